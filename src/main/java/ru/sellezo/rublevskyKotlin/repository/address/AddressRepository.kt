/*
 * Contract for address data. Geocoding, the store list and delivery checks are suspend calls
 * returning Result, while saved addresses are read and changed through RxJava Single and
 * Completable.
 */
package ru.sellezo.rublevskyKotlin.repository.address

import android.location.Address

import io.reactivex.Completable
import io.reactivex.Single

import ru.sellezo.rublevsky.models.AddressItem
import ru.sellezo.rublevsky.models.address.CheckShopRes
import ru.sellezo.rublevsky.models.shop.ShopsRes
import ru.sellezo.rublevskyKotlin.utils.Result

interface AddressRepository {
    suspend fun getAddressFromGeoCoder(lat: Double, lon: Double): Result<Address>
    fun removeFromId(id: String): Completable
    suspend fun getStoreList(): Result<ShopsRes>
    /**
     * Unlike getAddressFromGeoCoder, the coordinates here are passed as strings.
     */
    suspend fun checkShop(shops: List<String>, lat: String, lon: String): Result<CheckShopRes>

    fun getAddress(): Single<MutableList<AddressItem>>

    fun updateAddress(addressItem: AddressItem): Completable

    fun addAddressToDb(addressItem: AddressItem): Completable

    fun getAddressFromId(editId: String): Single<AddressItem>
}
