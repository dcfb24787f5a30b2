/*
 * Loads the agreement, about and rules texts through TextDataRepository and publishes the progress
 * as Result values in LiveData: first Loading, then whatever the repository returns.
 */
package ru.sellezo.rublevskyKotlin.ui.textData

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ru.sellezo.rublevsky.models.aboutInfo.AboutInfoRes
import ru.sellezo.rublevskyKotlin.repository.textData.TextDataRepository
import ru.sellezo.rublevskyKotlin.utils.Result

@HiltViewModel
class TextDataViewModel @Inject constructor(
    private val textDataRepository: TextDataRepository
): ViewModel() {

    private val _liveDataInfo = MutableLiveData<Result<AboutInfoRes>>()
    val liveDataInfo: LiveData<Result<AboutInfoRes>> = _liveDataInfo

    fun getInfo(): Job = viewModelScope.launch {
        // postValue delivers on the main thread, and if the second post comes before this one is
        // delivered, observers see only the final result.
        _liveDataInfo.postValue(Result.Loading)
        _liveDataInfo.postValue(textDataRepository.getInfo())
    }

}
