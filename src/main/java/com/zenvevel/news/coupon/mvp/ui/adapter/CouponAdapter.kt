/*
 * Renders CouponUsageList items into news_coupon_item rows. convert attaches two throttled click
 * handlers to each bound row, then fills its texts and visibility from the item. The action button
 * reports no row position, so every row calls the same goUse callback.
 */
package com.zenvevel.news.coupon.mvp.ui.adapter

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.extension.isVisible
import com.zenvevel.common.extension.visibleWith
import com.zenvevel.common.util.defaultValue
import com.zenvevel.news.R
import com.zenvevel.news.coupon.CouponUsageList
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

class CouponAdapter : BaseAdapter<CouponUsageList>(R.layout.news_coupon_item) {

    var goUse: (() -> Unit)? = null

    override fun convert(helper: BaseViewHolder, item: CouponUsageList) {
        // throttleFirst keeps the first click and drops any others for 500 ms. Clicks at 0 and 300
        // ms toggle once, and a click at 600 ms toggles again.
        RxView.clicks(helper.getView<View>(R.id.tvDetail))
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                helper.getView<View>(R.id.viewDesc).visibleWith(!helper.getView<View>(R.id.viewDesc).isVisible())
            }, { it.printStackTrace() })

        RxView.clicks(helper.getView<View>(R.id.btnGetUse))
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({ goUse?.invoke() }, { it.printStackTrace() })

        // setGone shows the view when its flag is true, so iconDj appears only when
        // coupon_pkg_multi is 1, and tvMoneyPre is hidden only for coupon_type 3.
        helper.setGone(R.id.iconDj, item.coupon_pkg_multi == 1)
        helper.setGone(R.id.tvMoneyPre, item.coupon_type != 3)
        helper.setText(R.id.tvMoney, item.money)
        helper.setText(R.id.tvType, item.tip)
        helper.setText(R.id.tvDuration, item.duration)
        helper.setText(R.id.tvTitle, item.coupon_pkg_name.defaultValue(""))
        helper.setText(R.id.tvDesc, item.coupon_pkg_desc.defaultValue(""))

    }

}
