/*
 * Sends a paged, filtered project search tied to a company through the model and hands each parsed
 * page to the view through setZidProject. Loading goes through RxUtils.load with the view and this
 * presenter, and errors are routed to the injected RxErrorHandler rather than to onNext.
 */
package com.zenvevel.news.task.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.task.entity.ZidProjectE
import com.zenvevel.news.task.mvp.contract.CompanyWinningContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class CompanyWinningPresenter @Inject constructor(model: CompanyWinningContract.Model, rootView: CompanyWinningContract.View)
    : BasePresenter<CompanyWinningContract.Model, CompanyWinningContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    /**
     * Every parameter is a string and is sent unchanged, empty filters included; only noPublic has
     * a non-empty default, "0". For example getZidProject("7", "1") sends company_id "7", page
     * "1", noPublic "0" and eight empty keys.
     */
    fun getZidProject(company_id: String, page: String, name: String = "",
                      key: String = "", area: String = "", trade: String = "",
                      start_time: String = "", end_time: String = "",
                      minMoney: String = "", maxMoney: String = "", noPublic: String = "0",
    ) {
        // The read-only map always holds exactly these eleven keys.
        mModel.getZidProject(mapOf(
                "company_id" to company_id,
                "page" to page,
                "name" to name,
                "key" to key,
                "area" to area,
                "trade" to trade,
                "start_time" to start_time,
                "end_time" to end_time,
                "minMoney" to minMoney,
                "maxMoney" to maxMoney,
                "noPublic" to noPublic
        )).compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<DataListExt<List<ZidProjectE>>>(mErrorHandler) {
                    override fun onNext(t: DataListExt<List<ZidProjectE>>) {
                        mRootView.setZidProject(t)
                    }
                })
    }

}
