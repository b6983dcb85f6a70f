/*
 * Binds top-level option tree nodes into cards showing a name, icon and background, each with a
 * nested vertical list of its leaves rendered by the inner adapter. The first row drops its top
 * margin, while later rows keep the margin the layout gave, captured from the first row bound.
 * Clicks on ivSelectAll are reported through the base adapter's child-click listener.
 */
package com.zenvevel.news.personalcenter.mvp.ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.news.R
import com.zenvevel.news.entity.AppApplicationOptionsTreeE

class AdapterAppDesign : BaseAdapter<AppApplicationOptionsTreeE>(R.layout.news_item_app_design) {

    /**
     * Layout top margin, read once from the first bound row and reused, because position 0
     * overwrites it with 0 and a recycled view would otherwise carry that zero.
     */
    private var defaultTopMargin: Int? = null

    override fun convert(helper: BaseViewHolder, item: AppApplicationOptionsTreeE) {
        val layoutParams = helper.itemView.layoutParams as ViewGroup.MarginLayoutParams
        val defaultMargin = defaultTopMargin ?: layoutParams.topMargin.also { defaultTopMargin = it }
        // E.g. with a layout margin of 12, position 0 gets 0 and every later position gets 12.
        layoutParams.topMargin = if (helper.layoutPosition == 0) 0 else defaultMargin
        helper.itemView.layoutParams = layoutParams
        helper.setText(R.id.tvAppName, item.node.application_options_name)
                .addOnClickListener(R.id.ivSelectAll)

        GlideUtil.display(mContext, item.node.application_options_icon_file, helper.getView(R.id.ivType), 0)
        GlideUtil.display(mContext, item.node.application_options_bg_file, helper.getView(R.id.ivBg), R.drawable.shape_blue_r20)

        // A new layout manager and inner adapter are created on each bind, so the child list
        // always shows the current item's leaves.
        helper.getView<RecyclerView>(R.id.listChild).apply {
            this.layoutManager = LinearLayoutManager(mContext)
            this.adapter = AdapterAppDesignInner(item.leaves)
        }
    }

    /**
     * Inner class so it shares the outer adapter's context; it only shows each leaf's name and
     * registers no clicks.
     */
    inner class AdapterAppDesignInner constructor(leaves: List<AppApplicationOptionsTreeE>) : BaseAdapter<AppApplicationOptionsTreeE>(R.layout.news_item_app_design_inner, leaves) {

        override fun convert(helper: BaseViewHolder, item: AppApplicationOptionsTreeE) {
            helper.setText(R.id.tvType, item.node.application_options_name)
        }
    }
}
