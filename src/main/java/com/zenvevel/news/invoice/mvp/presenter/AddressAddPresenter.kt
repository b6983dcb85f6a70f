/*
 * Submits one consignee request and reports the outcome. Success reaches the view through
 * submitSuc, while errors go to the injected RxErrorHandler through ErrorHandleSubscriber and
 * never reach submitSuc.
 */
package com.zenvevel.news.invoice.mvp.presenter

import android.app.Application
import com.zenvevel.common.extension.isNullOrZero
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.invoice.UploadVipConsigneeR
import com.zenvevel.news.invoice.mvp.contract.AddressAddContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class AddressAddPresenter @Inject constructor(
    model: AddressAddContract.Model,
    rootView: AddressAddContract.View
) : BasePresenter<AddressAddContract.Model, AddressAddContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    /**
     * When consignee_id.isNullOrZero() is true, the request goes to uploadVipConsignee, and
     * otherwise to updateVipConsignee with the same r. The chosen Observable then passes through
     * RxUtils.load with the view and this presenter before subscribing.
     */
    fun submit(r: UploadVipConsigneeR) {
        (if (r.consignee_id.isNullOrZero())
            mModel.uploadVipConsignee(r)
        else
            mModel.updateVipConsignee(r))
            .compose(RxUtils.load(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                override fun onNext(t: Any) {
                    mRootView.submitSuc()
                }
            })
    }
}
