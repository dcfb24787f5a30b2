/*
 * Callbacks through which SupportPresenter reports whether a support request succeeded or failed.
 */
package ru.sellezo.rublevsky.ui.support;

public interface SupportContract {
    void successSendRequest(Object res);
    void errorSendRequest(Throwable throwable);
}
