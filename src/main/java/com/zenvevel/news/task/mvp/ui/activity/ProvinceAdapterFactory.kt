/*
 * Supplier that builds a new AdapterSelOne with the country item layout on every call.
 */
package com.zenvevel.news.task.mvp.ui.activity

import com.zenvevel.news.R
import com.zenvevel.news.qw_biaoxun.mvp.ui.adapter.AdapterSelOne

internal object ProvinceAdapterFactory : () -> AdapterSelOne {
    override fun invoke(): AdapterSelOne = AdapterSelOne(R.layout.news_qw_item_sel_more_country)
}
