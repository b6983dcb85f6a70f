/*
 * Provides a refresh header for a SmartRefreshLayout list that plays a GIF while the user pulls
 * and refreshes. The constructor inflates the layout, takes the GifDrawable from loadingView and
 * loads two 500 ms animations. The refresh layout calls onStateChanged on every state change; this
 * restarts the GIF and hides newTv when the state returns to None. onFinish stops the GIF and
 * returns how long the header stays on screen. The longer 1500 ms path with animations runs only
 * when count parses to a positive number and showing the count is enabled.
 */
package com.zenvevel.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView
import com.zenvevel.common.R
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.simple.SimpleComponent
import pl.droidsonroids.gif.GifDrawable
import pl.droidsonroids.gif.GifImageView

/**
 * @describe GIF刷新头部
 */
class GifHomeRefreshHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SimpleComponent(context, attrs, defStyleAttr), RefreshHeader {

    /**
     * When false, onFinish skips the new-content animation even when count is positive.
     */
    private var mShowRefreshCount = true
    private val topAnimation1: Animation
    private val topAnimation2: Animation
    private var gifDrawable: GifDrawable? = null
    /**
     * Parsed as an integer in onFinish, where text that is not a number counts as zero.
     */
    private var count = ""

    fun setNewsCount(string: String) {
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_header_gif, this)
        findViewById<GifImageView>(R.id.loadingView).let {
            // If the view's drawable is not a GifDrawable, gifDrawable stays null and every later
            // GIF call is skipped.
            gifDrawable = it.drawable as? GifDrawable
            gifDrawable?.reset()
        }
        topAnimation1 = AnimationUtils.loadAnimation(context, R.anim.item_animation_top)
        topAnimation2 = AnimationUtils.loadAnimation(context, R.anim.item_animation_top2)
        topAnimation1.duration = 500
        topAnimation2.duration = 500
        // fillAfter keeps newTv at the animation's end position after it finishes.
        topAnimation2.fillAfter = true
    }

    /**
     * The returned value is the delay in milliseconds before the header closes: 1500 when the two
     * animations play, otherwise 500.
     */
    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        super.onFinish(refreshLayout, success)
        gifDrawable?.stop()
        if ((count.toIntOrNull() ?: 0) > 0 && mShowRefreshCount) {
            findViewById<GifImageView>(R.id.loadingView).startAnimation(topAnimation1)
            findViewById<TextView>(R.id.newTv).startAnimation(topAnimation2)
            return 1500
        }
        return 500
    }

    fun setNewsCount() {
        // Only sets the text of newTv and does not make it visible.
        findViewById<TextView>(R.id.newTv).text = String.format(context.getString(R.string.find_new_all_content))
    }

    fun setShowRefreshCount(showRefreshCount: Boolean = true) {
        mShowRefreshCount = showRefreshCount
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        if (newState == RefreshState.None) {
            findViewById<TextView>(R.id.newTv).clearAnimation()
            findViewById<TextView>(R.id.newTv).visibility = View.GONE
        }
        // Runs on every state change, including the return to None, so the GIF restarts whenever
        // the header resets.
        gifDrawable?.start()
    }

}
