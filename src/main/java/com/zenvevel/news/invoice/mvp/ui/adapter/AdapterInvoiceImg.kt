/*
 * Shows one image per row: convert passes each string item, with the row's img ImageView, to
 * GlideUtil.display.
 */
package com.zenvevel.news.invoice.mvp.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.news.R

class AdapterInvoiceImg : BaseAdapter<String>(R.layout.news_item_invoice_img) {

    override fun convert(helper: BaseViewHolder, item: String) {
        GlideUtil.display(mContext, item, helper.getView<ImageView>(R.id.img))
    }
}
