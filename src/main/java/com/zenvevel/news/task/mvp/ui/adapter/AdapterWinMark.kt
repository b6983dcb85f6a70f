/*
 * Shows a WinMarkE row as its company name and count, and passes row taps to onClick along with
 * that row's item.
 */
package com.zenvevel.news.task.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.extension.orZero
import com.zenvevel.news.R
import com.zenvevel.news.task.entity.WinMarkE
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

class AdapterWinMark : BaseAdapter<WinMarkE>(R.layout.news_item_win_mark) {
    var onClick: ((data: WinMarkE) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, data: WinMarkE) {
        holder.setText(R.id.tv1, data.company ?: "")
        holder.setText(R.id.tv2, data.count.orZero().toString())
        // throttleFirst lets the first tap through and drops further taps for 500 ms, so a quick
        // double tap calls onClick once. Stream errors are only printed.
        RxView.clicks(holder.itemView)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                onClick?.invoke(data)
            }, {
                it.printStackTrace()
            })
    }
}
