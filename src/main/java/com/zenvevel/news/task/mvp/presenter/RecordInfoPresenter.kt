/*
 * Activity presenter with a single request: it asks the model for a page of a company's records
 * and hands the whole DataListExt result to the view. Errors are left to the default
 * ErrorHandleSubscriber handling.
 */
package com.zenvevel.news.task.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.task.entity.RecordInformationE
import com.zenvevel.news.task.mvp.contract.RecordInfoContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class RecordInfoPresenter @Inject constructor(model: RecordInfoContract.Model, rootView: RecordInfoContract.View)
    : BasePresenter<RecordInfoContract.Model, RecordInfoContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mAppManager: AppManager

    /**
     * Every argument is a string, including page. area_id and area default to null, so a call with
     * only company_id and page sends both of them to the model as null.
     */
    fun getCompanyRecord(company_id: String, page: String, area_id: String? = null, area: String? = null) {

        mModel.getCompanyRecord(company_id, page, area_id, area)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<DataListExt<List<RecordInformationE>>>(mErrorHandler) {
                    override fun onNext(t: DataListExt<List<RecordInformationE>>) {
                        mRootView.setCompanyRecord(t)
                    }
                })
    }
}
