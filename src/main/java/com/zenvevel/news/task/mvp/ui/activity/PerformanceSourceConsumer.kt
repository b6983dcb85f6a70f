/*
 * On any emitted event, offers a single-pick dialog of data sources for the current tab, then
 * stores the chosen source id, shows its name, empties the results adapter and reloads through
 * selectTwo.
 */
package com.zenvevel.news.task.mvp.ui.activity

import android.widget.TextView

import com.angcyo.tablayout.DslTabLayout
import com.zenvevel.common.extension.hideSoftKeyBord
import com.zenvevel.common.view.layer.DialogUtil2
import com.zenvevel.news.R

import io.reactivex.functions.Consumer

class PerformanceSourceConsumer(private val activity: CompetitiveAssayActivity) : Consumer<Any> {
    override fun accept(it: Any?) {
        // 获取来源列表
        val list = when (activity.view!!.findViewById<DslTabLayout>(R.id.dslTabLayout).currentItemIndex) {
            0 -> activity.mPresenter?.getAchieveSourceList1(activity.type)
            1 -> activity.mPresenter?.getAchieveSourceList2()
            else -> null
        }

        if (list != null){
            val names = list.map {
                it.source_name
            }

            activity.requireActivity().hideSoftKeyBord()
            DialogUtil2.showSinglePickDialog(activity.requireContext(), "请选择数据源", names){selStr, i ->
                activity.source_id = list[i].source_id
                activity.view!!.findViewById<TextView>(R.id.tv_performance_analysis_source).text = selStr
                activity.adapterPC.data.clear()
                activity.adapterPC.notifyDataSetChanged()
                activity.selectTwo()
            }
        }
    }
}
