/*
 * Shows agreement records as a list, one row per AchieveAgreementInfoE, copying seven of its text
 * fields into the TextViews of the agreement item layout.
 */
package com.zenvevel.news.task.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.news.R
import com.zenvevel.news.main.entity.AchieveAgreementInfoE

class AdapterAchieveAgreementInfo : BaseAdapter<AchieveAgreementInfoE>(R.layout.news_item_form_achieve_agreement) {

    /**
     * Each setText returns the holder, so the calls chain; writing every view on each bind keeps a
     * recycled row from showing an earlier item's text.
     */
    override fun convert(helper: BaseViewHolder, item: AchieveAgreementInfoE) {
        helper.setText(R.id.tv_data_level,item.date_level)
            .setText(R.id.tv_province_agreement_num,item.province_agreement_num)
            .setText(R.id.tv_agreement_type,item.agreement_type)
            .setText(R.id.tv_agreement_register_num,item.agreement_register_num)
            .setText(R.id.tv_agreement_money,item.agreement_money)
            .setText(R.id.tv_bid_company,item.bid_company)
            .setText(R.id.tv_wbid_company,item.wbid_company)
    }
}
