/*
 * Binds comment rows and lets the user like a comment. With three or fewer items it behaves as a
 * plain list, but with more it reports Integer.MAX_VALUE items and maps every position back into
 * the data by modulo, so scrolling wraps around the same comments. Tapping the like icon either
 * navigates to Constans.landPage, when MyPermissionUtil.isNotLand says so, or flips the icon and
 * reports the new state through OnCreationCommentLike.
 */
package com.zenvevel.news.videonews.mvp.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.config.Constans
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.news.R
import com.zenvevel.news.entity.ArticleCreationCommentE
import com.zenvevel.news.util.MyPermissionUtil
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

class VNewsLikeAdapter(val onCreationCommentLike: OnCreationCommentLike) : BaseAdapter<ArticleCreationCommentE>(R.layout.news_item_video_news_comment) {
    // More than three items: the list repeats endlessly
    override fun getItemCount(): Int {

        return if (data.size <= 3)
            super.getItemCount()
        else
            Integer.MAX_VALUE
    }

    /**
     * Wraps the position by header count plus data size, and uses at least 1 so the modulo cannot
     * divide by zero; for example, with no headers and five items, position 12 asks for the type
     * at 2.
     */
    override fun getItemViewType(position: Int): Int {
        return if (data.size <= 3)
            super.getItemViewType(position)
        else {
            var count = headerLayoutCount + data.size
            if (count <= 0) {
                count = 1
            }
            super.getItemViewType(position % count)
        }
    }

    override fun getItem(position: Int): ArticleCreationCommentE? {
        return if (data.size <= 3) {
            super.getItem(position)
        } else {
            // Wraps by the data size alone, so with four items, position 7 returns item 3.
            val i = position % data!!.size

            data!![i]
        }

    }

    override fun convert(helper: BaseViewHolder, item: ArticleCreationCommentE) {
        val layoutPosition = helper.layoutPosition
        helper.setText(R.id.tvContent, item.comment_content)

        GlideUtil.display(mContext, item.comment_respond_account_pic_url,
            helper.getView(R.id.ivHead), R.mipmap.btn_profile_default)
        val ivLike: ImageView = helper.getView(R.id.tvLike)
        ivLike.isSelected = item.comment_is_like == 1
        // throttleFirst keeps the first tap and drops any further taps within the next 500 ms.
        RxView.clicks(ivLike).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {

            if (MyPermissionUtil.isNotLand(mContext)) {
                NavigateUtil.navigation(mContext,Constans.landPage)
            } else {
                // The icon is flipped before the callback runs, so isLike is the state after the
                // tap.
                ivLike.isSelected = !ivLike.isSelected
                onCreationCommentLike.onLike(item.comment_id,ivLike.isSelected)
            }

        }

    }

    interface OnCreationCommentLike {
        fun onLike(commentId: Int, isLike: Boolean)
    }

}
