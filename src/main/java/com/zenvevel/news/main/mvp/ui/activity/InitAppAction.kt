/*
 * Initializes app-wide utilities with the activity's application, then preloads the membership
 * dashboard of the mine fragment 180 ms later by posting through the view pager.
 */
package com.zenvevel.news.main.mvp.ui.activity

import com.zenvevel.common.config.InitAppUtils
import com.zenvevel.common.widget.NoScrollViewPager
import com.zenvevel.news.R

internal class InitAppAction(
    private val activity: MainActivity
) : () -> Unit {
    override fun invoke() {
        InitAppUtils.init(activity.application)
        activity.findViewById<NoScrollViewPager>(R.id.myViewPager).postDelayed({
            // The activity may finish during the delay, so the preload runs only while it is still
            // alive.
            if (!activity.isFinishing && !activity.isDestroyed) {
                activity.mineFragment.preloadMembershipDashboard()
            }
        }, 180)
    }
}
