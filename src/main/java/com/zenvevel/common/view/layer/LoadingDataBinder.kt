/*
 * Binds a loading layer by having GlideUtil show the loading_gif drawable in the layer's
 * loadingView image, using the context given at construction.
 */
package com.zenvevel.common.view.layer

import android.content.Context
import android.widget.ImageView
import com.zenvevel.common.R
import com.zenvevel.common.util.GlideUtil
import per.goweii.anylayer.Layer

internal class LoadingDataBinder(private val context: Context) : Layer.DataBinder {

    override fun bindData(layer: Layer) {
        GlideUtil.displayGif(context, R.drawable.loading_gif, layer.getView<ImageView>(R.id.loadingView))
    }
}
