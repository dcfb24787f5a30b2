/*
 * Holds the shop-list state for the activity and refreshes it from TestRepository on request.
 */
package ru.sellezo.rublevskyKotlin.ui.test

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.sellezo.rublevsky.models.shop.ShopsRes
import ru.sellezo.rublevskyKotlin.repository.test.TestRepository
import ru.sellezo.rublevskyKotlin.utils.Result

@HiltViewModel
class TestViewModel @Inject constructor(
    private val testRepository: TestRepository
) : ViewModel() {

    private val _liveDataShops: MutableLiveData<Result<ShopsRes>> = MutableLiveData()
    val liveDataShops : LiveData<Result<ShopsRes>> = _liveDataShops

    /**
     * Each call starts a new coroutine, which is cancelled when the view model is cleared.
     * postValue delivers on the main thread later, so a fast repository answer can replace Loading
     * before observers see it.
     */
    fun getShops() = viewModelScope.launch {
        _liveDataShops.postValue(Result.Loading)
        _liveDataShops.postValue(testRepository.getStoreList())
    }
}
