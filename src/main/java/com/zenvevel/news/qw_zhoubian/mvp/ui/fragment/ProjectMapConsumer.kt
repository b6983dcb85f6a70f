/*
 * Opens the map chooser on a navigation click, using project's coordinates and labelled with
 * achievement's caddr through defaultValue(""). Unlike the company handler, no null check on
 * latLng is made here.
 */
package com.zenvevel.news.qw_zhoubian.mvp.ui.fragment

import com.zenvevel.common.util.GPSUtils
import com.zenvevel.common.util.defaultValue
import com.zenvevel.news.task.entity.AchievementMapE2
import io.reactivex.functions.Consumer

class ProjectMapConsumer(
    private val achievement: AchievementMapE2,
    private val fragment: ZhouBianFragment,
    private val project: AchievementMapE2,
) : Consumer<Any> {

    override fun accept(t: Any) {
        GPSUtils.showMapChooseView(
            fragment.requireContext(),
            project.latLng,
            false,
            "${achievement.caddr.defaultValue("")}"
        )
    }
}
