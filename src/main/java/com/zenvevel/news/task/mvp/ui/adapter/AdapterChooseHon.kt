/*
 * Binds each HonorTypeE to a row showing honor_name, with the background tint and text colour
 * chosen by isSelect, and passes throttled row clicks to onClick. Nothing here changes isSelect,
 * so the row's look changes only when the caller updates the item and the row is rebound.
 */
package com.zenvevel.news.task.mvp.ui.adapter

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.news.R
import com.zenvevel.news.task.entity.HonorTypeE
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

class AdapterChooseHon : BaseAdapter<HonorTypeE>(R.layout.news_item_choose_address) {

    /**
     * Null until the caller sets it, and clicks made while it is null are dropped. It receives the
     * item and that row's layoutPosition at click time.
     */
    var onClick: ((HonorTypeE, Int) -> Unit)? = null

    /**
     * Both filters are built once and shared by every row. SRC_IN tints the item's background
     * drawable only where it is opaque, instead of swapping it.
     */
    private val selectBg = PorterDuffColorFilter(Color.parseColor("#0041CF"), PorterDuff.Mode.SRC_IN)
    private val unSelectBg = PorterDuffColorFilter(Color.parseColor("#E2E8EE"), PorterDuff.Mode.SRC_IN)

    override fun convert(holder: BaseViewHolder, data: HonorTypeE) {
        //显示
        holder.getView<TextView>(R.id.value).run {
            text = data.honor_name
            val colorMainBlue = R.color.color_main_blue
            // Both branches assign a filter because a recycled row keeps whichever filter it was
            // last given.
            background.colorFilter = if (data.isSelect) selectBg else unSelectBg
            setTextColor(if (data.isSelect) Color.WHITE else Color.parseColor("#131D36"))
        }

        //事件
        holder.itemView.run {
            // throttleFirst passes the first click and drops any others within 500 ms, so a quick
            // double tap calls onClick once.
            RxView.clicks(this)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe({
                    onClick?.invoke(data, holder.layoutPosition)
                }, {
                    it.printStackTrace()
                })
        }
    }

}
