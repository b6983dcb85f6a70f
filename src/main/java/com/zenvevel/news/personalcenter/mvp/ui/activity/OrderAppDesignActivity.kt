/*
 * Shows one application-design order fetched by its id, and lets the user pay, reorder, cancel or
 * delete it depending on its order_online_status. initData reads the id from the intent and asks
 * the presenter for the detail. setData stores the first result in entity and draws
 * status-specific labels and the selection tree. Click handlers branch on entity's status. The
 * presenter callbacks and a PAY_SUCCESS event rewrite the same views and the stored status, so
 * later clicks take the matching branch.
 */
package com.zenvevel.news.personalcenter.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.news.R
import com.zenvevel.news.entity.OrderApplicationDetailEntity
import com.zenvevel.news.entity.OrderLectureEntity
import com.zenvevel.news.main.mvp.ui.activity.PayActivity
import com.zenvevel.news.personalcenter.di.component.DaggerOrderAppDesignComponent
import com.zenvevel.news.personalcenter.di.module.OrderAppDesignModule
import com.zenvevel.news.personalcenter.mvp.contract.OrderAppDesignContract
import com.zenvevel.news.personalcenter.mvp.presenter.OrderAppDesignPresenter
import com.zenvevel.news.personalcenter.mvp.ui.adapter.AdapterAppDesign
import com.jess.arms.di.component.AppComponent
import javax.inject.Inject
import kotlinx.android.synthetic.main.news_activity_order_app_design.*
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

