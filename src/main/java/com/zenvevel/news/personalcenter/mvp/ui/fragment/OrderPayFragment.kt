/*
 * Shows one page-by-page list of the account's orders for a single status filter, and turns taps
 * on a row or its buttons into navigation, payment, cancellation, deletion or invoicing. Paging
 * runs in a loop: RefreshRecyclerView calls onRefresh or onLoadMore, which set page and call
 * loadListData. That asks the presenter for queryAccountOrder, and the presenter answers through
 * setListData or loadListError. Row actions first ask for confirmation in a dialog, then call the
 * presenter. Its success callbacks edit adapterOrder in place and post EventBus events. Each
 * position-based callback reads adapterOrder.data, so it depends on the row order staying
 * unchanged between the tap and the reply.
 */
package com.zenvevel.news.personalcenter.mvp.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.os.Message
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.extension.isNullOrZero
import com.zenvevel.common.extension.orZero
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.common.util.addPrefixAndSuffix
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.common.widget.multiview.DividerItemDecoration
import com.zenvevel.news.R
import com.zenvevel.news.apporder.mvp.ui.activity.AppManageDetailActivity
import com.zenvevel.news.entity.AccountOrderEntity
import com.zenvevel.news.entity.OrderLectureEntity
import com.zenvevel.news.invoice.mvp.ui.activity.InvoiceApplyActivity
import com.zenvevel.news.invoice.mvp.ui.activity.InvoiceViewActivity
import com.zenvevel.news.invoice.mvp.ui.activity.VipPaySucActivity
import com.zenvevel.news.main.mvp.ui.activity.PayActivity
import com.zenvevel.news.personalcenter.di.component.DaggerOrderPayComponent
import com.zenvevel.news.personalcenter.di.module.OrderPayModule
import com.zenvevel.news.personalcenter.mvp.contract.OrderPayContract
import com.zenvevel.news.personalcenter.mvp.presenter.OrderPayPresenter
import com.zenvevel.news.personalcenter.mvp.ui.activity.OrderAppDesignActivity
import com.zenvevel.news.personalcenter.mvp.ui.activity.OrderCustomActivity
import com.zenvevel.news.personalcenter.mvp.ui.adapter.AdapterOrder
import com.zenvevel.news.report.mvp.ui.activity.ResearchReportDetailActivity
import com.zenvevel.news.sourceshare.mvp.ui.activity.SourceShareDetailActivity
import com.zenvevel.news.sourceshare.mvp.ui.activity.SourceSharePayActivity
import com.zenvevel.news.vip.mvp.ui.activity.GradeExchangeActivity
import com.zenvevel.news.vip.request.RRanking
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import java.math.BigDecimal
import javax.inject.Inject
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

/**
 * Acts as the contract View and as all four RefreshRecyclerView callbacks; initData passes this
 * same instance to the list for each of them.
 */
class OrderPayFragment : IBaseFragment<OrderPayPresenter>(), OrderPayContract.View, RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnLoadMoreCallBack, RefreshRecyclerView.OnItemClickCallBack, RefreshRecyclerView.OnItemChildClickCallBack {

    /**
     * Filled by the Dagger inject in setupFragmentComponent; its data list is the single source
     * for every position lookup in the click and success callbacks below.
     */
    @Inject
    lateinit var adapterOrder: AdapterOrder
    /**
     * Status filter sent with every queryAccountOrder call and posted as the payload of the cancel
     * and delete events; a value of 0 makes cancelSuccess patch the row in place instead of
     * reloading.
     */
    var orderOnlineStatus = 0

    companion object {
        /**
         * Assigns the filter straight onto the new instance; it is not put into the fragment
         * arguments.
         */
        fun newInstance(orderOnlineStatus: Int): OrderPayFragment {
            val fragment = OrderPayFragment()
            fragment.orderOnlineStatus = orderOnlineStatus
            return fragment
        }
    }

