/*
 * Declares one method that injects dependencies into a given NotificationFragment.
 */
package ru.sellezo.rublevskyKotlin.ui.noti.notification;

public interface NotificationFragment_GeneratedInjector {
  void injectNotificationFragment(NotificationFragment notificationFragment);
}
