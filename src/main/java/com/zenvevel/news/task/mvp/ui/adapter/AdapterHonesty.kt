/*
 * Lists HonestyListE rows with companyname and count, and forwards a row tap to the onClick
 * callback.
 */
package com.zenvevel.news.task.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.extension.orZero
import com.zenvevel.news.R
import com.zenvevel.news.task.entity.HonestyListE
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

class AdapterHonesty : BaseAdapter<HonestyListE>(R.layout.news_item_honesty_list) {


    /**
     * Assigned by the owner; while it is null, taps do nothing.
     */
    var onClick: ((data: HonestyListE) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, data: HonestyListE) {
        holder.setText(R.id.tv1, data.companyname ?: "")
        // count goes through orZero before toString, so tv2 gets numeric text.
        holder.setText(R.id.tv2, data.count.orZero().toString())
        // throttleFirst lets the first click through and drops further clicks within 500 ms, so a
        // double tap fires onClick once; errors are only printed.
        RxView.clicks(holder.itemView).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe({ onClick?.invoke(data) }, { e -> e.printStackTrace() })
    }
}
