/*
 * Restyles a bound row in code. The stage, area and industry labels get 12sp text, 3dp by 1dp
 * padding and an 8dp end margin. Only area and industry also get a gray background and text color.
 * unitTv is capped at two lines. Each listed id must resolve to a TextView in the row's layout.
 */
@file:JvmName("AdapterProposedKt")

package com.zenvevel.news.proinfo.mvp.ui.adapter

import android.util.TypedValue
import android.widget.TextView
import androidx.core.content.ContextCompat
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.news.R

fun bindProjectLabelStyle(helper: BaseViewHolder) {
    val context = helper.itemView.context
    // Rounds to the nearest pixel. For example, 3dp at density 2.75 is 8.25 + 0.5 = 8.75,
    // truncated to 8.
    fun dp(value: Int): Int = (value * context.resources.displayMetrics.density + 0.5f).toInt()
    listOf(R.id.stageTv, R.id.areaTv, R.id.industryTv).forEach { id ->
            helper.getView<TextView>(id).apply {
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                setPadding(dp(3), dp(1), dp(3), dp(1))
            (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                it.marginEnd = dp(8)
                // Reassigning layoutParams applies the new margin. Views whose params are not
                // MarginLayoutParams get no margin.
                layoutParams = it
            }
            if (id != R.id.stageTv) {
                setBackgroundResource(R.drawable.news_label_gray)
                setTextColor(ContextCompat.getColor(context, R.color.color_main_gray))
            }
        }
    }
    helper.getView<TextView>(R.id.unitTv).maxLines = 2
}
