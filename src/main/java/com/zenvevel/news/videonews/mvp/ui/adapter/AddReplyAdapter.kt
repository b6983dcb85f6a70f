/*
 * Binds one reply row from a CommentRespondInfo: a shortened author name, a formatted time, the
 * like count, the reply text built with the name it replies to, and the author's avatar. The like
 * button is colored from comment_is_like. Clicks on the more and like buttons are only registered
 * here, and the listener the owning adapter sets on this adapter handles them.
 */
package com.zenvevel.news.videonews.mvp.ui.adapter

import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.common.util.StringUtil
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.news.R
import com.zenvevel.news.entity.CommentRespondInfo

/**
 * 添加评论
 *
 */
class AddReplyAdapter : BaseAdapter<CommentRespondInfo>(R.layout.news_item_add_reply) {

    fun setIsLook(isLook: Boolean) {
        showLook = isLook
    }

    private var showLook:Boolean =true;


    protected override fun convert(helper: BaseViewHolder, item: CommentRespondInfo) {


        // Names longer than 8 characters are cut to 8 and given an ellipsis, so "abcdefghij" shows
        // as "abcdefgh…" and an 8-character name stays whole.
        val replyName: String = if (item.comment_respond_account_name.length > 8) {
            item.comment_respond_account_name.substring(0, 8) + "…"
        } else {
            item.comment_respond_account_name
        }
        // The time string is parsed with the given pattern, and the result is divided by 1000
        // before it is passed to TimeUtil.timeToFormat.
        helper.setText(R.id.tvReplyName, replyName)
            .setText(R.id.tvReplyTime, TimeUtil.timeToFormat(TimeUtil.getDateMills(item.comment_respond_time, "yyyy-MM-dd HH:mm:ss") / 1000))
            .setText(R.id.tvReplyLike, item.comment_like_time.toString())
            .setText(
                R.id.tvReplyContent, StringUtil.getReplyString(
                    mContext,
                    item.comment_respond_to_account_name,
                    item.comment_content
                )
            )
            .addOnClickListener(R.id.imgMore, R.id.tvReplyLike)
        GlideUtil.display(
            mContext,
            item.comment_respond_account_pic_url,
            helper.getView(R.id.ivReplyHead),
            R.mipmap.btn_profile_default
        )

        // Only 1 counts as liked, so 2, which the unlike path writes, and any other value show the
        // unliked color.
        if (item.comment_is_like == 1){
            val tvReplyLike = helper.getView<TextView>(R.id.tvReplyLike)
            tvReplyLike.isSelected = true
            helper.setTextColor(R.id.tvReplyLike, ContextCompat.getColor(mContext,com.zenvevel.common.R.color.color_main_pink))
        } else {
            val tvReplyLike = helper.getView<TextView>(R.id.tvReplyLike)
            tvReplyLike.isSelected = false
            helper.setTextColor(R.id.tvReplyLike, ContextCompat.getColor(mContext,com.zenvevel.common.R.color.color_tv_aux))
        }

    }


}
