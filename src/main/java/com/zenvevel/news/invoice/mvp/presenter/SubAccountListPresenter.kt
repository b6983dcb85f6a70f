/*
 * Loads and deletes sub-account entries for the view. getData builds its query from the integer
 * stored under the "accountId" key, unwraps the reply with NetAnyFunc and passes it to updateData.
 * del sends a caller-built request and reports delSuc, passing true as an extra argument to
 * RxUtils.load. Both send errors to the injected RxErrorHandler.
 */
package com.zenvevel.news.invoice.mvp.presenter

import android.app.Application

import com.zenvevel.common.base.NetAnyFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.invoice.DelVipBypassR
import com.zenvevel.news.invoice.QueryVipBypassListR
import com.zenvevel.news.invoice.QueryVipBypassListWrap
import com.zenvevel.news.invoice.mvp.contract.SubAccountListContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.DataHelper

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class SubAccountListPresenter @Inject constructor(model: SubAccountListContract.Model, rootView: SubAccountListContract.View)
    : BasePresenter<SubAccountListContract.Model, SubAccountListContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    /**
     * getData uses this as the context for reading accountId, so it must be injected before
     * getData is called.
     */
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    fun getData() {
        mModel.queryVipBypassList(
            QueryVipBypassListR(DataHelper.getIntergerSF(mApplication, "accountId"))
        ).compose(RxUtils.load(mRootView, this))
            .map(NetAnyFunc<QueryVipBypassListWrap>())
            .subscribe(object : ErrorHandleSubscriber<QueryVipBypassListWrap>(mErrorHandler) {
                override fun onNext(t: QueryVipBypassListWrap) {
                    mRootView.updateData(t)
                }
            })
    }

    /**
     * Only delSuc is called after a result; nothing here reloads the list, so any refresh after a
     * delete is left to the view.
     */
    fun del(r: DelVipBypassR) {
        mModel.delVipBypass(r).compose(RxUtils.load(mRootView, this, true))
            .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                override fun onNext(t: Any) {
                    mRootView.delSuc()
                }
            })
    }

}
