/*
 * Binds share targets to icon-and-label items. The first item gets a 12dp start margin, and every
 * other item is reset to zero.
 */
package com.zenvevel.news.author.mvp.ui.adapter

import android.view.ViewGroup
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.news.R
import com.zenvevel.news.author.entity.AuthorShareE
import me.jessyan.autosize.utils.AutoSizeUtils

class AdapterAuthorShare(list: MutableList<AuthorShareE>) :
    BaseAdapter<AuthorShareE>(R.layout.item_share, list) {
    override fun convert(helper: BaseViewHolder, item: AuthorShareE) {
        if (helper.layoutPosition == 0) {
            // The cast needs the parent to supply MarginLayoutParams; any other layout params type
            // throws ClassCastException.
            val params = helper.itemView.layoutParams as ViewGroup.MarginLayoutParams
            params.marginStart = AutoSizeUtils.dp2px(mContext, 12f)
            helper.itemView.layoutParams = params
        } else {
            // The reset is needed because a recycled holder may still carry the 12dp margin from
            // position 0.
            val params = helper.itemView.layoutParams as ViewGroup.MarginLayoutParams
            params.marginStart = 0
            helper.itemView.layoutParams = params
        }
        helper.setImageResource(R.id.ivType, item.picRecourse)
            .setText(R.id.tvType, item.type)

    }
}
