/*
 * Loads one page of company people for a search key and company id and shows it. getPeople
 * composes the model's observable with RxUtils.load, given the view and this presenter, then
 * subscribes. Each emitted response's data goes to the view, and errors go to the injected
 * RxErrorHandler. Dagger sets the lateinit fields after the constructor runs, so getPeople must
 * not be called before injection.
 */
package com.zenvevel.news.main.mvp.presenter

import android.app.Application

import com.zenvevel.common.base.Data
import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.main.entity.CompanyPeopleE
import com.zenvevel.news.main.mvp.contract.CompanyPeopleContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class CompanyPeoplePresenter
@Inject
constructor(model: CompanyPeopleContract.Model, rootView: CompanyPeopleContract.View)
    : BasePresenter<CompanyPeopleContract.Model, CompanyPeopleContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    // key, companyId and page are passed to the model as they are; this presenter does no paging
    // arithmetic or checks.
    fun getPeople(key: String, companyId: Int, page: Int) {
        mModel.getPeople(key, companyId, page).compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<Data<DataListExt<List<CompanyPeopleE>>>>(mErrorHandler) {
                    // Only t.data, the DataListExt wrapping the list, reaches the view; the outer
                    // Data wrapper stops here.
                    override fun onNext(t: Data<DataListExt<List<CompanyPeopleE>>>) {
                        mRootView.setListData(t.data)
                    }
                })
    }
}
