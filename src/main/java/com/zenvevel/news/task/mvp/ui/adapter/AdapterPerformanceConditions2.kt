/*
 * Renders each DataPerFactor as a numbered condition card with one TextView per PerformanceItem.
 * Delete, add and check-all taps are reported to the owner through three optional callbacks keyed
 * by adapter position. showIndex and showAdd are fixed at construction and decide, for every row,
 * whether the title and the add button are shown.
 */
package com.zenvevel.news.task.mvp.ui.adapter

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.extension.dpInt
import com.zenvevel.common.util.addPrefixAndSuffix
import com.zenvevel.news.R
import com.zenvevel.news.task.entity.DataPerFactor
import com.zenvevel.news.task.entity.PerformanceItem

class AdapterPerformanceConditions2(
        val showIndex: Boolean = true,
        val showAdd: Boolean = true
) : BaseAdapter<DataPerFactor>(R.layout.news_item_performance_conditions2) {
    /**
     * Each callback gets helper.layoutPosition as read when the tap happens, so it matches the
     * row's place at that moment. A null callback makes the tap do nothing.
     */
    var onClickAdd: ((Int) -> Unit)? = null
    var onClickDel: ((Int) -> Unit)? = null
    var onClickSee: ((Int) -> Unit)? = null
    override fun convert(helper: BaseViewHolder, item: DataPerFactor) {
        // Row 0 reads "条件1：" and passes an empty string to addPrefixAndSuffix. Row 2 reads "条件3："
        // and passes "或".
        helper.setText(R.id.titleTv, ("条件${helper.layoutPosition + 1}：".addPrefixAndSuffix(if (helper.layoutPosition > 0) "或" else "")))
        helper.setGone(R.id.titleTv, showIndex)
        helper.setGone(R.id.addTitle, showAdd)
        // Rows are recycled, so lines from the previous item are removed first; otherwise they
        // would pile up. A null list leaves the container empty.
        val ll = helper.getView<LinearLayout>(R.id.selectTv).apply { removeAllViews() }
        item.list?.forEachIndexed { index, it ->
            ll.addView(getTextView().apply { text = getShowText(it, addAnd = index != 0) })
        }
        helper.getView<ImageView>(R.id.deleteImg).setOnClickListener {
            onClickDel?.invoke(helper.layoutPosition)
        }
        helper.getView<TextView>(R.id.addTitle).setOnClickListener {
            onClickAdd?.invoke(helper.layoutPosition)
        }
        helper.getView<TextView>(R.id.tv_check_all).setOnClickListener {
            onClickSee?.invoke(helper.layoutPosition)
        }
    }

    /**
     * Only lines after the first get the "且 " prefix. With two characters, the span covers index 0
     * to 1 and colours "且" but not the space.
     */
    private fun getShowText(data: PerformanceItem, s: String = "且 ", addAnd: Boolean = true): SpannableString {
        val strBuilder = (if (addAnd) StringBuffer(s) else StringBuffer()).append(data.getAllCheck())
        return SpannableString(strBuilder.toString()).apply {
            if (addAnd) {
                // Colour the prefix up to (not including) its last character
                setSpan(ForegroundColorSpan(mContext.resources.getColor(R.color.color_tv_aux)), 0, s.length - 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            }
        }
    }


    /**
     * Builds a new view on every call: full width, 4dp vertical padding, 16sp text, at most two
     * lines ending in an ellipsis.
     */
    private fun getTextView(): TextView {
        return TextView(mContext).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setPadding(0, 4f.dpInt(), 0, 4f.dpInt())
            textSize = 16f
            setTextColor(Color.parseColor("#131D36"))
            maxLines = 2
            ellipsize = TextUtils.TruncateAt.END
        }
    }
}
