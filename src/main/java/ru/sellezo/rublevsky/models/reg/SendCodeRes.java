/*
 * Wraps one boolean result; the constructor is private, so other classes cannot create it
 * directly.
 */
package ru.sellezo.rublevsky.models.reg;

public class SendCodeRes {
    private final boolean result;

    private SendCodeRes(boolean result) {
        this.result = result;
    }

    public boolean isResult() {
        return result;
    }
}
