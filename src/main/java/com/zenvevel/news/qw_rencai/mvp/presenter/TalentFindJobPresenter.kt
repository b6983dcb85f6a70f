/*
 * Fetches a paged list of Recruit jobs for a fragment-scoped screen and hands each page to the
 * view. getData passes the RecruitR request to the model, wraps the stream with RxUtils.load using
 * the view and this presenter, and subscribes with an ErrorHandleSubscriber built on the injected
 * RxErrorHandler. The lateinit fields must be injected before getData is called.
 */
package com.zenvevel.news.qw_rencai.mvp.presenter

import com.zenvevel.news.qw_rencai.Recruit
import android.app.Application
import com.zenvevel.common.base.ListPageCount
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.qw_rencai.RecruitR
import com.zenvevel.news.qw_rencai.mvp.contract.TalentFindJobContract
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.ErrorHandlerFactory

@FragmentScope
class TalentFindJobPresenter @Inject constructor(model: TalentFindJobContract.Model, rootView: TalentFindJobContract.View) : BasePresenter<TalentFindJobContract.Model, TalentFindJobContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    /**
     * The whole RecruitR object goes to the model's worksList; each emitted page is forwarded to
     * updateData.
     */
    fun getData(r: RecruitR) {
        mModel.worksList(r)
            .compose(RxUtils.load(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<ListPageCount<Recruit>>(mErrorHandler) {
                override fun onNext(t: ListPageCount<Recruit>) {
                    mRootView.updateData(t)
                }

                // If the injected handler is also an ErrorHandlerFactory, it receives the
                // throwable directly; otherwise the base subscriber handles it.
                override fun onError(t: Throwable) {
                    // Delegate to the handler itself when it is an error handler factory
                    val handler: Any = mErrorHandler
                    if (handler is ErrorHandlerFactory) {
                        handler.handleError(t)
                    } else {
                        super.onError(t)
                    }
                }
            })
    }

}
