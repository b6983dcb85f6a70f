/*
 * Passes the fragment a type-1 item holding achievement as its project on a call click, with null
 * as the second argument.
 */
package com.zenvevel.news.qw_zhoubian.mvp.ui.fragment

import com.zenvevel.news.qwcls.ZhouBianItem
import com.zenvevel.news.task.entity.AchievementMapE2
import io.reactivex.functions.Consumer

class ProjectCallConsumer(
    private val achievement: AchievementMapE2,
    private val fragment: ZhouBianFragment,
    private val project: AchievementMapE2,
) : Consumer<Any> {

    override fun accept(t: Any) {
        fragment.call(ZhouBianItem(type = 1, project = achievement), null)
    }
}
