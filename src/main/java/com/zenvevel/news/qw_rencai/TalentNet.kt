/*
 * Wraps the talent-network endpoints of a Retrofit service into callback helpers for Android
 * screens. Each helper gets the service from the app's repository manager and moves the work onto
 * background and main threads with RxUtils.io_main. When an IView is passed, it also shows and
 * hides the view's loading state and ties the request to the view's lifecycle. NetResponseFunc
 * then unwraps the response envelope, and the payload goes to a caller lambda, while failures go
 * to the shared RxErrorHandler unless a helper overrides onError. uploadFiles instead returns an
 * Observable for the caller to compose. The favourite and contact calls send the stored integer
 * "accountId" as the user id.
 */
package com.zenvevel.news.qw_rencai

import android.content.Context

import com.zenvevel.common.base.CommonApi
import com.zenvevel.common.base.NetAnyFunc
import com.zenvevel.common.base.NetResponseFunc
import com.zenvevel.common.util.CommonRequestUtils
import com.zenvevel.common.util.RxUtils
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.view.entity.LoginE
import com.zenvevel.common.view.entity.StaffCaE
import com.zenvevel.common.view.request.RStaff
import com.zenvevel.news.qwcls.RenCaiContact
import com.jess.arms.mvp.IView
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.DataHelper
import com.jess.arms.utils.RxLifecycleUtils

import io.reactivex.Observable

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

/**
 * 人才网接口
 */
object TalentNet {

    /**
     * Loading is shown on subscribe and hidden in doFinally, so it clears on success, on error and
     * on disposal alike.
     */
    fun getPositionList(
            context: Context,
            view: IView? = null,
            onNext: (list: List<WorkType>) -> Unit
    ) {
        var observable = CommonRequestUtils.getRepositoryManager(context).obtainRetrofitService(TalentApi::class.java)
                .getPositionList()
                .compose(RxUtils.io_main())
        // With a null view the request runs without any loading state or lifecycle binding, so it
        // can still deliver after the screen is gone.
        if (view != null) {
            observable = observable.doOnSubscribe { view.showLoading() }
                    .doFinally { view.hideLoading() }
                    .compose(RxLifecycleUtils.bindToLifecycle(view))
        }
        // NetResponseFunc unwraps the payload, and any failure goes to the error handler instead
        // of onNext.
        observable.map(NetResponseFunc())
                .subscribe(object : ErrorHandleSubscriber<List<WorkType>>(CommonRequestUtils.getRxErrorHandler(context)) {
                    override fun onNext(t: List<WorkType>) {
                        onNext.invoke(t)
                    }
                })
    }

    /**
     * 获取区域信息
     */
    fun getAreaList(
            context: Context,
            view: IView? = null,
            type: Int? = null,
            onNext: (list: List<Area>) -> Unit
    ) {
        var observable = CommonRequestUtils.getRepositoryManager(context).obtainRetrofitService(TalentApi::class.java)
                .getAreaAll(type)
                .compose(RxUtils.io_main())
        if (view != null) {
            observable = observable.doOnSubscribe { view.showLoading() }
                    .doFinally { view.hideLoading() }
                    .compose(RxLifecycleUtils.bindToLifecycle(view))
        }
        observable.map(NetResponseFunc())
                .subscribe(object : ErrorHandleSubscriber<List<Area>>(CommonRequestUtils.getRxErrorHandler(context)) {
                    override fun onNext(t: List<Area>) {
                        onNext.invoke(t)
                    }
                })
    }

