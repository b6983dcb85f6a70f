/*
 * Fills each news_item_person_performance row from a PersonPerformance: the project name alone,
 * then the bid type and the manager, each after a label. Every field falls back to "--".
 */
package com.zenvevel.news.task.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.extension.ifBlankTo
import com.zenvevel.news.R
import com.zenvevel.news.qwcls.PersonPerformance

class AdapterPersonPerformance : BaseAdapter<PersonPerformance>(R.layout.news_item_person_performance) {
    override fun convert(helper: BaseViewHolder, it: PersonPerformance) {
        helper.setText(R.id.tvName, it.projectName.ifBlankTo("--"))
                .setText(R.id.tvType, "招标类型：${it.bidType.ifBlankTo("--")}")
                .setText(R.id.tvManager, "项目经理：${it.manager.ifBlankTo("--")}")
    }

}
