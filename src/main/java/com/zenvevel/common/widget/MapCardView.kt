/*
 * Lets its holder decide, through a flag, whether the card's parent may intercept touches: before
 * each touch event is dispatched, the flag is sent up to the parent as a disallow-intercept
 * request.
 */
package com.zenvevel.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.cardview.widget.CardView

/**
 * 控制父布局是否拦截触摸事件
 *
 */
class MapCardView : CardView {

    private var dispatchTouchEvent: Boolean = false

    fun getDispatchTouchEvent(): Boolean = dispatchTouchEvent

    fun setDispatchTouchEvent(touchEvent: Boolean){
        this.dispatchTouchEvent = touchEvent
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )


    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // This runs on every event, so a false flag re-allows parent interception each time rather
        // than leaving an earlier request in place.
        parent.requestDisallowInterceptTouchEvent(dispatchTouchEvent)
        return super.dispatchTouchEvent(ev)
    }

}
