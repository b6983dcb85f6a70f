/*
 * Loads one JudRisk2DetailE record by id for its screen. queryDetail asks the model for the
 * record, routes the stream through RxUtils.load with this presenter, and passes the result to the
 * view's setDetail. Errors go to the injected RxErrorHandler, so setDetail is called only when the
 * response succeeds.
 */
package com.zenvevel.news.task.mvp.presenter

import android.app.Application
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.task.entity.JudRisk2DetailE
import com.zenvevel.news.task.mvp.contract.JudRisk2DetailContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class JudRisk2DetailPresenter @Inject constructor(model: JudRisk2DetailContract.Model, rootView: JudRisk2DetailContract.View)
    : BasePresenter<JudRisk2DetailContract.Model, JudRisk2DetailContract.View>(model, rootView) {

    /**
     * Injected after construction. queryDetail hands it to its subscriber, so it must be set
     * before that call.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mAppManager: AppManager

    fun queryDetail(id: String) {
        mModel.queryDetail(id)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<JudRisk2DetailE>(mErrorHandler) {
                    override fun onNext(t: JudRisk2DetailE) {
                        mRootView.setDetail(t)
                    }
                })
    }
}
