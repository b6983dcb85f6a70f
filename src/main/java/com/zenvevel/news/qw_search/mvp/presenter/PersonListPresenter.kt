/*
 * Loads one page of people for the list fragment. The presenter forwards its filters to the model,
 * RxUtils.load ties the stream to the view and this presenter, and a successful page goes to
 * findPersonE. Errors go to the injected RxErrorHandler.
 */
package com.zenvevel.news.qw_search.mvp.presenter

import android.app.Application

import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.main.entity.ComPersonE
import com.zenvevel.news.qw_search.mvp.contract.PersonListContract
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@FragmentScope
class PersonListPresenter @Inject constructor(model: PersonListContract.Model, rootView: PersonListContract.View) :
        BasePresenter<PersonListContract.Model, PersonListContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    /**
     * pageSize defaults to the string "20". Passing null explicitly sends null instead of
     * restoring that default.
     */
    fun findPersonByCompanyId(uid: String? = null, page: String? = null, pageSize: String? = "20", companyName: String? = null,
                              companyId: String? = null, personName: String? = null, areaId: String? = null, certificateId: String? = null,
                              type: String? = null, allFlag: Int? = null) {
        mModel.findCompanyByPerson(uid, page, pageSize, companyName, companyId, personName, areaId, certificateId, type, allFlag)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<DataListExt<List<ComPersonE>>>(mErrorHandler) {
                    // Receives the unwrapped DataListExt, because the NetResponse envelope is
                    // removed earlier in the chain.
                    override fun onNext(t: DataListExt<List<ComPersonE>>) = mRootView.findPersonE(t)

                    // Only defers to ErrorHandleSubscriber, which reports through mErrorHandler.
                    override fun onError(t: Throwable) {
                        super.onError(t)
                    }
                })
    }
}
