/*
 * Loads a page of record entries for one company and hands them to the view. The model supplies
 * the request, RxUtils.load is applied with the view and this presenter, and a successful
 * DataListExt page reaches setCompanyRecord. Any error goes to the injected RxErrorHandler
 * instead.
 */
package com.zenvevel.news.task.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.task.entity.RecordInformationE
import com.zenvevel.news.task.mvp.contract.RecordInformationContract
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

/**
 * Scoped to one fragment. Dagger builds it from the model and view, then fills the lateinit fields
 * below, so getCompanyRecord must not run before injection.
 */
@FragmentScope
class RecordInformationPresenter @Inject constructor(model: RecordInformationContract.Model, rootView: RecordInformationContract.View)
    : BasePresenter<RecordInformationContract.Model, RecordInformationContract.View>(model, rootView) {
    /**
     * ErrorHandleSubscriber forwards stream errors here. Reading it before injection throws.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mAppManager: AppManager

    /**
     * 获取建设信息 记录
     */
    fun getCompanyRecord(company_id: String, page: String?, area_id: String? = null, company_type: String? = null) {
        // page, area_id and company_type are passed to the model unchanged, so any filtering or
        // paging rules belong to the model.
        mModel.getCompanyRecord(company_id, page, area_id, company_type)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<DataListExt<List<RecordInformationE>>>(mErrorHandler) {
                    // Only onNext is overridden, so this presenter sends nothing to the view on
                    // failure.
                    override fun onNext(t: DataListExt<List<RecordInformationE>>) {
                        mRootView.setCompanyRecord(t)
                    }
                })
    }

}
