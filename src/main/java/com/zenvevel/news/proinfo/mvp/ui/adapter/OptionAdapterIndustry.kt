/*
 * Shows a list of strings as selectable chips where one item at a time can be selected, and shows
 * only the first eight unless expanded. convert highlights the row at selectPos and attaches a
 * click stream that moves selectPos and redraws every row, while getItemCount caps the rows
 * according to showMore.
 */
package com.zenvevel.news.proinfo.mvp.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.defaultValue
import com.zenvevel.news.R
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit
import kotlin.math.min

class OptionAdapterIndustry : BaseAdapter<String>(R.layout.news_option_item_industry) {

    var showMore: Boolean = false
    private val showMax: Int = 8
    /**
     * -1 means nothing is selected, since layout positions start at 0.
     */
    var selectPos: Int = -1

    override fun convert(helper: BaseViewHolder, item: String?) {
        val view = helper.getView<TextView>(R.id.tvOptionItemIndustry)
        view.isSelected = selectPos == helper.layoutPosition
        view.text = if (item?.startsWith("全部") == true) "全部" else item.defaultValue("")
        RxView.clicks(view).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(
                {
                    // Tapping the row that is already selected changes nothing.
                    helper.layoutPosition.takeIf { it != selectPos }?.let {
                        selectPos = it
                        notifyDataSetChanged()
                    }
                },
                {
                    it.printStackTrace()
                }
            )

    }

    // Collapsed mode shows at most showMax items
    override fun getItemCount(): Int {
        return if (showMore) data.size else min(data.size, showMax)
    }
}
