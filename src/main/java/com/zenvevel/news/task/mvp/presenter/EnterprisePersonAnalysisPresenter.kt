/*
 * Activity-scoped presenter that sends an RPersonAnalysis request to the model's
 * getPersonAchievementSK and hands the result to the view. The request goes through RxUtils.load,
 * which receives both the view and this presenter. It is then consumed by an ErrorHandleSubscriber
 * bound to the injected mErrorHandler, so injection must finish before getData is called.
 */
package com.zenvevel.news.task.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.qwcls.PersonAnalysis
import com.zenvevel.news.qwcls.RPersonAnalysis
import com.zenvevel.news.task.mvp.contract.EnterprisePersonAnalysisContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class EnterprisePersonAnalysisPresenter @Inject constructor(model: EnterprisePersonAnalysisContract.Model, rootView: EnterprisePersonAnalysisContract.View)
    : BasePresenter<EnterprisePersonAnalysisContract.Model, EnterprisePersonAnalysisContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mAppManager: AppManager

    fun getData(r: RPersonAnalysis) {
        // Each call opens its own subscription and nothing here cancels an earlier one, so each
        // overlapping call that succeeds triggers its own updateData call.
        mModel.getPersonAchievementSK(r)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<DataListExt<List<PersonAnalysis>>>(mErrorHandler) {
                    override fun onNext(t: DataListExt<List<PersonAnalysis>>) {
                        // The whole DataListExt wrapper is passed on, not only the inner list.
                        mRootView.updateData(t)
                    }

                    // Failures are passed on to mErrorHandler through super.
                    override fun onError(t: Throwable) {
                        super.onError(t)
                    }
                })
    }
}
