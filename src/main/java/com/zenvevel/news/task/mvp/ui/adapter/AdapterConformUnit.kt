/*
 * Binds a company name and its achievement count into a row. The count sentence is built from the
 * news_all_find_yeji_count format string, then passed to StringUtil.changeTextColorIndexAll
 * together with the count text to match inside it.
 */
package com.zenvevel.news.task.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.extension.ifBlankTo
import com.zenvevel.common.util.StringUtil
import com.zenvevel.news.R
import com.zenvevel.news.task.entity.GetCompanyListE

class AdapterConformUnit : BaseAdapter<GetCompanyListE>(R.layout.news_item_personnel_conditions) {

    override fun convert(helper: BaseViewHolder, item: GetCompanyListE) {
        helper.setText(R.id.tv_company_name, item.companyName.ifBlankTo())
            .setText(
                R.id.tv_count, StringUtil.changeTextColorIndexAll(
                    mContext,
                    String.format(
                        mContext.getString(R.string.news_all_find_yeji_count),
                        item.achievementTotal.toString()
                    ),
                    item.achievementTotal.toString()
                )
            )

    }
}
