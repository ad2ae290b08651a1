/*
 * Declares an empty class that has no fields or methods of its own.
 */
package com.bm.dmsmanage.bean.base;

public class MessageCount {
}
