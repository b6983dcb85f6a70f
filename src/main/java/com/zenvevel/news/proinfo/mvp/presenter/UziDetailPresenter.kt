/*
 * Presenter for a detail screen that loads detail data, source-text data and project stages, and
 * sends collect requests. Each public method asks the model for an Rx stream and wraps it with
 * RxUtils.load, passing the view and this presenter. It then forwards the result to a matching
 * view callback. Failures are handled per method: through the error handler, as a toast, logged
 * and delegated, or turned into an empty list.
 */
package com.zenvevel.news.proinfo.mvp.presenter

import android.app.Application
import com.blankj.utilcode.util.ToastUtils
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.proinfo.entity.OldUrlE
import com.zenvevel.news.proinfo.entity.UziDetailE
import com.zenvevel.news.proinfo.mvp.contract.UziDetailContract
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
class UziDetailPresenter @Inject constructor(model: UziDetailContract.Model, rootView: UziDetailContract.View)
    : BasePresenter<UziDetailContract.Model, UziDetailContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    fun getUziDetail(docId: String, uid: String) {
        mModel.getDetail(docId, uid)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<UziDetailE>(mErrorHandler){
                    override fun onNext(t: UziDetailE) {
                        mRootView.setDetail(t)
                    }
                    override fun onError(t: Throwable) {
                        // mErrorHandler is widened to Any so the ErrorHandlerFactory type check
                        // can be written; when the check fails, the subscriber's default error
                        // handling runs instead.
                        val handler: Any = mErrorHandler
                        if(handler is ErrorHandlerFactory) {
                            handler.handleError(t)
                        }else{
                            super.onError(t)
                        }
                    }
                })
    }

    fun queryData(docId: String) {
        mModel.queryUrlData(docId)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<OldUrlE>(mErrorHandler){
                    override fun onNext(t: OldUrlE) {
                        mRootView.setQueryData(t)
                    }

                    // super.onError is not called, so this failure skips the shared error handler
                    // and only shows a short toast; setQueryData is not called.
                    override fun onError(t: Throwable) {
                        ToastUtils.showShort("原文片段获取失败")
                    }
                })
    }

    fun collect(rCollect: Rcollect) {
        // Each Rcollect field becomes one string entry; blank fields leave their key out entirely,
        // so the request carries only the values that are set.
        val map = mutableMapOf<String, String>()
        rCollect.run {
            putData(map, "id", id)
            putData(map, "uid", uid)
            putData(map, "docId", docId)
            putData(map, "title", title)
            putData(map, "filedOne", filedOne)
            putData(map, "filedTwo", filedTwo)
            putData(map, "source", source)
            putData(map, "pubTime", pubTime)
            putData(map, "address", address)
            putData(map, "relationId", relationId)
            putData(map, "type", type)
            putData(map, "status", status)
            putData(map, "id", id)
            putData(map, "empty", empty)
        }
        mModel.collect(map)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    override fun onNext(t: Any) {
                        mRootView.collectSucc(t)
                    }

                    // A failed collect is logged and passed to the shared error handler;
                    // collectSucc is not called.
                    override fun onError(t: Throwable) {
                        t.printStackTrace()
                        super.onError(t)
                    }

                })
    }

    // Only non-blank values are sent
    private fun putData(map: MutableMap<String, String>, key: String, string: String?) {
        // isNullOrBlank rejects null, "" and whitespace-only values, so a title of "  " adds no
        // "title" key; because null is ruled out first, the !! on the next line cannot throw.
        if (!string.isNullOrBlank()) {
            map[key] = string!!
        }
    }

    fun getProjectStage(uid: String, pname: String, docId: String) {
        mModel.productStage(uid, pname, docId)
                .compose(RxUtils.load(mRootView, this, true))
                .subscribe(object : ErrorHandleSubscriber<List<ProjectStage>>(mErrorHandler) {
                    // On failure the view gets an empty list rather than an error, so
                    // updateProjectStage runs on both the success and the failure path.
                    override fun onError(t: Throwable) {
                        mRootView.updateProjectStage(listOf<ProjectStage>())
                    }

                    override fun onNext(t: List<ProjectStage>) {
                        mRootView.updateProjectStage(t)
                    }

                })
    }


}
