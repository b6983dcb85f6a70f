/*
 * On a click, offers the data sources for the currently selected person tab and records the pick
 * on the activity.
 */
package com.zenvevel.news.task.mvp.ui.activity

import android.widget.TextView
import com.angcyo.tablayout.DslTabLayout
import com.zenvevel.common.extension.hideSoftKeyBord
import com.zenvevel.common.view.layer.DialogUtil2
import com.zenvevel.news.R
import com.zenvevel.news.main.entity.AchieveSourceE
import io.reactivex.functions.Consumer

class PersonSourcePickConsumer(
    private val activity: EnterprisePersonnelActivity
) : Consumer<Any> {
    override fun accept(t: Any?) {
        val achieveE2s: List<AchieveSourceE>? =
            when (activity.findViewById<DslTabLayout>(R.id.dslTabLayoutPerson).currentItemIndex) {
                0 -> activity.mPresenter?.achieveSourceList1
                1 -> activity.mPresenter?.achieveSourceList2
                else -> null
            }

        achieveE2s?.let { l ->
            val names = l.map { it.source_name }
            activity.hideSoftKeyBord()
            // The index i picks the matching entry of l, because names keeps l's order.
            DialogUtil2.showSinglePickDialog(activity, "请选择数据源", names) { selStr, i ->
                activity.source_id_person = l[i].source_id
                activity.findViewById<TextView>(R.id.tv_performance_analysis_source_person).text = selStr
                // Choosing a source empties adapterPCPerson and redraws it.
                activity.adapterPCPerson.data.clear()
                activity.adapterPCPerson.notifyDataSetChanged()
            }
        }
    }
}
