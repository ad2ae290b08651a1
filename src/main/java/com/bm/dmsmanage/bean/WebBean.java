/*
 * An empty class with no fields or methods; unlike UserBean it is not Serializable.
 */
package com.bm.dmsmanage.bean;

public class WebBean {
}
