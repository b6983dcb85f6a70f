/*
 * Scrolls its RecyclerView up by one row every three seconds, as a rolling list. One Runnable does
 * a scroll step and then posts itself again. The attach and detach callbacks start and stop that
 * loop, and removing the callback before each post keeps only one pending.
 */
package com.zenvevel.news.videonews.mvp.ui.widget

import android.content.Context
import android.os.Handler
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvevel.news.R

class RollUpLinearLayoutManager(context: Context, recyclerView: RecyclerView) : LinearLayoutManager(context) {

    /**
     * The same value is both the repost delay and the scroll duration, so each scroll ends as the
     * next one starts.
     */
    private val time = 3000.toLong()
    private var mHandler: Handler? = null
    private var itemHeight: Int = 0

    private val runnable = object : Runnable {
        override fun run() {
            if (itemCount > 3) {
                // The step is measured once and cached, for example a 120 px child plus a 20 px
                // dimension gives a 140 px step; until a child exists it stays 0, so the scroll
                // moves nothing.
                if (childCount != 0 && itemHeight == 0) {
                    val childView = getChildAt(0)
                    itemHeight = childView!!.height + context.resources.getDimensionPixelSize(R.dimen.dm_tv_padding_left)
                }
                recyclerView.smoothScrollBy(0, itemHeight, null, time.toInt())
            }
            // It reposts even when there are three or fewer items, so the loop keeps checking.
            mHandler!!.postDelayed(this, time)
        }
    }

    init {
        initDur()
    }

    private fun initDur() {
        // The no-argument Handler binds to the Looper of the thread that builds this manager.
        mHandler = Handler()
        mHandler!!.postDelayed(runnable, time)
    }

    override fun onAttachedToWindow(view: RecyclerView?) {
        super.onAttachedToWindow(view)
        // Removing first prevents a second copy of the loop when attach follows the post made in
        // init.
        mHandler?.removeCallbacks(runnable)
        mHandler?.postDelayed(runnable, time)
    }

    override fun onDetachedFromWindow(view: RecyclerView?, recycler: RecyclerView.Recycler?) {
        super.onDetachedFromWindow(view, recycler)
        mHandler?.removeCallbacks(runnable)
    }
}
