package ru.sellezo.rublevskyKotlin.ui.noti

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ru.sellezo.rublevsky.data.Prefs
import ru.sellezo.rublevsky.models.NotificationMessage
import ru.sellezo.rublevskyKotlin.data.model.notifications.CheckRes
import ru.sellezo.rublevskyKotlin.repository.notification.NotificationRepository
import ru.sellezo.rublevskyKotlin.utils.Result

/**
 * @property _liveDataNotificationList - [List] of [NotificationMessage] loaded for the user
 * @property _liveDataNotificationCheck - [CheckRes] of marking a single notification as checked
 * @property _liveDataCheckAllNotifications - [CheckRes] of marking all notifications as checked
 * @property _liveDataDeleteNotification - [CheckRes] of deleting a notification
 * @property _liveDataNotification - the currently selected [NotificationMessage]
 */
@HiltViewModel
class NotificationViewModel @Inject constructor(
    private val notificationRepository: NotificationRepository
) : ViewModel() {

    /**
     * Only the private MutableLiveData is written. Views get the read-only LiveData so they cannot
     * post states themselves.
     */
    private val _liveDataNotificationList = MutableLiveData<Result<List<NotificationMessage>>>()
    val liveDataNotificationList: LiveData<Result<List<NotificationMessage>>> =
        _liveDataNotificationList

    private val _liveDataNotificationCheck = MutableLiveData<Result<CheckRes>>()
    val liveDataNotificationCheck: LiveData<Result<CheckRes>> = _liveDataNotificationCheck

    private val _liveDataCheckAllNotifications = MutableLiveData<Result<CheckRes>>()
    val liveDataCheckAllNotifications: LiveData<Result<CheckRes>> = _liveDataCheckAllNotifications

    private val _liveDataDeleteNotification = MutableLiveData<Result<CheckRes>>()
    val liveDataDeleteNotification: LiveData<Result<CheckRes>> = _liveDataDeleteNotification

    /**
     * This holds a plain message, not a Result, and has no initial value. Observers get nothing
     * until a message is set.
     */
    private val _liveDataNotification = MutableLiveData<NotificationMessage>()
    val liveDataNotification: LiveData<NotificationMessage> = _liveDataNotification

    /** Loads the notification list of the current user. */
    fun getNotificationList(
        prefs: Prefs
    ) = viewModelScope.launch {
        // Loading goes out before the repository call so observers can show progress. postValue
        // keeps only the latest pending value, so a quick result can replace Loading before
        // observers see it.
        _liveDataNotificationList.postValue(Result.Loading)
        // Repeated calls start separate jobs, and whichever finishes last sets the list.
        // viewModelScope cancels pending jobs when the ViewModel is cleared.
        _liveDataNotificationList.postValue(notificationRepository.getNotificationList(prefs.userId))
    }

    /** Deletes the notification with the given id. */
    fun deleteNotifications(notificationId: String) = viewModelScope.launch {
        _liveDataDeleteNotification.postValue(Result.Loading)
        _liveDataDeleteNotification.postValue(
            notificationRepository.deleteNotification(notificationId)
        )
    }

    /** Marks the notification with the given id as checked. */
    fun setCheckNotification(notificationId: String) = viewModelScope.launch {
        _liveDataNotificationCheck.postValue(Result.Loading)
        _liveDataNotificationCheck.postValue(notificationRepository.checkNotification(notificationId))
    }

    /** Marks all notifications of the current user as checked. */
    fun readAllNotifications(prefs: Prefs) = viewModelScope.launch {
        _liveDataCheckAllNotifications.postValue(Result.Loading)
        _liveDataCheckAllNotifications.postValue(notificationRepository.checkAllNotification(prefs.userId))
    }

    /** Publishes the selected notification message. */
    fun setNotificationMessage(message: NotificationMessage) {
        // postValue can be called from any thread. If it is called twice before the main thread
        // runs, only the last message is delivered.
        _liveDataNotification.postValue(message)
    }

}
