/*
 * Binds each ZidProjectE into a news_item_proposed_project2 row showing the title, winning amount,
 * publish time and area.
 */
package com.zenvevel.news.task.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.extension.ifBlankTo
import com.zenvevel.common.util.defaultValue1
import com.zenvevel.news.R
import com.zenvevel.news.task.entity.ZidProjectE

class AdapterPeopleZidProject : BaseAdapter<ZidProjectE>(R.layout.news_item_proposed_project2) {
    override fun convert(helper: BaseViewHolder, item: ZidProjectE) {
        helper.setText(R.id.tv_title, defaultValue1(item.title))
            .setText(R.id.tv_money, "中标金额：" + item.money.ifBlankTo("0") + "万元")
            .setText(R.id.tv_pub_time, "中标时间：" + item.pub_time.ifBlankTo())
            .setText(R.id.tv_area, item.area.ifBlankTo())
    }
}
