/*
 * Binds video search results. Each row shows the title, a shortened author name, the leading part
 * of the publish time, the duration (or "0:00" when it is blank) and a cover loaded through
 * GlideUtil. A keyword given by setKeyWords replaces the plain title with a highlighted one
 * whenever the title contains that keyword.
 */
package com.zenvevel.news.search.mvp.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.common.util.StringUtil
import com.zenvevel.news.R
import com.zenvevel.news.entity.LabelArticleE

class AdapterSearchVideo : BaseAdapter<LabelArticleE>(R.layout.news_item_search_video) {
    private var keyWords = ""

    override fun convert(helper: BaseViewHolder, item: LabelArticleE) {
        // The duration block is made visible, and tvTime keeps only the first ten characters of
        // publish_time.
        helper
            .setGone(R.id.llVideoDuration , true)
            .setText(R.id.tvTitle, item.title)
            .setText(
                R.id.tvAuthor,
                if (item.account_nick_name.length > 8) {
                    // A name longer than eight characters is cut to its first eight plus an
                    // ellipsis, so a ten-character name shows as eight characters followed by "…".
                    item.account_nick_name.substring(0, 8) + "…"
                } else {
                    item.account_nick_name
                }
            )
            .setText(R.id.tvTime, item.publish_time.substring(0, 10))
            .setText(R.id.tvVideoDuration, getVideoTime(item.video_duration))
        // The first entry of title_page_pic_files is the cover; a video without one shows none.
        GlideUtil.display(
            mContext,
            if (item.title_page_pic_files.isNullOrEmpty()) "" else item.title_page_pic_files[0],
            helper.getView<ImageView>(R.id.ivVideo)
        )

        // Highlight the keyword in the title
        if (!keyWords.isBlank() && item.title.contains(keyWords)) {
            // This replaces the plain title set above.
            helper.setText(
                R.id.tvTitle ,
                StringUtil.changeTextColorIndexAll(
                    mContext,
                    item.title,
                    keyWords
                )
            )
        }
    }

    private fun getVideoTime(videoTime: String): String {
        // Empty or whitespace-only durations show as "0:00".
        return if (videoTime.isBlank()) {
            "0:00"
        } else {
            videoTime
        }
    }

    /**
     * Only rows bound after this call use the new keyword.
     */
    fun setKeyWords(keyWords: String) {
        this.keyWords = keyWords
    }

}
