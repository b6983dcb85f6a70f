/*
 * Shows one AnalysisE per row as a logo loaded through GlideUtil, the company name, the registered
 * capital and the address. "暂无" is passed as the fallback for the text fields.
 */
package com.zenvevel.news.task.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.extension.ifBlankTo
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.common.util.addPrefixAndSuffix
import com.zenvevel.news.R
import com.zenvevel.news.task.entity.AnalysisE

class AnalysisAdapter : BaseAdapter<AnalysisE>(R.layout.news_item_analysis) {
    override fun convert(helper: BaseViewHolder, item: AnalysisE) {
        GlideUtil.display(mContext, item.logoUrl.ifBlankTo(), helper.getView(R.id.ivPic))
        helper.setText(R.id.tvTitle, item.companyName.ifBlankTo("暂无"))
            .setText(R.id.tv_money, "注册资金：" + item.capitalMoney.addPrefixAndSuffix("", "万元", "暂无"))
            .setText(R.id.tv_address, item.address.ifBlankTo("暂无"))
    }
}
