package com.zenvevel.common.util

import android.content.Context
import androidx.core.app.NotificationManagerCompat

object NotificationUtil {
    /** Whether the user allows this app's notifications. */
    fun isNotificationEnabled(context: Context): Boolean = NotificationManagerCompat.from(context).areNotificationsEnabled()
}
