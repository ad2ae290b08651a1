/*
 * Callback that receives the three selected option indexes together.
 */
package com.bm.dmsmanage.pickerview;

public interface OnOptionChangedListener {

     void onOptionChanged(int option1, int option2, int option3);

}
