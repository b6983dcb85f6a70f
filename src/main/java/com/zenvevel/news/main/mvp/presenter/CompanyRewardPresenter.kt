/*
 * Fetches a page of prizes for a key and company id and hands them to the view. getPrize wraps the
 * model's observable with RxUtils.load, using the view and this presenter, and subscribes with an
 * ErrorHandleSubscriber. Failures therefore go to mErrorHandler, not to the view. The lateinit
 * fields are filled by Dagger member injection after construction, and reading one earlier throws.
 */
package com.zenvevel.news.main.mvp.presenter

import android.app.Application

import com.zenvevel.common.base.Data
import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.main.entity.PrizeE
import com.zenvevel.news.main.mvp.contract.CompanyRewardContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class CompanyRewardPresenter
@Inject
constructor(model: CompanyRewardContract.Model, rootView: CompanyRewardContract.View)
    : BasePresenter<CompanyRewardContract.Model, CompanyRewardContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    // The arguments go straight to the model, so page numbering follows whatever the model
    // expects.
    fun getPrize(key: String, companyId: Int, page: Int) {
        mModel.getPrize(key, companyId, page).compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<Data<DataListExt<List<PrizeE>>>>(mErrorHandler) {
                    // The view gets the DataListExt holding the PrizeE list, not the whole
                    // response.
                    override fun onNext(t: Data<DataListExt<List<PrizeE>>>) {
                        mRootView.setListData(t.data)
                    }
                })
    }
}
