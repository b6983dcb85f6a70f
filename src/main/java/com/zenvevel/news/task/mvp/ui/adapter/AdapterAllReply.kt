/*
 * Binds one reply row of a comment thread: the author name, the formatted time, the like count,
 * the reply text and the avatar. It also registers clicks on the more button and the like counter.
 * The like counter's selected state and colour follow the comment's like flag.
 */
package com.zenvevel.news.task.mvp.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.common.util.StringUtil
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.news.R
import com.zenvevel.news.main.entity.JJSJCommentListE

class AdapterAllReply : BaseAdapter<JJSJCommentListE>(R.layout.news_item_add_reply) {

    private var showLook = true

    fun setIsLook(showLook: Boolean) {
        this.showLook = showLook
    }

    override fun convert(helper: BaseViewHolder, item: JJSJCommentListE) {
        val it = item.node
        // The comment time string is parsed with the pattern yyyy-MM-dd HH:mm:ss into milliseconds
        // and divided by 1000, so TimeUtil.timeToFormat receives whole seconds. Clicks on imgMore
        // and tvReplyLike are routed to the adapter's child-click listener.
        helper.setText(R.id.tvReplyName, it.accountName)
                .setText(R.id.tvReplyTime, TimeUtil.timeToFormat(TimeUtil.getDateMills(it.pd_comment_time, "yyyy-MM-dd HH:mm:ss") / 1000))
                .setText(R.id.tvReplyLike, it.pd_comment_like_counts.toString())
                .setText(
                        R.id.tvReplyContent,
                        StringUtil.getReplyString(mContext, it.pd_comment_been_resp_account_name, it.pd_comment)
                )
                .addOnClickListener(R.id.imgMore, R.id.tvReplyLike)

        GlideUtil.display(mContext, it.pd_comment_account_pic_url, helper.getView<ImageView>(R.id.ivReplyHead), R.mipmap.btn_profile_default)
        // Only a pd_comment_like of exactly 1 counts as liked, and any other value takes the else
        // branch. Both branches set the selected state and the colour because a recycled row keeps
        // whatever the previous item left.
        if (it.pd_comment_like == 1) {
            helper.getView<TextView>(R.id.tvReplyLike).isSelected = true
            helper.setTextColor(
                    R.id.tvReplyLike,
                    ContextCompat.getColor(mContext, com.zenvevel.common.R.color.color_main_pink)
            )
        } else {
            helper.getView<TextView>(R.id.tvReplyLike).isSelected = false
            helper.setTextColor(
                    R.id.tvReplyLike,
                    ContextCompat.getColor(mContext, com.zenvevel.common.R.color.color_tv_aux)
            )
        }
    }
}
