/*
 * Binds each ShareE's picture resource and type label into an item_share row, adjusting only the
 * leading margin by position.
 */
package com.zenvevel.news.qiday.mvp.ui.adapter

import android.view.ViewGroup
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.news.R
import com.zenvevel.news.qiday.entity.ShareE
import me.jessyan.autosize.utils.AutoSizeUtils

class ShareAdapter : BaseAdapter<ShareE>(R.layout.item_share) {
    override fun convert(helper: BaseViewHolder, item: ShareE) {
        // Only the first item gets a 12dp start margin. Other items reset it to 0 because a
        // recycled view keeps whatever margin an earlier bind set.
        if (helper.layoutPosition == 0) {
            val margin = helper.itemView.layoutParams as ViewGroup.MarginLayoutParams
            margin.marginStart = AutoSizeUtils.dp2px(mContext, 12f)
            helper.itemView.layoutParams = margin
        } else {
            val margin = helper.itemView.layoutParams as ViewGroup.MarginLayoutParams
            margin.marginStart = 0
            helper.itemView.layoutParams = margin
        }


        helper.setImageResource(R.id.ivType, item.picRes)
            .setText(R.id.tvType,item.type)
    }
}
