/*
 * Holds order screens' data as LiveData of Result values (statuses, a user's history, one order, a
 * status update and a receipt), each loaded in a coroutine that posts Loading and then the
 * repository's result. Statuses load at creation. After getOrder, checkDataGathering polls until
 * both statuses and the order hold data, then fires eventStartDraw once. repeatOrder clears the
 * basket store, re-adds the held order's items and fires eventRepeatOrder when every item is done.
 * fillBasket reads liveDataOrder with a non-null assertion, so getOrder must have set a value
 * first.
 */
package ru.sellezo.rublevskyKotlin.ui.orders

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.reactivex.CompletableObserver
import io.reactivex.disposables.Disposable
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.sellezo.rublevsky.data.Prefs
import ru.sellezo.rublevsky.data.repository.BasketRepository
import ru.sellezo.rublevsky.data.repository.ProductRepository
import ru.sellezo.rublevsky.models.basket.BasketProduct
import ru.sellezo.rublevsky.models.orderReceipt.OrderReceiptRes
import ru.sellezo.rublevsky.models.orders.OrderHistoryRes
import ru.sellezo.rublevsky.models.orders.OrderStatusModel
import ru.sellezo.rublevsky.models.orders.OrderStoreRes
import ru.sellezo.rublevsky.models.reg.CheckCodeRes
import ru.sellezo.rublevskyKotlin.repository.orders.OrdersRepository
import ru.sellezo.rublevskyKotlin.utils.EventLiveData
import ru.sellezo.rublevskyKotlin.utils.Result
import ru.sellezo.rublevskyKotlin.utils.getData

