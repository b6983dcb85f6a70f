/*
 * Shows a payment screen for one order, lets the user choose WeChat Pay or Alipay, and passes
 * prepared payment data to the matching SDK. newInstance packs the title, prices, order data and
 * flags into the Intent, and initData reads them back, fills the labels and starts a countdown
 * that blocks payment once it ends. On confirm, the screen either pays at once with the pay info
 * already in orderLectureEntity or asks the presenter to look it up by orderNum. sendPayOrder is
 * the PayContract.View callback that receives pay info. The countdown is cancelled in both finish
 * and onDestroy.
 */
package com.zenvevel.news.main.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.CheckBox
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.NumberUtil
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.aipay.AliPay
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.news.R
import com.zenvevel.news.entity.OrderLectureEntity
import com.zenvevel.news.invoice.mvp.ui.activity.VipPaySucActivity
import com.zenvevel.news.main.di.component.DaggerPayComponent
import com.zenvevel.news.main.di.module.PayModule
import com.zenvevel.news.main.mvp.contract.PayContract
import com.zenvevel.news.main.mvp.presenter.PayPresenter
import com.jess.arms.di.component.AppComponent
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.zhongteng.jijiantong.wxapi.WXPayEntryActivity
import kotlinx.android.synthetic.main.news_activity_pay.*
import java.math.BigDecimal

class PayActivity : IBaseActivity<PayPresenter>(), PayContract.View, View.OnClickListener {
    /**
     * Points at whichever of box1 or box2 is currently checked, so the click handler can uncheck
     * it when the other method is chosen. It is set to box1 in initData.
     */
    private lateinit var checkBox: CheckBox

    private var countDownTimer: CountDownTimer? = null

    /**
     * Order source read from the Intent. It picks the title and the invoice order type, and it is
     * handed on to the WeChat and Alipay result handling.
     */
    var fromType = 0
    var lectureDefineIdUnion = 0

    private var orderLectureEntity: OrderLectureEntity? = null
    /**
     * When true, confirm always queries pay info from the server instead of using the entity
     * passed in.
     */
    private var repay = false
    /**
     * Cleared when the countdown ends. After that, confirm only shows a timeout toast.
     */
    private var payAble = true

    private var title = ""
    private var price = ""
    private var oriPrice = ""
    private var createTime = ""
    /**
     * Starts as the Intent value and is overwritten by sendPayOrder with the order number from the
     * chosen pay info.
     */
    var orderNum = ""

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerPayComponent
            .builder()
            .appComponent(appComponent)
            .payModule(PayModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.news_activity_pay
    }

    override fun initData(savedInstanceState: Bundle?) {
        title = intent.getStringExtra("title") ?: ""
        price = intent.getStringExtra("price") ?: ""
        oriPrice = intent.getStringExtra("oriPrice") ?: ""
        repay = intent.getBooleanExtra("repay", false)
        fromType = intent.getIntExtra("fromType", 0)
        orderLectureEntity = intent.getParcelableExtra("orderLectureEntity")
        createTime = intent.getStringExtra("createTime") ?: ""
        orderNum = intent.getStringExtra("orderNum") ?: ""
        lectureDefineIdUnion = intent.getIntExtra("lectureDefineIdUnion", 0)

        checkBox = box1
        //给发票成功页面传值
        VipPaySucActivity.upload_id = intent.getIntExtra("order_id", 0)
        // fromType 3, 4 and 5 map to invoice order types 30, 40 and 50. Any other source gives 0.
        VipPaySucActivity.receipt_order_type = when (fromType) {
            3 -> 30
            4 -> 40
            //资源共享
            5 -> 50
            else -> 0
        }
        when (fromType) {
            1 -> titleTv.text = getString(R.string.news_order_build)
            2 -> titleTv.text = getString(R.string.news_application_order)
            5 -> titleTv.text = "资源共享下单"
            else -> titleTv.text = title
        }
        priceTv.text = price
        priceHintTv.text = oriPrice
        // Hides the original-price row when it adds nothing. For example, price "99" with oriPrice
        // "99", or a blank oriPrice.
        if (price == oriPrice || oriPrice.isBlank()) {
            priceHintRl.visibility = View.GONE
        }
        // one day in milliseconds, used when no creation time is given
        val millSecond: Long = NumberUtil.decimalMultiply(BigDecimal(24), BigDecimal(60))
            .let { NumberUtil.decimalMultiply(it, BigDecimal(60)) }
            .let { NumberUtil.decimalMultiply(it, BigDecimal(1000)) }
            .let { it.toLong() }
        // With no creation time the countdown lasts 24 × 60 × 60 × 1000 = 86,400,000 ms. Otherwise
        // the span comes from TimeUtil.getDifferentMill(createTime).
        val totalTime = if (createTime.isBlank()) millSecond else TimeUtil.getDifferentMill(createTime)
        // Fires every 1000 ms to show the remaining time through TimeUtil.getHHmmss. The timer is
        // kept in a field so that finish and onDestroy can cancel it.
        countDownTimer = object : CountDownTimer(totalTime, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                surplusTimeTv.text = TimeUtil.getHHmmss(millisUntilFinished)
            }

            override fun onFinish() {
                payAble = false
            }
        }.start()

