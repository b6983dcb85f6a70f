/*
 * Keeps a floating entry view inside a host, lets the user drag it, and on release snaps it to the
 * left or right edge, saving the side as 0 or 1 under "x" and a vertical fraction under "y" in the
 * given preferences. While content under it scrolls, the entry moves to a half-transparent tucked
 * position, and it comes back once scrolling has stayed idle. RecyclerView scrolling is seen
 * through scroll listeners on each list found in the host. Other scroll containers are picked up
 * under the finger in onHostTouch, which needs the host's touches forwarded to it, and are then
 * checked through the host's scroll-changed callback.
 */
package com.zenvevel.news.main.widget

import android.content.SharedPreferences
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.DecelerateInterpolator
import android.webkit.WebView
import android.widget.HorizontalScrollView
import android.widget.ScrollView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

/**
 * The constructor is private, so instances come only from bind, which also registers the touch and
 * attach listeners.
 */
internal class AssistantEdgeSnapController private constructor(
    private val entry: View,
    private val host: View,
    private val bottomBoundary: View,
    private val preferences: SharedPreferences,
) : View.OnAttachStateChangeListener, View.OnTouchListener {
    /**
     * Raw screen coordinates of ACTION_DOWN on the entry; drag deltas are measured from here.
     */
    private var downX = 0f
    private var downY = 0f
    /**
     * The entry's x and y at ACTION_DOWN; the drag target is this start plus the finger delta, so
     * the entry keeps its offset from the finger instead of jumping to it.
     */
    private var startX = 0f
    private var startY = 0f
    private var dragging = false
    /**
     * Set by a second pointer, a cancel or a detach; it blocks further drag moves and turns the
     * next ACTION_UP into a settle instead of a click.
     */
    private var cancelled = false
    /**
     * Guards observe so that listeners are registered once per attach.
     */
    private var observing = false
    private var tucked = false
    private var active = true
    private val recyclerViews = mutableSetOf<RecyclerView>()
    /**
     * Lists whose last state change was a user drag; SETTLING does not remove a list, so a fling
     * after a drag still counts.
     */
    private val userLists = mutableSetOf<RecyclerView>()
    private var hostTouchDown = false
    private var hostDragged = false
    private var userScrolled = false
    private var hostDownX = 0f
    private var hostDownY = 0f
    /**
     * Last seen scrollX and scrollY of each non-RecyclerView scroll container that lay under the
     * finger at ACTION_DOWN.
     */
    private val touchScrollOffsets = mutableMapOf<View, Pair<Int, Int>>()
    private val slop = ViewConfiguration.get(entry.context).scaledTouchSlop.toFloat()
    private val gap = 12f * entry.resources.displayMetrics.density
    /**
     * Starts at -1 when nothing is saved; afterwards 0 means the left edge and 1 the right.
     */
    private var side = preferences.getFloat("x", -1f)
    private var vertical = preferences.getFloat("y", -1f)
    /**
     * One shared Runnable, so that removeCallbacks can drop a pending restore before another is
     * posted.
     */
    private val restoreAfterScroll = Runnable { restoreWhenIdle() }
    private val scrollListener = ViewTreeObserver.OnScrollChangedListener {
        // Offsets only count once the host finger has passed touch slop.
        if (!hostDragged) return@OnScrollChangedListener
        var changed = false
        // Each tracked offset is compared with the stored one and then replaced, so a given scroll
        // step is reported once.
        touchScrollOffsets.keys.toList().forEach { target ->
            val scrolled = Pair(target.scrollX, target.scrollY)
            if (touchScrollOffsets[target] != scrolled) changed = true
            touchScrollOffsets[target] = scrolled
        }
        if (changed) {
            userScrolled = true
            noteScrolling()
        }
    }
    private val globalLayout = ViewTreeObserver.OnGlobalLayoutListener { observeLists() }
    private val listScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(list: RecyclerView, dx: Int, dy: Int) {
            // Only lists the user dragged can tuck the entry, so scrolling started by code does
            // not.
            if ((dx != 0 || dy != 0) && list in userLists && list.visible()) {
                noteScrolling()
            }
        }

        override fun onScrollStateChanged(list: RecyclerView, newState: Int) {
            if (!active || !list.visible()) return
            when (newState) {
                RecyclerView.SCROLL_STATE_DRAGGING -> userLists += list
                RecyclerView.SCROLL_STATE_IDLE -> userLists -= list
            }
        }
    }
    /**
     * Added to host, entry and bottomBoundary, so a size change in any of them rescans lists and
     * puts the entry back within the new bounds.
     */
    private val layout = View.OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
        observeLists()
        if (!dragging) restore()
    }

    private fun View.visible(): Boolean {
        val rect = Rect()
        return isShown && getGlobalVisibleRect(rect)
    }

    /**
     * Walks the host tree without descending into a RecyclerView, then diffs against the previous
     * set so that each list carries listScrollListener exactly once.
     */
    private fun observeLists() {
        val found = mutableSetOf<RecyclerView>()

        fun visit(view: View) {
            when (view) {
                is RecyclerView -> found += view
                is ViewGroup -> repeat(view.childCount) { visit(view.getChildAt(it)) }
            }
        }
        visit(host)
        (recyclerViews - found).forEach {
            it.removeOnScrollListener(listScrollListener)
            userLists -= it
        }
        (found - recyclerViews).forEach { it.addOnScrollListener(listScrollListener) }
        recyclerViews.clear()
        recyclerViews += found
    }

    // Keeps retrying while the user is still scrolling, then brings the entry back from its tucked state.
    private fun restoreWhenIdle() {
        if (!active || !observing || dragging) return
        // Waits while a finger that has scrolled content is still down, or while a user-dragged
        // visible list is still moving, checking again every 50 ms.
        if ((hostTouchDown && userScrolled) || userLists.any { it.visible() && it.scrollState != RecyclerView.SCROLL_STATE_IDLE }) {
            entry.postDelayed(restoreAfterScroll, 50)
        } else {
            clearHostGesture()
            tucked = false
            restore(true)
        }
    }

    private fun clearHostGesture() {
        hostTouchDown = false
        hostDragged = false
        userScrolled = false
        touchScrollOffsets.clear()
    }

    /**
     * Tracks one host gesture at a time; when it scrolls content, scrollListener sees offset
     * changes and calls noteScrolling.
     */
    fun onHostTouch(event: MotionEvent) {
        if (!active || !observing) return
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                clearHostGesture()
                val entryRect = Rect()
                // A touch that starts on the entry belongs to onTouch, so no host gesture is
                // tracked.
                if (entry.getGlobalVisibleRect(entryRect) && entryRect.contains(event.rawX.toInt(), event.rawY.toInt())) return
                hostTouchDown = true
                hostDownX = event.rawX
                hostDownY = event.rawY

                fun visit(view: View) {
                    val rect = Rect()
                    if (!view.isShown || !view.getGlobalVisibleRect(rect) || !rect.contains(event.rawX.toInt(), event.rawY.toInt())) return
                    when (view) {
                        is RecyclerView -> return
                        is ScrollView, is HorizontalScrollView, is NestedScrollView, is WebView -> touchScrollOffsets[view] = Pair(view.scrollX, view.scrollY)
                    }
                    // Nested containers under the finger are recorded as well, since the inner one
                    // may be the one that scrolls.
                    if (view is ViewGroup) repeat(view.childCount) { visit(view.getChildAt(it)) }
                }
                visit(host)
            }

            MotionEvent.ACTION_MOVE -> {
                if (event.pointerCount > 1) {
                    clearHostGesture()
                    return
                }
                val dx = event.rawX - hostDownX
                val dy = event.rawY - hostDownY
                if (hostTouchDown && dx * dx + dy * dy > slop * slop) hostDragged = true
            }

            // After a scroll, hostDragged and the offsets are kept so that a fling that continues
            // after the finger lifts is still noticed, while clearing hostTouchDown stops
            // restoreWhenIdle from waiting on the finger.
            MotionEvent.ACTION_UP -> if (!userScrolled) clearHostGesture() else hostTouchDown = false

            MotionEvent.ACTION_CANCEL -> clearHostGesture()
        }
    }

    /**
     * Tucks the entry on the first scroll step and debounces the restore: with steps every 16 ms,
     * each step cancels the pending restore, so it runs 250 ms after the last one.
     */
    private fun noteScrolling() {
        if (!active || !entry.isShown || dragging) return
        if (!tucked && ready()) {
            val bounds = bounds()
            // side becomes 0 when edge returns the left bound for the current x, and 1 otherwise;
            // showTucked passes it to tuckedX.
            side = if (AssistantEdgeSnapGeometry.edge(
                    entry.x,
                    bounds.left,
                    bounds.right
                ) == bounds.left
            ) 0f else 1f
            tucked = true
            showTucked(true)
        }
        entry.removeCallbacks(restoreAfterScroll)
        entry.postDelayed(restoreAfterScroll, 250)
    }

    private data class Bounds(val left: Float, val right: Float, val top: Float, val bottom: Float)

    /**
     * Example: a 1080x2000 host, a 150x150 entry, density 2 (gap 24) and a top inset of 60 give
     * maxX 930, left 24, right 906, top 84, and with bottomBoundary.top at 1800 a bottom of
     * 1800-150-24 = 1626.
     */
    private fun bounds(): Bounds {
        val insets = ViewCompat.getRootWindowInsets(host)?.getInsets(WindowInsetsCompat.Type.systemBars())
        val maxX = (host.width - entry.width).coerceAtLeast(0).toFloat()
        val left = (gap + (insets?.left ?: 0)).coerceAtMost(maxX / 2f)
        val right = (maxX - gap - (insets?.right ?: 0)).coerceAtLeast(left)
        val maxY = (host.height - entry.height).coerceAtLeast(0).toFloat()
        val top = (gap + (insets?.top ?: 0)).coerceAtMost(maxY)
        /**
         * The bottom limit is coerced into [top, max(maxY, top)], so a boundary placed too high
         * pins the entry at top instead of producing an inverted range.
         */
        val protectedBottom = (bottomBoundary.top - entry.height - gap).coerceIn(top, maxY.coerceAtLeast(top))
        return Bounds(left, right, top, protectedBottom)
    }

    /**
     * Sizes are zero before the first layout, and bounds computed then would be meaningless, so
     * every positioning path returns early.
     */
    private fun ready() =
            host.width > 0 && host.height > 0 && entry.width > 0 && entry.height > 0 && bottomBoundary.height > 0 && bottomBoundary.top > 0

    private fun move(x: Float, y: Float) {
        val b = bounds()
        // Position is set through translation: with entry.left 900, a clamped x of 906 gives
        // translationX 6, so entry.x equals the clamped value.
        entry.translationX = AssistantEdgeSnapGeometry.clamp(x, b.left, b.right) - entry.left
        entry.translationY = AssistantEdgeSnapGeometry.clamp(y, b.top, b.bottom) - entry.top
    }

    /**
     * Places the entry from the saved side and vertical fraction, or re-applies the tuck while
     * tucked.
     */
    private fun restore(animated: Boolean = false) {
        if (!ready()) return
        if (tucked) { showTucked(animated); return }
        entry.animate().cancel()
        val b = bounds()
        val x = AssistantEdgeSnapGeometry.restoreX(side, entry.x, b.left, b.right)
        val y = AssistantEdgeSnapGeometry.restoreY(vertical, entry.y, b.top, b.bottom)
        if (animated) {
            entry.animate().translationX(x - entry.left).translationY(y - entry.top).alpha(1f)
                .setDuration(180).setInterpolator(DecelerateInterpolator()).start()
        } else {
            move(x, y)
            entry.alpha = 1f
        }
        side = if (x == b.left) 0f else 1f
        // Only the side is written here, and only when it changed, because layout changes call
        // this often.
        if (preferences.getFloat("x", -1f) != side) preferences.edit().putFloat("x", side).apply()
    }

    /**
     * Moves only horizontally and halves alpha; the vertical position is kept.
     */
    private fun showTucked(animated: Boolean) {
        if (!ready()) return
        entry.animate().cancel()
        val insets = ViewCompat.getRootWindowInsets(host)?.getInsets(WindowInsetsCompat.Type.systemBars())
        val target =
                AssistantEdgeSnapGeometry.tuckedX(host.width.toFloat(), entry.width.toFloat(), (insets?.left ?: 0).toFloat(), (insets?.right ?: 0).toFloat(), side)
        if (animated) {
            entry.animate().translationX(target - entry.left).alpha(0.5f).setDuration(180)
                .setInterpolator(DecelerateInterpolator()).start()
        } else {
            entry.translationX = target - entry.left
            entry.alpha = 0.5f
        }
    }

    /**
     * Resets any tuck and pending restore so that the entry snaps straight back to its saved
     * place.
     */
    fun setActive(value: Boolean) {
        active = value
        clearHostGesture()
        userLists.clear()
        tucked = false
        entry.removeCallbacks(restoreAfterScroll)
        restore()
    }

    /**
     * Snaps after a drag and saves both the side and the vertical fraction of the clamped y.
     */
    private fun settle(animated: Boolean) {
        if (!ready()) return
        entry.animate().cancel()
        val b = bounds()
        val x = AssistantEdgeSnapGeometry.edge(entry.x, b.left, b.right)
        val y = AssistantEdgeSnapGeometry.clamp(entry.y, b.top, b.bottom)
        side = if (x == b.left) 0f else 1f
        vertical = AssistantEdgeSnapGeometry.fractionY(y, b.top, b.bottom)
        preferences.edit().putFloat("x", side).putFloat("y", vertical).apply()
        if (animated) {
            entry.animate().translationX(x - entry.left).translationY(y - entry.top)
                .setDuration(200).setInterpolator(DecelerateInterpolator()).start()
        } else
                move(x, y)
    }

    private fun observe() {
        if (observing) return
        observing = true
        host.addOnLayoutChangeListener(layout)
        entry.addOnLayoutChangeListener(layout)
        bottomBoundary.addOnLayoutChangeListener(layout)
        host.viewTreeObserver.addOnScrollChangedListener(scrollListener)
        host.viewTreeObserver.addOnGlobalLayoutListener(globalLayout)
        observeLists()
        // Posted so that the first restore runs after layout, when ready() can pass; the observing
        // check skips it if a detach came first.
        entry.post { if (observing) restore() }
    }

    override fun onViewAttachedToWindow(v: View) = observe()

    /**
     * Undoes everything observe registered and shows the entry fully opaque, so a later attach
     * starts clean.
     */
    override fun onViewDetachedFromWindow(v: View) {
        dragging = false
        clearHostGesture()
        userLists.clear()
        cancelled = true
        entry.animate().cancel()
        entry.removeCallbacks(restoreAfterScroll)
        tucked = false
        entry.alpha = 1f
        // Calling remove on a ViewTreeObserver that is no longer alive throws
        // IllegalStateException.
        if (host.viewTreeObserver.isAlive) host.viewTreeObserver.removeOnScrollChangedListener(scrollListener)
        if (host.viewTreeObserver.isAlive) host.viewTreeObserver.removeOnGlobalLayoutListener(globalLayout)
        recyclerViews.forEach { it.removeOnScrollListener(listScrollListener) }
        recyclerViews.clear()
        host.removeOnLayoutChangeListener(layout)
        entry.removeOnLayoutChangeListener(layout)
        bottomBoundary.removeOnLayoutChangeListener(layout)
        observing = false
    }

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        // A second finger ends the drag for the rest of the gesture.
        if (event.pointerCount > 1) cancelled = true
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                clearHostGesture()
                userLists.clear()
                entry.removeCallbacks(restoreAfterScroll)
                // A tucked entry returns at once without animation so that the drag starts from
                // its normal place.
                if (tucked) { tucked = false; restore() }
                entry.animate().cancel()
                downX = event.rawX
                downY = event.rawY
                startX = view.x
                startY = view.y
                dragging = false
                cancelled = false
            }

            MotionEvent.ACTION_MOVE -> {
                val deltaX = event.rawX - downX
                val deltaY = event.rawY - downY
                if (!cancelled && (dragging || deltaX * deltaX + deltaY * deltaY > slop * slop)) {
                    dragging = true
                    // Stops the parent from intercepting the gesture, for example to scroll, once
                    // the drag has begun.
                    view.parent.requestDisallowInterceptTouchEvent(true)
                    move(startX + deltaX, startY + deltaY)
                }
            }

            MotionEvent.ACTION_UP -> {
                view.parent.requestDisallowInterceptTouchEvent(false)
                // A gesture that never passed slop is a click; any dragged or cancelled gesture
                // snaps with settle.
                if (!dragging && !cancelled) view.performClick() else settle(true)
                dragging = false
            }

            MotionEvent.ACTION_CANCEL -> {
                cancelled = true
                dragging = false
                view.parent.requestDisallowInterceptTouchEvent(false)
                settle(true)
            }
        }
        // Consumes every event so that the entry keeps receiving the rest of the gesture.
        return true
    }

    companion object {
        fun bind(
                entry: View,
                host: View,
                bottomBoundary: View,
                preferences: SharedPreferences,
        ) =
                AssistantEdgeSnapController(entry, host, bottomBoundary, preferences).also {
                    entry.setOnTouchListener(it)
                    entry.addOnAttachStateChangeListener(it)
                    // Observing starts at once whether or not the entry is attached; a later
                    // attach is then a no-op because of the observing guard.
                    it.observe()
                }
    }
}