    /**
     * 收藏
     */
    fun collect(
            context: Context,
            view: IView? = null,
            type: Int,
            docId: String,
            onNext: () -> Unit
    ) {
        val call = CommonRequestUtils.getRepositoryManager(context).obtainRetrofitService(TalentApi::class.java)
        // Favouriting and unfavouriting share the collectTalent endpoint: status "1" adds a
        // favourite by docId, and unCollect sends "0" with ids.
        var observable = call.collectTalent(uid = DataHelper.getIntergerSF(context, "accountId").toString(),
                docId = docId, status = "1", type = type.toString())
                .compose(RxUtils.io_main())
        if (view != null) {
            observable = observable.doOnSubscribe { view.showLoading() }
                    .doFinally { view.hideLoading() }
                    .compose(RxLifecycleUtils.bindToLifecycle(view))
        }
        observable.map(NetResponseFunc())
                .subscribe(object : ErrorHandleSubscriber<Any>(CommonRequestUtils.getRxErrorHandler(context)) {
                    // The response body is ignored; only success matters to the caller.
                    override fun onNext(t: Any) {
                        onNext.invoke()
                    }
                })
    }

    /**
     * 取消收藏
     */
    fun unCollect(
            context: Context,
            view: IView? = null,
            ids: String,
            type: Int,
            onNext: () -> Unit
    ) {
        val call = CommonRequestUtils.getRepositoryManager(context).obtainRetrofitService(TalentApi::class.java)
        // Entries are identified by ids here, not docId, so the endpoint receives a different set
        // of parameters than in collect.
        var observable = call.collectTalent(uid = DataHelper.getIntergerSF(context, "accountId").toString(),
                ids = ids, status = "0", type = type.toString())
                .compose(RxUtils.io_main())
        if (view != null) {
            observable = observable.doOnSubscribe { view.showLoading() }
                    .doFinally { view.hideLoading() }
                    .compose(RxLifecycleUtils.bindToLifecycle(view))
        }
        observable.map(NetResponseFunc())
                .subscribe(object : ErrorHandleSubscriber<Any>(CommonRequestUtils.getRxErrorHandler(context)) {
                    override fun onNext(t: Any) {
                        onNext.invoke()
                    }
                })
    }

    /**
     * Joins remote URLs and freshly uploaded local files into one comma-separated string. For
     * example, ["/p/a.jpg", "httpX"] uploads a.jpg; if the server answers [u1], the result is
     * "httpX,u1".
     */
    fun uploadFiles(context: Context, files: List<String>?): Observable<String> {
        // With null or empty input, the network is skipped and RxUtils.getUrls supplies the
        // result.
        if (files.isNullOrEmpty()) return RxUtils.getUrls("")
        // Any entry starting with "http", including https, counts as already uploaded and is sent
        // back as it is.
        val httpFiles = files.filter { it.startsWith("http") }
        val otherFiles = files.filter { !it.startsWith("http") }
        // When every entry is remote, no upload happens.
        if (otherFiles.isEmpty()) return RxUtils.getUrls(httpFiles.joinToString(",") { it })
        // Unlike the other helpers, there is no thread switching, loading state or error
        // subscriber here, so the caller must schedule, subscribe and handle errors.
        return ArmsUtils.obtainAppComponentFromContext(context).repositoryManager().obtainRetrofitService(TalentApi::class.java)
                .uploadFiles(RxUtils.getFileUploadParamsWithPaths(otherFiles, "files")).map(NetResponseFunc())
                .map { pic ->
                    val list = pic.toMutableList()
                    // Remote entries are put in front of the uploaded URLs, so the order of mixed
                    // input is not kept.
                    if (httpFiles.isNotEmpty()) list.addAll(0, httpFiles)
                    list.joinToString(",") { it }
                }
    }

