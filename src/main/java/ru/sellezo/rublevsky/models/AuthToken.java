package ru.sellezo.rublevsky.models;

/**
 * Reply of /checkAuthToken. No caller reads a field of it, so it declares none.
 */
public class AuthToken {
}
