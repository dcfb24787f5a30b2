package ru.sellezo.rublevsky.ui.base.skeleton;

/**
 * Pair of calls for a placeholder overlay: show() covers the content with it, hide() removes it
 * and reveals the content.
 */
public interface SkeletonScreen {
    /**
     * Показать скелетон поверх контента
     */
    void show();

    /**
     * Скрыть скелетон, показать контент
     */
    void hide();
}
