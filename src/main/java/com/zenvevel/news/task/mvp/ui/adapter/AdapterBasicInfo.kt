/*
 * Binds company records to six row layouts, one per item view type, all in one list. The base
 * adapter picks the layout from each item's type using the table that init registers, and convert
 * fills that layout's views. Every text field passes through ifBlankTo with "--" as the
 * placeholder. Types 0, 1, 3 and 4 also show a running number, while 2 and 5 do not.
 */
package com.zenvevel.news.task.mvp.ui.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.extension.ifBlankTo
import com.zenvevel.common.util.addPrefixAndSuffix
import com.zenvevel.news.R
import com.zenvevel.news.task.entity.BasicInfoE

class AdapterBasicInfo : BaseMultiItemQuickAdapter<BasicInfoE, BaseViewHolder> (listOf()) {
    /**
     * The branch must match the layout registered for the same type in init, because each branch
     * writes only to view ids that exist in that layout. A type with no branch gets no text set.
     */
    override fun convert(holder: BaseViewHolder, data: BasicInfoE) {
        when (holder.itemViewType){
            0 -> {
                // The row number is the layout position plus one, so the first row shows "1" and
                // the fifth shows "5".
                holder.setText(R.id.tv_number_0, (holder.layoutPosition+1).toString())
                holder.setText(R.id.tv_company_name_0, data.parentcompany_name.ifBlankTo("--"))
                holder.setText(R.id.tv_cgbi_0, "持股比例："+data.parentcompany_percent.ifBlankTo("--"))
                holder.setText(R.id.tv_rjcz_0, "认缴出资："+data.parentcompany_money.ifBlankTo("--"))
            }
            1 -> {
                holder.setText(R.id.tv_number_1, (holder.layoutPosition+1).toString())
                holder.setText(R.id.tv_company_name_1, data.company_name.ifBlankTo("--"))
            }
            2 -> {
                holder.setText(R.id.tv_company_name_2, data.company_name.ifBlankTo("--"))
                holder.setText(R.id.tv_qyfr_2, "企业法人："+data.legal.ifBlankTo("--"))
                // Registered capital goes through addPrefixAndSuffix with an empty prefix, the 万元
                // unit as suffix and "--" as the last argument, instead of ifBlankTo.
                holder.setText(R.id.tv_zczj_2, "注册资金："+data.capital_money.addPrefixAndSuffix("","万元","--"))
                // This type reads the same parentcompany_percent field that type 0 shows as 持股比例.
                holder.setText(R.id.tv_czbl_2, "出资比例："+data.parentcompany_percent.ifBlankTo("--"))
                holder.setText(R.id.tv_clrq_2, "成立日期："+ data.date_esta.ifBlankTo("--"))
                holder.setText(R.id.tv_state_2, "状态："+data.reg_status.ifBlankTo("--"))
            }
            3 -> {
                holder.setText(R.id.tv_number_3, (holder.layoutPosition+1).toString())
                holder.setText(R.id.tv_company_name_3, data.fieldName.ifBlankTo("--"))
                holder.setText(R.id.tv_change_date_3, data.changeDate.ifBlankTo("--"))
                holder.setText(R.id.tv_new_value_3, "变更后："+ data.newValue.ifBlankTo("--"))
                holder.setText(R.id.tv_old_value_3, "变更前："+data.oldValue.ifBlankTo("--"))
            }
            4 -> {
                holder.setText(R.id.tv_number_4, (holder.layoutPosition+1).toString())
                holder.setText(R.id.tv_person_name_4, data.person_name.ifBlankTo("--"))
                holder.setText(R.id.tv_person_position_4, data.person_position.ifBlankTo("--"))
            }
            5 -> {
                // The level is built the same way as the capital in type 2, with 级 as the suffix.
                holder.setText(R.id.tv_level_5, data.level.addPrefixAndSuffix("","级", "--"))
                holder.setText(R.id.tv_year_5, "评价年度："+data.year.ifBlankTo("--"))
                holder.setText(R.id.tv_code_5, "纳税人识别号："+data.code.ifBlankTo("--"))
            }
        }
    }

    /**
     * Links each item type number to its layout resource. Types 0 to 5 here are the same numbers
     * convert switches on.
     */
    init {
        addItemType(0, R.layout.news_item_basic_info0)
        addItemType(1, R.layout.news_item_basic_info1)
        addItemType(2, R.layout.news_item_basic_info2)
        addItemType(3, R.layout.news_item_basic_info3)
        addItemType(4, R.layout.news_item_basic_info4)
        addItemType(5, R.layout.news_item_basic_info5)
    }

}
