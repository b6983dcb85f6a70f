/*
 * Centered result dialog: 70% width, 0.6 dim, bottom animation. It shows one of two tip texts
 * chosen by the isCheater flag. The VIP button is visible only for non-VIP users and opens the VIP
 * route through NavigateUtil. The close button dismisses. The flag lives in the arguments bundle,
 * so it survives the fragment being recreated.
 */
package com.zenvevel.news.qw_dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.extension.visibleWith
import com.zenvevel.news.R
import com.zenvevel.news.util.MyPermissionUtil
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

class CheaterSuc1Dialog(isCheater: Boolean = false) : BaseDialogQw() {// 是否疑似诈骗

    /**
     * The value is stored in arguments because a system-recreated instance goes through the
     * no-argument constructor (isCheater = false) but gets its saved arguments back.
     */
    init {
        arguments = Bundle().apply { putBoolean("isCheater", isCheater) }
    }
    /**
     * Read from the bundle on every access. requireArguments cannot throw here because init always
     * sets the arguments.
     */
    private val isCheater get() = requireArguments().getBoolean("isCheater")

    override fun setDimAmount() = 0.6f
    override fun setWindowAnimation(): Int {
        return R.style.DialogAnimalBottom
    }

    override fun setWidthPercent(): Float? {
        return 0.7f
    }

    override fun setGravity(): Int? {
        return Gravity.CENTER
    }

    override fun getLayout(): Int {
        return R.layout.news_qw_dialog_cheater_suc_1
    }

    override fun init(view: View, savedInstanceState: Bundle?) {
        view.findViewById<TextView>(R.id.tvTip).text = if (isCheater) "疑似诈骗" else "需进一步核实"
        view.findViewById<TextView>(R.id.btnVip).visibleWith(!MyPermissionUtil.isVip(requireContext())) // 不是VIP时显示开通VIP

        // throttleFirst keeps the first tap in each 500 ms window and drops the rest. Stream
        // errors are only printed.
        RxView.clicks(view.findViewById<ImageView>(R.id.btnClose)).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
            dismissAllowingStateLoss()
        }, { e -> e.printStackTrace() })

        view.findViewById<TextView>(R.id.btnVip).visibleWith(!MyPermissionUtil.isVip(requireContext())) // 不是VIP时显示开通VIP
        // Navigates by route string, and the dialog stays open behind the new screen.
        RxView.clicks(view.findViewById<TextView>(R.id.btnVip)).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
            NavigateUtil.navigation(requireContext(), "/vip/GradeExchangeActivity")
        }, { e -> e.printStackTrace() })
    }

    override fun setCancelABle() =true

    override fun setCanceledOnTouchOutside() =true

}
