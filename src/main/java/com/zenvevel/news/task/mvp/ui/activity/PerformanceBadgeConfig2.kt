/*
 * Badge setup that labels a tab "new" on a solid #ff039c fill, shifted 42 dp on x and -12 dp on y,
 * converted to pixels by dpInt.
 */
package com.zenvevel.news.task.mvp.ui.activity

import android.graphics.Color

import com.angcyo.tablayout.TabBadgeConfig
import com.zenvevel.common.extension.dpInt

object PerformanceBadgeConfig2 : (TabBadgeConfig) -> Unit {
    override fun invoke(it: TabBadgeConfig) {
        it.apply {
            it.badgeText = "new"

            it.badgeSolidColor = Color.parseColor("#ff039c")

            it.badgeOffsetX = 42.dpInt()
            it.badgeOffsetY = (-12).dpInt()
        }
    }
}
