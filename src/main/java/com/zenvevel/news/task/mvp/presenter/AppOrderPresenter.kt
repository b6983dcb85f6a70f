/*
 * Drives an application order screen with three independent requests: the options tree, the
 * current online order price, and submitting the order. Each request is wrapped with RxUtils.load
 * and subscribed with an ErrorHandleSubscriber, so errors go to the injected RxErrorHandler. No
 * state is kept between calls, and none of them needs to run before another.
 */
package com.zenvevel.news.task.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.entity.AppApplicationOptionsTreeE
import com.zenvevel.news.entity.OrderApplicationOnlinePriceEntity
import com.zenvevel.news.entity.OrderLectureEntity
import com.zenvevel.news.entity.UploadOrderApplicationBody
import com.zenvevel.news.task.mvp.contract.AppOrderContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class AppOrderPresenter @Inject
constructor(model: AppOrderContract.Model, rootView: AppOrderContract.View) : BasePresenter<AppOrderContract.Model, AppOrderContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mAppManager: AppManager

    /**
     * 查询应用选项树
     */
    fun queryAppApplicationOptionsTree(){
        mModel.queryAppApplicationOptionsTree().compose(RxUtils.load(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<NetListExt<AppApplicationOptionsTreeE>>(mErrorHandler) {
                override fun onNext(t: NetListExt<AppApplicationOptionsTreeE>) {
                    mRootView.setTreeData(t)
                }
            })
    }

    /**
     * 查询下单金额
     */
    fun queryOrderApplicationOnlinePrice(){
        // This is the only request here that passes false as the third argument to RxUtils.load;
        // the other two use the two-argument form.
        mModel.queryOrderApplicationOnlinePrice()
            .compose(RxUtils.load(mRootView, this, false))
            .subscribe(object : ErrorHandleSubscriber<NetListExt<OrderApplicationOnlinePriceEntity>>(mErrorHandler) {
                override fun onNext(t: NetListExt<OrderApplicationOnlinePriceEntity>) {
                    // A null or empty result returns without touching the view, so a price already
                    // shown stays; otherwise only the first element's price is used.
                    if (t.result.isNullOrEmpty()) return
                    mRootView.setPrice(t.result[0].order_application_online_price)
                }
            })
    }

    /**
     * 提交应用订单
     */
    fun uploadOrderApplication(application_selections: String, application_selection_names: String, contact_name: String, contact_phone: String, application_desc: String, application_reference_price: String){
        // The body's constructor takes its values in a different order from this method's
        // parameters (description, price, names, selections, contact name, phone), so keep the
        // positions matched when changing either side.
        mModel.uploadOrderApplication(UploadOrderApplicationBody(application_desc, application_reference_price, application_selection_names, application_selections, contact_name, contact_phone))
            .compose(RxUtils.load(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<NetListExt<OrderLectureEntity>>(mErrorHandler) {
                override fun onNext(t: NetListExt<OrderLectureEntity>) {
                    // With a null or empty result the view is never told of success; with several
                    // results only the first is passed on.
                    if (t.result.isNullOrEmpty()) return
                    mRootView.uploadOrderSuccess(t.result[0])
                }
            })
    }


}
