/*
 * Declares the Retrofit HTTP interface through which the app talks to its server, with every call
 * posting to the single relative path AppController. Most methods send a form-encoded body, and a
 * few send multipart bodies that carry files or prebuilt parts. Since the path never changes, only
 * the field values, above all ywmk, tell the calls apart on the wire. Responses are decoded into
 * BaseData<T> for single payloads, into ListBaseData<T> for lists, or into raw BaseData where no
 * payload type is declared. Each method returns an RxJava 1 Observable, so the Retrofit instance
 * needs an RxJava call adapter.
 */
package com.bm.dmsmanage.bean.api;

import com.bm.dmsmanage.bean.AppPrcoBean;
import com.bm.dmsmanage.bean.BmListBean;
import com.bm.dmsmanage.bean.CdBean;
import com.bm.dmsmanage.bean.ChartBmBean;
import com.bm.dmsmanage.bean.ChartViewBean;
import com.bm.dmsmanage.bean.ChartZyBean;
import com.bm.dmsmanage.bean.ContactEntry;
import com.bm.dmsmanage.bean.EditNewWorkNews;
import com.bm.dmsmanage.bean.FzrBean;
import com.bm.dmsmanage.bean.InventoryDdetailBean;
import com.bm.dmsmanage.bean.InventoryNumberBean;
import com.bm.dmsmanage.bean.LodingMessageBean;
import com.bm.dmsmanage.bean.PendingBean;
import com.bm.dmsmanage.bean.ProductDetailBean;
import com.bm.dmsmanage.bean.RyListBean;
import com.bm.dmsmanage.bean.SellListBean;
import com.bm.dmsmanage.bean.SingRecordListBean;
import com.bm.dmsmanage.bean.WebBean;
import com.bm.dmsmanage.bean.WorkNewsListBean;
import com.bm.dmsmanage.bean.base.AddCustomData;
import com.bm.dmsmanage.bean.base.BaseData;
import com.bm.dmsmanage.bean.base.BillingDetail;
import com.bm.dmsmanage.bean.base.CityList;
import com.bm.dmsmanage.bean.base.ContactRecord;
import com.bm.dmsmanage.bean.base.CustomContact;
import com.bm.dmsmanage.bean.base.CustomDetail;
import com.bm.dmsmanage.bean.base.CustomInfo;
import com.bm.dmsmanage.bean.base.EnterGoods;
import com.bm.dmsmanage.bean.base.FjListBean;
import com.bm.dmsmanage.bean.base.GoodsCategory;
import com.bm.dmsmanage.bean.base.GoodsInfo;
import com.bm.dmsmanage.bean.base.HomeCount;
import com.bm.dmsmanage.bean.base.Identify;
import com.bm.dmsmanage.bean.base.ListBaseData;
import com.bm.dmsmanage.bean.base.NewSalesBilling;
import com.bm.dmsmanage.bean.base.NewSalesOrder;
import com.bm.dmsmanage.bean.base.OrderStatus;
import com.bm.dmsmanage.bean.base.PageBean;
import com.bm.dmsmanage.bean.base.ProductList;
import com.bm.dmsmanage.bean.base.SalesBilling;
import com.bm.dmsmanage.bean.base.SalesDetail;
import com.bm.dmsmanage.bean.base.SalesOrder;
import com.bm.dmsmanage.bean.base.SalesOutLibrary;
import com.bm.dmsmanage.bean.base.SalesOutLibraryDetail;
import com.bm.dmsmanage.bean.base.User;
import com.bm.dmsmanage.bean.base.Ztxx;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import rx.Observable;

public interface UserApi {

    /**
     * Sends ywmk, token and qtcs, the three-field form that most calls in this interface share,
     * and expects a BaseData wrapping a LodingMessageBean.
     */
    @FormUrlEncoded
    @POST("AppController")
    Observable<BaseData<LodingMessageBean>> getLodingMessage(
            @Field("ywmk") String ywmk,
            @Field("token") String token,
            @Field("qtcs") String qtcs);

