/*
 * Loads one detail record by id and hands it to the view. queryDetail asks the model for the
 * record, passes it through RxUtils.load with the view and this presenter, and subscribes with an
 * ErrorHandleSubscriber, so a successful emission reaches setDetail and any error goes to
 * mErrorHandler.
 */
package com.zenvevel.news.task.mvp.presenter

import android.app.Application
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.task.entity.JudRisk4DetailE
import com.zenvevel.news.task.mvp.contract.JudRisk4DetailContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class JudRisk4DetailPresenter @Inject constructor(model: JudRisk4DetailContract.Model, rootView: JudRisk4DetailContract.View) :
    BasePresenter<JudRisk4DetailContract.Model, JudRisk4DetailContract.View>(model, rootView) {
    /**
     * Set by field injection after construction, so it must not be read from the constructor;
     * queryDetail depends on it.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    fun queryDetail(id: String) {
        mModel.queryDetail(id).compose(RxUtils.load(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<JudRisk4DetailE>(mErrorHandler) {
                override fun onNext(t: JudRisk4DetailE) {
                    mRootView.setDetail(t)
                }
            })

    }
}
