/*
 * Renders one TalentType as a selectable row and flips its isSel flag in place when the row is
 * tapped, then redraws the row so the icon follows the flag.
 */
package com.zenvevel.news.qw_rencai.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.extension.setSelect
import com.zenvevel.news.R
import com.zenvevel.news.qw_rencai.TalentType
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

class TalentAdapterWelfareChoose : BaseAdapter<TalentType>(R.layout.news_talent_item_welfare_choose) {

    override fun convert(helper: BaseViewHolder, item: TalentType) {
        helper.run {
            setText(R.id.tvTypeValue, item.type)
            setSelect(R.id.iconType, item.isSel)
            // throttleFirst keeps only the first click in each 500 ms window, so a quick double
            // tap flips the flag once, not twice. notifyItemChanged reruns convert, which
            // reapplies setSelect from the new value.
            RxView.clicks(helper.itemView).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
                item.isSel = !item.isSel
                notifyItemChanged(helper.layoutPosition)
            }, {
                it.printStackTrace()
            })
        }
    }
}
