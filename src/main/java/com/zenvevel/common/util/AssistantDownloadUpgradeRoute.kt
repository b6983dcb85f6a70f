/*
 * Holds the request code, extra key and action strings shared by callers that launch and receive a
 * download screen's result, plus the check that identifies an upgrade request.
 */
package com.zenvevel.common.util

import android.app.Activity

object AssistantDownloadUpgradeRoute {
    const val REQUEST_CODE = 7617
    const val EXTRA_ACTION = "assistantDownloadAction"
    const val ACTION_UPGRADE = "showQuotaUpgrade"
    const val ACTION_ATTACHMENT_ACCESSED = "attachment_accessed"

    /**
     * A null action or any non-OK result gives false.
     */
    fun isUpgradeResult(requestCode: Int, resultCode: Int, action: String?): Boolean {
        return requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK && action == ACTION_UPGRADE
    }
}
