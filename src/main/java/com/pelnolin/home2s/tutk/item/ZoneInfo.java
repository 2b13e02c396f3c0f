package com.pelnolin.home2s.tutk.item;

import java.io.Serializable;

/**
 * Serializable zone entry holding a checked flag, a selection number and a name, which default to
 * false, 0 and an empty string.
 */
public class ZoneInfo implements Serializable{
    public boolean ischk = false;
    public int Selection = 0;
    public String name = "";
    public boolean isIschk() {
        return ischk;
    }
    public void setIschk(boolean ischk) {
        this.ischk = ischk;
    }
    public int getSelection() {
        return Selection;
    }
    public void setSelection(int selection) {
        Selection = selection;
    }
    public String getName() {
        return name;
    }
    public void setName(String name) {
        this.name = name;
    }
}
