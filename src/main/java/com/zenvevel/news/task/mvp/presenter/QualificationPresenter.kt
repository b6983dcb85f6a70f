/*
 * Activity-scoped presenter that sends a company id plus optional intelligence and intelly_code
 * filters to the model. It runs the returned observable through RxUtils.load and passes the cast
 * DataListExt4 result to setIntelligence.
 */
package com.zenvevel.news.task.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.DataListExt4
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.task.entity.IntelligenceE
import com.zenvevel.news.task.mvp.contract.QualificationContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class QualificationPresenter
@Inject
constructor(model: QualificationContract.Model, rootView: QualificationContract.View)
    : BasePresenter<QualificationContract.Model, QualificationContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    // Both filters default to null and are forwarded unchanged, so the model receives null for any
    // filter the caller skips.
    fun getIntelligence(company_id: String, intelligence: String? = null, intelly_code: String? = null) {
        mModel.getIntelligence(company_id, intelligence, intelly_code)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    // Errors are not overridden here, so any failure goes down
                    // ErrorHandleSubscriber's default path with the injected handler.
                    override fun onNext(t: Any) {
                        @Suppress("UNCHECKED_CAST")
                        mRootView.setIntelligence(t as DataListExt4<List<IntelligenceE>>)
                    }
                })

    }
}
