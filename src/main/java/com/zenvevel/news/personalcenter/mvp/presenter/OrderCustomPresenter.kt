/*
 * Sends order requests (design, lecture and application orders, plus cancel and delete) through
 * the injected model and reports the results to the view. Each method builds its request, applies
 * RxUtils.load with the view and this presenter, and subscribes with an ErrorHandleSubscriber
 * built on mErrorHandler, so stream errors go to that handler rather than to onNext. For the three
 * upload calls, only the first entry of a non-empty result list reaches the view's uploadSuccess.
 * The names and prices passed with it come from the caller's arguments, not from the response.
 */
package com.zenvevel.news.personalcenter.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.entity.OrderLectureEntity
import com.zenvevel.news.entity.UploadOrderApplicationBody
import com.zenvevel.news.entity.UploadOrderDesignBody
import com.zenvevel.news.personalcenter.mvp.contract.OrderCustomContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class OrderCustomPresenter
@Inject
constructor(model: OrderCustomContract.Model, rootView: OrderCustomContract.View) :
    BasePresenter<OrderCustomContract.Model, OrderCustomContract.View>(model, rootView) {

    // Lateinit and filled by injection; every method's subscriber reads it, so calling any of them
    // before injection completes throws UninitializedPropertyAccessException.
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager


    // fromType is not sent to the model; it is only passed on to the view when the upload returns
    // a result.
    fun uploadOrderDesign(
        articleIdUnion: Int,
        orderProjectName: String,
        onlinePaymentPrice: String,
        contactName: String,
        contactPhone: String,
        orderDesignDesc: String,
        order_design_pics: String,
        fromType: Int
    ) {

        // Body arguments are positional and in a different order than this method's parameters, so
        // any change must follow UploadOrderDesignBody's constructor order, not the parameter
        // list.
        mModel.uploadOrderDesign(
            UploadOrderDesignBody(
                articleIdUnion,
                contactName,
                contactPhone,
                onlinePaymentPrice,
                orderDesignDesc,
                order_design_pics,
                orderProjectName
            )
        )
            .compose(RxUtils.load<NetListExt<OrderLectureEntity>>(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<NetListExt<OrderLectureEntity>>(mErrorHandler) {
                override fun onNext(t: NetListExt<OrderLectureEntity>) {
                    // A null or empty result ends here silently: the view gets no uploadSuccess
                    // call and no error.
                    if (t.result.isNullOrEmpty()) return
                    // onlinePaymentPrice fills both price slots of uploadSuccess, so a price of
                    // "99" is passed as both the third and the fourth argument.
                    mRootView.uploadSuccess(
                        t.result[0],
                        orderProjectName,
                        onlinePaymentPrice,
                        onlinePaymentPrice,
                        fromType
                    )
                }
            })
    }

    // Only articleIdUnion goes to the model; the other arguments are carried to the view,
    // including lectureDefineId, which only this method passes to uploadSuccess.
    fun uploadOrderLecture(
        articleIdUnion: Int,
        commodityName: String,
        onlinePaymentPrice: String,
        originPrice: String,
        fromType: Int,
        lectureDefineId: Int
    ) {
        mModel.uploadOrderLecture(articleIdUnion)
            .compose(RxUtils.load<NetListExt<OrderLectureEntity>>(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<NetListExt<OrderLectureEntity>>(mErrorHandler) {
                override fun onNext(t: NetListExt<OrderLectureEntity>) {
                    if (t.result.isNullOrEmpty()) return
                    mRootView.uploadSuccess(
                        t.result[0],
                        commodityName,
                        onlinePaymentPrice,
                        originPrice,
                        fromType,
                        lectureDefineId
                    )
                }
            })
    }

    fun uploadOrderApplication(
        application_selections: String,
        application_selection_names: String,
        contact_name: String,
        contact_phone: String,
        application_desc: String,
        application_reference_price: String
    ) {
        // Arguments are positional in UploadOrderApplicationBody's constructor order, which
        // differs from this method's parameter order.
        mModel.uploadOrderApplication(
            UploadOrderApplicationBody(
                application_desc,
                application_reference_price,
                application_selection_names,
                application_selections,
                contact_name,
                contact_phone
            )
        )
            .compose(RxUtils.load<NetListExt<OrderLectureEntity>>(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<NetListExt<OrderLectureEntity>>(mErrorHandler) {
                override fun onNext(t: NetListExt<OrderLectureEntity>) {
                    if (t.result.isNullOrEmpty()) return
                    // The reference price fills both price slots, and the type argument is fixed
                    // at 2 rather than supplied by the caller.
                    mRootView.uploadSuccess(
                        t.result[0],
                        application_selection_names,
                        application_reference_price,
                        application_reference_price,
                        2
                    )
                }
            })
    }

    // The response payload is ignored; any onNext emission triggers cancelSuccess.
    fun cancelOrder(orderNum: String) {
        mModel.cancelOrder(orderNum)
            .compose(RxUtils.load<Any>(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                override fun onNext(t: Any) {
                    mRootView.cancelSuccess()
                }
            })
    }

    // Follows the same pattern as cancelOrder, except that each emitted response triggers
    // delSuccess.
    fun accountDeleteOrder(orderNum: String) {
        mModel.accountDeleteOrder(orderNum)
            .compose(RxUtils.load<Any>(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                override fun onNext(t: Any) {
                    mRootView.delSuccess()
                }
            })
    }
}
