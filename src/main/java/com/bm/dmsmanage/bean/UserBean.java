/*
 * An empty Serializable class with no fields or methods.
 */
package com.bm.dmsmanage.bean;

import java.io.Serializable;

public class UserBean implements Serializable {
}
