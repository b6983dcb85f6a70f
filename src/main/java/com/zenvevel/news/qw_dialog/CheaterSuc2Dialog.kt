/*
 * Centered dialog at 70% width with a call button and a close button. The call button opens the
 * dialer with the kf_tel string. The close button runs onNext and then dismisses. onNext is held
 * only in a field, so an instance recreated by the system gets the default empty lambda.
 */
package com.zenvevel.news.qw_dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.zenvevel.news.R
import com.jakewharton.rxbinding2.view.RxView
import com.jess.arms.utils.DeviceUtils
import java.util.concurrent.TimeUnit

class CheaterSuc2Dialog(private val onNext  : ()->Unit = {}) : BaseDialogQw() {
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
        return R.layout.news_qw_dialog_cheater_suc_2
    }

    override fun init(view: View, savedInstanceState: Bundle?) {


        // Taps are throttled to one per 500 ms. The dialog stays open while the dialer is shown.
        RxView.clicks(view.findViewById<LinearLayout>(R.id.btnTel)).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
            DeviceUtils.openDial(requireContext(), getString(R.string.kf_tel))
        },{e->e.printStackTrace()})

        RxView.clicks(view.findViewById<ImageView>(R.id.btnClose)).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
            // Only the close button runs onNext. Back-key and outside-touch dismissals, both
            // enabled below, skip it.
            onNext()
            dismissAllowingStateLoss()
        },{e->e.printStackTrace()})
    }

    override fun setCancelABle() =true

    override fun setCanceledOnTouchOutside() =true

}
