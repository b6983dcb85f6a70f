package com.zenvevel.news.task.mvp.ui.activity

import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.news.main.entity.AchieveSourceE

class ShowSourceSelectAction(val activity: PerformanceScreeningActivity, private val sourceList: List<AchieveSourceE>) : (String, Int) -> Unit {
    override fun invoke(selStr: String, index: Int) {
        val sourceId = sourceList[index].source_id
        // A lastSourceId of 0 means no source has been chosen yet, so the choice is applied
        // without asking.
        if (activity.lastSourceId == 0) {
            activity.source_id = sourceId
            activity.selectSource(selStr)

        } else if (sourceId != activity.lastSourceId) {
            // Switching to another source resets the entered data, so ask first; source_id
            // changes only when the user confirms.
            DialogUtil.showAskDialog(activity, "切换来源将重置数据", ShowSourceConfirmListener(this, selStr, sourceId))
        }
    }
}
