/*
 * Fetches one project's detail record from the model and hands it to the view. On failure it shows
 * the exception message as a short toast and then calls the view's separate error callback. The
 * request is composed through RxUtils.load with the view and this presenter before it is
 * subscribed.
 */
package com.zenvevel.news.task.mvp.presenter

import android.app.Application
import com.blankj.utilcode.util.ToastUtils
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.task.entity.AchieveDetailQGE
import com.zenvevel.news.task.mvp.contract.AchieveDetailContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

/**
 * 成果详情
 */
@ActivityScope
class AchieveDetailPresenter @Inject constructor(model: AchieveDetailContract.Model, rootView: AchieveDetailContract.View) :
    BasePresenter<AchieveDetailContract.Model, AchieveDetailContract.View>(model, rootView) {

    /**
     * Field-injected after construction and handed to the subscriber, so it must be set before
     * getAchieveDetailQG runs or the lateinit access throws.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    fun getAchieveDetailQG(projectId: String){
        mModel.getAchieveDetailQG(projectId)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<AchieveDetailQGE>(mErrorHandler){
                    override fun onNext(t: AchieveDetailQGE) {
                        mRootView.setAchieveDetailQG(t)
                    }
                    // This override does not call super, so the base subscriber's error handling
                    // is skipped for this request.
                    override fun onError(t: Throwable) {
                        ToastUtils.showShort(t.message)
                        mRootView.setAchieveDetailQGErr()
                    }
                })
    }
}
