/*
 * Fetches the data for one document id through the model and passes the result to the view, scoped
 * to a fragment. queryData is the only entry point. A successful response goes to setQueryData,
 * and a failure shows a short toast instead of reaching the view.
 */
package com.zenvevel.news.proinfo.mvp.presenter

import android.app.Application
import com.blankj.utilcode.util.ToastUtils
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.proinfo.entity.OldUrlE
import com.zenvevel.news.proinfo.mvp.contract.OldUrlContract
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@FragmentScope
class OldUrlPresenter @Inject
constructor(model: OldUrlContract.Model, rootView: OldUrlContract.View) : BasePresenter<OldUrlContract.Model, OldUrlContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    fun queryData(docId: String) {
        // docId is forwarded unchanged to queryUrlData. Each call opens a new subscription.
        mModel.queryUrlData(docId)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<OldUrlE>(mErrorHandler) {
                    override fun onNext(t: OldUrlE) {
                        mRootView.setQueryData(t)
                    }

                    override fun onError(t: Throwable) {
                        // The fixed Chinese message reports that the original-text snippet could
                        // not be fetched. The view gets no callback on failure.
                        ToastUtils.showShort("原文片段获取失败")
                    }

                })
    }

}
