package ru.sellezo.rublevskyKotlin.ui.profile.profileEdit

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
class ProfileEditViewModel @Inject constructor(
    private val profileRepository: ProfileRepository
) : ViewModel() {

    private val _liveDataUser = MutableLiveData<Result<User>>()
    val liveDataUser: LiveData<Result<User>> = _liveDataUser

    private val _liveDataUserUpdate = MutableLiveData<Result<UserUpdate?>>()
    val liveDataUserUpdate: LiveData<Result<UserUpdate?>> = _liveDataUserUpdate


    fun getUser(prefs: Prefs): Job = viewModelScope.launch {
        // postValue only delivers the latest pending value, so if the repository returns before
        // the main thread runs, observers may never see Loading.
        _liveDataUser.postValue(Result.Loading)
        _liveDataUser.postValue(profileRepository.getUser(prefs.userId))
    }

    fun userUpdate(name: String, surname: String, birthday: String, email: String, phone: String, prefs: Prefs): Job =
        viewModelScope.launch {
            _liveDataUserUpdate.postValue(Result.Loading)
            val arg = updateUserInit(name, surname, birthday, email, phone, prefs)
            _liveDataUserUpdate.postValue(
                profileRepository.userUpdate(
                    arg
                )
            )
        }

    // Builds the update request from the typed values; notification settings are kept from the
    // loaded user. With no user loaded yet they are left out, and the server keeps its own.
    private fun updateUserInit(name: String, surname: String, birthday: String, email: String, phone: String, prefs: Prefs): UserUpdate {
        return UserUpdate().apply {
            id = prefs.userId
            firstname = name
            lastname = surname
            date_of_birth = birthday
            this.email = email
            this.phone = phone
            // value only holds posts the main thread has already applied, so a getUser still in
            // flight leaves the flags of the earlier load, or none.
            liveDataUser.value?.getData()?.let { user ->
                notify_by_email = user.notify_by_email
                notify_by_pushes = user.notify_by_pushes
                notify_promotions = user.notify_promotions
                notify_by_edocs = user.notify_by_edocs
            }
        }
    }
}
