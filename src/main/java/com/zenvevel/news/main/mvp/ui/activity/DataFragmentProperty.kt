/*
 * Returns a bound, mutable reference to this activity's dataFragment property.
 */
package com.zenvevel.news.main.mvp.ui.activity

import com.zenvevel.news.main.mvp.ui.fragment.DataFragment
import kotlin.reflect.KMutableProperty0

internal fun MainActivity.dataFragmentProperty(): KMutableProperty0<DataFragment> = ::dataFragment
