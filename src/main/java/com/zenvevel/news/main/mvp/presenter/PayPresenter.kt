/*
 * Presenter for the payment flow: it asks the model either to create an order for an article or to
 * fetch pre-pay info for an order number, and passes the first returned order to the view through
 * sendPayOrder. Both requests go through RxUtils.load with the view and this presenter before
 * subscribing. Each is then subscribed with an ErrorHandleSubscriber built on mErrorHandler, so
 * failures go to that handler and never reach onNext.
 */
package com.zenvevel.news.main.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.entity.OrderLectureEntity
import com.zenvevel.news.main.mvp.contract.PayContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class PayPresenter
@Inject
constructor(model: PayContract.Model, rootView: PayContract.View) :
    BasePresenter<PayContract.Model, PayContract.View>(model, rootView) {
    // The injected fields are filled after construction, so they are not ready inside the
    // constructor.
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application


    // The view hears back only through sendPayOrder, and only when the result holds at least one
    // order.
    fun uploadOrderLecture(articleId: Int) {
        mModel.uploadOrderLecture(articleId)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<OrderLectureEntity>>(mErrorHandler) {
                    override fun onNext(t: NetListExt<OrderLectureEntity>) {
                        // Only the first order in result reaches the view. An empty result list
                        // ends here, so sendPayOrder is not called.
                        if (t.result.isNullOrEmpty()) return
                        mRootView.sendPayOrder(t.result[0])
                    }
                })
    }

    // Same flow as uploadOrderLecture, but keyed by the order number string instead of an article
    // id; the view again receives only result[0].
    fun queryPrePayInfo(orderNum: String) {
        mModel.queryPrePayInfo(orderNum)
                .compose(RxUtils.load(mRootView, this))

                .subscribe(object : ErrorHandleSubscriber<NetListExt<OrderLectureEntity>>(mErrorHandler) {
                    override fun onNext(t: NetListExt<OrderLectureEntity>) {
                        mRootView.sendPayOrder(t.result[0])
                    }
                })
    }

}
