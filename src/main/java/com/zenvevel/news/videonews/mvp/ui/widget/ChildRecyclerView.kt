/*
 * A nested RecyclerView that hands DOWN and MOVE events away from itself. On every dispatch it
 * lets its parent intercept again. For those two actions it refuses both to intercept from its
 * children and to consume the event itself. All other actions go through normal RecyclerView
 * handling.
 */
package com.zenvevel.news.videonews.mvp.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class ChildRecyclerView : RecyclerView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)


    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // This runs on every event, before the normal dispatch, so the parent may steal the
        // gesture even if a child disallowed interception earlier.
        parent.requestDisallowInterceptTouchEvent(false)
        return super.dispatchTouchEvent(ev)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // The raw action is compared, so pointer-down and pointer-up events in multi-touch fall
        // through to RecyclerView.
        return if (ev.action != MotionEvent.ACTION_MOVE && ev.action != MotionEvent.ACTION_DOWN) {
            super.onInterceptTouchEvent(ev)
        } else false
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // Returning false on DOWN means this view does not claim the gesture unless a child does.
        return if (ev.action != MotionEvent.ACTION_DOWN && ev.action != MotionEvent.ACTION_MOVE) {
            super.onTouchEvent(ev)
        } else false
    }
}
