package com.zenvevel.common.util

import android.app.Activity
import android.content.Intent
import android.provider.Settings
import com.zenvevel.common.view.layer.DialogUtil

object SetPushUtil {
    /** When this app's notifications are off, asks the user to turn them on in the system settings. */
    fun showPushDialog(activity: Activity) {
        if (NotificationUtil.isNotificationEnabled(activity)) return
        DialogUtil.showAskDialog(activity, "开启通知，及时收到订阅与消息提醒", object : DialogUtil.ConfirmListener {
            override fun onConfirm() {
                activity.startActivity(Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName))
            }
        }, ensureStr = "去开启")
    }
}