    /**
     * Builds the component with a module that wraps this View and injects it, which must happen
     * before initData touches adapterOrder.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerOrderPayComponent
                .builder()
                .appComponent(appComponent)
                .orderPayModule(OrderPayModule(this))
                .build()
                .inject(this)
    }

    override fun initView(): Int {
        return R.layout.news_fragment_order
    }

    /**
     * Registers this fragment as the refresh, load-more, item-click and child-click handler and
     * sets the "no_order" empty tag; no data is requested here.
     */
    override fun initData(savedInstanceState: Bundle?) {
        requireView().findViewById<RefreshRecyclerView>(R.id.myRecycler)
                .init(LinearLayoutManager(activity), adapterOrder, this, this, true, this, this, emptyTag = "no_order")
        requireView().findViewById<RefreshRecyclerView>(R.id.myRecycler).recyclerView.addItemDecoration(
                DividerItemDecoration(mContext, 1, 2, R.color.color_line_cut, 30))
    }

    private fun querySelf() {
        mPresenter?.querySelfData(RRanking(DataHelper.getIntergerSF(mContext, "accountId")))
    }

    /**
     * The first load happens lazily, by forcing a refresh the first time the fragment becomes
     * visible.
     */
    override fun onLazyLoad() {
        requireView().findViewById<RefreshRecyclerView>(R.id.myRecycler).forceRefresh()
    }

    /**
     * page comes from the base class and is set by onRefresh or onLoadMore just before this call.
     */
    override fun loadListData() {
        mPresenter?.queryAccountOrder(orderOnlineStatus, page)
    }

    /**
     * Stores total_pages so the base paging knows when to stop, and passes along whether this page
     * came back null or empty.
     */
    override fun setListData(netListExt: NetListExt<AccountOrderEntity>) {
        pageCount = netListExt.total_pages
        requireView().findViewById<RefreshRecyclerView>(R.id.myRecycler)
                .notifyData(netListExt.result, netListExt.result.isNullOrEmpty())
    }

    override fun loadListError() {
        requireView().findViewById<RefreshRecyclerView>(R.id.myRecycler).loadFail()
    }

    /**
     * Pages start at 0, so a refresh always requests the first page again.
     */
    override fun onRefresh() {
        page = 0
        loadListData()
    }

    /**
     * The counter moves forward before the request, so the value sent is the page after the last
     * one shown.
     */
    override fun onLoadMore() {
        page += 1
        loadListData()
    }

    /**
     * Picks a destination from the first non-null, non-zero id, in this order: design, lecture,
     * application, contribution, then app rows. For example, a row that has both lecture_id 7 and
     * application_id 9 opens the report detail. Rows with itemType 0, or rows that match none of
     * these, do nothing.
     */
    override fun onItemClick(position: Int) {
        val entity = adapterOrder.data[position]
        if (entity.itemType == 0) {
            return
        }
        if (!entity.design_id.isNullOrZero()) {
            launchActivity(OrderCustomActivity.newInstance(mContext, entity))
        } else if (!entity.lecture_id.isNullOrZero()) {
            // A lecture order opens the report detail by article_id_union, not by lecture_id.
            launchActivity(ResearchReportDetailActivity.newsIntent(requireActivity(), entity.article_id_union.orZero(), true))
        } else if (!entity.application_id.isNullOrZero()) {
            launchActivity(OrderAppDesignActivity.newsIntent(mContext, entity.application_id.orZero()))
        } else if (!entity.ctrbt_order_contribute_id_un.isNullOrZero()) {
            launchActivity(Intent(requireContext(), SourceShareDetailActivity::class.java).putExtra("id", entity.ctrbt_order_contribute_id_un))
        } else if (entity.itemType == 3) {
            if (entity.app_status != 1) {
                ToastUtils.showShort("应用已下架")
                return
            }
            launchActivity(Intent(requireContext(), AppManageDetailActivity::class.java).putExtra("id", entity.app_order_app_id_un))
        }
    }

