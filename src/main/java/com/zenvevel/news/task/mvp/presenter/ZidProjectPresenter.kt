/*
 * Loads a company's project list, the area list and the industry list, and passes each one to the
 * view. Each call runs the model's stream through RxUtils.load with the view and this presenter.
 * It subscribes with an ErrorHandleSubscriber that overrides only onNext, so failures go to
 * mErrorHandler and the view is not updated. The three requests share no state and can be made in
 * any order.
 */
package com.zenvevel.news.task.mvp.presenter

import android.app.Application

import com.zenvevel.common.base.Data
import com.zenvevel.common.base.DataListExt2
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.main.entity.CompanyZidProjectE
import com.zenvevel.news.task.entity.AreaE
import com.zenvevel.news.task.entity.IndustryE
import com.zenvevel.news.task.mvp.contract.ZidProjectContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class ZidProjectPresenter @Inject
constructor(model: ZidProjectContract.Model, rootView: ZidProjectContract.View) :
        BasePresenter<ZidProjectContract.Model, ZidProjectContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application


    // The page number and the filter strings are passed to the model as given, with no checks or
    // defaults here.
    fun getZidProject(companyId: Int, name: String, page: Int, area: String, trade: String, start_time: String, end_time: String) {
        mModel.getZidProject(companyId, name, page, area, trade, start_time, end_time)
                .compose(RxUtils.load(mRootView,this))
                .subscribe(object : ErrorHandleSubscriber<Data<DataListExt2<List<CompanyZidProjectE>>>>(mErrorHandler) {
                    override fun onNext(t: Data<DataListExt2<List<CompanyZidProjectE>>>) {
                        // Only the inner DataListExt2 is handed on, not the outer Data wrapper.
                        mRootView.setListData(t.data)
                    }
                })
    }

    fun getArea() {
        // The model is always called with the fixed argument 1.
        mModel.getArea(1)
                .compose(RxUtils.load(mRootView,this))
                .subscribe(object : ErrorHandleSubscriber<List<AreaE>>(mErrorHandler) {
                    override fun onNext(t: List<AreaE>) {
                        mRootView.setArea(t)
                    }

                })
    }

    fun getIndustryList() {
        mModel.getIndustryList()
                .compose(RxUtils.load(mRootView,this))
                .subscribe(object : ErrorHandleSubscriber<Data<List<IndustryE>>>(mErrorHandler) {
                    override fun onNext(t: Data<List<IndustryE>>) {
                        // The Data wrapper is removed, so the view receives only the industry
                        // list.
                        mRootView.setIndustryData(t.data)
                    }

                })
    }
}
