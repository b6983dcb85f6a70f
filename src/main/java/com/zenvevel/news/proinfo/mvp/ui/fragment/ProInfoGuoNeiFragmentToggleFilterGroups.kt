/*
 * Shows or hides every given view together; GONE also frees their layout space, and an empty array
 * changes nothing.
 */
package com.zenvevel.news.proinfo.mvp.ui.fragment

import android.view.View

internal object ProInfoGuoNeiFragmentToggleFilterGroups : (Boolean, Array<out View>) -> Unit {
  override fun invoke(show: Boolean, views: Array<out View>) {
    val target = when {
      show -> View.VISIBLE
      else -> View.GONE
    }
    for (view in views) {
      view.visibility = target
    }
  }
}
