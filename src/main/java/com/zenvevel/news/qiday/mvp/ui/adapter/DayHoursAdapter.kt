/*
 * Binds LabelArticleE items into news_item_day_hours rows and uses view_count to track whether
 * each item has been read. A full bind picks the title colour from view_count and sets a tvNewest
 * tag from the title text. A payload bind greys the title the first time and then counts the item
 * as viewed.
 */
package com.zenvevel.news.qiday.mvp.ui.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.DeviceUtil
import com.zenvevel.news.R
import com.zenvevel.news.entity.LabelArticleE

class DayHoursAdapter :BaseAdapter<LabelArticleE>(R.layout.news_item_day_hours) {
    /**
     * On a partial refresh the title turns grey only while view_count is still 0, and the count
     * then rises, so any later full convert keeps it grey.
     */
    override fun convertPayloads(helper: BaseViewHolder, item: LabelArticleE, payloads: MutableList<Any>) {
        super.convertPayloads(helper, item, payloads)
        if (item.view_count == 0) {
            helper.setTextColor(R.id.tvTitle, mContext.resources.getColor(R.color.color_tv_aux))
        }
        item.view_count++
    }

    override fun convert(helper: BaseViewHolder, item: LabelArticleE) {
        helper.setTextColor(R.id.tvTitle, mContext.resources.getColor(if (item.view_count > 0) R.color.color_tv_aux else R.color.color_tv_main))
        // Every row sets its margins because rows are recycled; without the else branch, a reused
        // first-row view would keep the 30 and -10 offsets.
        if (helper.layoutPosition == 0) {
            DeviceUtil.setMargins(helper.itemView, 0, 30, 0, -10)
        } else {
            DeviceUtil.setMargins(helper.itemView, 0, 0, 0, 0)
        }
        helper.setText(R.id.tvTime,item!!.publish_time)
          .setText(R.id.tvTitle,item.title)

        //标中判断结果
        if (item.bid_db_id.isNullOrEmpty() ||item.bid_doc_id.isNullOrBlank()){
            // setGone with false hides the view, so a row missing either bid id shows no tag.
            helper.setGone(R.id.tvNewest,false)
        } else {
            //判断item标题
            val isPink = item.title.contains("中标") || item.title.contains("招标")
            // If the title holds both words, 中标 wins for the text, the pink background and the
            // colour; if it holds neither, isPink is false and the tag stays hidden.
            helper.setGone(R.id.tvNewest, isPink).setText(R.id.tvNewest,if (item.title.contains("中标")) "中标" else "招标")
                .setBackgroundRes(R.id.tvNewest,if (item.title.contains("中标")) R.drawable.news_pink_r_8 else R.drawable.news_blue_r_8)
                .setTextColor(R.id.tvNewest,if (item.title.contains("中标")) ContextCompat.getColor(mContext,R.color.color_main_pink) else ContextCompat.getColor(mContext,R.color.color_main_blue))
        }
    }
}
