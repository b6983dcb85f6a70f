/*
 * Binds share targets to rows with an icon and a label. The first row gets a 12 dp start margin,
 * and the rest keep the start margin the layout had.
 */
package com.zenvevel.common.view.mvp.ui.adapter

import android.view.ViewGroup
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.R
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.view.entity.ShareE
import me.jessyan.autosize.utils.AutoSizeUtils

class AdapterShare(list: MutableList<ShareE>) :
    BaseAdapter<ShareE>(R.layout.item_share, list) {
    private var defaultMarginStart: Int? = null

    override fun convert(helper: BaseViewHolder, item: ShareE) {
        val params = helper.itemView.layoutParams as ViewGroup.MarginLayoutParams
        // Caches the margin of the first view bound, before any change. Because convert writes
        // into that same params object, position 0 always caches the layout value, never 12 dp.
        val defaultMargin = defaultMarginStart ?: params.marginStart.also { defaultMarginStart = it }
        if (helper.layoutPosition == 0) {
            params.marginStart = AutoSizeUtils.dp2px(mContext, 12f)
        } else {
            params.marginStart = defaultMargin
        }
        helper.itemView.layoutParams = params
        helper.setImageResource(R.id.ivType, item.picRecourse)
            .setText(R.id.tvType, item.type)
    }
}
