/*
 * Opens the fragment's project detail for achievement on a click; the click payload is ignored.
 */
package com.zenvevel.news.qw_zhoubian.mvp.ui.fragment

import com.zenvevel.news.task.entity.AchievementMapE2
import io.reactivex.functions.Consumer

class ProjectDetailConsumer(
    private val achievement: AchievementMapE2,
    private val fragment: ZhouBianFragment,
    private val project: AchievementMapE2,
) : Consumer<Any> {

    override fun accept(t: Any) {
        fragment.toProjectDetail(achievement)
    }
}
