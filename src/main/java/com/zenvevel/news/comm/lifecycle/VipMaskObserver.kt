package com.zenvevel.news.comm.lifecycle

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.zenvevel.common.extension.createBlur
import com.zenvevel.common.extension.toBitmap
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.news.R
import com.zenvevel.news.comm.view.addMask
import com.zenvevel.news.comm.view.hideTopButton
import com.zenvevel.news.personalcenter.mvp.ui.activity.BindPhoneActivity
import com.zenvevel.news.util.MyPermissionUtil
import com.zenvevel.news.vip.mvp.ui.activity.GradeExchangeActivity

/**
 * The VIP mask of a page whose lists only members may read. For other users a mask covers the
 * bottom `height` px of the page (of the pager, when one is given), over a blurred picture of the
 * list; tapping it asks for a bound phone first and then opens the membership page. A page that
 * becomes VIP loses the mask on return, and the mask goes with the page.
 *
 * Lists that show recent results draw the mask through showRecentResultMask: only the page on
 * screen draws it, and only once its list has answered with rows.
 */
class VipMaskObserver(private val activity: AppCompatActivity, private val viewPager: ViewPager? = null) : DefaultLifecycleObserver {
    private var maskView: View? = null
    private var blurBack: Bitmap? = null
    private var windowOwner: View? = null
    private val recentLists = HashMap<View, RecentState>()

    private class RecentState {
        var hasResult = false
        var nonempty = true
        var preview: Bitmap? = null
        var pending: Runnable? = null
        var recyclerView: RecyclerView? = null
    }

    fun showMask(height: Int) {
        if (MyPermissionUtil.isVip(activity)) {
            hideMask()
            return
        }
        val dy = (maskBottom() - height).coerceAtLeast(0)
        val mask = maskView
        if (mask == null) {
            maskView = activity.addMask(dy) { openVip() }
            setBlurBack(blurBack)
        } else {
            (mask.layoutParams as? FrameLayout.LayoutParams)?.let {
                it.topMargin = dy
                mask.layoutParams = it
            }
        }
    }

    fun hideMask() {
        activity.hideTopButton(maskView)
        maskView = null
    }

    /**
     * Takes a picture of the view for the mask's background and returns it, unblurred; a view that
     * is not laid out yet gives null.
     */
    fun setBlurBack(view: View): Bitmap? {
        if (view.width <= 0 || view.height <= 0) return null
        val bitmap = view.toBitmap()
        setBlurBack(bitmap)
        return bitmap
    }

    fun setBlurBack(bitmap: Bitmap?) {
        blurBack = bitmap
        val mask = maskView ?: return
        mask.background = bitmap?.let { BitmapDrawable(activity.resources, blur(it)) }
    }

    fun showRecentResultMask(list: View, recyclerView: RecyclerView, hasResult: Boolean, refreshPreview: Boolean, active: Boolean) {
        val state = recentLists.getOrPut(list) { RecentState() }
        state.hasResult = hasResult
        state.recyclerView = recyclerView
        if (MyPermissionUtil.isVip(activity)) {
            if (windowOwner == list) clearWindowMask()
            return
        }
        if (hasResult && (refreshPreview || state.preview == null)) takePreview(list, state)
        if (active) drawRecent(list, state)
    }

    fun acceptRecentResponse(list: View, nonempty: Boolean) {
        val state = recentLists.getOrPut(list) { RecentState() }
        state.nonempty = nonempty
        if (!nonempty && windowOwner == list) clearWindowMask()
    }

    fun detachRecentResultMask(list: View) {
        recentLists.remove(list)?.pending?.let { list.removeCallbacks(it) }
        if (windowOwner == list) clearWindowMask()
    }

    /**
     * Drops the pictures that are still waiting for their rows to be drawn.
     */
    fun finishRecentPreviews() {
        for ((list, state) in recentLists) {
            state.pending?.let { list.removeCallbacks(it) }
            state.pending = null
        }
    }

    fun clearWindowMask() {
        windowOwner = null
        blurBack = null
        hideMask()
    }

    override fun onResume(owner: LifecycleOwner) {
        if (MyPermissionUtil.isVip(activity)) clearWindowMask()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        finishRecentPreviews()
        recentLists.clear()
        clearWindowMask()
        owner.lifecycle.removeObserver(this)
    }

    private fun drawRecent(list: View, state: RecentState) {
        if (!state.hasResult || !state.nonempty) {
            if (windowOwner == list) clearWindowMask()
            return
        }
        if (windowOwner != list) hideMask()
        windowOwner = list
        blurBack = state.preview
        showMask(list.height)
    }

    /**
     * The picture is taken after the new rows are drawn.
     */
    private fun takePreview(list: View, state: RecentState) {
        state.pending?.let { list.removeCallbacks(it) }
        val task = Runnable {
            state.pending = null
            val view = state.recyclerView ?: list
            if (view.width > 0 && view.height > 0) {
                state.preview = view.toBitmap()
                if (windowOwner == list) setBlurBack(state.preview)
            }
        }
        state.pending = task
        list.postDelayed(task, PREVIEW_DELAY)
    }

    private fun maskBottom(): Int {
        val content = activity.findViewById<View>(android.R.id.content) ?: return 0
        val pager = viewPager ?: return content.height
        val contentAt = IntArray(2).also { content.getLocationInWindow(it) }
        val pagerAt = IntArray(2).also { pager.getLocationInWindow(it) }
        return pagerAt[1] - contentAt[1] + pager.height
    }

    /**
     * RenderScript is missing on some systems; the picture is then shown as it is.
     */
    private fun blur(bitmap: Bitmap): Bitmap = try {
        activity.createBlur(bitmap)
    } catch (e: Throwable) {
        bitmap
    }

    private fun openVip() {
        if (!MyPermissionUtil.havePhone(activity)) {
            ToastUtil.show(activity, activity.getString(R.string.news_need_bind_phone))
            activity.startActivity(BindPhoneActivity.newsIntent(activity, "typePhone"))
        } else {
            activity.startActivity(android.content.Intent(activity, GradeExchangeActivity::class.java))
        }
    }

    companion object {
        private const val PREVIEW_DELAY = 1500L
    }
}
