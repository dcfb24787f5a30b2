/*
 * Holds the state of the card-info request for QrDialog. getUserCard runs in viewModelScope, so a
 * rotation does not cancel it. It posts Loading and then the repository's Result into a private
 * MutableLiveData, and the dialog observes only the read-only liveDataCard view of it.
 */
package ru.sellezo.rublevskyKotlin.ui.qr

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ru.sellezo.rublevsky.models.createCard.getUserCard.GetUserCardRes
import ru.sellezo.rublevskyKotlin.repository.qr.QrRepository
import ru.sellezo.rublevskyKotlin.utils.Result

@HiltViewModel
class QrViewModel @Inject constructor(
    private val qrRepository: QrRepository
) : ViewModel() {

    private val _liveDataCard = MutableLiveData<Result<GetUserCardRes>>()
    val liveDataCard: LiveData<Result<GetUserCardRes>> = _liveDataCard

    fun getUserCard(userId: String, cardId: String): Job = viewModelScope.launch {
        _liveDataCard.postValue(Result.Loading)
        // postValue lets this run off the main thread. If both posts land before the main thread
        // handles them, LiveData delivers only the last one, so Loading may be skipped.
        _liveDataCard.postValue(qrRepository.getCardInfo(userId, cardId))
    }

}
