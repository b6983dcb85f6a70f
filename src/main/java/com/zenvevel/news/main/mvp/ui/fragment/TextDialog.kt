/*
 * Shows a short message in a small undimmed window near the bottom of the screen and closes it by
 * timer. The text comes from the constructor, and R.string.news_follow_cancel is used when it is
 * blank. The window's width is worked out from that text. When the text equals
 * R.string.news_follow_success, show also opens the push dialog from SetPushUtil on the top
 * activity.
 */
package com.zenvevel.news.main.mvp.ui.fragment

import android.graphics.Paint
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import com.zenvevel.common.base.BaseDialog
import com.zenvevel.common.util.RxTimer
import com.zenvevel.common.util.SetPushUtil
import com.zenvevel.news.R
import com.jess.arms.integration.AppManager
import kotlinx.android.synthetic.main.news_dialog_text.*
import me.jessyan.autosize.utils.AutoSizeUtils

class TextDialog(string: String = "") : BaseDialog() {
    private var text: String = string
    private val timer = RxTimer()

    override fun getLayout(): Int {
        return R.layout.news_dialog_text
    }

    override fun init(view: View, savedInstanceState: Bundle?) {
        // A blank text, including the default empty argument, is swapped for the cancel string
        // before it is bound to myText.
        if (text.isBlank()) text = getString(R.string.news_follow_cancel)
        myText.text = text
    }

    override fun onStart() {
        super.onStart()
        // The dialog closes itself one second after it shows; leaving the screen stops the count,
        // and coming back starts it again.
        timer.timer(1000) { dismiss() }
    }

    override fun onStop() {
        timer.cancel()
        super.onStop()
    }

    override fun setWindow(params: WindowManager.LayoutParams) {
        // The height is fixed at 40dp, whatever the text length.
        params.height = AutoSizeUtils.dp2px(context!!, 40f)
        val paint = Paint().apply { textSize = AutoSizeUtils.sp2px(context, 16f).toFloat() }
        // The width is the text measured at 16sp plus 40dp. For example, on a screen where 40dp is
        // 80px, text measuring 200px gives a 280px window.
        params.width = paint.measureText(text).toInt() + AutoSizeUtils.dp2px(context!!, 40f)
        params.gravity = Gravity.BOTTOM
        // The vertical margin is a fraction of the screen height, so the window sits a fifth of
        // the way up from the bottom edge.
        params.verticalMargin = 0.2f
        params.dimAmount = 0f
    }

    override fun setAnimal(): Int {
        return R.style.DialogAnimalBottom
    }

    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
        // The isAdded check comes first, so getString is only reached while the fragment reports
        // itself added.
        if (isAdded && text == getString(R.string.news_follow_success))
            SetPushUtil.showPushDialog(AppManager.getAppManager().topActivity!!)
    }
}
