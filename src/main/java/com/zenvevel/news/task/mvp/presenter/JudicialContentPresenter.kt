/*
 * Fetches one page of judicial-risk records and passes it to the fragment's view. queryJudRisk
 * forwards its arguments unchanged to the model and passes the result through RxUtils.load with
 * the view and this presenter. It then subscribes with an ErrorHandleSubscriber, so each emitted
 * page goes to setJudRiskResult and errors go to mErrorHandler.
 */
package com.zenvevel.news.task.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.task.entity.JudicialRiskE
import com.zenvevel.news.task.mvp.contract.JudicialContentContract
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@FragmentScope
class JudicialContentPresenter @Inject constructor(
    model: JudicialContentContract.Model,
    rootView: JudicialContentContract.View
) : BasePresenter<JudicialContentContract.Model, JudicialContentContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mAppManager: AppManager

    /**
     * company_type defaults to null and is then forwarded as null, so callers may leave it out;
     * page is passed on as given, with no range check here.
     */
    fun queryJudRisk(
        type: Int,
        id: String,
        page: Int,
        company_type: String? = null
    ) {
        mModel.queryJudRisk(type, id,page,company_type).compose(RxUtils.load(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<DataListExt<List<JudicialRiskE>>>(mErrorHandler) {
                override fun onNext(t: DataListExt<List<JudicialRiskE>>) {
                    mRootView.setJudRiskResult(t)
                }
            })
    }
}
