/*
 * Binds child lecture types into the same news_item_purchase_type row layout as the parent type
 * list.
 */
package com.zenvevel.news.report.mvp.ui.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.news.R
import com.zenvevel.news.entity.QueryLectureDefineChildE

class AdapterPurchaseTypeChild : BaseAdapter<QueryLectureDefineChildE>(R.layout.news_item_purchase_type) {

    override fun convert(helper: BaseViewHolder, item: QueryLectureDefineChildE) {
        helper.setText(R.id.tvContent, item.lecture_define_name)
        val tvContent=helper.getView<TextView>(R.id.tvContent)
        // Selection follows showClick here rather than showBg, and is set on every bind.
        tvContent.isSelected=item.showClick
    }
}
