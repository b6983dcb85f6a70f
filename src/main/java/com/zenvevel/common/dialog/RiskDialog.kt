/*
 * Shows a titled HTML notice in a centered dialog that only its submit button closes, with an
 * optional "don't remind" checkbox group. Fields set before show feed setView. On submit the
 * dialog dismisses and onFinish receives the checkbox state.
 */
package com.zenvevel.common.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.TextView

import androidx.constraintlayout.widget.Group

import com.blankj.utilcode.util.ScreenUtils
import com.zenvevel.common.R
import com.zenvevel.common.base.BaseFragmentDialog
import com.zenvevel.common.extension.ifBlankTo
import com.zenvevel.common.extension.visibleWith
import com.zenvevel.common.widget.WebViewDialog
import com.jakewharton.rxbinding2.view.RxView

import java.util.concurrent.TimeUnit

class RiskDialog : BaseFragmentDialog() {

    companion object {
        fun newInstance() = RiskDialog()
    }

    /**
     * The width starts as MATCH_PARENT here, but onResume then resizes the window.
     */
    init {
        isTouchOutside = false
        setLowerBackground(true)
        setMGravity(Gravity.CENTER)
        setMWidth(WindowManager.LayoutParams.MATCH_PARENT)
        setCanPressBackDismiss(false)
    }

    var title: CharSequence? = null
    var showNotRemind = false
    var content: String? = null

    /**
     * Receives true only when showNotRemind is set and the checkbox is checked; otherwise it
     * receives false.
     */
    var onFinish:((onlyShowOnce: Boolean) -> Unit)? = null


    override fun setView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_risk, container, false)
        view.findViewById<WebViewDialog>(R.id.webView)
            .webViewClient()
        val tvTitle = view.findViewById<TextView>(R.id.tvTitle)
        tvTitle.text = title
        val group = view.findViewById<Group>(R.id.group)
        group.visibleWith(showNotRemind)
        view.findViewById<WebViewDialog>(R.id.webView)
            .loadDataWithBaseURL(null, content.ifBlankTo("-"), "text/html; charset=UTF-8", null, null)
        val tvSubmit = view.findViewById<TextView>(R.id.submit)
        // throttleFirst passes the first tap and drops any taps in the next 500 ms, so one burst
        // of taps fires onFinish once.
        RxView.clicks(tvSubmit)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                dismiss()
                onFinish?.invoke(
                    if(showNotRemind)view.findViewById<CheckBox>(R.id.checkBox).isChecked
                    else false
                )
            }, { it.printStackTrace() })
        return view
    }

    /**
     * Runs on every resume and overrides the MATCH_PARENT width. For example, a 1080 px screen
     * gives an 864 px wide dialog whose height wraps its content.
     */
    override fun onResume() {
        super.onResume()
        //设置窗口大小
        dialog?.window?.setLayout(
            (ScreenUtils.getScreenWidth() * 0.8f).toInt(), // 宽度为屏幕的80%
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

}
