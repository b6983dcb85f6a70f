/*
 * Binds QueryVipContributePrice rows into news_source_share_item3 with only image, title, date and
 * type; SourceShareOrderedFragment uses it as its list adapter.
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

class AdapterShare3 : BaseAdapter<QueryVipContributePrice>(R.layout.news_source_share_item3) {

    override fun convert(helper: BaseViewHolder, item: QueryVipContributePrice) {
        val url = item.url_list?.getOrNull(0) ?: ""
        GlideUtil.display(mContext, url, helper.getView<ImageView>(R.id.img))
        helper.setText(R.id.tvTitle, defaultValue(item.contribute_title, ""))
        // The timestamp is multiplied by 1000 before formatting, so 1600000000 is passed as
        // 1600000000000; orZero runs first, so a missing value still yields a number.
        helper.setText(R.id.tvDate, TimeUtil.getDateStr(item.contribute_ts.orZero() * 1000, "yyyy.MM.dd"))
        helper.setText(R.id.tvType, item.contribute_type_text)
    }
}
