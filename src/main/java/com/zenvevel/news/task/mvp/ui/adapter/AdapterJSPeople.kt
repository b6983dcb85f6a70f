/*
 * Binds JSPerson rows into news_item_jiang_su_people, prefixing name, job, start time and end time
 * each with a fixed Chinese label.
 */
package com.zenvevel.news.task.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.extension.ifBlankTo
import com.zenvevel.news.R
import com.zenvevel.news.task.entity.JSPerson

class AdapterJSPeople : BaseAdapter<JSPerson>(R.layout.news_item_jiang_su_people) {

    override fun convert(helper: BaseViewHolder, item: JSPerson) {
        // Each value goes through ifBlankTo with "--" before concatenation, so the label is always
        // written with some text after it.
        helper.setText(R.id.tvTunnelName, "姓名："+item.personName.ifBlankTo("--"))
        helper.setText(R.id.tvStructureType, "职务："+item.job.ifBlankTo("--"))
        helper.setText(R.id.tvStartTime, "开始时间："+item.startTime.ifBlankTo("--"))
        helper.setText(R.id.tvEndTime, "结束时间："+item.endTime.ifBlankTo("--"))
    }
}
