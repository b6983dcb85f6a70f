/*
 * Shows comments as an endless loop: the item count is always Integer.MAX_VALUE, whatever the data
 * holds, and positions wrap back into the data by modulo. Each row shows the comment text and its
 * like state, and taps on the like icon go to the host as child clicks.
 */
package com.zenvevel.news.videonews.mvp.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.news.R
import com.zenvevel.news.videonews.entity.VideoNewsCommentEntity

class VideoNewsCommentAdapter :
    BaseAdapter<VideoNewsCommentEntity>(R.layout.news_item_video_news_comment) {
    // The list repeats endlessly
    override fun getItemCount(): Int {
        return Integer.MAX_VALUE
    }

    /**
     * At least 1 is used as the divisor, so the view type lookup cannot divide by zero even
     * without data.
     */
    override fun getItemViewType(position: Int): Int {
        var count = headerLayoutCount + data.size
        if (count <= 0) {
            count = 1
        }
        return super.getItemViewType(position % count)
    }

    override fun getItem(position: Int): VideoNewsCommentEntity? {
        // Needs non-empty data, since a size of 0 makes the modulo throw; with three items,
        // position 5 returns item 2.
        val i = position % data.size
        return data[i]
    }



    override fun convert(helper: BaseViewHolder, item: VideoNewsCommentEntity) {
        val layoutPosition = helper.layoutPosition
        helper.setText(R.id.tvContent, item.content)
            .addOnClickListener(R.id.tvLike)
        GlideUtil.display(
            mContext, "",
            helper.getView<ImageView>(R.id.ivHead), R.mipmap.btn_jurisdiction_search_selected
        )
        val ivLike: ImageView = helper.getView(R.id.tvLike)
        ivLike.isSelected = item.like
    }





}
