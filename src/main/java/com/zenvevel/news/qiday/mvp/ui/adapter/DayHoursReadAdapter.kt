/*
 * Fills each news_item_day_hours_read row with the item's title, source and time, and loads the
 * row's ImageView through GlideUtil.
 */
package com.zenvevel.news.qiday.mvp.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.news.R
import com.zenvevel.news.qiday.entity.DayHoursReadEntity

class DayHoursReadAdapter : BaseAdapter<DayHoursReadEntity>(R.layout.news_item_day_hours_read) {
    override fun convert(helper: BaseViewHolder, item: DayHoursReadEntity) {

        val p = helper.layoutPosition

        helper.setText(R.id.tvReadTitle, item.title)
            .setText(R.id.tvReadSource, item.source)
            .setText(R.id.tvReadTime, item.time)


        // The arguments here never depend on item, so every row gets the same image call.
        GlideUtil.display(mContext, "", helper.getView<ImageView>(R.id.ivRead), R.mipmap.order_tag_bridge_originality)

    }
}