    /**
     * The tvDelete button runs the main action for the row's status (pay, continue, re-order or
     * delete), tvView runs the secondary one (cancel, delete or the service-phone dialog), and
     * tvInvoice views or applies for an invoice. Each branch keys on itemType 2, 3 or the rest,
     * and each uses its own status and id fields.
     */
    override fun onItemChildClick(position: Int, clickId: Int) {
        val entity = adapterOrder.data[position]
        if (clickId == R.id.tvDelete) {
            // For itemType 2 rows, status comes from order_pay_status and ids come from the
            // ctrbt_order_* fields.
            if (entity.itemType == 2) {
                when (entity.order_pay_status) {
                    1 -> {
                        val score = entity.order_score
                        // When the order uses points, the current balance is fetched first. The
                        // callback pays only if the balance covers the score: a score of 50
                        // against a balance of 30 shows the not-enough-points toast, and a null
                        // balance counts as 0.
                        if (score > 0) {
                            // 需要积分抵扣时先查询当前积分余额
                            mPresenter?.querySelfData(RRanking(DataHelper.getIntergerSF(mContext, "accountId"))) result@{
                                if (score > it.orZero()) {
                                    ToastUtils.showShort("积分不足，请重新下单！")
                                    return@result
                                }
                                toPay(entity)
                            }
                        } else {
                            toPay(entity)
                        }
                    }
                    2 -> {
                        // Status 2 continues the contribution flow on the pay page keyed by the
                        // contribution id.
                        launchActivity(Intent(requireContext(), SourceSharePayActivity::class.java).putExtra("id", entity.ctrbt_order_contribute_id_un))
                    }
                    3, 4 -> {
                        delOrder(entity.account_order_type, position, entity.ctrbt_order_id)
                    }
                }
            } else if (entity.itemType == 3) {
                if (entity.app_status != 1) {
                    delOrder(entity.account_order_type, position, entity.app_order_id)
                } else {
                    when (entity.order_pay_status) {
                        1 -> {
                            toPay(entity)
                        }
                        2 -> {
                            launchActivity(Intent(requireContext(), AppManageDetailActivity::class.java).putExtra("id", entity.app_order_app_id_un))
                        }
                        3, 4 -> {
                            delOrder(entity.account_order_type, position, entity.app_order_id)
                        }
                    }
                }
            } else {
                // Any other row whose article_status is 5 is offered only deletion, before
                // order_online_status is even checked.
                if (entity.article_status != null && entity.article_status == 5) {
                    delOrder(entity.account_order_type, position, entity.account_order_id)
                } else {
                    if (entity.order_online_status != null && entity.order_online_status == 1) {
                        // The points to check come from purchase_score for itemType 0 and from
                        // pay_dedution_score otherwise; the balance check then works the same way
                        // as for itemType 2.
                        val score = if (entity.itemType == 0) entity.purchase_score.orZero() else entity.pay_dedution_score.orZero()
                        if (score > 0) {
                            mPresenter?.querySelfData(RRanking(DataHelper.getIntergerSF(mContext, "accountId"))) result@{
                                if (score > it.orZero()) {
                                    ToastUtils.showShort("积分不足，请重新下单！")
                                    return@result
                                }
                                toPay(entity)
                            }
                        } else {
                            toPay(entity)
                        }
                    } else if (entity.order_online_status != null && entity.order_online_status == 2) {
                        // Status 2 with itemType 0 opens the exchange screen and closes the host
                        // activity; every other row in status 2 is re-created through reorder.
                        if (entity.itemType == 0) {
                            launchActivity(GradeExchangeActivity::class.java)
                            activity?.finish()
                        } else {
                            reorder(entity)
                        }
                    } else if (entity.order_online_status != null && entity.order_online_status == 3
                            || entity.order_online_status != null && entity.order_online_status == 4) {
                        delOrder(entity.account_order_type, position, entity.account_order_id)
                    }
                }
            }
        } else if (clickId == R.id.tvView) {
            when (entity.itemType) {
                2 -> {
                    when (entity.order_pay_status) {
                        1 -> {
                            cancelOrder(entity.order_number.orEmpty(), position)
                        }
                        2 -> {
                            delOrder(entity.account_order_type, position, entity.ctrbt_order_id)
                        }
                        // Status 4 shows the customer-service dialog with the kf_tel string
                        // resource.
                        4 -> {
                            var tel = getString(R.string.kf_tel)
                            DialogUtil.showKfDialog(mContext, tel)
                        }
                    }
                }
                3 -> { //应用
                    when (entity.order_pay_status) {
                        1 -> {
                            cancelOrder(entity.order_number.orEmpty(), position)
                        }
                        2 -> {
                            delOrder(entity.account_order_type, position, entity.app_order_id)
                        }
                        4 -> {
                            var tel = getString(R.string.kf_tel)
                            DialogUtil.showKfDialog(mContext, tel)
                        }
                    }
                }
                else -> {
                    // Status 1 cancels by purchase_order for itemType 0 rows and by order_num for
                    // the rest; status 3 has no tvView action here.
                    if (entity.order_online_status != null && entity.order_online_status == 1) {
                        if (entity.itemType != 0) {
                            cancelOrder(entity.order_num.orEmpty(), position)
                        } else {
                            cancelOrder(entity.purchase_order.orEmpty(), position)
                        }
                    } else if (entity.order_online_status != null && entity.order_online_status == 2) {
                        delOrder(entity.account_order_type, position, entity.account_order_id)
                    } else if (entity.order_online_status != null && entity.order_online_status == 4) {
                        var tel = getString(R.string.kf_tel)
                        DialogUtil.showKfDialog(mContext, tel)
                    }
                }
            }
        } else if (clickId == R.id.tvInvoice) {
            if (entity.has_invoice == 1) {
                launchActivity(Intent(requireContext(), InvoiceViewActivity::class.java).putExtra("receipt_id", entity.receipt_id))
            } else if (entity.can_invoice == 1) {
                launchActivity(Intent(requireContext(), InvoiceApplyActivity::class.java)
                        .putExtra("account_order_id", entity.account_order_id)
                        .putExtra("account_order_type", entity.account_order_type))
            }
        }
    }

