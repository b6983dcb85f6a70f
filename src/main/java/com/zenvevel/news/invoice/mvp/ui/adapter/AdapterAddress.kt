/*
 * Binds consignee address rows for a RecyclerView in one of two modes set by type. In mode 0 the
 * check icon shows whether the address is the default, and in mode 1 it shows the item's check
 * flag. Button clicks go to the optional callbacks, at most one per 500 ms, with the row's current
 * layout position. In mode 1, tapping a row makes it the single checked item.
 */
package com.zenvevel.news.invoice.mvp.ui.adapter

import android.util.SparseIntArray
import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.util.MultiTypeDelegate
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.news.R
import com.zenvevel.news.invoice.QueryVipConsigneeList
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

class AdapterAddress : BaseAdapter<QueryVipConsigneeList>(mutableListOf()) {

    /**
     * Mode key into the layout table in init: 0 selects the address-list layout, 1 selects the
     * choose layout. It is read on every bind, so set it before data is shown.
     */
    var type = 0

    /**
     * Callbacks are read when a row binds, so one assigned later reaches only rows bound after it.
     */
    var onSetDefault: ((Int, QueryVipConsigneeList) -> Unit)? = null
    var onEdit: ((Int, QueryVipConsigneeList) -> Unit)? = null
    var onDelete: ((Int, QueryVipConsigneeList) -> Unit)? = null


    init {
        val sparseIntArray = SparseIntArray()
        sparseIntArray.put(0, R.layout.news_item_address)
        sparseIntArray.put(1, R.layout.news_item_address_choose)

        multiTypeDelegate = object : MultiTypeDelegate<QueryVipConsigneeList>(sparseIntArray) {
            // Ignores the item, so every row shares one layout, and changing type switches all
            // rows at their next bind.
            override fun getItemType(t: QueryVipConsigneeList): Int {
                return type
            }
        }
    }

    override fun convert(helper: BaseViewHolder, item: QueryVipConsigneeList) {
        if (type == 0)
            helper.getView<View>(R.id.iconCheck).isSelected = item.consignee_staus == 1
        if (type == 1)
            helper.getView<View>(R.id.iconCheck).isSelected = item.check

        helper.setText(R.id.tvName, item.consignee_name)
        helper.setText(R.id.tvTel, item.consignee_phone)
        helper.setText(R.id.tvAddress, item.consignee_addr)

        onSetDefault?.let { click ->
            helper.getView<View>(R.id.btnDefAddress)?.let {
                RxView.clicks(it).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
                    // A row that is already the default (status 1) doesn't fire the callback.
                    if (item.consignee_staus != 1)
                        click(helper.layoutPosition, item)
                }, { it.printStackTrace() })
            }
        }

        onEdit?.let { click ->
            helper.getView<View>(R.id.btnEdit)?.let {
                RxView.clicks(it).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
                    click(helper.layoutPosition, item)
                }, { it.printStackTrace() })
            }
        }

        onDelete?.let { click ->
            helper.getView<View>(R.id.btnDel)?.let {
                RxView.clicks(it).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
                    click(helper.layoutPosition, item)
                }, { it.printStackTrace() })
            }
        }

        if (type == 1) {
            // The default tag is shown only when status is 1 and is hidden otherwise.
            helper.setGone(R.id.tvDef, item.consignee_staus == 1)

            // Tapping an item makes it the only checked address
            helper.itemView.run {
                RxView.clicks(this).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
                    // Clears every flag first so that exactly one item ends up checked, then
                    // rebinds all rows to redraw their icons.
                    mData.forEach {
                        it.check = false
                    }
                    item.check = true
                    notifyDataSetChanged()
                }, { it.printStackTrace() })
            }
        }
    }
}
