/*
 * Fills a company-achievement row with project name, company name, contract amount and handover
 * time, each passed through defaultValue with an empty fallback.
 */
package com.zenvevel.news.main.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.defaultValue
import com.zenvevel.news.R
import com.zenvevel.news.main.entity.AchieveE

/**
 * The ids tv_time and tv_pubman hold the amount and the handover time, not a time and a publisher.
 */
class AdapterAchieve : BaseAdapter<AchieveE>(R.layout.news_item_company_intelligence) {
    override fun convert(helper: BaseViewHolder, item: AchieveE) {
        helper
            .setText(R.id.tv_intelligence, defaultValue(item.projectname, ""))
            .setText(R.id.tv_number, defaultValue(item.companyname, ""))
            .setText(R.id.tv_time, "合同金额：" + defaultValue(item.contractprice, "") + "万元")
            .setText(R.id.tv_pubman, "交工时间：" + defaultValue(item.submittime, ""))
    }
}
