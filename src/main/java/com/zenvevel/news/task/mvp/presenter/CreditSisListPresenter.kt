/*
 * Loads companies that match an RCreditCompany filter and passes each emitted DataListExt page to
 * the view through updateData. getData asks the model, wraps the stream with RxUtils.load and
 * subscribes, and the presenter keeps no result state of its own. Errors go to the injected
 * handler's handleError when it is an ErrorHandlerFactory, otherwise to ErrorHandleSubscriber's
 * default handling.
 */
package com.zenvevel.news.task.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.qwcls.CreditCompanyE
import com.zenvevel.news.qwcls.RCreditCompany
import com.zenvevel.news.task.mvp.contract.CreditSisListContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.ErrorHandlerFactory
import javax.inject.Inject

@ActivityScope
class CreditSisListPresenter
@Inject constructor(model: CreditSisListContract.Model, rootView: CreditSisListContract.View) : BasePresenter<CreditSisListContract.Model, CreditSisListContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    fun getData(r: RCreditCompany) {
        val observable = mModel.getCompanyByCredit(r).compose<DataListExt<MutableList<CreditCompanyE>>>(RxUtils.load(mRootView, this))
        // The view is taken when the request starts
        val view = mRootView
        observable.subscribe(object : ErrorHandleSubscriber<DataListExt<MutableList<CreditCompanyE>>>(mErrorHandler) {
            override fun onNext(data: DataListExt<MutableList<CreditCompanyE>>) {
                // Uses the view captured in the local variable rather than reading mRootView when
                // the page arrives.
                view.updateData(data)
            }

            override fun onError(t: Throwable) {
                // The cast through Any allows a runtime type check, so a handler that is an
                // ErrorHandlerFactory takes the error directly.
                if ((mErrorHandler as Any) is ErrorHandlerFactory) {
                    ((mErrorHandler as Any) as ErrorHandlerFactory).handleError(t)
                } else {
                    super.onError(t)
                }
            }

        })
    }
}
