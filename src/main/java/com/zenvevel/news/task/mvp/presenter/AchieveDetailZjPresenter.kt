/*
 * Fetches one project's detail record from the model and gives it to the view. A failure shows the
 * exception message as a short toast and then calls the view's error callback. The request passes
 * through RxUtils.load with the view and this presenter before it is subscribed.
 */
package com.zenvevel.news.task.mvp.presenter

import android.app.Application
import com.blankj.utilcode.util.ToastUtils
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.task.entity.AchieveDetailZJE
import com.zenvevel.news.task.mvp.contract.AchieveDetailZjContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class AchieveDetailZjPresenter @Inject constructor(model: AchieveDetailZjContract.Model, rootView: AchieveDetailZjContract.View) :
    BasePresenter<AchieveDetailZjContract.Model, AchieveDetailZjContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    /**
     * The public name is getAchieveDetail, but it calls the model's getAchieveDetailZJ and the
     * view's ZJ callbacks.
     */
    fun getAchieveDetail(projectId: String){
        mModel.getAchieveDetailZJ(projectId)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<AchieveDetailZJE>(mErrorHandler){
                    override fun onNext(t: AchieveDetailZJE) {
                        mRootView.setAchieveDetailZJ(t)
                    }
                    // Without super.onError, the base subscriber's error handling does not run
                    // here.
                    override fun onError(t: Throwable) {
                        ToastUtils.showShort(t.message)
                        mRootView.setAchieveDetailZJErr()
                    }
                })
    }
}
