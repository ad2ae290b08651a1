// Stand-in for the AdvancedLuban library (me.shaohui.advancedluban), holding only the members the app calls.
package me.shaohui.advancedluban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
