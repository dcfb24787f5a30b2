package ru.sellezo.rublevsky.models;

/**
 * Body of /checkAuthToken. No caller sets a field of it, so it declares none.
 */
public class CheckAuth {
}
