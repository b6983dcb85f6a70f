/*
 * Draws a sticky date header over the top of a RecyclerView whose adapter must be LateLookAdapter.
 * On each frame it reads the date of the first attached child and paints a bar of fixed height at
 * the top with that date centred. It then looks for the first attached child of view type 1. If
 * that child's date differs and its top is inside the bar's height, the bar is shifted up by the
 * overlap, so the next section pushes it off-screen.
 */
package com.zenvevel.news.personalcenter.mvp.ui.widget

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.zenvevel.common.R
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.news.personalcenter.mvp.ui.adapter.LateLookAdapter

class LateLookItemDecoration : RecyclerView.ItemDecoration() {

    // 创建画笔 绘制背景矩形 数字文字
    private var paintBg = Paint()
    private var paintTv = Paint()

    /**
     * Colours and anti-aliasing are fixed once; text alignment and size are set again on each
     * draw.
     */
    init {
        paintBg.color = Color.parseColor("#d1e1f1")
        paintBg.style = Paint.Style.FILL
        paintTv.color = Color.parseColor("#999fb0")
        paintTv.isAntiAlias = true
    }

    /**
     * @param c Canvas
     * @param parent RecyclerView
     * @param state RecyclerView.State
     * 绘制在item上层
     */
    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        var tvDate = ""
        val childCount: Int = parent.childCount

        // With no attached children there is nothing to label.
        if (childCount <= 0) return

        val context = parent.context
        // Height of the header bar in pixels; it is both the bar's height and the distance at
        // which pushing starts.
        var perentHeight = context.resources.getDimensionPixelSize(R.dimen.look_perent_height)

        // A cast failure throws if another adapter type is attached.
        val lateLookAdapter = parent.adapter as LateLookAdapter

        var pushTop = 0

        // The header is drawn only when at least two children are attached.
        if (childCount <= 1) return

        val indexFirst = 0

        val viewFirst = parent.getChildAt(indexFirst)

        val positionFirst = parent.getChildAdapterPosition(viewFirst)
        // A first child with no adapter position gives no data row to read a date from, so nothing
        // is drawn.
        if (positionFirst == RecyclerView.NO_POSITION) return
        tvDate = String.format(parent.context.getString(com.zenvevel.news.R.string.news_late_look_title_name),
                TimeUtil.timeToFormatToday(lateLookAdapter.data[positionFirst].item_time))

        // date and top of the first visible child with view type 1
        var nextDate = ""
        for (i in 0 until childCount) {
            val view: View = parent.getChildAt(i)
            val viewHolder = parent.getChildViewHolder(view)
            val position = parent.getChildAdapterPosition(view)
            // Children of other view types are skipped. If none match, nextDate stays empty and
            // the bar is not shifted.
            if (viewHolder.itemViewType != 1 || position == RecyclerView.NO_POSITION) continue
            nextDate = String.format(parent.context.getString(com.zenvevel.news.R.string.news_late_look_title_name),
                    TimeUtil.timeToFormatToday(lateLookAdapter.data[position].item_time))
            pushTop = view.top
            break
        }

        val top0 = pushTop
        val left = parent.left.toFloat()
        val right = parent.right.toFloat()

        // push the header up while a different date reaches it
        pushTop = if (nextDate.isNotEmpty() && nextDate != tvDate && top0 < perentHeight) {
            // Example: with a bar height of 100 and the next type-1 child's top at 40, pushTop is
            // 60, so the bar spans from -60 to 40.
            perentHeight - top0
        } else {
            0
        }

        // The shift is applied upward by subtracting it from a top of 0.
        val top = 0 - pushTop
        val bottom = top + perentHeight
        c.drawRect(left, top.toFloat(), right, bottom.toFloat(), paintBg)

        paintTv.textAlign = Paint.Align.CENTER

        val dimensionRight = parent.right

        paintTv.textSize = context.resources.getDimensionPixelSize(R.dimen.dm_tv_s).toFloat()
        // The baseline lands midway between 0 and bottom plus textSize/1.6; with bottom 100 and
        // text size 32 that is (100 + 20) / 2 = 60.
        val fontTotalHeight: Double = (paintTv.textSize / 1.6)
        val offY: Double = (bottom + fontTotalHeight) / 2

        // Because the alignment is CENTER, the x value of half of parent.right centres the date
        // across the bar.
        c.drawText(tvDate, (dimensionRight / 2).toFloat(), offY.toFloat(), paintTv)
    }
}
