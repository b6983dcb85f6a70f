/*
 * Shows one custom or project-department order passed in through the intent and lets the user pay,
 * reorder, cancel or delete it. newInstance stores the order under "data", and initData reads it
 * into the entity field, fills the views and sets the status labels. btnClick then routes button
 * taps either to the presenter or straight to PayActivity. The presenter reports back through
 * uploadSuccess, cancelSuccess and delSuccess, and a "PAY_SUCCESS" event marks the order paid.
 * cancelSuccess and onPaySuccess change entity's order_online_status in place, so later taps on
 * the same buttons take the other branch.
 */
package com.zenvevel.news.personalcenter.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper

import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.extension.orZero
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.news.R
import com.zenvevel.news.entity.AccountOrderEntity
import com.zenvevel.news.entity.OrderLectureEntity
import com.zenvevel.news.main.mvp.ui.activity.PayActivity
import com.zenvevel.common.view.mvp.ui.activity.PicturePreviewActivity
import com.zenvevel.news.personalcenter.di.component.DaggerOrderCustomComponent
import com.zenvevel.news.personalcenter.di.module.OrderCustomModule
import com.zenvevel.news.personalcenter.mvp.contract.OrderCustomContract
import com.zenvevel.news.personalcenter.mvp.presenter.OrderCustomPresenter
import com.zenvevel.news.personalcenter.mvp.ui.adapter.AdapterOrderCustom
import com.jess.arms.di.component.AppComponent

import kotlinx.android.synthetic.main.news_activity_order_custom.*
import org.simple.eventbus.Subscriber

/**
 * 订单详情（项目部/定制）
 */
class OrderCustomActivity : IBaseActivity<OrderCustomPresenter>(), OrderCustomContract.View {

