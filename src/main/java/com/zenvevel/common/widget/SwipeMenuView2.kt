/*
 * Lays the content child across the row's full width and places the menu children side by side
 * beyond its right edge. Revealing the menus is therefore just scrolling the view horizontally by
 * up to menuWidth. Horizontal drags are intercepted and followed with scrollTo. On release, the
 * OverScroller animates the row fully open or closed, and computeScroll applies each step.
 * menuWidth is set in onMeasure, so it only holds after a measure pass.
 */
package com.zenvevel.common.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.OverScroller
import kotlin.math.abs

/**
 * List row whose first child is the content and whose other children are menu buttons hidden to
 * its right; a left swipe reveals them, a right swipe or a tap on the content hides them.
 */
class SwipeMenuView2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewGroup(context, attrs) {

    private val scroller = OverScroller(context)
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var swipeEnable = true
    private var menuWidth = 0
    private var downX = 0f
    private var downY = 0f
    private var lastX = 0f
    private var dragging = false

    fun setSwipeEnable(enable: Boolean) {
        swipeEnable = enable
        // Disabling swipes also animates the row closed, so no menu is left showing.
        if (!enable) smoothScrollTo(0)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // With no children the default measuring applies; otherwise the row takes the content's
        // height.
        if (childCount == 0) return super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val content = getChildAt(0)
        measureChild(content, widthMeasureSpec, heightMeasureSpec)
        val height = content.measuredHeight
        // menuWidth is reset before summing, so it counts only the menu children that are not
        // GONE; for example, two 60px buttons give 120.
        menuWidth = 0
        for (i in 1 until childCount) {
            val menu = getChildAt(i)
            if (menu.visibility == GONE) continue
            // Menu buttons take exactly the content's height, while their widths follow their own
            // layout params.
            menu.measure(
                getChildMeasureSpec(widthMeasureSpec, 0, menu.layoutParams.width),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
            )
            menuWidth += menu.measuredWidth
        }
        setMeasuredDimension(resolveSize(content.measuredWidth, widthMeasureSpec), height)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        if (childCount == 0) return
        // The content fills the row, and the menus start at its right edge, outside the visible
        // area until the row is scrolled.
        getChildAt(0).layout(0, 0, r - l, b - t)
        var x = r - l
        for (i in 1 until childCount) {
            val menu = getChildAt(i)
            if (menu.visibility == GONE) continue
            menu.layout(x, 0, x + menu.measuredWidth, b - t)
            x += menu.measuredWidth
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                lastX = ev.x
                dragging = false
                // While open, a touch on the content only closes the menu.
                return scrollX > 0 && ev.x < width - scrollX
            }
            // A move is taken over only once it passes the touch slop and is more horizontal than
            // vertical, so vertical list scrolling still reaches the parent. After that, the
            // parent is told not to intercept.
            MotionEvent.ACTION_MOVE -> if (swipeEnable && abs(ev.x - downX) > touchSlop && abs(ev.x - downX) > abs(ev.y - downY)) {
                dragging = true
                parent?.requestDisallowInterceptTouchEvent(true)
                return true
            }
        }
        return false
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_MOVE -> if (swipeEnable) {
                // Events can reach this method without a prior intercept, so the slop check is
                // repeated before dragging starts.
                if (!dragging && abs(ev.x - downX) > touchSlop) dragging = true
                // A finger moving left raises scrollX, and the result is clamped to 0..menuWidth.
                // For example, scrollX 50 plus a 30px move left with menuWidth 120 gives 80.
                if (dragging) scrollTo((scrollX + (lastX - ev.x).toInt()).coerceIn(0, menuWidth), 0)
                lastX = ev.x
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // On release the row snaps open when more than half the menu shows, for example 70
                // of 120, and closed otherwise. A touch that never dragged always closes it.
                smoothScrollTo(if (dragging && scrollX > menuWidth / 2) menuWidth else 0)
                dragging = false
            }
        }
        // Claiming every event keeps the rest of the gesture coming to this view.
        return true
    }

    private fun smoothScrollTo(x: Int) {
        // Starts a 200ms animation from the current scroll position to the target; computeScroll
        // applies it frame by frame.
        scroller.startScroll(scrollX, 0, x - scrollX, 0, 200)
        postInvalidateOnAnimation()
    }

    override fun computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.currX, 0)
            // Frames keep being requested until the scroller reports that it is done.
            postInvalidateOnAnimation()
        }
    }
}
