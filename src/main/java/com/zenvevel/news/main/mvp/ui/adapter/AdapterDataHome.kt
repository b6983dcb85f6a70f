/*
 * Shows HomeItem entries as title-and-icon rows and passes taps to the optional onClick callback.
 */
package com.zenvevel.news.main.mvp.ui.adapter

import android.content.Intent
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.news.R
import com.zenvevel.news.entity.HomeItem

class AdapterDataHome(data: List<HomeItem>, private val onClick: ((HomeItem?, Intent?) -> Unit)? = null) : BaseAdapter<HomeItem>(R.layout.news_item_company_info_content2, data) {

    override fun convert(helper: BaseViewHolder, item: HomeItem?) {

        helper
                .setText(R.id.tvTitle, item?.name ?: "")
                .setImageResource(R.id.icon, item?.icon ?: R.mipmap.what)


        // The listener is replaced on each bind, so a recycled row reports the item it currently
        // shows; with no callback a tap does nothing.
        helper.itemView.setOnClickListener {
            onClick?.invoke(item, item?.intent)
        }

    }


}
