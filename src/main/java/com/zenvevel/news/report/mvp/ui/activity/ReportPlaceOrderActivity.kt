/*
 * Order-confirmation screen for a research report, where the user can pay part of the price with
 * points. The report detail comes from the intent extra "data". initPage sets maxGrade from the
 * report's score, capped at the price. Each onResume asks the presenter for the user's points, and
 * setSelfData stores them in myGrade. The points field's watcher runs changeNum, which limits the
 * entry to the smaller of the two limits and recomputes money. Submit sends the article id and the
 * points to the presenter, setPayData opens PayActivity, and a PAY_SUCCESS event closes the
 * screen.
 */
package com.zenvevel.news.report.mvp.ui.activity

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.Group
import com.blankj.utilcode.util.ToastUtils
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.config.Constans
import com.zenvevel.common.extension.ifBlankTo
import com.zenvevel.common.extension.matcherNumber
import com.zenvevel.common.extension.orZero
import com.zenvevel.common.extension.visibleWith
import com.zenvevel.common.util.AppLog
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.common.view.mvp.ui.activity.TBSWebViewActivity
import com.zenvevel.common.widget.RoundImageView
import com.zenvevel.news.R
import com.zenvevel.news.entity.ArticleIdUnion
import com.zenvevel.news.entity.OrderLectureEntity
import com.zenvevel.news.entity.QueryLectureDetailE
import com.zenvevel.news.main.mvp.ui.activity.PayActivity
import com.zenvevel.news.report.di.component.DaggerReportPlaceOrderComponent
import com.zenvevel.news.report.di.module.ReportPlaceOrderModule
import com.zenvevel.news.report.mvp.contract.ReportPlaceOrderContract
import com.zenvevel.news.report.mvp.presenter.ReportPlaceOrderPresenter
import com.zenvevel.news.vip.entity.RankingE
import com.zenvevel.news.vip.request.RRanking
import com.jakewharton.rxbinding2.view.RxView
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import org.simple.eventbus.Subscriber
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.concurrent.TimeUnit
import kotlin.math.min

