/*
 * Read-only export tip dialog for the customer-service route, at 80% width with 0.6 dim. It shows
 * the given content and replaces the default dataset label in the second tip with datasetTitle.
 * Its one button opens the dialer with the common module's kf_tel number. The dialog stays open
 * after that.
 */
package com.zenvevel.news.qw_dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.zenvevel.news.R
import com.jakewharton.rxbinding2.view.RxView
import com.jess.arms.utils.DeviceUtils
import java.util.concurrent.TimeUnit

/***
 * 客服导出
 */
class DaoChuTipDialog(
    private val content: String
    , private val datasetTitle: String = "国内标讯"
) : BaseDialogQw(){

    override fun setDimAmount() = 0.6f


    override fun setWidthPercent(): Float? {
        return 0.8f
    }

    /**
     * Null keeps the base default, so the height wraps the content.
     */
    override fun setHeightPercent(): Float? {
        return null
    }

    override fun setGravity(): Int? {
        return Gravity.CENTER
    }

    override fun getLayout(): Int {
        return R.layout.news_qw_dialog_dc_tip
    }

    override fun init(view: View, savedInstanceState: Bundle?) {
        view.findViewById<TextView>(R.id.tvTipContent).text = content
        // Same case-sensitive label swap as in DaoChuDialog. The default title leaves the text
        // unchanged.
        view.findViewById<TextView>(R.id.tvTip2).text = view.findViewById<TextView>(R.id.tvTip2).text.toString().replace("国内标讯",datasetTitle,false)

        // Taps are throttled to one per 500 ms. Stream errors are only printed.
        RxView.clicks(view.findViewById<AppCompatTextView>(R.id.btnCall)).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
            // The number comes from the common module's string resources, not this module's R.
            DeviceUtils.openDial(context, requireContext().getString(com.zenvevel.common.R.string.kf_tel))
        },{e->e.printStackTrace()})
    }

    override fun setCancelABle() =true

    override fun setCanceledOnTouchOutside() =true

}
