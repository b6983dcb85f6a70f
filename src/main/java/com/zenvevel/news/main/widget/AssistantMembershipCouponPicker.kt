/*
 * Bridges a Flutter call to the native coupon chooser: choose validates the request, stores its
 * MethodChannel.Result as the one pending reply and starts CouponChooseActivity. The host must
 * forward activity results to handle and call dispose on close; each of them clears that pending
 * result and replies to it. The logged-in account id is checked again when the chooser returns.
 */
package com.zenvevel.news.main.widget

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import com.zenvevel.news.coupon.CouponUsageList
import com.zenvevel.news.coupon.mvp.ui.activity.CouponChooseActivity
import com.jess.arms.utils.DataHelper
import io.flutter.plugin.common.MethodChannel
import java.math.BigDecimal

class AssistantMembershipCouponPicker(private val fragment: Fragment) {
    private var pending: MethodChannel.Result? = null
    private var account = ""

    fun choose(args: Map<String, Any?>, result: MethodChannel.Result) {
        val context = fragment.context
        val accountId = args["account"] as? String ?: ""
        val priceFen = (args["priceFen"] as? Number)?.toInt() ?: -1
        val priceType = (args["priceType"] as? Number)?.toInt() ?: 0
        // Rejects a missing context, a blank or non-current account, an absent or negative price
        // (absent becomes -1) or an unlisted price type before any state changes.
        if (context == null || accountId.isBlank() ||
            DataHelper.getStringSF(context, "UserId") != accountId || priceFen < 0 ||
            priceType !in intArrayOf(1, 3, 4, 5, 103, 104, 105)
        ) {
            result.error("membership_account", "会员账号或套餐已变化", null); return
        }
        if (pending != null) {
            result.error("coupon_busy", "优惠券页面已打开", null); return
        }
        pending = result
        account = accountId
        val couponId = (args["couponId"] as? Number)?.toInt() ?: 0
        // The fen price becomes a two-decimal string, e.g. 1990 gives 19.90; a positive couponId
        // is sent as the one preselected id, otherwise the id list is empty.
        val intent = Intent(context, CouponChooseActivity::class.java)
            .putExtra("price", BigDecimal.valueOf(priceFen.toLong(), 2).toPlainString())
            .putExtra("assistantSingleSelection", true)
            .putIntegerArrayListExtra("ids", arrayListOf<Int>().also { if (couponId > 0) it.add(couponId) })
        try {
            fragment.startActivityForResult(intent, REQUEST_CODE)
        } catch (e: Exception) {
            // Frees the slot so a failed launch doesn't leave later calls refused as busy.
            pending = null
            result.error("coupon_open", "优惠券页面暂时无法打开", null)
        }
    }

    fun handle(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        if (requestCode != REQUEST_CODE) return false
        // Clearing the slot first means the reply goes out at most once; the request code is still
        // consumed even when nothing was pending.
        val callback = pending; pending = null
        val context = fragment.context
        if (callback != null) {
            if (context == null || DataHelper.getStringSF(context, "UserId") != account)
                callback.error("membership_account", "会员账号已变化", null)
            else if (resultCode != Activity.RESULT_OK)
                callback.success(mapOf("cancelled" to true))
            else {
                val selected = data?.getParcelableArrayListExtra<CouponUsageList>(
                    "coupon"
                ) ?: arrayListOf()
                // An absent extra gives an empty list, which replies couponId 0; more than one
                // selected coupon is refused.
                if (selected.size > 1)
                    callback.error("coupon_selection", "请选择一张优惠券", null)
                else
                    callback.success(mapOf("couponId" to (selected.firstOrNull()?.coupon_usage_id ?: 0)))
            }
        }
        return true
    }

    fun dispose() {
        val callback = pending; pending = null
        callback?.error("membership_closed", "页面已关闭", null)
    }

    companion object { private const val REQUEST_CODE = 6849 }
}
