/*
 * Abstract DialogFragment base where a subclass supplies a layout id and an init callback, and may
 * override hooks for style, window animation, outside-touch and back-key cancelling, and window
 * layout. onCreate applies the style with no frame, onCreateView inflates the layout, and
 * onViewCreated runs init before wiring the key listener and cancel flags. onStart applies the
 * animation and window params, because the dialog window only exists by then. By default the
 * window is full width, as tall as its content and pinned to the bottom.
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

/*
     Dialog的基类的封装
*/
abstract class BaseDialog : DialogFragment(), DialogInterface.OnKeyListener {

    /**
     * 获取布局文件
     */
    abstract fun getLayout(): Int

    /**
     * Fragment方法的初始化
     */
    abstract fun init(view: View, savedInstanceState: Bundle?)

    /**
     * 获取Style
     */
    protected open fun getStyle(): Int {
        return R.style.DialogStyle
    }

    /**
     * 显示Dialog的动画
     */
    protected open fun setAnimal(): Int {
        // -1 means no custom animation, and onStart then skips setWindowAnimations.
        return -1
    }

    /**
     * 设置外部是否可点击,不需要走Dialog的Dismiss
     */
    protected open fun setCanceledOnTouchOutside(): Boolean {
        return true
    }

    /**
     * 点击返回键Dialog消失
     */
    protected open fun setCancelAble(): Boolean {
        return true
    }

    /**
     * 默认满屏宽和自适应高,自定义需重写
     */
    protected open fun setWindow(params: WindowManager.LayoutParams) {
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.gravity = Gravity.BOTTOM
    }

    override fun show(manager: FragmentManager, tag: String?) {
        //这里加上判断是否避免重按造成的崩溃
        if (manager.findFragmentByTag(tag) == null) {
            // showNow commits at once, so the fragment can be found by this tag straight away and
            // a repeated call with the same tag does nothing.
            super.showNow(manager, tag)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_FRAME, getStyle())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(getLayout(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init(view, savedInstanceState)
        // init runs first, so a subclass's own dialog settings made in init are overridden by
        // these hook values.
        dialog?.setOnKeyListener(this)
        dialog?.setCanceledOnTouchOutside(setCanceledOnTouchOutside())
        setCancelable(setCancelAble())
    }

    override fun onStart() {
        super.onStart()
        // The dialog and its window only exist by onStart; the !! throws if the fragment has no
        // dialog.
        val window = dialog?.window!!
        if (setAnimal() != -1) window.setWindowAnimations(setAnimal())
        val params = window.attributes
        setWindow(params)
        // The changed params only take effect once they are assigned back to the window.
        window.attributes = params
    }

    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        // Returning false leaves every key, including back, to default handling, so setCancelAble
        // decides whether back closes the dialog.
        return false
    }
}
