/*
 * Shows metro lines as cards. Each card has the city and line name, plus a status label whose
 * text, color, background and card image come from the status code.
 */
package com.zenvevel.news.task.mvp.ui.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.defaultValue
import com.zenvevel.news.R
import com.zenvevel.news.task.entity.MetroTrackE

class AdapterMetroTrack : BaseAdapter<MetroTrackE>(R.layout.news_item_metro_track) {
    override fun convert(helper: BaseViewHolder, item: MetroTrackE) {
        // City and name run together with no separator, each passed through defaultValue("").
        helper.setText(R.id.tvContent, "${item.city.defaultValue("")}${item.name.defaultValue("")}")
        // Status 1 is planning (yellow), 2 is under construction (pink) and 3 is in operation
        // (blue). Any other value sets nothing here, so the status views keep what they held from
        // the layout or an earlier bind.
        when (item.status) {
            1 -> {
                helper.setText(R.id.tvStatus, mContext.getString(R.string.news_planning))
                        .setTextColor(R.id.tvStatus, ContextCompat.getColor(mContext, R.color.color_main_yellow))
                        .setBackgroundRes(R.id.tvStatus, R.drawable.shape_yellow_half_r24_left)
                        .setImageResource(R.id.ivBg, R.mipmap.bg_metro_plan)
            }
            2 -> {
                helper.setText(R.id.tvStatus, mContext.getString(R.string.news_under_construction))
                        .setTextColor(R.id.tvStatus, ContextCompat.getColor(mContext, R.color.color_main_pink))
                        .setBackgroundRes(R.id.tvStatus, R.drawable.shape_red_half_r20_left)
                        .setImageResource(R.id.ivBg, R.mipmap.bg_metro_construction)
            }
            3 -> {
                helper.setText(R.id.tvStatus, mContext.getString(R.string.news_in_operation))
                        .setTextColor(R.id.tvStatus, ContextCompat.getColor(mContext, R.color.color_main_blue))
                        .setBackgroundRes(R.id.tvStatus, R.drawable.shape_blue_half_r24_left)
                        .setImageResource(R.id.ivBg, R.mipmap.bg_metro_operate)
            }
        }
    }
}
