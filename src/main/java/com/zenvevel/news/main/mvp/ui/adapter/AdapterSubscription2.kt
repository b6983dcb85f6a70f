/*
 * Binds SubListE subscriptions to rows with a name, a count and an add time, and registers clicks
 * on the content, edit and delete views.
 */
package com.zenvevel.news.main.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.extension.ifBlankTo
import com.zenvevel.news.R
import com.zenvevel.news.main.entity.SubListE

class AdapterSubscription2 : BaseAdapter<SubListE>(R.layout.news_item_project_subscription43) {

    override fun convert(helper: BaseViewHolder, item: SubListE) {
        // A null count leaves the label empty instead of printing null. Other counts are passed
        // through toInt before display.
        helper.setText(R.id.tv_build_company, item.name)
                .setText(R.id.tv_totalMessage,if( item.count == null) "" else item.count.toInt().toString() )
                .setText(R.id.tv_trade,item.addTime.ifBlankTo())
        helper.addOnClickListener(R.id.ll_content, R.id.btnEdit, R.id.btnDel)
    }



}
