/*
 * Fetches one page of ZidProjectE items for an activity, using a request body, a company id and a
 * page number, and passes the DataListExt result straight to the view. The call runs through
 * RxUtils.load with the view and this presenter, and any failure goes to the injected
 * RxErrorHandler through ErrorHandleSubscriber instead of reaching onNext.
 */
package com.zenvevel.news.task.mvp.presenter

import android.app.Application

import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.task.entity.ZidProjectE
import com.zenvevel.news.task.mvp.contract.WinMarkListDetailContract
import com.zenvevel.news.task.request.RWinMark
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class WinMarkListDetailPresenter @Inject
constructor(model: WinMarkListDetailContract.Model, rootView: WinMarkListDetailContract.View) :
        BasePresenter<WinMarkListDetailContract.Model, WinMarkListDetailContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mAppManager: AppManager
    // The presenter keeps no paging state, so the caller must track which page to ask for next and
    // how to merge the results.
    fun queryList(body: RWinMark, companyId: String, page: String) {
        mModel.queryList(body, companyId, page)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<DataListExt<List<ZidProjectE>>>(mErrorHandler) {
                    override fun onNext(t: DataListExt<List<ZidProjectE>>) {
                        mRootView.setList(t)
                    }
                })

    }

}
