/*
 * Binds sub-account rows with bypass_name and bypass_phone, and passes delete-button taps, at most
 * one per 500 ms, to onDel with the row's layout position and item.
 */
package com.zenvevel.news.invoice.mvp.ui.adapter

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.news.R
import com.zenvevel.news.invoice.QueryVipBypassList
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

class AdapterSubAccount : BaseAdapter<QueryVipBypassList>(R.layout.news_item_sub_account) {
    var onDel: ((Int, QueryVipBypassList) -> Unit)? = null

    override fun convert(helper: BaseViewHolder, item: QueryVipBypassList) {
        helper.setText(R.id.tvName, item.bypass_name)
        helper.setText(R.id.tvTel, item.bypass_phone)

        helper.getView<View>(R.id.btnDel).apply {
            RxView.clicks(this).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe({
                // No confirmation is asked here. If onDel is null, the tap does nothing.
                onDel?.invoke(helper.layoutPosition, item)
            }, { it.printStackTrace() })
        }
    }
}
