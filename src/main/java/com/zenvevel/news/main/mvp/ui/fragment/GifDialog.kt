/*
 * Shows a GIF through GlideUtil and dismisses itself from the callback passed to that call, with a
 * caption under the image. The window is a centered box 200 dp wide that uses the bottom-style
 * dialog animation.
 */
package com.zenvevel.news.main.mvp.ui.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.zenvevel.common.base.BaseDialog
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.news.R
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * 自定义Gif动画弹出框
 *
 * Gif显示一次，然后自动关闭弹框
 *
 *@see [drawRes]显示的Gif动画的资源ID
 *@see [tip]Gif显示完毕后，提示的文字
 *
 */
class GifDialog(private val drawRes: Int= R.drawable.default_success, private var tip: String=""): BaseDialog(){
    override fun getLayout() = R.layout.news_gif_dialog

    override fun init(view: View, savedInstanceState: Bundle?){
        GlideUtil.displayCountGif(requireContext(), drawRes, requireView().findViewById<ImageView>(R.id.gifImg)){
            dismiss()
        }

        // A blank tip, including the default empty string, falls back to the follow-success string
        // resource, so only non-blank text replaces it.
        if(tip.isBlank())
            tip = getString(R.string.news_follow_success)
        requireView().findViewById<TextView>(R.id.myText).text = tip
    }

    override fun setWindow(params: WindowManager.LayoutParams){
        super.setWindow(params)

        // These are set after super.setWindow, so they override whatever the base class sets; the
        // 200 dp width is converted to pixels for the current screen.
        params.width = AutoSizeUtils.dp2px(requireContext(), 200f)
        params.gravity = Gravity.CENTER
    }

    override fun setAnimal()= R.style.DialogAnimalBottom
}
