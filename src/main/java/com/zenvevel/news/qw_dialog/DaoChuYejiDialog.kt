/*
 * Shows one dialog in one of two modes, chosen by the showTip flag: a tip with a call-support
 * button, or an email field for confirming an export. The flag is kept in the fragment arguments
 * and read back through a getter, so it is restored along with the fragment. On init the dialog
 * asks QwNet for an email to prefill the field, shows either the tip text or the email group, and
 * wires a throttled click on the single confirm button. In email mode a non-blank, trimmed address
 * closes the dialog and is passed to onNext.
 */
package com.zenvevel.news.qw_dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.zenvevel.common.extension.visibleWith
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.news.R
import com.zenvevel.news.qwcls.QwNet
import com.jakewharton.rxbinding2.view.RxView
import com.jess.arms.mvp.IView
import com.jess.arms.utils.DeviceUtils
import java.util.concurrent.TimeUnit

class DaoChuYejiDialog(showTip: Boolean = false, private val onNext: (String) -> Unit = {}) : BaseDialogQw(), IView {
    init {
        // The flag goes into arguments rather than a plain field; the showTip getter reads it back
        // from there each time it is used.
        arguments = Bundle().apply { putBoolean("showTip", showTip) }
    }
    private val showTip get() = requireArguments().getBoolean("showTip")

    override fun setDimAmount() = 0.6f

    override fun setWidthPercent() = 0.8f

    override fun setGravity() = Gravity.CENTER

    override fun getLayout() = R.layout.news_qw_dialog_dc_yeji

    override fun setCancelABle() = true

    override fun setCanceledOnTouchOutside() = true

    override fun showLoading() {

    }

    override fun showMessage(message: String) {
        ToastUtil.show(requireContext(), message)
    }

    override fun hideLoading() {
    }

    override fun killMyself() {
        dismiss()
    }

    override fun init(view: View, savedInstanceState: Bundle?) {
        // This dialog is passed as the IView, and the callback writes whatever email it receives
        // into the input field.
        QwNet.getEmail(requireContext(), this) {
            requireView().findViewById<EditText>(R.id.tvEmail).setText(it)
        }
        requireView().findViewById<TextView>(R.id.tvTipContent).visibleWith(showTip)
        requireView().findViewById<Group>(R.id.viewEmail).visibleWith(!showTip)

        // The same button serves both modes, so its label and its click action both switch on
        // showTip.
        requireView().findViewById<TextView>(R.id.btnSure).setText(if (showTip) "联系客服" else "确认导出")
        // throttleFirst ignores further clicks for 500 ms after one is handled, so a double tap
        // fires only once.
        RxView.clicks(requireView().findViewById(R.id.btnSure)).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                if (showTip) {
                    DeviceUtils.openDial(context, requireContext().getString(R.string.kf_tel))
                } else {
                    // Blank input covers empty and whitespace-only text; for example "  " shows
                    // the prompt and keeps the dialog open.
                    if (requireView().findViewById<EditText>(R.id.tvEmail).text.isNullOrBlank()) {
                        ToastUtil.show(requireContext(), "请输入邮箱")
                    } else {
                        var email = requireView().findViewById<EditText>(R.id.tvEmail).text.toString().trim()
                        // The dialog is dismissed before onNext runs, so it is already closing
                        // when the caller starts its request.
                        dismiss()
                        onNext.invoke(email)
                    }
                }
            }, { it.printStackTrace() })
    }
}
