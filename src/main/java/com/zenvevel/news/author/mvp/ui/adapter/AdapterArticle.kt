/*
 * Binds each CreationArticleE to an article row with its title, formatted browse, recommend and
 * comment counts, and a cover image. A caller can also patch one row's view count in place:
 * updateViewTotal swaps the list item for an updated copy and refreshes only that position, so the
 * next convert draws the new count.
 */
package com.zenvevel.news.author.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.extension.orZero
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.common.util.StringUtil
import com.zenvevel.news.R
import com.zenvevel.news.entity.CreationArticleE

class AdapterArticle : BaseAdapter<CreationArticleE>(R.layout.news_item_author_article) {
    override fun convert(helper: BaseViewHolder, item: CreationArticleE) {
        helper.setText(R.id.tvTitle, item.title)
            .setText(R.id.tvBrowse, "${StringUtil.formatNum(item.view_total.toString())} 浏览")
            .setText(R.id.tvRecommend, "${StringUtil.formatNum(item.prise_count.toString())} 推荐")
            .setText(R.id.tvComment, "${StringUtil.formatNum(item.comment_count.toString())} 评论")
            .setGone(R.id.line, helper.layoutPosition != data.lastIndex)
        GlideUtil.display(
            mContext, if (item.title_page_pic_files.isNullOrEmpty()) "" else item.title_page_pic_files[0],
            helper.getView(R.id.ivPic), R.mipmap.icon_home_img_default
        )
    }

    fun updateViewTotal(article_id: Int?=null, view_total: Int?=null) {
        // A null article_id matches nothing, so position stays -1 and nothing changes; with
        // duplicate ids only the first match is updated.
        var position = data.indexOfFirst { if (article_id == null) false else it.article_id == article_id }
        if (position != -1) {
            // A null view_total is stored as 0 through orZero.
            data[position] = data[position].copy(view_total = view_total.orZero())
            notifyItemChanged(position)
        }
    }
}
