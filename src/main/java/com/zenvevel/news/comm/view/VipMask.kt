/*
 * Inflates a membership overlay and attaches it to an activity in one of two ways: as a child of
 * the content frame, or as a separate application window. The view's tag records which way was
 * used, "useLayout" or "windowManager", so hideTopButton can later detach it the same way. addMask
 * covers the screen below a top offset and hands the second image to a caller's offer callback.
 * addMaskFromBottom places a fixed-height strip at the bottom, built by createVipArtwork. Each
 * returns the root view, which callers keep as the handle for removal.
 */
package com.zenvevel.news.comm.view

import android.app.Activity
import android.graphics.PixelFormat
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.ContentFrameLayout

import com.blankj.utilcode.util.ScreenUtils
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.news.R
import com.gyf.immersionbar.ImmersionBar

/**
 * The offer default is callService read on this activity. isNeedOffer only sets the image's
 * visibility, so offer still runs and wires the image even when it is hidden.
 */
fun Activity.addMask(dy: Int = 0, isNeedOffer: Boolean = false, useLayout: Boolean = true, offer: (ImageView, View) -> Unit = callService, block: (v: View) -> Unit): View {
    val root = View.inflate(this, R.layout.news_viper_mask, null)
    val tvVip = root.findViewById<TextView>(R.id.tv_vip_line_two)
    val iv2 = root.findViewById<ImageView>(R.id.iv2)

    iv2.visibility = if (isNeedOffer) View.VISIBLE else View.GONE

    tvVip.setOnClickListener {
        block(it)
    }

    offer.invoke(iv2, root)
    if (useLayout) {
        // If no content frame is found, nothing is attached, but the unattached root is still
        // returned.
        findViewById<ContentFrameLayout>(android.R.id.content)?.apply {
            // -1 is MATCH_PARENT, so with topMargin dy the mask fills everything below dy.
            val layoutParams = FrameLayout.LayoutParams(-1, -1)
            layoutParams.topMargin = dy
            root.tag = "useLayout"
            addView(root, layoutParams)
            // Child views get the touch first, so the membership text's click still fires while
            // taps are kept from content underneath.
            root.setOnTouchListener { _, _ ->
                true //拦截触摸事件
            }
        }
    } else {
        val wmParams = WindowManager.LayoutParams()
        wmParams.gravity = Gravity.TOP
        wmParams.x = 0
        wmParams.y = dy
        wmParams.width = -1
        // For a 2000px screen and dy 300, the window starts at y 300 and is 1700px tall, reaching
        // the bottom edge.
        wmParams.height = ScreenUtils.getScreenHeight() - dy
        wmParams.format = PixelFormat.RGBA_8888
        wmParams.type = WindowManager.LayoutParams.TYPE_APPLICATION
        wmParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        root.tag = "windowManager"
        windowManager.addView(root, wmParams)
    }

    return root
}

fun Activity.addMaskFromBottom(height: Int, clickPrice: (View) -> Unit, useLayout: Boolean = true, block: (v: View) -> Unit): View {
    val root = createVipArtwork(clickPrice, block)

    if (useLayout) {
        findViewById<ContentFrameLayout>(android.R.id.content)?.apply {
            val layoutParams = FrameLayout.LayoutParams(-1, -1)
            // For a 2340px screen, a 120px navigation bar and height 400, the margin is 1820,
            // which puts the strip's top just above the navigation bar.
            layoutParams.topMargin =
                ScreenUtils.getScreenHeight() - ImmersionBar.getNavigationBarHeight(this@addMaskFromBottom) - height
            root.tag = "useLayout"
            addView(root, layoutParams)
            root.setOnTouchListener { _, _ ->
                true //拦截触摸事件
            }
        }
    } else {
        val wmParams = WindowManager.LayoutParams()
        wmParams.gravity = Gravity.BOTTOM
        wmParams.x = 0
        wmParams.y = 0
        wmParams.height = height
        wmParams.width = -1
        wmParams.format = PixelFormat.RGBA_8888
        wmParams.type = WindowManager.LayoutParams.TYPE_APPLICATION
        wmParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        root.tag = "windowManager"
        windowManager.addView(root, wmParams)
    }

    return root
}

/**
 * Each read builds a new lambda bound to this activity, which opens the customer-service dialog.
 */
val Activity.clickPrice: (View) -> Unit
    get() = {
        DialogUtil.showKfDialog(
            this,
            "提供真实投标环境模拟,推荐最优报价区间，获取服务请联系客服。服务热线:400 000 0000"
        )
    }

/**
 * Only inflates and wires the two clicks; attaching is left to the caller, and iv2 keeps its
 * layout visibility.
 */
fun Activity.createVipArtwork(clickPrice: (View) -> Unit, block: (v: View) -> Unit): View {
    val root = View.inflate(this, R.layout.news_viper_mask, null)
    val tvVip = root.findViewById<TextView>(R.id.tv_vip_line_two)
    val iv2 = root.findViewById<ImageView>(R.id.iv2)

    tvVip.setOnClickListener {
        block(it)
    }

    iv2.setOnClickListener { clickPrice(it) }
    return root
}
