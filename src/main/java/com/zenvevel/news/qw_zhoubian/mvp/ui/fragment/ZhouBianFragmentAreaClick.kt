/*
 * Handles a tap on the area control: it hides the info panel and opens an area picker dialog. When
 * an area is chosen, its name goes into the area label and the map moves to that area's
 * coordinates.
 */
package com.zenvevel.news.qw_zhoubian.mvp.ui.fragment

import android.widget.FrameLayout
import android.widget.TextView
import com.amap.api.maps.TextureMapView
import com.zenvevel.common.extension.gone
import com.zenvevel.common.util.AMapUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.news.R
import com.zenvevel.news.dialog.AreaDialog
import io.reactivex.functions.Consumer

class ZhouBianFragmentAreaClick(private val fragment: ZhouBianFragment) : Consumer<Any> {

    override fun accept(t: Any?) {
        fragment.requireView().findViewById<FrameLayout>(R.id.viewInfo).gone()
        AreaDialog {
            // If the chosen area has no name, defaultValue supplies empty text for the label.
            fragment.requireView().findViewById<TextView>(R.id.tvArea).text = defaultValue(it.name, "")
            AMapUtil.toLanLng(fragment.requireView().findViewById<TextureMapView>(R.id.mapView).map, it.latLng, -1f)
        }.show(fragment.childFragmentManager, "areaDialog")
    }
}