    /**
     * Sorts the order into a fromType for PayActivity by checking the ids in a fixed order: design
     * 1, lecture 3, application 2, purchase 4, contribution 5, app order 6, otherwise 0. A
     * purchase with a coupon must first be checked again on the server. Every other order goes
     * straight to the pay screen.
     */
    fun toPay(data: AccountOrderEntity) {
        val fromType = if (!data.design_id.isNullOrZero()) {
            1
        } else if (!data.lecture_id.isNullOrZero()) {
            3
        } else if (!data.application_id.isNullOrZero()) {
            2
        } else if (!data.purchase_id.isNullOrZero()) {
            4
        } else if (!data.ctrbt_order_id.isNullOrZero()) {
            5
        } else if (!data.app_order_id.isNullOrZero()) {
            6
        } else 0
        // Only purchase orders whose stored coupon amount differs from BigDecimal.ZERO take the
        // coupon check.
        if (fromType == 4 && data.purchase_tickets_money != BigDecimal.ZERO) {
            // 使用优惠券的订单先核对优惠金额是否变动
            mPresenter?.queryCoupon(data.purchase_id!!, 40, BigDecimal(data.purchase_price.defaultValue("0"))) {
                // The callback value is the coupon amount as it is now. If it no longer equals the
                // stored purchase_tickets_money, the user is told to order again and no pay screen
                // opens.
                if (it != data.purchase_tickets_money) {
                    ToastUtils.showShort("优惠券变动，请重新下单")
                } else {
                    data.run {
                        // Uses the first non-blank value of application_selection_names,
                        // order_project_name and order_name, and falls back to commodity_name.
                        var orderProjectName1 = if (!application_selection_names.isNullOrBlank()) {
                            application_selection_names
                        } else if (!order_project_name.isNullOrBlank()) {
                            order_project_name
                        } else if (!order_name.isNullOrBlank()) {
                            order_name
                        } else {
                            commodity_name
                        }
                        // Amount to pay: purchase_money for itemType 0, order_money for itemType 2
                        // or 3. Otherwise it is online_payment_price, unless that is blank or
                        // equal to origin_price, in which case origin_price is used.
                        var onlinePaymentPrice = if (itemType == 0) {
                            purchase_money.orEmpty()
                        } else if (itemType == 2 || itemType == 3) {
                            order_money.orEmpty()
                        } else {
                            if (online_payment_price == origin_price || online_payment_price.isNullOrBlank()) {
                                origin_price.orEmpty()
                            } else {
                                online_payment_price.orEmpty()
                            }
                        }
                        // The original price goes out as an empty string when there is no separate
                        // discounted price. For example, online "80" with origin "100" passes
                        // "100", while "100" against "100" passes "". itemType 3 takes this last
                        // branch.
                        var originPrice = if (itemType == 0) {
                            purchase_price.orEmpty()
                        } else if (itemType == 2) {
                            ctrbt_order_price.orEmpty()
                        } else {
                            if (online_payment_price == origin_price || online_payment_price.isNullOrBlank()) {
                                ""
                            } else origin_price.orEmpty()
                        }
                        // A purchase_type above 100 sets the shared static
                        // VipPaySucActivity.vip_type before the pay screen opens.
                        if (purchase_type.orZero() > 100) {
                            VipPaySucActivity.vip_type = 2
                        }
                        // The time argument is order_date with " order_time" appended for itemType
                        // 2 and 3, and create_time otherwise. The order number is purchase_order,
                        // order_number or order_num, picked by type. The final id is
                        // ctrbt_order_id for itemType 2, app_order_id for itemType 3, and
                        // account_order_id otherwise.
                        launchActivity(PayActivity.newInstance(mContext,
                                orderProjectName1.orEmpty(),
                                onlinePaymentPrice,
                                originPrice,
                                fromType,
                                null,
                                true,
                                if (itemType == 2 || itemType == 3) order_date.addPrefixAndSuffix(suffix = " $order_time") else create_time.orEmpty(),
                                if (itemType == 0) purchase_order.orEmpty() else if (itemType == 2 || itemType == 3) order_number.orEmpty() else order_num.orEmpty(),
                                lecture_define_id.orZero(),
                                when (itemType) {
                                    0 -> {
                                        account_order_id
                                    }
                                    2 -> {
                                        ctrbt_order_id
                                    }
                                    3 -> {
                                        app_order_id
                                    }
                                    else -> {
                                        account_order_id
                                    }
                                }))
                    }
                }
            }
        } else {
            // Builds the same name, prices and PayActivity launch as the coupon branch above,
            // without the coupon check; a change to one branch must be made in the other too.
            data.run {
                var orderProjectName1 = if (!application_selection_names.isNullOrBlank()) {
                    application_selection_names
                } else if (!order_project_name.isNullOrBlank()) {
                    order_project_name
                } else if (!order_name.isNullOrBlank()) {
                    order_name
                } else {
                    commodity_name
                }
                var onlinePaymentPrice = if (itemType == 0) {
                    purchase_money.orEmpty()
                } else if (itemType == 2 || itemType == 3) {
                    order_money.orEmpty()
                } else {
                    if (online_payment_price == origin_price || online_payment_price.isNullOrBlank()) {
                        origin_price.orEmpty()
                    } else {
                        online_payment_price.orEmpty()
                    }
                }
                var originPrice = if (itemType == 0) {
                    purchase_price.orEmpty()
                } else if (itemType == 2) {
                    ctrbt_order_price.orEmpty()
                } else {
                    if (online_payment_price == origin_price || online_payment_price.isNullOrBlank()) {
                        ""
                    } else origin_price.orEmpty()
                }
                if (purchase_type.orZero() > 100) {
                    VipPaySucActivity.vip_type = 2
                }
                launchActivity(PayActivity.newInstance(mContext,
                        orderProjectName1.orEmpty(),
                        onlinePaymentPrice,
                        originPrice,
                        fromType,
                        null,
                        true,
                        if (itemType == 2 || itemType == 3) order_date.addPrefixAndSuffix(suffix = " $order_time") else create_time.orEmpty(),
                        if (itemType == 0) purchase_order.orEmpty() else if (itemType == 2 || itemType == 3) order_number.orEmpty() else order_num.orEmpty(),
                        lecture_define_id.orZero(),
                        when (itemType) {
                            0 -> {
                                account_order_id
                            }
                            2 -> {
                                ctrbt_order_id
                            }
                            3 -> {
                                app_order_id
                            }
                            else -> {
                                account_order_id
                            }
                        }))
            }
        }
    }

