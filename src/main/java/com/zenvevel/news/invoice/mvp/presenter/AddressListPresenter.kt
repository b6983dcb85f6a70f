/*
 * Drives the consignee list screen: getData loads a list, del removes one entry and setDefault
 * marks one entry as default, each through its own model call. All three pass the stream through
 * RxUtils.load with the view and this presenter, then subscribe with an ErrorHandleSubscriber, so
 * only a successful emission reaches the view and errors go to mErrorHandler. The calls are
 * independent, and neither del nor setDefault reloads the list itself.
 */
package com.zenvevel.news.invoice.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.invoice.QueryVipConsigneeList
import com.zenvevel.news.invoice.QueryVipConsigneeListR
import com.zenvevel.news.invoice.VipConsigneeR
import com.zenvevel.news.invoice.mvp.contract.AddressListContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class AddressListPresenter @Inject constructor(
    model: AddressListContract.Model,
    rootView: AddressListContract.View
) : BasePresenter<AddressListContract.Model, AddressListContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    fun getData(r: QueryVipConsigneeListR) {
        mModel.queryVipConsigneeList(r)
            .compose(RxUtils.load(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<NetListExt<QueryVipConsigneeList>>(mErrorHandler) {
                // The whole NetListExt goes to the view unchanged, so any extra data it carries
                // stays available there.
                override fun onNext(t: NetListExt<QueryVipConsigneeList>) {
                    mRootView.updateData(t)
                }
            })
    }

    /**
     * The id is wrapped in VipConsigneeR, and setDefault builds the same request type, so one id
     * identifies the entry for both actions.
     */
    fun del(id: Int) {
        mModel.delVipConsignee(VipConsigneeR(id))
            .compose(RxUtils.load(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                override fun onNext(t: Any) {
                    mRootView.delSuc()
                }
            })
    }

    fun setDefault(id: Int) {
        mModel.setDefaultConsignee(VipConsigneeR(id))
            .compose(RxUtils.load(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                override fun onNext(t: Any) {
                    mRootView.defSuc()
                }
            })
    }
}
