/*
 * Runs a phone-number registration flow: sendCode, checkCode and regUser each launch a coroutine
 * in viewModelScope that posts Loading and then the repository's Result to its own LiveData.
 * phoneNumber and registryCode are shared state read by those calls, so checkAndFixPhone and
 * setRegistryCode must run first, or empty strings are sent.
 */
package ru.sellezo.rublevskyKotlin.ui.reg

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import ru.sellezo.rublevsky.models.User
import ru.sellezo.rublevsky.models.reg.SendCodeRes
import ru.sellezo.rublevskyKotlin.repository.reg.RegRepository
import ru.sellezo.rublevskyKotlin.utils.Result

import timber.log.Timber

@HiltViewModel
class RegViewModel @Inject constructor(
    private val regRepository: RegRepository
) : ViewModel() {

    private val _liveDataSendCode = MutableLiveData<Result<SendCodeRes>>()
    val liveDataSendCode: LiveData<Result<SendCodeRes>> = _liveDataSendCode

    private val _liveDataCodeCheck = MutableLiveData<Result<User>>()
    val liveDataCodeCheck: LiveData<Result<User>> = _liveDataCodeCheck

    private val _liveDataUserReg = MutableLiveData<Result<User>>()
    val liveDataUserReg: LiveData<Result<User>> = _liveDataUserReg

    var phoneNumber: String = ""
        private set

    private var registryCode: String = ""

    fun sendCode() = viewModelScope.launch {
        // postValue hands values to the main thread, so if the result is posted before Loading is
        // dispatched, observers may only see the result.
        _liveDataSendCode.postValue(Result.Loading)
        _liveDataSendCode.postValue(regRepository.sendCode(phoneNumber))
    }

    fun checkCode() = viewModelScope.launch {
        _liveDataCodeCheck.postValue(Result.Loading)
        _liveDataCodeCheck.postValue(regRepository.checkCode(phoneNumber, registryCode))
    }

    /**
     * Requires phone to be at least 16 characters, or substring throws; characters are replaced
     * rather than inserted, so an 18-character input gives an 18-character result.
     */
    fun checkAndFixPhone(phone: String) {
        // Replaces the separators at positions 12 and 15 with dashes
        val head = (phone.substring(0, 12) + "-" + phone.substring(13)).substring(0, 15)
        phoneNumber = head + "-" + phone.substring(16)
    }

    fun regUser() = viewModelScope.launch {
        _liveDataUserReg.postValue(Result.Loading)
        // The third argument is the hex MD5 digest of phoneNumber itself.
        _liveDataUserReg.postValue(regRepository.checkUser(phoneNumber, registryCode, MD5(phoneNumber)))
    }

    fun setRegistryCode(code: String) {
        registryCode = code
    }

    private fun MD5(md5: String): String {
        try {
            MessageDigest.getInstance("MD5").also { md ->
                val array = md.digest(md5.toByteArray())
                val sb = StringBuilder()
                for (i in array.indices) {
                    // Masking to 0..255 and OR-ing 0x100 always gives three hex digits, and
                    // substring keeps the last two, e.g. byte 0x0A becomes "10a" and then "0a".
                    sb.append(Integer.toHexString(array[i].toInt() and 0xFF or 0x100).substring(1, 3))
                }
                return sb.toString()
            }
        } catch (e: NoSuchAlgorithmException) {
            Timber.tag("Md5").e(e.toString())
        }
        return "null"
    }
}