    /**
     * Sends a fresh order to the presenter, built from the old row's fields, choosing the kind by
     * design_id, then lecture_id, then application_id. Rows with none of these ids do nothing.
     */
    private fun reorder(accountOrderEntity: AccountOrderEntity) {
        if (!accountOrderEntity.design_id.isNullOrZero()) {
            mPresenter?.uploadOrderDesign(
                    accountOrderEntity.article_id_union.orZero(),
                    accountOrderEntity.order_project_name.orEmpty(),
                    accountOrderEntity.online_payment_price.orEmpty(),
                    accountOrderEntity.contact_name.orEmpty(),
                    accountOrderEntity.contact_phone.orEmpty(),
                    accountOrderEntity.order_design_desc.orEmpty(),
                    accountOrderEntity.title_page_pic_file.orEmpty(),
                    1)
        } else if (!accountOrderEntity.lecture_id.isNullOrZero()) {
            var onlinePaymentPrice: String
            // A lecture with no discount_end_time is charged origin_price; when compareToday
            // returns true for the end time, the discounted online_payment_price is used instead.
            if (accountOrderEntity.discount_end_time.isNullOrEmpty()) {
                onlinePaymentPrice = accountOrderEntity.origin_price.orEmpty()
            } else {
                if (TimeUtil.compareToday(accountOrderEntity.discount_end_time)) {
                    onlinePaymentPrice = accountOrderEntity.online_payment_price.orEmpty()
                } else {
                    onlinePaymentPrice = accountOrderEntity.origin_price.orEmpty()
                }
            }
            mPresenter?.uploadOrderLecture(
                    accountOrderEntity.article_id_union.orZero(),
                    accountOrderEntity.commodity_name.orEmpty(),
                    onlinePaymentPrice,
                    accountOrderEntity.origin_price.orEmpty(),
                    3,
                    accountOrderEntity.lecture_define_id.orZero())
        } else if (!accountOrderEntity.application_id.isNullOrZero()) {
            mPresenter?.uploadOrderApplication(
                    accountOrderEntity.application_selections.orEmpty(),
                    accountOrderEntity.application_selection_names.orEmpty(),
                    accountOrderEntity.contact_name.orEmpty(),
                    accountOrderEntity.contact_phone.orEmpty(),
                    accountOrderEntity.application_desc.orEmpty(),
                    accountOrderEntity.application_reference_price.orEmpty())
        }
    }

