/*
 * Converts an Area list into a SelItem list in the same order, one entry per area; empty input
 * yields an empty mutable list.
 */
package com.zenvevel.news.task.mvp.ui.activity

import com.zenvevel.news.qw_rencai.Area
import com.zenvevel.news.qwcls.SelItem
import io.reactivex.functions.Function

internal object AreaToSelItem : Function<List<Area>, List<SelItem>> {
    override fun apply(it: List<Area>): List<SelItem> = it.map { SelItem(false, it.area, false, it.area_id) }.toMutableList()
}
