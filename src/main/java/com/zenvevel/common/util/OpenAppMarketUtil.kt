package com.zenvevel.common.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

object OpenAppMarketUtil {
    /** Opens this app's page in the device's app market; without a market it says so. */
    fun byIntentOpen(activity: Activity) {
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${activity.packageName}"))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: ActivityNotFoundException) {
            ToastUtil.show(activity, "未找到应用市场")
        }
    }
}
