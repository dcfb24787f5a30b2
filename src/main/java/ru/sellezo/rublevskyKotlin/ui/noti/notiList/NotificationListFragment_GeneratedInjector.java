/*
 * Declares one method that injects dependencies into a given NotificationListFragment.
 */
package ru.sellezo.rublevskyKotlin.ui.noti.notiList;

public interface NotificationListFragment_GeneratedInjector {
  void injectNotificationListFragment(NotificationListFragment notificationListFragment);
}
