/*
 * Installs a tab-selection callback that reconfigures the screening activity's form. On each
 * change it resets lastSourceId to 0, then uses the first selected index to choose a source id and
 * which of the source row, content container and two filter sections show, and finally resets all
 * text watchers.
 */
package com.zenvevel.news.task.mvp.ui.activity

import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.angcyo.tablayout.DslTabLayoutConfig
import com.zenvevel.common.extension.gone
import com.zenvevel.common.extension.visible
import com.zenvevel.news.R
import com.zenvevel.news.config.EnumAchieveSource

//切换业绩来源
internal class PerformanceScreeningSourceTabListener(private val activity: PerformanceScreeningActivity) : Function1<DslTabLayoutConfig, Unit> {

    override fun invoke(config: DslTabLayoutConfig) {
        // Only the first entry of selectList is read, and an empty list makes first() throw; the
        // other lambda parameters are unused.
        config.onSelectIndexChange = { index, selectList, fromUser ,fromValue ->
            activity.lastSourceId = 0
            when (selectList.first()) {
                // Tab 0 clears the content container and shows ll_fei_siku with the QGGLJSSC
                // source name.
                0 -> {
                    activity.findViewById<LinearLayout>(R.id.llSource).visible()
                    activity.findViewById<TextView>(R.id.tv_source).text = EnumAchieveSource.QGGLJSSC.source_name
                    activity.source_id = EnumAchieveSource.QGGLJSSC.source_id
                    activity.findViewById<FrameLayout>(R.id.contentLayout).removeAllViews()
                    activity.findViewById<LinearLayout>(R.id.ll_siku).gone()
                    activity.findViewById<LinearLayout>(R.id.ll_fei_siku).visible()
                }
                // Tab 1 hides both filter sections and calls addWaterView without clearing the
                // container first, unlike tabs 0 and 2.
                1 -> {
                    activity.findViewById<LinearLayout>(R.id.llSource).visible()
                    activity.findViewById<LinearLayout>(R.id.ll_fei_siku).gone()
                    activity.findViewById<LinearLayout>(R.id.ll_siku).gone()
                    activity.findViewById<TextView>(R.id.tv_source).text = EnumAchieveSource.CQYJW.source_name
                    activity.source_id = EnumAchieveSource.CQYJW.source_id
                    activity.addWaterView()
                }
                // Tab 2 hides the source row, so tv_source keeps its earlier text; indexes above 2
                // change no views and no source id.
                2 -> {
                    activity.source_id = EnumAchieveSource.QGJZSCJG.source_id
                    activity.findViewById<LinearLayout>(R.id.llSource).gone()
                    activity.findViewById<FrameLayout>(R.id.contentLayout).removeAllViews()
                    activity.findViewById<LinearLayout>(R.id.ll_siku).visible()
                    activity.findViewById<LinearLayout>(R.id.ll_fei_siku).gone()
                }
            }
            activity.resetTextWatcherAll()
        }
    }
}
