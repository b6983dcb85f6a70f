/*
 * Binds lecture cards that are either free for a limited time or discounted, styling the type tag
 * and buy button by discount_type and striking through the original price. The outer margins of
 * the first and last rows are set on every bind.
 */
package com.zenvevel.news.main.mvp.ui.adapter

import android.graphics.Paint
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.news.R
import com.zenvevel.news.entity.QueryDailySaleLectureE
import me.jessyan.autosize.utils.AutoSizeUtils

class AdapterFreeAndDiscount : BaseAdapter<QueryDailySaleLectureE>(R.layout.news_item_free_discount) {


    override fun convert(helper: BaseViewHolder, item: QueryDailySaleLectureE) {


        // Margins are assigned for every row, including the zero case, because recycled item views
        // keep whatever margin they last had; with a single item, that row gets both 7dp margins.
        val layoutParams = helper.itemView.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.marginStart = if (helper.layoutPosition == 0) AutoSizeUtils.dp2px(mContext, 7f) else 0
        layoutParams.marginEnd = if (helper.layoutPosition == (data.size - 1)) AutoSizeUtils.dp2px(mContext, 7f) else 0
        helper.itemView.layoutParams = layoutParams

        helper.getView<TextView>(R.id.tvOriginalPrice).apply {
            paint.flags = Paint.STRIKE_THRU_TEXT_FLAG

        }


        helper.setText(R.id.tvTitle, item.title)
                .setText(R.id.tvOriginalPrice, "¥${item.lecture_price}")
        // discount_type 1 selects the free style and any other value the discount style, e.g.
        // lecture_price 99 and latest_price 49 show a struck "¥99" and a "¥49" button.
        if (item.discount_type == 1) {
            helper
                    .setTextColor(R.id.btnBuy, ContextCompat.getColor(mContext, R.color.color_main_green))
                    .setBackgroundRes(R.id.tvType, R.mipmap.tag_report_free)
                    .setText(R.id.btnBuy, R.string.datas_free_subscription)
                    .setText(R.id.tvType, R.string.datas_free_limited_time)
        } else {
            helper
                    .setTextColor(R.id.btnBuy, ContextCompat.getColor(mContext, R.color.color_main_yellow))
                    .setBackgroundRes(R.id.tvType, R.mipmap.tag_report_discount)
                    .setText(R.id.btnBuy, "¥${item.latest_price}")
                    .setText(R.id.tvType, R.string.datas_discount)
        }
        GlideUtil.display(mContext, item.title_page_pic_file, helper.getView(R.id.ivPic))
    }


}