    /**
     * One of the few calls that sends no token field: it posts ywmk, ztid, sbid and qtcs, in that
     * order.
     */
    @FormUrlEncoded
    @POST("AppController")
    Observable<BaseData<User>> getUserInfo(
            @Field("ywmk") String ywmk,
            @Field("ztid") String ztid,
            @Field("sbid") String sbid,
            @Field("qtcs") String qtcs);

    /**
     * Sends only ywmk and qtcs and declares the raw BaseData type, so callers get no typed payload
     * and must read the response's untyped contents themselves.
     */
    @FormUrlEncoded
    @POST("AppController")
    Observable<BaseData> getConfigureCode(
            @Field("ywmk") String ywmk,
            @Field("qtcs") String qtcs);


    /**
     * Same three-field form as getLodingMessage; the response is decoded as a BaseData wrapping
     * HomeCount.
     */
    @FormUrlEncoded
    @POST("AppController")
    Observable<BaseData<HomeCount>> getMessageCount(
            @Field("ywmk") String ywmk,
            @Field("token") String token,
            @Field("qtcs") String qtcs);


    @FormUrlEncoded
    @POST("AppController")
    Observable<BaseData<WebBean>> getWeb(
            @Field("ywmk") String ywmk,
            @Field("token") String token,
            @Field("qtcs") String qtcs);

    /**
     * Sends pageid in place of qtcs, so any extra parameters that other calls pack into qtcs can't
     * be passed here.
     */
    @FormUrlEncoded
    @POST("AppController")
    Observable<BaseData<PageBean>> getPage(
            @Field("ywmk") String ywmk,
            @Field("token") String token,
            @Field("pageid") String pageid);

    /**
     * Uses the shared ywmk/token/qtcs form and decodes a BaseData wrapping ContactEntry.
     */
    @FormUrlEncoded
    @POST("AppController")
    Observable<BaseData<ContactEntry>> getContactEntry(
            @Field("ywmk") String ywmk,
            @Field("token") String token,
            @Field("qtcs") String qtcs);

    /**
     * 签到
     */
    @Multipart
    @POST("AppController")
    Observable<BaseData> signIn(
            @Part("ywmk") RequestBody ywmk,
            @Part("token") RequestBody token,
            @Part("qtcs") RequestBody qtcs,
            @Part(value = "files\"; filename=\"image.png") List<RequestBody> images);

    /**
     * Has exactly the same multipart layout as signIn, so the two calls reach the server
     * identically except for the values the caller puts in the parts. The images name smuggles a
     * filename into the Content-Disposition header, and Retrofit sends each list element as its
     * own part, so three images become three parts, each named files and each with the filename
     * image.png.
     */
    @Multipart
    @POST("AppController")
    Observable<BaseData> uploadPhoto(
            @Part("ywmk") RequestBody ywmk,
            @Part("token") RequestBody token,
            @Part("qtcs") RequestBody qtcs,
            @Part(value = "files\"; filename=\"image.png") List<RequestBody> images);

    /**
     * PageNo is a primitive int, so it can't be omitted like a null String and is always sent as a
     * decimal string, for example 1 becomes "1".
     */
    @FormUrlEncoded
    @POST("AppController")
    Observable<ListBaseData<CustomInfo>> getCustomList(
            @Field("ywmk") String ywmk,
            @Field("PageNo") int PageNo,
            @Field("token") String token,
            @Field("qtcs") String qtcs);

    @FormUrlEncoded
    @POST("AppController")
    Observable<BaseData<CustomDetail>> getCustomDetail(
            @Field("ywmk") String ywmk,
            @Field("token") String token,
            @Field("qtcs") String qtcs);

    @FormUrlEncoded
    @POST("AppController")
    Observable<BaseData<CustomContact>> getKhlxrList(
            @Field("ywmk") String ywmk,
            @Field("token") String token,
            @Field("qtcs") String qtcs);