        weChatRl.setOnClickListener(this)
        aliRl.setOnClickListener(this)
        confirmTv.setOnClickListener(this)
        tvCancel.setOnClickListener(this)
    }

    override fun finish() {
        // Stops the ticks before the activity closes, so no label updates reach a finishing
        // screen.
        countDownTimer?.cancel()
        countDownTimer = null
        super.finish()
        // Plays the bottom slide animation on exit, matching the one set in onCreate.
        overridePendingTransition(R.anim.dialog_bottom_enter, R.anim.dialog_bottom_out)
    }

    /**
     * Back never closes the screen directly. It opens the same exit prompt as the cancel button.
     */
    override fun onBackPressed() {
        showCallDialog()
    }

    private fun showCallDialog() {
        // The first listener is empty, so choosing to continue paying only dismisses the dialog.
        // The second listener ends the activity through killMyself.
        DialogUtil.showAskDialog(this,
            getString(R.string.news_pay_cancel),
            object : DialogUtil.ConfirmListener {
                override fun onConfirm() {}
            },
            object : DialogUtil.ConfirmListener {
                override fun onConfirm() {
                    killMyself()
                }
            },
            getString(R.string.continue_pay),
            getString(R.string.news_confirm_exit)
        )
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.weChatRl -> {//微信
                // Works like a radio group: the previously checked box is unchecked, checkBox
                // moves to box1, and box1 is checked. Tapping an option that is already checked
                // changes nothing.
                if (!box1.isChecked) {
                    checkBox.isChecked = false
                    checkBox = box1
                    box1.isChecked = true
                }
            }
            R.id.aliRl -> {//支付宝
                if (!box2.isChecked) {
                    checkBox.isChecked = false
                    checkBox = box2
                    box2.isChecked = true
                }
            }
            R.id.confirmTv -> {
                // Once the countdown has finished, no payment path is reached.
                if (!payAble) {
                    ToastUtil.show(this, getString(R.string.news_pay_out_time))
                    return
                }
                // without prepared pay info for the chosen method, query it from the server
                if (repay
                    || (box1.isChecked && orderLectureEntity?.weChatPay == null)
                    || (box2.isChecked && orderLectureEntity?.aliPay == null)
                ) {
                    // Example: WeChat is chosen but the entity carries only aliPay. weChatPay is
                    // null, so the server is asked by orderNum.
                    mPresenter?.queryPrePayInfo(orderNum)
                } else {
                    // If no entity was passed and no query is needed, this does nothing.
                    orderLectureEntity?.let { sendPayOrder(it) }
                }
            }
            R.id.tvCancel -> {
                showCallDialog()
            }
        }
    }

    /**
     * The channel follows box1: when it is checked, a WeChat PayReq is built field by field from
     * weChatPay and sent. Otherwise Alipay starts with the order string. In both cases orderNum is
     * replaced by the number from the pay info.
     */
    override fun sendPayOrder(t: OrderLectureEntity) {
        if (box1.isChecked) {//微信
            val api = WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID")
            api.registerApp(t.weChatPay?.appid)
            val req = PayReq()
            orderNum = t.weChatPay!!.ordernum
            req.appId = t.weChatPay.appid
            req.partnerId = t.weChatPay.partnerid
            req.prepayId = t.weChatPay.prepayid
            req.packageValue = t.weChatPay.`package`
            req.nonceStr = t.weChatPay.noncestr
            req.timeStamp = t.weChatPay.timestamp
            req.sign = t.weChatPay.sign
            // Stores the order source in a static field of WXPayEntryActivity before the request
            // is sent, so the WeChat result screen can read it.
            WXPayEntryActivity.type = fromType
            api.sendReq(req)
        } else {//支付宝
            orderNum = t.aliPay!!.ordernum
            AliPay(this, fromType).startPay(this, t.aliPay?.orderString)
        }
    }

    override fun onDestroy() {
        // Removes the Alipay handler and stops the countdown before the base teardown runs.
        AliPay(this).removeHandler()
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }

    override fun setUmPageName(): String {
        return "支付界面"
    }

    companion object {
        /**
         * Builds the launch Intent. The extra keys must match the ones read in initData. Optional
         * arguments default to no entity, no repay, empty strings and zero ids.
         */
        fun newInstance(
            context: Context,
            title: String,
            price: String,
            oriPrice: String,
            fromType: Int,
            orderLectureEntity: OrderLectureEntity? = null,
            repay: Boolean = false,
            createTime: String = "",
            orderNum: String = "",
            lectureDefineIdUnion: Int = 0,
            order_id: Int = 0
        ): Intent {
            val intent = Intent(context, PayActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("price", price)
            intent.putExtra("oriPrice", oriPrice)
            intent.putExtra("fromType", fromType)
            intent.putExtra("orderLectureEntity", orderLectureEntity)
            intent.putExtra("repay", repay)
            intent.putExtra("createTime", createTime)
            intent.putExtra("orderNum", orderNum)
            intent.putExtra("lectureDefineIdUnion", lectureDefineIdUnion)
            intent.putExtra("order_id", order_id)
            return intent
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Sets the bottom enter animation before the base onCreate runs.
        overridePendingTransition(R.anim.dialog_bottom_enter, R.anim.dialog_bottom_out)
        super.onCreate(savedInstanceState)
    }

}
