/*
 * Lets a downward drag that starts on the inner RefreshRecyclerView trigger its pull-to-refresh
 * instead of scrolling this view. On touch down inside the recycler, its refresh is switched off
 * and the start point is recorded. Once the move passes touch slop, the pull is claimed only if
 * these all hold: the drag is mainly downward, refresh was originally enabled, this view cannot
 * scroll further down, and the inner list is at its top. Claiming re-enables refresh, turns off
 * the recycler's nested scrolling and blocks parent interception. releasePull restores the saved
 * settings on up, cancel, the next down or detach.
 */
package com.zenvevel.news.main.widget

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.core.widget.NestedScrollView
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.news.R
import kotlin.math.abs

class HotProjectsScrollView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : NestedScrollView(context, attrs, defStyle) {

  private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
  private val hitRect = Rect()
  private var candidate: RefreshRecyclerView? = null
  private var touchedRefresh: RefreshRecyclerView? = null
  /**
   * True once the current gesture has been handed to the recycler's refresh.
   */
  private var ownsPull = false
  private var downX = 0f
  private var downY = 0f
  private var originalNestedScrolling = true
  private var originalRefreshEnabled = true

  override fun dispatchTouchEvent(event: MotionEvent): Boolean {
    when (event.actionMasked) {
      MotionEvent.ACTION_DOWN -> {
        // Restores any state left by a gesture that never delivered up or cancel.
        releasePull()
        val recycler = findViewById<RefreshRecyclerView>(R.id.myRecycler)
        if (recycler != null &&
          recycler.getGlobalVisibleRect(hitRect) &&
          hitRect.contains(event.rawX.toInt(), event.rawY.toInt())
        ) {
          touchedRefresh = recycler
          originalRefreshEnabled = recycler.isRefreshEnabled()
          // Refresh stays off for the rest of the gesture unless it is claimed, so the recycler
          // cannot start refreshing on its own.
          recycler.setEnableRefresh(false)
          candidate = recycler
          downX = event.x
          downY = event.y
        }
      }
      MotionEvent.ACTION_MOVE -> {
        val recycler = candidate ?: return super.dispatchTouchEvent(event)
        if (ownsPull) return super.dispatchTouchEvent(event)
        val dx = event.x - downX
        val dy = event.y - downY
        if (abs(dx) > touchSlop || abs(dy) > touchSlop) {
          // Needs dy above slop and above abs(dx). With slop 8, dx 5 and dy 20 counts as a pull,
          // while dx 30 and dy 20 does not.
          val pullDown = dy > touchSlop && dy > abs(dx)
          if (!pullDown || !originalRefreshEnabled || canScrollVertically(1) ||
            recycler.recyclerView.canScrollVertically(-1)
          ) {
            // Clearing candidate ends evaluation for this gesture, and refresh stays off until
            // release.
            candidate = null
            return super.dispatchTouchEvent(event)
          }
          ownsPull = true
          originalNestedScrolling = recycler.isNestedScrollingEnabled()
          recycler.setEnableRefresh(true)
          recycler.setEnableNestedScroll(false)
          requestDisallowInterceptTouchEvent(true)
        }
      }
    }
    return try {
      super.dispatchTouchEvent(event)
    } finally {
      // The finally block releases only after super has handled the up or cancel, and it still
      // runs if dispatch throws.
      if (event.actionMasked == MotionEvent.ACTION_UP ||
        event.actionMasked == MotionEvent.ACTION_CANCEL
      ) releasePull()
    }
  }

  private fun releasePull() {
    if (ownsPull) {
      candidate?.setEnableNestedScroll(originalNestedScrolling)
      requestDisallowInterceptTouchEvent(false)
    }
    touchedRefresh?.setEnableRefresh(originalRefreshEnabled)
    candidate = null
    touchedRefresh = null
    ownsPull = false
  }

  override fun onDetachedFromWindow() {
    releasePull()
    super.onDetachedFromWindow()
  }
}
