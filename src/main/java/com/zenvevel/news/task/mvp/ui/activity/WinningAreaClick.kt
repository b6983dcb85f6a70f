/*
 * Click handler that opens AreaPickerDialog3 with needAll set to false. When an area is picked, it
 * shows that area, stores it in rBidVo and runs selectThree again.
 */
package com.zenvevel.news.task.mvp.ui.activity

import android.widget.TextView
import com.zenvevel.common.dialog.AreaPickerDialog3
import com.zenvevel.news.R
import io.reactivex.functions.Consumer

class WinningAreaClick(private val activity: CompetitiveAssayActivity) : Consumer<Any> {
    override fun accept(o: Any?) {
        val areaDialog = AreaPickerDialog3.newInstance()
        areaDialog.needAll = false
        areaDialog.onAreaClick = {
            activity.view!!.findViewById<TextView>(R.id.tv_winning_analysis_area).text = it.area ?: ""
            activity.rBidVo =
                activity.rBidVo.copy(area = if (it.area != "全部地区") it.area else "")
            activity.selectThree()
        }
        areaDialog.show(activity.childFragmentManager, "AreaPickerDialog3")
    }
}
