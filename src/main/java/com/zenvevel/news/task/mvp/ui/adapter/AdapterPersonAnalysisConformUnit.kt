/*
 * Shows each PersonAnalysis row with the company name and a "满足人员N条" count line.
 */
package com.zenvevel.news.task.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.extension.ifBlankTo
import com.zenvevel.common.util.StringUtil
import com.zenvevel.news.R
import com.zenvevel.news.qwcls.PersonAnalysis

class AdapterPersonAnalysisConformUnit : BaseAdapter<PersonAnalysis>(R.layout.news_item_personnel_conditions) {
    override fun convert(helper: BaseViewHolder, item: PersonAnalysis) {
        helper.setText(R.id.tv_company_name, item.companyName.ifBlankTo())
        // The count is turned into a string once for the format and again as the part passed to
        // StringUtil. For example, count 3 gives "满足人员3条" with "3" as the target.
        helper.setText(R.id.tv_count, StringUtil.changeTextColorIndexAll(mContext, String.format("满足人员%s条", item.count.toString()), item.count.toString()))

    }

}
