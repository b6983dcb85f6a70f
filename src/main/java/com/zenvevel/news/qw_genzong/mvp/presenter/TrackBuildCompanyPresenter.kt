/*
 * Fetches an industry list and runs company-name searches for the stored account, passing results
 * to the fragment's view. companyDisposable holds the running search so that a new search can drop
 * it. Search failures go to the view rather than to the error handler.
 */
package com.zenvevel.news.qw_genzong.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetResponseFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.main.entity.GetCompanyByNameE
import com.zenvevel.news.qw_genzong.mvp.contract.TrackBuildCompanyContract
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.DataHelper
import com.jess.arms.utils.RxLifecycleUtils
import io.reactivex.disposables.Disposable
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.ErrorHandlerFactory
import javax.inject.Inject

@FragmentScope
class TrackBuildCompanyPresenter
@Inject constructor(model: TrackBuildCompanyContract.Model, rootView: TrackBuildCompanyContract.View) :
        BasePresenter<TrackBuildCompanyContract.Model, TrackBuildCompanyContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    // Set in doOnSubscribe, so it stays null until the first search subscribes. It is read at the
    // start of the next search.
    private var companyDisposable: Disposable? = null

    fun getIndustry() {
        val errorHandler = mErrorHandler
        mModel.getIndustry()
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<List<String>>(errorHandler) {
                    override fun onNext(list: List<String>) {
                        mRootView.setIndustrySuc(list)
                    }

                    // An ErrorHandlerFactory handler gets the error through handleError; any other
                    // handler falls back to the subscriber's default onError.
                    override fun onError(t: Throwable) {
                        if (errorHandler is ErrorHandlerFactory) {
                            (errorHandler as ErrorHandlerFactory).handleError(t)
                        } else {
                            super.onError(t)
                        }
                    }
                })
    }

    // Searching "a" then "ab" disposes the "a" request, so a late reply for "a" cannot overwrite
    // the list shown for "ab".
    fun getCompanyByName(key: String) {
        // Cancel the previous search before starting a new one
        companyDisposable?.dispose()

        // The account id is read as an integer from stored preferences and sent as a string.
        mModel.getCompanyByName(key, DataHelper.getIntergerSF(mApplication, "accountId").toString())
                .map(NetResponseFunc())
                .compose(RxUtils.io_main())
                .doOnSubscribe {
                    companyDisposable = it
                    // Also registered with the presenter, so this search is released along with
                    // its other subscriptions.
                    addDispose(it)
                }
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : ErrorHandleSubscriber<List<GetCompanyByNameE>>(mErrorHandler) {
                    override fun onNext(list: List<GetCompanyByNameE>) {
                        mRootView.setCompany(list)
                    }

                    // Does not call super, so mErrorHandler never sees search errors; the view
                    // only gets setCompanyFail.
                    override fun onError(t: Throwable) {
                        mRootView.setCompanyFail()
                    }
                })
    }
}
