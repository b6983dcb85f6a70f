/*
 * Of all the lifecycle callbacks, only onActivityStarted does anything; the others are empty, and
 * it runs on every start of any activity.
 */
package com.zenvevel.common.config

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.widget.TextView
import com.zenvevel.common.R

/**
 * Gives every screen's toolbar its title (the activity's label) and makes its back button close
 * the screen.
 */
class ActivityLifecycleCallbacksImpl : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {
        // A screen without these views gets null and is skipped. A title that the layout or code
        // has already set is kept.
        activity.findViewById<TextView>(R.id.toolbar_title)?.let {
            if (it.text.isNullOrEmpty()) it.text = activity.title
        }
        // The listener is set again on each start, replacing any earlier one. It goes through
        // onBackPressed, so the activity's own back handling applies.
        activity.findViewById<android.view.View>(R.id.toolbar_back)?.setOnClickListener { activity.onBackPressed() }
    }

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
