/*
 * Extends RecyclerView with the standard three constructors and builds a GestureDetector from the
 * view's own context. The listener only writes a log line for each gesture callback. Among the
 * boolean callbacks, onDown alone returns true; the others return false. The four float fields
 * only hold values on the instance.
 */
package com.zenvevel.news.videonews.mvp.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import com.zenvevel.common.util.AppLog

class BanRecyclerView : RecyclerView {
    var x1 = 0f
    var y1 = 0f
    var x2 = 0f
    var y2 = 0f

    /**
     * Property initializers run after the super constructor has set the view's context, so the
     * detector can safely read it here.
     */
    private var gestureDetector = GestureDetector(context, object : GestureDetector.OnGestureListener {
        override fun onShowPress(e: MotionEvent) {
            AppLog.e("我的 短暂按下")
        }

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            AppLog.e("我的 离开时触发")
            return false
        }

        override fun onDown(e: MotionEvent): Boolean {
            AppLog.e("我的 按下立刻触发")
            // Returning true on the down event makes GestureDetector.onTouchEvent report the
            // gesture as handled, which a caller needs in order to keep getting the rest of it.
            return true
        }

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            AppLog.e("我的 迅速移动，并松开")
            return false
        }

        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            AppLog.e("我的 按下后滑动执行")
            return false
        }

        override fun onLongPress(e: MotionEvent) {
            AppLog.e("我的 长时按下")
        }

    })

    /**
     * The one-argument form is for creation in code; the AttributeSet forms are what XML layout
     * inflation calls.
     */
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)
}
