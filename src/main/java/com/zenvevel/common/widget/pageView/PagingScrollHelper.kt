/*
 * Turns free scrolling of a RecyclerView into paging by treating the scroll extent as one page. A
 * fling is swallowed and replaced by a smooth scroll to the neighbouring page in its direction,
 * and when scrolling stops the list settles on the nearest page. setUpRecycleView has to be called
 * first, since snap does nothing without a list. The listener is told the page index only when it
 * differs from the last one reported.
 */
package com.zenvevel.common.widget.pageView

import androidx.recyclerview.widget.RecyclerView
import kotlin.math.floor
import kotlin.math.roundToInt

/**
 * Makes a RecyclerView move a whole page at a time: a fling goes to the next or previous page and
 * a slow drag settles on the nearest one.
 */
class PagingScrollHelper {

    interface onPageChangeListener {
        fun onPageChange(index: Int)
    }

    private var recyclerView: RecyclerView? = null
    private var listener: onPageChangeListener? = null
    private var horizontal = true
    private var currentPage = 0

    fun setUpRecycleView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        recyclerView.onFlingListener = object : RecyclerView.OnFlingListener() {
            override fun onFling(velocityX: Int, velocityY: Int): Boolean {
                snap(if (horizontal) velocityX else velocityY)
                // Returning true stops RecyclerView's own fling, so only snap moves the list.
                return true
            }
        }
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // The smooth scroll started by snap also ends idle. The second snap(0) then finds
                // a distance of 0 and the same page.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) snap(0)
            }
        })
        updateLayoutManger()
    }

    /** Reads the scroll direction again after the layout manager has changed. */
    fun updateLayoutManger() {
        horizontal = recyclerView?.layoutManager?.canScrollHorizontally() ?: true
    }

    fun setOnPageChangeListener(listener: onPageChangeListener) {
        this.listener = listener
    }

    private fun snap(velocity: Int) {
        val rv = recyclerView ?: return
        val offset = if (horizontal) rv.computeHorizontalScrollOffset() else rv.computeVerticalScrollOffset()
        val page = if (horizontal) rv.computeHorizontalScrollExtent() else rv.computeVerticalScrollExtent()
        val range = if (horizontal) rv.computeHorizontalScrollRange() else rv.computeVerticalScrollRange()
        if (page <= 0) return
        val position = offset.toFloat() / page
        val start = floor(position).toInt()
        var target = when {
            velocity > 0 -> start + 1
            // Moving back from 2.4 pages lands on page 2, while from exactly page 2 it lands on
            // page 1.
            velocity < 0 -> if (offset > start * page) start else start - 1
            else -> position.roundToInt()
        }
        // The last index comes from the range rounded up to pages: a range of 900 with a page of
        // 300 allows pages 0 to 2.
        target = target.coerceIn(0, maxOf(0, (range + page - 1) / page - 1))
        val distance = target * page - offset
        if (distance != 0) {
            if (horizontal) rv.smoothScrollBy(distance, 0) else rv.smoothScrollBy(0, distance)
        }
        if (target != currentPage) {
            currentPage = target
            listener?.onPageChange(target)
        }
    }
}
