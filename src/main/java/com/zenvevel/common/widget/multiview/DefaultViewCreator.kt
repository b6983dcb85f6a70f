/*
 * Default MultiView creator: each item is a rounded image scaled FIT_XY, and binding loads the
 * item into it through GlideUtil.
 */
package com.zenvevel.common.widget.multiview

import android.content.Context
import android.view.View
import android.widget.ImageView

import com.zenvevel.common.R
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.common.widget.RoundImageView

open class DefaultViewCreator : MultiView.MultiViewCreator() {
    override fun onCreateView(context: Context, position: Int, parent: MultiView): View {
        return RoundImageView(context).apply {
            setCornerRadius(context.resources.getDimension(R.dimen.dm_radius_s))
            scaleType = ImageView.ScaleType.FIT_XY
        }
    }

    override fun onBindView(view: View, parent: MultiView, position: Int, item: Any) {
        // Only String items bound into ImageViews are loaded. Any other item or view type is left
        // as it is.
        if (item is String && view is ImageView) GlideUtil.display(view.context, item, view)
    }
}
