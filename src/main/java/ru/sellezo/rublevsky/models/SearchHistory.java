/*
 * Room entity for the SearchHistory table: one row per distinct search text, because text is the
 * primary key, with timeSearch as a long stored alongside it. Room and callers build rows through
 * the two-argument constructor.
 */
package ru.sellezo.rublevsky.models;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "SearchHistory")
public class SearchHistory {
    /**
     * Being the primary key, text must be non-null and unique across rows.
     */
    @PrimaryKey
    @NonNull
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
