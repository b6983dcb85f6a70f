/*
 * Measuring adds the widths of the visible menus into menuWidth, which bounds every scroll. Layout
 * places those menus just past the row's right edge, so they appear only as scrollX grows.
 * onInterceptTouchEvent records the down position and takes over a horizontal drag once it passes
 * the slop. onTouchEvent then moves scrollX with the finger and hands a target to smoothTo on
 * release. computeScroll applies the Scroller's position each frame.
 */
package com.zenvevel.news.main.mvp.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.Scroller
import kotlin.math.abs

/**
 * A list row: the first child fills the row, the other children are menu buttons laid out past its
 * right edge. A left swipe, or smoothExpand, scrolls the menu in; a right swipe closes it.
 */
class SwipeMenuView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewGroup(context, attrs) {
    private val scroller = Scroller(context)
    private val slop = ViewConfiguration.get(context).scaledTouchSlop
    private var swipeEnable = true
    private var menuWidth = 0
    private var downX = 0f
    private var lastX = 0f

    fun setSwipeEnable(enable: Boolean) {
        swipeEnable = enable
        // Disabling jumps straight back to closed, without the animation.
        if (!enable) scrollTo(0, 0)
    }

    /** Opens the menu with an animation. */
    fun smoothExpand() = smoothTo(menuWidth)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (childCount == 0) return super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val content = getChildAt(0)
        measureChild(content, widthMeasureSpec, heightMeasureSpec)
        // Reset on each pass so only menus visible now are counted; buttons of 60 and 80 px give
        // 140.
        menuWidth = 0
        for (i in 1 until childCount) {
            val menu = getChildAt(i)
            if (menu.visibility == GONE) continue
            // Each menu keeps its own width but takes the content's exact height.
            menu.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(content.measuredHeight, MeasureSpec.EXACTLY))
            menuWidth += menu.measuredWidth
        }
        setMeasuredDimension(resolveSize(content.measuredWidth, widthMeasureSpec), content.measuredHeight)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        if (childCount == 0) return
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
                lastX = ev.x
            }
            // Only horizontal travel from the down point counts, and returning true sends the rest
            // of the gesture to onTouchEvent.
            MotionEvent.ACTION_MOVE -> if (swipeEnable && abs(ev.x - downX) > slop) {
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
                // A leftward move raises scrollX, clamped to 0..menuWidth: at 130 of 140, a 20 px
                // drag lands on 140.
                scrollTo((scrollX + (lastX - ev.x).toInt()).coerceIn(0, menuWidth), 0)
                lastX = ev.x
            }
            // Snaps open past the halfway point: with menuWidth 140, scrollX 71 opens and 70
            // closes.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> smoothTo(if (scrollX > menuWidth / 2) menuWidth else 0)
        }
        return true
    }

    private fun smoothTo(x: Int) {
        scroller.startScroll(scrollX, 0, x - scrollX, 0, 200)
        postInvalidateOnAnimation()
    }

    /**
     * Runs on each draw and keeps requesting frames until the Scroller reports the 200 ms scroll
     * done.
     */
    override fun computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.currX, 0)
            postInvalidateOnAnimation()
        }
    }
}
