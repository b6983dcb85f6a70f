/*
 * Consumer that ignores its argument and opens a multi-area dialog, then stores the chosen areas'
 * pkids in r1.area and shows their full locations in the address label.
 */
package com.zenvevel.news.qw_rencai.mvp.ui.activity

import androidx.appcompat.widget.AppCompatTextView
import com.zenvevel.news.R
import com.zenvevel.news.dialog.AreaMoreDialog1
import com.zenvevel.news.qw_rencai.CityE
import io.reactivex.functions.Consumer

class TalentJobWantedAddWorkAreaClick(private val activity: TalentJobWantedAddActivity) : Consumer<Any> {

    override fun accept(any: Any) {

        // The pkids join with commas, so pkids 12 and 40 give "12,40" and an empty pick gives "",
        // while r2 stays unchanged.
        AreaMoreDialog1(serverAreas = true, onFinish = {res: List<CityE> ->
            val id=res.joinToString(",") { cityE -> cityE.pkid.toString() }
            activity.findViewById<AppCompatTextView>(R.id.tvAddress).text=res.joinToString(",") { cityE -> cityE.full_location }
            activity.r1=activity.r1.copy(area = id)
        }).apply {
            show(activity.supportFragmentManager,"serverArea")
        }

    }

}
