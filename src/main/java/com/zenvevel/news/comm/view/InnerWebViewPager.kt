/*
 * A ViewPager that catches any exception thrown while intercepting or dispatching touch events,
 * logs its message and reports the event as handled instead of letting it propagate.
 */
package com.zenvevel.news.comm.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.LogUtils

class InnerWebViewPager @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) : ViewPager(context, attributeSet) {
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return try {
            super.onInterceptTouchEvent(ev)
        } catch (e: java.lang.Exception) {
            LogUtils.e(e.message)
            // Returning true makes the pager claim the gesture, so its children stop receiving it
            // after a failure.
            true
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        return try {
            super.dispatchTouchEvent(ev)
        } catch (e: java.lang.Exception) {
            LogUtils.e(e.message)
            true
        }
    }
}
