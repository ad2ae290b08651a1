/*
 * Validates a new sales order form, compresses and attaches up to four product images, and submits
 * everything as one multipart save request; it also loads an existing order for editing.
 * addSalesOrder checks the header fields first, then every line item, and only then builds the
 * image parts. The request carries the method name, the token, the order serialized as JSON and
 * the image parts. A successful save closes the new order screen, shows a toast and posts a
 * refresh event. getData fetches an order by its id and hands the result straight to the view.
 */
package com.bm.dmsmanage.presenter;

import android.text.TextUtils;

import com.bm.dmsmanage.R;
import com.bm.dmsmanage.activity.sales.NewSalesOrderActivity;
import com.bm.dmsmanage.activity.sales.SalesOrderActivity;
import com.bm.dmsmanage.bean.api.UserApi;
import com.bm.dmsmanage.bean.base.BaseData;
import com.bm.dmsmanage.bean.base.MxxxBean;
import com.bm.dmsmanage.bean.base.NewSalesOrder;
import com.bm.dmsmanage.bean.base.SaveSalesOrder;
import com.bm.dmsmanage.presenter.view.NewSalesOrderView;
import com.bm.dmsmanage.utils.ApiDataCheck;
import com.bm.dmsmanage.utils.Tools;
import com.bm.dmsmanage.utils.constant.UserHelper;
import com.calmeto.api.RequestBodyCreator;
import com.calmeto.api.ResponseTransformer;
import com.calmeto.base.BasePresenter;
import com.calmeto.common.AppManager;
import com.calmeto.subscriber.ResponseSubscriber;
import com.calmeto.utils.ToastMgr;
import com.calmeto.utils.rxbus.RxBus;
import com.calmeto.utils.uploader.ImageUploadHelper;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Describe ：新增销售订单
 */

public class NewSalesOrderPresenter extends BasePresenter<NewSalesOrderView> {

    /**
     * Does nothing, so the presenter sends no request until addSalesOrder or getData is called.
     */
    @Override
    public void onStart() {
    }

