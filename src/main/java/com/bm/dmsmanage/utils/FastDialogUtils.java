/*
 * Shows two kinds of dialogs. The first is an AlertDialog confirmation that calls back only on the
 * ok button. The second is a bottom choice list built in code. Both public setChooseBottom
 * variants route into showChooseBottom. The field variant writes the chosen text into a TextView
 * and applies no rights. The row-menu variant skips the TextView and can grey out 编辑 or 删除. Every
 * enabled choice dismisses the dialog and reports its index through CustomDialogListener.
 */
package com.bm.dmsmanage.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.List;

/**
 * The app's small dialogs: yes/no confirmations, and a choice list at the bottom of the screen.
 */
public class FastDialogUtils {

    /**
     * Created on the first getInstance call, and since the class keeps no other state every caller
     * shares identical behaviour.
     */
    private static FastDialogUtils instance;

    public static FastDialogUtils getInstance() {
        if (instance == null) {
            instance = new FastDialogUtils();
        }
        return instance;
    }

    /**
     * Confirmation dialog; the listener runs when the ok button is pressed.
     */
    public void createCustomDialog(Context context, String title, String message, String cancelText,
                                   String okText, final View.OnClickListener listener) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setNegativeButton(cancelText, null)
                .setPositiveButton(okText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The listener receives the positive Button view, and it must not be null.
                        listener.onClick(((AlertDialog) dialog).getButton(which));
                    }
                })
                .show();
    }

    public void createCustomDialog(Context context, String message, View.OnClickListener listener) {
        // Fills in the default texts 提示, 取消 and 确定.
        createCustomDialog(context, "提示", message, "取消", "确定", listener);
    }

    /**
     * Choice list for a form field: the chosen text is written into textView.
     */
    public void setChooseBottom(Activity activity, Context context, View view, TextView textView,
                                List<String> list, CustomDialogListener listener) {
        // bj and sc are passed as null, and "0".equals(null) is false, so no entry is ever greyed
        // out.
        showChooseBottom(activity, list, textView, listener, null, null);
    }

    /**
     * Long-press menu of a list row. bj and sc are the row's edit and delete rights: "0" greys out
     * "编辑" or "删除" so it cannot be chosen.
     */
    public void setChooseBottom(Activity activity, Context context, View view, List<String> list,
                                CustomDialogListener listener, String bj, String sc) {
        // No TextView is given, so a choice only closes the dialog and reports its index.
        showChooseBottom(activity, list, null, listener, bj, sc);
    }

    private void showChooseBottom(Activity activity, final List<String> list, final TextView textView,
                                  final CustomDialogListener listener, String bj, String sc) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        // Converts 14dp to pixels and truncates, giving 28 px at density 2.0 or 21 px at density
        // 1.5.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14,
                activity.getResources().getDisplayMetrics());
        for (int i = 0; i < list.size(); i++) {
            // A final copy of i so the anonymous click listener can capture this item's index.
            final int position = i;
            TextView item = new TextView(activity);
            item.setText(list.get(i));
            item.setGravity(Gravity.CENTER);
            item.setPadding(padding, padding, padding, padding);
            item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            item.setTextColor(Color.rgb(0x33, 0x33, 0x33));
            // The text must match exactly and the right must be the string "0". With list
            // ["编辑","删除"], bj "0" and sc "1", only 编辑 is greyed, and a null or "1" right leaves
            // the item enabled.
            if (("编辑".equals(list.get(i)) && "0".equals(bj)) || ("删除".equals(list.get(i)) && "0".equals(sc))) {
                item.setEnabled(false);
                // A disabled item gets no click listener, so its index never reaches itemPress.
                item.setTextColor(Color.LTGRAY);
            } else {
                item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog closes first, then the text is written, then the callback
                        // fires. The callback gets the index into list, not the text.
                        dialog.dismiss();
                        if (textView != null) {
                            textView.setText(list.get(position));
                        }
                        listener.itemPress(position);
                    }
                });
            }
            layout.addView(item);
        }
        // Wrapping the items in a ScrollView lets a long list scroll instead of running off the
        // screen.
        ScrollView scrollView = new ScrollView(activity);
        scrollView.addView(layout);
        dialog.setContentView(scrollView);
        dialog.show();
        // The window is adjusted after show(), when the dialog window is set up, so the width and
        // gravity take effect on it.
        Window window = dialog.getWindow();
        // A plain white background replaces the theme's dialog frame and its insets, letting
        // MATCH_PARENT reach both screen edges.
        window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * itemPress receives the zero-based position of the chosen entry in the list that was shown.
     */
    public interface CustomDialogListener {
        void itemPress(int position);
    }
}
