/*
 * Shows an animated GIF chosen by type in the layer's image view. After a delay it calls the
 * optional dismiss listener and closes the layer.
 */
package com.zenvevel.common.view.layer

import android.content.Context
import android.os.Handler
import android.widget.ImageView
import com.zenvevel.common.R
import com.zenvevel.common.util.GlideUtil
import per.goweii.anylayer.Layer

internal class StarLayerBinder(private val type: Int, private val context: Context, private val dismissListener: DialogUtil.DismissListener?) : Layer.DataBinder {
    override fun bindData(layer: Layer?) {
        // Types 1 and 3 wait 1500 ms and type 2 waits 2000 ms, while any other type keeps res at
        // -1 and a zero delay.
        var res = -1
        var time: Long = 0
        if (type == 1) {
            res = R.drawable.tab_btn_save_pre
            time = 1500
        }
        if (type == 2) {
            res = R.drawable.tab_btn_recommend_pre
            time = 2000
        }
        if (type == 3) {
            res = R.drawable.btn_comment_like_pre
            time = 1500
        }
        GlideUtil.displayGif(context, res, layer!!.getView<ImageView>(R.id.ivCartoon))
        Handler().postDelayed({
            dismissListener?.onDismissed()
            layer.dismiss()
        }, time)
    }
}
