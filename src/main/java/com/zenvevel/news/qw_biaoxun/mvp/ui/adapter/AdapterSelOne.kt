/*
 * A single-select list of SelItem options. selPos remembers which row is selected. Tapping a
 * different row clears and redraws the old row, then marks and redraws the tapped row, then passes
 * the item to onSelClick. Tapping the row that is already selected does nothing, so the selection
 * can't be cleared this way. When showMore is false, at most showMax rows are shown.
 */
package com.zenvevel.news.qw_biaoxun.mvp.ui.adapter

import android.annotation.SuppressLint
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.extension.setSelect
import com.zenvevel.common.util.AppLog
import com.zenvevel.common.util.defaultValue
import com.zenvevel.news.R
import com.zenvevel.news.qwcls.SelItem
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

@SuppressLint("CheckResult")
class AdapterSelOne(layout: Int) : BaseAdapter<SelItem>(layout) {

    /**
     * Called only when the selection moves to a new row, never on a repeated tap.
     */
    var onSelClick: ((SelItem) -> Unit)? = null

    var selPos: Int? = null//记录选中项的位置

    /**
     * When false, the item count is capped at showMax (8).
     */
    var showMore = true
    private val showMax = 8

    override fun convert(helper: BaseViewHolder, item: SelItem) {
        helper.setText(R.id.tvName, if (item.isAll) "全部" else item.name.defaultValue(""))
        helper.setSelect(R.id.tvName, item.select)
        // Taps are throttled to one per 500 ms. The handler reads the row's position at tap time
        // rather than at bind time.
        RxView.clicks(helper.itemView)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                AppLog.e("selPos = $selPos, pos = ${helper.layoutPosition}")
                if (selPos == null || selPos != helper.layoutPosition) {
                    //未选中
                    if (selPos != null) {
                        // selPos is an index into data, so it must still point at a valid row when
                        // another row is tapped.
                        data[selPos!!].select = false
                        notifyItemChanged(selPos!!)
                    }
                    selPos = helper.layoutPosition
                    item.select = true
                    notifyItemChanged(helper.layoutPosition)
                    onSelClick?.invoke(item)
                }
            }, { it.printStackTrace() })
    }

    /**
     * With 20 items and showMore false, 8 rows are shown. With 3 items, 3 rows are shown.
     */
    override fun getItemCount(): Int = if (showMore) data.size else data.size.coerceAtMost(showMax)
}
