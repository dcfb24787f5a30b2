/*
 * Loads a user and submits a card-creation request through CreateCartRepository, publishing each
 * call's progress and outcome as Result values on two separate LiveData streams. Each method first
 * posts Result.Loading and then posts whatever the repository returns. The work runs in
 * viewModelScope, so it is cancelled when the ViewModel is cleared. The two streams are
 * independent, so the calls may run in any order or overlap.
 */
package ru.sellezo.rublevskyKotlin.ui.cardCreate

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ru.sellezo.rublevsky.data.Prefs
import ru.sellezo.rublevsky.models.User
import ru.sellezo.rublevsky.models.createCard.CreateCardReq
import ru.sellezo.rublevsky.models.createCard.CreateCardRes
import ru.sellezo.rublevskyKotlin.repository.createCart.CreateCartRepository
import ru.sellezo.rublevskyKotlin.utils.Result
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CreateCartViewModel @Inject constructor(
    private val createCartRepository: CreateCartRepository
) : ViewModel() {
    private val _liveDataUser = MutableLiveData<Result<User>>()
    val liveDataUser: LiveData<Result<User>> = _liveDataUser

    private val _liveDataRegCart = MutableLiveData<Result<CreateCardRes>>()
    val liveDataRegCart: LiveData<Result<CreateCardRes>> = _liveDataRegCart

    /**
     * userId is read from the passed Prefs when the call starts, and the returned Job lets the
     * caller cancel or await the load.
     */
    fun getUser(prefs: Prefs): Job = viewModelScope.launch {
        _liveDataUser.postValue(Result.Loading)
        _liveDataUser.postValue(createCartRepository.getUser(prefs.userId))
    }

    fun regCart(req: CreateCardReq): Job = viewModelScope.launch {
        _liveDataRegCart.postValue(Result.Loading)
        _liveDataRegCart.postValue(createCartRepository.regCart(req))
    }
}
