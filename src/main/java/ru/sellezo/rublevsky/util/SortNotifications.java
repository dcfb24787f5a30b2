/*
 * Orders notifications by their ts value from largest to smallest, by comparing notif2's value
 * against notif1's.
 */
package ru.sellezo.rublevsky.util;

import java.util.Comparator;

import ru.sellezo.rublevsky.models.NotificationMessage;

public class SortNotifications implements Comparator<NotificationMessage> {

    @Override
    public int compare(NotificationMessage notif1, NotificationMessage notif2) {

        return Long.valueOf(notif2.getTs()).compareTo(notif1.getTs());
    }
}
