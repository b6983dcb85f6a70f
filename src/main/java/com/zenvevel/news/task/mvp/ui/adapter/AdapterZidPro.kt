/*
 * Fills a ZidProjectE row with its title, manager, money, city, author and publish time. Every
 * text field except money goes through ifBlankTo with "--".
 */
package com.zenvevel.news.task.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.extension.ifBlankTo
import com.zenvevel.common.util.addPrefixAndSuffix
import com.zenvevel.news.R
import com.zenvevel.news.task.entity.ZidProjectE

class AdapterZidPro(): BaseAdapter<ZidProjectE>(R.layout.news_item_zid_pro) {

    override fun convert(helper: BaseViewHolder, item: ZidProjectE) {
        helper.setText(R.id.tv_biaoduan, item.title.ifBlankTo("--"))
                .setText(R.id.tv_person, item.manager.ifBlankTo("--"))
                .setText(R.id.tv_jine, item.money.addPrefixAndSuffix("", "万元", "0万元"))
                .setText(R.id.tv_area, item.city_c.ifBlankTo("--"))
                .setText(R.id.tv_xinxiwang, item.author.ifBlankTo("--"))
                .setText(R.id.tv_zid_time, item.pub_time.ifBlankTo("--"))
    }
}
