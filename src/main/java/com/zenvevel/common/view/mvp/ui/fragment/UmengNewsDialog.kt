/*
 * Shows a small, undimmed dialog near the bottom of the screen with a count from a UmengNewsE
 * payload and up to three avatar images taken from its comma-separated pics. The constructor
 * stores the payload in the fragment arguments, and a getter reads it back each time it is used.
 * setWindow sizes and places the window and starts a two-second timer that dismisses the dialog.
 * init wires the close and content taps, then fills in the text and the images.
 */
package com.zenvevel.common.view.mvp.ui.fragment

import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.WindowManager

import com.zenvevel.common.R
import com.zenvevel.common.base.BaseDialog
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.util.DeviceUtil
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.common.util.RxTimer
import com.zenvevel.common.view.entity.UmengNewsE

import kotlinx.android.synthetic.main.dialog_umeng_news.*

import me.jessyan.autosize.utils.AutoSizeUtils

class UmengNewsDialog(umengNewsE: UmengNewsE = UmengNewsE()) : BaseDialog() {

    init {
        // This key must match the one the getter below reads, or the cast there fails.
        arguments = Bundle().apply { putSerializable("umengNewsE", umengNewsE) }
    }
    /**
     * Re-read and cast on every access; requireArguments throws if no arguments are set.
     */
    private val umengNewsE get() = requireArguments().getSerializable("umengNewsE") as UmengNewsE
    override fun getLayout(): Int = R.layout.dialog_umeng_news

    override fun setAnimal(): Int = R.style.DialogAnimalBottom

    override fun setWindow(params: WindowManager.LayoutParams) {
        super.setWindow(params)
        params.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
        // A fraction of the screen height, lifting the dialog 15% above the bottom edge.
        params.verticalMargin = 0.15f
        params.dimAmount = 0f
        // Screen width minus 30dp, which leaves about 15dp on each side when centered; for
        // example, a 1080px screen at density 3 gives 1080 − 90 = 990px.
        params.width = DeviceUtil.getScreenWidth(context!!) - AutoSizeUtils.dp2px(context, 30f)
        // Closes itself after two seconds
        RxTimer().timer(2000L) { dismiss() }
    }

    override fun init(view: View, savedInstanceState: Bundle?) {
        dismissImg.setOnClickListener { dismiss() }
        contentTv.setOnClickListener {
            // Opens this route through NavigateUtil without dismissing the dialog.
            NavigateUtil.navigation(context!!, "/app/HomeActivity")
        }

        // Fills the count into the format placeholder of the string resource.
        contentTv.text = getString(R.string.news_ument_content).format(umengNewsE.count)

        try {
            // An empty pics string still yields one empty entry, so it takes the one-image branch.
            val img = umengNewsE.pics.split(",")

            // Slots are filled in reverse: for "a,b,c", headImg1 gets c, headImg2 gets b and
            // headImg3 gets a, and any unused slots are hidden.
            when (img.size) {
                0 -> {
                    headImg1.visibility = View.GONE
                    headImg2.visibility = View.GONE
                    headImg3.visibility = View.GONE
                    moreHeadImg.visibility = View.GONE
                }
                1 -> {
                    GlideUtil.display(
                        context!!,
                        img[0],
                        headImg1,
                        R.mipmap.btn_profile_default
                    )
                    headImg2.visibility = View.GONE
                    headImg3.visibility = View.GONE
                    moreHeadImg.visibility = View.GONE
                }
                2 -> {
                    GlideUtil.display(
                        context!!,
                        img[1],
                        headImg1,
                        R.mipmap.btn_profile_default
                    )
                    GlideUtil.display(
                        context!!,
                        img[0],
                        headImg2,
                        R.mipmap.btn_profile_default
                    )
                    headImg3.visibility = View.GONE
                    moreHeadImg.visibility = View.GONE
                }
                3 -> {
                    GlideUtil.display(
                        context!!,
                        img[2],
                        headImg1,
                        R.mipmap.btn_profile_default
                    )
                    GlideUtil.display(
                        context!!,
                        img[1],
                        headImg2,
                        R.mipmap.btn_profile_default
                    )
                    GlideUtil.display(
                        context!!,
                        img[0],
                        headImg3,
                        R.mipmap.btn_profile_default
                    )
                    moreHeadImg.visibility = View.GONE
                }
                else -> {
                    // With four or more URLs, only the first three are shown, still in reverse,
                    // and moreHeadImg marks the rest.
                    GlideUtil.display(
                        context!!,
                        img[2],
                        headImg1,
                        R.mipmap.btn_profile_default
                    )
                    GlideUtil.display(
                        context!!,
                        img[1],
                        headImg2,
                        R.mipmap.btn_profile_default
                    )
                    GlideUtil.display(
                        context!!,
                        img[0],
                        headImg3,
                        R.mipmap.btn_profile_default
                    )
                    moreHeadImg.visibility = View.VISIBLE
                }
            }
        } catch (e: Exception) {
            // Any failure while splitting or loading is only logged, so views not yet set keep
            // their layout state.
            Log.e("umeng", "image convert failed")
        }

    }


}
