/*
 * Places a RecyclerView's items on pages of equal cells, filled row by row, with page p starting p
 * usable widths to the right, and moves them sideways by one pixel offset. onLayoutChildren clamps
 * that offset and scrollHorizontallyBy changes it. Both then rebuild the visible cells through
 * fill, which scraps every attached view and re-adds only those that overlap the window. The three
 * compute methods report that same offset, one page width as the extent and all pages as the
 * range, so a page-snapping helper can read whole pages from them.
 */
package com.zenvevel.common.widget.pageView

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Lays items out in pages of [rows] × [columns] cells, filled row by row, with the pages side by
 * side so the list scrolls horizontally. A wrap_content height takes [rows] times the first item's.
 */
class HorizontalPageLayoutManager(private val rows: Int, private val columns: Int) : RecyclerView.LayoutManager() {

    private var offsetX = 0
    private val pageSize get() = rows * columns
    private val usableWidth get() = width - paddingLeft - paddingRight
    private val usableHeight get() = height - paddingTop - paddingBottom
    /**
     * Pages are rounded up: 13 items at 2 × 3 give (13 + 5) / 6 = 3 pages.
     */
    private val pageCount get() = (itemCount + pageSize - 1) / pageSize
    /**
     * This is the left edge of the last page: 3 pages of 300px give 600, and one page or none
     * gives 0.
     */
    private val maxOffset get() = maxOf(0, (pageCount - 1) * usableWidth)

    override fun generateDefaultLayoutParams() =
        RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    override fun canScrollHorizontally() = true

    override fun onMeasure(recycler: RecyclerView.Recycler, state: RecyclerView.State, widthSpec: Int, heightSpec: Int) {
        // An exact height, or no items, needs no measuring here. Otherwise item 0 is measured at
        // one column's width and its height is multiplied by rows.
        if (View.MeasureSpec.getMode(heightSpec) == View.MeasureSpec.EXACTLY || state.itemCount == 0) {
            super.onMeasure(recycler, state, widthSpec, heightSpec)
            return
        }
        val width = View.MeasureSpec.getSize(widthSpec)
        val first = recycler.getViewForPosition(0)
        first.measure(
            View.MeasureSpec.makeMeasureSpec((width - paddingLeft - paddingRight) / columns, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        recycler.recycleView(first)
        setMeasuredDimension(width, first.measuredHeight * rows + paddingTop + paddingBottom)
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        if (itemCount == 0) {
            removeAndRecycleAllViews(recycler)
            offsetX = 0
            return
        }
        // Clamping keeps the offset inside the pages after items are removed or the width shrinks.
        offsetX = offsetX.coerceIn(0, maxOffset)
        fill(recycler)
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        val target = (offsetX + dx).coerceIn(0, maxOffset)
        // Returning only the distance used lets RecyclerView stop a scroll or fling at either end.
        val consumed = target - offsetX
        offsetX = target
        fill(recycler)
        return consumed
    }

    /** Binds and places the cells that show in the current window. */
    private fun fill(recycler: RecyclerView.Recycler) {
        detachAndScrapAttachedViews(recycler)
        val cellWidth = usableWidth / columns
        val cellHeight = usableHeight / rows
        val insets = Rect()
        for (i in 0 until itemCount) {
            val inPage = i % pageSize
            // Item 8 in a 2 × 3 grid is on page 1, at cell 8 % 6 = 2, which is column 2 of row 0.
            // Its left edge is paddingLeft + usableWidth + 2 × cellWidth − offsetX.
            val left = paddingLeft + i / pageSize * usableWidth + inPage % columns * cellWidth - offsetX
            // Cells wholly left of 0 or right of the width are skipped, so views exist only for
            // what shows.
            if (left + cellWidth <= 0 || left >= width) continue
            val top = paddingTop + inPage / columns * cellHeight
            val view = recycler.getViewForPosition(i)
            addView(view)
            calculateItemDecorationsForChild(view, insets)
            view.measure(
                View.MeasureSpec.makeMeasureSpec(cellWidth - insets.left - insets.right, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(cellHeight - insets.top - insets.bottom, View.MeasureSpec.EXACTLY)
            )
            layoutDecorated(view, left, top, left + cellWidth, top + cellHeight)
        }
        // Views scrapped above but not added back are recycled here. The list is copied first
        // because recycling a view takes it out of the scrap list.
        recycler.scrapList.toList().forEach { recycler.recycleView(it.itemView) }
    }

    override fun computeHorizontalScrollOffset(state: RecyclerView.State) = offsetX

    override fun computeHorizontalScrollRange(state: RecyclerView.State) = pageCount * usableWidth

    override fun computeHorizontalScrollExtent(state: RecyclerView.State) = usableWidth
}
