/*
 * Binds each String as an image URL that GlideUtil loads into ivPic, while the title, type and
 * distance views receive the same fixed texts whatever the item holds.
 */
package com.zenvevel.news.main.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.news.R

class AdapterInfrastructureEnterprise() :
    BaseAdapter<String>(R.layout.news_item_infrastructure_enterprise) {


    override fun convert(helper: BaseViewHolder, item: String) {

        helper.setText(R.id.tvTitle, "XXXXXXXXXX有限公司")
            .setText(R.id.tvType, "总包")
            .setText(R.id.tvDistance, "20.5km")

        GlideUtil.display(mContext, item, helper.getView(R.id.ivPic))
    }
}
