package ru.sellezo.rublevsky.models.changeNumber;

/**
 * Reply to the first step of the phone change: whether a code was sent, and the server's message
 * when not.
 */
public class ChangeNumberRes {
    private boolean result;
    private String message;

    public boolean isResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }
}
