/*
 * Blocks touches to its children unless isVip is true.
 */
package com.zenvevel.news.wiget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.coordinatorlayout.widget.CoordinatorLayout

class InterceptCoordinatorLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : CoordinatorLayout(context, attrs, defStyleAttr) {

    /**
     * Null counts as not VIP, so touches stay blocked until this is set to true.
     */
    var isVip: Boolean? = null

    // Non-VIP users get every touch swallowed at the down event
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        ev?.run {
            // Returning true on down claims the whole gesture, so no child receives it.
            if (action == MotionEvent.ACTION_DOWN && isVip != true) {
                return true
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

}
