/*
 * Shows one person per row with three labelled fields (name, job and term of office), each passed
 * through ifBlankTo with "--".
 */
package com.zenvevel.news.task.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.extension.ifBlankTo
import com.zenvevel.news.R
import com.zenvevel.news.task.entity.PersonCQ

class AdapterCQPeople : BaseAdapter<PersonCQ>(R.layout.news_item_chongq_people) {
    override fun convert(helper: BaseViewHolder, item: PersonCQ) {
        helper.apply {
            // The view ids carry tunnel and structure names but receive the person's name, job and
            // time in that order.
            setText(R.id.tvTunnelName, "姓名：${item.personName.ifBlankTo("--")}")
            setText(R.id.tvStructureType, "职务：${item.job.ifBlankTo("--")}")
            setText(R.id.tvTunnelSize, "任职时间：${item.time.ifBlankTo("--")}")

        }
    }
}