    /**
     * @param type 1:发包单位联系方式 2:工人联系方式 其他:劳务队联系方式
     */
    fun getContact(
            context: Context,
            view: IView? = null,
            type: Int,
            docId: String,
            onError: (() -> Unit)? = null,
            onNext: (contact: String) -> Unit
    ) {
        val accountId = DataHelper.getIntergerSF(context, "accountId").toString()
        val call = CommonRequestUtils.getRepositoryManager(context).obtainRetrofitService(TalentApi::class.java)
        // All three endpoints take the same accountId and docId and return a RenCaiContact.
        val observable = when (type) {
            1 -> call.getBossContact(accountId, docId)
            2 -> call.getWorkContact(accountId, docId)
            else -> call.getTeamContact(accountId, docId)
        }.compose(RxUtils.io_main())
        // This does the same optional view binding as the other helpers, written as a conditional
        // expression instead of reassignment.
        val observable2 = if (view != null) observable.doOnSubscribe { view.showLoading() }
                .doFinally { view.hideLoading() }
                .compose(RxLifecycleUtils.bindToLifecycle(view))
        else observable
        observable2.map(NetResponseFunc())
                .subscribe(object : ErrorHandleSubscriber<RenCaiContact>(CommonRequestUtils.getRxErrorHandler(context)) {
                    override fun onNext(t: RenCaiContact) {
                        // When isContact is false, onError is called rather than the error
                        // handler; if no onError was passed, the caller gets no callback at all.
                        if (t.isContact)
                            // A null telephone goes through defaultValue with an empty fallback.
                            onNext.invoke(defaultValue(t.telephone, ""))
                        else
                            onError?.invoke()
                    }
                })
    }

    //审核建造工
    fun auditingWork(
            context: Context,
            view: IView? = null,
            docId: String,
            auditStatus: String,
            failure_reason: String? = null,
            onNext: () -> Unit
    ) {
        // failure_reason is optional and is passed through unchanged, whatever auditStatus is.
        var observable = CommonRequestUtils.getRepositoryManager(context).obtainRetrofitService(TalentApi::class.java)
                .auditingWork(docId = docId, auditStatus = auditStatus, failure_reason = failure_reason)
                .compose(RxUtils.io_main())
        if (view != null) {
            observable = observable.doOnSubscribe { view.showLoading() }
                    .doFinally { view.hideLoading() }
                    .compose(RxLifecycleUtils.bindToLifecycle(view))
        }
        observable.map(NetResponseFunc())
                .subscribe(object : ErrorHandleSubscriber<Any>(CommonRequestUtils.getRxErrorHandler(context)) {
                    override fun onNext(t: Any) {
                        onNext.invoke()
                    }
                })
    }

    //获取ca名称
    fun getCaName(
            context: Context,
            view: IView? = null,
            onNext: (caName: String) -> Unit
    ) {
        // Only accounts whose stored "account_ca" equals 1 query the CA list. Every other account
        // gets the logged-in user's name at once, with no request and no loading state.
        if (DataHelper.getIntergerSF(context, "account_ca") != 1) {
            onNext.invoke(defaultValue((DataHelper.getDeviceData(context, "user") as LoginE?)?.getName(), ""))
            return
        }
        var observable = CommonRequestUtils.getRepositoryManager(context).obtainRetrofitService(CommonApi::class.java)
                .queryStaffCaList(RStaff(DataHelper.getIntergerSF(context, "accountId")))
                .compose(RxUtils.io_main())
        if (view != null) {
            observable = observable.doOnSubscribe { view.showLoading() }
                    .doFinally { view.hideLoading() }
                    .compose(RxLifecycleUtils.bindToLifecycle(view))
        }
        // NetAnyFunc narrows the payload, which is then cast to StaffCaE; a null ca_name becomes
        // an empty string.
        observable.map(NetResponseFunc()).map(NetAnyFunc())
                .subscribe(object : ErrorHandleSubscriber<Any>(CommonRequestUtils.getRxErrorHandler(context)) {
                    override fun onNext(t: Any) {
                        onNext.invoke((t as StaffCaE).ca_name.orEmpty())
                    }

                    // 查询失败时退回到登录用户名
                    override fun onError(t: Throwable) {
                        onNext.invoke(defaultValue((DataHelper.getDeviceData(context, "user") as LoginE?)?.getName(), ""))
                    }
                })
    }

}
