/*
 * Fetches ZidProjectE records for a company and page, with optional filters, and hands them to the
 * fragment's view. The arguments are packed into a string map for the model, the request goes
 * through RxUtils.load, and errors are routed to the injected RxErrorHandler.
 */
package com.zenvevel.news.task.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.task.entity.ZidProjectE
import com.zenvevel.news.task.mvp.contract.PeopleZidProjectContract
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@FragmentScope
class PeopleZidProjectPresenter @Inject constructor(model: PeopleZidProjectContract.Model, rootView: PeopleZidProjectContract.View)
    : BasePresenter<PeopleZidProjectContract.Model, PeopleZidProjectContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application

    /**
     * All parameters are strings, including page and the money bounds, and the defaults let
     * callers pass only company_id and page.
     */
    fun getZidProject(company_id: String,
                      page: String,
                      name: String = "",
                      key: String = "",
                      area: String = "",
                      trade: String = "",
                      start_time: String = "",
                      end_time: String = "",
                      minMoney: String = "",
                      maxMoney: String = "") {
        // Every key is always present in the map. For getZidProject("7", "1") the map holds
        // company_id to "7", page to "1", and the other eight keys to empty strings, so unset
        // filters are sent as empty values rather than left out.
        mModel.getZidProject(mapOf("company_id" to company_id,
                "page" to page,
                "name" to name,
                "key" to key,
                "area" to area,
                "trade" to trade,
                "start_time" to start_time,
                "end_time" to end_time,
                "minMoney" to minMoney,
                "maxMoney" to maxMoney))
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<DataListExt<List<ZidProjectE>>>(mErrorHandler) {
                    override fun onNext(t: DataListExt<List<ZidProjectE>>) {
                        // Called only on success, so a failed request leaves the view's current
                        // project list untouched.
                        mRootView.setZidProject(t)
                    }
                })
    }
}
