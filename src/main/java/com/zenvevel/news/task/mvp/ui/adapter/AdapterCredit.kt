/*
 * Binds credit-rating records. Five labelled fields go through defaultValue with "--", and a level
 * badge is shown only when level has text. The badge shows the level followed by 级, and its
 * background and text colour are picked by matching the exact level string against D, C, B, A and
 * AA.
 */
package com.zenvevel.news.task.mvp.ui.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.defaultValue
import com.zenvevel.news.R
import com.zenvevel.news.main.entity.CreditE

class AdapterCredit : BaseAdapter<CreditE>(R.layout.news_item_credit) {
    override fun convert(helper: BaseViewHolder, item: CreditE) {

        // company_name is set as given, without the "--" fallback that the fields below use.
        helper.setText(R.id.tv_company_name, item.company_name)
                .setText(R.id.tv_pubman, "来源:${defaultValue(item.pubman, "--")}")//来源单位
                .setText(R.id.tv_year, "年份:${defaultValue(item.year, "--")}")
                .setText(R.id.tv_cate, "类型:${defaultValue(item.cate, "--")}")
                .setText(R.id.tv_area, "省份:${defaultValue(item.area, "--")}")
                .setText(R.id.tv_pubtime, "评价时间:${defaultValue(item.pubtime, "--")}")

        // isNullOrBlank treats null, an empty string and whitespace alike, so all three hide the
        // badge.
        if (item.level.isNullOrBlank()) {
             // BaseViewHolder.setVisible(false) makes the view INVISIBLE, so it still takes up its
             // space in the layout.
             helper.setVisible(R.id.tv_level,false)
        } else {
            helper.setVisible(R.id.tv_level,true)
            // For example, level "AA" displays as "AA级".
            helper.setText(R.id.tv_level,"${item.level}级")
            // Matching is exact and case-sensitive. A value such as "aa" or "A+" matches no
            // branch, so no style is set here.
            when (item.level) {
                "D" -> {//blue
                    helper.setBackgroundRes(R.id.tv_level, R.drawable.shape_radius_bg_blue)
                    helper.setTextColor(R.id.tv_level, ContextCompat.getColor(mContext, R.color.color_main_blue))
                }
                "C" -> {//green
                    helper.setBackgroundRes(R.id.tv_level, R.drawable.shape_radius_bg_green)
                    helper.setTextColor(R.id.tv_level, ContextCompat.getColor(mContext, R.color.color_main_green))

                }
                "B" -> {//yellow
                    helper.setBackgroundRes(R.id.tv_level, R.drawable.shape_radius_bg_yellow)
                    helper.setTextColor(R.id.tv_level, ContextCompat.getColor(mContext, R.color.color_main_yellow))
                }
                "A" -> {//pink
                    helper.setBackgroundRes(R.id.tv_level, R.drawable.shape_radius_bg_pink)
                    helper.setTextColor(R.id.tv_level, ContextCompat.getColor(mContext, R.color.color_main_pink))
                }
                "AA" -> {//purple
                    helper.setBackgroundRes(R.id.tv_level, R.drawable.shape_radius_bg_purple)
                    helper.setTextColor(R.id.tv_level, ContextCompat.getColor(mContext, R.color.color_main_purple))
                }
            }
        }
    }
}
