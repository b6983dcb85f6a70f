/*
 * Binds system notices into news_item_message_system. It first chooses colours, the red dot and
 * the notice icon from message_status, then fills title, time and subtitle, and registers the
 * delete and content views for child clicks.
 */
package com.zenvevel.news.personalcenter.mvp.ui.adapter

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.news.R
import com.zenvevel.news.entity.MsgMessageEntity

/**
 * ClassName:      AdapterMessageSystem
 * Description:     消息与系统适配器
 */
class AdapterMessageSystem : BaseAdapter<MsgMessageEntity>(R.layout.news_item_message_system) {
    override fun convert(helper: BaseViewHolder, entity: MsgMessageEntity) {
        // Status 2 selects auxiliary colours, hides redPoint and shows icon_msg_notice_pre. Every
        // other value gets main colours, the dot and icon_msg_notice, so the status alone fixes
        // all four views.
        when (entity.message_status) {
            2 -> {
                helper.setTextColor(R.id.tvTitle, ContextCompat.getColor(mContext, R.color.color_tv_aux))
                        .setTextColor(R.id.tvContent, ContextCompat.getColor(mContext, R.color.color_tv_aux))
                        .setGone(R.id.redPoint, false)
                        .setImageResource(R.id.ivPic, R.mipmap.icon_msg_notice_pre)
            }
            else -> {
                helper.setTextColor(R.id.tvTitle, ContextCompat.getColor(mContext, R.color.color_tv_main))
                        .setTextColor(R.id.tvContent, ContextCompat.getColor(mContext, R.color.color_tv_main))
                        .setGone(R.id.redPoint, true)
                        .setImageResource(R.id.ivPic, R.mipmap.icon_msg_notice)

            }
        }


        // The text does not depend on status, and the time goes through TimeUtil.changeTimeFormat
        // with no explicit pattern.
        helper.setText(R.id.tvTitle, entity.message_title)
                .setText(R.id.tvTime, TimeUtil.changeTimeFormat(entity.send_time)).setText(R.id.tvContent, entity.message_subtitle)
                .addOnClickListener(R.id.flDelete, R.id.contentRl)
    }
}
