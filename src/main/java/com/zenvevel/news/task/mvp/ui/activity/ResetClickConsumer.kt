/*
 * Shows a confirm dialog on each event and calls the page's reset only from its onConfirm
 * callback.
 */
package com.zenvevel.news.task.mvp.ui.activity

import com.zenvevel.common.view.layer.DialogUtil
import io.reactivex.functions.Consumer

class ResetClickConsumer(private val activity: CompetitiveAssayActivity): Consumer<Any>{

    override fun accept(t: Any) {
        DialogUtil.showAskDialog(activity.requireContext(),"确认重置？", object : DialogUtil.ConfirmListener{
            override fun onConfirm() {
                activity.reset()
            }

        })
    }
}
