/*
 * Drives a company details screen with three independent requests: company info, a follow action,
 * and a company portrait. Each one asks the model for a stream and composes it with RxUtils.load,
 * bound to the view and this presenter. It then subscribes with an ErrorHandleSubscriber that
 * delivers the result to a matching view setter. The portrait request differs from the other two:
 * it passes false as a third argument to load and overrides error handling itself.
 */
package com.zenvevel.news.task.mvp.presenter

import android.app.Application

import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.task.entity.CompanyInfoE
import com.zenvevel.news.task.entity.CompanyPortraitE
import com.zenvevel.news.task.mvp.contract.CompanyDetailsContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.ErrorHandlerFactory

@ActivityScope
class CompanyDetailsPresenter @Inject constructor(model: CompanyDetailsContract.Model, rootView: CompanyDetailsContract.View)
    : BasePresenter<CompanyDetailsContract.Model, CompanyDetailsContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    fun getCompanyInfo(uid: String, companyId: String, companyName: String, companyType:String) {

        mModel.getCompanyInfo(uid, companyId, companyName, companyType)
            .compose(RxUtils.load(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<CompanyInfoE>(mErrorHandler) {
                override fun onNext(t: CompanyInfoE) {
                    mRootView.setCompanyInfo(t)
                }
            })
    }

    fun followCompany(uid: String, companyId: String, status: String, empty: String, companyType:String) {

        // status, empty and companyType go to the model unchanged. The view receives the Boolean
        // the model emits through isFollowCompany.
        mModel.followCompany(uid, companyId, status, empty, companyType)
            .compose(RxUtils.load<Boolean>(mRootView, this@CompanyDetailsPresenter))
            .subscribe(object : ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                override fun onNext(isSuccess: Boolean) {
                    mRootView.isFollowCompany(isSuccess)
                }

                override fun onError(t: Throwable) {
                    super.onError(t)
                }
            })
    }

    fun getCompanyPortrait(comId: String, companyName: String, companyType:String) {

        // Both values are copied into locals, so the subscriber's callbacks use the handler and
        // view read when the request started, not whatever the fields hold later.
        val errorHandler = mErrorHandler
        val rootView = mRootView
        mModel.getCompanyPortrait(comId, companyName, companyType)
            .compose(RxUtils.load<CompanyPortraitE>(mRootView, this, false))
            .subscribe(object : ErrorHandleSubscriber<CompanyPortraitE>(errorHandler) {
                override fun onNext(t: CompanyPortraitE) {
                    rootView.setCompanyPortrait(t)
                }

                override fun onError(t: Throwable) {
                    // Let the handler deal with the error itself when it is also a handler factory
                    val handler: Any = errorHandler
                    // When the handler is not an ErrorHandlerFactory, the superclass's default
                    // error handling runs instead.
                    if (handler is ErrorHandlerFactory) {
                        handler.handleError(t)
                    } else {
                        super.onError(t)
                    }
                }
            })
    }
}
