/*
 * Binds a credit company record to a row showing logo, name, registered capital and address, and
 * substitutes a placeholder string when a value is blank.
 */
package com.zenvevel.news.task.mvp.ui.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.extension.ifBlankTo
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.common.util.addPrefixAndSuffix
import com.zenvevel.news.R
import com.zenvevel.news.qwcls.CreditCompanyE

class CreditSisAdapter : BaseAdapter<CreditCompanyE>(R.layout.news_item_analysis) {
    override fun convert(helper: BaseViewHolder, item: CreditCompanyE) {
        GlideUtil.display(mContext, item.logourl.ifBlankTo(), helper.getView<ImageView>(R.id.ivPic))
        // The same placeholder is passed as the third argument to addPrefixAndSuffix, so a blank
        // capital also falls back to it.
        helper.setText(R.id.tvTitle, item.company_name.ifBlankTo("暂无"))
                .setText(R.id.tv_money, "注册资金：${item.capital_money.addPrefixAndSuffix("", "万元", "暂无")}")
                .setText(R.id.tv_address, item.address.ifBlankTo("暂无"))
    }
}
