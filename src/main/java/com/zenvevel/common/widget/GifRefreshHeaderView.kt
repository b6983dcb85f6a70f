/*
 * Shows a GIF animation as the pull-to-refresh header: the layout file supplies a GifImageView,
 * the constructor keeps its GifDrawable, and the refresh layout's state callbacks start and stop
 * it.
 */
package com.zenvevel.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.zenvevel.common.R
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.simple.SimpleComponent
import pl.droidsonroids.gif.GifDrawable
import pl.droidsonroids.gif.GifImageView

/**
 * 自定义Header，继承SimpleComponent，必须要实现RefreshHeader接口
 */
class GifRefreshHeaderView : SimpleComponent, RefreshHeader {

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {

        LayoutInflater.from(context)
                .inflate(R.layout.layout_header_gif, this)

        val gif = findViewById<GifImageView>(R.id.loadingView)
        val drawable = gif.drawable
        // If the image is not a GifDrawable, the field stays null and every start and stop call
        // below does nothing.
        if (drawable is GifDrawable) {
            gifDrawable = drawable
            gifDrawable?.reset()
        }
    }

    private var gifDrawable: GifDrawable? = null


    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        super.onFinish(refreshLayout, success)
        gifDrawable?.stop()
        // The refresh layout waits this many milliseconds after finishing before it retracts the
        // header.
        return 500
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        when (newState) {
            // Every other state, such as pulling or refreshing, plays the animation.
            RefreshState.None, RefreshState.RefreshFinish -> gifDrawable?.stop()
            else -> gifDrawable?.start()
        }
    }
}
