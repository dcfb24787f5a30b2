/*
 * Contract for views driven by a Presenter: error reporting and injection.
 */
package ru.sellezo.rublevsky.ui.base;

public interface BaseView {
    void showError(String errorMessage);

    void inject();
}
