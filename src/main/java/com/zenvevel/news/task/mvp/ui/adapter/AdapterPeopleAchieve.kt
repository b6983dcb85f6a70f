/*
 * Binds each AchieveE into a news_item_proposed_project row: the project name, the contract price
 * between a label and the 万元 unit, and the submit time, all with no fallback text.
 */
package com.zenvevel.news.task.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.news.R
import com.zenvevel.news.main.entity.AchieveE

class AdapterPeopleAchieve : BaseAdapter<AchieveE>(R.layout.news_item_proposed_project) {
    override fun convert(helper: BaseViewHolder, it: AchieveE) {
        helper.setText(R.id.contentTv, it.projectname)
                .setText(R.id.industryTv, "合同金额：" + it.contractprice + "万元")
                .setText(R.id.timeTv, it.submittime)
    }

}
