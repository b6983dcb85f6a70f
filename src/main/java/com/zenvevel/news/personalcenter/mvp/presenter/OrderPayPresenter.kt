/*
 * Drives the order and payment screen by turning each view request into one model call and routing
 * the result back to the view. Every method builds a request body where needed and passes the
 * model's observable through RxUtils.load with the view and this presenter. It then subscribes
 * with an ErrorHandleSubscriber tied to the injected error handler. Results reach the caller
 * either through view callbacks that carry the list position, or through lambdas for the grade and
 * coupon totals. The three upload methods share one pattern: an empty result list is ignored, and
 * otherwise its first entry goes to uploadSuccess.
 */
package com.zenvevel.news.personalcenter.mvp.presenter

import android.app.Application

import com.blankj.utilcode.util.ToastUtils
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.coupon.CouponUsageList
import com.zenvevel.news.coupon.CouponUsageListR
import com.zenvevel.news.entity.AccountOrderEntity
import com.zenvevel.news.entity.OrderLectureEntity
import com.zenvevel.news.entity.OrderNum
import com.zenvevel.news.entity.UploadOrderApplicationBody
import com.zenvevel.news.entity.UploadOrderDesignBody
import com.zenvevel.news.personalcenter.mvp.contract.OrderPayContract
import com.zenvevel.news.personalcenter.request.RDel
import com.zenvevel.news.vip.entity.RankingE
import com.zenvevel.news.vip.request.RRanking
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.DataHelper

import java.math.BigDecimal

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.ErrorHandlerFactory

@FragmentScope
class OrderPayPresenter
/**
 * Model and view come through the constructor, while the lateinit fields below are filled by
 * member injection, so they must not be read before injection has run.
 */
