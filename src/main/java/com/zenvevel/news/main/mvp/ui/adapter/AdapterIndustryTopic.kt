/*
 * Lists industry topic lectures with title, author, description, prices and cover, colouring the
 * search keyword in the title through fuzzySearchColor. Row position is made relative to the data
 * by subtracting a non-empty header, and that position drives the first-row top margin and the
 * missing divider on the last row. With setShowHomePage(true) the count is capped at ten.
 */
package com.zenvevel.news.main.mvp.ui.adapter

import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.extension.fuzzySearchColor
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.news.R
import com.zenvevel.news.entity.QueryDefineLectureE

class AdapterIndustryTopic : BaseAdapter<QueryDefineLectureE>(R.layout.news_item_industry_topic) {
    private var showHomePage: Boolean = false
    private var keyWords: String = ""
    private var itemTopMargin: Int = -1

    fun setKeyWords(keyWords: String) {
        this.keyWords = keyWords
    }

    fun setShowHomePage(showHomePage: Boolean) {
        this.showHomePage = showHomePage
    }

    override fun convert(helper: BaseViewHolder, item: QueryDefineLectureE) {
        // A header counts only when its layout holds children, e.g. layoutPosition 3 under a
        // non-empty header is data index 2.
        val headCount = if (headerLayout?.childCount ?: 0 > 0) 1 else 0
        val mPosition = helper.layoutPosition - headCount

        val lp = helper.itemView.layoutParams as? ViewGroup.MarginLayoutParams
        if (lp != null) {
            // -1 marks the original top margin as not yet read; it is captured from the first
            // bound row before any change.
            if (itemTopMargin < 0) itemTopMargin = lp.topMargin
            // The first data row sits flush with a zero top margin. Other rows get the
            // layout's original top margin.
            lp.topMargin = if (mPosition == 0) 0 else itemTopMargin
            helper.itemView.layoutParams = lp
        }


        // setGone(id, false) hides the divider, so only the row at the last data index has none.
        if (mPosition == data.size - 1)
            helper.setGone(R.id.divideLine, false)
        else helper.setGone(R.id.divideLine, true)
        helper.setText(R.id.tvTitle, item.title)
                .setText(R.id.tvAuthorName, item.account_nick_name)
                .setText(R.id.tvDescription, item.content)
                .setText(R.id.btnDiscountPrice, "¥${item.latest_price}")
        helper.getView<TextView>(R.id.tvOriginalPrice).apply {
            paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            if (item.lecture_price == item.latest_price) {
                visibility = View.INVISIBLE
            } else {
                visibility = View.VISIBLE
                text = mContext.getString(R.string.news_buy_money).format(item.lecture_price)
            }
        }

        // This replaces the plain title set above with the keyword-coloured version.
        helper.setText(R.id.tvTitle, item.title.fuzzySearchColor(mContext, keyWords))

        GlideUtil.display(mContext, item.title_page_pic_file, helper.getView(R.id.ivPic))

    }

    override fun getItemCount(): Int {
        if (showHomePage) {
            // On the home page, 25 items give a count of 10; 10 or fewer use the parent's count.
            return if (mData.size > 10) {
                10
            } else super.getItemCount()
        }
        return super.getItemCount()
    }
}
