/*
 * Lists check records, one row per AchieveCheckInfoE, placing seven text fields, including the
 * check organization and the finish and register times, into the checkinfo item layout.
 */
package com.zenvevel.news.task.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.news.R
import com.zenvevel.news.main.entity.AchieveCheckInfoE

class AdapterAchieveCheckInfo : BaseAdapter<AchieveCheckInfoE>(R.layout.news_item_form_achieve_checkinfo) {

    /**
     * View ids and item fields pair one to one, so a new column needs both a view in the layout
     * and a setText call here.
     */
    override fun convert(helper: BaseViewHolder, item: AchieveCheckInfoE) {
        helper.setText(R.id.tv_data_level, item.data_level)
            .setText(R.id.tv_build_check_doc_num, item.build_check_doc_num)
            .setText(R.id.tv_province_build_check_doc_num, item.province_build_check_doc_num)
            .setText(R.id.tv_build_check_organization, item.build_check_organization)
            .setText(R.id.tv_is_check_once, item.is_check_once)
            .setText(R.id.tv_check_finish_time, item.check_finish_time)
            .setText(R.id.tv_register_time, item.register_time)
    }
}
