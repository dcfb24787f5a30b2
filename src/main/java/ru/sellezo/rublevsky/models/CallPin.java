package ru.sellezo.rublevsky.models;

/**
 * Reply of /initCall: the pin that the call carries.
 */
public class CallPin {
    private String pin;

    public String getPin() {
        return pin;
    }
}
