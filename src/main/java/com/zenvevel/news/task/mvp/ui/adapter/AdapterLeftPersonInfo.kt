/*
 * Shows one person per row as name, role and appointment date, with "--" passed to ifBlankTo for
 * each.
 */
package com.zenvevel.news.task.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.extension.ifBlankTo
import com.zenvevel.news.R
import com.zenvevel.news.task.entity.LeftPerson

class AdapterLeftPersonInfo : BaseAdapter<LeftPerson>(R.layout.news_item_left_person_info) {
    override fun convert(helper: BaseViewHolder, item: LeftPerson) {
        // setText returns the holder, so the three labelled lines are set in one chain.
        helper.setText(R.id.tvPersonName, "姓名：${item.name.ifBlankTo("--")}")
                .setText(R.id.tvPersonJob, "单人岗位或专业负责人：${item.job.ifBlankTo("--")}")
                .setText(R.id.tvDateOfAppointment, "任职日期：${item.time.ifBlankTo("--")}")
    }
}
