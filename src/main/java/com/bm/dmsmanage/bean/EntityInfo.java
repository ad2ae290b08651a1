/*
 * Pairs a name with an isChick flag, both set by the constructor and changeable later through
 * setters; there is no no-argument constructor.
 */
package com.bm.dmsmanage.bean;

public class EntityInfo {
    private String name;
    private boolean isChick;

    public EntityInfo(String name, boolean isChick) {
        this.name = name;
        this.isChick = isChick;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isChick() {
        return isChick;
    }

    public void setChick(boolean chick) {
        isChick = chick;
    }
}
