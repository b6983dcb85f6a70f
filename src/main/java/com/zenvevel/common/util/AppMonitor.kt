/*
 * Reports app-wide foreground, background and all-UI-destroyed changes by counting activities in
 * lifecycle callbacks on the Application. Each call registers a new callback with its own pair of
 * counters, held in the closure, and never unregisters it. The counts start at zero, so
 * registration must happen before any activity is created or started; otherwise the decrements of
 * earlier activities push the counts negative and the transitions fire at the wrong time.
 */
package com.zenvevel.common.util

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle

object AppMonitor {
    /**
     * 注册生命周期回调
     */
    fun registerAppStateChangeListener(
        context: Context,
        onAppForeground: (() -> Unit)? = null,
        onAppBackground: (() -> Unit)? = null,
        onAppUIDestroyed: (() -> Unit)? = null
    ) {
        val application = context.applicationContext as Application
        // Tracks created minus destroyed activities, for onAppUIDestroyed.
        var aliveActivityCount = 0
        // Tracks started minus stopped activities. For example, A starts (0 to 1, foreground), B
        // starts (2), A stops (1), and B stops (0, background).
        var activeActivityCount = 0

        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                aliveActivityCount++
            }

            override fun onActivityStarted(activity: Activity) {
                // The check runs before the increment, so the callback fires only on the 0 to 1
                // transition.
                if (activeActivityCount == 0) onAppForeground?.invoke()
                activeActivityCount++
            }

            override fun onActivityResumed(activity: Activity) {

            }

            override fun onActivityPaused(activity: Activity) {

            }

            override fun onActivityStopped(activity: Activity) {
                // The decrement runs first, so the callback fires on the 1 to 0 transition.
                activeActivityCount--
                if (activeActivityCount == 0) onAppBackground?.invoke()
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

            }

            override fun onActivityDestroyed(activity: Activity) {
                // Fires when the last created activity is destroyed, even if the process keeps
                // running.
                aliveActivityCount--
                if (aliveActivityCount == 0) onAppUIDestroyed?.invoke()
            }

        })
    }

}
