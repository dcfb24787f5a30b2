/*
 * Holds one static integer code, 1001, named for location permission.
 */
package ru.sellezo.rublevsky.data;

public class PermissionConstants {
    public static int PERMISSION_LOCATION = 1001;
}