    /**
     * Set once in initData and read by every click handler; its status field is updated locally
     * after a cancel or payment instead of reloading the order.
     */
    private var entity: AccountOrderEntity? = null
    private val myAdapter = AdapterOrderCustom()

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerOrderCustomComponent
            .builder()
            .appComponent(appComponent)
            .orderCustomModule(OrderCustomModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.news_activity_order_custom

    override fun useStatusBarDarkFont(): Boolean = true

    override fun useEventBus(): Boolean = true

    override fun initData(savedInstanceState: Bundle?) {
        setTitle(getString(R.string.project_department_custom_order))
        // The non-null assertion makes the activity throw if it is started without the "data"
        // extra.
        val entity: AccountOrderEntity = intent.getParcelableExtra("data")!!
        this.entity = entity

        tvPrepaymentAmount.text = "￥%s".format(entity.online_payment_price)
        tvContactPerson.text = entity.contact_name
        tvContactNumber.text = entity.contact_phone
        // 申请需求
        val demand = if (!entity.application_desc.isNullOrEmpty()) entity.application_desc else entity.order_design_desc
        tvDemand.text = demand
        // 效果图
        if (entity.order_design_pic_files.isNullOrEmpty()) {
            flPic.visibility = View.GONE
        } else {
            val ll = LinearLayoutManager(this)
            ll.orientation = LinearLayoutManager.HORIZONTAL
            myRecycler.layoutManager = ll
            myRecycler.adapter = myAdapter
            myAdapter.setNewData(entity.order_design_pic_files)
            // The preview receives the whole picture list plus the tapped index, so it can open at
            // that picture and still page through the rest.
            myAdapter.setOnItemClickListener { _, _, position ->
                launchActivity(
                    PicturePreviewActivity.newIntent(
                        this,
                        entity.order_design_pic_files as ArrayList<String>,
                        position
                    )
                )
            }

            // Snapping makes each horizontal swipe stop on a single picture, like a pager.
            PagerSnapHelper().attachToRecyclerView(myRecycler)
            // This branch runs only when the list is non-empty, so the label shows its size; three
            // design pictures display as "3图".
            tvPicNumber.text = "%d图".format(if (entity.order_design_pic_files.isNullOrEmpty()) 0 else entity.order_design_pic_files?.size)
        }

        // Any status other than 1 to 4 matches no branch and leaves these views as the layout
        // defines them; status 2 also leaves delTv's text unchanged.
        when (entity.order_online_status) {
            1 -> {  // 1 待支付
                orderStateTv.text = getString(R.string.wait_pay)
                reorderTv.text = getString(R.string.news_to_pay)
                delTv.text = getString(R.string.cancel_order)
                orderStateTv.setTextColor(resources.getColor(R.color.color_main_pink))
            }
            2 -> {  // 2 超时未支付
                orderStateTv.text = getString(R.string.pay_out_time)
                reorderTv.text = getString(R.string.reorder)
                orderStateTv.setTextColor(resources.getColor(R.color.color_main_pink))
            }
            3 -> {  // 3 取消支付
                orderStateTv.text = getString(R.string.pay_have_cancel)
                reorderTv.visibility = View.GONE
                orderStateTv.setTextColor(resources.getColor(R.color.color_tv_aux))
            }
            4 -> {  // 4 完成支付
                orderStateTv.text = getString(R.string.have_complete)
                reorderTv.visibility = View.GONE
                orderStateTv.setTextColor(resources.getColor(R.color.color_main_blue))
            }
        }
    }

    /**
     * For reorderTv and delTv the current status decides the action: status 1 means pay or cancel,
     * and any other value means reorder or delete; order_num must be non-null or the assertion
     * throws.
     */
    fun btnClick(view: View) {
        when (view.id) {
            R.id.ivKf -> {
                DialogUtil.showKfDialog(this)
            }
            R.id.reorderTv -> {
                if (entity?.order_online_status == 1) {
                    toPay()
                } else {
                    reorder()
                }
            }
            R.id.delTv -> {
                if (entity?.order_online_status == 1) {
                    mPresenter?.cancelOrder(entity!!.order_num!!)
                } else {
                    mPresenter?.accountDeleteOrder(entity!!.order_num!!)
                }
            }
        }
    }

    //重新支付
    private fun toPay() {
        entity?.let { entity ->
            val fromType = if (entity.design_id == 0) (if (entity.lecture_id == 0) if (entity.application_id == 0) 0 else 2 else 3) else 1
            // Uses the first non-blank of the selection names and the project name, and falls back
            // to commodity_name; a null result becomes an empty string below.
            val name = if (!entity.application_selection_names.isNullOrBlank()) entity.application_selection_names else if (!entity.order_project_name.isNullOrBlank()) entity.order_project_name else entity.commodity_name
            launchActivity(
                PayActivity.newInstance(
                    this,
                    name ?: "",
                    entity.online_payment_price ?: "",
                    entity.origin_price ?: "",
                    fromType,
                    null,
                    true,
                    createTime = entity.create_time ?: "",
                    orderNum = entity.order_num ?: "",
                    lectureDefineIdUnion = entity.lecture_define_id.orZero()
                )
            )
        }
    }

    //重新下单
    private fun reorder() {
        // Uses the same precedence as toPay, and the fromType values passed below match toPay's
        // mapping (1 for design, 3 for lecture).
        entity?.let { entity ->
            if (entity.design_id == 0) {
                if (entity.lecture_id == 0) {
                    // An order whose three ids are all zero is ignored without any message to the
                    // user.
                    if (entity.application_id == 0) return //未匹配的订单类型

                    // Resubmits the original application fields as a new order, turning null
                    // fields into empty strings.
                    mPresenter?.uploadOrderApplication(
                        entity.application_selections ?: "",
                        entity.application_selection_names ?: "",
                        entity.contact_name ?: "",
                        entity.contact_phone ?: "",
                        entity.application_desc ?: "",
                        entity.application_reference_price ?: ""
                    )
                } else {
                    mPresenter?.uploadOrderLecture(
                        entity.article_id_union.orZero(),
                        entity.commodity_name ?: "",
                        entity.online_payment_price ?: "",
                        entity.origin_price ?: "",
                        fromType = 3,
                        lectureDefineId = entity.lecture_define_id.orZero()
                    )
                }
            } else {
                mPresenter?.uploadOrderDesign(
                    entity.article_id_union.orZero(),
                    entity.order_project_name ?: "",
                    entity.online_payment_price ?: "",
                    entity.contact_name ?: "",
                    entity.contact_phone ?: "",
                    entity.order_design_desc ?: "",
                    entity.title_page_pic_file ?: "",
                    fromType = 1
                )
            }
        }
    }

    // 重新下单提交成功
    override fun uploadSuccess(
        orderLectureEntity: OrderLectureEntity,
        orderProjectName: String,
        onlinePaymentPrice: String,
        onlinePaymentPrice1: String,
        fromType: Int,
        lectureDefineId: Int
    ) {
        // Opens payment for the newly created order, passing the returned OrderLectureEntity where
        // toPay passes the old order number and create time.
        launchActivity(PayActivity.newInstance(this, orderProjectName, onlinePaymentPrice, onlinePaymentPrice1, fromType, orderLectureEntity = orderLectureEntity, lectureDefineIdUnion = lectureDefineId))
    }

    // 取消支付成功
    override fun cancelSuccess() {
        // Puts the screen in the same state as status 3 and changes delTv to delete.
        ToastUtil.show(this, R.string.cancel_order_success)
        orderStateTv.text = getString(R.string.pay_have_cancel)
        reorderTv.visibility = View.GONE
        delTv.text = getString(R.string.del)
        // Storing 3 makes the next delTv tap call accountDeleteOrder instead of cancelOrder.
        entity?.order_online_status = 3
    }

    // 删除成功
    override fun delSuccess() {
        ToastUtil.show(this, R.string.del_successful)
        // The order no longer exists, so the screen closes.
        killMyself()
    }

    // 支付成功
    @Subscriber(tag = "PAY_SUCCESS")
    fun onPaySuccess(event: Any) {
        // The event payload is not checked, so any post with this tag marks this order paid;
        // status 4 also routes delTv to deletion.
        entity?.order_online_status = 4
        orderStateTv.text = getString(R.string.have_complete)
        reorderTv.visibility = View.GONE
        delTv.text = getString(R.string.del)
    }

    companion object {
        /**
         * Builds the only intent shape initData accepts: the order stored under the "data" key.
         */
        fun newInstance(context: Context, entity: AccountOrderEntity): Intent {
            val intent = Intent(context, OrderCustomActivity::class.java)
            intent.putExtra("data", entity)
            return intent
        }
    }
}
