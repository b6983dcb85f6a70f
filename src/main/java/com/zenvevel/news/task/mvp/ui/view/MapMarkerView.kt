/*
 * A RelativeLayout that inflates the map marker layout and shows resourceId on its ivMarker image.
 * Views built from XML always get the enterprise pin default, because inflation calls only the
 * context and attrs constructor.
 */
package com.zenvevel.news.task.mvp.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import butterknife.ButterKnife
import com.zenvevel.common.widget.RoundImageView
import com.zenvevel.news.R

class MapMarkerView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
        resourceId: Int = R.mipmap.btn_map_pin_enterprise
) : RelativeLayout(context, attrs, defStyleAttr) {

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.news_map_view, this)
        ButterKnife.bind(this, view)

        findViewById<RoundImageView>(R.id.ivMarker).setImageResource(resourceId)
    }
}
