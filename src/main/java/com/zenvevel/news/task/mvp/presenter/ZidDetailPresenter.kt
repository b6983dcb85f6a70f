/*
 * Loads a project's detail, snapshot and stage list through the injected model and hands each
 * result to the view, and sends a collect request built from an Rcollect. Every request runs
 * through RxUtils.load with the view and this presenter, then is subscribed with an
 * ErrorHandleSubscriber tied to mErrorHandler. collect first turns the Rcollect into a string map
 * that holds only fields with text. getProjectStage lets the caller drop late results through an
 * isCurrent check.
 */
package com.zenvevel.news.task.mvp.presenter

import android.app.Application

import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.qwcls.ProjectStage
import com.zenvevel.news.task.entity.UrlE
import com.zenvevel.news.task.entity.ZBInfoDetail
import com.zenvevel.news.task.mvp.contract.ZidDetailContract
import com.zenvevel.news.task.request.Rcollect
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class ZidDetailPresenter @Inject
constructor(model: ZidDetailContract.Model, rootView: ZidDetailContract.View) :
        BasePresenter<ZidDetailContract.Model, ZidDetailContract.View>(model, rootView) {
    // These fields are set by injection after the constructor runs; reading one before that throws
    // UninitializedPropertyAccessException.
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application


    // All arguments are forwarded to the model unchanged, including a null company_id. Only onNext
    // is overridden, so a failure goes to mErrorHandler and the view gets nothing.
    fun getProjectDetail(uid: String, docId: String, cate: String, company_id: String?, relationId: String, isTenderPlan: Boolean) {
        mModel.getProjectDetail(uid, docId, cate, company_id, relationId, isTenderPlan)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<ZBInfoDetail>(mErrorHandler) {
                    override fun onNext(response: ZBInfoDetail) {
                        mRootView.setProjectDetail(response)
                    }
                })
    }

    fun getProjectSnapshot(uid: String, id: String) {
        mModel.getProjectSnapshot(uid, id)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<UrlE>(mErrorHandler) {
                    override fun onNext(response: UrlE) {
                        mRootView.setProjectSnapshot(response)
                    }
                })
    }


    fun collect(rCollect: Rcollect) {
        // Keys whose values are null or blank never enter the map, so the request carries only
        // fields with text.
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

        // Writing id again with the same value leaves a single id entry in the map.
        putData(map, "id", rCollect.id)
        putData(map, "empty", rCollect.empty)

        // the view is captured at subscribe time
        val view = mRootView
        mModel.collect(map).compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    override fun onNext(t: Any) {
                        view.collectSucc(t)
                    }

                    // A failed collect is printed and passed on to mErrorHandler; collectSucc is
                    // skipped.
                    override fun onError(t: Throwable) {
                        t.printStackTrace()
                        super.onError(t)
                    }
                })
    }

    // only non-blank values are sent
    private fun putData(map: MutableMap<String, String>, key: String, string: String?) {
        // isNullOrBlank covers null, empty and whitespace-only strings, so a title of "  " adds no
        // title key.
        if (!string.isNullOrBlank()) {
            map.put(key, string)
        }
    }

    // The default isCurrent always returns true, so without it every result reaches the view.
    fun getProjectStage(uid: String, pname: String, docId: String, isCurrent: () -> Boolean = { true }) {
        mModel.productStage(uid, pname, docId)
                .compose(RxUtils.load(mRootView, this, true))
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    override fun onNext(t: Any) {
                        // The untyped payload is treated as a list of ProjectStage before it is
                        // handed on.
                        val data = t as List<ProjectStage>
                        if (isCurrent.invoke()) mRootView.updateProjectStage(data)
                    }

                    // super.onError is not called, so mErrorHandler never sees this failure. The
                    // view instead gets an empty list, the same as an empty result.
                    override fun onError(t: Throwable) {
                        if (isCurrent.invoke()) mRootView.updateProjectStage(listOf())
                    }
                })
    }
}
