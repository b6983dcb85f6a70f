/*
 * Binds share targets to rows with an icon and a label, giving only the first row a 12 dp start
 * margin.
 */
package com.zenvevel.common.view.mvp.ui.adapter

import android.view.ViewGroup
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.R
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.view.entity.ShareE
import me.jessyan.autosize.utils.AutoSizeUtils

class AdapterLevelShare(list: MutableList<ShareE>) :
    BaseAdapter<ShareE>(R.layout.item_share_level, list) {
    override fun convert(helper: BaseViewHolder, item: ShareE) {
        // Both branches set the margin because recycled views keep the previous row's value. Every
        // row after the first gets 0.
        if (helper.layoutPosition == 0) {
            val params = helper.itemView.layoutParams as ViewGroup.MarginLayoutParams
            params.marginStart = AutoSizeUtils.dp2px(mContext, 12f)
            helper.itemView.layoutParams = params
        } else {
            val params = helper.itemView.layoutParams as ViewGroup.MarginLayoutParams
            params.marginStart = 0
            helper.itemView.layoutParams = params
        }
        helper.setImageResource(R.id.ivType, item.picRecourse)
            .setText(R.id.tvType, item.type)
    }
}
