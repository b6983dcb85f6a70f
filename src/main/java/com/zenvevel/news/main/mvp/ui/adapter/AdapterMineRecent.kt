/*
 * Shows recently viewed articles as rows with a type label, a shortened author name, view and
 * recommendation counts, and a title built by StringUtil from the label and title. The first row
 * gets a 7dp start margin. Video items (article_type 2) also get an icon span on the last
 * character of that text. getItemCount caps the list at five rows while showHomePage is set.
 */
package com.zenvevel.news.main.mvp.ui.adapter

import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.StringUtil
import com.zenvevel.common.widget.CenterSpaceImageSpan
import com.zenvevel.news.R
import com.zenvevel.news.entity.QueryLookE
import me.jessyan.autosize.utils.AutoSizeUtils

class AdapterMineRecent() : BaseAdapter<QueryLookE>(R.layout.news_item_mine_recent) {


    var showHomePage = false

    override fun getItemCount(): Int {
        return if (showHomePage) {
            if (mData.size <= 5) super.getItemCount() else 5
        } else {
            super.getItemCount()
        }
    }

    override fun convert(helper: BaseViewHolder, item: QueryLookE) {

        helper.itemView.layoutParams = (helper.itemView.layoutParams as ViewGroup.MarginLayoutParams).apply {
            // Assigned on every bind because holders are recycled; only position 0 gets the 7dp
            // margin.
            marginStart = if (helper.layoutPosition == 0) AutoSizeUtils.dp2px(mContext, 7f) else 0
        }

        var username = item.account_nick_name
        // Longer names are cut: a ten-character name becomes its first eight characters plus an
        // ellipsis, nine in all, while an eight-character name is kept whole.
        if (username.length > 8) {
            username = username.substring(0, 8) + "…"
        }

        helper.setText(R.id.labelTv, getArticleTypeString(item.article_type))
            .setText(R.id.userTv, username)
            .setText(R.id.descTv, "${item.view_total} 浏览  ${item.prise_count} 推荐")

        val descSpan =
            StringUtil.getSpannableString(mContext, getArticleTypeString(item.article_type), item.title)

        if (item.article_type == 2) {
            helper.setText(R.id.contentTv, getImageString(descSpan, getImg()))
        } else {
            helper.setText(R.id.contentTv, descSpan)
        }
    }

    private fun getImg(): Drawable {
        // The bounds are fixed at 40 by 40 pixels, not scaled through AutoSizeUtils, and a null
        // drawable would throw on the !!.
        return mContext.getDrawable(R.mipmap.icon_profile_browse_video)!!.apply {
            setBounds(0, 0, 40, 40)
        }
    }

    /**
     * Types other than 1, 2 and 3 give an empty label.
     */
    private fun getArticleTypeString(articleType: Int): String {
        return when (articleType) {
            1 -> mContext.getString(R.string.author_article)
            2 -> mContext.getString(R.string.video)
            3 -> mContext.getString(R.string.author_research_report)
            else -> ""
        }
    }

    /**
     * The span covers only the last character of content, so content must not be empty; an empty
     * string would give a start of -1.
     */
    private fun getImageString(content: SpannableString, drawable: Drawable): SpannableString {
        val sp = SpannableString(content)
        sp.setSpan(
            CenterSpaceImageSpan(drawable, 20, 0),
            content.length - 1,
            content.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        return sp
    }
}
