/*
 * Loads the detail of one worker for the detail screen and hands it to the view. getDetail sends
 * the WorkerR request to the model, passes the stream through RxUtils.load with the view and this
 * presenter, and delivers the Worker to updateDetail. Errors go straight to the injected handler
 * when it is an ErrorHandlerFactory, and otherwise to the base subscriber. The three injected
 * fields are lateinit, so injection has to finish before getDetail runs.
 */
package com.zenvevel.news.qw_rencai.mvp.presenter

import android.app.Application
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.qw_rencai.Worker
import com.zenvevel.news.qw_rencai.WorkerR
import com.zenvevel.news.qw_rencai.mvp.contract.TalentWorkerDetailContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.ErrorHandlerFactory
import javax.inject.Inject

@ActivityScope
class TalentWorkerDetailPresenter @Inject constructor(model: TalentWorkerDetailContract.Model, rootView: TalentWorkerDetailContract.View
) : BasePresenter<TalentWorkerDetailContract.Model, TalentWorkerDetailContract.View>(model, rootView) {

    /**
     * Each call subscribes at once and starts a new request. Nothing here cancels or removes an
     * earlier one.
     */
    fun getDetail(r: WorkerR) {
        mModel.findWorkersDetail(r)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<Worker>(mErrorHandler) {
                    override fun onNext(t: Worker) {
                        mRootView.updateDetail(t)
                    }

                    // Let the handler deal with the error directly when it is a factory
                    override fun onError(t: Throwable) {
                        // Widening to Any lets the check against ErrorHandlerFactory compile and
                        // smart-cast handler, because its declared type is RxErrorHandler.
                        val handler: Any = mErrorHandler
                        if (handler is ErrorHandlerFactory) {
                            handler.handleError(t)
                        } else {
                            // Otherwise the default error handling of ErrorHandleSubscriber
                            // applies.
                            super.onError(t)
                        }
                    }
                })
    }

    /**
     * getDetail reads this field when it builds the subscriber. If the field is not injected by
     * then, that read throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mAppManager: AppManager
}
