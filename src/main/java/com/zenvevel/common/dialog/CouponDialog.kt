/*
 * Shows a list of coupons in a dialog that only its buttons close, sized to 80% of the screen
 * width. The caller must set data before the view is built, because initView hands it to the list
 * adapter once. initView also wires a close button and a button that opens the coupon center.
 */
package com.zenvevel.common.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zenvevel.common.R
import com.zenvevel.common.base.BaseFragmentDialog
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.util.DeviceUtil
import com.zenvevel.common.view.entity.CouponValid
import com.jakewharton.rxbinding2.view.RxView

import java.util.concurrent.TimeUnit

class CouponDialog : BaseFragmentDialog() {

    companion object {
        fun newInstance() = CouponDialog()
    }

    /**
     * Touch outside and back press both leave the dialog open, so only the two buttons dismiss it.
     */
    init {
        isTouchOutside = false
        setLowerBackground(false)
        setCanPressBackDismiss(false)
    }
    var data: List<CouponValid>? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The width needs a Context, so it is set here rather than in init. For example, a 1080 px
        // wide screen gives 864 px.
        val width = (DeviceUtil.getScreenWidth(context)*0.8f).toInt()
        setMWidth(width)
    }

    override fun setView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.dialog_coupon, container, false).also { initView(it) }

    private fun initView(view: View) {
        RxView.clicks(view.findViewById<View>(R.id.btnClose))
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                dismiss()
            }, { it.printStackTrace() })
        RxView.clicks(view.findViewById<View>(R.id.btnGo))
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                dismiss()
                NavigateUtil.newIntent("/coupon/CouponCenterActivity").navigation()
            }, { it.printStackTrace() })
        view.findViewById<RecyclerView>(R.id.listView).adapter = AdapterCouponDialog(data)
    }
}
