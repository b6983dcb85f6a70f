/*
 * Forwards every click to the activity's btnClick, passing the tab view this listener was built
 * with.
 */
package com.zenvevel.news.main.mvp.ui.activity

import android.view.View
import android.view.ViewGroup

internal class BottomTabClickListener(
    private val target: ViewGroup,
    private val activity: MainActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.btnClick(target)
    }
}
