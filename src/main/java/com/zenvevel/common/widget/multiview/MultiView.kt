/*
 * Shows data items as a single horizontally scrolling row of equal-size child views, with an
 * optional trailing footer view. The width is split so that lineCount items fit across it. A
 * MultiViewCreator creates and binds the item views, and setNewData, addItem and remove keep the
 * data list, the item views and the footer in step through addItemView, showFooterView,
 * removeFooter and notifyData. dispatchTouchEvent drags the row, snaps it into place on release
 * with a Scroller that computeScroll advances, and turns a release within the touch slop into an
 * item or footer click. An adapter must be set before data arrives, because addItemView creates no
 * views without one.
 */
package com.zenvevel.common.widget.multiview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.Scroller
import com.zenvevel.common.R

open class MultiView @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    /**
     * Raw x at ACTION_DOWN, compared with the raw x at release to tell a tap from a drag.
     */
    var downX: Float = 0F

    /**
     * Multiplier that turns the width derived from computeCount into the row height.
     */
    protected var childRatio = 1f
    private var lineCount = 3
    private var maxCount = 4
    private var spacing = 25
    /**
     * -1 means "same as lineCount"; init and setLineCount replace it.
     */
    private var computeCount = -1
    private var adapter: MultiViewCreator? = null

    private var touchSlop = 0
    private var scrollLeft = false
    /**
     * Direction of the last drag step: true when the finger moved right, which decides which way
     * the release snaps.
     */
    private var needTouch = false
    private var eventX = 0

    /**
     * When true, the last child is the footer, so there is one more child than there are data
     * items.
     */
    private var hasFooter = false

    /**
     * 控件内item的宽高
     */
    private var childWidth = 0
    private var childHeight = 0

    /**
     * 最大宽度（用于计算滑动边界）与要显示见的宽度
     */
    private var maxWidth = 0
    private var seeWidth = 0

    /**
     * Width taken from the last measure spec; it stays 0 until the first measure.
     */
    private var maxViewWidth = 0

    private var scrollEnable = false

    private val scroller = Scroller(context, null, true)

    /**
     * Holds at most maxCount items; item i is bound to child view i.
     */
    private val data = ArrayList<Any>()

    private var listener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(position: Int)

        fun onAddClick() {

        }
    }

    abstract class MultiViewCreator {

        abstract fun onCreateView(context: Context, position: Int, parent: MultiView): View

        abstract fun onBindView(view: View, parent: MultiView, position: Int, item: Any)

        open fun onCreateFooterView(context: Context, parent: MultiView): View? {
            return null
        }

    }

    init {
        val configuration = ViewConfiguration.get(getContext())
        touchSlop = configuration.scaledTouchSlop
        needTouch = true
        scrollEnable = true
        context?.also {
            val ta = it.obtainStyledAttributes(attrs, R.styleable.MultiView)
            spacing = ta.getDimension(R.styleable.MultiView_space, spacing.toFloat()).toInt()
            lineCount = ta.getInteger(R.styleable.MultiView_line_count, lineCount)
            computeCount = ta.getInteger(R.styleable.MultiView_compute_count, -1)
            needTouch = ta.getBoolean(R.styleable.MultiView_need_touch, needTouch)
            if (computeCount == -1) {
                computeCount = lineCount
            }
            maxCount = ta.getInteger(R.styleable.MultiView_max, maxCount)
            childRatio = ta.getFloat(R.styleable.MultiView_child_ratio, childRatio)
            scrollEnable = ta.getBoolean(R.styleable.MultiView_scrollEnable, scrollEnable)
            ta.recycle()
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val childCount = childCount
        if (childCount <= 0) {
            return
        }
        for (index in 0 until childCount) {
            val view = getChildAt(index)
            // Children sit side by side from x 0; with childWidth 100 and spacing 25, child 2
            // starts at 250. Children past the visible width are reached only by scrolling.
            val left = (childWidth + spacing) * index
            view.layout(left, 0, left + childWidth, childHeight)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val childCount = childCount
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        maxViewWidth = measureWidth(widthMeasureSpec)
        // Example: width 400, lineCount 3, spacing 25 gives (400 - 50) / 3 = 116.
        childWidth = (maxViewWidth - (lineCount - 1) * spacing) / lineCount
        childHeight = ((maxViewWidth - (computeCount - 1) * spacing) / computeCount * childRatio).toInt()
        // Total content width, used as the right scroll bound.
        maxWidth = childWidth * childCount + spacing * (childCount - 1)
        seeWidth = maxViewWidth
        // With too few items to fill the width, the view shrinks to wrap its content.
        if (maxWidth < maxViewWidth) {
            seeWidth = maxWidth
        }
        measureChildren(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(seeWidth, childHeight)
    }

    /**
     * Re-measures each child with its fixed childWidth and childHeight. getChildMeasureSpec
     * returns an EXACTLY spec for a non-negative size, so the parent's spec mode does not change
     * the child's size.
     */
    override fun measureChild(child: View, parentWidthMeasureSpec: Int, parentHeightMeasureSpec: Int) {
        super.measureChild(child, parentWidthMeasureSpec, parentHeightMeasureSpec)
        val childWidthMeasureSpec = getChildMeasureSpec(
            parentWidthMeasureSpec,
            0,
            childWidth
        )
        val childHeightMeasureSpec = getChildMeasureSpec(
            parentHeightMeasureSpec,
            0,
            childHeight
        )
        child.measure(childWidthMeasureSpec, childHeightMeasureSpec)
    }

    private fun measureWidth(measureSpec: Int): Int {
        return View.MeasureSpec.getSize(measureSpec)
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (!needTouch) {
            return super.dispatchTouchEvent(event)
        }
        when (event.action) {
            // Returns true so that later events of the gesture still come here, while children
            // also see the down.
            MotionEvent.ACTION_DOWN -> {
                if (!scroller.isFinished) {
                    scroller.abortAnimation()
                }
                eventX = event.x.toInt()
                downX = event.rawX
                super.dispatchTouchEvent(event)
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                if (scrollEnable) {
                    val x = (event.x - eventX).toInt()
                    // Moves within the slop fall through to normal dispatch. Resetting eventX
                    // makes each step relative to the last one.
                    if (Math.abs(x) > touchSlop) {
                        scrollLeft = x > 0
                        scrollBy(-x, 0)
                        eventX = event.x.toInt()
                        return true
                    }
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Snap back inside the bounds or onto the nearest item edge
                var distanceX = 0
                // Example: maxWidth 500, seeWidth 400, scrollX 150 gives a distance of -50, back
                // to the right edge.
                if ((scrollX + seeWidth) > maxWidth) {
                    distanceX = maxWidth - scrollX - seeWidth
                } else if (scrollX < 0) {
                    distanceX = -scrollX
                } else {
                    // Snaps to an item boundary. With a step of 125 and scrollX 60, the row
                    // returns to 0 after a left drag and goes on to 125 after a right drag.
                    val div: Int = scrollX % (childWidth + spacing)
                    if (div > 0) {
                        distanceX = if (scrollLeft) -div else (childWidth + spacing) - div
                    }
                }

                // A tap goes to the children first. If none consume it, the x position maps to a
                // slot, so scrollX 125 and eventX 30 give slot 1; the gap after an item counts as
                // part of that item.
                if (Math.abs(event.rawX - downX) < touchSlop) {
                    if (!super.dispatchTouchEvent(event)) {
                        val offset = (scrollX + eventX) / (childWidth + spacing)
                        if (offset > childCount - 1) {
                            return false
                        }
                        if (hasFooter && offset == childCount - 1) {
                            listener?.onAddClick()
                        } else {
                            listener?.onItemClick(offset)
                        }
                        return false
                    }
                } else {
                    // The 500 ms snap animation is advanced frame by frame in computeScroll.
                    scroller.startScroll(scrollX, 0, distanceX, 0, 500)
                    postInvalidate()
                    return true
                }
            }
        }
        return super.dispatchTouchEvent(event)
    }

    override fun computeScroll() {
        // Runs during drawing. Each frame applies the Scroller position and requests another frame
        // until the scroll finishes.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.currX, 0)
            postInvalidate()
        }
    }

    fun smoothScrollToPosition(index: Int) {
        if (maxViewWidth <= 0) {
            return
        }
        // Right edge of the item. Example: step 125, index 3, width 400 gives 475, so the row
        // scrolls until that edge meets the view's right edge at scrollX 75. Items inside the
        // first screen scroll back to 0.
        var target = (childWidth + spacing) * (index + 1) - spacing
        if (target <= maxViewWidth) {
            target = -scrollX
        } else {
            target -= maxViewWidth
            target -= scrollX
        }
        scroller.startScroll(scrollX, 0, target, 0, 500)
        postInvalidate()
    }

    private fun addItemView() {
        if (adapter == null) {
            return
        }
        // Starts at the first data index without a view. Adding at index i keeps the footer last.
        var start = if (hasFooter) childCount - 1 else childCount
        for (i in start until data.size) {
            addView(adapter!!.onCreateView(context, i, this), i)
        }
        showFooterView()
        removeFooter()
        notifyData()
    }

    private fun showFooterView() {
        // With maxCount 4 and 4 items, the footer is still added here, then removeFooter removes
        // it because there are 5 children, so the footer stays only while there are fewer items
        // than maxCount.
        if (adapter == null || hasFooter || childCount > maxCount) {
            return
        }
        val footView = adapter!!.onCreateFooterView(context, this)
        if (footView != null) {
            hasFooter = true
            addView(footView)
        }
    }

    private fun removeFooter() {
        if (hasFooter && childCount > maxCount) {
            removeViewAt(childCount - 1)
            hasFooter = false
        }
    }

    private fun notifyData() {
        // Rebinds every item child to the data at the same index, so positions stay current after
        // inserts and removals.
        for (i in 0 until childCount) {
            if (hasFooter && i == childCount - 1) {
                continue
            }
            adapter!!.onBindView(getChildAt(i), this, i, data[i])
        }
    }

    fun getFreeSize(): Int {
        // Slots left before maxCount is reached.
        return maxCount - data.size
    }

    fun setListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    fun removeListener() {
        this.listener = null
    }

    fun setMaxCount(count: Int) {
        // Existing items and views are not trimmed; the new limit applies to later additions and
        // footer checks.
        maxCount = count
    }

    fun setLineCount(count: Int) {
        lineCount = count
        if (computeCount == -1) {
            computeCount = count
        }
    }

    open fun <T : Any> setNewData(d: List<T>?) {
        // Clears the views and the footer too, so addItemView rebuilds every child from index 0.
        data.clear()
        removeAllViews()
        hasFooter = false
        if (null != d && d.isNotEmpty()) {
            val min = Math.min(d.size, getFreeSize())
            data.addAll(d.subList(0, min))
        }
        addItemView()
    }

    open fun <T : Any> addItem(d: List<T>) {
        // Items beyond the free slots are dropped.
        val min = Math.min(d.size, getFreeSize())
        data.addAll(d.subList(0, min))
        addItemView()
    }

    open fun <T : Any> addItem(d: T) {
        if (data.size < maxCount) {
            data.add(d)
            addItemView()
        }
    }

    fun remove(index: Int) {
        if (data.size <= 0 || index < 0 || index >= data.size) {
            return
        }
        // The child index equals the data index because the footer, if any, is last. Removing an
        // item can make room to show the footer again.
        removeViewAt(index)
        data.removeAt(index)
        showFooterView()
        notifyData()
    }

    fun setAdapter(adapter: MultiViewCreator) {
        this.adapter = adapter
        // Adds only the footer; data set earlier does not get views from this call.
        showFooterView()
    }

    fun getData2(): List<String> {
        // String form of each item.
        return data.map { it.toString() }
    }

    /** [getData2], which callers also read as a property. */
    val data2: List<String> @JvmName("data2List") get() = getData2()

    fun getData(): ArrayList<Any> {
        // Returns the backing list itself, so changes made through it are not reflected in the
        // child views.
        return data
    }

}
