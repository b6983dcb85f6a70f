/*
 * Loads paged winning-project records for a fragment-scoped view by packing the search filters
 * into a string map and handing it to the model. The model's observable goes through RxUtils.load,
 * and its result is cast and passed to setZidProject. Errors are left to the injected handler.
 */
package com.zenvevel.news.task.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.task.entity.ZidProjectE
import com.zenvevel.news.task.mvp.contract.PublicWinningContract
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@FragmentScope
class PublicWinningPresenter
@Inject
constructor(model: PublicWinningContract.Model, rootView: PublicWinningContract.View)
    : BasePresenter<PublicWinningContract.Model, PublicWinningContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    // Text filters that are not set default to empty strings, so they are still sent as keys with
    // blank values; only company_type defaults to null.
    fun getZidProject(company_id: String, page: String,
                      name: String = "", key: String = "", area: String = ""
                      , city: String = "", trade: String = "", start_time: String = ""
                      , end_time: String = "", minMoney: String = "", maxMoney: String = "", company_type: String? = null) {
        val data = hashMapOf("company_id" to company_id, "page" to page, "name" to name, "key" to key
                , "area" to area, "city" to city, "trade" to trade, "start_time" to start_time
                , "end_time" to end_time, "minMoney" to minMoney, "maxMoney" to maxMoney)

        // company_type is added only when it is given: with null the map keeps its 11 keys, and
        // with "2" it gets a twelfth.
        company_type?.let { data.put("company_type", it) }
        mModel.getZidProject(data)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    // This is the only override, so failures take ErrorHandleSubscriber's default
                    // path with mErrorHandler.
                    override fun onNext(t: Any) {
                        @Suppress("UNCHECKED_CAST")
                        mRootView.setZidProject(t as DataListExt<List<ZidProjectE>>)
                    }
                })
    }
}
