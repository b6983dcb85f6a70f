/*
 * Fills every author card with the same fixed text and image whatever the item string holds. It
 * only makes the first card wider at the start, by giving it the default_margin_m start margin.
 * Other positions get back the start margin captured from the first bound view, so a recycled view
 * that once held position 0 loses the extra margin.
 */
package com.zenvevel.news.videonews.mvp.ui.adapter

import android.view.View
import android.view.ViewGroup

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.news.R

/**
 * 更多优秀作者
 *
 */
class BetterAuthorAdapter : BaseAdapter<String>(R.layout.news_item_better_author) {
    private var defaultMarginStart: Int? = null

    protected override fun convert(helper: BaseViewHolder, item: String) {
        val position = helper.layoutPosition
        helper.setText(R.id.tvAttention, "关注")
            .setText(R.id.tvAuthorName, "CC大师")
            .setText(R.id.tvPublish, "366发布")
            .setText(R.id.tvFans, "22万粉丝")
            .setText(R.id.tvDes, "咖咖咖咖咖咖若扩扩扩扩扩扩扩扩扩扩扩扩扩")
            .setImageResource(R.id.ivAuthor, R.mipmap.order_tag_bridge_originality)
            .addOnClickListener(R.id.tvAttention)
        val params = helper.itemView.layoutParams
        // The capture runs before the position-0 change below, so it records the layout's own
        // margin even when the first bind is position 0.
        if (defaultMarginStart == null && params is ViewGroup.MarginLayoutParams) {
            defaultMarginStart = params.marginStart
        }
        if (position == 0) {
            setMarginstart(helper.itemView, R.dimen.default_margin_m)
        } else if (params is ViewGroup.MarginLayoutParams) {
            // If no margin was captured, the current value is kept.
            params.marginStart = defaultMarginStart ?: params.marginStart
            helper.itemView.requestLayout()
        }


    }

    /**
     * Turns the dimension resource into pixels and does nothing for views whose layout params
     * carry no margins.
     */
    private fun setMarginstart(view: View, marginStart: Int) {
        if (view.layoutParams is ViewGroup.MarginLayoutParams) {
            val params = view.layoutParams as ViewGroup.MarginLayoutParams
            params.marginStart = mContext.resources.getDimensionPixelSize(marginStart)
            view.requestLayout()
        }
    }
}
