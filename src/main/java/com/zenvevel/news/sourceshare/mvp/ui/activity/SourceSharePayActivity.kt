package com.zenvevel.news.sourceshare.mvp.ui.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.ToastUtils
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.config.Constans
import com.zenvevel.common.extension.ifBlankTo
import com.zenvevel.common.extension.isNullOrZero
import com.zenvevel.common.extension.orZero
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.view.mvp.ui.activity.TBSWebViewActivity
import com.zenvevel.common.widget.RoundImageView
import com.zenvevel.news.R
import com.zenvevel.news.entity.OrderLectureEntity
import com.zenvevel.news.main.mvp.ui.activity.PayActivity
import com.zenvevel.news.sourceshare.QueryVipContributePrice
import com.zenvevel.news.sourceshare.QueryVipContributePriceR
import com.zenvevel.news.sourceshare.UploadVipCtrbtOrderR
import com.zenvevel.news.sourceshare.di.component.DaggerSourceSharePayComponent
import com.zenvevel.news.sourceshare.di.module.SourceSharePayModule
import com.zenvevel.news.sourceshare.mvp.contract.SourceSharePayContract
import com.zenvevel.news.sourceshare.mvp.presenter.SourceSharePayPresenter
import com.zenvevel.news.vip.entity.RankingE
import com.zenvevel.news.vip.request.RRanking
import com.jakewharton.rxbinding2.view.RxView
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper

import java.math.BigDecimal
import java.util.concurrent.TimeUnit

import kotlin.math.min

import org.simple.eventbus.EventBus

/**
 * Screen for buying one shared source: it loads the item's price and the user's points, lets the
 * user choose how many points to spend, and sends the order. Prices are kept as whole points,
 * where one currency unit equals 100 points.
 */
