/*
 * A recycler view that claims mostly horizontal drags: it stores the touch-down point, then on
 * each move compares the horizontal and vertical distance from that point.
 */
package com.zenvevel.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * 水平滑动拦截
 *
 */
class NestedHorizontalRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private var lastX: Float = 0.toFloat()
    private var lastY: Float = 0.toFloat()

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        var flag = super.onInterceptTouchEvent(e)
        when (e.action) {
            MotionEvent.ACTION_MOVE -> {
                // lastX and lastY are set only on down, so distances are measured from the down
                // point rather than from the previous move.
                val dx = Math.abs(e.x - lastX)
                val dy = Math.abs(e.y - lastY)
                if (dx > 0 || dy > 0) {
                    if (dx > dy) {
                        //横向滑动时由自身处理，并禁止父布局拦截
                        requestDisallowInterceptTouchEvent(true)
                        flag = true
                    }
                }
            }
            MotionEvent.ACTION_DOWN -> {
                lastX = e.x
                lastY = e.y
            }
            // On up the result is false whatever the base class decided, while other actions such
            // as cancel keep the base result.
            MotionEvent.ACTION_UP -> flag = false
        }
        return flag
    }
}
