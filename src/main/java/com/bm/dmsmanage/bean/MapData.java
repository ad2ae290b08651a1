/*
 * Generic serializable container that pairs one public UserBean member with a public list of T
 * items, both unset by default.
 */
package com.bm.dmsmanage.bean;

import java.io.Serializable;
import java.util.List;

public class MapData<T> implements Serializable {
    private static final long serialVersionUID = 2L;
    public UserBean member;
    public List<T> list;
}
