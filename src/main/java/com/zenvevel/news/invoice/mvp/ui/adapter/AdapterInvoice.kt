/*
 * Binds invoice header rows in one of two modes picked by type: 0 shows each item's default flag,
 * and 1 lets the user pick a single row, kept in each item's check field. Taps on the edit, delete
 * and set-default buttons pass at most one tap per 500 ms to the optional callbacks, with the
 * row's layout position and item. Delete asks for confirmation first.
 */
package com.zenvevel.news.invoice.mvp.ui.adapter

import android.util.SparseIntArray
import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.util.MultiTypeDelegate
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.news.R
import com.zenvevel.news.invoice.QueryVipInvoiceList
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

class AdapterInvoice : BaseAdapter<QueryVipInvoiceList>(R.layout.news_item_invoice) {
    /**
     * Mode shared by every row. getItemType returns it for all items, so the whole list uses one
     * layout. convert reads it on each bind, so set it before rows are bound.
     */
    var type = 0
    /**
     * Each callback gets the row's layout position and item. If a callback is null, its button
     * gets no click subscription at all.
     */
    var onEdit: ((Int, QueryVipInvoiceList) -> Unit)? = null
    var onDelete: ((Int, QueryVipInvoiceList) -> Unit)? = null
    var onSetDefault: ((Int, QueryVipInvoiceList) -> Unit)? = null

    init {
        SparseIntArray().apply {
            // Keys match the values type can take: 0 selects the list layout and 1 the choose
            // layout.
            put(0, R.layout.news_item_invoice)
            put(1, R.layout.news_item_invoice_choose)
            multiTypeDelegate = object : MultiTypeDelegate<QueryVipInvoiceList>(this) {
                override fun getItemType(t: QueryVipInvoiceList): Int {
                    return type
                }
            }
        }
    }

    override fun convert(helper: BaseViewHolder, item: QueryVipInvoiceList) {
        // Check icon: default flag in list mode, current selection in choose mode
        if (type == 0) {
            helper.getView<View>(R.id.iconCheck).isSelected = item.invoice_default == 1
        }
        if (type == 1) {
            helper.getView<View>(R.id.iconCheck).isSelected = item.check
        }
        helper.setText(R.id.tvName, item.invoice_title)
        helper.setText(R.id.tvTaxNo, item.invoice_tax)

        // A tap on a row whose invoice_default is already 1 is ignored, so the callback only fires
        // for rows that are not yet default.
        onSetDefault?.let { callback ->
            helper.getView<View>(R.id.btnDefAddress)?.apply {
                // throttleFirst passes the first tap and drops the rest for 500 ms. With taps at
                // 0, 200 and 600 ms, the callback fires for the first and third.
                RxView.clicks(this).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe({
                    if (item.invoice_default != 1) {
                        callback.invoke(helper.layoutPosition, item)
                    }
                }, { it.printStackTrace() })
            }
        }

        onEdit?.let { callback ->
            helper.getView<View>(R.id.btnEdit)?.apply {
                RxView.clicks(this).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe({
                    callback.invoke(helper.layoutPosition, item)
                }, { it.printStackTrace() })
            }
        }

        onDelete?.let { callback ->
            helper.getView<View>(R.id.btnDel)?.apply {
                RxView.clicks(this).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe({
                    DialogUtil.showAskDialog(mContext, "是否确认删除该发票抬头？", object : DialogUtil.ConfirmListener {
                        override fun onConfirm() {
                            // Runs only from onConfirm, so the delete callback waits for the user
                            // to confirm.
                            callback.invoke(helper.layoutPosition, item)
                        }
                    }, ensureStr = "确认")
                }, { it.printStackTrace() })
            }
        }

        if (type == 1) {
            // The default tag is shown only for the item whose invoice_default is 1.
            helper.setGone(R.id.tvDef, item.invoice_default == 1)

            helper.itemView.apply {
                RxView.clicks(this).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe({
                    // Every item is cleared before this one is marked, so at most one is checked.
                    // notifyDataSetChanged then rebinds all rows so each check icon matches.
                    mData.forEach { it.check = false }
                    item.check = true
                    notifyDataSetChanged()
                }, { it.printStackTrace() })
            }
        }
    }
}
