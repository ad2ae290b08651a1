package com.bm.dmsmanage.activity;

/**
 * Web page for purchase stock-in: WarehousingActivity's "cdlx" modes on cgshrkApp_index.jsp.
 */
public class MigoActivity extends WarehousingActivity {

    public MigoActivity() {
        title = "采购入库";
        page = "cgshrkApp_index.jsp";
    }
}
