/*
 * On each event, opens an area picker with needAll off. It shows the chosen area in the
 * registered-address field, stores it as the company filter's address, and then calls selectOne.
 */
package com.zenvevel.news.task.mvp.ui.activity

import android.widget.TextView
import com.zenvevel.common.dialog.AreaPickerDialog3
import com.zenvevel.news.R
import io.reactivex.functions.Consumer

//注册地址的点击
class EnterpriseAreaClickConsumer(private val activity: CompetitiveAssayActivity) : Consumer<Any> {
    override fun accept(t: Any?) {
        AreaPickerDialog3.newInstance().apply {
            needAll = false
            // A null area leaves the field blank. Picking 全部地区 keeps that text in the field but
            // stores an empty address.
            onAreaClick = {
                val page = this@EnterpriseAreaClickConsumer.activity
                page.view!!.findViewById<TextView>(R.id.tv_registered_address).text = it.area ?: ""
                page.eCompanyVo = page.eCompanyVo.copy(
                    address = if (it.area == "全部地区") "" else it.area
                )
                page.selectOne()
            }
        }.show(activity.childFragmentManager, "AreaPickerDialog3")
    }
}
