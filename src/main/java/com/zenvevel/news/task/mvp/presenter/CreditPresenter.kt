/*
 * Feeds a fragment-scoped credit list screen. getCredit loads one page of CreditE records and
 * getArea loads the area list, each through RxUtils.load with the view cast to BaseListView. Both
 * subscribe with an ErrorHandleSubscriber on the injected RxErrorHandler, and the two calls do not
 * depend on each other's order.
 */
package com.zenvevel.news.task.mvp.presenter

import android.app.Application

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.Data
import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.main.entity.CreditE
import com.zenvevel.news.task.entity.AreaE
import com.zenvevel.news.task.mvp.contract.CreditContract
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@FragmentScope
class CreditPresenter
    @Inject
    constructor(model: CreditContract.Model, rootView: CreditContract.View) :
    BasePresenter<CreditContract.Model, CreditContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    // A null areaId or year is handed to the model unchanged. The response wrapper is unpacked, so
    // setListData gets only the inner DataListExt.
    fun getCredit(companyId: Int, page: Int, areaId: Int?, year: Int?) {
        mModel.getCredit(companyId, page, areaId, year)
                .compose(RxUtils.load(mRootView as BaseListView, this))
                .subscribe(object : ErrorHandleSubscriber<Data<DataListExt<List<CreditE>>>>(mErrorHandler) {
                    override fun onNext(t: Data<DataListExt<List<CreditE>>>) {
                        mRootView.setListData(t.data)
                    }
                })
    }

    fun getArea() {
        // The area request always passes the fixed argument 1 to the model.
        mModel.getArea(1)
                .compose(RxUtils.load(mRootView as BaseListView, this))
                .subscribe(object : ErrorHandleSubscriber<List<AreaE>>(mErrorHandler) {
                    override fun onNext(t: List<AreaE>) {
                        mRootView.setArea(t)
                    }
                })
    }
}
