/*
 * Shows a numbered list of qualification conditions and reports add and delete taps to the host by
 * row position through onClickAdd and onClickDel.
 */
package com.zenvevel.news.task.mvp.ui.adapter

import android.annotation.SuppressLint
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.news.R
import com.zenvevel.news.task.entity.SelectIntelligenceWrap
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

@SuppressLint("CheckResult")
class AdapterSelectQualification :
    BaseAdapter<SelectIntelligenceWrap>(R.layout.news_item_select_qualification) {
    var onClickAdd: ((Int) -> Unit)? = null
    var onClickDel: ((Int)-> Unit)? = null
    var personNumber: String? = null
    override fun convert(helper: BaseViewHolder, item: SelectIntelligenceWrap) {
        // Numbering is 1-based from the layout position, so the row at position 0 reads 条件1：.
        helper.setText(R.id.titleTv, "条件${helper.layoutPosition + 1}：")
        helper.setText(R.id.selectTv, item.title)
        helper.getView<AppCompatTextView>(R.id.addTitle).setOnClickListener {
            // layoutPosition is read at tap time, so the index matches the row's current place.
            onClickAdd?.invoke(helper.layoutPosition)
        }
        // throttleFirst passes the first tap and drops further taps for 500 ms, so a quick double
        // tap reports one delete; errors are only printed. The returned subscription is not kept,
        // which is why CheckResult is suppressed on the class.
        RxView.clicks(helper.getView<ImageView>(R.id.deleteImg))
            .throttleFirst(500,TimeUnit.MILLISECONDS)
            .subscribe({
                onClickDel?.invoke(helper.layoutPosition)
            },{
                it.printStackTrace()
            })
    }
}
