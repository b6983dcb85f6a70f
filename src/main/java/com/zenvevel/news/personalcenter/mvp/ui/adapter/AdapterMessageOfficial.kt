/*
 * Binds official notices into news_item_message_official, with an optional banner, the time,
 * title, subtitle and read state. convert sets every view. convertPayloads, after the base call,
 * reapplies only the message_status-dependent colours and red dot.
 */
package com.zenvevel.news.personalcenter.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.news.R
import com.zenvevel.news.entity.MsgMessageEntity

class AdapterMessageOfficial : BaseAdapter<MsgMessageEntity>(R.layout.news_item_message_official) {
    override fun convert(helper: BaseViewHolder, entity: MsgMessageEntity) {
        // A null or empty message_title_page_pic_file hides ivWelcome, so a recycled row never
        // keeps an old banner.
        if (entity.message_title_page_pic_file.isNullOrEmpty()) {
            helper.setGone(R.id.ivWelcome, false)
        } else {
            helper.setGone(R.id.ivWelcome, true)
            GlideUtil.display(mContext, entity.message_title_page_pic_file, helper.getView(R.id.ivWelcome))
        }
        // Here message_status 1 is the state that shows redPoint and the main colours, and every
        // other value gets auxiliary colours and no dot. The time is formatted by
        // timeToFormatToday2 with a seconds pattern and a minutes pattern.
        helper.setText(R.id.tvTime, TimeUtil.timeToFormatToday2(entity.send_time, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm"))
                ?.setText(R.id.tvTitle, entity.message_title)
                ?.setGone(R.id.redPoint, entity.message_status == 1)
                ?.setText(R.id.tvContent, entity.message_subtitle)
                ?.setTextColor(R.id.tvTitle, if (entity.message_status == 1) mContext.resources.getColor(R.color.color_tv_main) else mContext.resources.getColor(R.color.color_tv_aux))
                ?.setTextColor(R.id.tvContent, if (entity.message_status == 1)  mContext.resources.getColor(R.color.color_tv_main) else mContext.resources.getColor(R.color.color_tv_aux))
               ?.addOnClickListener(R.id.flDelete,R.id.rlContent)
    }

    override fun convertPayloads(helper: BaseViewHolder, item: MsgMessageEntity?, payloads: MutableList<Any>) {
        super.convertPayloads(helper, item, payloads)
        // item is nullable in this signature, so a null item skips the refresh. Image, time and
        // text stay as convert left them.
        if (item != null) {

            helper.setTextColor(R.id.tvTitle, if (item.message_status == 1) mContext.resources.getColor(R.color.color_tv_main) else mContext.resources.getColor(R.color.color_tv_aux))
                ?.setGone(R.id.redPoint, item.message_status == 1)
                    ?.setTextColor(R.id.tvContent, if (item.message_status == 1)  mContext.resources.getColor(R.color.color_tv_main) else mContext.resources.getColor(R.color.color_tv_aux))

        }
    }
}
