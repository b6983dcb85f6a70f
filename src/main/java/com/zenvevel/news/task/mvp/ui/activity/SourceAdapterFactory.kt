/*
 * Supplier that builds a new AdapterSelOne with the news_qw_item_sel_more layout on every call.
 */
package com.zenvevel.news.task.mvp.ui.activity

import com.zenvevel.news.R
import com.zenvevel.news.qw_biaoxun.mvp.ui.adapter.AdapterSelOne

internal object SourceAdapterFactory : () -> AdapterSelOne {
    override fun invoke(): AdapterSelOne = AdapterSelOne(R.layout.news_qw_item_sel_more)
}
