package ru.sellezo.rublevsky.models;

/**
 * One search query with its timeSearch. The fields are package-private, so classes in this package
 * can bypass the setters.
 */
public class SearchHistory {
    String text;
    long timeSearch;

    public SearchHistory(String text, long timeSearch) {
        this.text = text;
        this.timeSearch = timeSearch;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public long getTimeSearch() {
        return timeSearch;
    }

    public void setTimeSearch(long timeSearch) {
        this.timeSearch = timeSearch;
    }
}
