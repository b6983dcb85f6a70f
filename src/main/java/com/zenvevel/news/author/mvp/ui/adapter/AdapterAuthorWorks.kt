/*
 * Shows a creator's works in the nested horizontal list that AdapterAuthor builds: title, type
 * label, view count, play icon and cover image. A full bind draws all of these. A payload bind,
 * sent after a tap, adds one to the item's view_total and redraws only the count.
 */
package com.zenvevel.news.author.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.common.util.StringUtil
import com.zenvevel.news.R
import com.zenvevel.news.entity.Article
import com.zenvevel.news.util.NewsUtils

class AdapterAuthorWorks(list: List<Article>) :
    BaseAdapter<Article>(R.layout.news_item_author_works2, list) {

    override fun convertPayloads(helper: BaseViewHolder, item: Article, payloads: MutableList<Any>) {
        super.convertPayloads(helper, item, payloads)
        // This changes the shared Article itself, so the increment survives later full binds. For
        // example, 999 becomes 1000 before formatNum formats it.
        item.view_total += 1
        helper.setText(R.id.tvViewNumber,"${StringUtil.formatNum(item.view_total.toString())}浏览")
    }

    override fun convert(helper: BaseViewHolder, item: Article) {
        helper.setText(R.id.tvTitle, item.title)
            .setText(R.id.tvType, NewsUtils.getArticleTypeStr(item.article_type))
            .setText(R.id.tvViewNumber, "${StringUtil.formatNum(item.view_total.toString())}浏览")
            .setGone(R.id.playImg,item.article_type==2)
            .setGone(R.id.articleImg,!item.title_page_pic_file.isNullOrBlank())

        GlideUtil.display(mContext,item.title_page_pic_file,helper.getView(R.id.articleImg),R.mipmap.icon_home_img_default)
    }
}
