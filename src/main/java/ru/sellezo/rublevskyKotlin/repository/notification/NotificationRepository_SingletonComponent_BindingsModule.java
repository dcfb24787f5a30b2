/*
 * Binds NotificationRepository to NotificationRepositoryImp, with one shared instance per
 * singleton component.
 */
package ru.sellezo.rublevskyKotlin.repository.notification;

import dagger.Binds;

import javax.inject.Singleton;

@dagger.Module
public interface NotificationRepository_SingletonComponent_BindingsModule {
  @Binds
  @Singleton
  NotificationRepository bindNotificationRepositoryImp(NotificationRepositoryImp impl);
}
