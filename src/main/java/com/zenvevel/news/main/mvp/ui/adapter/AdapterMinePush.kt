/*
 * Lists the user's articles with a title, a type text from NewsUtils, a view count formatted by
 * StringUtil and a cover image. While showHomePage is set, getItemCount caps the list at five
 * rows.
 */
package com.zenvevel.news.main.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.common.util.StringUtil
import com.zenvevel.news.R
import com.zenvevel.news.entity.CreationArticleE
import com.zenvevel.news.util.NewsUtils

class AdapterMinePush() : BaseAdapter<CreationArticleE>(R.layout.news_item_author_works) {

    var showHomePage = false

    override fun getItemCount(): Int {
        return if (showHomePage) {
            if (mData.size <= 5) super.getItemCount() else 5
        } else {
            super.getItemCount()
        }
    }

    override fun convert(helper: BaseViewHolder, item: CreationArticleE) {

        helper.setText(R.id.tvTitle, item.title)
            .setText(R.id.tvType, NewsUtils.getArticleTypeStr(item.article_type))
            .setText(R.id.tvViewNumber, "${StringUtil.formatNum(item.view_total.toString())}浏览")

        // The first entry of title_page_pic_files is the cover. A null or empty list passes an
        // empty URL along with the icon_home_img_default resource.
        GlideUtil.display(
            mContext,
            if (item.title_page_pic_files.isNullOrEmpty()) "" else item.title_page_pic_files[0],
            helper.getView(R.id.articleImg),
            R.mipmap.icon_home_img_default
        )

    }
}
