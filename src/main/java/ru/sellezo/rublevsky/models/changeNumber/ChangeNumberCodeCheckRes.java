/*
 * Wraps a single final boolean result, exposed through isResult with no setter.
 */
package ru.sellezo.rublevsky.models.changeNumber;

public class ChangeNumberCodeCheckRes {
    private final boolean result;

    public ChangeNumberCodeCheckRes(boolean result) {
        this.result = result;
    }

    public boolean isResult() {
        return result;
    }
}
