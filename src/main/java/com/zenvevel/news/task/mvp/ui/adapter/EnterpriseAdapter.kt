/*
 * Binds company search results to rows, highlights the current search keyword in each title and
 * chooses a tag icon from the follow status. The keyword is stored in the adapter and read during
 * every bind.
 */
package com.zenvevel.news.task.mvp.ui.adapter

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.extension.fuzzySearchColor
import com.zenvevel.common.extension.ifBlankTo
import com.zenvevel.news.R
import com.zenvevel.news.main.entity.GetCompanyByNameE

class EnterpriseAdapter : BaseAdapter<GetCompanyByNameE>(R.layout.news_item_infrastructure_enterprise) {
    /**
     * Changing it does not rebind existing rows; the new value applies the next time convert runs
     * for a row.
     */
    private var keyWords: String = ""

    fun setKeyWords(keyWords: String) {
        this.keyWords = keyWords
    }

    override fun convert(helper: BaseViewHolder, item: GetCompanyByNameE) {
        // tvTitle is set twice, and the later fuzzySearchColor result replaces the plain name. The
        // templated fields are inserted as they are, so a null value would appear as the text
        // null.
        helper.setText(R.id.tvTitle, item.company_name.ifBlankTo())
                .setText(R.id.tv_social_credit_code, "统一社会信用代码：${item.creditCode}")
                .setText(R.id.tv_legal, "法人：${item.person}")
                .setText(R.id.tv_intell_count, "注册资本：${item.capital_money}万元")
                .setText(R.id.tv_date_esta, "成立时间：${item.date_esta}")
                .setText(R.id.tv_address, "注册地：${item.login_address}")
                .setText(R.id.tv_status, item.status)
                .setGone(R.id.tv_status, !item.status.isNullOrBlank())
                .setText(R.id.tvTitle, item.company_name.fuzzySearchColor(mContext, keyWords))
        // Only a value of 1 shows the followed icon; every other value uses the default tag.
        if (item.focus_status == 1) {
            helper.setImageDrawable(R.id.iv_company_tag, ContextCompat.getDrawable(mContext, R.mipmap.iv_follow_com))
        } else {
            helper.setImageDrawable(R.id.iv_company_tag, ContextCompat.getDrawable(mContext, R.mipmap.icon_company_tag))
        }
    }
}
