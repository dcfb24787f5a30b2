/*
 * Backs the address screens by loading a geocoded address, the shop list and a shop check through
 * coroutines, and posting each repository Result to its LiveData. Shop loading starts as soon as
 * the ViewModel is created, so observers of liveDataShops need not request it. Saved addresses are
 * read and written through RxJava Completable and Single values that come straight from the
 * repository, and the caller subscribes to them. The ViewModel also keeps map-screen state between
 * calls: the chosen shop, map action, marker, coordinates, address text and shopId.
 */
package ru.sellezo.rublevskyKotlin.ui.address

import android.location.Address
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.Marker
import io.reactivex.Completable
import io.reactivex.Single
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ru.sellezo.rublevsky.models.AddressItem
import ru.sellezo.rublevsky.models.address.CheckShopRes
import ru.sellezo.rublevsky.models.shop.Shop
import ru.sellezo.rublevsky.models.shop.ShopsRes
import ru.sellezo.rublevsky.ui.shops_map.MapAction
import ru.sellezo.rublevskyKotlin.repository.address.AddressRepository
import ru.sellezo.rublevskyKotlin.utils.Result

@HiltViewModel
class AddressViewModel @Inject constructor(
    private val addressRepository: AddressRepository
) : ViewModel() {

    /**
     * Action, marker and shop stay null until their setters run, so the matching getters can
     * return null.
     */
    private var action: MapAction? = null
    private var marker: Marker? = null
    /**
     * The coordinates hold 0.0 until a caller assigns them.
     */
    var lat: Double = 0.0
    var lon: Double = 0.0

    private var shop: Shop? = null

    /**
     * LiveData для запроса адреса по координатам
     */
    private val _liveDataAddressGeocoder = MutableLiveData<Result<Address>>()
    val liveDataAddressGeocoder: LiveData<Result<Address>> = _liveDataAddressGeocoder

    /**
     * LiveData для получения данных по магазинам
     */
    private val _liveDataShops = MutableLiveData<Result<ShopsRes>>()
    val liveDataShops: LiveData<Result<ShopsRes>> = _liveDataShops

    /**
     * LiveData для проверки магазинов по координатам
     */
    private val _liveDataCheckShop = MutableLiveData<Result<CheckShopRes>>()
    val liveDataCheckShop: LiveData<Result<CheckShopRes>> = _liveDataCheckShop

    /**
     * No Loading value is posted here; observers get only the final Result. The returned Job lets
     * the caller cancel the request.
     */
    fun getAddressFromGeoCoder(lat: Double, lon: Double): Job =
        viewModelScope.launch {
            _liveDataAddressGeocoder.postValue(addressRepository.getAddressFromGeoCoder(lat, lon))
        }

    fun getShops(): Job =
        viewModelScope.launch {
            // Loading is posted before the repository call, so observers can show progress and
            // then get the result as the later value.
            _liveDataShops.postValue(Result.Loading)
            _liveDataShops.postValue(addressRepository.getStoreList())
        }

    /**
     * Unlike the geocoder call, the coordinates arrive here as strings and go unchanged to the
     * repository.
     */
    fun checkShop(shops: List<String>, lat: String, lon: String): Job =
        viewModelScope.launch {
            _liveDataCheckShop.postValue(Result.Loading)
            _liveDataCheckShop.postValue(addressRepository.checkShop(shops, lat, lon))
        }

    /**
     * These Rx methods only pass the repository's result through. They add no threading and do not
     * update any LiveData.
     */
    fun removeFromId(addressId: String): Completable = addressRepository.removeFromId(addressId)

    fun getAddressFromDb(): Single<MutableList<AddressItem>> =
        addressRepository.getAddress()

    fun updateAddress(addressItem: AddressItem): Completable = addressRepository.updateAddress(addressItem)

    fun addAddressToDb(addressItem: AddressItem): Completable = addressRepository.addAddressToDb(addressItem)

    fun getAddressFromId(editId: String): Single<AddressItem> = addressRepository.getAddressFromId(editId)

    var address: String = ""
    var shopId: String = ""

    /**
     * Plain setters and getters keep state on the ViewModel, so it outlives the fragment views
     * that set it.
     */
    fun setShop(shop: Shop) {
        this.shop = shop
    }

    fun getShop(): Shop? = shop

    fun setAction(action: MapAction) {
        this.action = action
    }

    fun getAction(): MapAction? = action

    fun setMarker(marker: Marker) {
        this.marker = marker
    }

    fun getMarker(): Marker? = marker

    /**
     * Runs once per ViewModel instance, so the shop request is not repeated when a view that
     * shares this ViewModel is rebuilt.
     */
    init {
        getShops()
    }

}
