/*
 * Binds each VipApp to an app-management row: its name, brief, price and icon. Null fields are
 * shown as empty text or an empty image URL.
 */
package com.zenvevel.news.apporder.mvp.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.common.util.addPrefixAndSuffix
import com.zenvevel.common.util.defaultValue
import com.zenvevel.news.R
import com.zenvevel.news.apporder.VipApp

class AppAdapter : BaseAdapter<VipApp>(R.layout.news_item_app_manage) {

    override fun convert(helper: BaseViewHolder, item: VipApp?) {
        helper.setText(R.id.tvName, defaultValue(item?.app_name, ""))
                .setText(R.id.tvDesc, defaultValue(item?.app_brief, ""))
                .setText(R.id.tvPrice, item?.app_price?.stripTrailingZeros()?.toPlainString().addPrefixAndSuffix("￥"))
        GlideUtil.display(mContext, defaultValue(item?.icon_url, ""), helper.getView(R.id.icon) as ImageView)

    }
}
