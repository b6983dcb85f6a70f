/*
 * Lists report entries with title, shortened author name, content and cover, plus a period badge
 * in tvInTop and tvInBottom whose wording follows the type given to setType, "month" by default;
 * convert reads type on every bind.
 */
package com.zenvevel.news.report.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.news.R
import com.zenvevel.news.entity.QueryDefineLectureE

class AdapterEachReport : BaseAdapter<QueryDefineLectureE>(R.layout.news_item_report_each) {

    private var type = "month"

    fun setType(type: String) {
        this.type = type
    }

    override fun convert(helper: BaseViewHolder, item: QueryDefineLectureE) {
        var account_nick_name = item.account_nick_name
        // Names over ten characters become their first ten plus an ellipsis.
        if(item.account_nick_name.length>10){
            account_nick_name=item.account_nick_name.substring(0,10)+"…"
        }
        helper.setText(R.id.tvTitle, item.title)
                .setText(R.id.tvMan, account_nick_name)
                .setText(R.id.tvDes, item.content)
        // Month comes from characters 4–5 of publish_date_mark's string and the year from
        // characters 0–3; e.g. "20230615" gives "6月" under month. year hides tvInBottom, and an
        // unlisted type leaves the badge as the recycled row had it.
        when (type) {
            "season" -> {
                helper.setText(R.id.tvInTop, getQuarter(Integer.parseInt(item.publish_date_mark.toString().substring(4, 6)))).setGone(R.id.tvInBottom, true)
                        .setText(R.id.tvInBottom, "季度")
            }
            "halfYear" -> helper.setText(R.id.tvInTop, Integer.parseInt(item.publish_date_mark.toString().substring(0, 4)).toString()).setGone(R.id.tvInBottom, true)
                    .setText(R.id.tvInBottom, "上半年")
            "week" -> helper.setText(R.id.tvInTop, "${Integer.parseInt(item.publish_date_mark.toString().substring(4, 6))}月").setGone(R.id.tvInBottom, true)
                    .setText(R.id.tvInBottom, "周报")
            "year" -> helper.setText(R.id.tvInTop, Integer.parseInt(item.publish_date_mark.toString().substring(0, 4)).toString()).setGone(R.id.tvInBottom, false)
            "month" -> helper.setText(R.id.tvInTop, "${Integer.parseInt(item.publish_date_mark.toString().substring(4, 6))}月").setGone(R.id.tvInBottom, true)
                    .setText(R.id.tvInBottom, "月报")
        }
        GlideUtil.display(mContext, item.title_page_pic_file, helper.getView(R.id.ivRound))
    }

    /**
     * Months 0–3 give 第一, 4–6 第二, 7–9 第三, and any other value, such as 13, falls through to 第四.
     */
    private fun getQuarter(month: Int): String {
        return if (0 > month || 3 < month) {
            if (4 > month || 6 < month) {
                if (7 > month || 9 < month) {
                    "第四"
                } else {
                    "第三"
                }
            } else {
                "第二"
            }
        } else {
            "第一"
        }
    }
}