    @FormUrlEncoded
    @POST("AppController")
    Observable<ListBaseData<BmListBean>> getBmList(
            @Field("ywmk") String ywmk,
            @Field("token") String token,
            @Field("qtcs") String qtcs);

    @FormUrlEncoded
    @POST("AppController")
    Observable<ListBaseData<RyListBean>> getRyList(
            @Field("ywmk") String ywmk,
            @Field("token") String token,
            @Field("qtcs") String qtcs);

    /**
     * The list parameter has no part name because each MultipartBody.Part carries its own headers;
     * Retrofit rejects a name on this parameter type. The three named text parts are written
     * first, followed by the list's parts in list order.
     */
    @Multipart
    @POST("AppController")
    Observable<BaseData> saveCustom(
            @Part("ywmk") RequestBody ywmk,
            @Part("token") RequestBody token,
            @Part("qtcs") RequestBody qtcs,
            @Part List<MultipartBody.Part> partList);

    /**
     * Decodes into the same AddCustomData type as getEditCustomData, so both screens can share one
     * parser for the response.
     */
    @FormUrlEncoded
    @POST("AppController")
    Observable<BaseData<AddCustomData>> getAddCustomData(
            @Field("ywmk") String ywmk,
            @Field("token") String token,
            @Field("qtcs") String qtcs);

    @FormUrlEncoded
    @POST("AppController")
    Observable<BaseData<ProductDetailBean>> getProductDetail(
            @Field("ywmk") String ywmk,
            @Field("token") String token,
            @Field("qtcs") String qtcs);

    @FormUrlEncoded
    @POST("AppController")
    Observable<BaseData<AddCustomData>> getEditCustomData(
            @Field("ywmk") String ywmk,
            @Field("token") String token,
            @Field("qtcs") String qtcs);

    /**
     * Delete, check and save actions such as this one declare raw BaseData, which suits replies
     * that carry only a status.
     */
    @FormUrlEncoded
    @POST("AppController")
    Observable<BaseData> deleteCustom(
            @Field("ywmk") String ywmk,
            @Field("token") String token,
            @Field("qtcs") String qtcs);

    @FormUrlEncoded
    @POST("AppController")
    Observable<BaseData> checkSalesOrder(
            @Field("ywmk") String ywmk,
            @Field("token") String token,
            @Field("qtcs") String qtcs);

    @FormUrlEncoded
    @POST("AppController")
    Observable<BaseData> deleteSalesOrder(
            @Field("ywmk") String ywmk,
            @Field("token") String token,
            @Field("qtcs") String qtcs);

    @FormUrlEncoded
    @POST("AppController")
    Observable<BaseData> checkOutLibrary(
            @Field("ywmk") String ywmk,
            @Field("token") String token,
            @Field("qtcs") String qtcs);

    @FormUrlEncoded
    @POST("AppController")
    Observable<BaseData> deleteBillingOrder(
            @Field("ywmk") String ywmk,
            @Field("token") String token,
            @Field("qtcs") String qtcs);

    /**
     * Same part layout as saveCustom: three named RequestBody parts, then the caller's prebuilt
     * parts.
     */
    @Multipart
    @POST("AppController")
    Observable<BaseData> saveSalesOrder(
            @Part("ywmk") RequestBody ywmk,
            @Part("token") RequestBody token,
            @Part("qtcs") RequestBody qtcs,
            @Part List<MultipartBody.Part> partList);

    @FormUrlEncoded
    @POST("AppController")
    Observable<ListBaseData<CityList>> getCityList(
            @Field("ywmk") String ywmk,
            @Field("token") String token,
            @Field("qtcs") String qtcs);


    /**
     * Paged list call; the caller picks the page with PageNo and receives the rows in a
     * ListBaseData.
     */
    @FormUrlEncoded
    @POST("AppController")
    Observable<ListBaseData<SalesOrder>> getSalesOrder(
            @Field("ywmk") String ywmk,
            @Field("PageNo") int PageNo,
            @Field("token") String token,
            @Field("qtcs") String qtcs);

