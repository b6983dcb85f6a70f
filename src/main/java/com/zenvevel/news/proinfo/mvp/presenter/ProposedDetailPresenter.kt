/*
 * Loads a detail record, submits a collect request and fetches project stages for
 * ProposedDetailContract.View. Each method runs one Model call through RxUtils.load and reports to
 * the view from an ErrorHandleSubscriber. getDataDetail and collect capture the view before
 * subscribing. collect first turns an Rcollect into a string map through putData, which leaves out
 * null or blank fields. Failures take a different route in each method: a factory handler, a
 * printed stack trace before the default handling, or an empty stage list.
 */
package com.zenvevel.news.proinfo.mvp.presenter

import android.app.Application
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.proinfo.entity.ProposedDetailE
import com.zenvevel.news.proinfo.mvp.contract.ProposedDetailContract
import com.zenvevel.news.qwcls.ProjectStage
import com.zenvevel.news.task.request.Rcollect
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.ErrorHandlerFactory

@ActivityScope
class ProposedDetailPresenter @Inject constructor(model: ProposedDetailContract.Model, rootView: ProposedDetailContract.View)
    : BasePresenter<ProposedDetailContract.Model, ProposedDetailContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    /**
     * 获取业务详情
     *
     * @param docId 详情的ID
     */
    fun getDataDetail(docId: String, uid: String) {
        // The view is captured when subscribing, not when the result arrives
        val view = mRootView
        mModel.getData(docId, uid)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {

                    override fun onNext(t: Any) {
                        // The unchecked cast expects the Model to emit a ProposedDetailE, and any
                        // other type throws a ClassCastException inside onNext.
                        view.setNetData(t as ProposedDetailE)
                    }

                    override fun onError(t: Throwable) {
                        val handler: Any = mErrorHandler
                        if (handler is ErrorHandlerFactory){
                            handler.handleError(t)
                        }else{
                            super.onError(t)
                        }
                    }
                })
    }

    /**
     * Only fields of rCollect that are neither null nor blank become request parameters, keyed by
     * the literal names below.
     */
    fun collect(rCollect: Rcollect) {
        val map = mutableMapOf<String, String>()
        putData(map, "id", rCollect.id)
        putData(map, "uid", rCollect.uid)
        putData(map, "docId", rCollect.docId)
        putData(map, "title", rCollect.title)
        putData(map, "filedOne", rCollect.filedOne)
        putData(map, "filedTwo", rCollect.filedTwo)
        putData(map, "source", rCollect.source)
        putData(map, "pubTime", rCollect.pubTime)
        putData(map, "address", rCollect.address)
        putData(map, "relationId", rCollect.relationId)
        putData(map, "type", rCollect.type)
        putData(map, "status", rCollect.status)
        putData(map, "id", rCollect.id)
        putData(map, "empty", rCollect.empty)
        // The view is captured when subscribing, not when the result arrives
        val view = mRootView
        mModel.collect(map)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {

                    override fun onNext(t: Any) {
                        // The raw response is passed to the view unchanged, without a cast.
                        view.collectSucc(t)
                    }

                    override fun onError(t: Throwable) {
                        // Collect failures are printed and then passed on to mErrorHandler.
                        t.printStackTrace()
                        super.onError(t)
                    }
                })
    }

    /**
     * For example, a title of null or "   " adds no "title" key, while "x" stores map["title"] =
     * "x".
     */
    private fun putData(map: MutableMap<String, String>, key: String, string: String?) {
        if (string.isNullOrBlank())
            return
        // The !! cannot throw here, because a null value already returned at the check above.
        map[key] = string!!
    }

    /**
     * 获取项目阶段状态
     *
     * @param uid
     * @param pname 项目名称
     * @param docId 详情的ID
     */
    fun getProjectStage(uid: String, pname: String, docId: String) {
        // The result list is cast unchecked to List<ProjectStage> and handed to the view as it
        // stands.
        mModel.productStage(uid, pname, docId)
                .compose(RxUtils.load(mRootView, this, true))
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {

                    override fun onNext(t: Any) {
                        mRootView.updateProjectStage(t as List<ProjectStage>)
                    }

                    // This override does not call super, so stage failures never reach
                    // mErrorHandler. Instead the view gets an empty list, which lets it clear or
                    // reset its stage display.
                    override fun onError(t: Throwable) {
                        mRootView.updateProjectStage(listOf())
                    }
                })
    }
}
