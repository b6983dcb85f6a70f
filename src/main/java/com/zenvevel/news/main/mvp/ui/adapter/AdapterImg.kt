/*
 * Shows a list of image URLs, giving the first row a 12dp start margin and every other row the
 * layout's own start margin.
 */
package com.zenvevel.news.main.mvp.ui.adapter

import android.view.ViewGroup
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.news.R
import me.jessyan.autosize.utils.AutoSizeUtils

class AdapterImg(list: List<String>) : BaseAdapter<String>(R.layout.news_item_advert, list) {
    private var layoutMarginStart: Int? = null

    override fun convert(helper: BaseViewHolder, item: String) {
        val lp = helper.itemView.layoutParams as ViewGroup.MarginLayoutParams
        // The layout's start margin is read and cached on the first bind, before any change;
        // restoring it on other rows stops a recycled first-row view from keeping 12dp.
        val defaultStart = layoutMarginStart ?: lp.marginStart.also { layoutMarginStart = it }
        if (helper.layoutPosition == 0) {
            lp.marginStart = AutoSizeUtils.dp2px(mContext, 12f)
        } else {
            lp.marginStart = defaultStart
        }
        helper.itemView.layoutParams = lp
        GlideUtil.display(mContext, item, helper.getView(R.id.img))
    }


}
