package com.zenvevel.news.qw_rencai.mvp.ui.activity

import androidx.appcompat.widget.AppCompatTextView
import com.zenvevel.news.R
import com.zenvevel.news.dialog.AreaMoreDialog1
import com.zenvevel.news.qw_rencai.CityE
import io.reactivex.functions.Consumer

class TalentJobWantedAddTeamAreaClick(private val activity: TalentJobWantedAddActivity) : Consumer<Any> {

    override fun accept(any: Any) {

        // Only r2 receives this area and r1 is left untouched. For example, pkids 3 and 7 join to
        // "3,7", and an empty pick joins to "". The label shows the areas' names in the same order.
        AreaMoreDialog1(serverAreas = true, onFinish = {res: List<CityE> ->
            val id=res.joinToString(",") { cityE -> cityE.pkid.toString() }
            activity.findViewById<AppCompatTextView>(R.id.tvServerAddress).text=res.joinToString(",") { cityE -> cityE.full_location }
            activity.r2=activity.r2.copy(area = id)
        }).apply {
            show(activity.supportFragmentManager,"serverArea")
        }

    }

}
