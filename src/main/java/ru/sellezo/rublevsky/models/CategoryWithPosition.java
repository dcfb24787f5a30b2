package ru.sellezo.rublevsky.models;

/**
 * A category with the tab position it was picked at. Local state only, never sent.
 */
public class CategoryWithPosition {
    private Category category;
    private int position;

    public Category getCategory() {
        return category;
    }

    public void setCategory(Category category) {
        this.category = category;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
