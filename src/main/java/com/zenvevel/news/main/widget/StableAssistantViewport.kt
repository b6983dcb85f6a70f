/*
 * Sizes its children to the height of the window's content view instead of to its own height.
 * Attaching finds android.R.id.content through the root view and hooks a listener that requests a
 * layout when that view's size changes. Detaching unhooks the listener. Measuring sizes this
 * layout normally, then re-measures each non-gone child against the content height.
 */
package com.zenvevel.news.main.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

class StableAssistantViewport @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    private var windowContent: View? = null
    private var lastLoggedSurfaceHeight = -1
    private var lastLoggedClipHeight = -1
    /**
     * Compares old and new width and height, so a content view that only moves, say from top 0 to
     * top 24 at the same size, triggers nothing.
     */
    private val contentLayoutListener = View.OnLayoutChangeListener { _, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
        if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop)
            requestLayout()
    }

    val flutterSurface: View?
        get() = if (childCount == 0) null else getChildAt(0)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        windowContent = rootView.findViewById<View?>(android.R.id.content)?.also {
            it.addOnLayoutChangeListener(contentLayoutListener)
        }
        requestLayout()
    }

    override fun onDetachedFromWindow() {
        windowContent?.removeOnLayoutChangeListener(contentLayoutListener)
        windowContent = null
        super.onDetachedFromWindow()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Children get the window content height, falling back to our own measured height.
        val contentHeight = windowContent?.height?.takeIf { it > 0 } ?: measuredHeight
        // Only the children get this height, since this layout keeps the size from
        // super.onMeasure. With content at 800 px and this layout at 500 px, a match_parent child
        // is measured 800 px tall, less padding and margins.
        val fixedHeight = MeasureSpec.makeMeasureSpec(contentHeight, MeasureSpec.EXACTLY)
        for (index in 0 until childCount) {
            val child = getChildAt(index)
            if (child.visibility != GONE)
                measureChildWithMargins(child, widthMeasureSpec, 0, fixedHeight, 0)
        }
    }
}
