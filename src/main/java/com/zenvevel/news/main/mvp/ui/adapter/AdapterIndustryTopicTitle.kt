/*
 * Binds each QueryLectureDefineChildE to a title item by setting a start margin from its position,
 * the text from lecture_define_name and the colour from its showClick flag: main blue when true,
 * the aux text colour otherwise.
 */
package com.zenvevel.news.main.mvp.ui.adapter

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.news.R
import com.zenvevel.news.entity.QueryLectureDefineChildE
import me.jessyan.autosize.utils.AutoSizeUtils

class AdapterIndustryTopicTitle() :
    BaseAdapter<QueryLectureDefineChildE>(R.layout.news_item_industry_topic_title) {

    override fun convert(helper: BaseViewHolder, item: QueryLectureDefineChildE) {
        // Both branches assign the margin because holders are recycled. Without the else, a view
        // first bound at position 0 would keep its 6dp margin at every later position.
        if (helper.layoutPosition == 0) {
            helper.itemView.layoutParams = (helper.itemView.layoutParams as ViewGroup.MarginLayoutParams).apply {
                marginStart = AutoSizeUtils.dp2px(mContext, 6f)
            }
        } else {
            helper.itemView.layoutParams = (helper.itemView.layoutParams as ViewGroup.MarginLayoutParams).apply {
                marginStart = 0
            }
        }

        helper.setText(R.id.tvContent, item.lecture_define_name)

        if (item.showClick)
            helper.setTextColor(R.id.tvContent, ContextCompat.getColor(mContext, com.zenvevel.common.R.color.color_main_blue))
        else
            helper.setTextColor(R.id.tvContent, ContextCompat.getColor(mContext, com.zenvevel.common.R.color.color_tv_aux))
    }
}
