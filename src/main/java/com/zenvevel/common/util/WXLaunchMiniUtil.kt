package com.zenvevel.common.util

import android.os.Build

object WXLaunchMiniUtil {
    /** Whether the device runs Huawei's EMUI. */
    fun isEMUI(): Boolean = Build.MANUFACTURER.equals("HUAWEI", ignoreCase = true)
}