    @FormUrlEncoded
    @POST("AppController")
    Observable<BaseData<SalesDetail>> getSalesDetail(
            @Field("ywmk") String ywmk,
            @Field("token") String token,
            @Field("qtcs") String qtcs);

    @FormUrlEncoded
    @POST("AppController")
    Observable<ListBaseData<SalesBilling>> getSalesBilling(
            @Field("ywmk") String ywmk,
            @Field("PageNo") int PageNo,
            @Field("token") String token,
            @Field("qtcs") String qtcs);

    /**
     * Declares NewSalesOrder as the payload type, which differs from the SalesDetail type that
     * getSalesDetail uses.
     */
    @FormUrlEncoded
    @POST("AppController")
    Observable<BaseData<NewSalesOrder>> getNewSalesDetail(
            @Field("ywmk") String ywmk,
            @Field("token") String token,
            @Field("qtcs") String qtcs);

    @FormUrlEncoded
    @POST("AppController")
    Observable<BaseData<NewSalesBilling>> getNewBillingDetail(
            @Field("ywmk") String ywmk,
            @Field("token") String token,
            @Field("qtcs") String qtcs);


    @FormUrlEncoded
    @POST("AppController")
    Observable<BaseData<BillingDetail>> getBillingDetail(
            @Field("ywmk") String ywmk,
            @Field("token") String token,
            @Field("qtcs") String qtcs);

    @FormUrlEncoded
    @POST("AppController")
    Observable<ListBaseData<GoodsCategory>> getGoodsCategory(
            @Field("ywmk") String ywmk,
            @Field("token") String token,
            @Field("qtcs") String qtcs);

    /**
     * Although paged by PageNo, this call decodes into BaseData<GoodsInfo> rather than
     * ListBaseData, so the page's rows sit inside GoodsInfo.
     */
    @FormUrlEncoded
    @POST("AppController")
    Observable<BaseData<GoodsInfo>> getGoodsInfo(
            @Field("ywmk") String ywmk,
            @Field("PageNo") int PageNo,
            @Field("token") String token,
            @Field("qtcs") String qtcs);

    /**
     * Both file parameters are unnamed MultipartBody.Part values, so the caller sets each part's
     * field name and filename. The single part is written before the parts of the list.
     */
    @Multipart
    @POST("AppController")
    Observable<BaseData> saveGoods(
            @Part("ywmk") RequestBody ywmk,
            @Part("token") RequestBody token,
            @Part("qtcs") RequestBody qtcs,
            @Part MultipartBody.Part CPFGMKImg,
            @Part List<MultipartBody.Part> CPFGKCJLFileJson);

    @FormUrlEncoded
    @POST("AppController")
    Observable<ListBaseData<OrderStatus>> getOrderStatus(
            @Field("ywmk") String ywmk,
            @Field("token") String token,
            @Field("qtcs") String qtcs);

    @FormUrlEncoded
    @POST("AppController")
    Observable<BaseData<SalesOutLibraryDetail>> getOutLibraryDetail(
            @Field("ywmk") String ywmk,
            @Field("token") String token,
            @Field("qtcs") String qtcs);

    /**
     * Paged like getSalesOrder, with the same field order: ywmk, PageNo, token, qtcs.
     */
    @FormUrlEncoded
    @POST("AppController")
    Observable<ListBaseData<SalesOutLibrary>> getSalesOutLibrary(
            @Field("ywmk") String ywmk,
            @Field("PageNo") int PageNo,
            @Field("token") String token,
            @Field("qtcs") String qtcs);

    /**
     * Despite its action-like name, this call declares a typed BaseData<EnterGoods> response
     * instead of raw BaseData.
     */
    @FormUrlEncoded
    @POST("AppController")
    Observable<BaseData<EnterGoods>> enterGoods(
            @Field("ywmk") String ywmk,
            @Field("token") String token,
            @Field("qtcs") String qtcs);


