/*
 * Shows a centered 300 by 320 dp dialog with an author name, cut to eight characters, and a line
 * with the author's recommendation count formatted by StringUtil.formatNum. The OK button
 * dismisses it. The title and count live in the fragment arguments, and the title setter writes
 * back there so the shortened name is kept.
 */
package com.zenvevel.news.author.mvp.ui.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import com.zenvevel.common.base.BaseDialog
import com.zenvevel.common.util.StringUtil
import com.zenvevel.news.R

import me.jessyan.autosize.utils.AutoSizeUtils

class AuthorRecommendDialog(
    title: String = "",
    count: Int = 0
) : BaseDialog() {

    init {
        arguments = Bundle().apply { putString("title", title); putInt("count", count) }
    }
    var title: String
        get() = requireArguments().getString("title")!!
        set(value) = requireArguments().putString("title", value)
    val count get() = requireArguments().getInt("count")

    override fun getLayout(): Int = R.layout.news_dialog_author_recommend

    override fun init(view: View, savedInstanceState: Bundle?) {
        // A 10-character name becomes its first 8 characters plus "...", 11 in all. If init runs
        // again, that 11-character value is cut back to the same 8 characters plus "...", so the
        // result does not change.
        if (title.length > 8) {
            title = title.substring(0, 8) + "..."
        }
        val tvAuthorName = requireView().findViewById<TextView>(R.id.tvAuthorName)
        tvAuthorName.text = title

        val tvContent = requireView().findViewById<TextView>(R.id.tvContent)
        // The formatted count fills the %s slot of the fixed text.
        tvContent.text = String.format("共获得%s次推荐", StringUtil.formatNum(count.toString()))

        val btnOk = requireView().findViewById<TextView>(R.id.btnOk)
        btnOk.setOnClickListener { dismiss() }
    }

    /**
     * This does not call super.setWindow, so the size and gravity here are the only settings this
     * override makes.
     */
    override fun setWindow(params: WindowManager.LayoutParams) {
        params.width = AutoSizeUtils.dp2px(context, 300f)
        params.height = AutoSizeUtils.dp2px(context, 320f)
        params.gravity = Gravity.CENTER
    }

    override fun setAnimal(): Int = R.style.DialogAnimalBottom
}
