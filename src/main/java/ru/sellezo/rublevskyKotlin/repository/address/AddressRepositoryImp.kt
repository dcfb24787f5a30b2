/*
 * Implements the address repository over three sources: the Android Geocoder, the server API
 * wrapped by NetworkUtils, and the addresses DAO reached through the App singleton's database.
 * Suspend methods report failures as Result.Error instead of throwing. Rx methods do DAO work on
 * the io scheduler and deliver on the main thread, except getAddressFromId, which adds no
 * schedulers.
 */
package ru.sellezo.rublevskyKotlin.repository.address

import android.location.Address
import android.location.Geocoder

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject
import javax.inject.Singleton

import ru.sellezo.rublevsky.App
import ru.sellezo.rublevsky.models.AddressItem
import ru.sellezo.rublevsky.models.address.CheckShopReq
import ru.sellezo.rublevsky.models.address.CheckShopRes
import ru.sellezo.rublevsky.models.shop.ShopsRes
import ru.sellezo.rublevsky.util.AnalyticsUtil
import ru.sellezo.rublevskyKotlin.data.network.KotlinServerApi
import ru.sellezo.rublevskyKotlin.data.network.model.UnsuccessfulResponseException
import ru.sellezo.rublevskyKotlin.utils.NetworkUtils
import ru.sellezo.rublevskyKotlin.utils.Result

@Singleton
class AddressRepositoryImp @Inject constructor(
    private val networkUtils: NetworkUtils,
    private val apiService: KotlinServerApi,
    private val geocoder: Geocoder
) : AddressRepository {

    /**
     * Asks for at most one match and returns it. Any exception from the geocoder, such as an I/O
     * failure or out-of-range coordinates, becomes an Error carrying that exception's message.
     */
    override suspend fun getAddressFromGeoCoder(lat: Double, lon: Double): Result<Address> {
        return try {
            val addrResult = geocoder.getFromLocation(lat, lon, 1)


            // A null or empty list means no address was found, and it is reported as an Error with
            // a fixed message.
            if (!addrResult.isNullOrEmpty()) {
                Result.Success(
                    addrResult[0]
                )
            } else {
                Result.Error(
                    UnsuccessfulResponseException(
                        "empty callback"
                    )
                )

            }
        } catch (e: Exception) {
            Result.Error(
                UnsuccessfulResponseException(
                    e.message
                )
            )
        }
    }

    override suspend fun getStoreList(): Result<ShopsRes> {
        // Each branch is rebuilt to give the declared Result<ShopsRes> type; Loading passes
        // through.
        return when (val res =
            networkUtils.getResponse(ShopsRes::class.java) { apiService.getStoreList() }) {
            is Result.Success -> Result.Success(
                res.data
            )
            is Result.Error -> Result.Error(
                res.exception
            )
            Result.Loading -> Result.Loading
        }
    }

    override suspend fun checkShop(
        shops: List<String>,
        lat: String,
        lon: String
    ): Result<CheckShopRes> {
        // The request object is built from the coordinates and shop ids inside the lambda handed
        // to getResponse.
        return when (val res = networkUtils.getResponse(CheckShopRes::class.java) {
            apiService.checkShopDelivery(
                CheckShopReq(lat, lon, shops)
            )
        }) {
            is Result.Success -> Result.Success(
                res.data
            )
            is Result.Error -> Result.Error(
                res.exception
            )
            Result.Loading -> Result.Loading
        }
    }

    /**
     * Nothing is deleted until the Completable is subscribed. The DAO call then runs on io, and
     * completion or failure arrives on the main thread.
     */
    override fun removeFromId(id: String): Completable {
        return Completable
            .fromAction {
                App
                    .getInstance()
                    .database
                    .addressesDao()
                    .removeFromId(
                        id
                    )
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The DAO's all property is already a Single; this method only sets its threads.
     */
    override fun getAddress(): Single<MutableList<AddressItem>> {

        return App.getInstance().database
            .addressesDao()
            .all
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * fromAction runs once per subscription, so two subscriptions update twice and none updates
     * nothing.
     */
    override fun updateAddress(addressItem: AddressItem): Completable {
        return Completable.fromAction {
            App.getInstance()
                .database
                .addressesDao()
                .update(
                    addressItem
                )
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun addAddressToDb(addressItem: AddressItem): Completable {
        // The analytics event fires when this method is called, whether or not the returned
        // Completable is subscribed or the insert succeeds.
        AnalyticsUtil.addAddress(addressItem)
        return Completable.fromAction {
            App.getInstance()
                .database
                .addressesDao()
                .insert(
                    addressItem
                )
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * With no subscribeOn or observeOn here, threading is left to the DAO's Single and to the
     * caller.
     */
    override fun getAddressFromId(editId: String): Single<AddressItem> {
        return App.getInstance()
            .database
            .addressesDao()
            .getFromId(
                editId
            )
    }
}
