/*
 * Shows sectioned company-info entries. Header rows carry a section title and a divider, and
 * content rows show a HomeItem's name, icon and count. countLabel can replace the count text, and
 * retryCount can take a tap before onClick receives the item's intent.
 */
package com.zenvevel.news.main.mvp.ui.adapter

import android.content.Intent
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.news.R
import com.zenvevel.news.entity.HomeItem
import com.zenvevel.news.entity.HomeSection

class AdapterCompanyInfo(
    data: MutableList<HomeSection>,
    private val countLabel: ((HomeItem?) -> String)? = null,
    private val retryCount: ((HomeItem) -> Boolean)? = null,
    private val onClick: ((Intent?) -> Unit)? = null,
) : BaseSectionQuickAdapter<HomeSection, BaseViewHolder>(
    R.layout.news_item_company_info_content,
    R.layout.news_item_company_info_header, data
) {
    override fun convertHead(helper: BaseViewHolder?, item: HomeSection?) {
        // The content view shows only for a non-empty header, and the divider is made invisible on
        // the first row.
        helper?.setGone(R.id.content, !item?.header.isNullOrEmpty())
            ?.setText(R.id.headerTitle, item?.header ?: "")
            ?.setVisible(R.id.line, helper.layoutPosition != 0)
    }

    override fun convert(helper: BaseViewHolder, item: HomeSection?) {
        helper.setText(R.id.tvTitle, item?.t?.name ?: "")
            .setImageResource(R.id.icon, item?.t?.icon ?: 0)
            .setText(R.id.tvNum, countLabel?.invoke(item?.t) ?: (item?.t?.num ?: 0).toString())
        helper.itemView.setOnClickListener {
            // A true result from retryCount consumes the tap. A null item, a missing callback or
            // false falls through to onClick, which may then receive a null intent.
            if (item?.t != null && retryCount?.invoke(item.t) == true) {
                // click handled by retryCount
            } else {
                onClick?.invoke(item?.t?.intent)
            }
        }
    }
}
