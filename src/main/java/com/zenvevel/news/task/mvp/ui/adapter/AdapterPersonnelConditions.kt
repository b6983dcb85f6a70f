/*
 * Binds each FindCompanyByPersonE into the shared news_item_personnel_conditions layout: the
 * company name and a count line formatted from the news_all_find_people_count string resource.
 */
package com.zenvevel.news.task.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.extension.ifBlankTo
import com.zenvevel.common.util.StringUtil
import com.zenvevel.news.R
import com.zenvevel.news.task.entity.FindCompanyByPersonE

class AdapterPersonnelConditions : BaseAdapter<FindCompanyByPersonE>(R.layout.news_item_personnel_conditions) {
    override fun convert(helper: BaseViewHolder, it: FindCompanyByPersonE) {
        helper.setText(R.id.tv_company_name, it.companyname.ifBlankTo("--"))
        // The same converted count is given both to the format and to StringUtil as the target
        // part, so the number shown and the number passed stay the same.
        helper.setText(R.id.tv_count, StringUtil.changeTextColorIndexAll(
                mContext, String.format(mContext.getString(R.string.news_all_find_people_count), it.count.toString().ifBlankTo("--")),
                it.count.toString().ifBlankTo("--")))

    }

}
