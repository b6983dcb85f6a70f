/*
 * Shows a centered share dialog with a blurred, half-transparent backdrop that closes on an
 * outside tap or the back key. A single click listener is registered for six button ids, and each
 * id shows a toast with its own fixed label. Nothing is bound to the content view.
 */
package com.zenvevel.common.layer

import android.content.Context
import android.view.Gravity
import androidx.core.content.ContextCompat
import com.zenvevel.common.R
import com.zenvevel.common.util.ToastUtil
import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.Layer

class VideoShareLayer {
    companion object {
        fun show(context: Context) {
            AnyLayer.dialog(context)
                    .contentView(R.layout.layer_video_share)
                    .backgroundBlurPercent(0.50f)
                    .backgroundColorInt(ContextCompat.getColor(context, R.color.transparent_half))
                    .gravity(Gravity.CENTER)
                    .cancelableOnTouchOutside(true)
                    .cancelableOnClickKeyBack(true)
                    .bindData { layer -> }
                    .onClick(Layer.OnClickListener { layer, v ->
                        when (v!!.id) {
                            R.id.btnWechat -> ToastUtil.show(context, "微信")
                            R.id.btnCircle -> ToastUtil.show(context, "朋友圈")
                            R.id.btnQQ -> ToastUtil.show(context, "QQ")
                            R.id.btnWeiBo -> ToastUtil.show(context, "微博")
                            R.id.btnSpace -> ToastUtil.show(context, "QQ空间")
                            R.id.btnLink -> ToastUtil.show(context, "复制链接")
                        }
                    }, R.id.btnWechat, R.id.btnCircle, R.id.btnQQ, R.id.btnWeiBo, R.id.btnSpace, R.id.btnLink)
                    .show()
        }
    }
}