    /**
     * View callback for a newly uploaded order. It opens PayActivity with the returned
     * OrderLectureEntity and leaves the remaining parameters at their defaults.
     */
    override fun uploadSuccess(orderLectureEntity: OrderLectureEntity, orderProjectName: String, onlinePaymentPrice: String, originPrice: String, fromType: Int, lectureDefineId: Int) {
        launchActivity(PayActivity.newInstance(mContext, orderProjectName, onlinePaymentPrice, originPrice, fromType, orderLectureEntity, lectureDefineIdUnion = lectureDefineId))
    }

    /**
     * The presenter cancel runs only when the user confirms; position goes along so cancelSuccess
     * can find the row.
     */
    private fun cancelOrder(orderNum: String, position: Int) {
        DialogUtil.showAskDialog(mContext, "确认取消订单？", object : DialogUtil.ConfirmListener {
            override fun onConfirm() {
                mPresenter?.cancelOrder(orderNum, position)
            }
        })
    }

    /**
     * Parameters arrive as (type, position, id) but are passed to the presenter as (type, id,
     * position).
     */
    private fun delOrder(type: Int, position: Int, id: Int) {
        DialogUtil.showAskDialog(mContext, "确认删除订单？", object : DialogUtil.ConfirmListener {
            override fun onConfirm() {
                mPresenter?.accountDeleteOrder(type, id, position)
            }
        })
    }

