package com.bm.dmsmanage.customer;

import android.view.View;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.bm.dmsmanage.AppTest;
import com.bm.dmsmanage.R;
import com.bm.dmsmanage.activity.home.CustomerManageActivity;
import com.bm.dmsmanage.bean.base.CustomInfo;
import com.calmeto.views.ptr.layout.PtrAutoLoadMoreLayout;
import com.calmeto.views.ptr.loadmore.widget.AutoLoadMoreListView;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.ViewGroup;
import android.widget.ListView;

import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** Shared steps of the customer tests: the customer list as the home tile opens it, and its rows. */
public abstract class CustomerTestBase extends AppTest {

    /** Logs in and opens the customer list with the intent the home / Basis entry builds. */
    protected CustomerManageActivity openCustomers(String account, String indexFlag) {
        login(account);
        return start(CustomerManageActivity.class,
                CustomerManageActivity.getLaunchIntent(org.robolectric.RuntimeEnvironment.getApplication(), indexFlag));
    }

    @SuppressWarnings("unchecked")
    protected AutoLoadMoreListView listView(CustomerManageActivity activity) {
        return ((PtrAutoLoadMoreLayout<AutoLoadMoreListView>) activity.findViewById(R.id.ptrAutoLoadMoreLayout)).getPtrView();
    }

    /** Names of the customers the list shows. */
    protected List<String> names(CustomerManageActivity activity) {
        ListAdapter adapter = listView(activity).getAdapter();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            Object item = adapter.getItem(i);
            if (item instanceof CustomInfo) {
                names.add(((CustomInfo) item).getKhmc());
            }
        }
        return names;
    }

    /** The row view of the customer with this name, as the adapter draws it. */
    protected View row(CustomerManageActivity activity, String name) {
        ListAdapter adapter = listView(activity).getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            Object item = adapter.getItem(i);
            if (item instanceof CustomInfo && name.equals(((CustomInfo) item).getKhmc())) {
                return adapter.getView(i, null, listView(activity));
            }
        }
        throw new AssertionError("no row " + name + " in " + names(activity));
    }

    protected static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Row i of a list view's adapter as drawn (header rows counted). */
    protected static View row(ListView list, int i) {
        return list.getAdapter().getView(i, null, list);
    }

    /** Chooses an entry of the long-press menu that is showing. */
    protected void choose(String label) {
        menuEntry(label).performClick();
        idle();
    }

    /** An entry of the long-press menu that is showing. */
    protected static TextView menuEntry(String label) {
        Dialog menu = ShadowDialog.getLatestDialog();
        ViewGroup items = (ViewGroup) ((ViewGroup) menu.findViewById(android.R.id.content)).getChildAt(0);
        items = (ViewGroup) items.getChildAt(0);
        for (int i = 0; i < items.getChildCount(); i++) {
            TextView item = (TextView) items.getChildAt(i);
            if (item.getText().toString().equals(label)) {
                return item;
            }
        }
        throw new AssertionError("no menu entry " + label);
    }

    /** The message of the confirmation showing, after which its ok button is pressed. */
    protected String confirm() {
        android.app.AlertDialog dialog = (android.app.AlertDialog) ShadowAlertDialog.getLatestDialog();
        String message = shadowOf(dialog).getMessage().toString();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        return message;
    }

    /** Picks an option in the picker popup showing (a wheel: its value is set, then confirmed). */
    protected void pick(String option) {
        android.widget.PopupWindow window = popup();
        android.widget.NumberPicker picker = window.getContentView().findViewById(R.id.np_picker_options);
        picker.setValue(java.util.Arrays.asList(picker.getDisplayedValues()).indexOf(option));
        window.getContentView().findViewById(R.id.tv_picker_confirm).performClick();
        idle();
    }

    /** Row i (header counted) of the list with this id. */
    protected static View row(android.app.Activity activity, int listId, int i) {
        return row((ListView) activity.findViewById(listId), i);
    }

    protected static void type(View parent, int id, String text) {
        ((android.widget.EditText) parent.findViewById(id)).setText(text);
    }

    /** The popup window shown last. */
    protected static android.widget.PopupWindow popup() {
        return shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }
}
