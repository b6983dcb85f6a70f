/*
 * Binds QueryVipContributePrice rows into news_source_share_item2. It fills the same image, title,
 * date and type fields as the other share adapters, then adds status, download count and score
 * text.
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

class AdapterShare2 : BaseAdapter<QueryVipContributePrice>(R.layout.news_source_share_item2) {

    override fun convert(helper: BaseViewHolder, item: QueryVipContributePrice) {
        val url = item.url_list?.getOrNull(0) ?: ""
        GlideUtil.display(mContext, url, helper.getView<ImageView>(R.id.img))
        helper.setText(R.id.tvTitle, defaultValue(item.contribute_title, ""))
        helper.setText(R.id.tvDate, TimeUtil.getDateStr(item.contribute_ts.orZero() * 1000, "yyyy.MM.dd"))
        helper.setText(R.id.tvType, item.contribute_type_text)
        helper.setText(R.id.tvStatus, item.statusString)
        // orZero is applied first, so a missing count still prints a number.
        helper.setText(R.id.tvCount, "下载次数：${item.contribute_load_counts.orZero()}")
        helper.setText(R.id.tvJf, "积分+${item.contribute_buy_score.orZero()}")
        // BaseViewHolder.setGone shows the view when the flag is true and hides it otherwise. The
        // score and count lines therefore appear only when contribute_status is 2, although their
        // text is set for every row.
        helper.setGone(R.id.tvJf, item.contribute_status == 2)
        helper.setGone(R.id.tvCount, item.contribute_status == 2)
    }
}
