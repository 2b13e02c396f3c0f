/*
 * Plain data holder for one settings list row, filled through setters after the no-argument
 * constructor.
 */
package com.pelnolin.home2s.mvvm.modlel.entity;

/**
 * One row of the settings list. Type 0 is a header row (header only), type 1 an item row (item
 * text and drawable id).
 */
public class SettingInfo {

    private String header;
    private String item;
    private int itemDrawable;
    /**
     * Boxed, so getType returns null until setType is called. Unboxing that null to int throws
     * NullPointerException.
     */
    private Integer type;

    public SettingInfo() {
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public String getItem() {
        return item;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public int getItemDrawable() {
        return itemDrawable;
    }

    public void setItemDrawable(int itemDrawable) {
        this.itemDrawable = itemDrawable;
    }

    public Integer getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