    /**
     * getChartViewAll, getChartBm and getChartZy share one paged form and differ only in the row
     * type of the returned ListBaseData.
     */
    @FormUrlEncoded
    @POST("AppController")
    Observable<ListBaseData<ChartViewBean>> getChartViewAll(
            @Field("ywmk") String ywmk,
            @Field("PageNo") int PageNo,
            @Field("token") String token,
            @Field("qtcs") String qtcs);

    @FormUrlEncoded
    @POST("AppController")
    Observable<ListBaseData<ChartBmBean>> getChartBm(
            @Field("ywmk") String ywmk,
            @Field("PageNo") int PageNo,
            @Field("token") String token,
            @Field("qtcs") String qtcs);

    @FormUrlEncoded
    @POST("AppController")
    Observable<ListBaseData<ChartZyBean>> getChartZy(
            @Field("ywmk") String ywmk,
            @Field("PageNo") int PageNo,
            @Field("token") String token,
            @Field("qtcs") String qtcs);

    @FormUrlEncoded
    @POST("AppController")
    Observable<BaseData> deleteContact(
            @Field("ywmk") String ywmk,
            @Field("token") String token,
            @Field("qtcs") String qtcs);

    @FormUrlEncoded
    @POST("AppController")
    Observable<BaseData> deleteGoods(
            @Field("ywmk") String ywmk,
            @Field("token") String token,
            @Field("qtcs") String qtcs);


    /**
     * Paged list of ContactRecord rows; entries are added with saveContactRecord through the same
     * three-field form.
     */
    @FormUrlEncoded
    @POST("AppController")
    Observable<ListBaseData<ContactRecord>> getContactRecord(
            @Field("ywmk") String ywmk,
            @Field("PageNo") int PageNo,
            @Field("token") String token,
            @Field("qtcs") String qtcs);


    @FormUrlEncoded
    @POST("AppController")
    Observable<BaseData> saveContactRecord(
            @Field("ywmk") String ywmk,
            @Field("token") String token,
            @Field("qtcs") String qtcs);

    /**
     * Sends ywmk alone, with no token, qtcs or ztid.
     */
    @FormUrlEncoded
    @POST("AppController")
    Observable<ListBaseData<Ztxx>> getZtxx(
            @Field("ywmk") String ywmk);

    /**
     * Paged form identical to getContactRecord, decoded as SingRecordListBean rows.
     */
    @FormUrlEncoded
    @POST("AppController")
    Observable<ListBaseData<SingRecordListBean>> getSingRecordList(
            @Field("ywmk") String ywmk,
            @Field("PageNo") int PageNo,
            @Field("token") String token,
            @Field("qtcs") String qtcs);


    /**
     * Declares raw BaseData, so any payload in the reply isn't decoded into a typed object.
     */
    @FormUrlEncoded
    @POST("AppController")
    Observable<BaseData> getNewWorkNews(
            @Field("ywmk") String ywmk,
            @Field("token") String token,
            @Field("qtcs") String qtcs);

    /**
     * Spells the paging field pageNo with a lowercase p, unlike the PageNo used elsewhere, so the
     * server receives a different form key here.
     */
    @FormUrlEncoded
    @POST("AppController")
    Observable<BaseData> delNewWorkNews(
            @Field("ywmk") String ywmk,
            @Field("pageNo") int pageNo,
            @Field("token") String token,
            @Field("qtcs") String qtcs);

    /**
     * Uses the same lowercase pageNo key as delNewWorkNews and decodes a BaseData wrapping
     * EditNewWorkNews.
     */
    @FormUrlEncoded
    @POST("AppController")
    Observable<BaseData<EditNewWorkNews>> editNewWorkNews(
            @Field("ywmk") String ywmk,
            @Field("pageNo") int pageNo,
            @Field("token") String token,
            @Field("qtcs") String qtcs);

    @FormUrlEncoded
    @POST("AppController")
    Observable<ListBaseData<WorkNewsListBean>> getWorkNewsList(
            @Field("ywmk") String ywmk,
            @Field("PageNo") int PageNo,
            @Field("token") String token,
            @Field("qtcs") String qtcs);

