/*
 * Installs a tab-selection callback that blanks the source label and empties the results adapter,
 * then sets source_id and the source row's visibility by the first selected index. Tabs 0 and 1
 * show the source row and prefill it with a fixed default source; tab 2 hides the row and sets its
 * source id without a label.
 */
package com.zenvevel.news.task.mvp.ui.activity

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.angcyo.tablayout.DslTabLayoutConfig
import com.zenvevel.common.extension.gone
import com.zenvevel.common.extension.visible
import com.zenvevel.news.R
import com.zenvevel.news.config.EnumAchieveSource

class PerformanceTabConfig(private val activity: CompetitiveAssayActivity) : (DslTabLayoutConfig) -> Unit {
    override fun invoke(it: DslTabLayoutConfig) {
        //切换
        it.onSelectIndexChange = { _, selectedIndexList, _, _ ->
            activity.view!!.findViewById<TextView>(R.id.tv_performance_analysis_source).text = ""
            activity.adapterPC.data.clear()
            activity.adapterPC.notifyDataSetChanged()
            when (selectedIndexList.first()) {
                0 -> {
                    activity.view!!.findViewById<LinearLayout>(R.id.ll_performance_analysis_source).visible()
                    activity.view!!.findViewById<View>(R.id.line_performance_analysis_source).visible()
                    activity.source_id = EnumAchieveSource.QGGLJSSC.source_id
                    activity.view!!.findViewById<TextView>(R.id.tv_performance_analysis_source).text =
                        EnumAchieveSource.QGGLJSSC.source_name
                }
                1 -> {
                    activity.view!!.findViewById<LinearLayout>(R.id.ll_performance_analysis_source).visible()
                    activity.view!!.findViewById<View>(R.id.line_performance_analysis_source).visible()
                    activity.source_id = EnumAchieveSource.CQYJW.source_id
                    activity.view!!.findViewById<TextView>(R.id.tv_performance_analysis_source).text =
                        EnumAchieveSource.CQYJW.source_name
                }
                // The label stays blank here because the row is hidden.
                2 -> {
                    activity.view!!.findViewById<LinearLayout>(R.id.ll_performance_analysis_source).gone()
                    activity.view!!.findViewById<View>(R.id.line_performance_analysis_source).gone()
                    activity.source_id = EnumAchieveSource.QGJZSCJG.source_id
                }
            }
        }
    }
}
