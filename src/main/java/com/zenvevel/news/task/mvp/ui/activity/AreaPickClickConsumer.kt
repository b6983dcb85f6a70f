/*
 * Opens an area picker dialog on each click event, then writes the chosen area's name into the
 * activity's address TextView and its id into the activity's areaId.
 */
package com.zenvevel.news.task.mvp.ui.activity

import com.zenvevel.common.dialog.AreaPickerDialog3
import com.zenvevel.common.view.entity.SelectAreaPickE
import com.zenvevel.news.R
import io.reactivex.functions.Consumer
import android.widget.TextView

class AreaPickClickConsumer(
    private val activity: EnterprisePersonnelActivity
) : Consumer<Any> {
    override fun accept(t: Any?) {
        AreaPickerDialog3.newInstance().apply {
            needAll = false
            onAreaClick = { it: SelectAreaPickE ->
                this@AreaPickClickConsumer.activity.findViewById<TextView>(R.id.tv_address).text = it.area ?: ""
                this@AreaPickClickConsumer.activity.areaId = if (it.area == "全部地区") null else it.areaId
            }
        }.show(activity.supportFragmentManager, "AreaPickerDialog3")
    }
}
