/*
 * Shows a public opinion entry in the company-prize item layout, putting title, author and publish
 * time into tv_joinCompany, tv_type and tv_getTime. Each of the three is passed "--" as its
 * fallback.
 */
package com.zenvevel.news.task.mvp.ui.adapter

import android.graphics.Color
import android.widget.TextView

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.defaultValue
import com.zenvevel.news.R
import com.zenvevel.news.qwcls.PublicOpinion

class AdapterPublicOpinion : BaseAdapter<PublicOpinion>(R.layout.news_item_company_prize) {

    override fun convert(helper: BaseViewHolder, item: PublicOpinion) {
        helper.setText(R.id.tv_joinCompany, item.title.defaultValue("--"))
        helper.setText(R.id.tv_type, item.author.defaultValue("--"))
        helper.setText(R.id.tv_getTime, item.pubTime.defaultValue("--"))
        // The author colour is set on every bind, so a recycled row always gets this grey whatever
        // the layout or an earlier bind had set.
        helper.getView<TextView>(R.id.tv_type).setTextColor(Color.parseColor("#8E95A7"))
    }

}
