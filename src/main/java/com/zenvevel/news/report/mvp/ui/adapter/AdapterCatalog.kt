/*
 * Binds catalog entries into news_item_catalog rows, writing each name into tvName.
 */
package com.zenvevel.news.report.mvp.ui.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.news.R
import com.zenvevel.news.report.entity.CatalogEntity

class AdapterCatalog : BaseAdapter<CatalogEntity>(R.layout.news_item_catalog) {

    override fun convert(helper: BaseViewHolder, item: CatalogEntity) {
        val position = helper.layoutPosition
        helper.setText(R.id.tvName, item.catalog)

        // The selected state is set in both branches, so a recycled row never keeps the highlight
        // of the entry it showed before.
        val tvName = helper.getView<TextView>(R.id.tvName)
        if (item.select){
            tvName.isSelected=true
        }else{
            tvName.isSelected=false
        }
    }
}
