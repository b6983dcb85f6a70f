/*
 * Shows selectable area chips and reports taps together with the row position. Each bind colours
 * the chip's background and text from the item's isSelect flag, using one of two shared colour
 * filters. The adapter never changes isSelect itself, so the owner must update the items and
 * refresh the list for a tap to show as selected.
 */
package com.zenvevel.news.task.mvp.ui.adapter

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.news.R
import com.zenvevel.news.task.entity.FindAreaE
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

class AdapterChooseAddress : BaseAdapter<FindAreaE>(R.layout.news_item_choose_address) {

    /**
     * Receives the tapped area and its current layout position, which the owner can use to change
     * isSelect on the right item.
     */
    var onClick: ((FindAreaE, Int) -> Unit)? = null

    /**
     * Both filters are built once and shared by all rows. SRC_IN draws the filter colour only
     * where the background is opaque, so the chip keeps its shape.
     */
    private val selectBg =
        PorterDuffColorFilter(Color.parseColor("#C00005"), PorterDuff.Mode.SRC_IN)
    private val unSelectBg =
        PorterDuffColorFilter(Color.parseColor("#E2E8EE"), PorterDuff.Mode.SRC_IN)

    override fun convert(holder: BaseViewHolder, data: FindAreaE) {
        holder.getView<TextView>(R.id.value).run {
            text = data.name
            // The filter is set again on every bind, so a recycled chip does not keep the colour
            // of the row it showed before.
            background.colorFilter = if (data.isSelect) selectBg else unSelectBg
            // Selected chips get white text on the red filter, and the others get dark text on the
            // grey one.
            setTextColor(if (data.isSelect) Color.WHITE else Color.parseColor("#131D36"))
            RxView.clicks(holder.itemView) // 绑定点击控件
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe({
                    // The position is read when the tap happens rather than at bind time, so it
                    // matches the row's place in the list at that moment.
                    onClick?.invoke(data, holder.layoutPosition)
                }, { it.printStackTrace() })
        }
    }
}
