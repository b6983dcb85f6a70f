/*
 * Fetches qualification records for one company in a fragment-scoped view. The model's observable
 * passes through RxUtils.load, and its result is cast to a DataListExt4 list and passed to
 * setIntelligence, with failures left to the injected error handler.
 */
package com.zenvevel.news.task.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.DataListExt4
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.task.entity.IntelligenceE
import com.zenvevel.news.task.mvp.contract.QualificationInfoContract
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@FragmentScope
class QualificationInfoPresenter
@Inject
constructor(model: QualificationInfoContract.Model, rootView: QualificationInfoContract.View)
    : BasePresenter<QualificationInfoContract.Model, QualificationInfoContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    // company_id is required, while company_type is optional and reaches the model as null when
    // the caller omits it.
    fun getIntelligence(company_id: String, company_type: String? = null) {
        mModel.getIntelligence(company_id, company_type)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    // onNext is the only override, so errors follow ErrorHandleSubscriber's
                    // default handling.
                    override fun onNext(t: Any) {
                        @Suppress("UNCHECKED_CAST")
                        mRootView.setIntelligence(t as DataListExt4<List<IntelligenceE>>)
                    }
                })
    }
}
