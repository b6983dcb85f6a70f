/*
 * Shows a pair of floating image buttons at the bottom-end corner of an activity, either inside
 * the content frame or as an application window, and removes them by the tag set when they were
 * attached. Callers pass two wiring callbacks. goHomeBlock and callService are ready-made ones
 * that talk through iv2's tag: callService sets it to true and updates it after its dialog closes,
 * and goHomeBlock acts only while it is true. getActivityLevel reports whether three or more
 * activities are open.
 */
package com.zenvevel.news.comm.view

import android.app.Activity
import android.graphics.PixelFormat
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.appcompat.widget.ContentFrameLayout

import com.blankj.utilcode.util.ActivityUtils
import com.zenvevel.common.extension.dpInt
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.news.R
import com.zenvevel.news.main.mvp.ui.activity.MainActivity

/**
 * For example, main, list and detail screens open gives 3, which yields true.
 */
fun getActivityLevel() = ActivityUtils.getActivityList().size >= 3

/**
 * The same test, read as a property.
 */
val activityLevel: Boolean
    @JvmName("isActivityLevel") get() = getActivityLevel()

/**
 * block1 receives (iv1, iv2) and block2 receives (iv2, root), so goHomeBlock as block1 can read
 * the tag that callService as block2 sets on iv2.
 */
fun Activity.showTopButton(block1: (ImageView, View) -> Unit, block2: (ImageView, View) -> Unit, useLayout: Boolean = true, dx: Int = dpInt(10f), dy: Int = dpInt(30f)): View {
    val root = View.inflate(this, R.layout.news_layout_window_top_button, null)

    if (useLayout) {
        findViewById<ContentFrameLayout>(android.R.id.content)?.apply {
            val layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT)
            layoutParams.gravity = Gravity.BOTTOM or Gravity.END
            layoutParams.marginEnd = dx
            layoutParams.bottomMargin = dy

            root.findViewById<ImageView>(R.id.iv1).let { iv1 ->
                root.findViewById<ImageView>(R.id.iv2).let { iv2 ->
                    block1(iv1, iv2)
                    // The callbacks run before addView, so clicks are wired before the buttons
                    // appear; in this branch they run only if the content frame exists.
                    block2(iv2, root)
                    root.tag = "useLayout"
                    addView(root, layoutParams)
                }
            }

        }
    } else {
        val wmParams = WindowManager.LayoutParams()
        wmParams.gravity = Gravity.BOTTOM or Gravity.END
        // With BOTTOM|END gravity, x and y are offsets inward from the right and bottom edges.
        wmParams.x = dx
        wmParams.y = dy
        wmParams.width = WindowManager.LayoutParams.WRAP_CONTENT
        wmParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        wmParams.format = PixelFormat.RGBA_8888
        wmParams.type = WindowManager.LayoutParams.TYPE_APPLICATION
        wmParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE

        root.findViewById<ImageView>(R.id.iv1).let { iv1 ->
            root.findViewById<ImageView>(R.id.iv2).let { iv2 ->
                block1(iv1, iv2)
                block2(iv2, root)
                root.tag = "windowManager"
                windowManager.addView(root, wmParams)
            }
        }
    }

    return root
}


/**
 * A null view or a tag other than the two strings removes nothing; removeViewImmediate detaches
 * the window synchronously.
 */
fun Activity.hideTopButton(v: View?) {
    v ?: return

    if (v.tag == "useLayout") {
        findViewById<ContentFrameLayout>(android.R.id.content)?.apply {
            removeView(v)
        }
    } else if (v.tag == "windowManager") {
        windowManager.removeViewImmediate(v)
    }
}


val goHomeBlock = { iv1: ImageView, iv2: View ->
    iv1.setOnClickListener {
        // Only a Boolean true counts; an unset tag is null, so the click does nothing.
        if (iv2.tag == true) {
            ActivityUtils.finishOtherActivities(MainActivity::class.java)
        }
    }
}


val Activity.callService: (iv: ImageView, root: View) -> Unit
    get() = { iv, root ->
        iv.tag = true
        iv.setOnClickListener { img ->
            if (img.tag == true) {
                DialogUtil.showKfDialog(this, "提供真实投标环境模拟,推荐最优报价区间，获取服务请联系客服。\n服务热线:400 000 0000") {
                    // The tag becomes the negation of the dialog's result, so a true result makes
                    // later clicks here, and in goHomeBlock, do nothing.
                    img.tag = !it
                    root.alpha = 1f
                }
            }
        }
    }

/**
 * callService of the given activity, for callers that pass the activity in.
 */
@JvmName("callServiceOf")
fun getCallService(activity: Activity): (iv: ImageView, root: View) -> Unit = activity.callService
