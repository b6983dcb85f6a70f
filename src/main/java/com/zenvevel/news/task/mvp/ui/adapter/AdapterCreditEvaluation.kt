/*
 * Binds company credit evaluations: six labelled fields, each through ifBlankTo with "--", plus a
 * level badge. The badge's text comes from levelStr, while its colour comes from level, so the two
 * fields are read separately. Any level outside D, C, B, A and AA falls to the else branch and
 * gets the same style as D.
 */
package com.zenvevel.news.task.mvp.ui.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.extension.ifBlankTo
import com.zenvevel.news.R
import com.zenvevel.news.task.entity.CompanyCreditE

class AdapterCreditEvaluation : BaseAdapter<CompanyCreditE>(R.layout.news_item_credit_evaluation) {

    override fun convert(helper: BaseViewHolder, item: CompanyCreditE) {
        helper.setText(R.id.tv_company_name, item.company_name.ifBlankTo("--"))
                .setText(R.id.tv_year, "年份:${item.year.ifBlankTo("--")}")
                .setText(R.id.tv_cate, "企业类型:${item.cate.ifBlankTo("--")}")
                .setText(R.id.tv_area, "省份:${item.area.ifBlankTo("--")}")
                .setText(R.id.tv_pubtime, "评价时间:${item.pubtime.ifBlankTo("--")}")
                .setText(R.id.tv_pubman, "颁发机构:${item.pubman.ifBlankTo("--")}")

        // Visibility depends only on levelStr. A blank levelStr hides the badge even when level is
        // set, and a non-blank levelStr shows it even when level is empty.
        if (item.levelStr.isBlank()) {
            helper.setVisible(R.id.tv_level, false)
        } else {
            helper.setVisible(R.id.tv_level, true)
            // levelStr is already non-blank inside this branch, so the default ifBlankTo argument
            // is not what is shown.
            helper.setText(R.id.tv_level, item.levelStr.ifBlankTo())//等级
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
                else -> {//when default
                    // For example, a level of "" or "A+" lands here, so every visible badge gets
                    // an explicit style rather than keeping a recycled row's old one.
                    helper.setBackgroundRes(R.id.tv_level, R.drawable.shape_radius_bg_blue)
                    helper.setTextColor(R.id.tv_level, ContextCompat.getColor(mContext, R.color.color_main_blue))
                }
            }
        }
    }
}
