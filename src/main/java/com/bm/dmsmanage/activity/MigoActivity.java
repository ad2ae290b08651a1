package com.bm.dmsmanage.activity;

/**
 * 采购入库（网页）。与 WarehousingActivity 相同的模式（"cdlx"：add、edit、ckmx、lcsp、listtx 或 list），
 * 页面为 cgshrkApp_index.jsp。
 */
public class MigoActivity extends WarehousingActivity {

    public MigoActivity() {
        title = "采购入库";
        page = "cgshrkApp_index.jsp";
    }
}