@Inject constructor(model: OrderPayContract.Model, rootView: OrderPayContract.View) :
    BasePresenter<OrderPayContract.Model, OrderPayContract.View>(model, rootView) {
    // Shared by every subscriber in this class; some onError overrides also test whether it is an
    // ErrorHandlerFactory.
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    // Used only as the context for reading the stored accountId in queryCoupon.
    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mAppManager: AppManager

    // Loads one page of account orders filtered by online status and hands the whole wrapper, not
    // just its list, to setListData.
    fun queryAccountOrder(orderOnlineStatus: Int, page: Int) {
        mModel.queryAccountOrder(orderOnlineStatus, page)
            .compose(RxUtils.load(mRootView, this))
            .subscribe(object :
                ErrorHandleSubscriber<NetListExt<AccountOrderEntity>>(mErrorHandler) {
                override fun onNext(t: NetListExt<AccountOrderEntity>) {
                    mRootView.setListData(t)
                }
            })
    }

    // Reports the grade_score of the first ranking entry; an empty list or an absent score gives
    // null to onGetGrade, and with no callback the result is dropped.
    fun querySelfData(body: RRanking, onGetGrade: ((Int?) -> Unit)? = null) {
        // NetListExtFunc unwraps the response into a plain list before the subscriber sees it, so
        // onNext here receives List<RankingE>.
        mModel.queryGradeList(body)
            .compose(RxUtils.load(mRootView, this))
            .map(NetListExtFunc())
            .subscribe(object : ErrorHandleSubscriber<List<RankingE>>(mErrorHandler) {
                override fun onNext(t: List<RankingE>) {
                    onGetGrade?.invoke(t.firstOrNull()?.grade_score)
                }

                override fun onError(t: Throwable) {
                    // When the injected handler is also an ErrorHandlerFactory, its handleError
                    // takes the throwable directly; otherwise the base subscriber's onError runs.
                    when (val handler: Any = mErrorHandler) {
                        is ErrorHandlerFactory -> handler.handleError(t)
                        else -> super.onError(t)
                    }
                }
            })
    }

    // Sums what getRealMoney returns for price over the coupon usages on the given order and
    // passes the total to onNext; only the first page, up to 30 usages, is requested.
    fun queryCoupon(orderId: Int, orderType: Int, price: BigDecimal, onNext: (BigDecimal) -> Unit) {
        // accountId is read from stored preferences through DataHelper, using the application
        // context.
        mModel.queryVipCouponUsageList(
            CouponUsageListR(
                DataHelper.getIntergerSF(mApplication, "accountId"),
                coupon_usage_order_id_un = orderId,
                coupon_usage_order_type = orderType,
                page_size = 30
            )
        )
            .compose(RxUtils.load(mRootView, this))
            .map(NetListExtFunc())
            .subscribe(object : ErrorHandleSubscriber<List<CouponUsageList>>(mErrorHandler) {
                override fun onNext(t: List<CouponUsageList>) {
                    // Starts at zero, so an empty list, or one where every usage has status 3,
                    // yields BigDecimal.ZERO.
                    var result = BigDecimal.ZERO
                    // Usages with status 3 are skipped; for example, statuses 1, 3 and 2 with
                    // getRealMoney giving 5, 8 and 2 produce 5 + 2 = 7.
                    t.filter { it.coupon_usage_status != 3 }.forEach {
                        // BigDecimal is immutable, so add returns a new value that must be
                        // reassigned.
                        result = result.add(it.getRealMoney(price))
                    }

                    onNext(result)
                }

                override fun onError(t: Throwable) {
                    // Same handler selection as in querySelfData.
                    when (val handler: Any = mErrorHandler) {
                        is ErrorHandlerFactory -> handler.handleError(t)
                        else -> super.onError(t)
                    }
                }
            })
    }


    // Cancels by order number; position is only echoed back through cancelSuccess so the view can
    // update that row.
    fun cancelOrder(orderNum: String, position: Int) {
        mModel.cancelOrder(orderNum).compose(RxUtils.load(mRootView, this)).subscribe(
            object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                override fun onNext(t: Any) {
                    mRootView.cancelSuccess(position)
                }
            }
        )
    }

    // Deletes by id and type wrapped in OrderNum; position goes back through delSuccess.
    fun accountDeleteOrder(account_order_type: Int, account_order_id: Int, position: Int) {
        mModel.accountDeleteOrder(
            OrderNum(
                account_order_id = account_order_id,
                account_order_type = account_order_type
            )
        ).compose(RxUtils.load(mRootView, this)).subscribe(
            object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                override fun onNext(t: Any) {
                    mRootView.delSuccess(position)
                }
            }
        )
    }

    fun delVipOrder(id: Int, position: Int) {
        // The type is fixed at 2 for every call.
        mModel.delVipOrder(RDel(id, type = 2))
            .compose(RxUtils.load(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<NetListExt<*>>(mErrorHandler) {
                // The response content is ignored; any successful emission is reported as deleted.
                override fun onNext(t: NetListExt<*>) {
                    mRootView.delVipSuccess(position)
                }

                override fun onError(t: Throwable) {
                    when (val handler: Any = mErrorHandler) {
                        is ErrorHandlerFactory -> handler.handleError(t)
                        else -> super.onError(t)
                    }
                }
            })
    }

    /**
     * 设计
     */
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
        // fromType is not sent in the body and is only passed on to uploadSuccess;
        // onlinePaymentPrice is sent as custom_price.
        mModel.uploadOrderDesign(
            UploadOrderDesignBody(
                article_id_union = articleIdUnion,
                contact_name = contactName,
                contact_phone = contactPhone,
                custom_price = onlinePaymentPrice,
                order_design_desc = orderDesignDesc,
                order_design_pics = order_design_pics,
                order_project_name = orderProjectName
            )
        )
            .compose(RxUtils.load(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<NetListExt<OrderLectureEntity>>(mErrorHandler) {
                override fun onNext(t: NetListExt<OrderLectureEntity>) {
                    // When there are no result entries, the view receives neither a success nor an
                    // error callback.
                    if (t.result.isNullOrEmpty()) return
                    // onlinePaymentPrice fills both price positions, where uploadOrderLecture
                    // passes onlinePaymentPrice and originPrice.
                    mRootView.uploadSuccess(t.result[0], orderProjectName, onlinePaymentPrice, onlinePaymentPrice, fromType)
                }

                override fun onError(t: Throwable) {
                    // Delegates to the default subscriber handling, which gives the same behaviour
                    // as not overriding.
                    super.onError(t)
                }
            })
    }

    /**
     * 讲座
     */
    fun uploadOrderLecture(
        articleIdUnion: Int,
        commodityName: String,
        onlinePaymentPrice: String,
        originPrice: String,
        fromType: Int,
        lectureDefineId: Int
    ) {
        // Only articleIdUnion goes to the model; the other arguments are carried through to
        // uploadSuccess.
        mModel.uploadOrderLecture(articleIdUnion).compose(RxUtils.load(mRootView, this)).subscribe(
            object :
                ErrorHandleSubscriber<NetListExt<OrderLectureEntity>>(mErrorHandler) {
                override fun onNext(t: NetListExt<OrderLectureEntity>) {
                    if (t.result.isNullOrEmpty()) return
                    // Unlike the design and application uploads, this call also passes
                    // lectureDefineId.
                    mRootView.uploadSuccess(
                        t.result[0],
                        commodityName,
                        onlinePaymentPrice,
                        originPrice,
                        fromType,
                        lectureDefineId
                    )
                }

                override fun onError(t: Throwable) {
                    // Errors here bypass mErrorHandler and are shown only as a short toast of the
                    // throwable's message.
                    ToastUtils.showShort(t.message)
                }
            })
    }

    // onError is not overridden here, so failures go to the base subscriber's handling.
    fun uploadOrderApplication(
        application_selections: String,
        application_selection_names: String,
        contact_name: String,
        contact_phone: String,
        application_desc: String,
        application_reference_price: String
    ) {
        mModel.uploadOrderApplication(
            UploadOrderApplicationBody(
                application_desc = application_desc,
                application_reference_price = application_reference_price,
                application_selection_names = application_selection_names,
                application_selections = application_selections,
                contact_name = contact_name,
                contact_phone = contact_phone
            )
        )
            .compose(RxUtils.load(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<NetListExt<OrderLectureEntity>>(mErrorHandler) {
                override fun onNext(t: NetListExt<OrderLectureEntity>) {
                    if (t.result.isNullOrEmpty()) {
                        return
                    }
                    // The reference price fills both price positions, and fromType is fixed at 2.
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
}
