/*
 * Loads a project's detail record, optionally narrowed by a uid, and passes it to the view. On
 * failure it runs the base subscriber's error handling and then calls the view's error callback,
 * without showing a toast. The request goes through RxUtils.load with the view and this presenter
 * before subscription.
 */
package com.zenvevel.news.task.mvp.presenter

import android.app.Application
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.task.entity.AchieveDetailSLE
import com.zenvevel.news.task.mvp.contract.AchieveDetailSLActivityContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class AchieveDetailSLActivityPresenter @Inject constructor(model: AchieveDetailSLActivityContract.Model, rootView: AchieveDetailSLActivityContract.View) :
        BasePresenter<AchieveDetailSLActivityContract.Model, AchieveDetailSLActivityContract.View>(model, rootView) {

    @Inject lateinit var mErrorHandler: RxErrorHandler
    @Inject lateinit var mApplication: Application
    @Inject lateinit var mAppManager: AppManager

    /**
     * uid defaults to null, so callers may pass only projectId. The null is forwarded to the model
     * unchanged.
     */
    fun getAchieveDetailWater(projectId: String, uid: String? = null){
        mModel.getAchieveDetailWater(projectId, uid)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<AchieveDetailSLE>(mErrorHandler){
                    override fun onNext(t: AchieveDetailSLE) {
                        mRootView.setAchieveDetailWater(t)
                    }
                    override fun onError(t: Throwable) {
                        // Calling super first gives the throwable to ErrorHandleSubscriber and its
                        // injected RxErrorHandler before the view is told.
                        super.onError(t)
                        mRootView.setAchieveDetailWaterErr()
                    }
                })
    }
}
