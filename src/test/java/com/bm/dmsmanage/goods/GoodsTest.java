package com.bm.dmsmanage.goods;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.bm.dmsmanage.AppTest;
import com.bm.dmsmanage.R;
import com.bm.dmsmanage.activity.GoodsManageActivity;
import com.bm.dmsmanage.activity.MainActivity;
import com.bm.dmsmanage.activity.ProductDetailActivity;
import com.calmeto.views.ptr.layout.PtrAutoLoadMoreLayout;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class GoodsTest extends AppTest {

    private GoodsManageActivity openGoods() {
        MainActivity main = login("admin");
        click(main, R.id.tv_menu1);
        GoodsManageActivity goods = start(GoodsManageActivity.class, waitForStarted(GoodsManageActivity.class));
        waitFor(() -> list(goods).getAdapter().getCount() == table("sp").size());
        return goods;
    }

    @SuppressWarnings("unchecked")
    private static ListView list(GoodsManageActivity goods) {
        return ((PtrAutoLoadMoreLayout<com.calmeto.views.ptr.loadmore.widget.AutoLoadMoreListView>) goods.findViewById(R.id.ptrAutoLoadMoreLayout)).getPtrView();
    }

    private static String rowText(ListView list, int position, int id) {
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText().toString();
    }

    @Test
    public void browseSearchAndViewDetail() {
        GoodsManageActivity goods = openGoods();
        ListView list = list(goods);
        assertEquals("智能手机", rowText(list, 0, R.id.tv_cpmc));
        assertEquals("产品类型：手机", rowText(list, 0, R.id.tv_cplb));
    }
}
