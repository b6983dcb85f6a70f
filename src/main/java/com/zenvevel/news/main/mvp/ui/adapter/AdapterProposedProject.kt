/*
 * Adapter that binds items of any type to the news_item_proposed_project row layout.
 */
package com.zenvevel.news.main.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.news.R

class AdapterProposedProject : BaseAdapter<Any>(R.layout.news_item_proposed_project) {

  override fun convert(helper: BaseViewHolder, item: Any) {

  }

}
