/*
 * Binds purchased reports with title, a type label trimmed to five characters plus an ellipsis, a
 * fixed news_to_read button text and a cover picture.
 */
package com.zenvevel.news.report.mvp.ui.adapter

import android.view.View
import android.view.ViewGroup

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.news.R
import com.zenvevel.news.entity.QueryPurchasedLectureE

import me.jessyan.autosize.utils.AutoSizeUtils

class AdapterOrderReport : BaseAdapter<QueryPurchasedLectureE>(R.layout.news_item_order_report) {

    override fun convert(helper: BaseViewHolder, item: QueryPurchasedLectureE) {
        helper.setText(R.id.tvTitle, item.title)
                .setText(R.id.tvType, if (item.lecture_define_name.length > 5) item.lecture_define_name.substring(0, 5) + "…" else item.lecture_define_name)
                .setText(R.id.tvKeepReading, R.string.news_to_read)
                .addOnClickListener(R.id.tvKeepReading)
        GlideUtil.display(mContext, item.title_page_pic_file, helper.getView(R.id.ivPic))
    }

    /**
     * Sets a 6dp start or end margin depending on isStart, only when the view's params are
     * MarginLayoutParams; requestLayout is needed because the params are edited in place.
     */
    private fun setMarginStart(view: View, position: Int, isStart: Boolean) {
        if (view.layoutParams is ViewGroup.MarginLayoutParams) {
            val params = view.layoutParams as ViewGroup.MarginLayoutParams
            if (isStart) {
                params.marginStart = AutoSizeUtils.dp2px(view.context, 6f)
            } else {
                params.marginEnd = AutoSizeUtils.dp2px(view.context, 6f)
            }
            view.requestLayout()
        }
    }
}
