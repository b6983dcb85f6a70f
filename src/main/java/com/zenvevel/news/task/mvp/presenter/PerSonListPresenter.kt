/*
 * Requests one page of company personnel from the model and hands the response to the view. The
 * caller passes filter values, and each goes straight through to the model query unchanged. The
 * presenter keeps no state of its own between calls.
 */
package com.zenvevel.news.task.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.main.entity.ComPersonE
import com.zenvevel.news.task.mvp.contract.PerSonListContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class PerSonListPresenter @Inject constructor(model: PerSonListContract.Model, rootView: PerSonListContract.View) :
    BasePresenter<PerSonListContract.Model, PerSonListContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application

    /***
     * 人员首页 查询列表
     */
    fun findPersonByCompanyId(uid: String? = null, page: String? = null, pageSize: String? = "10", companyName: String? = null,
                              companyId: String? = null,  personName: String? = null, areaId: String? = null, certificateId: String? = null,
                              type: String? = null, allFlag: Int? = null) {

        // Every filter defaults to null and pageSize to "10"; they go to findCompanyByPerson
        // positionally in this order, so the order must match the model's parameters.
        mModel.findCompanyByPerson(uid, page, pageSize, companyName, companyId, personName, areaId, certificateId, type, allFlag)
            .compose(RxUtils.load(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<DataListExt<List<ComPersonE>>>(mErrorHandler) {
                override fun onNext(t: DataListExt<List<ComPersonE>>) {
                    // The whole DataListExt wrapper is handed over unchanged; any unwrapping
                    // happens in the view.
                    mRootView.findPersonE(t)
                }

                // Only delegates to the default ErrorHandleSubscriber handling.
                override fun onError(t: Throwable) {
                    super.onError(t)
                }
            })
    }
}
