/*
 * Fills a row with an honesty record's title, author and publication time, each passed through
 * defaultValue with "--", using the news_item_company_prize layout.
 */
package com.zenvevel.news.task.mvp.ui.adapter

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.defaultValue
import com.zenvevel.news.R
import com.zenvevel.news.task.entity.SincerityByCompanyIdE

class AdapterEnterpriseHonesty : BaseAdapter<SincerityByCompanyIdE>(R.layout.news_item_company_prize) {

    override fun convert(helper: BaseViewHolder, item: SincerityByCompanyIdE) {
        helper.setText(R.id.tv_joinCompany, defaultValue(item.title, "--"))
        helper.setText(R.id.tv_type, defaultValue(item.author, "--"))
        helper.setText(R.id.tv_getTime, defaultValue(item.pubtime, "--"))
        // The colour is set on every bind, so the author text placed in tv_type always gets this
        // colour whatever the layout declares.
        helper.getView<TextView>(R.id.tv_type).setTextColor(Color.parseColor("#8E95A7"))
    }
}
