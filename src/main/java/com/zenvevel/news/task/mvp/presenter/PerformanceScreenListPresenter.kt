/*
 * Turns search and filter input from a company or performance list screen into requests on the
 * injected Model, and hands each successful result to the View's setCompanyList. Each method
 * either builds a string parameter map or forwards a prepared entity, then composes the Model's
 * observable with RxUtils.load using the view and this presenter, and subscribes with an
 * ErrorHandleSubscriber backed by mErrorHandler. All methods share the same onNext handling, so
 * the View receives results the same way whichever request was made. The injected fields must be
 * set before any request method is called.
 */
package com.zenvevel.news.task.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.task.entity.GetCompanyListE
import com.zenvevel.news.task.mvp.contract.PerformanceScreenListContract
import com.zenvevel.news.task.request.RPerformanceList
import com.zenvevel.news.taskassay.entity.ChongQE
import com.zenvevel.news.taskassay.entity.JiangSuE
import com.zenvevel.news.taskassay.entity.JiangXE
import com.zenvevel.news.taskassay.entity.ShuiLiE
import com.zenvevel.news.taskassay.entity.ZheJE
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

/**
 * Scoped to the activity component, so one presenter serves one activity's view.
 */
@ActivityScope
class PerformanceScreenListPresenter @Inject constructor(model: PerformanceScreenListContract.Model, rootView: PerformanceScreenListContract.View)
    :BasePresenter<PerformanceScreenListContract.Model, PerformanceScreenListContract.View>(model,rootView) {

    /**
     * Being lateinit, reading this before injection throws UninitializedPropertyAccessException,
     * and every subscriber created below reads it.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application

    /**
     * The required filters arrive as strings or Ints, and the trailing nullable parameters default
     * to null so callers can name only the extra filters they use.
     */
    fun getCompanyListQG(source: String, contractPrice: String, sectionLength: String, submitTime: String, submitTime1: String, beginTime: String, beginTime1: String, constructType: String, typeLevel: String, type: String, standard: Int, page: Int, pageSize: Int, uid: String, content: String, condition: String,
                         companyId: Int? = null, height: String? = null, isAlone: String? = null, tunnelLength: String? = null, totalTunnelLength: String? = null, isGas: String? = null, bridgeLength: String? = null, totalBridgeLength: String? = null, ms: String? = null, bridgeType: String? = null) {
        // Int values are sent as text, so page 2 and pageSize 20 become "2" and "20". The two date
        // pairs are renamed on the way: submitTime and submitTime1 map to submitStartTime and
        // submitEndTime, and beginTime and beginTime1 map to newStartTime and newEndTime.
        var map = hashMapOf("uid" to uid, "page" to page.toString(), "pageSize" to pageSize.toString(),
            "source" to source, "contractPrice" to contractPrice, "sectionLength" to sectionLength,
            "submitStartTime" to submitTime, "submitEndTime" to submitTime1, "newStartTime" to beginTime,
            "newEndTime" to beginTime1, "constructType" to constructType, "typeLevel" to typeLevel, "type" to type,
            "standard" to standard.toString(), "content" to content, "condition" to condition,
            "height" to height.toString(), "isAlone" to isAlone.toString(), "tunnelLength" to tunnelLength.toString(),
            "totalTunnelLength" to totalTunnelLength.toString(), "isGas" to isGas.toString(), "bridgeLength" to bridgeLength.toString(),
            "totalBridgeLength" to totalBridgeLength.toString(), "ms" to ms.toString(), "bridgeType" to bridgeType.toString()
        )
        // companyId is added only when it is non-null, so the key is absent otherwise. For
        // example, 15 is sent as "15".
        companyId?.let {
            map["companyId"] = companyId.toString()
        }
        // The subscriber is typed Any, so the element type is not checked until the cast in
        // onNext.
        mModel.getCompanyListQG(map)
            .compose(RxUtils.load(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                override fun onNext(t: Any) {
                    // Only DataListExt is checked at runtime. The generic List<GetCompanyListE>
                    // argument is erased, so a wrong element type fails later, where the View
                    // reads the items.
                    mRootView.setCompanyList(t as DataListExt<List<GetCompanyListE>>)
                }
            })
    }

    /**获取江苏省*/
    fun getJS(data: JiangSuE, uid: String, sourceId: String, page: Int){
         // Unlike getCompanyListQG, no map is built here. The entity, user id, source id and page
         // go to the Model unchanged.
         mModel.getCompanyListJS(data, uid, sourceId, page).compose(RxUtils.load(mRootView, this))
             .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                 override fun onNext(t: Any) {
                     mRootView.setCompanyList(t as DataListExt<List<GetCompanyListE>>)
                 }

                 // Failures of this request are passed on to the ErrorHandleSubscriber error
                 // handling, so mErrorHandler reports them.
                 override fun onError(t: Throwable) {
                     super.onError(t)
                 }
             })
    }

    /**
     * The second argument is named id but sits where the sibling methods pass uid, and it is
     * forwarded to the Model in that same position.
     */
    fun getZJ(data: ZheJE, id: String, sourceId: String, page: Int){
        mModel.getCompanyListZJ(data, id, sourceId, page).compose(RxUtils.load(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                override fun onNext(t: Any) {
                    mRootView.setCompanyList(t as DataListExt<List<GetCompanyListE>>)
                }

                // Same as in getJS: failures are passed on to mErrorHandler.
                override fun onError(t: Throwable) {
                    super.onError(t)
                }
            })
    }

    /**
     * Follows the same flow as getJS, with the Chongqing-specific entity and Model call.
     */
    fun getChQ(data: ChongQE, uid: String, sourceId: String, page: Int){
        mModel.getCompanyListChQ(data, uid, sourceId, page)
            .compose(RxUtils.load(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler){
                override fun onNext(t: Any) {
                    mRootView.setCompanyList(t as DataListExt<List<GetCompanyListE>>)
                }

                // Failures are passed on to mErrorHandler.
                override fun onError(t: Throwable) {
                    super.onError(t)
                }
            })
    }

    /**
     * Follows the same flow as getJS, with the ShuiLiE entity and getCompanyListShuiLi.
     */
    fun geShuiLi(data: ShuiLiE, uid: String, sourceId: String, page: Int){
        mModel.getCompanyListShuiLi(data, uid, sourceId, page)
            .compose(RxUtils.load(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler){
                override fun onNext(t: Any) {
                    mRootView.setCompanyList(t as DataListExt<List<GetCompanyListE>>)
                }

                // Failures are passed on to mErrorHandler.
                override fun onError(t: Throwable) {
                    super.onError(t)
                }
            })
    }

    /**
     * Follows the same flow as getJS, with the JiangXE entity and getCompanyListJX.
     */
    fun getJx(data: JiangXE, uid: String, sourceId: String, page: Int){
        mModel.getCompanyListJX(data, uid, sourceId, page)
            .compose(RxUtils.load(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler){
                override fun onNext(t: Any) {
                    mRootView.setCompanyList(t as DataListExt<List<GetCompanyListE>>)
                }

                // Failures are passed on to mErrorHandler.
                override fun onError(t: Throwable) {
                    super.onError(t)
                }
            })
    }


    /**
     * Missing values in the request object are replaced before the call. A null source becomes
     * "-1", a null page 1, a null pageSize 20, and a null uid "1", so an empty RPerformanceList
     * still asks for the first page of 20.
     */
    fun getCompanyList4(performance: RPerformanceList){
        // Arguments follow the Model's positional order. The one between span and achievementCount
        // is always passed as a literal null, and the remaining fields go through as they are,
        // nulls included.
        mModel.getCompanyList4(performance.source?:"-1",performance.content,
            performance.condition,performance.page?.toInt()?:1,performance.pageSize?.toInt()?:20,performance.uid?:"1",
            performance.engineeringUse,performance.buildType,performance.projectType,performance.achievementType,
            performance.totalArea,performance.totalFund,performance.bidMoney,performance.area,performance.length,
            performance.span,null,performance.achievementCount,performance.companyId,performance.startTime,
            performance.endTime,performance.plateType)
            .compose(RxUtils.load(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                // There is no onError override here, so failures take the ErrorHandleSubscriber
                // default path through mErrorHandler, as in getCompanyListQG.
                override fun onNext(t: Any) {
                    mRootView.setCompanyList(t as DataListExt<List<GetCompanyListE>>)
                }
            })

    }
}
