/*
 * Renders each condition group as a row with a numbered heading, the titles of the group's
 * SelectIntelligence entries on separate lines, and delete and add controls. The adapter keeps no
 * selection state. Taps only report the row position through onClickDel or onClickAdd, and whoever
 * sets those callbacks handles the list change.
 */
package com.zenvevel.news.task.mvp.ui.adapter

import android.text.SpannableString
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.StringUtil
import com.zenvevel.common.util.addPrefixAndSuffix
import com.zenvevel.news.R
import com.zenvevel.news.task.entity.IntelData
import com.zenvevel.news.task.entity.SelectIntelligence

class AdapterSelectQualification2 : BaseAdapter<IntelData>(R.layout.news_item_select_qualification2) {
    var onClickDel: ((pos: Int) -> Unit)? = null
    var onClickAdd: ((pos: Int) -> Unit)? = null

    override fun convert(helper: BaseViewHolder, item: IntelData) {
        // The heading number is layoutPosition + 1, so row 0 shows "条件1：" and row 2 shows "条件3：".
        // Every row after the first also passes "或" to addPrefixAndSuffix.
        helper.setText(R.id.titleTv, "条件${helper.layoutPosition + 1}：".addPrefixAndSuffix(if (helper.layoutPosition > 0) "或" else ""))
        helper.setText(R.id.selectTv, makeTitle(item.list))
        // The position is read at tap time, not at bind time. If no callback is set, the tap does
        // nothing.
        helper.getView<ImageView>(R.id.deleteImg).setOnClickListener { onClickDel?.invoke(helper.layoutPosition) }
        helper.getView<AppCompatTextView>(R.id.addTitle).setOnClickListener { onClickAdd?.invoke(helper.layoutPosition) }
    }

    /**
     * 设置标题
     */
    private fun makeTitle(list: List<SelectIntelligence>, s: String = "且 "): SpannableString {
        val buffer = StringBuffer()
        list.forEachIndexed { index, selectIntelligence ->
            if (index == 0) {
                buffer.append(selectIntelligence.title)

            } else {
                // For titles A, B and C the text becomes "A\n且 B\n且 C". An empty list gives an
                // empty string.
                buffer.append("\n" + s + selectIntelligence.title)
            }
        }

        return StringUtil.changeTextColorIndexAll(mContext, buffer.toString(), s, R.color.color_tv_aux)
    }
}
