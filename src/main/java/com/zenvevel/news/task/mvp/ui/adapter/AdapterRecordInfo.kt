/*
 * Binds a filing record row: company name and phone number show bare, while contact, type,
 * province, filing number and update time each sit behind a Chinese label. Every field passes ""
 * to defaultValue.
 */
package com.zenvevel.news.task.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.defaultValue
import com.zenvevel.news.R
import com.zenvevel.news.main.entity.RecordE

class AdapterRecordInfo(): BaseAdapter<RecordE>(R.layout.news_item_record_info) {
    override fun convert(helper: BaseViewHolder, item: RecordE) {
        // Only the phone number has no label here, unlike every other field except the company
        // name.
        helper
            .setText(R.id.tv_company_name, item.company_name.defaultValue(""))
            .setText(R.id.tv_linkman, "联系人：" + item.linkman.defaultValue(""))
            .setText(R.id.tv_linknum, item.linknum.defaultValue(""))
            .setText(R.id.tvcompany_type, "类型：" + item.company_type.defaultValue(""))
            .setText(R.id.tv_area, "省份：" + item.area.defaultValue(""))
            .setText(R.id.tv_company_num, "备案号：" + item.company_num.defaultValue(""))
            .setText(R.id.tv_intime, "更新时间：" + item.intime.defaultValue(""))
    }
}
