/*
 * Shows labelled items as rows with a delete icon; a tap on the icon removes that row from the
 * adapter's list and redraws. showEdl switches the icon's visibility, and getLayoutManager
 * supplies a wrapping layout for the list.
 */
package com.zenvevel.news.taskassay.mvp.ui.adapter

import android.content.Context
import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.extension.visibleWith
import com.zenvevel.news.R
import com.zenvevel.news.taskassay.mvp.ui.dialog.MultipleItem
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

class AdapterDelItem<T : MultipleItem> :
    BaseAdapter<T>(R.layout.news_item_del_data) {

    /**
     * Read on each bind, so a change applies only to rows bound afterwards.
     */
    var showEdl = true;

    override fun convert(holder: BaseViewHolder, data: T) {
        holder.setText(R.id.tv, data.string)
        RxView.clicks(holder.getView<View>(R.id.ivDel))
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                // this.data is the adapter's list, not the bound item; layoutPosition is read when
                // the tap fires, so it names the row's current place.
                this.data.removeAt(holder.layoutPosition)
                notifyDataSetChanged()
            }, {
                it.printStackTrace()
            })

        holder.getView<View>(R.id.ivDel).visibleWith(showEdl)
    }

    companion object {
        fun getLayoutManager(context: Context): FlexboxLayoutManager {
            return FlexboxLayoutManager(context).apply {
                // Items fill a row left to right and wrap to the next row when full, packed to the
                // start.
                flexWrap = FlexWrap.WRAP
                flexDirection = FlexDirection.ROW
                alignItems = AlignItems.FLEX_START
                justifyContent = JustifyContent.FLEX_START
            }
        }

    }
}
