/*
 * Loads a merchant list described by a request object and hands the wrapped result to an
 * activity-scoped view. getData builds the observable from the model's queryHrmMerchantList and
 * applies RxUtils.load with the view and this presenter. It then subscribes with an
 * ErrorHandleSubscriber tied to the injected RxErrorHandler. Each NetListExt result goes to
 * updateData. Failures go straight to the handler when it is an ErrorHandlerFactory, otherwise to
 * the subscriber's default handling.
 */
package com.zenvevel.news.qw_zhoubian.mvp.presenter

import com.zenvevel.news.qwcls.MyCompany
import android.app.Application
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.qw_zhoubian.mvp.contract.MyCompanyContract
import com.zenvevel.news.qwcls.RMyCompany
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.ErrorHandlerFactory
import com.zenvevel.common.base.NetListExt

@ActivityScope
class MyCompanyPresenter
@Inject
constructor(model: MyCompanyContract.Model, rootView: MyCompanyContract.View) :
    BasePresenter<MyCompanyContract.Model, MyCompanyContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    fun getData(r: RMyCompany) {
        val observable = mModel.queryHrmMerchantList(r)
                .compose(RxUtils.load(mRootView, this))
        // The handler and view are copied to locals before subscribing, so the callbacks use these
        // captured instances rather than rereading the fields.
        val errorHandler = mErrorHandler
        val view = mRootView
        observable.subscribe(object : ErrorHandleSubscriber<NetListExt<MyCompany>>(errorHandler) {
                    override fun onNext(t: NetListExt<MyCompany>) {
                        view.updateData(t)
                    }

                    override fun onError(t: Throwable) {
                        // Hand the error straight to the handler when it can process it itself
                        val handler: Any = errorHandler
                        if (handler is ErrorHandlerFactory) {
                            handler.handleError(t)
                        } else {
                            super.onError(t)
                        }
                    }
                })
    }
}
