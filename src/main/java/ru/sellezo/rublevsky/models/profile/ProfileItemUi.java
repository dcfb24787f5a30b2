package ru.sellezo.rublevsky.models.profile;

/**
 * The title and navigateTo are fixed at construction. Only the isLast flag changes later, and it
 * starts as false.
 */
public class ProfileItemUi {
    private final int navigateTo;
    private final String title;
    private boolean isLast = false;

    public ProfileItemUi(String title, int navigateTo) {
        this.navigateTo = navigateTo;
        this.title = title;
    }

    public int getNavigateTo() {
        return navigateTo;
    }

    public String getTitle() {
        return title;
    }

    public boolean isLast() {
        return isLast;
    }

    public void setLast(boolean last) {
        isLast = last;
    }
}
