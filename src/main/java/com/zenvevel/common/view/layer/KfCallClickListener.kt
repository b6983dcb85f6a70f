/*
 * Click handler for a layer that opens the phone dialer with the given number when the btnCall
 * view is tapped; taps on other views are ignored.
 */
package com.zenvevel.common.view.layer

import android.content.Context
import android.view.View
import com.zenvevel.common.R
import com.jess.arms.utils.DeviceUtils
import per.goweii.anylayer.Layer

class KfCallClickListener(private val context:Context, private val tel:String):(Layer, View)->Unit {
    override fun invoke(layer: Layer, v: View) {
        if(v.id == R.id.btnCall)
            DeviceUtils.openDial(context, tel)
    }
}
