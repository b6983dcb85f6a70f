/*
 * Draws one project-stage row with publish time, notice type and a coloured tag, and switches
 * between two sizes through tenderPlanStyle. Every height, padding, colour, line limit and card
 * size is set in both branches on each bind, so a recycled row never keeps the other style's
 * values. Rows whose isMyself is true get a white background and all others a transparent one.
 */
package com.zenvevel.news.task.mvp.ui.adapter

import android.graphics.Color
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.view.updateLayoutParams

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.extension.dpInt
import com.zenvevel.common.util.defaultValue
import com.zenvevel.news.R
import com.zenvevel.news.qwcls.ProjectStage

class AdapterRightDetail : BaseAdapter<ProjectStage>(R.layout.news_qw_item_detail_right) {

    /**
     * This is read inside convert, so a change only shows on rows that are bound again.
     */
    var tenderPlanStyle: Boolean = false

    override fun convert(helper: BaseViewHolder, item: ProjectStage) {
        helper.setText(R.id.tvTime, item.pubTime.defaultValue("--"))
        helper.setText(R.id.tvType, item.noticeType.defaultValue("--"))
        helper.getView<CardView>(R.id.cardView).setCardBackgroundColor(Color.parseColor(
            when (item.cateId) {
                1 -> "#9a20ff"
                2 -> "#ff039c"
                3 -> "#e1ac7a"
                4 -> "#9a20ff"
                5 -> "#ff039c"
                7 -> "#9a20ff"
                else -> "#ff9b21"
            }
        ))//项目动态标签

        //规划列表样式
        helper.itemView.setBackgroundColor(if(item.isMyself) Color.WHITE else Color.TRANSPARENT)
        helper.itemView.updateLayoutParams<ViewGroup.LayoutParams> {
            // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the normal style fits its content
            // while the plan style fixes the row at 60dp.
            height = if(tenderPlanStyle) 60.dpInt() else -2
        }
        (if (tenderPlanStyle) 0 else 10.dpInt()).let {
            helper.itemView.setPadding(0, it, 0, it)
        }
        helper.getView<TextView>(R.id.tvTime).apply {
            setTextColor(Color.parseColor(if(tenderPlanStyle) "#8E95A7" else "#526288"))
            maxLines = 1
        }
        helper.getView<TextView>(R.id.tvType).apply {
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
        }
        // The tag card in plan style is 60x24dp with 3dp corners and a 5dp top margin; in normal
        // style it is 48x18dp with 4dp corners and a 7dp margin.
        helper.getView<CardView>(R.id.cardView).apply {
            radius = (if(tenderPlanStyle) 3 else 4).dpInt().toFloat()
            updateLayoutParams<ViewGroup.MarginLayoutParams> {
                width = if(tenderPlanStyle) 60.dpInt() else 48.dpInt()
                height = if(tenderPlanStyle) 24.dpInt() else 18.dpInt()
                topMargin = if(tenderPlanStyle) 5.dpInt() else 7.dpInt()
            }
        }
    }

}
