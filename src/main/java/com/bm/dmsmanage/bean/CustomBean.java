/*
 * Two Strings, head and end, readable through getters; nothing in the class sets them.
 */
package com.bm.dmsmanage.bean;

public class CustomBean {

    private String head;
    private String end;

    public String getHead() {
        return head;
    }

    public String getEnd() {
        return end;
    }
}
