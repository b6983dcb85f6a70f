/*
 * Binds a prize entry to its row by copying the entity's project name, type and time into three
 * text views, with no formatting or conditions.
 */
package com.zenvevel.news.main.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.news.R
import com.zenvevel.news.main.entity.PrizeE

class AdapterCompanyPrize : BaseAdapter<PrizeE>(R.layout.news_item_company_prize) {
    override fun convert(helper: BaseViewHolder, item: PrizeE) {
        helper.setText(R.id.tv_joinCompany, item.projectNmae)
                .setText(R.id.tv_type, item.type)
                .setText(R.id.tv_getTime, item.getTime)
    }

}
