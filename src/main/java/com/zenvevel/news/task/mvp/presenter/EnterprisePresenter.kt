/*
 * Fragment-scoped presenter that runs company searches and lets only the newest one reach the
 * view. Each search bumps a version counter and disposes the previous subscription. Every callback
 * compares the version it captured with the current one, so stale results and errors are dropped.
 * cancelSearch bumps the version as well, which silences anything still in flight.
 */
package com.zenvevel.news.task.mvp.presenter

import android.app.Application
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.main.entity.GetCompanyByNameE
import com.zenvevel.news.task.mvp.contract.EnterpriseContract
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@FragmentScope
class EnterprisePresenter @Inject constructor(model: EnterpriseContract.Model, rootView: EnterpriseContract.View) :
    BasePresenter<EnterpriseContract.Model, EnterpriseContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mAppManager: AppManager

    /**
     * Raised by every search and every cancel, and never reset.
     */
    private var requestVersion: Long = 0

    private var requestDisposable: Disposable? = null

    fun getCompanyByName(key: String, uid: String) {
        requestVersion++
        val currentVersion = requestVersion
        requestDisposable?.dispose()
        mModel.getCompanyByName(key, uid)
            .compose(RxUtils.load(mRootView, this))
            .doOnSubscribe { requestDisposable = it }
            .subscribe(object : ErrorHandleSubscriber<List<GetCompanyByNameE>>(mErrorHandler) {
                override fun onNext(t: List<GetCompanyByNameE>) {
                    // Example: searches A and B capture versions 1 and 2. If A still emits, 1
                    // differs from 2 and setListData is skipped.
                    if (currentVersion == requestVersion) {
                        mRootView.setListData(t)
                    }
                }

                override fun onError(t: Throwable) {
                    // A stale error returns before super, so it neither reaches mErrorHandler nor
                    // triggers loadListError.
                    if (currentVersion != requestVersion) {
                        return
                    }
                    super.onError(t)
                    mRootView.loadListError()
                }
            })

    }

    /**
     * The version is bumped as well as the request disposed, so any callback of the cancelled
     * request that still runs fails the version check.
     */
    fun cancelSearch() {
        requestVersion++
        requestDisposable?.dispose()
        requestDisposable = null
    }
}
