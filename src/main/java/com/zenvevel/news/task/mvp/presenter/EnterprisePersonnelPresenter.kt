/*
 * Activity-scoped presenter that serves two requests: a company lookup by key for the stored
 * account, and achievement-source lists cached in three public mutable lists. Company lookups
 * replace each other, because the previous subscription is disposed before a new one starts. Their
 * results or failures reach the view through setCompany and setCompanyFail. Achievement sources
 * are never sent to the view. Instead the list picked by type and mold is cleared and refilled, so
 * callers must read the lists only after that request has delivered.
 */
package com.zenvevel.news.task.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetResponseFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.main.entity.AchieveSourceE
import com.zenvevel.news.main.entity.GetCompanyByNameE
import com.zenvevel.news.task.mvp.contract.EnterprisePersonnelContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.DataHelper
import com.jess.arms.utils.RxLifecycleUtils
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class EnterprisePersonnelPresenter @Inject constructor(model: EnterprisePersonnelContract.Model, rootView: EnterprisePersonnelContract.View) :
    BasePresenter<EnterprisePersonnelContract.Model, EnterprisePersonnelContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mAppManager: AppManager

    /**
     * achieveSourceList1 holds type "1" with mold "1", achieveSourceList2 holds type "1" with mold
     * "2", and achieveSourceList holds type "2".
     */
    val achieveSourceList1 = mutableListOf<AchieveSourceE>()
    val achieveSourceList2 = mutableListOf<AchieveSourceE>()
    val achieveSourceList = mutableListOf<AchieveSourceE>()

    /**
     * Latest company-lookup subscription, kept so the next call can dispose it.
     */
    private var companyDisposable: Disposable? = null

    fun getCompanyByName(key: String) {
        companyDisposable?.dispose()
        // The account id comes from DataHelper.getIntergerSF under the key "accountId" and is sent
        // as a string. The response then passes through NetResponseFunc before RxUtils.io_main is
        // applied.
        mModel.getCompanyByName(key, DataHelper.getIntergerSF(mApplication, "accountId").toString())
            .map(NetResponseFunc())
            .compose(RxUtils.io_main())
            .doOnSubscribe {
                // The subscription is stored for the next search to cancel and also handed to
                // addDispose, so presenter teardown can cancel it too.
                companyDisposable = it
                addDispose(it)
            }
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<List<GetCompanyByNameE>>(mErrorHandler) {
                override fun onNext(t: List<GetCompanyByNameE>) {
                    mRootView.setCompany(t.toMutableList())
                }

                // super is not called, so mErrorHandler never sees this failure and only the
                // view's setCompanyFail runs.
                override fun onError(t: Throwable) {
                    mRootView.setCompanyFail()
                }
            })
    }

    /**
     * onError is not overridden, so failures go to mErrorHandler and the target list keeps its old
     * contents.
     */
    fun getAchieveSource(type: String, mold: String?) {
        mModel.getAchieveSource(type, mold)
            .compose(RxUtils.load(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<List<AchieveSourceE>>(mErrorHandler) {
                override fun onNext(t: List<AchieveSourceE>) {
                    // Some results change no list and are dropped: those for any other type, and
                    // for type "1" with a mold that is not "1" or "2", null included. For example,
                    // type "1" with mold null keeps nothing.
                    when (type) {
                        "1" -> {
                            when (mold) {
                                "1" -> {
                                    achieveSourceList1.run {
                                        clear()
                                        addAll(t)
                                    }
                                }
                                "2" -> {
                                    achieveSourceList2.run {
                                        clear()
                                        addAll(t)
                                    }
                                }
                            }
                        }
                        "2" -> {
                            achieveSourceList.run {
                                clear()
                                addAll(t)
                            }
                        }
                    }
                }
            })
    }

}
