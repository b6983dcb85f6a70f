/*
 * Binds each EnterpriseHonorE row into news_item_company_prize: projectNmae, type and getTime each
 * go through ifBlankTo with "--" as fallback. Taps on tv_joinCompany are routed to the adapter's
 * item-child click listener, not a whole-row listener.
 */
package com.zenvevel.news.task.mvp.ui.adapter

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.extension.ifBlankTo
import com.zenvevel.news.R
import com.zenvevel.news.task.entity.EnterpriseHonorE

class AdapterEnterpriseHonor : BaseAdapter<EnterpriseHonorE>(R.layout.news_item_company_prize) {

    override fun convert(helper: BaseViewHolder, item: EnterpriseHonorE) {
        helper.setText(R.id.tv_joinCompany, item.projectNmae.ifBlankTo("--"))
        helper.setText(R.id.tv_type, item.type.ifBlankTo("--"))
        helper.setText(R.id.tv_getTime, item.getTime.ifBlankTo("--"))
        // Colours are reapplied on every bind, so a recycled holder always shows these fixed
        // colours.
        helper.getView<TextView>(R.id.tv_type).setTextColor(Color.parseColor("#FF039C"))
        helper.getView<TextView>(R.id.tv_joinCompany).setTextColor(Color.parseColor("#004df1"))
        helper.addOnClickListener(R.id.tv_joinCompany)
    }

}
