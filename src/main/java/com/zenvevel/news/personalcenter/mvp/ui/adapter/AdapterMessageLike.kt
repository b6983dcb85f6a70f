/*
 * Binds follow, recommendation, collection and comment-praise messages into the
 * news_item_message_other row that comments also use. convert styles the row by message_status,
 * then fills avatar, nickname and time, hides the comment line and registers delete and content
 * clicks. It then picks the content block by message_type. Follow messages hide the whole
 * llContent block, while the other four types show it with either an article title and cover or a
 * comment text.
 */
package com.zenvevel.news.personalcenter.mvp.ui.adapter

import android.graphics.Rect

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.common.util.StringUtil
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.news.R
import com.zenvevel.news.entity.MsgMessageEntity
import com.zenvevel.news.entity.NewsType

class AdapterMessageLike : BaseAdapter<MsgMessageEntity>(R.layout.news_item_message_other) {
    override fun convert(helper: BaseViewHolder, item: MsgMessageEntity) {

        // Status 2 gives auxiliary colours and hides redPoint, and any other status shows the dot
        // in main colours. tvMessageContent is not coloured because it is hidden further down.
        when (item?.message_status) {
            2 -> {
                helper.setTextColor(R.id.tvUser, ContextCompat.getColor(mContext, R.color.color_tv_aux))
                        .setTextColor(R.id.tvContent, ContextCompat.getColor(mContext, R.color.color_tv_aux))
                        .setGone(R.id.redPoint, false)
            }
            else -> {
                helper.setTextColor(R.id.tvUser, ContextCompat.getColor(mContext, R.color.color_tv_main))
                        .setTextColor(R.id.tvContent, ContextCompat.getColor(mContext, R.color.color_tv_main))
                        .setGone(R.id.redPoint, true)

            }
        }

        // A null avatar_file becomes an empty string before it is passed to GlideUtil together
        // with btn_profile_default.
        GlideUtil.display(mContext, item?.avatar_file.orEmpty(), helper.getView(R.id.ivAvatar), R.mipmap.btn_profile_default)

        helper.setText(R.id.tvUser, item?.account_nick_name)
                ?.setText(R.id.tvTime, TimeUtil.changeTimeFormat(item?.send_time.orEmpty()))
                ?.setGone(R.id.tvMessageContent, false)
                ?.addOnClickListener(R.id.flDelete,R.id.contentRl)

        // For a null item or message_type, toString yields "null", which matches no case, so the
        // type-specific views keep their previous binding.
        when (item?.message_type.toString()) {
            NewsType.ACCOUNT_FOLLOW.value ->                //关注了作者
            {
                helper.setGone(R.id.llContent, false)
                helper.setText(R.id.tvType, mContext.getString(R.string.news_start_fan))
            }

            NewsType.ARTICLE_RECOMMEND.value ->                //文章推荐
            {
                // article_type 2 passes the title and the icon_profile_browse_video drawable to
                // StringUtil.getImageString, and any other type shows the plain title.
                if (item!!.article_type == 2) { //视频
                    val drawableRight = ContextCompat.getDrawable(mContext, R.mipmap.icon_profile_browse_video)
                    // A Drawable's bounds start empty, so they are set to its intrinsic size
                    // before it is handed on.
                    drawableRight!!.setBounds(Rect(0, 0, drawableRight.intrinsicWidth, drawableRight.intrinsicHeight))
                    helper.setText(R.id.tvContent, StringUtil.getImageString(item.title, drawableRight))
                } else {
                    helper.setText(R.id.tvContent, item!!.title)
                }

                // The label comes from message_title, not a string resource. llContent is made
                // visible again because a recycled holder may come from a follow row that hid it.
                helper.setText(R.id.tvType, item.message_title)
                        ?.setGone(R.id.llContent, true)
                // Only the first cover is loaded, and a null or empty list hides ivContent.
                if (item!!.title_page_pic_files != null && item.title_page_pic_files!!.isNotEmpty()) {
                    helper.setGone(R.id.ivContent, true)
                    GlideUtil.display(mContext, item.title_page_pic_files!![0], helper.getView(R.id.ivContent))
                } else {
                    helper.setGone(R.id.ivContent, false)
                }
            }

            NewsType.ARTICLE_COLLECTION.value ->                //文章收藏
            {
                // Same title, label and cover logic as the recommendation case.
                if (item!!.article_type == 2) {
                    var drawableRight = ContextCompat.getDrawable(mContext, R.mipmap.icon_profile_browse_video)
                    drawableRight!!.setBounds(Rect(0, 0, drawableRight.intrinsicWidth, drawableRight.intrinsicHeight))
                    helper.setText(R.id.tvContent, StringUtil.getImageString(item?.title, drawableRight))
                } else {
                    helper.setText(R.id.tvContent, item.title)
                }
                helper.setText(R.id.tvType, item.message_title)
                        ?.setGone(R.id.llContent, true)
                if (item!!.title_page_pic_files != null && item!!.title_page_pic_files!!.isNotEmpty()) {
                    helper.setGone(R.id.ivContent, true)
                    GlideUtil.display(mContext, item.title_page_pic_files!![0], helper.getView(R.id.ivContent))
                } else {
                    helper.setGone(R.id.ivContent, false)
                }
            }
            // Both praise cases show the comment text with no cover and differ only in the tvType
            // string.
            NewsType.COMMENT_PRAISE.value ->                //评论点赞
            {
                helper.setText(R.id.tvType, mContext.getString(R.string.news_praise_comment))
                        ?.setGone(R.id.llContent, true)
                        ?.setText(R.id.tvContent, item!!.comment_content)
                        ?.setGone(R.id.ivContent, false)
            }

            NewsType.PRAISE_REPLY.value ->                //评论回复点赞
            {
                helper.setText(R.id.tvType, mContext.getString(R.string.news_praise_comment_reply))
                        ?.setGone(R.id.llContent, true)
                        ?.setText(R.id.tvContent, item!!.comment_content)
                        ?.setGone(R.id.ivContent, false)
            }
        }
    }
}
