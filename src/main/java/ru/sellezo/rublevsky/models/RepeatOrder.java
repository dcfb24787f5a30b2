package ru.sellezo.rublevsky.models;

/**
 * Body of /repeatOrder. No caller sets a field of it, so it declares none.
 */
public class RepeatOrder {
}
