/*
 * Binds a CompanyZidProjectE row to its title, winning bid amount, publish time and area. Each
 * field is set directly, with no fallback text.
 */
package com.zenvevel.news.task.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.news.R
import com.zenvevel.news.main.entity.CompanyZidProjectE

class AdapterZidProject : BaseAdapter<CompanyZidProjectE>(R.layout.news_item_company_zidproject) {
    override fun convert(helper: BaseViewHolder, item: CompanyZidProjectE) {
        helper.setText(R.id.tv_title, item.title)
                .setText(R.id.tv_money, "中标金额：" + item.money + "万元")
                .setText(R.id.tv_time, item.pub_time)
                .setText(R.id.tv_area, item.area)

    }
}
