/*
 * Computes each item's offsets from its column and row, read from a grid, staggered grid or linear
 * layout manager, so that every column gives up the same share of space. Offsets are worked out as
 * if the list were vertical and are moved into the left, top, right and bottom slots in a
 * different order for horizontal lists.
 */
package com.zenvevel.common.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Puts [space] pixels between the items of a list or grid, spread so that all columns keep the
 * same width; with [includeEdge] also around the outer items.
 */
open class SpaceDecoration(private val space: Int, private val includeEdge: Boolean = false) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // An item that has no adapter position, such as one being removed, gets no offset.
        if (position == RecyclerView.NO_POSITION) return
        var spanCount = 1
        var column = 0
        var row = position
        var vertical = true
        // GridLayoutManager is tested before LinearLayoutManager because it extends it.
        when (val lm = parent.layoutManager) {
            is GridLayoutManager -> {
                spanCount = lm.spanCount
                column = lm.spanSizeLookup.getSpanIndex(position, spanCount)
                row = lm.spanSizeLookup.getSpanGroupIndex(position, spanCount)
                vertical = lm.orientation == RecyclerView.VERTICAL
            }
            is StaggeredGridLayoutManager -> {
                spanCount = lm.spanCount
                column = (view.layoutParams as StaggeredGridLayoutManager.LayoutParams).spanIndex.coerceAtLeast(0)
                // Staggered grids report no row, so only the first spanCount positions count as
                // the first row.
                row = if (position < spanCount) 0 else 1
                vertical = lm.orientation == RecyclerView.VERTICAL
            }
            is LinearLayoutManager -> vertical = lm.orientation == RecyclerView.VERTICAL
        }
        // Example with space 12 and 3 columns, no edge: columns get 0/8, 4/4 and 8/0, so each
        // loses 8 and neighbours stand 12 apart. With the edge they get 12/4, 8/8 and 4/12, so
        // each loses 16.
        val start = if (includeEdge) space - column * space / spanCount else column * space / spanCount
        val end = if (includeEdge) (column + 1) * space / spanCount else space - (column + 1) * space / spanCount
        // Without the edge, every row after the first gets space before it. With the edge, the
        // first row also gets space before it and every row gets space after it.
        val before = if (includeEdge) (if (row == 0) space else 0) else (if (row > 0) space else 0)
        val after = if (includeEdge) space else 0
        if (vertical) outRect.set(start, before, end, after) else outRect.set(before, start, after, end)
    }
}
