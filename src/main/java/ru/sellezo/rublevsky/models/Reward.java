package ru.sellezo.rublevsky.models;

/**
 * One award: type 0, 1 or 2 picks its picture, desc is its text. Read from assets/awards.json
 * under these field names.
 */
public class Reward {
    private int type;
    private String desc;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
