/*
 * Abstract DialogFragment base like BaseDialog, but the window size can be given as a fraction of
 * the screen minus a pixel offset, with a chosen gravity. The inflated root is kept in mView so
 * getView can look up children by id. onViewCreated runs the subclass's init, then sets dark
 * status and navigation bar icons with a white navigation bar via ImmersionBar, and then applies
 * the cancel flags and key listener. onStart applies the animation and calls setWindow once the
 * dialog window exists. dismiss is routed to dismissAllowingStateLoss, and show ignores a repeat
 * call while a fragment with the same tag is present.
 */
package com.zenvevel.common.base

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.zenvevel.common.R
import com.gyf.immersionbar.ImmersionBar
import com.jess.arms.utils.DeviceUtils

abstract class BaseDialog1 : DialogFragment(), DialogInterface.OnKeyListener {
    /**
     * Assigned in onCreateView, so getView works only after that; earlier access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mView: View
    /**
     * 获取布局文件
     */
    abstract fun getLayout(): Int

    /**
     * Fragment其他地方的逻辑关联由这里统一处理
     */
    abstract fun init(view: View, savedInstanceState: Bundle?)

    /**
     * Fragment的设置宽高比例
     */
    protected open fun setWidthPercent(): Float? {
        // null keeps MATCH_PARENT width in setWindow; 0.8 gives 80% of the screen width.
        return null
    }

    /**
     * Fragment的设置宽高比例
     */
    protected open fun setHeightPercent(): Float? {
        // null keeps WRAP_CONTENT height; otherwise it is a fraction of the screen height.
        return null
    }

    /**
     * Fragment的设置宽高偏移量
     */
    protected open fun setWidthOffset(): Int {
        // Pixels subtracted after the percentage is applied; ignored when the matching percent is
        // null.
        return 0
    }

    /**
     * Fragment的设置宽高偏移量
     */
    protected open fun setHeightOffset(): Int {
        return 0
    }

    /**
     * Fragment的显示方位
     */
    protected open fun setGravity(): Int? {
        // null falls back to Gravity.BOTTOM in setWindow.
        return null
    }

    /**
     * 设置Fragment显示的动画
     */
    protected open fun setWindowAnimation(): Int {
        // -1 means no animation; onStart skips setWindowAnimations for it.
        return -1
    }

    /**
     * 设置外部是否可点击,不需要走Dialog的Dismiss
     */
    protected open fun setCanceledOnTouchOutside(): Boolean {
        return true
    }

    /**
     * 默认点击返回键Dialog消失
     * False 点击Dialog以外的区域和返回键Dialog皆消失
     */
    protected open fun setCancelABle(): Boolean {
        return true
    }

    /**
     * 获取Style
     */
    protected open fun getStyle(): Int {
        return R.style.DialogStyle
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_FRAME, getStyle())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        mView =inflater.inflate(getLayout(), container, false)
        return mView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init(view, savedInstanceState)
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .navigationBarColor(R.color.white)
                .init()
        dialog?.setCanceledOnTouchOutside(setCanceledOnTouchOutside())
        setCancelable(setCancelABle())
        dialog?.setOnKeyListener(this)
    }

    fun <T : View> getView(viewId: Int): T {
        return mView.findViewById(viewId)
    }

    override fun onStart() {
        super.onStart()
        // The !! throws if the fragment has no dialog.
        val window = dialog?.window!!
        if (setWindowAnimation() != -1) window.setWindowAnimations(setWindowAnimation())
        val params = window.attributes
        setWindow(params)
        window.attributes = params
    }

    protected open fun setWindow(params: WindowManager.LayoutParams) {
        // context!! throws if the fragment is not attached; both sizes are screen pixels from
        // DeviceUtils.
        val width = DeviceUtils.getScreenWidth(context!!).toFloat()
        val height = DeviceUtils.getScreenHeight(context!!).toFloat()

        // Example: screen width 1080, percent 0.8 and offset 40 give 1080 * 0.8 - 40 = 824 px,
        // truncated by toInt.
        params.width = setWidthPercent()?.let { (width * it - setWidthOffset()).toInt() } ?: WindowManager.LayoutParams.MATCH_PARENT
        // Example: screen height 1920, percent 0.5 and offset 0 give 960 px; a null percent gives
        // WRAP_CONTENT.
        params.height = setHeightPercent()?.let { (height * it - setHeightOffset()).toInt() } ?: WindowManager.LayoutParams.WRAP_CONTENT
        params.gravity = setGravity() ?: Gravity.BOTTOM
    }

    override fun show(manager: FragmentManager, tag: String?) {
        //这里加上判断是否避免重按造成的崩溃
        if (manager.findFragmentByTag(tag) == null) {
            super.showNow(manager, tag)
        }
    }

    override fun dismiss() {
        // Dismissing without state loss would throw IllegalStateException after the host has saved
        // its state; this avoids that.
        this.dismissAllowingStateLoss()
    }

    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        return false
    }
}
