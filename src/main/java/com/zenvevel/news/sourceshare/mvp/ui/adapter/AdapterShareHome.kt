/*
 * Binds QueryVipContributePrice rows into news_source_share_item_home. Unlike the other share
 * adapters, it puts the title in tvName and the jf value in tvMoney.
 */
package com.zenvevel.news.sourceshare.mvp.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.extension.orZero
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.news.R
import com.zenvevel.news.sourceshare.QueryVipContributePrice

class AdapterShareHome : BaseAdapter<QueryVipContributePrice>(R.layout.news_source_share_item_home) {

    override fun convert(helper: BaseViewHolder, item: QueryVipContributePrice) {
        // An absent or empty url_list gives an empty url rather than skipping the image call.
        val url = item.url_list?.getOrNull(0) ?: ""
        GlideUtil.display(mContext, url, helper.getView<ImageView>(R.id.img))
        helper.setText(R.id.tvName, defaultValue(item.contribute_title, ""))
        helper.setText(R.id.tvMoney, item.jf)
        helper.setText(R.id.tvDate, TimeUtil.getDateStr(item.contribute_ts.orZero() * 1000, "yyyy.MM.dd"))
        helper.setText(R.id.tvCount, "下载次数:${item.contribute_load_counts.orZero()}")
    }
}
