/*
 * Fetches a company's detail and its contact for an activity-scoped view and forwards each result
 * through the view contract. Both requests come from the injected model and pass through
 * RxUtils.load with the view and this presenter. They are then consumed by ErrorHandleSubscriber
 * instances built on the injected RxErrorHandler. getDetail sends failures to the error handler,
 * while queryContact reports a failure to the view as a null contact. The lateinit fields are
 * filled by injection after construction, so neither method may run before injection completes.
 */
package com.zenvevel.news.qw_zhoubian.mvp.presenter

import android.app.Application
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.qw_zhoubian.CompanyE
import com.zenvevel.news.qw_zhoubian.mvp.contract.CompanyDetailContract
import com.zenvevel.news.qwcls.ContactBaKu
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.DataHelper
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.ErrorHandlerFactory

@ActivityScope
class CompanyDetailPresenter
@Inject
constructor(model: CompanyDetailContract.Model, rootView: CompanyDetailContract.View) :
    BasePresenter<CompanyDetailContract.Model, CompanyDetailContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    fun getDetail(type: Int, id: String) {
        // Captured once so that the subscriber's constructor and the onError branch use the same
        // handler instance.
        val errorHandler = mErrorHandler
        mModel.getCompanyDetail(type, id)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<CompanyE>(errorHandler) {
                    override fun onError(t: Throwable) {
                        // Hand the error straight to the handler when it can process it itself
                        val handler: Any = errorHandler
                        if (handler is ErrorHandlerFactory) {
                            handler.handleError(t)
                        } else {
                            super.onError(t)
                        }
                    }

                    override fun onNext(t: CompanyE) {
                        mRootView.updateDetail(t)
                    }
                })
    }

    fun queryContact(id: String) {
        // The integer stored under "accountId" is turned into a string by the template and sent
        // together with the company id.
        mModel.bakuContact("${DataHelper.getIntergerSF(mApplication, "accountId")}", id)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<ContactBaKu>(mErrorHandler) {
                    override fun onNext(t: ContactBaKu) {
                        mRootView.updateContact(t)
                    }

                    // Overrides without calling super, so the RxErrorHandler never sees this
                    // failure; the view gets null instead and must accept it.
                    override fun onError(t: Throwable) {
                        mRootView.updateContact(null)
                    }
                })
    }
}