    /**
     * 保存销售订单
     *
     * @param bean
     */
    public void addSalesOrder(SaveSalesOrder bean, File[] files, boolean ckSfxs) {
        // The order is turned into JSON before any check runs, so the payload holds the form
        // exactly as the caller filled it, whatever the checks below decide.
        Gson gson = new Gson();
        String input = gson.toJson(bean);
        //判断客户名称
        if (bean != null && bean.getMxxx() != null) {
            // Checks run in a fixed order and stop at the first failure, so the user sees one
            // toast at a time: customer, invoice type, warehouse, at least one item, then
            // quantity, price and tax rate for each line.
            if (TextUtils.isEmpty(bean.getKhid())) {
                ToastMgr.show("请选择客户名称");
                return;
            } else if (TextUtils.isEmpty(bean.getFplx())) {
                ToastMgr.show("请选择发票类型");
                return;
            } else if (ckSfxs && TextUtils.isEmpty(bean.getCk())) {
                ToastMgr.show("请选择仓库");
                return;
            } else

                //判断客户商品
                if (bean.getMxxx().size() != 0) {

                    // Every line item must pass all three checks before anything is uploaded; the
                    // first bad line stops the save.
                    for (int i = 0; i < bean.getMxxx().size(); i++) {
                        //商品数量判断
                        if (TextUtils.isEmpty(bean.getMxxx().get(i).getSl()) || bean.getMxxx().get(i).getSl().equals("0")) {
                            ToastMgr.show("商品数量至少为1");
                            return;
                        }
                        //商品单价判断
                        if (TextUtils.isEmpty(bean.getMxxx().get(i).getDj())) {
                            ToastMgr.show("请输入商品单价");
                            return;
                        }
                        //商品税率判断
                        if (TextUtils.isEmpty(bean.getMxxx().get(i).getSlv())) {
                            ToastMgr.show("请输入商品税率");
                            return;
                        }
                    }
                    //图片上传
                    List<MultipartBody.Part> parts = new ArrayList<>();
                    // Null entries and paths that do not exist are skipped, so empty image slots
                    // send no part.
                    for (int i = 0; i < files.length; i++) {
                        File f = files[i];
                        if (f != null && f.exists()) {
                            // The compressed file replaces the original in the caller's array, so
                            // later reads of files[i] see the compressed copy.
                            files[i] = ImageUploadHelper.compressFile(getContext(), f.getPath());
                            //获取文件
                            RequestBody bodyCpfj = RequestBody.create(MediaType.parse("multipart/form-data"), files[i]);
                            // Each slot index maps to a fixed form field: slot 0 becomes cpfj1,
                            // slot 1 cpfj2, slot 2 cpfj3 and slot 3 cpfj4. A file in any higher
                            // slot is compressed but gets no part.
                            if (files[0] != null && i == 0) {
                                //添加部分进集合
                                MultipartBody.Part part = MultipartBody.Part.createFormData("cpfj1", files[0].getName(), bodyCpfj);
                                parts.add(part);
                            }
                            if (files[1] != null && i == 1) {
                                //添加部分进集合
                                MultipartBody.Part part = MultipartBody.Part.createFormData("cpfj2", files[1].getName(), bodyCpfj);
                                parts.add(part);
                            }
                            if (files[2] != null && i == 2) {
                                //添加部分进集合
                                MultipartBody.Part part = MultipartBody.Part.createFormData("cpfj3", files[2].getName(), bodyCpfj);
                                parts.add(part);
                            }
                            if (files[3] != null && i == 3) {
                                //添加部分进集合
                                MultipartBody.Part part = MultipartBody.Part.createFormData("cpfj4", files[3].getName(), bodyCpfj);
                                parts.add(part);
                            }
                        }
                    }
                    // The loading indicator is shown only after every check has passed, so a
                    // failed check never leaves it showing.
                    view.showLoading();
                    // The multipart save sends four pieces: the method name, the token, the order
                    // JSON built at the top, and the image parts (possibly an empty list).
                    getApi(UserApi.class).saveCustom(RequestBodyCreator.create("xsddXjBj_save"), RequestBodyCreator.create(UserHelper.getToken()), RequestBodyCreator.create(input), parts)
                            .compose(new ResponseTransformer<>(bindToLifeCycle()))
                            .subscribe(new ResponseSubscriber<BaseData>(view) {
                                @Override
                                public void success(BaseData response) {
                                    // A true result from checkStatus means the save failed: the
                                    // decoded server message is shown and the form stays open for
                                    // correction.
                                    if (ApiDataCheck.checkStatus(response)) {
                                        view.showToastMessage(Tools.decode(response.msg));
                                        return;
                                    }
                                    // On success the new order screen is closed first, then a
                                    // toast is shown and a RefreshEvent, a type declared in
                                    // SalesOrderActivity, is posted on RxBus for its subscribers.
                                    AppManager.getAppManager().finishActivity(NewSalesOrderActivity.class);
                                    view.showToastMessage(getString(R.string.save_success));
                                    RxBus.getDefault().send(new SalesOrderActivity.RefreshEvent());
                                }
                            });
                } else {
                    // Reached when the item list exists but is empty. A null bean or a null item
                    // list ends the method with no message.
                    ToastMgr.show("请至少选择一件商品");
                }


        }
    }



    /**
     * 获取销售数据
     *
     * @param ddid
     */
    public void getData(String ddid) {
        // The order id is put into the JSON by string concatenation, so {"ddid":"…"} contains ddid
        // exactly as passed.
        view.showLoading();
        getApi(UserApi.class).getNewSalesDetail("xsddXjBj_enter", UserHelper.getToken(),
                "{\"ddid\":\"" + ddid + "\"}")
                .compose(new ResponseTransformer<>(bindToLifeCycle()))
                .subscribe(new ResponseSubscriber<BaseData<NewSalesOrder>>(view) {
                    @Override
                    public void success(BaseData<NewSalesOrder> response) {
                        // No ApiDataCheck is applied here; whatever data the response carries goes
                        // to the view.
                        view.setData(response.data);
                    }
                });
    }


}
