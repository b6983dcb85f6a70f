/*
 * Binds lecture types into news_item_purchase_type rows, showing each name in tvContent.
 */
package com.zenvevel.news.report.mvp.ui.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.news.R
import com.zenvevel.news.entity.QueryLectureDefineE

class AdapterPurchaseType : BaseAdapter<QueryLectureDefineE>(R.layout.news_item_purchase_type) {

    override fun convert(helper: BaseViewHolder, item: QueryLectureDefineE) {

        helper.setText(R.id.tvContent, item.lecture_define_name)
        val tvContent = helper.getView<TextView>(R.id.tvContent)
        // showBg drives the selected state on every bind, so recycled rows drop a stale highlight.
        tvContent.isSelected = item.showBg
    }
}