class OrderAppDesignActivity : IBaseActivity<OrderAppDesignPresenter>(),
    OrderAppDesignContract.View,
    View.OnClickListener {

    @Inject
    lateinit var adapter: AdapterAppDesign

    private var applicationId = 0
    /**
     * Null until setData gets a non-empty result. Every action checks it first, so clicks before
     * loading or after an empty result do nothing.
     */
    private var entity: OrderApplicationDetailEntity? = null

    companion object {
        /**
         * Builds the launch intent. initData reads the same applicationId key back and falls back
         * to 0 when it is absent.
         */
        fun newsIntent(context: Context, applicationId: Int): Intent {
            val intent = Intent(context, OrderAppDesignActivity::class.java)
            intent.putExtra("applicationId", applicationId)
            return intent
        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerOrderAppDesignComponent
            .builder()
            .appComponent(appComponent)
            .orderAppDesignModule(OrderAppDesignModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.news_activity_order_app_design

    override fun initData(savedInstanceState: Bundle?) {
        setTitle(getString(R.string.news_app_design))

        // tvRight is made visible and clickable before any data arrives, and onClick returns early
        // while entity is null.
        tvRight.apply {
            visibility = View.VISIBLE
            setTextColor(resources.getColor(R.color.color_main_blue))
            setOnClickListener(this@OrderAppDesignActivity)
        }
        applicationId = intent.getIntExtra("applicationId", 0)

        mPresenter?.queryOrderApplicationDetail(applicationId)
    }

    override fun setData(result: List<OrderApplicationDetailEntity>) {
        // An empty list leaves the views blank and entity null.
        if (result.isEmpty()) return
        entity = result[0]
        entity?.let {
            tvPrepaymentAmount.text = "￥${it.online_payment_price}"
            tvContactPerson.text = it.contact_name
            tvContactNumber.text = it.contact_phone
            tvDemand.text = it.application_desc

            // Status 1 offers pay and cancel, and 2 offers reorder and delete. Statuses 3 and 4
            // hide reorderTv and offer delete only. Other values leave the layout texts as they
            // are.
            when (it.order_online_status) {
                1 -> {
                    orderStateTv.text = getString(R.string.wait_pay)
                    reorderTv.text = getString(R.string.news_to_pay)
                    tvRight.text = getString(R.string.cancel_order)
                    orderStateTv.setTextColor(resources.getColor(R.color.color_main_pink))
                }
                3 -> {
                    orderStateTv.text = getString(R.string.pay_have_cancel)
                    reorderTv.visibility = View.GONE
                    tvRight.text = getString(R.string.del)
                    orderStateTv.setTextColor(resources.getColor(R.color.color_tv_aux))

                }
                2 -> {
                    orderStateTv.text = getString(R.string.pay_out_time)
                    reorderTv.text = getString(R.string.reorder)
                    tvRight.text = getString(R.string.del)
                    orderStateTv.setTextColor(resources.getColor(R.color.color_main_pink))
                }
                4 -> {
                    orderStateTv.text = getString(R.string.have_complete)
                    reorderTv.visibility = View.GONE
                    tvRight.text = getString(R.string.del)
                    orderStateTv.setTextColor(resources.getColor(R.color.color_main_blue))
                }
            }


            listView.layoutManager = LinearLayoutManager(this)
            listView.adapter = adapter
            adapter.setNewData(it.tree)
        }

    }

    override fun uploadSuccess(
        orderLectureEntity: OrderLectureEntity,
        applicationSelectionNames: String,
        applicationReferencePrice: String,
        fromType: Int
    ) {
        // The reference price is passed for both price arguments of PayActivity.newInstance.
        launchActivity(
            PayActivity.newInstance(
                this,
                applicationSelectionNames,
                applicationReferencePrice,
                applicationReferencePrice,
                fromType,
                orderLectureEntity
            )
        )
    }

    fun btnClick(view: View) {
        when (view.id) {
            R.id.ivKf -> {
                DialogUtil.showKfDialog(this)
            }
            R.id.reorderTv -> {
                entity?.let {
                    // Example: status 1 goes to toPay, while status 2 goes to reorder. For 3 and
                    // 4, setData has already hidden this button.
                    if (it.order_online_status == 1) toPay() else reorder()
                }

            }
        }
    }

    private fun toPay() {
        entity?.let {
            launchActivity(
                PayActivity.newInstance(
                    this,
                    it.application_selection_names,
                    it.online_payment_price,
                    it.online_payment_price,
                    2, null, true, it.create_time, it.order_num
                )
            )
        }
    }

    private fun reorder() {
        entity?.let {
            // Resubmits the same selections, contact details, description and reference price as a
            // new application.
            mPresenter?.uploadOrderApplication(
                it.application_selections, it.application_selection_names, it.contact_name,
                it.contact_phone, it.application_desc, it.application_reference_price
            )
        }
    }

    override fun onClick(v: View?) {
        if (entity == null) return
        // Unpaid orders can be cancelled; every other state offers deletion
        if (entity?.order_online_status == 1) {
            DialogUtil.showAskDialog(this, "确认取消订单？", object : DialogUtil.ConfirmListener {
                override fun onConfirm() {
                    // entity!! holds here because onClick already returned on null, and entity is
                    // only ever replaced by a non-null list element.
                    mPresenter?.cancelOrder(entity!!.order_num)
                }
            })
        } else {
            DialogUtil.showAskDialog(this, "确认删除订单？", object : DialogUtil.ConfirmListener {
                override fun onConfirm() {
                    mPresenter?.accountDeleteOrder(entity!!.order_num)
                }
            })
        }
    }

    /**
     * Mirrors setData's status 3 branch except for the text colour. It also sets the stored status
     * to 3, so the next tvRight click offers deletion instead of cancelling again.
     */
    override fun cancelSuccess() {
        EventBus.getDefault().post(Any(), "msgListRefresh")
        ToastUtil.show(this, R.string.cancel_order_success)
        orderStateTv.text = getString(R.string.pay_have_cancel)
        reorderTv.visibility = View.GONE
        tvRight.text = getString(R.string.del)
        entity?.order_online_status = 3
    }

    override fun delSuccess() {
        // Tells other screens listening on msgListRefresh to reload, then closes this screen since
        // the order is gone.
        EventBus.getDefault().post(Any(), "msgListRefresh")
        ToastUtil.show(this, R.string.del_successful)
        killMyself()
    }

    @Subscriber(tag = "PAY_SUCCESS")
    fun onPaySuccess(a: Any) {
        // Status 4 makes tvRight offer deletion, matching the completed layout that setData draws.
        entity?.order_online_status = 4
        orderStateTv.text = getString(R.string.have_complete)
        reorderTv.visibility = View.GONE
        tvRight.text = getString(R.string.del)
    }

    override fun useStatusBarDarkFont(): Boolean = true

    override fun useEventBus(): Boolean = true

}
