/*
 * Styles a tab badge with the text "new" and a solid color parsed from a hex string, offset by 45
 * dp horizontally and -12 dp vertically, converted to pixels by dpInt.
 */
package com.zenvevel.news.task.mvp.ui.activity

import android.graphics.Color
import com.angcyo.tablayout.TabBadgeConfig
import com.zenvevel.common.extension.dpInt

internal object PerformanceScreeningInitData1 : Function1<TabBadgeConfig, Unit> {

    override fun invoke(badgeConfig: TabBadgeConfig) {
        badgeConfig.badgeText = "new"
        badgeConfig.badgeSolidColor = Color.parseColor("#ff039c")
        badgeConfig.badgeOffsetX = 45.dpInt()

        badgeConfig.badgeOffsetY = (-12).dpInt()
    }
}
