/*
 * Collects the fields of an AddSubBody into an ordered string map, submits it through the model's
 * addSub, and tells the view when it succeeds. A new map is built on every add call, so the
 * presenter keeps no request state between calls. The injected error handler decides how failures
 * are reported. RxUtils.load wraps the Observable with the view and this presenter before it is
 * subscribed.
 */
package com.zenvevel.news.qw_genzong.mvp.presenter

import android.app.Application
import com.zenvevel.common.extension.ifBlankTo
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.qw_genzong.mvp.contract.ProjectTrackContract
import com.zenvevel.news.task.request.AddSubBody
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.ErrorHandlerFactory
import javax.inject.Inject

@ActivityScope
class ProjectTrackPresenter @Inject constructor(model: ProjectTrackContract.Model, rootView: ProjectTrackContract.View) :
    BasePresenter<ProjectTrackContract.Model, ProjectTrackContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    fun add(r: AddSubBody) {
        // A LinkedHashMap keeps the insertion order below, so the keys reach addSub in the order
        // written.
        val map = linkedMapOf<String, String>()
        putData(map, "trade", (r.trade).ifBlankTo())
        // Only uid uses orEmpty, so a null uid is sent as an empty string instead of going through
        // ifBlankTo.
        putData(map, "uid", r.uid.orEmpty())
        putData(map, "title", (r.title).ifBlankTo())
        putData(map, "keyword", (r.keyword).ifBlankTo())
        putData(map, "delword", (r.delword).ifBlankTo())
        putData(map, "buildCompany", (r.buildCompany).ifBlankTo())
        putData(map, "subId", (r.subId).ifBlankTo())
        putData(map, "address", (r.address).ifBlankTo())
        putData(map, "money", (r.money).ifBlankTo())
        putData(map, "type", (r.type).ifBlankTo())
        putData(map, "cate", (r.cate.toString()).ifBlankTo())
        mModel.addSub(map)
            .compose(RxUtils.load(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                // Any emitted response counts as success. Its content is not checked.
                override fun onNext(t: Any) {
                    mRootView.addSuc()
                }

                override fun onError(t: Throwable) {
                    if (mErrorHandler is ErrorHandlerFactory)
                        (mErrorHandler as ErrorHandlerFactory).handleError(t)
                    else super.onError(t)
                }
            })
    }

    private fun putData(map: MutableMap<String, String>, key: String, string: String) {
        map[key] = string
    }
}
