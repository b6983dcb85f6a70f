/*
 * Reports each horizontal scroll change of this scroll view to one registered callback, passing
 * the new and previous offsets after the base class has handled the change.
 */
package com.zenvevel.common.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.HorizontalScrollView

class MYHScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr) {

    private var callback: OnScrollChangedCallback? = null

    /**
     * Only one callback is held, and a later call replaces it.
     */
    fun setCallBack(callback: OnScrollChangedCallback) {
        this.callback = callback
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        callback?.onScrollChanged(this, l, t, oldl, oldt)
    }

    interface OnScrollChangedCallback {
        fun onScrollChanged(view: MYHScrollView, x: Int, y: Int, oldX: Int, oldY: Int)
    }
}
