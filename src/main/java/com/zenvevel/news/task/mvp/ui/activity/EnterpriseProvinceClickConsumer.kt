/*
 * On each event, opens an area picker with needAll off. It writes the chosen area into the
 * province field, copies it into eCompanyVo.area, and calls selectOne to rerun the query.
 */
package com.zenvevel.news.task.mvp.ui.activity

import android.widget.TextView
import com.zenvevel.common.dialog.AreaPickerDialog3
import com.zenvevel.news.R
import io.reactivex.functions.Consumer

class EnterpriseProvinceClickConsumer(private val activity: CompetitiveAssayActivity) :
        Consumer<Any> {
    override fun accept(t: Any?) {
        AreaPickerDialog3.newInstance().apply {
            needAll = false
            // If the area is null, the label is cleared. If the pick is 全部地区, the label shows that
            // text while the stored area becomes an empty string.
            onAreaClick = {
                val page = this@EnterpriseProvinceClickConsumer.activity
                page.view!!.findViewById<TextView>(R.id.tv_competitive_assay_record_province).text = it.area ?: ""
                page.eCompanyVo = page.eCompanyVo.copy(
                        area = if (it.area == "全部地区") "" else it.area
                )
                page.selectOne()
            }
        }.show(activity.childFragmentManager, "AreaPickerDialog3")
    }

}
