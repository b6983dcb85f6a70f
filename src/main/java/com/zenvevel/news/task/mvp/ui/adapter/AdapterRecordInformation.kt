/*
 * Binds the second filing-record layout with ifBlankTo("--") on every field. Unlike the layout in
 * AdapterRecordInfo, the phone is labelled as a contact method, the area shows unlabelled, and the
 * filing type has its own tv_beian_leixin view.
 */
package com.zenvevel.news.task.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.extension.ifBlankTo
import com.zenvevel.news.R
import com.zenvevel.news.task.entity.RecordInformationE

class AdapterRecordInformation: BaseAdapter<RecordInformationE>(R.layout.news_item_record_info2) {
    override fun convert(helper: BaseViewHolder, item: RecordInformationE) {
        // Each text view gets its label joined before the fallback-checked value, except company
        // name and area.
        helper.setText(R.id.tv_company_name,item.company_name.ifBlankTo("--"))
            .setText(R.id.tv_linkman,"联系人："+item.linkman.ifBlankTo("--"))
            .setText(R.id.tv_linknum,"联系方式："+item.linknum.ifBlankTo("--"))
            .setText(R.id.tv_area,item.area.ifBlankTo("--"))
            .setText(R.id.tv_company_num,"备案号："+item.company_num.ifBlankTo("--"))
            .setText(R.id.tv_intime,"更新时间："+item.intime.ifBlankTo("--"))
            .setText(R.id.tv_beian_leixin,"备案类型："+item.company_type.ifBlankTo("--"))

    }
}
