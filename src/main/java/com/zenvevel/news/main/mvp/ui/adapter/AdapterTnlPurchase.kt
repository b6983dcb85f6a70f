/*
 * Shows TnlPurchaseEntity bids in the news_item_representative_project layout, putting bid name,
 * type, address and time into its title, length, address and distance slots.
 */
package com.zenvevel.news.main.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.news.R
import com.zenvevel.news.main.entity.TnlPurchaseEntity

class AdapterTnlPurchase : BaseAdapter<TnlPurchaseEntity>(R.layout.news_item_representative_project) {
    override fun convert(helper: BaseViewHolder, item: TnlPurchaseEntity) {
        // setGone with false hides the picture view entirely.
        helper.setText(R.id.tvTitle, item.bid_name)
            .setText(R.id.tvLength, item.bid_type)
            .setText(R.id.tvAddress, item.bid_address)
            .setText(R.id.tvDistance, item.bid_time)
            .setGone(R.id.ivPic, false)
    }

}
