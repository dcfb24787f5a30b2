/*
 * Wraps one boolean result, fixed at construction and read through isResult.
 */
package ru.sellezo.rublevsky.models.reg;

public class CheckCodeRes {
    private final boolean result;

    public CheckCodeRes(boolean result) {
        this.result = result;
    }

    public boolean isResult() {
        return result;
    }
}
