/*
 * Mutable holder for one calendar cell: a Calendar date, an info string and three flags for
 * centre, first and last position. The setter stores the Calendar reference itself, so later
 * changes to that object show through getCalendar.
 */
package ru.sellezo.rublevsky.models;

import java.util.Calendar;

public class CalendarItemModel {

    private Calendar calendar;
    private String info;
    private boolean center;
    private boolean first;
    private boolean last;

    public Calendar getCalendar() {
        return calendar;
    }

    public void setCalendar(Calendar calendar) {
        this.calendar = calendar;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public boolean isCenter() {
        return center;
    }

    public void setCenter(boolean center) {
        this.center = center;
    }

    public boolean isFirst() {
        return first;
    }

    public void setFirst(boolean first) {
        this.first = first;
    }

    public boolean isLast() {
        return last;
    }

    public void setLast(boolean last) {
        this.last = last;
    }
}
