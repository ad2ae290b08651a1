/*
 * Menu entry with text, an icon resource id and a count, all settable and readable.
 */
package com.bm.dmsmanage.bean;

/**
 * 首页菜单项
 */
public class MenuBean {

    private String menu;
    /**
     * An int that stays 0 until setIconId is called.
     */
    private int iconId;
    /**
     * A String, not an int; null until setCount is called.
     */
    private String count;

    public String getMenu() {
        return menu;
    }

    public void setMenu(String menu) {
        this.menu = menu;
    }

    public int getIconId() {
        return iconId;
    }

    public void setIconId(int iconId) {
        this.iconId = iconId;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }
}
