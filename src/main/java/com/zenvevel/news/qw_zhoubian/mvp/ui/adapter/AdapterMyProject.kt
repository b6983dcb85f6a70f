/*
 * Binds one project row: a status label whose text and background come from the item, then title,
 * address and add time.
 */
package com.zenvevel.news.qw_zhoubian.mvp.ui.adapter

import android.annotation.SuppressLint
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.addPrefixAndSuffix
import com.zenvevel.common.util.defaultValue
import com.zenvevel.news.R
import com.zenvevel.news.qwcls.MyProject

class AdapterMyProject : BaseAdapter<MyProject>(R.layout.news_qw_item_my_project) {

    @SuppressLint("CheckResult", "SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: MyProject) {
        // The item supplies both statusStr and the statusBac resource, so each status carries its
        // own label and background.
        helper.setText(R.id.tvStatus, item.statusStr)
        helper.setBackgroundRes(R.id.tvStatus, item.statusBac)
        // Leading wide spaces keep the title clear of the status label
        helper.setText(
            R.id.tvTitle,
            item.name.addPrefixAndSuffix("\u2003\u2003\u2003\u2002", "", "")
        )
        helper.setText(R.id.tvAddress, item.address.defaultValue(""))
        helper.setText(R.id.tvDate, item.add_time.defaultValue(""))
    }
}
