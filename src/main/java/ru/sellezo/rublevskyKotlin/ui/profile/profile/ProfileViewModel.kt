/*
 * Loads the current user through ProfileRepository and exposes the outcome as read-only LiveData.
 * Each load emits Loading first and then the repository's Result.
 */
package ru.sellezo.rublevskyKotlin.ui.profile.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ru.sellezo.rublevsky.data.Prefs
import ru.sellezo.rublevsky.models.User
import ru.sellezo.rublevskyKotlin.repository.profile.ProfileRepository
import ru.sellezo.rublevskyKotlin.utils.Result

@HiltViewModel
class ProfileViewModel @Inject constructor(
    private val profileRepository: ProfileRepository
) : ViewModel() {
    private val _liveDataUser = MutableLiveData<Result<User>>()
    val liveDataUser: LiveData<Result<User>> = _liveDataUser

    /**
     * The returned Job can be cancelled or joined, and viewModelScope cancels it when the
     * ViewModel is cleared.
     */
    fun getUser(prefs: Prefs): Job = viewModelScope.launch {
        // If both posts land before the main thread runs, LiveData delivers only the latter, so
        // observers may skip Loading.
        _liveDataUser.postValue(Result.Loading)
        _liveDataUser.postValue(profileRepository.getUser(prefs.userId))
    }
}
