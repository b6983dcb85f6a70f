/*
 * Retrofit interface whose calls all POST to the `JiJianTong` path and pick the server operation
 * with the `op` query parameter. Each request object is sent as the body. Each call returns an
 * RxJava `Observable` of `NetResponse`. Queries return a `NetListExt` of row objects, while write
 * operations return `NetResponse<Any>`, so callers read only the response status. Several
 * operations share one request type and differ only in `op`.
 */
package com.zenvevel.news.invoice

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

interface InvoiceApi {

    /**
     * Uses the same request and row types as `searchVipEnterprise`; only the `op` value differs.
     */
    @POST("JiJianTong?op=GetVipEnterpriseTaxnum")
    fun getVipEnterpriseTaxnum(@Body r: SearchVipEnterpriseR): Observable<NetResponse<NetListExt<SearchVipEnterprise>>>

    @POST("JiJianTong?op=SearchVipEnterprise")
    fun searchVipEnterprise(@Body r: SearchVipEnterpriseR): Observable<NetResponse<NetListExt<SearchVipEnterprise>>>

    @POST("JiJianTong?op=QueryVipReceiptGoods")
    fun queryVipReceiptGoods(@Body r: QueryVipReceiptGoodsR): Observable<NetResponse<NetListExt<QueryVipReceiptGoods>>>

    @POST("JiJianTong?op=QueryVipReceiptList")
    fun queryVipReceiptList(@Body r: QueryVipReceiptListR): Observable<NetResponse<NetListExt<QueryVipReceiptList>>>

    @POST("JiJianTong?op=SetVipReceipt")
    fun setVipReceipt(@Body r: SetVipReceiptR): Observable<NetResponse<Any>>

    /**
     * Upload and update take `SetVipReceiptRContent`, while `setVipReceipt` takes the separate
     * `SetVipReceiptR`.
     */
    @POST("JiJianTong?op=UploadVipReceipt")
    fun uploadVipReceipt(@Body r: SetVipReceiptRContent): Observable<NetResponse<Any>>

    @POST("JiJianTong?op=UpdateVipReceipt")
    fun updateVipReceipt(@Body r: SetVipReceiptRContent): Observable<NetResponse<Any>>

    @POST("JiJianTong?op=QueryVipConsigneeList")
    fun queryVipConsigneeList(@Body r: QueryVipConsigneeListR): Observable<NetResponse<NetListExt<QueryVipConsigneeList>>>

    /**
     * Upload and update send the same `UploadVipConsigneeR` body.
     */
    @POST("JiJianTong?op=UploadVipConsignee")
    fun uploadVipConsignee(@Body r: UploadVipConsigneeR): Observable<NetResponse<Any>>

    @POST("JiJianTong?op=UpdateVipConsignee")
    fun updateVipConsignee(@Body r: UploadVipConsigneeR): Observable<NetResponse<Any>>

    /**
     * Delete and set-default both take a `VipConsigneeR`.
     */
    @POST("JiJianTong?op=DelVipConsignee")
    fun delVipConsignee(@Body r: VipConsigneeR): Observable<NetResponse<Any>>

    @POST("JiJianTong?op=SetDefaultConsignee")
    fun setDefaultConsignee(@Body r: VipConsigneeR): Observable<NetResponse<Any>>

    @POST("JiJianTong?op=QueryVipInvoiceList")
    fun queryVipInvoiceList(@Body r: QueryVipInvoiceListR): Observable<NetResponse<NetListExt<QueryVipInvoiceList>>>

    @POST("JiJianTong?op=UploadVipInvoice")
    fun uploadVipInvoice(@Body r: UploadVipInvoiceR): Observable<NetResponse<Any>>

    @POST("JiJianTong?op=UpdateVipInvoice")
    fun updateVipInvoice(@Body r: UploadVipInvoiceR): Observable<NetResponse<Any>>

    /**
     * Delete and set-default both take a `VipInvoiceR`.
     */
    @POST("JiJianTong?op=DelVipInvoice")
    fun delVipInvoice(@Body r: VipInvoiceR): Observable<NetResponse<Any>>

    @POST("JiJianTong?op=SetVipInvoiceDefault")
    fun setVipInvoiceDefault(@Body r: VipInvoiceR): Observable<NetResponse<Any>>

    @POST("JiJianTong?op=UploadVipBypass")
    fun uploadVipBypass(@Body r: UploadVipBypassR): Observable<NetResponse<Any>>

    /**
     * Rows come back as `QueryVipBypassListWrap`, not as `QueryVipBypassList`.
     */
    @POST("JiJianTong?op=QueryVipBypassList")
    fun queryVipBypassList(@Body r: QueryVipBypassListR): Observable<NetResponse<NetListExt<QueryVipBypassListWrap>>>

    @POST("JiJianTong?op=DelVipBypass")
    fun delVipBypass(@Body r: DelVipBypassR): Observable<NetResponse<Any>>

}
