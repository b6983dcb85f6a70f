package com.zenvevel.common.util

import com.umeng.analytics.MobclickAgent

/**
 * Page statistics: a page is counted from umPageStart to umPageEnd under its name.
 */
object UmPageUtils {
    fun umPageStart(name: String) = MobclickAgent.onPageStart(name)

    fun umPageEnd(name: String) = MobclickAgent.onPageEnd(name)
}