    /**
     * With filter 0, the row is marked cancelled in place by setting both status fields to 3; any
     * other filter reloads the whole list. In both cases the filter is posted under
     * "order_cancel_success".
     */
    override fun cancelSuccess(position: Int) {
        if (orderOnlineStatus == 0) {
            adapterOrder.data[position].order_online_status = 3
            adapterOrder.data[position].order_pay_status = 3
            adapterOrder.notifyItemChanged(position)
        } else {
            requireView().findViewById<RefreshRecyclerView>(R.id.myRecycler).forceRefresh()
        }
        EventBus.getDefault().post(orderOnlineStatus, "order_cancel_success")
    }

    /**
     * Posts the delete event before removing the row, and reloads when the last row is gone.
     */
    override fun delVipSuccess(pos: Int) {
        EventBus.getDefault().post(orderOnlineStatus, "order_delete_success")
        adapterOrder.remove(pos)
        if (adapterOrder.data.size == 0) {
            requireView().findViewById<RefreshRecyclerView>(R.id.myRecycler).forceRefresh()
        }
    }

    /**
     * Reads the row's status before removing it, because after remove the position points at a
     * different row or none. Only rows with order status 4 or article_status 5 post
     * "order_delete_success".
     */
    override fun delSuccess(position: Int) {
        if (adapterOrder.data[position].order_online_status != null && adapterOrder.data[position].order_online_status == 4) {
            EventBus.getDefault().post(orderOnlineStatus, "order_delete_success")
        } else if (adapterOrder.data[position].article_status != null && adapterOrder.data[position].article_status == 5) {
            EventBus.getDefault().post(orderOnlineStatus, "order_delete_success")
        }
        adapterOrder.remove(position)
        // An empty adapter after removal triggers a reload rather than showing an empty list.
        if (adapterOrder.data.size == 0) {
            requireView().findViewById<RefreshRecyclerView>(R.id.myRecycler).forceRefresh()
        }
    }

    /**
     * A non-null payload is treated as a Message, and what == 100 reloads the list; the data is
     * always passed on to the base class.
     */
    override fun setData(data: Any?) {
        data?.let {
            if ((data as Message).what == 100) {
                requireView().findViewById<RefreshRecyclerView>(R.id.myRecycler).forceRefresh()
            }
        }
        super.setData(data)
    }

    /**
     * A successful payment elsewhere reloads this list so status changes show up.
     */
    @Subscriber(tag = "PAY_SUCCESS")
    fun onPaySuccess(event: Any) {
        requireView().findViewById<RefreshRecyclerView>(R.id.myRecycler).forceRefresh()
    }

    /**
     * Reloads whenever the "msgListRefresh" tag is posted.
     */
    @Subscriber(tag = "msgListRefresh")
    fun onPayChange(event: Any) {
        requireView().findViewById<RefreshRecyclerView>(R.id.myRecycler).forceRefresh()
    }

    /**
     * Reloads after an invoice is added, so the has_invoice and can_invoice flags are fetched
     * again.
     */
    @Subscriber(tag = "add_invoice")
    fun addInvoice(event: Any) {
        requireView().findViewById<RefreshRecyclerView>(R.id.myRecycler).forceRefresh()
    }

    override fun useEventBus() = true
}
