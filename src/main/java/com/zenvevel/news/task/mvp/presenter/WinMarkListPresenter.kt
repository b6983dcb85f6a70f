/*
 * Fetches one page of WinMarkE entries for an activity from the model, using an RWinMark filter
 * body and a page number, and passes the DataListExt3 result straight to the view. The request
 * runs through RxUtils.load with the view and this presenter, and failures go to the injected
 * RxErrorHandler.
 */
package com.zenvevel.news.task.mvp.presenter

import android.app.Application

import com.zenvevel.common.base.DataListExt3
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.task.entity.WinMarkE
import com.zenvevel.news.task.mvp.contract.WinMarkListContract
import com.zenvevel.news.task.request.RWinMark
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class WinMarkListPresenter @Inject
constructor(model: WinMarkListContract.Model, rootView: WinMarkListContract.View) :
        BasePresenter<WinMarkListContract.Model, WinMarkListContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mAppManager: AppManager
    // Calls the model's queryWinList; no paging state is kept here, so each call must carry the
    // wanted page.
    fun queryWinMarkList(data: RWinMark, page: String) {
        mModel.queryWinList(data, page)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<DataListExt3<List<WinMarkE>>>(mErrorHandler) {
                    override fun onNext(t: DataListExt3<List<WinMarkE>>) {
                        mRootView.setDataList(t)
                    }

                })

    }
}