class SourceSharePayActivity : IBaseActivity<SourceSharePayPresenter>(), SourceSharePayContract.View {
    private var intentId = 0
    private var detail: QueryVipContributePrice? = null
    private var myGrade = 0 // 本人积分
    private var maxGrade = 0 // 折扣价换算成的积分（价格 × 100）
    private var orderR = UploadVipCtrbtOrderR()

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerSourceSharePayComponent.builder().appComponent(appComponent).sourceSharePayModule(SourceSharePayModule(this)).build().inject(this)
    }

    override fun initView(savedInstanceState: Bundle?) = R.layout.news_activity_source_share_pay
    override fun initData(savedInstanceState: Bundle?) {
        // If the "id" extra is missing, 0 is used and sent to the presenter unchanged.
        intentId = intent.getIntExtra("id", 0)

        mPresenter?.getDetail(QueryVipContributePriceR(contribute_id = intentId))

        initEvent()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so points spent on another screen are reflected when the user
        // comes back.
        mPresenter?.querySelfData(RRanking(grade_account_id_un = DataHelper.getIntergerSF(baseContext, "accountId")))
    }

    override fun updateDetail(detail: QueryVipContributePrice) {
        this.detail = detail
        // Blank prices count as zero. Example: "12.50" × 100 gives 1250 points; toInt drops
        // anything finer than a cent.
        maxGrade = detail.discount_price.ifBlankTo("0").toBigDecimal().multiply(BigDecimal(100)).toInt()
        GlideUtil.display(baseContext, detail.url_list?.getOrNull(0)
                ?: "", findViewById<View>(R.id.img) as RoundImageView)
        (findViewById<View>(R.id.tvTitle) as TextView).text = detail.contribute_title.defaultValue()
        (findViewById<View>(R.id.tvType) as TextView).text = detail.contribute_type_text.defaultValue()
        (findViewById<View>(R.id.tvJf) as TextView).text = "${detail.jf}积分"

        // Either this response or the points response may arrive first. Both call initGrade, so
        // the field ends at min(myGrade, maxGrade) once both have arrived.
        initGrade()
        // Stores the item's identifiers and discount price in the request. createOrder relies on
        // the contribute id set here to know the detail has loaded.
        orderR = orderR.copy(detail.contribute_id, detail.contribute_title, detail.ctrbt_discount_disct_id, ctrbt_order_price = detail.discount_price)
    }

    private fun initEvent() {
        RxView.clicks(findViewById<View>(R.id.textView) as TextView)
                .throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
                    // throttleFirst ignores extra taps within 500 ms, so a double tap opens only
                    // one agreement page.
                    launchActivity(TBSWebViewActivity.newIntent(this, "《基建通会员服务协议》", Constans.vipXy))
                }) { it.printStackTrace() }
        (findViewById<View>(R.id.textView3) as EditText).text = Editable.Factory.getInstance().newEditable("0")
        (findViewById<View>(R.id.textView3) as EditText).addTextChangedListener(object : TextWatcher {
            // Writing the field from inside changeNum fires this listener again. The second pass
            // finds the value in range, so the recursion stops after one step.
            override fun afterTextChanged(s: Editable?) {
                s.changeNum()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        (findViewById<View>(R.id.exPlus) as ImageView).setOnClickListener {
            // Non-numeric text counts as 0. The new value may exceed the limit, but changeNum then
            // caps it.
            val i = (findViewById<View>(R.id.textView3) as EditText).text.toString().toIntOrNull().orZero()
            (findViewById<View>(R.id.textView3) as EditText).text = Editable.Factory.getInstance().newEditable((i + 1).toString())
        }
        (findViewById<View>(R.id.exLoss) as ImageView).setOnClickListener {
            val i = (findViewById<View>(R.id.textView3) as EditText).text.toString().toIntOrNull().orZero()
            val j = i - 1
            // Keeps the points count from going below zero.
            if (j < 0) return@setOnClickListener
            (findViewById<View>(R.id.textView3) as EditText).text = Editable.Factory.getInstance().newEditable(j.toString())
        }
        RxView.clicks(findViewById<View>(R.id.btnSubmit) as TextView)
                .throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
                    // An order is only attempted after the agreement box is ticked; otherwise a
                    // toast asks for consent.
                    if ((findViewById<View>(R.id.radioButton) as CheckBox).isChecked) {
                        createOrder()
                    } else {
                        ToastUtils.showShort("您还没有同意基建通会员服务协议")
                    }
                }) { it.printStackTrace() }
    }

    override fun setSelfData(data: MutableList<RankingE>) {
        // Uses the first ranking row's score, or 0 if the list is empty.
        myGrade = data.firstOrNull()?.grade_score.orZero()
        (findViewById<View>(R.id.exUseGrade) as TextView).text = "可用积分：${myGrade}"
        initGrade()
    }

    private fun initGrade() {
        (findViewById<View>(R.id.textView3) as EditText).text = Editable.Factory.getInstance().newEditable(min(myGrade, maxGrade).toString())
    }

    /**
     * Clamps the typed points to [0, min(myGrade, maxGrade)], toggles the minus icon, and shows
     * the remaining cash and the points used. Text that is not a number is treated as 0 but left
     * in the field.
     */
    private fun Editable?.changeNum() {
        try {
            var i = this.toString().toIntOrNull().orZero()
            // Until both responses arrive, one side is still 0, so the limit is 0.
            var min = min(myGrade, maxGrade)
            when {
                i > min -> {
                    (findViewById<View>(R.id.textView3) as EditText).text = Editable.Factory.getInstance().newEditable((min).toString())
                    i = min
                }
                i < 0 -> {
                    i = 0
                    (findViewById<View>(R.id.textView3) as EditText).text = Editable.Factory.getInstance().newEditable((0).toString())
                }
            }
            (findViewById<View>(R.id.exLoss) as ImageView).setImageResource(if (i <= 0) R.mipmap.btn_integral_minus_disable else R.mipmap.btn_integral_minus)
            // Example: maxGrade 1250 and 800 points used leave 450, which is shown as "4.5".
            val left = maxGrade - i
            (findViewById<View>(R.id.exMoney) as TextView).text = left.toBigDecimal().divide(BigDecimal(100)).toPlainString()
            (findViewById<View>(R.id.exGradeMoney) as TextView).text = "可抵扣积分${i}"
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun createOrder() {
        // Skips ordering until updateDetail has filled the contribute id.
        if (orderR.ctrbt_order_contribute_id_un.isNullOrZero()) return
        // Reads the points to spend straight from the field, which changeNum has already clamped.
        orderR = orderR.copy(order_score = (findViewById<View>(R.id.textView3) as EditText).text.toString().ifBlankTo("0").toInt())
        // compareTo is used rather than equals, so "0" and "0.00" both count as fully paid by
        // points.
        val r = if ((findViewById<View>(R.id.exMoney) as TextView).text.toString().ifBlankTo("0").toBigDecimal().compareTo(BigDecimal.ZERO) == 0) {
            // When points cover the whole price, both the amount paid and the order price are sent
            // as "0".
            orderR.copy(order_money = "0", ctrbt_order_price = "0")
        } else {
            orderR.copy(order_money = (findViewById<View>(R.id.exMoney) as TextView).text.toString().ifBlankTo("0"))
        }
        orderR = r

        mPresenter?.createOrder(orderR)
    }

    override fun addOrderSuc(order: OrderLectureEntity) {
        // A null or zero upload_id sends the "source_share_order_suc" event and closes the screen.
        // Any other value goes to PayActivity with the title, the remaining amount and the
        // discount price.
        if (order.upload_id.isNullOrZero()) {
            EventBus.getDefault().post(1, "source_share_order_suc")
            finish()
        } else {
            // If the detail never loaded, nothing is opened.
            detail?.let {
                launchActivity(PayActivity.newInstance(this, it.contribute_title.orEmpty(), orderR.order_money.orEmpty(),
                        it.discount_price.orEmpty(), 5, order))
            }
        }
    }
}
