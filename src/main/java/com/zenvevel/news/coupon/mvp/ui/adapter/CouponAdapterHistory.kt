/*
 * Renders CouponUsageList items into read-only news_coupon_item_history rows: a status stamp
 * image, a throttled toggle for the description, and the coupon texts. It has no action buttons or
 * callbacks.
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

class CouponAdapterHistory : BaseAdapter<CouponUsageList>(R.layout.news_coupon_item_history) {

    override fun convert(helper: BaseViewHolder, item: CouponUsageList) {
        // coupon_usage_status 2 selects news_images_uesd, and every other status, including
        // unknown ones, gets news_images_guoqi.
        helper.setImageResource(
            R.id.imgUse,
            if (item.coupon_usage_status == 2) R.mipmap.news_images_uesd else R.mipmap.news_images_guoqi
        )

        RxView.clicks(helper.getView<View>(R.id.tvDetail))
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                // Flips viewDesc to the opposite of its current visibility on each click that
                // passes the 500 ms throttle.
                helper.getView<View>(R.id.viewDesc).visibleWith(!helper.getView<View>(R.id.viewDesc).isVisible())
            }, { it.printStackTrace() })

        // Hidden only when coupon_type is 3.
        helper.setGone(R.id.tvMoneyPre, item.coupon_type != 3)
        helper.setText(R.id.tvMoney, item.money)
        helper.setText(R.id.tvType, item.tip)
        helper.setText(R.id.tvDuration, item.duration)
        helper.setText(R.id.tvTitle, item.coupon_pkg_name.defaultValue(""))
        helper.setText(R.id.tvDesc, item.coupon_pkg_desc.defaultValue(""))

    }

}
