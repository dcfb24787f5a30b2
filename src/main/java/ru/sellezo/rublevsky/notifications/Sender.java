package ru.sellezo.rublevsky.notifications;

/**
 * Body of NotificationApi.sendNotification. Nothing in the app builds one, so it declares no
 * fields.
 */
public class Sender {
}
