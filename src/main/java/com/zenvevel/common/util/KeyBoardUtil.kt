/*
 * Keeps an activity's content above the soft keyboard by resizing the content view itself, and
 * offers static helpers to show or hide the keyboard. The constructor hooks a global layout
 * listener onto the first child of the content frame. On each layout pass it compares the window's
 * visible bottom with the previous one and, when it changes, sets the child's height to the
 * visible area or restores the height recorded on the first pass. Construct it after
 * setContentView, since with no child yet nothing is hooked.
 */
package com.zenvevel.common.util

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout

class KeyBoardUtil(val activity: Activity) {

    private var mChildOfContent: View? = null                //Activity的根视图
    private var usableHeightPrevious: Int = 0                //视图变化前的可用高度
    private var frameLayoutParams: FrameLayout.LayoutParams? = null      //根视图布局的参数
    private var statusBarHeight: Int = 0
    /**
     * Height of the content child at the first layout callback, restored once the keyboard closes.
     */
    private var contentHeight: Int = 0
    private var isfirst = true

    init {
        assistActivity()
    }

    // 计算视图可视高度
    // 全屏模式下：直接返回r.bottom，r.top其实是状态栏的高度
    private fun computeUsableHeight(): Int {
        // Only the bottom of the visible frame is used, so it acts as the usable height measured
        // from the window top.
        val r = Rect()
        // 获取当前窗口实际的可见区域
        mChildOfContent?.getWindowVisibleDisplayFrame(r)
        return r.bottom
    }

    private fun possiblyResizeChildOfContent() {
        val usableHeightNow = computeUsableHeight()
        // Resizing happens only when the visible bottom moved, which avoids a relayout loop from
        // requestLayout triggering this listener again.
        if (usableHeightNow != usableHeightPrevious) {

            val rootViewHeight = mChildOfContent?.rootView?.height ?: 0
            val heightDifference = rootViewHeight - usableHeightNow
            // The keyboard counts as open when more than a quarter of the root is hidden; with a
            // root of 2000 and a visible bottom of 1200 the gap is 800, over 500, so the height
            // becomes 1200, while a bottom of 1950 gives 50 and restores contentHeight.
            if (heightDifference > rootViewHeight / 4) {
                // 将计算的可视高度设置成视图的高度
                frameLayoutParams?.apply {
                    // This equals usableHeightNow; the params object is the view's own, so
                    // requestLayout applies the change.
                    height = rootViewHeight - heightDifference

                }
            } else {
                frameLayoutParams?.apply {
                    height = contentHeight
                }
            }
            mChildOfContent?.requestLayout() // 请求重新布局
            usableHeightPrevious = usableHeightNow
        }
    }

    private fun assistActivity() {

        // The cast requires the content container to be a FrameLayout, otherwise it throws.
        val content = activity.findViewById<View>(android.R.id.content) as FrameLayout
        mChildOfContent = content.getChildAt(0)
        if (mChildOfContent == null) return
        mChildOfContent?.apply {
            viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    if (isfirst) {
                        // The first callback runs before any resize, so it captures the natural
                        // content height.
                        contentHeight = mChildOfContent!!.height
                        isfirst = false
                    }
                    possiblyResizeChildOfContent()
                }
            })
            // Assigned after the listener is registered; layout callbacks arrive on a later pass,
            // so the params are set before they are used.
            frameLayoutParams = layoutParams as FrameLayout.LayoutParams
        }
    }

    companion object {

        /**
         * 判断点击位置是否在输入框之外
         */
        private fun isShouldHideInput(v: View?, event: MotionEvent): Boolean {
            // The tap counts as outside only when v is an EditText; for an EditText at (100, 200)
            // sized 300 by 50, inside means x in 100 to 400 and y in 200 to 250, both exclusive,
            // so edge points count as outside.
            if (v != null && v is EditText) {
                val leftTop = intArrayOf(0, 0)
                //获取输入框当前的location位置
                v.getLocationInWindow(leftTop)
                val left = leftTop[0]
                val top = leftTop[1]
                val bottom = top + v.getHeight()
                val right = left + v.getWidth()
                return !(event.getX() > left && event.getX() < right
                        && event.getY() > top && event.getY() < bottom)
            }
            // 如果焦点不是EditText则忽略
            return false
        }

        /**
         * 隐藏键盘
         */
        fun hideSoftInput(context: Context?, v: View?) {
            if (context == null || v == null) return
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Hiding is attempted only when the input method reports itself active; flag 0
            // requests no special hide behaviour.
            if (imm.isActive()) {
                AppLog.i("doHide")
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0)
            }
        }

        fun showSoftInput(view: View) {
            val inputmanger = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // SHOW_IMPLICIT asks for the keyboard without forcing it, and the view should normally
            // hold focus for the request to take effect.
            inputmanger.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }
    }


}
