/*
 * Binds followed-company rows. Each field gets a Chinese label prefix, and a blank name, legal
 * person, founding date or address shows "--". Follow-button taps reach the item-child click
 * listener.
 */
package com.zenvevel.news.search.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.extension.ifBlankTo
import com.zenvevel.news.R
import com.zenvevel.news.personalcenter.entity.FocusCompanyE

class AdapterFouceCompany: BaseAdapter<FocusCompanyE>(R.layout.news_item_focus_company)  {
    override fun convert(helper: BaseViewHolder, item: FocusCompanyE) {
        // Capital and credit code are joined as they are, with no "--" fallback. Capital is always
        // followed by the 万元 unit.
        helper.setText(R.id.tvTitle, item.company_name.ifBlankTo("--"))
            .setText(R.id.tv_intell_count, "注册资本："+item.capital_money+"万元")
            .setText(R.id.tv_social_credit_code, "统一社会信用代码："+item.creditCode)
            .setText(R.id.tv_legal, "法人："+item.person.ifBlankTo("--"))
            .setText(R.id.tv_date_esta, "成立时间："+item.date_esta.ifBlankTo("--"))
            .setText(R.id.tv_address, "注册地："+item.login_address.ifBlankTo("--"))
            .addOnClickListener(R.id.btnAttention)

    }
}
