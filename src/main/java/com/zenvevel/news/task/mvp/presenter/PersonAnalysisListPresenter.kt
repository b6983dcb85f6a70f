/*
 * Requests person analysis entries for the given RPersonAnalysis through the model's getPersonSK
 * and passes the whole DataListExt result to the view's updateData. The call is composed with
 * RxUtils.load using the view and this presenter, and failures are handled in the overridden
 * onError.
 */
package com.zenvevel.news.task.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.qwcls.RPersonAnalysis
import com.zenvevel.news.main.entity.ComPersonE
import com.zenvevel.news.task.mvp.contract.PersonAnalysisListContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.ErrorHandlerFactory
import javax.inject.Inject

@ActivityScope
class PersonAnalysisListPresenter
@Inject
constructor(model: PersonAnalysisListContract.Model, rootView: PersonAnalysisListContract.View) :
    BasePresenter<PersonAnalysisListContract.Model, PersonAnalysisListContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    fun getData(r: RPersonAnalysis) {
        // The view is captured when getData is called, so the callback uses that reference rather
        // than whatever mRootView holds when the response arrives.
        val view = mRootView
        mModel.getPersonSK(r)
            .compose(RxUtils.load(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<DataListExt<List<ComPersonE>>>(mErrorHandler) {

                override fun onNext(t: DataListExt<List<ComPersonE>>) {
                    view.updateData(t)
                }

                override fun onError(t: Throwable) {
                    // Runtime check only; RxErrorHandler is not statically an ErrorHandlerFactory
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
