/*
 * Renders CouponUsageList items into news_coupon_item_choose rows, each with a description toggle
 * and a choose button. convert sets the button's visibility from type and wires throttled clicks.
 * It then sets the button's label and selected state from isCheck. A click reports the row's
 * layout position through onChooseClick.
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

class CouponAdapterChoose : BaseAdapter<CouponUsageList>(R.layout.news_coupon_item_choose) {

    /**
     * Read on every bind, so a change shows only after rows are rebound. Any value other than 1
     * hides btnChoose.
     */
    var type: Int = 1 //1 显示选择按钮

    var onChooseClick: ((Int) -> Unit)? = null

    override fun convert(helper: BaseViewHolder, item: CouponUsageList) {

        helper.setGone(R.id.btnChoose, type == 1)

        RxView.clicks(helper.getView<View>(R.id.tvDetail))
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                helper.getView<View>(R.id.viewDesc).visibleWith(!helper.getView<View>(R.id.viewDesc).isVisible())
            }, { it.printStackTrace() })

        RxView.clicks(helper.getView<View>(R.id.btnChoose))
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({ onChooseClick?.invoke(helper.layoutPosition) }, { it.printStackTrace() })

        helper.setGone(R.id.iconDj, item.coupon_pkg_multi == 1)
        // Nothing here changes isCheck, so the label and selected state change only after the
        // owner updates the item and the row is rebound.
        helper.setText(R.id.btnChoose, if (item.isCheck) "取消选择" else "选择")
        helper.getView<View>(R.id.btnChoose).isSelected = item.isCheck
        helper.setGone(R.id.tvMoneyPre, item.coupon_type != 3)
        helper.setText(R.id.tvMoney, item.money)
        helper.setText(R.id.tvType, item.tip)
        helper.setText(R.id.tvDuration, item.duration)
        helper.setText(R.id.tvTitle, item.coupon_pkg_name.defaultValue(""))
        helper.setText(R.id.tvDesc, item.coupon_pkg_desc.defaultValue(""))
    }
}
