/*
 * Draws dividers between neighbouring RecyclerView children: below each child in a vertical list,
 * to its right in a horizontal one. getItemOffsets reserves mDividerHeight pixels before every
 * item except the first, and onDraw paints into that gap. The theme's listDivider drawable is used
 * when present. The second constructor also adds a paint, whose rectangle is drawn after the
 * drawable and so covers it.
 */
package com.zenvevel.common.widget.multiview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

class DividerItemDecoration(context: Context, orientation: Int, private var padding: Int = 0) : RecyclerView.ItemDecoration() {
    /**
     * The theme's listDivider attribute is read once in init and may be null, leaving only the
     * paint to draw.
     */
    private val ATTRS = intArrayOf(android.R.attr.listDivider)
    /**
     * The orientation values are 1 for vertical and 0 for horizontal. They are instance members,
     * not companion constants.
     */
    val VERTICAL_LIST = 1
    val HORIZONTAL_LIST = 0
    private var mOrientation: Int = 0
    private var mDivider: Drawable? = null
    /**
     * 2 px when only the primary constructor is used.
     */
    private var mDividerHeight = 2
    private var mPaint: Paint? = null

    init {
        val a = context.obtainStyledAttributes(ATTRS)
        mDivider = a.getDrawable(0)
        a.recycle()
        setOrientation(orientation)
    }

    private fun setOrientation(orientation: Int) {
        // Any value other than 0 or 1 throws IllegalArgumentException.
        require(!(orientation != HORIZONTAL_LIST && orientation != VERTICAL_LIST)) { "invalid orientation" }
        mOrientation = orientation
    }

    /**
     * 注意： dividerHeight 像素
     * @param context
     * @param orientation
     * @param dividerHeight
     * @param dividerColor
     * @param padding
     */
    constructor(context: Context, orientation: Int, dividerHeight: Int, dividerColor: Int, padding: Int = 0) : this(context, orientation, 0) {
        // The primary constructor first runs with padding 0, so the value is set again here. The
        // paint is only ever created in this constructor.
        this.padding = padding
        mDividerHeight = dividerHeight
        mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        // dividerColor is a color resource id, resolved here into the paint color.
        mPaint!!.color = ContextCompat.getColor(context, dividerColor)
        mPaint!!.style = Paint.Style.FILL
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)

        if (mOrientation == VERTICAL_LIST) {
            drawVertical(c, parent)
        } else {
            drawHorizontal(c, parent)
        }
    }

    /**
     * 绘画垂直方向的分割线
     * @param c
     * @param parent
     */
    private fun drawVertical(c: Canvas, parent: RecyclerView) {
        // The line spans the parent's inner width minus the extra padding on both sides. For
        // example, width 400, paddings 10 and padding 16 give 26 to 374.
        val left = parent.paddingLeft + padding
        val right = parent.width - parent.paddingRight - padding

        val childCount = parent.childCount
        val lastChildIndex = childCount - 1
        // The loop stops before the last visible child, so nothing is drawn after it. With 0 or 1
        // children the range is empty.
        for (i in 0 until lastChildIndex) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            // The line starts below the child's bottom margin, in the gap reserved above the next
            // item. For example, bottom 100, margin 0 and height 2 give 100 to 102.
            val top = child.bottom + params.bottomMargin
            val bottom = top + mDividerHeight

            if (mDivider != null) {
                mDivider!!.setBounds(left, top, right, bottom)
                mDivider!!.draw(c)
            }
            mPaint?.let {
                c.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat(), it)
            }
        }
    }

    /**
     * 绘画水平的分割线
     * @param c
     * @param parent
     */
    private fun drawHorizontal(c: Canvas, parent: RecyclerView) {
        // Same as the vertical case but across height: the line runs from the inner top to the
        // inner bottom, inset by padding.
        val top = parent.paddingTop + padding
        val bottom = parent.height - parent.paddingBottom - padding

        val childCount = parent.childCount
        val lastChildIndex = childCount - 1
        for (i in 0 until lastChildIndex) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            // The line starts after the child's right margin and is mDividerHeight pixels wide.
            val left = child.right + params.rightMargin
            val right = left + mDividerHeight

            if (mDivider != null) {
                mDivider!!.setBounds(left, top, right, bottom)
                mDivider!!.draw(c)
            }
            mPaint?.let {
                c.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat(), it)
            }
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val childAdapterPosition = parent.getChildAdapterPosition(view)
        // Position 0 gets no offset, and neither does NO_POSITION (-1). Only one side of each
        // rectangle is set.
        if (childAdapterPosition > 0) {
            if (mOrientation == VERTICAL_LIST) {
                outRect.top = mDividerHeight
            } else {
                outRect.left = mDividerHeight
            }
        }
    }
}
