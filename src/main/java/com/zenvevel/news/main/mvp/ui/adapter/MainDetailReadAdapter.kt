/*
 * Binds related-article rows, each with a title, a shortened source label, a reformatted publish
 * time and a thumbnail. The thumbnail uses the first picture file if there is one, else the single
 * picture field.
 */
package com.zenvevel.news.main.mvp.ui.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.news.R
import com.zenvevel.news.entity.RelatedArticleE

class MainDetailReadAdapter : BaseAdapter<RelatedArticleE>(R.layout.news_item_day_hours_read) {
    override fun convert(helper: BaseViewHolder, item: RelatedArticleE) {
        val source: String
        // Uses the author's nickname when source is empty or only whitespace.
        source = if (item.source.isBlank()) {
            item.account_nick_name
        } else {
            item.source
        }
        val className: String
        // Labels longer than five characters are cut to five plus an ellipsis; e.g. "Morning Post"
        // becomes "Morni…", while a five-character label stays whole.
        if (source.length > 5) {
            className = source.substring(0, 5) + "…"
        } else {
            className = source
        }
        // The thumbnail view is shown only when either picture field holds something.
        helper.setText(R.id.tvReadTitle, item.title)
                .setText(R.id.tvReadSource, className)
                .setText(R.id.tvReadTime, TimeUtil.changeTimeFormat(item.publish_time))
                .setGone(R.id.ivRead,
                        (!(item.title_page_pic_files == null || item.title_page_pic_files!!.isEmpty())
                                || !(item.title_page_pic == null || item.title_page_pic!!.isBlank()))
                )

        GlideUtil.display(mContext, if (item.title_page_pic_files != null && !item.title_page_pic_files!!.isEmpty()) {
            item.title_page_pic_files!![0]
        } else {
            item.title_page_pic
        }, helper.getView<ImageView>(R.id.ivRead), R.mipmap.icon_home_img_default)
    }


}
