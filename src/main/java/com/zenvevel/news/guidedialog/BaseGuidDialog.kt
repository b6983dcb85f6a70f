/*
 * Base class for full-screen guide dialogs whose background is a blurred snapshot of the host
 * activity's window. `init` installs a global-layout listener on the activity's decor view first,
 * then calls the subclass's `initView`. On each layout pass the listener draws the decor view to a
 * bitmap, blurs it with `createBlur(bitmap, 10f)` and sets the result as this dialog's view
 * background. `onDestroyView` removes that listener, so it is not left on the activity's view tree
 * after the dialog goes away.
 */
package com.zenvevel.news.guidedialog

import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import androidx.core.view.drawToBitmap
import com.zenvevel.common.base.BaseDialog1
import com.zenvevel.common.extension.createBlur
import com.zenvevel.news.R

/**
 * 背景图片使用 模糊图片
 */
abstract class BaseGuidDialog : BaseDialog1() {

    /**
     * Kept so `onDestroyView` can remove the exact listener that was added.
     */
    private var blurLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    override fun getStyle(): Int {
        return R.style.FullScreenDialog
    }

    override fun setCanceledOnTouchOutside(): Boolean {
        return false
    }

    override fun setCancelABle(): Boolean {
        return true
    }

    override fun init(view: View, savedInstanceState: Bundle?) {
        initBlurBackGround()
        initView()
    }

    override fun setWindow(params: WindowManager.LayoutParams) {
        super.setWindow(params)
        // Set after `super.setWindow`, so the full height wins over whatever the base class set.
        params.height = WindowManager.LayoutParams.MATCH_PARENT
    }

    abstract fun initView()

    /**
     * 获取当前的屏幕的模糊图片
     */
    private fun initBlurBackGround() {
        this.activity?.window?.decorView?.let { decorView ->
            decorView.viewTreeObserver?.addOnGlobalLayoutListener(
                object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        val bitmap = decorView.drawToBitmap()
                        val blur = context?.createBlur(bitmap, 10f)
                        // Only the blurred result is used as the background, so the raw snapshot
                        // is recycled right after blurring.
                        bitmap.recycle()
                        view?.background = BitmapDrawable(activity!!.resources, blur)
                    }
                }.also { blurLayoutListener = it })
        }
    }

    override fun onDestroyView() {
        blurLayoutListener?.let { listener ->
            activity?.window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(listener)
        }
        // Cleared so a second `onDestroyView` does not try to remove the listener again.
        blurLayoutListener = null
        super.onDestroyView()
    }

}
