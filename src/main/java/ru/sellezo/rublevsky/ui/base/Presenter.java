package ru.sellezo.rublevsky.ui.base;

/**
 * V is bounded by BaseView so a presenter can report errors.
 */
public interface Presenter<V extends BaseView> {
    /**
     * Атачит вью к презентеру.
     */
    void attachView(V view);

    /**
     * Дитачит вью от презентера.
     */
    void detachView();

    /**
     * Геттер для получения вью.
     */
    V getView();

    /**
     * Проверка на атачмент вью.
     */
    boolean isViewAttached();
}
