/*
 * Shows a ranked board of popular reports capped at ten rows: each row gets title, author,
 * highlighted subscriber and recommend figures, current price, an old price when it differs, and a
 * rank badge from its layout position.
 */
package com.zenvevel.news.report.mvp.ui.adapter

import android.graphics.Paint
import android.text.SpannableString
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.common.util.NumberUtil
import com.zenvevel.common.util.StringUtil
import com.zenvevel.news.R
import com.zenvevel.news.entity.QueryDefineLectureE

import java.math.BigDecimal

class AdapterPopular : BaseAdapter<QueryDefineLectureE>(R.layout.news_item_popular) {

    override fun convert(helper: BaseViewHolder, item: QueryDefineLectureE) {
        val position = helper.layoutPosition
        helper.setText(R.id.tvTitle, item.title)
                .setText(R.id.tvMan, item.account_nick_name)
                .setText(R.id.tvSubscibe, getChangeStr(String.format(mContext.getString(R.string.news_some_subscibe), item.favorite_count), R.color.color_main_blue))
                .setText(R.id.tvRecommend, getChangeStr(String.format(mContext.getString(R.string.news_some_recommend), getRecommendPercent(item)), R.color.color_main_pink))
                .setText(R.id.tvMoney, String.format(mContext.getString(R.string.news_buy_money), item.latest_price))
                .setText(R.id.tvNum, " ${position + 1} ")
        val tvHint = helper.getView<TextView>(R.id.tvHint)
        // Assigning flags replaces every other paint flag on tvHint with strike-through alone.
        tvHint.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG//中划线
        // When lecture_price equals latest_price the hint hides; otherwise it shows lecture_price
        // struck through.
        if (item.lecture_price == item.latest_price) {
            tvHint.visibility = View.GONE
        } else {
            tvHint.visibility = View.VISIBLE
            tvHint.text = String.format(mContext.getString(R.string.news_buy_money), item.lecture_price)
        }
        // Ranks 0–2 get red, yellow and blue badges and later ranks gray; tvNum shows position +
        // 1.
        when (position) {
            0 -> helper.setBackgroundRes(R.id.tvNum, R.mipmap.icon_billboard_red)
            1 -> helper.setBackgroundRes(R.id.tvNum, R.mipmap.icon_billboard_yellow)
            2 -> helper.setBackgroundRes(R.id.tvNum, R.mipmap.icon_billboard_blue)
            else -> helper.setBackgroundRes(R.id.tvNum, R.mipmap.icon_billboard_gray)
        }
        GlideUtil.display(mContext, item.title_page_pic_file, helper.getView(R.id.ivPic))
    }

    //高亮设置
    fun getChangeStr(str: String, colorChange: Int): SpannableString {
        // Passes 0 and length − 2 as range bounds to StringUtil.changeFontColor with the color and
        // dm_tv_s size; a six-character string gives 0 and 4.
        val length = str.length
        return StringUtil.changeFontColor(mContext, str, colorChange, 0, length - 2, false, mContext.resources.getDimensionPixelSize(R.dimen.dm_tv_s), false, 0f)
    }

    fun getRecommendPercent(item: QueryDefineLectureE): String {
        // A zero vote total returns "0%" instead of dividing by zero; otherwise prise_count over
        // the total at two decimals is scaled by 100 to a whole number, e.g. 3 likes and 1 dislike
        // give 0.75 and "75%".
        return if (item.prise_count + item.dislike_count == 0) "0%" else "${NumberUtil.decimalMultiply(NumberUtil.decimalDivide(BigDecimal(item.prise_count), BigDecimal(item.prise_count + item.dislike_count), 2), BigDecimal(100), 0)}%"
    }

    /**
     * The board shows at most the first ten, so fewer items (or none, with its empty view) show as
     * they are.
     */
    override fun getItemCount(): Int {
        return minOf(10, super.getItemCount())
    }

}
