/*
 * A nested scroll view whose interception can be forced on by a flag, so that while the flag is
 * set it takes the whole touch stream from its children.
 */
package com.zenvevel.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView

class MyNestedScrollView @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : NestedScrollView(context, attrs, defStyleAttr){


    private var intercept = false

    fun setIntercept(intercept: Boolean) {
        this.intercept = intercept
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // When the flag is false, the normal scroll detection decides.
        if(intercept){
            return true
        }else{
            return super.onInterceptTouchEvent(ev)
        }
    }
}
