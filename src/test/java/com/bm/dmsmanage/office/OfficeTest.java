package com.bm.dmsmanage.office;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.bm.dmsmanage.AppTest;
import com.bm.dmsmanage.R;
import com.bm.dmsmanage.activity.MainActivity;

import org.robolectric.shadows.ShadowDialog;

/** Helpers shared by the office job tests: the Work tab, list rows and the app's dialogs. */
public abstract class OfficeTest extends AppTest {

    /** Logs in and opens the Work tab. */
    protected MainActivity work(String account) {
        MainActivity main = login(account);
        click(main, R.id.rlyout_school);
        return main;
    }

    /** Waits until a list shows the given number of rows. */
    protected void waitForRows(ListView list, int rows) {
        waitFor(() -> list.getAdapter() != null && countRows(list) == rows);
    }

    protected int countRows(ListView list) {
        return list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    /** Taps the item with this text in the newest dialog (the app's bottom choice lists). */
    protected void chooseInDialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View item = find(dialog.getWindow().getDecorView(), text);
        item.performClick();
        idle();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    protected static String rowText(ListView list, int position, int id) {
        View row = list.getAdapter().getView(position, null, list);
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