@HiltViewModel
class OrdersViewModel @Inject constructor(private val ordersRepository: OrdersRepository,
                                          private val basketRepository: BasketRepository,
                                          private val productRepository: ProductRepository
) : ViewModel() {
    private val _liveDataStatus = MutableLiveData<Result<List<OrderStatusModel>>>()
    val liveDataStatus: LiveData<Result<List<OrderStatusModel>>>
        get() = _liveDataStatus
    private val _liveDataHistory = MutableLiveData<Result<List<OrderHistoryRes>>>()
    val liveDataHistory: LiveData<Result<List<OrderHistoryRes>>>
        get() = _liveDataHistory
    private val _liveDataOrder = MutableLiveData<Result<OrderStoreRes>>()
    val liveDataOrder: LiveData<Result<OrderStoreRes>>
        get() = _liveDataOrder
    private val _liveDataUpdateOrder = MutableLiveData<Result<CheckCodeRes>>()
    val liveDataUpdateOrder: LiveData<Result<CheckCodeRes>>
        get() = _liveDataUpdateOrder
    private val _liveDataReceipt = MutableLiveData<Result<OrderReceiptRes>>()
    val liveDataReceipt: LiveData<Result<OrderReceiptRes>>
        get() = _liveDataReceipt
    /**
     * Fired once by checkDataGathering when statuses and the order both hold data.
     */
    val eventStartDraw = EventLiveData<Unit>()
    /**
     * Fired by fillBasket after the last order item has finished, whether it was added, skipped or
     * failed.
     */
    val eventRepeatOrder = EventLiveData<Unit>()

    /**
     * Statuses are requested at creation so that checkDataGathering can see them.
     */
    init {
        getStatus()
    }

    private fun getStatus() = viewModelScope.launch {
        // postValue keeps only the latest pending value, so if the result is posted before the
        // main thread runs the first post, observers see only the result.
        _liveDataStatus.postValue(Result.Loading)
        _liveDataStatus.postValue(ordersRepository.getStatuses())
    }

    fun getHistory(prefs: Prefs) = viewModelScope.launch {
        _liveDataHistory.postValue(Result.Loading)
        // History is fetched through the getStatuses overload that takes the card and user id from
        // prefs.
        _liveDataHistory.postValue(ordersRepository.getStatuses(prefs.userCard, prefs.userId))
    }

    fun getOrder(orderId: String) = viewModelScope.launch {
        // Set at once, so that checkDataGathering waits for this order, not one held from before.
        _liveDataOrder.value = Result.Loading
        // The field keeps Loading until the main thread runs this post, so the poll does not see
        // the order until then.
        _liveDataOrder.postValue(ordersRepository.getOrder(orderId))
    }

    // Polls until both statuses and the order are loaded, then signals to draw
    fun checkDataGathering() = viewModelScope.launch {
        // If either load never yields data, polling goes on until viewModelScope is cancelled when
        // the view model is cleared.
        while (true) {
            if (liveDataStatus.value?.getData() != null && liveDataOrder.value?.getData() != null) {
                eventStartDraw.postValue(Unit)
                break
            }
            delay(300L)
        }
    }

    /**
     * Sends the new status string for the order and posts the repository's answer.
     */
    fun updateStoreReq(orderId: String, status: String) = viewModelScope.launch {
        _liveDataUpdateOrder.postValue(Result.Loading)
        _liveDataUpdateOrder.postValue(ordersRepository.updateStoreOrder(orderId, status))
    }

    fun getReceipt(orderId: String) = viewModelScope.launch {
        _liveDataReceipt.postValue(Result.Loading)
        // Same Loading-then-result pattern as the other loaders, for the order's receipt.
        _liveDataReceipt.postValue(ordersRepository.getOrderReceipt(orderId))
    }

    /**
     * Builds a lookup by the string form of each id, e.g. ids 1 and 2 give keys "1" and "2". A
     * duplicate id keeps the later entry.
     */
    fun getHashMapFromStatus(data: List<OrderStatusModel>): HashMap<String, OrderStatusModel> {
        val res: HashMap<String, OrderStatusModel> = hashMapOf()

        data.forEach {
            res[it.id.toString()] = it
        }

        return res
    }

    /**
     * Refilling starts only after the stored basket is cleared, so old items do not mix with the
     * repeated order.
     */
    fun repeatOrder() {
        basketRepository.clearAllDb().subscribe(object : CompletableObserver {
            override fun onComplete() {
                basketRepository.clearAll()
                fillBasket()
            }

            override fun onSubscribe(d: Disposable) { }

            override fun onError(e: Throwable) {
                // On failure the basket is not refilled and eventRepeatOrder is never posted.
                Log.d("ProductRepository", "Basket writeDB onError = ${e.message}")
            }
        })
    }

    private fun fillBasket() {
        // Throws if liveDataOrder was never set. If the order has no data, or its items are null
        // or empty, nothing is added and no event is posted.
        liveDataOrder.value!!.getData()?.let { order ->
            if (!order.items.isNullOrEmpty()) {
                // Callbacks complete on the main thread; the event is posted once every item is done.
                var itemsLeft = order.items.size
                for (orderItem in order.items) {
                    val product = productRepository.productsMap[orderItem.goodsID]
                    // For "kg" items with quantity 2.5, minQuantity 0.5 and stepQuantity 0.5,
                    // (2.5-0.5)/0.5 is 4, giving a count of 5. Other items are capped by stock,
                    // e.g. stock 3 and quantity 5 give 3.
                    val productCount = if (product != null && product.stockCount > 0F) {
                            // Weighted goods are counted in steps above the minimum quantity
                            if (product.unit == "kg") {
                                (((orderItem.quantity - product.minQuantity) / product.stepQuantity).toInt() + 1)
                            } else {
                                (if (product.stockCount < orderItem.quantity) product.stockCount else orderItem.quantity).toInt()
                        }
                    } else {
                        // Products missing from productsMap or with no stock get a count of 0.
                        0
                    }

                    // Zero-count items skip the basket write but still decrement itemsLeft, so the
                    // event can still fire.
                    if (productCount > 0) {
                        basketRepository.addToBasketNew(BasketProduct(productCount, product))
                            .subscribe(object : CompletableObserver {
                                override fun onComplete() {
                                    basketRepository.addToBasketLocal(product)
                                    // The local entry starts at 1; it takes the count saved above.
                                    basketRepository.basketNew[product?.guid]?.basketCount = productCount

                                    // The last item to finish posts the event, after its local
                                    // basket update.
                                    if (--itemsLeft == 0) {
                                        eventRepeatOrder.postValue(Unit)
                                    }
                                }

                                override fun onSubscribe(d: Disposable) { }

                                override fun onError(e: Throwable) {
                                    // A failed write still counts as finished, so the event is
                                    // posted without this item in the basket.
                                    Log.d("ProductRepository", "Basket writeDB onError = ${e.message}")
                                    if (--itemsLeft == 0) {
                                        eventRepeatOrder.postValue(Unit)
                                    }
                                }
                            })
                    } else if (--itemsLeft == 0) {
                        eventRepeatOrder.postValue(Unit)
                    }
                }
            }
        }
    }
}
