/*
 * Binds each item's text into a chip-like row with a delete icon, and tapping the icon removes
 * that entry from the adapter's list and redraws everything. The companion supplies a Flexbox
 * layout manager so the chips wrap left to right across lines. showEdl decides whether delete
 * icons appear at all.
 */
package com.zenvevel.news.comm.mvp.ui.adapter

import android.content.Context
import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.extension.visibleWith
import com.zenvevel.news.R
import com.zenvevel.news.comm.entity.MultipleData
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

class AdapterDelData<T : MultipleData> : BaseAdapter<T>(R.layout.news_item_del_data) {

    /**
     * When false, convert hides the delete icon on every row bound afterwards, so the user cannot
     * remove entries.
     */
    var showEdl = true

    override fun convert(holder: BaseViewHolder, data: T) {
        holder.setText(R.id.tv, data.getString())

        val ivDel = holder.getView<View>(R.id.ivDel)
        // throttleFirst passes the first tap and drops further taps within 500 ms, so a quick
        // double tap removes one item, not two.
        RxView.clicks(ivDel)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe({
                    data.let {
                        // layoutPosition is read when the tap arrives, so after earlier removals
                        // it points at the row's current slot rather than its slot at bind time.
                        getData().removeAt(holder.layoutPosition)
                        notifyDataSetChanged()
                    }
                }, { t -> t.printStackTrace() })

        ivDel.visibleWith(showEdl)

    }


    companion object {

        /**
         * Row direction with wrapping and start alignment lays the chips out like words in a
         * paragraph, each line filled from the left.
         */
        fun getLayoutManager(context: Context): FlexboxLayoutManager {
            val layoutManager = FlexboxLayoutManager(context)
            layoutManager.flexWrap = FlexWrap.WRAP
            layoutManager.flexDirection = FlexDirection.ROW
            layoutManager.alignItems = AlignItems.FLEX_START
            layoutManager.justifyContent = JustifyContent.FLEX_START
            return layoutManager
        }
    }

}
