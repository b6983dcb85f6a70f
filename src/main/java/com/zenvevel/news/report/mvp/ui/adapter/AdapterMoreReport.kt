/*
 * Binds similar-report cards with title, a type label cut to five characters plus an ellipsis,
 * author name and cover picture.
 */
package com.zenvevel.news.report.mvp.ui.adapter

import android.view.ViewGroup

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.news.R
import com.zenvevel.news.entity.SimilarLectureEntity

import me.jessyan.autosize.utils.AutoSizeUtils

class AdapterMoreReport : BaseAdapter<SimilarLectureEntity>(R.layout.news_item_purchased_report) {


    override fun convert(helper: BaseViewHolder, item: SimilarLectureEntity) {
        val position = helper.layoutPosition

        // Only the first card gets a 15dp start margin; other positions reset it to 0 because a
        // recycled view may still carry the margin from position 0.
        if (position == 0) {
            val itemParams = helper.itemView.layoutParams as ViewGroup.MarginLayoutParams
            itemParams.marginStart = AutoSizeUtils.dp2px(mContext, 15f)
            // The params are reassigned so the view picks up the changed margin.
            helper.itemView.layoutParams = itemParams
        } else {
            (helper.itemView.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                it.marginStart = 0
                helper.itemView.layoutParams = it
            }
        }
        helper.setText(R.id.tvTitle, item.title)
                .setText(R.id.tvType, if (item.lecture_define_name.length > 5) item.lecture_define_name.substring(0, 5) + "…" else item.lecture_define_name)
                .setText(R.id.tvReadingProcess, item.account_nick_name)
        GlideUtil.display(mContext, item.title_page_pic_file, helper.getView(R.id.ivPic))
    }

}
