/*
 * Backs the settings screen: loads the user, sends notification preference changes and deletes the
 * account through ProfileRepository, exposing each outcome as a Result in read-only LiveData. Each
 * action launches in viewModelScope, posting Result.Loading before the repository's result.
 * userUpdate relies on getUser having already stored a user, since the update takes its id from
 * that value.
 */
package ru.sellezo.rublevskyKotlin.ui.profile.settings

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
import ru.sellezo.rublevsky.models.UserUpdate
import ru.sellezo.rublevskyKotlin.repository.profile.ProfileRepository
import ru.sellezo.rublevskyKotlin.utils.Result
import ru.sellezo.rublevskyKotlin.utils.getData

@HiltViewModel
class SettingsViewModel @Inject constructor(
    private val profileRepository: ProfileRepository
) : ViewModel() {

    private val _liveDataUser = MutableLiveData<Result<User>>()
    val liveDataUser: LiveData<Result<User>> get() = _liveDataUser

    private val _liveDataUserUpdate = MutableLiveData<Result<UserUpdate>>()
    val liveDataUserUpdate: LiveData<Result<UserUpdate>> get() = _liveDataUserUpdate

    private val _liveDataUserDelete = MutableLiveData<Result<Any>>()
    val liveDataUserDelete: LiveData<Result<Any>> get() = _liveDataUserDelete

    fun getUser(prefs: Prefs) = viewModelScope.launch {
        _liveDataUser.postValue(Result.Loading)
        // postValue hands values to the main thread and keeps only the latest pending one, so
        // observers may see the result without the Loading before it.
        _liveDataUser.postValue(profileRepository.getUser(prefs.userId))
    }

    /**
     * The flags are passed on unchanged to the matching notify_ fields.
     */
    fun userUpdate(pushes: Int, promotions: Int, email: Int, edocs: Int) = viewModelScope.launch {
        _liveDataUserUpdate.postValue(Result.Loading)
        _liveDataUserUpdate.postValue(
            profileRepository.userUpdate(
                updateUserInit(
                    pushes,
                    promotions,
                    email,
                    edocs
                )
            )
        )
    }

    fun deleteUser(prefs: Prefs) = viewModelScope.launch {
        _liveDataUserDelete.postValue(Result.Loading)
        _liveDataUserDelete.postValue(profileRepository.deleteUser(prefs.userId))
    }

    private fun updateUserInit(
        pushes: Int,
        promotions: Int,
        email: Int,
        edocs: Int
    ): UserUpdate {
        val userUpdate = UserUpdate()
        // If _liveDataUser holds no value, or getData yields null for it, the UserUpdate is
        // returned as constructed, with neither id nor flags set.
        _liveDataUser.value?.getData()?.let { user ->
            userUpdate.id = user.id
            userUpdate.notify_by_email = email
            userUpdate.notify_by_pushes = pushes
            userUpdate.notify_promotions = promotions
            userUpdate.notify_by_edocs = edocs
        }
        return userUpdate
    }

}
