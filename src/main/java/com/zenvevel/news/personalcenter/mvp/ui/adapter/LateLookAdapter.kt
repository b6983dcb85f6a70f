/*
 * Shows the recently viewed list with two row kinds, picked by each item's type: type 1 rows are
 * date headers and type 2 rows are article entries. Article rows build a title spannable from the
 * article type label and the title. They add a video icon for article_type 2 and reformat view
 * times from today. The divider is hidden on the last row. Delete and content taps go out as child
 * clicks.
 */
package com.zenvevel.news.personalcenter.mvp.ui.adapter

import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.util.StringUtil
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.common.widget.CenterSpaceImageSpan
import com.zenvevel.news.R
import com.zenvevel.news.entity.QueryLookE
import com.zenvevel.news.util.NewsUtils

/**
 * @desc：最近浏览 adapter
 */
class LateLookAdapter : BaseMultiItemQuickAdapter<QueryLookE, BaseViewHolder>(null) {
    /**
     * Maps item type 1 to the header layout and type 2 to the content layout; the adapter starts
     * with no data.
     */
    init {
        addItemType(1, R.layout.news_late_look_title)
        addItemType(2, R.layout.news_late_look_content)
    }

    override fun convert(helper: BaseViewHolder, item: QueryLookE) {
        // Layout position of the row, used below to detect the last row of data.
        val itemPosition = helper.layoutPosition
        when (helper.itemViewType) {
            1 -> helper.setText(
                R.id.tvDate,
                String.format(
                    mContext.getString(R.string.news_late_look_title_name),
                    TimeUtil.timeToFormatToday(item.item_time)
                )
            )

            2 -> {
                // The same type label goes both into this spannable and into tvLabel.
                val spannableString = StringUtil.getSpannableString(
                    mContext,
                    NewsUtils.getArticleTypeStr(item.article_type),
                    item.title
                )
                helper.setText(R.id.tvLabel, NewsUtils.getArticleTypeStr(item.article_type))
                helper.addOnClickListener(R.id.flDelete, R.id.llItemContent)
                // Times from today are parsed with the yyyy-MM-dd HH:mm:ss pattern and divided by
                // 1000 into seconds before timeToFormat. Times from other days show view_time as
                // stored.
                if (TimeUtil.isToday(item.view_time)) {
                    helper.setText(
                        R.id.tvTime,
                        TimeUtil.timeToFormat((TimeUtil.getDateMills(item.view_time, "yyyy-MM-dd HH:mm:ss") / 1000))
                    )
                } else {
                    helper.setText(R.id.tvTime, item.view_time)
                }
                if (item.article_type == 2) {
                    helper.setText(R.id.tvName, getImageString(spannableString, getImg()))
                } else {
                    helper.setText(R.id.tvName, spannableString)
                }

                // The last row in data draws no divider under it; the item's own showCutLine is
                // left as it is.
                val isLastRow = itemPosition == data.size - 1
                if (!item.showCutLine || isLastRow) {
                    helper.setGone(R.id.viewLine, false)
                } else {
                    helper.setGone(R.id.viewLine, true)
                }

            }

        }

    }

    /**
     * 获取视频图片
     */
    private fun getImg(): Drawable {
        // Throws if the resource yields no drawable. The bounds are fixed at 40 by 40 pixels.
        val drawable = mContext.getDrawable(R.mipmap.icon_profile_browse_video)!!
        drawable.setBounds(0, 0, 40, 40)
        return drawable
    }

    /**
     * 字符串拼接视频图标
     */
    private fun getImageString(spannableString: SpannableString, drawable: Drawable): SpannableString {
        // Copies the input so the caller's spannable stays unchanged. The icon span covers only
        // the last character, so the input must be non-empty.
        val spanContent = SpannableString(spannableString)

        val imageSpan = CenterSpaceImageSpan(drawable, 20, 0)
        spanContent.setSpan(
            imageSpan,
            spannableString.length - 1,
            spannableString.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )

        return spanContent
    }


}
