/*
 * Singleton function mapping an AreaE to its area text, usable as a text transform.
 */
package com.zenvevel.news.proinfo.mvp.ui.fragment

import com.zenvevel.news.task.entity.AreaE
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal object OptionAreaName3 : Lambda<CharSequence>(1), Function1<AreaE, CharSequence> {
    override fun invoke(it: AreaE): CharSequence = it.area
}
