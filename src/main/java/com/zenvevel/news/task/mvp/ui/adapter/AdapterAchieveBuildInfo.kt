/*
 * Lists build records, one row per AchieveBuildInfoE, showing six of its text fields in the
 * buildinfo item layout.
 */
package com.zenvevel.news.task.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.news.R
import com.zenvevel.news.main.entity.AchieveBuildInfoE

class AdapterAchieveBuildInfo : BaseAdapter<AchieveBuildInfoE>(R.layout.news_item_form_achieve_buildinfo) {

    /**
     * Chains setText on the holder, each call returning it, to overwrite all six views whenever a
     * row is bound.
     */
    override fun convert(helper: BaseViewHolder, item: AchieveBuildInfoE) {
        helper.setText(R.id.tv_data_level, item.data_level)
            .setText(R.id.tv_province_build_num,item.province_build_num)
            .setText(R.id.tv_agreement_money,item.agreement_money)
            .setText(R.id.tv_area,item.area)
            .setText(R.id.tv_certify_time,item.certify_time)
            .setText(R.id.tv_build_num,item.build_num)
    }
}
