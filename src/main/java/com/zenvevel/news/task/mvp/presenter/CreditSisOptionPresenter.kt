/*
 * Searches companies by name for an activity-scoped screen and hands the matches to the view.
 * getCompanyByName reads the stored account id, asks the model for matches, unwraps the response
 * with NetResponseFunc, and uses RxUtils.io_main to control which threads the request and the
 * callbacks run on. The request is also bound to the view's lifecycle. companyDisposable keeps
 * only the latest search, so each new call disposes the previous one before starting.
 */
package com.zenvevel.news.task.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetResponseFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.main.entity.GetCompanyByNameE
import com.zenvevel.news.task.mvp.contract.CreditSisOptionContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.DataHelper
import com.jess.arms.utils.RxLifecycleUtils
import io.reactivex.disposables.Disposable
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class CreditSisOptionPresenter @Inject
constructor(model: CreditSisOptionContract.Model, rootView: CreditSisOptionContract.View) :
        BasePresenter<CreditSisOptionContract.Model, CreditSisOptionContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mAppManager: AppManager


    // Holds the subscription of the most recent search, or null before the first call.
    private var companyDisposable: Disposable? = null

    fun getCompanyByName(key: String) {
        // Cancel any search that is still running before starting a new one
        companyDisposable?.dispose()
        // The account id is read as an integer from stored app data and sent as its decimal text.
        val str_accountId = DataHelper.getIntergerSF(mApplication, "accountId").toString()

        mModel.getCompanyByName(key,str_accountId)
                .map(NetResponseFunc())
                .compose(RxUtils.io_main())
                .doOnSubscribe { dispo -> run {companyDisposable = dispo;addDispose(dispo) } }
                .compose(RxLifecycleUtils.bindToLifecycle<List<GetCompanyByNameE>>(mRootView))
                .subscribe(object : ErrorHandleSubscriber<List<GetCompanyByNameE>>(mErrorHandler) {
                    override fun onNext(data: List<GetCompanyByNameE>) {
                        // Copies the result into a mutable list before passing it to the view.
                        mRootView.setCompany(data.toMutableList())
                    }

                    // This override does not call super, so the subscriber's default handling does
                    // not run for failures; they go only to setCompanyFail.
                    override fun onError(t: Throwable) {
                        mRootView.setCompanyFail()
                    }
                })
    }
}
