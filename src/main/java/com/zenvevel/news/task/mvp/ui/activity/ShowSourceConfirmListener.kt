/*
 * Runs once the user confirms a source switch. It stores the new source id, selects its label on
 * the activity and then clears the entered data.
 */
package com.zenvevel.news.task.mvp.ui.activity

import com.zenvevel.common.view.layer.DialogUtil

class ShowSourceConfirmListener(private val outer: ShowSourceSelectAction, private val selStr: String, private val sourceId: Int) : DialogUtil.ConfirmListener {
    override fun onConfirm() {
        outer.activity.source_id = sourceId
        outer.activity.selectSource(selStr)
        outer.activity.clearAll()
    }
}
