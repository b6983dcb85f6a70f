/*
 * Fetches one page of honor entries for a company in a fragment-scoped screen. getPrize forwards
 * its arguments unchanged to the model and applies RxUtils.load with the view and this presenter.
 * The page wrapper is then passed to setPrize.
 */
package com.zenvevel.news.task.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.task.entity.EnterpriseHonorE
import com.zenvevel.news.task.mvp.contract.EnterpriseHonorContract
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@FragmentScope
class EnterpriseHonorPresenter @Inject
constructor(model: EnterpriseHonorContract.Model, rootView: EnterpriseHonorContract.View) :
        BasePresenter<EnterpriseHonorContract.Model, EnterpriseHonorContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mAppManager: AppManager


    // company_type defaults to null and is forwarded as it is. The page arrives as a string, not
    // an Int. Because onError is not overridden, failures go to the injected RxErrorHandler.
    fun getPrize(company_id: String, page: String, key: String,company_type:String?=null) {
        mModel.getPrize(company_id, page, key,company_type).compose(RxUtils.load(mRootView, this)).subscribe(object : ErrorHandleSubscriber<DataListExt<List<EnterpriseHonorE>>>(mErrorHandler) {
            override fun onNext(t: DataListExt<List<EnterpriseHonorE>>) {
                mRootView.setPrize(t)
            }
        })
    }
}
