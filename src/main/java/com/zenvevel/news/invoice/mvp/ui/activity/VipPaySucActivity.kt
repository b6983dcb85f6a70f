/*
 * Confirms a finished VIP payment and offers follow-up actions. The companion fields configure the
 * screen, so callers must set them before it opens. On start it reports the stored user id to the
 * membership quota sync. For enterprise purchases it posts an "enterprise_vip" event. It then
 * shows or hides the invoice and sub-account controls and wires throttled clicks. Pressing back
 * also opens the home route.
 */
package com.zenvevel.news.invoice.mvp.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.os.Bundle

import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.extension.visibleWith
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.news.R
import com.zenvevel.news.main.widget.AssistantMembershipQuotaSync
import com.zenvevel.news.personalcenter.mvp.ui.activity.OrderActivity
import com.jakewharton.rxbinding2.view.RxView
import com.jess.arms.mvp.IPresenter
import com.jess.arms.utils.DataHelper

import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.news_activity_vip_pay_suc.*

import org.simple.eventbus.EventBus

@Route(path = "/vip/VIP_PAY_SUC")
class VipPaySucActivity : IBaseActivity<IPresenter>() {

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.news_activity_vip_pay_suc
    }

    override fun initData(savedInstanceState: Bundle?) {
        title = "支付成功"

        // A missing user id becomes an empty string, which skips the sync.
        val userId = DataHelper.getStringSF(this, "UserId") ?: ""
        if (userId.isNotEmpty()) {
            AssistantMembershipQuotaSync.onMembershipConfirmed(userId)
        }

        // vip_type 2 marks an enterprise purchase; it alone posts the event and shows the
        // sub-account button and tip.
        if (vip_type == 2)
            EventBus.getDefault().post(1, "enterprise_vip")

        btnInvoiceApply.visibleWith(showInvoice)
        btnSubAccount.visibleWith(vip_type != null && vip_type == 2)
        tvSubAccountTip.visibleWith(vip_type != null && vip_type == 2)


        RxView.clicks(btnOrder)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe({ launchActivity(OrderActivity::class.java) }, { it.printStackTrace() })
        // upload_id and receipt_order_type are passed as they stand and may be null.
        RxView.clicks(btnInvoiceApply)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe({ launchActivity(Intent(this, InvoiceApplyActivity::class.java)
                        .putExtra("account_order_id", upload_id)
                        .putExtra("account_order_type", receipt_order_type)) }, { it.printStackTrace() })
        RxView.clicks(btnSubAccount)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe({ launchActivity(SubAccountListActivity::class.java) }, { it.printStackTrace() })
        RxView.clicks(btnCall)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe({ DialogUtil.showKfDialog(this) }, { it.printStackTrace() })

    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after the default back handling has finished this screen.
        NavigateUtil.newIntent("/app/HomeActivity").navigation()
    }

    override fun useStatusBarDarkFont(): Boolean {
        return true
    }

    /**
     * These fields are static and are shared by every instance, so values from one payment stay
     * until reassigned; showInvoice starts as true.
     */
    companion object {
        var receipt_order_type: Int? = null
        var upload_id: Int? = null
        var vip_type: Int? = null
        var showInvoice = true
    }
}
