/*
 * Shows AreaE options as selectable text cells. A tap flips that item's isSelect flag and redraws
 * just that row. Selections are independent, so several items can be selected at once.
 */
package com.zenvevel.news.proinfo.mvp.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.news.R
import com.zenvevel.news.task.entity.AreaE
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

class OptionAdapterCity : BaseAdapter<AreaE>(R.layout.news_option_item_city) {
    override fun convert(helper: BaseViewHolder, item: AreaE) {
        val tv = helper.getView<TextView>(R.id.tvOptionItemCity).apply {
            isSelected = item.isSelect
            // Any selectData starting with "全部" is shown as just "全部".
            text = item.selectData.run {
                if (startsWith("全部")) "全部" else this
            }
        }
        RxView.clicks(tv)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                item.isSelect = !item.isSelect
                notifyItemChanged(helper.layoutPosition)
            }, {
                it.printStackTrace()
            })
    }
}
