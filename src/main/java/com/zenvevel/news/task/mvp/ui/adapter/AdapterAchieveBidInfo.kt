/*
 * Lists bid records, one row per AchieveBidInfoE, by binding its text fields to the views of the
 * bidinfo item layout.
 */
package com.zenvevel.news.task.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.news.R
import com.zenvevel.news.main.entity.AchieveBidInfoE

class AdapterAchieveBidInfo : BaseAdapter<AchieveBidInfoE>(R.layout.news_item_form_achieve_bidinfo) {

    /**
     * Runs for every row shown, and rewrites each view set here on every call, so a reused row
     * shows only the current item's values for those views.
     */
    override fun convert(helper: BaseViewHolder, item: AchieveBidInfoE) {
        helper.setText(R.id.tv_data_level, item.data_level)
            .setText(R.id.tv_wbid_company,item.wbid_company)
            .setText(R.id.tv_bid_type,item.bid_type)
            .setText(R.id.tv_bid_method,item.bid_method)
            .setText(R.id.tv_wbid_time,item.wbid_time)
            .setText(R.id.tv_wbid_money,item.wbid_money)
            .setText(R.id.tv_data_level,item.data_level)
            .setText(R.id.tv_wbid_doc_num,item.wbid_doc_num)
            .setText(R.id.tv_province_wbid_doc_num,item.province_wbid_doc_num)
    }
}
