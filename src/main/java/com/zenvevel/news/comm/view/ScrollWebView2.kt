package com.zenvevel.news.comm.view

import android.content.Context
import android.util.AttributeSet

/**
 * A ScrollWebView inside a list row: the list always keeps the scroll, the page never takes it.
 */
class ScrollWebView2 @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : ScrollWebView(context, attributeSet, defStyleAttr) {
    override fun keepsTouch(direction: Int): Boolean = false
}
