/*
 * Lists completed-project records, one row per AchieveCompletedInfoE, writing seven of its text
 * fields, such as actual cost, area and completion time, into the completed item layout.
 */
package com.zenvevel.news.task.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.news.R
import com.zenvevel.news.main.entity.AchieveCompletedInfoE

class AdapterAchieveCompletedInfo : BaseAdapter<AchieveCompletedInfoE>(R.layout.news_item_form_achieve_completed) {

    /**
     * Each setText returns the holder, letting the calls chain, and all seven views are reset on
     * every bind.
     */
    override fun convert(helper: BaseViewHolder, item: AchieveCompletedInfoE) {
        helper.setText(R.id.tv_data_level, item.data_level)
            .setText(R.id.tv_province_completed_num, item.province_completed_num)
            .setText(R.id.tv_actual_building_cost, item.actual_building_cost)
            .setText(R.id.tv_actual_area, item.actual_area)
            .setText(R.id.tv_actaul_completed_time, item.actaul_completed_time)
            .setText(R.id.tv_completed_check_num, item.completed_check_num)
            .setText(R.id.tv_build_licence_num, item.build_licence_num)
    }
}
