/*
 * Binds a qualification certificate row with the certificate name, number and issuer, plus
 * labelled issue and expiry dates. Each field goes through ifBlankTo("--").
 */
package com.zenvevel.news.task.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.extension.ifBlankTo
import com.zenvevel.news.R
import com.zenvevel.news.task.entity.IntelligenceE

class AdapterQualificationInfo: BaseAdapter<IntelligenceE>(R.layout.news_item_qualification_information){
    override fun convert(helper: BaseViewHolder, item: IntelligenceE) {
        // The issue and expiry labels are joined with + in front of the ifBlankTo result, and the
        // other three fields show bare.
        helper.setText(R.id.tv_intelligence,item.intelligence.ifBlankTo("--"))
            .setText(R.id.tv_number,item.number.ifBlankTo("--"))
            .setText(R.id.tv_pubman,item.pubman.ifBlankTo("--"))
            .setText(R.id.tv_start_time,"发证时间："+item.start_time.ifBlankTo("--"))
            .setText(R.id.tv_end_time,"到期时间："+item.end_time.ifBlankTo("--"))
    }
}