class ReportPlaceOrderActivity : IBaseActivity<ReportPlaceOrderPresenter>(), ReportPlaceOrderContract.View {
    /**
     * Most points this order may deduct; 100 points equal one currency unit. For example, a
     * lecture_score of 1.5 gives 150, and a price of "0.99" later caps it to 99.
     */
    private var maxGrade = 0
    /**
     * Points the user holds; this stays 0 until setSelfData runs, so changeNum clamps any entry to
     * 0 before then.
     */
    private var myGrade = 0
    /**
     * Account id sent with every points query in onResume.
     */
    private val id_2 = DataHelper.getIntergerSF(this, "accountId")
    private var entity: QueryLectureDetailE? = null
    private var price: BigDecimal = BigDecimal.ZERO
    /**
     * Price minus the points deduction; changeNum updates it, and setPayData hands it to
     * PayActivity.
     */
    private var money: BigDecimal = BigDecimal.ZERO


    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerReportPlaceOrderComponent
                .builder()
                .appComponent(appComponent)
                .reportPlaceOrderModule(ReportPlaceOrderModule(this))
                .build()
                .inject(this)
    }

    @LayoutRes
    override fun initView(savedInstanceState: Bundle?): Int = R.layout.news_activity_report_place_order

    override fun setUmPageName(): String = "研究报告提交订单"

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("提交订单")
        entity = intent.getParcelableExtra("data")
        initPage()
        initEvent()
    }

    private fun initPage() {
        val score: BigDecimal = entity?.lecture_score ?: BigDecimal.ZERO
        // toInt drops the fraction, so a score of 1.234 gives 123.
        maxGrade = score.multiply(BigDecimal(100)).toInt()
        // A null or blank latest_price is read as "0".
        price = BigDecimal((entity?.latest_price.ifBlankTo("0")))
        // The total before the points query answers: no points are deducted yet.
        money = price
        // Visibility depends on the score alone, because the price cap below has not been applied
        // yet.
        findViewById<Group>(R.id.groupDeduction).visibleWith(maxGrade > 0)
        findViewById<TextView>(R.id.exMoney).typeface = Typeface.createFromAsset(assets, "fonts/Langdon.otf")
        // 可抵扣积分不超过订单金额
        maxGrade = min(maxGrade, BigDecimal(entity?.latest_price.ifBlankTo("0")).multiply(BigDecimal(100)).toInt())
        // This runs after the cap above, so the label never shows more than the price.
        findViewById<TextView>(R.id.exMaxUseGrade).text = "本单积分可抵扣${BigDecimal(maxGrade * 1.0 / 100).setScale(2, RoundingMode.HALF_UP)}元".matcherNumber(color = Color.parseColor("#ff9b21"))
        GlideUtil.display(this, entity?.title_page_pic_file
                ?: "", findViewById<RoundImageView>(R.id.ivPic))
        findViewById<TextView>(R.id.tvReportTitle).text = entity?.title ?: ""
        findViewById<TextView>(R.id.tvType).text = "${getString(R.string.news_industry_type_colon)}${entity?.lecture_define_name ?: ""}"
        // Status 5 shows the off-shelf text in place of the price.
        if (entity?.article_status != 5) {
            findViewById<TextView>(R.id.tvDiscountPrice).text = "¥${entity?.latest_price}"
        } else {
            findViewById<TextView>(R.id.tvDiscountPrice).text = getString(R.string.news_have_off_shelf) // 已下架
        }
    }

    /**
     * Reads the entry as an integer, with empty or non-numeric text counting as 0. It clamps the
     * entry to between 0 and min(myGrade, maxGrade), then recomputes the totals. Rewriting the
     * field fires the watcher again with the clamped value, and that second pass changes nothing.
     * For example, with myGrade 500, maxGrade 99, price 9.90 and an entry of 150, the field
     * becomes 99, the deduction 0.99 and money 8.91.
     */
    private fun changeNum(it: Editable?) {
        try {
            var real = it.toString().toIntOrNull().orZero()
            val can = min(myGrade, maxGrade)
            if (real > can) {
                findViewById<EditText>(R.id.textView3).text = Editable.Factory.getInstance().newEditable(can.toString())
                real = can
            } else if (real < 0) {
                findViewById<EditText>(R.id.textView3).text = Editable.Factory.getInstance().newEditable("0")
                real = 0
            }
            findViewById<ImageView>(R.id.exLoss).setImageResource(if (real > 0) R.mipmap.btn_integral_minus else R.mipmap.btn_integral_minus_disable)
            //总计金额
            findViewById<TextView>(R.id.exCount).text = "总计"
            findViewById<TextView>(R.id.exMoney2).text = "¥"

            // The deduction is rounded to cents before it is subtracted, so money keeps two
            // decimals when price does.
            money = price.subtract(BigDecimal(real * 1.0 / 100).setScale(2, RoundingMode.HALF_UP))
            findViewById<TextView>(R.id.exMoney).text = money.toPlainString()
            findViewById<TextView>(R.id.exGradeMoney).text = "积分已抵扣¥${BigDecimal(real * 1.0 / 100).setScale(2, RoundingMode.HALF_UP).toPlainString()}元"

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initEvent() {

        // This is set before the watcher is attached, so changeNum does not run for it and the
        // total views keep their layout text.
        findViewById<EditText>(R.id.textView3).text = Editable.Factory.getInstance().newEditable("0")
        findViewById<EditText>(R.id.textView3).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                changeNum(s)
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        // There is no upper bound here; the watcher's clamp pulls the value back to the limit.
        findViewById<ImageView>(R.id.exPlus).setOnClickListener {
            val value = findViewById<EditText>(R.id.textView3).text.toString().toIntOrNull().orZero() + 1
            findViewById<EditText>(R.id.textView3).text = Editable.Factory.getInstance().newEditable(value.toString())
        }

        findViewById<ImageView>(R.id.exLoss).setOnClickListener {
            val value = findViewById<EditText>(R.id.textView3).text.toString().toIntOrNull().orZero() - 1
            // Stops at 0 instead of writing a negative value.
            if (value < 0) return@setOnClickListener
            findViewById<EditText>(R.id.textView3).text = Editable.Factory.getInstance().newEditable(value.toString())
        }

        // throttleFirst drops repeat taps within 500 ms, so only one agreement page opens.
        RxView.clicks(findViewById<TextView>(R.id.textView)).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(
                {
                    launchActivity(TBSWebViewActivity.newIntent(this, "《基建通会员服务协议》", Constans.vipXy))
                }, {
            it.printStackTrace()
        })

        RxView.clicks(findViewById<TextView>(R.id.submit)).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(
                {
                    // Ordering requires the agreement checkbox.
                    if (!findViewById<CheckBox>(R.id.radioButton).isChecked) {
                        ToastUtils.showShort("您还没有同意基建通会员服务协议")
                    } else {
                        // The field already holds the clamped value, so the points sent match the
                        // deduction shown; the presenter answers through setPayData.
                        mPresenter?.uploadOrderLecture(ArticleIdUnion(entity?.article_id, (findViewById<EditText>(R.id.textView3).text.toString().toIntOrNull().orZero())))
                    }
                }, {
            it.printStackTrace()
        })
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the points balance is refreshed after returning from
        // another screen.
        mPresenter?.querySelfData(RRanking(id_2))
    }

    override fun setSelfData(data: MutableList<RankingE>) {
        // An empty result or a null score gives 0 points.
        myGrade = data.firstOrNull()?.grade_score.orZero()
        AppLog.e("myGrade = ${myGrade}")
        findViewById<TextView>(R.id.exUseGrade).text = "可用积分：${myGrade}"
        // Pre-fills the largest usable deduction, which replaces any earlier entry; the watcher
        // then recomputes the totals.
        findViewById<EditText>(R.id.textView3).text = Editable.Factory.getInstance().newEditable(min(myGrade, maxGrade).toString())
    }

    override fun setPayData(data: OrderLectureEntity) {
        // Passes the discounted total and the original price as strings.
        launchActivity(PayActivity.newInstance(this, entity?.title ?: "", money.toPlainString(), price.toPlainString(),
                fromType = 3, orderLectureEntity = data, lectureDefineIdUnion = entity?.lecture_define_id_union.orZero()))
    }

    /** 支付成功后关闭页面 */
    @Subscriber(tag = "PAY_SUCCESS")
    fun onPaySuccess(event: Any) {
        finish()
    }

    /**
     * Needed for the PAY_SUCCESS subscriber above to receive events.
     */
    override fun useEventBus(): Boolean = true

    override fun useStatusBarDarkFont(): Boolean = true
}
