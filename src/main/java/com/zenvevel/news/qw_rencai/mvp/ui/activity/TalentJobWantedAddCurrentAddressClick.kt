/*
 * Consumer that ignores its argument and opens an address chooser, then writes the picked location
 * into the current-address label and into both r1 and r2.
 */
package com.zenvevel.news.qw_rencai.mvp.ui.activity

import androidx.appcompat.widget.AppCompatTextView
import com.zenvevel.news.R
import com.zenvevel.news.comm.entity.PoIE
import com.zenvevel.news.comm.view.ChooseAddressDialog
import io.reactivex.functions.Consumer

class TalentJobWantedAddCurrentAddressClick(private val activity: TalentJobWantedAddActivity) : Consumer<Any> {

    override fun accept(any: Any) {

        // r1 and r2 get the same place text, plus a place_gps of "lat,lng", so lat 30.5 and lng
        // 114.3 give "30.5,114.3".
        ChooseAddressDialog(onSelect = {location: PoIE ->
            activity.findViewById<AppCompatTextView>(R.id.tvCurAddress).text=location.address
            activity.r1=activity.r1.copy(original_place = location.address, place_gps = "${location.lat},${location.lng}")
            activity.r2=activity.r2.copy(original_place = location.address, place_gps = "${location.lat},${location.lng}")
        }).apply {
            show(activity.supportFragmentManager,"nowAddress")
        }

    }

}
