/*
 * Fills each news_item_my_comment row from a MyCreationCommentE: the title and respond time as
 * text, an optional cover image, and a message line whose form is chosen by comment_respond_type.
 */
package com.zenvevel.news.task.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.extension.ifBlankTo
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.common.util.StringUtil
import com.zenvevel.news.R
import com.zenvevel.news.entity.MyCreationCommentE

class AdapterMyComment : BaseAdapter<MyCreationCommentE>(R.layout.news_item_my_comment) {
    override fun convert(helper: BaseViewHolder, item: MyCreationCommentE) {
        helper.setText(R.id.tvContent, item.title.ifBlankTo("--"))
        helper.setText(R.id.tvTime, item.comment_respond_time.ifBlankTo("--"))
        val title_page_pic_files = item.title_page_pic_files
        // When title_page_pic_files is null or empty the image view is gone; otherwise only its
        // first entry is loaded through GlideUtil.
        if (title_page_pic_files.isNullOrEmpty()) {
            helper.setGone(R.id.ivContent, false)
        } else {
            helper.setGone(R.id.ivContent, true)
            GlideUtil.display(mContext, title_page_pic_files[0], helper.getView(R.id.ivContent))
        }
        // Type 1 shows the comment alone and type 2 builds a reply line. Any other value sets
        // nothing on tvMessageContent.
        when (item.comment_respond_type) {
            1 -> {
                helper.setText(R.id.tvMessageContent, item.comment_content.ifBlankTo("--"))
            }
            2 -> {

                // For example, account name "A" and content "ok" give "回复A:ok".
                val ifBlankTo = "回复" + item.comment_respond_to_account_name.ifBlankTo("--") + ":" + item.comment_content.ifBlankTo("--")
                helper.setText(R.id.tvMessageContent, StringUtil.changeTextColorIndexAll(mContext, ifBlankTo, item.comment_respond_to_account_name.orEmpty(), (R.color.color_main_blue)))
            }
            else -> {
            }
        }

    }

}
