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

import java.util.ArrayList;
import java.util.List;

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
}
