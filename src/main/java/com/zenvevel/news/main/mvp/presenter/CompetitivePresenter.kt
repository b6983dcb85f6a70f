/*
 * Requests LonelyPageSingleEntity data of a given type for a fragment and shows the result.
 * queryLonelyPageSingle composes the model's observable with RxUtils.load and subscribes. Each
 * emitted NetListExt goes unchanged to setData, and errors are routed to the injected
 * RxErrorHandler. The presenter lives for the fragment scope, and its lateinit fields are usable
 * only after Dagger injects them.
 */
package com.zenvevel.news.main.mvp.presenter

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.entity.LonelyPageSingleEntity
import com.zenvevel.news.main.mvp.contract.CompetitiveContract
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@FragmentScope
class CompetitivePresenter @Inject constructor(model: CompetitiveContract.Model, rootView: CompetitiveContract.View)
    : BasePresenter<CompetitiveContract.Model, CompetitiveContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    /**
     * type reaches the model unchecked.
     */
    fun queryLonelyPageSingle(type: Int) {
        mModel.queryLonelyPageSingle(type).compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<LonelyPageSingleEntity>>(mErrorHandler) {
                    // Unlike the company presenters, the full NetListExt goes to the view rather
                    // than an inner field.
                    override fun onNext(t: NetListExt<LonelyPageSingleEntity>) {
                        mRootView.setData(t)
                    }
                })
    }
}