    /**
     * Paged call whose rows come back inside SellListBean, wrapped in BaseData rather than
     * ListBaseData.
     */
    @FormUrlEncoded
    @POST("AppController")
    Observable<BaseData<SellListBean>> getSellList(
            @Field("ywmk") String ywmk,
            @Field("PageNo") int PageNo,
            @Field("token") String token,
            @Field("qtcs") String qtcs);

    /**
     * Same pattern as getSellList, with the page's contents inside ProductList.
     */
    @FormUrlEncoded
    @POST("AppController")
    Observable<BaseData<ProductList>> getProductList(
            @Field("ywmk") String ywmk,
            @Field("PageNo") int PageNo,
            @Field("token") String token,
            @Field("qtcs") String qtcs);

    @FormUrlEncoded
    @POST("AppController")
    Observable<BaseData<FjListBean>> getFjList(
            @Field("ywmk") String ywmk,
            @Field("token") String token,
            @Field("qtcs") String qtcs);

    /**
     * Paged call decoded as BaseData<AppPrcoBean>; getAppCdList adds one more field to the same
     * form.
     */
    @FormUrlEncoded
    @POST("AppController")
    Observable<BaseData<AppPrcoBean>> getAppList(
            @Field("ywmk") String ywmk,
            @Field("PageNo") int PageNo,
            @Field("token") String token,
            @Field("qtcs") String qtcs);

    /**
     * Adds SJCDMK between token and qtcs; the form body keeps the parameter order, so the body is
     * ywmk, PageNo, token, SJCDMK, qtcs.
     */
    @FormUrlEncoded
    @POST("AppController")
    Observable<BaseData<CdBean>> getAppCdList(
            @Field("ywmk") String ywmk,
            @Field("PageNo") int PageNo,
            @Field("token") String token,
            @Field("SJCDMK") String SJCDMK,
            @Field("qtcs") String qtcs);

    /**
     * Paged list decoded as FzrBean rows in ListBaseData.
     */
    @FormUrlEncoded
    @POST("AppController")
    Observable<ListBaseData<FzrBean>> getFzrList(
            @Field("ywmk") String ywmk,
            @Field("PageNo") int PageNo,
            @Field("token") String token,
            @Field("qtcs") String qtcs);

    /**
     * Like getUserInfo, sends ztid in place of token, but it has no sbid field.
     */
    @FormUrlEncoded
    @POST("AppController")
    Observable<BaseData<Identify>> getIdentify(
            @Field("ywmk") String ywmk,
            @Field("ztid") String ztid,
            @Field("qtcs") String qtcs);


    /**
     * Same three fields as getIdentify, but it declares raw BaseData and so decodes no payload.
     */
    @FormUrlEncoded
    @POST("AppController")
    Observable<BaseData> getOutLoding(
            @Field("ywmk") String ywmk,
            @Field("ztid") String ztid,
            @Field("qtcs") String qtcs);


    /**
     * getInventoryNum and getInventoryDdetail share the paged form and wrap their payload in
     * BaseData.
     */
    @FormUrlEncoded
    @POST("AppController")
    Observable<BaseData<InventoryNumberBean>> getInventoryNum(
            @Field("ywmk") String ywmk,
            @Field("PageNo") int PageNo,
            @Field("token") String token,
            @Field("qtcs") String qtcs);


    @FormUrlEncoded
    @POST("AppController")
    Observable<BaseData<InventoryDdetailBean>> getInventoryDdetail(
            @Field("ywmk") String ywmk,
            @Field("PageNo") int PageNo,
            @Field("token") String token,
            @Field("qtcs") String qtcs);


    /**
     * Paged list of PendingBean rows in a ListBaseData, with the usual field order: ywmk, PageNo,
     * token, qtcs.
     */
    @FormUrlEncoded
    @POST("AppController")
    Observable<ListBaseData<PendingBean>> getPendingList(
            @Field("ywmk") String ywmk,
            @Field("PageNo") int PageNo,
            @Field("token") String token,
            @Field("qtcs") String qtcs);

}
