/*
 * Binds QueryVipContributePrice rows into news_source_share_item for a searchable list. setKeyWord
 * stores a keyword, and every later convert call hands it to fuzzySearchColor with the title, so
 * the keyword must be set before the rows are rebound.
 */
package com.zenvevel.news.sourceshare.mvp.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.extension.fuzzySearchColor
import com.zenvevel.common.extension.orZero
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.news.R
import com.zenvevel.news.sourceshare.QueryVipContributePrice

class AdapterShare : BaseAdapter<QueryVipContributePrice>(R.layout.news_source_share_item) {

    private var keyWords: String? = null

    fun setKeyWord(keyword: String?) {
        keyWords = keyword
    }

    override fun convert(helper: BaseViewHolder, item: QueryVipContributePrice) {
        // A null or empty url_list gives an empty url, so GlideUtil.display is still called for
        // every row.
        val url = item.url_list?.getOrNull(0) ?: ""
        GlideUtil.display(mContext, url, helper.getView<ImageView>(R.id.img))
        helper.setText(
            R.id.tvTitle,
            item.contribute_title.fuzzySearchColor(mContext, keyWords)
        )
        helper.setText(R.id.tvJf, "${item.jf}积分")
        // The timestamp is multiplied by 1000 before formatting as yyyy.MM.dd, so 1600000000 is
        // passed as 1600000000000.
        helper.setText(R.id.tvDate, TimeUtil.getDateStr(item.contribute_ts.orZero() * 1000, "yyyy.MM.dd"))
        helper.setText(R.id.tvName, "共享人：${item.account_nick_name}")
        helper.setText(R.id.tvType, item.contribute_type_text)
    }
}
