/*
 * Renders CouponValid items into news_coupon_center_item rows. convert wires two throttled buttons
 * per row, one that toggles the description and one that gets the coupon, then fills texts and
 * visibility. The get button passes the row's layout position to toGet.
 */
package com.zenvevel.news.coupon.mvp.ui.adapter

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.extension.isVisible
import com.zenvevel.common.extension.visibleWith
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.view.entity.CouponValid
import com.zenvevel.news.R
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

class CouponCenterAdapter : BaseAdapter<CouponValid>(R.layout.news_coupon_center_item) {

    /**
     * Receives the layout position read at click time. While this is null, get clicks do nothing.
     */
    var toGet: ((Int) -> Unit)? = null

    override fun convert(helper: BaseViewHolder, item: CouponValid) {
        RxView.clicks(helper.getView<View>(R.id.tvDetail))
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                helper.getView<View>(R.id.viewDesc).visibleWith(!helper.getView<View>(R.id.viewDesc).isVisible())
            }, { it.printStackTrace() })

        // A second click within 500 ms of an accepted one is dropped, so a double tap calls toGet
        // once.
        RxView.clicks(helper.getView<View>(R.id.btnGetUse))
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({ toGet?.invoke(helper.layoutPosition) }, { it.printStackTrace() })

        // iconDj shows only when coupon_pkg_multi is 1, and tvMoneyPre is hidden only for
        // coupon_type 3.
        helper.setGone(R.id.iconDj, item.coupon_pkg_multi == 1)
        helper.setGone(R.id.tvMoneyPre, item.coupon_type != 3)
        helper.setText(R.id.tvMoney, item.money)
        helper.setText(R.id.tvType, item.tip)
        helper.setText(R.id.tvDuration, item.duration)
        helper.setText(R.id.tvTitle, item.coupon_pkg_name.defaultValue(""))
        helper.setText(R.id.tvDesc, item.coupon_pkg_desc.defaultValue(""))

    }

}
