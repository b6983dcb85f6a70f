package com.zenvevel.common.widget

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import es.voghdev.pdfviewpager.library.RemotePDFViewPager
import es.voghdev.pdfviewpager.library.remote.DownloadFile

/**
 * Remote PDF pager that can not go past page index [limit] (a trial read); -1 means no limit.
 */
@SuppressLint("ViewConstructor")
class LimitViewPager(context: Context, url: String, listener: DownloadFile.Listener, private val limit: Int) :
    RemotePDFViewPager(context, url, listener) {

    private var downX = 0f

    /** True for a drag towards the next page while on the last page allowed. */
    private fun blocked(ev: MotionEvent): Boolean {
        if (ev.actionMasked == MotionEvent.ACTION_DOWN) downX = ev.x
        return limit >= 0 && currentItem >= limit && ev.actionMasked == MotionEvent.ACTION_MOVE && ev.x < downX
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = !blocked(ev) && super.onInterceptTouchEvent(ev)

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean = blocked(ev) || super.onTouchEvent(ev)

    override fun setCurrentItem(item: Int) = super.setCurrentItem(if (limit >= 0) minOf(item, limit) else item)

    override fun setCurrentItem(item: Int, smoothScroll: Boolean) =
        super.setCurrentItem(if (limit >= 0) minOf(item, limit) else item, smoothScroll)
}
