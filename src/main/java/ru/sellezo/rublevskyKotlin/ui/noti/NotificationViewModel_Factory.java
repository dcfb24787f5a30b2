/*
 * Builds NotificationViewModel objects for Dagger. get pulls a NotificationRepository from the
 * stored provider on every call and hands it to newInstance, so each call yields a new view model
 * while the provider decides whether the repository is shared.
 */
package ru.sellezo.rublevskyKotlin.ui.noti;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.sellezo.rublevskyKotlin.repository.notification.NotificationRepository;

public final class NotificationViewModel_Factory implements Factory<NotificationViewModel> {
  /**
   * Read on each get rather than at construction, so no repository is fetched until a view model
   * is needed.
   */
  private final Provider<NotificationRepository> notificationRepositoryProvider;

  public NotificationViewModel_Factory(
      Provider<NotificationRepository> notificationRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
  }

  @Override
  public NotificationViewModel get() {
    return newInstance(notificationRepositoryProvider.get());
  }

  /**
   * Static entry point that only wraps the provider, equal to calling the constructor.
   */
  public static NotificationViewModel_Factory create(
      Provider<NotificationRepository> notificationRepositoryProvider) {
    return new NotificationViewModel_Factory(notificationRepositoryProvider);
  }

  public static NotificationViewModel newInstance(NotificationRepository notificationRepository) {
    return new NotificationViewModel(notificationRepository);
  }
}
