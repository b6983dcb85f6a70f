/*
 * Queries companies that match a set of filter objects and standards, and requests an export of
 * the same query to an email address. Both methods read their filters from one RVos and turn each
 * object filter into JSON with Gson. The standards and uid are passed through as given, and the
 * list query also passes paging. The list result goes to the view, while the export result is
 * discarded and only its failure is handled.
 */
package com.zenvevel.news.task.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.base.NetResponseFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.request.RVos
import com.zenvevel.news.task.entity.AnalysisE
import com.zenvevel.news.task.mvp.contract.CheckListContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.ErrorHandlerFactory

@ActivityScope
class CheckListPresenter @Inject
constructor(model: CheckListContract.Model, rootView: CheckListContract.View) : BasePresenter<CheckListContract.Model, CheckListContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    // The view must also implement BaseListView, because it is cast to that for RxUtils.load;
    // otherwise the call throws ClassCastException.
    fun getCompany(rVos: RVos) {
        // Null filter objects are passed as null, not JSON. The person filter is sent as a copy.
        mModel.getCompany(rVos.companyVo?.let { Gson().toJson(it) }, rVos.personVo?.copy()?.let { Gson().toJson(it) }, rVos.bidVo?.let { Gson().toJson(it) }, rVos.honorVo?.let { Gson().toJson(it) }, rVos.keys?.let { Gson().toJson(it) },
                rVos.companyStandard, rVos.achievementStandard, rVos.personStandard, rVos.bidStandard, rVos.prizeStandard, rVos.page, rVos.pageSize, rVos.uid)
                .compose(RxUtils.load(mRootView as BaseListView, this))
                .subscribe(object : ErrorHandleSubscriber<DataListExt<List<AnalysisE>>>(mErrorHandler) {
                    override fun onNext(t: DataListExt<List<AnalysisE>>) {
                        mRootView.setCompany(t)
                    }
                })
    }

    fun export(rVos: RVos, email: String) {
        val handler = mErrorHandler
        // Unlike getCompany, null filters are not skipped: Gson writes null as the text "null", so
        // the server gets that string. The stream uses RxUtils.io_main instead of RxUtils.load, so
        // the view is not passed in.
        mModel.export(Gson().toJson(rVos.companyVo),
                Gson().toJson(rVos.personVo),
                Gson().toJson(rVos.bidVo),
                Gson().toJson(rVos.honorVo),
                Gson().toJson(rVos.keys),
                rVos.companyStandard,
                rVos.achievementStandard,
                rVos.personStandard,
                rVos.bidStandard,
                rVos.prizeStandard,
                email,
                rVos.uid)
                .map(NetResponseFunc())
                .compose(RxUtils.io_main())
                .subscribe(object : ErrorHandleSubscriber<Any>(handler) {
                    override fun onNext(t: Any) {
                    }

                    override fun onError(t: Throwable) {
                        val factory: Any = handler
                        // When the handler is an ErrorHandlerFactory, the error goes straight to
                        // handleError. Otherwise the subscriber's default error path runs.
                        if (factory is ErrorHandlerFactory) factory.handleError(t) else super.onError(t)
                    }
                })
    }
}
