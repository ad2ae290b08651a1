/*
 * Callback that receives the index of the newly selected picker item.
 */
package com.bm.dmsmanage.pickerview;

public interface OnItemSelectedListener {

     void onItemSelected(int index);

}
