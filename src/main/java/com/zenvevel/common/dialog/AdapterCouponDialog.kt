/*
 * Binds each CouponValid to a coupon row, setting its package name, duration, money and tip. The
 * package name goes through defaultValue with an empty-string fallback, while the other three
 * fields are set as they are.
 */
package com.zenvevel.common.dialog

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.R
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.view.entity.CouponValid

class AdapterCouponDialog(data: List<CouponValid>?) : BaseAdapter<CouponValid>(
    R.layout.app_coupon_item_dialog, data) {
    override fun convert(helper: BaseViewHolder, item: CouponValid) {
        helper.setText(R.id.tvTitle, item.coupon_pkg_name.defaultValue(""))
        helper.setText(R.id.tvDuration, item.duration)
        helper.setText(R.id.tvMoney, item.money)
        helper.setText(R.id.tvTip, item.tip)
    }
}
