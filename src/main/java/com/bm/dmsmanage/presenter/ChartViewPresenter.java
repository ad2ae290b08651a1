/*
 * Loads three chart datasets for a date range: overall totals, up to three departments, and up to
 * three individuals. Each method always requests page 1 and passes the list unchecked to the
 * matching ChartViewView method.
 */
package com.bm.dmsmanage.presenter;

import com.bm.dmsmanage.bean.ChartBmBean;
import com.bm.dmsmanage.bean.ChartViewBean;
import com.bm.dmsmanage.bean.ChartZyBean;
import com.bm.dmsmanage.bean.api.UserApi;
import com.bm.dmsmanage.bean.base.ListBaseData;
import com.bm.dmsmanage.presenter.view.ChartViewView;
import com.bm.dmsmanage.utils.constant.UserHelper;
import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.subscriber.ResponseSubscriber;

public class ChartViewPresenter extends BasePresenter<ChartViewView>{
    @Override
    public void onStart() {

    }

    /**
     * Every slash in both dates becomes a dash before sending, so x/y/z is sent as x-y-z. The
     * action is xszeydbb, and the result goes to chartViewAll.
     */
    public void getChartViewAll(String time1,String time2){
        view.showLoading();
        getApi(UserApi.class).getChartViewAll("xszeydbb",1,UserHelper.getToken(),"{\"ksrq\":\""+time1.replaceAll("/","-")+"\",\"jsrq\":\""+time2.replaceAll("/","-")+"\"}")
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<ListBaseData<ChartViewBean>>(view) {
                    @Override
                    public void success(ListBaseData<ChartViewBean> baseData) {
                        view.chartViewAll(baseData.data);
                    }
                });
    }

    /**
     * Sends the dates unchanged, with a bm array of three objects, each holding one bmbm value in
     * the order given. The action is bmxsdbt, and the result goes to chartBm.
     */
    public void getChartBm(String time1,String time2,String bmbm1,String bmbm2,String bmbm3){
        view.showLoading();
        getApi(UserApi.class).getChartBm("bmxsdbt",1,UserHelper.getToken(),"{\"ksrq\":\""+time1+"\",\"jsrq\":\""+time2+"\",\"bm\":[{\"bmbm\":\""+bmbm1+"\"},{\"bmbm\":\""+bmbm2+"\"},{\"bmbm\":\""+bmbm3+"\"}]}")
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<ListBaseData<ChartBmBean>>(view) {
                    @Override
                    public void success(ListBaseData<ChartBmBean> baseData) {
                        view.chartBm(baseData.data);
                    }
                });
    }

    /**
     * Works like getChartBm, but the array is named zy and its keys are zybm. The action is
     * grxsdbt, and the result goes to chartZy.
     */
    public void getChartZy(String time1,String time2,String bmbm1,String bmbm2,String bmbm3){
        view.showLoading();
        getApi(UserApi.class).getChartZy("grxsdbt",1,UserHelper.getToken(),"{\"ksrq\":\""+time1+"\",\"jsrq\":\""+time2+"\",\"zy\":[{\"zybm\":\""+bmbm1+"\"},{\"zybm\":\""+bmbm2+"\"},{\"zybm\":\""+bmbm3+"\"}]}")
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<ListBaseData<ChartZyBean>>(view) {
                    @Override
                    public void success(ListBaseData<ChartZyBean> baseData) {
                        view.chartZy(baseData.data);
                    }
                });
    }
}
