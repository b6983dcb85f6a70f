/*
 * Binds comment messages into the shared news_item_message_other row. convert styles the row by
 * message_status and fills avatar, nickname, comment text and time. It then shows llOperate and
 * registers five child views for the adapter's child-click callback, and finally fills tvType,
 * tvContent and ivContent according to message_type. convertPayloads is the partial path: for an
 * item changed with a payload it only redraws the like icon from is_like, so text and images are
 * not reloaded.
 */
package com.zenvevel.news.personalcenter.mvp.ui.adapter

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.news.R
import com.zenvevel.news.entity.MsgMessageEntity
import com.zenvevel.news.entity.NewsType

/**
 * ClassName:      AdapterMessageComment
 * Description:     评论消息适配器
 */
class AdapterMessageComment : BaseAdapter<MsgMessageEntity>(R.layout.news_item_message_other) {
    override fun convert(helper: BaseViewHolder, item: MsgMessageEntity) {

        // Status 2 uses the auxiliary colour and hides redPoint, while every other value, unknown
        // ones included, uses the main colour and shows it. Both branches set all four views, so a
        // recycled holder never keeps the previous row's styling.
        when (item!!.message_status) {
            2 -> {
                helper.setTextColor(R.id.tvUser, ContextCompat.getColor(mContext, R.color.color_tv_aux))
                        .setTextColor(R.id.tvMessageContent, ContextCompat.getColor(mContext, R.color.color_tv_aux))
                        .setTextColor(R.id.tvContent, ContextCompat.getColor(mContext, R.color.color_tv_aux))
                        .setGone(R.id.redPoint, false)
            }
            else -> {
                helper.setTextColor(R.id.tvUser, ContextCompat.getColor(mContext, R.color.color_tv_main))
                        .setTextColor(R.id.tvMessageContent, ContextCompat.getColor(mContext, R.color.color_tv_main))
                        .setTextColor(R.id.tvContent, ContextCompat.getColor(mContext, R.color.color_tv_main))
                        .setGone(R.id.redPoint, true)


            }
        }


        GlideUtil.display(mContext, item.avatar_file, helper.getView(R.id.ivAvatar), R.mipmap.btn_profile_default)
        helper.setGone(R.id.llOperate, true)
            ?.setText(R.id.tvMessageContent, item.comment_content)
            ?.setText(R.id.tvUser, item.account_nick_name)
            ?.setText(R.id.tvTime, TimeUtil.changeTimeFormat(item.send_time))
            ?.addOnClickListener(R.id.btnReply, R.id.btnLike, R.id.flDelete, R.id.contentRl,R.id.ivAvatar)
        if (item.is_like == 1) {
            GlideUtil.display(mContext, R.mipmap.btn_comment_like_pre, helper.getView(R.id.btnLike))
        } else {
            GlideUtil.display(mContext, R.mipmap.btn_comment_like, helper.getView(R.id.btnLike))
        }
        // message_type is turned into a string to match NewsType values. A type matching neither
        // case leaves tvType, tvContent and ivContent as the previous binding of this holder left
        // them.
        when (item!!.message_type.toString()) {
            NewsType.ARTICLE_COMMENT.value ->                //评论了文章
            {
                helper.setText(R.id.tvType, mContext.getString(R.string.news_comment_article))
                        ?.setText(R.id.tvContent, item.title)
                // Only the first cover of a non-empty list is loaded. Otherwise ivContent is
                // hidden so a recycled row shows no stale cover.
                if (item.title_page_pic_files != null && item.title_page_pic_files?.isNotEmpty() == true)
                {
                    helper.setGone(R.id.ivContent, true)
                    GlideUtil.display(mContext, item.title_page_pic_files?.get(0).orEmpty(), helper.getView(R.id.ivContent))
                } else {
                    helper.setGone(R.id.ivContent, false)
                }
            }
            NewsType.COMMENT_REPLY.value ->                //评论回复评论
            {
                helper.setText(R.id.tvType, mContext.getString(R.string.news_reply_comment))
                helper.setGone(R.id.ivContent, false)
                        .setText(R.id.tvContent, item.upper_comment_content)
            }
        }

    }



    /**
     * The payload contents are never inspected: any payload only redraws the like icon, using the
     * same is_like == 1 test as convert.
     */
    override fun convertPayloads(helper: BaseViewHolder, item: MsgMessageEntity, payloads: MutableList<Any>) {



            if (item.is_like == 1) {
                GlideUtil.display(mContext, R.mipmap.btn_comment_like_pre, helper.getView(R.id.btnLike))
            } else {
                GlideUtil.display(mContext, R.mipmap.btn_comment_like, helper.getView(R.id.btnLike))
            }



    }
}
