/*
 * Shows the coupon dialog at most once at a time and stores the day it was shown under
 * COUPON_DIALOG_DAY_KEY.
 */
package com.zenvevel.common.dialog

import android.content.Context

import androidx.fragment.app.FragmentManager

import com.zenvevel.common.view.entity.CouponValid
import com.jess.arms.utils.DataHelper

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

const val COUPON_DIALOG_DAY_KEY = "CouponDialogShownDate"

fun couponDialogDay(): String {
    val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    return format.format(Date())
}

fun showCouPonDialog(context: Context, fragmentManager: FragmentManager, data: List<CouponValid>) {
    // showNow commits at once, so it is skipped for empty data and for a saved or destroyed
    // manager. A dialog already under the tag blocks a second one.
    if (data.isEmpty() || fragmentManager.isStateSaved || fragmentManager.isDestroyed) return
    if (fragmentManager.findFragmentByTag("CouponDialog") != null) return
    val dialog = CouponDialog.newInstance()
    dialog.data = data
    dialog.showNow(fragmentManager, "CouponDialog")
    // 记录弹出日期
    DataHelper.setStringSF(context, COUPON_DIALOG_DAY_KEY, couponDialogDay())

}
