/*
 * Binds worker cards with name and distance text, a logo, and badges for verification and activity
 * that are shown only when their fields qualify.
 */
package com.zenvevel.news.qw_rencai.mvp.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.extension.orZero
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.defaultValue1
import com.zenvevel.news.R
import com.zenvevel.news.qw_rencai.Worker
import java.math.BigDecimal

class TalentAdapterFindWorker : BaseAdapter<Worker>(R.layout.news_qw_talent_item_find_worker1) {
    override fun convert(helper: BaseViewHolder, item: Worker) {
        helper.setText(R.id.tvName, item.showName)
        helper.setText(R.id.tvDistance, item.showDistance)
        helper.setGone(R.id.viewDistance, item.distance.orZero().compareTo(BigDecimal.ZERO) != 0)
        // A null authentication falls to false, so the badge shows only for a value of 1.
        helper.setGone(R.id.tvShiMing, item.authentication?.let { 1 == it } ?: false)
        helper.setGone(R.id.tvHy, true == item.activity)
        helper.setText(R.id.tvPosition, item.expectedPosition.defaultValue1())
        helper.setGone(R.id.tvPosition, !item.expectedPosition.isNullOrBlank())
        // The divider stays laid out as INVISIBLE when the worker is neither active nor at a
        // non-zero distance, such as 0.00.
        helper.setVisible(R.id.line, true == item.activity || item.distance.orZero().compareTo(BigDecimal.ZERO) != 0)
        GlideUtil.display(mContext, item.imageUrl.defaultValue(""), helper.getView<ImageView>(R.id.logo), R.mipmap.images_worker)
    }
}
