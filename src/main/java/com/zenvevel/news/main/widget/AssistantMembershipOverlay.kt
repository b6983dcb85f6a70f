/*
 * Hides the activity's bottomLayout view with a 100 ms fade to invisible, then later puts back its
 * earlier visibility and alpha. The tabs field serves both as the visible flag and as the handle
 * restore needs. Earlier state is recorded only on the first show, and repeated calls return true
 * without changing it.
 */
package com.zenvevel.news.main.widget

import android.app.Activity
import android.view.View
import com.zenvevel.news.R

class AssistantMembershipOverlay(
    private val activity: Activity,
) {
    private var tabs: View? = null
    private var priorVisibility: Int = View.VISIBLE
    private var priorAlpha: Float = 1f

    val isVisible: Boolean get() = tabs != null

    fun show(): Boolean {
        // Returns false when the activity is closing or the view is missing, so callers know
        // nothing was hidden.
        if (activity.isFinishing || activity.isDestroyed) return false
        if (isVisible) return true
        val tabBar = activity.findViewById<View>(R.id.bottomLayout) ?: return false
        tabs = tabBar
        priorVisibility = tabBar.visibility
        priorAlpha = tabBar.alpha
        tabBar.animate().cancel()
        tabBar.animate().alpha(0f).setDuration(100).withEndAction {
            // Checks that the bar is still held, so the end action cannot hide a bar that restore
            // has already given back.
            if (tabs === tabBar) {
                tabBar.visibility = View.INVISIBLE
            }
        }.start()
        return true
    }

    fun restore() {
        val tabBar = tabs ?: return
        // Clearing tabs first makes isVisible false and causes any pending end action to skip its
        // change.
        tabs = null
        tabBar.animate().cancel()
        tabBar.visibility = priorVisibility
        tabBar.alpha = priorAlpha
    }
}
