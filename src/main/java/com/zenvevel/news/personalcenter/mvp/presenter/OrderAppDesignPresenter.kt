/*
 * Presenter for the app-design order screen: it fetches an application's details, submits an
 * order, and cancels or deletes an order by its number. Each method calls the model, composes the
 * stream with RxUtils.load, and subscribes with an ErrorHandleSubscriber so errors go to
 * mErrorHandler. On success it calls one view callback.
 */
package com.zenvevel.news.personalcenter.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.entity.ApplicationId
import com.zenvevel.news.entity.OrderApplicationDetailEntity
import com.zenvevel.news.entity.OrderLectureEntity
import com.zenvevel.news.entity.UploadOrderApplicationBody
import com.zenvevel.news.personalcenter.mvp.contract.OrderAppDesignContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class OrderAppDesignPresenter @Inject constructor(model: OrderAppDesignContract.Model, rootView: OrderAppDesignContract.View) :
        BasePresenter<OrderAppDesignContract.Model, OrderAppDesignContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mAppManager: AppManager


    /**
     * 根据应用ID查询应用信息
     * */
    fun queryOrderApplicationDetail(applicationId: Int) {
        // The id is wrapped in ApplicationId for the request. The whole result list, which may be
        // null or empty, goes to the view unchanged, and the view handles that case.
        mModel.queryOrderApplicationDetail(ApplicationId(applicationId))
                .compose<NetListExt<OrderApplicationDetailEntity>>(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<OrderApplicationDetailEntity>>(mErrorHandler) {

                    override fun onNext(t: NetListExt<OrderApplicationDetailEntity>) {
                        mRootView.setData(t.result)
                    }
                })
    }

    /**
     * 订单提交
     * */
    fun uploadOrderApplication(application_selections: String,
                               application_selection_names: String,
                               contact_name: String,
                               contact_phone: String,
                               application_desc: String,
                               application_reference_price: String) {
        // The body's constructor takes its arguments in a different order from this method's
        // parameters (desc, price, names, selections, name, phone). All six are Strings, so a
        // wrong order would compile and quietly swap fields.
        mModel.uploadOrderApplication(UploadOrderApplicationBody(
                        application_desc,
                        application_reference_price,
                        application_selection_names,
                        application_selections,
                        contact_name,
                        contact_phone
                ))
                .compose<NetListExt<OrderLectureEntity>>(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<OrderLectureEntity>>(mErrorHandler) {

                    override fun onNext(t: NetListExt<OrderLectureEntity>) {
                        // A null or empty result ends here without calling the view, so the screen
                        // gets no success signal.
                        if (t.result == null || t.result!!.isEmpty()) {
                            return
                        }
                        // Only the first order is passed on, together with the selection names and
                        // price from this call's own arguments and the fixed value 2.
                        mRootView.uploadSuccess(t.result!![0], application_selection_names,
                                application_reference_price, 2)
                    }
                })
    }

    /**
     * 取消订单
     * */
    fun cancelOrder(orderNum: String){
        mModel.cancelOrder(orderNum)
                .compose<Any>(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {

                    // The response body is ignored: any emission counts as a successful cancel.
                    override fun onNext(t: Any) {
                        mRootView.cancelSuccess()
                    }
                })
    }

    /**
     * 删除订单
     * */
    fun accountDeleteOrder(orderNum: String){
        mModel.accountDeleteOrder(orderNum)
                .compose<Any>(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {

                    // As with cancel, any emission counts as a successful delete, whatever the
                    // payload holds.
                    override fun onNext(t: Any) {
                        mRootView.delSuccess()
                    }
                })
    }

}
