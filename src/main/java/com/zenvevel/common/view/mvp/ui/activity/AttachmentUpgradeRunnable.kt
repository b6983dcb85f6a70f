/*
 * Switches the preview screen into an upgrade prompt on the UI thread: it clears the busy state,
 * hides file actions and shows a two-line status. upgradeButton acts as a guard so repeated runs
 * add no second button. An existing originalUpgradeButton is reused before a new page action is
 * created.
 */
package com.zenvevel.common.view.mvp.ui.activity

import android.view.Gravity
import android.view.View
import android.widget.FrameLayout

internal class AttachmentUpgradeRunnable(
    private val activity: AttachmentPreviewActivity
) : Runnable {
    override fun run() {
        // Views may already be torn down once the activity is closed or finishing.
        if (activity.closed || activity.isFinishing) return
        activity.setBusy(false)
        activity.fileActionsReady = false
        activity.actionRow?.visibility = View.GONE
        activity.status.maxLines = 2
        activity.status.text = "附件访问权限或额度不足"
        activity.status.visibility = View.VISIBLE
        if (activity.upgradeButton == null) {
            activity.originalUpgradeButton?.let { button ->
                button.text = "升级会员"
                button.visibility = View.VISIBLE
                activity.upgradeButton = button
                // Returns from run, so no second button is built when the original one is reused.
                return
            }
            // The new button is 112×44 dp, centred in body and pushed 46 dp down from the centre.
            activity.pageAction("升级会员") { activity.openUpgrade() }
                .also { it.translationY = activity.dp(46).toFloat() }
                .let { button ->
                    activity.body.addView(
                        button,
                        FrameLayout.LayoutParams(activity.dp(112), activity.dp(44), Gravity.CENTER)
                    )
                    activity.upgradeButton = button
                }
        }
    }
}
