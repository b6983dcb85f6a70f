/*
 * Base DialogFragment for these dialogs: it inflates the layout from getLayout, hands the view to
 * init, then applies window size, dim, gravity, animation and cancel rules from overridable hooks.
 * onCreate sets a frameless style with the getStyle theme. onCreateView inflates the layout.
 * onViewCreated runs init, pads the top for system insets, makes the status bar transparent, hides
 * the navigation bar and applies the cancel flags. onStart applies the animation and routes the
 * window attributes through setWindow. show ignores a repeat with the same tag, and dismiss always
 * allows state loss.
 */
package com.zenvevel.news.qw_dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.zenvevel.common.R
import com.zenvevel.common.extension.dpInt
import com.zenvevel.common.extension.getScreenHeight
import com.zenvevel.common.extension.getScreenWidth
import com.zenvevel.common.extension.orZero
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import kotlin.math.max

/**
 *  描述： 所有自定义Dialog都继承这个类
 */
abstract class BaseDialogQw : DialogFragment() {

    /**
     * 子类布局ID
     */
    abstract fun getLayout(): Int

    /**
     * 初始化数据
     */
    abstract fun init(view: View, savedInstanceState: Bundle?)

    /**
     * -1 means keep the theme's animation, because onStart calls setWindowAnimations only for
     * other values.
     */
    protected open fun setWindowAnimation(): Int {
        return -1
    }

    /**
     * Null keeps the window's existing gravity, because setWindow assigns gravity only when this
     * is non-null.
     */
    protected open fun setGravity(): Int? {
        return null
    }

    // 设置Dialog的宽度,0-1的倍数
    protected open fun setWidthPercent(): Float? {
        // Null gives MATCH_PARENT and a negative value gives WRAP_CONTENT. Otherwise the width is
        // screen width times the value, so 0.7 on a 1080 px screen gives 756 px.
        return null
    }

    // 设置Dialog的高度,0-1的倍数
    protected open fun setHeightPercent(): Float? {
        // The defaults are the reverse of width: null gives WRAP_CONTENT and a negative value
        // gives MATCH_PARENT.
        return null
    }

    // 设置Dialog的背景蒙层深度0-1的倍数
    protected open fun setDimAmount(): Float? {
        // setWindow passes a null result through orZero before setting dimAmount.
        return null
    }

    // 设置点击空白背景，Dialog是否消失
    protected open fun setCanceledOnTouchOutside(): Boolean {
        return true
    }

    // 设置按下物理返回键时Dialog是否消失
    protected open fun setCancelABle(): Boolean {
        return true
    }

    protected open fun getStyle(): Int {
        return R.style.BaseDialogStyle
    }

    /**
     * T is chosen by the caller. Returns null before the view exists or after it is destroyed.
     */
    fun <T : View?> getView(viewId: Int): T? {
        return if (view == null) null else view!!.findViewById(viewId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, before the dialog is built, for the style and theme to take
        // effect.
        setStyle(
            STYLE_NO_FRAME,
            getStyle()
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(getLayout(), container, false)
    }

    @SuppressLint("PrivateResource")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init(view, savedInstanceState)
        // Top padding is the larger of the top system inset and 12dp, so with no inset the content
        // still starts 12dp down.
        view.setOnApplyWindowInsetsListener { v, insets ->
            val tPadding = max(insets.systemWindowInsetTop,12f.dpInt())
            v.setPadding(v.paddingLeft, tPadding, v.paddingRight, v.paddingBottom)
            insets
        }
        // Bound to this fragment, so the bar changes apply to the dialog's window.
        ImmersionBar
            .with(this)
            .transparentStatusBar()
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .init()
        // Applied after init, so setting these flags inside init is overwritten by the two hooks.
        dialog?.setCanceledOnTouchOutside(setCanceledOnTouchOutside())
        isCancelable = setCancelABle()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            // The hook is read twice, so it should return the same value each time.
            if (setWindowAnimation() != -1) it.setWindowAnimations(setWindowAnimation())
            // The attributes are modified and then reassigned, because the window applies changes
            // only on assignment.
            val params = it.attributes
            setWindow(params)
            it.attributes = params
        }

    }

    @SuppressLint("InternalInsetResource")
    protected open fun setWindow(params: WindowManager.LayoutParams) {
        params.run {
            width = setWidthPercent()?.let { percent ->
                if (percent < 0f) WindowManager.LayoutParams.WRAP_CONTENT else {
                    val screenW = context!!.getScreenWidth()!!
                    (screenW * percent).toInt()
                }
            } ?: WindowManager.LayoutParams.MATCH_PARENT
            height = setHeightPercent()?.let { percent ->
                if (percent < 0f) WindowManager.LayoutParams.MATCH_PARENT else {
                    val screenH = context!!.getScreenHeight()!!
                    (screenH * percent).toInt()
                }
            } ?: WindowManager.LayoutParams.WRAP_CONTENT

            dimAmount = setDimAmount().orZero()

            setGravity()?.let { gravity = it }
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // showNow commits synchronously, so a second call right after already finds the tag and is
        // skipped.
        if (manager.findFragmentByTag(tag) == null) {
            super.showNow(manager, tag)
        }
    }

    /**
     * Subclass calls to dismiss() therefore do not throw after the host's state is saved.
     */
    override fun dismiss() {
        dismissAllowingStateLoss()
    }
}
