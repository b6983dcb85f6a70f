/*
 * Wraps ARouter navigation. The dispatch-login path is redirected to the login page, and a login
 * navigation arriving within 700 ms of the last accepted one is dropped.
 */
package com.zenvevel.common.config

import android.content.Context
import android.os.SystemClock
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter

class NavigateUtil {
    companion object {
        private const val LOGIN_NAVIGATION_DEBOUNCE_MS = 700L
        private var lastLoginNavigationAt = 0L

        fun navigation(context: Context, path: String) {
            val targetPath = if (path == "/common/DispatchLoginActivity") "/common/LoginActivity" else path
            if (targetPath == "/common/LoginActivity") {
                val now = SystemClock.elapsedRealtime()
                // The lock on the companion stops two threads from both passing the check. For
                // example, calls at 1000 ms and 1500 ms open login once, and a call at 1800 ms
                // opens it again, because 1800 minus 1000 is at least 700.
                synchronized(this) {
                    if (now - lastLoginNavigationAt < LOGIN_NAVIGATION_DEBOUNCE_MS) {
                        return
                    }
                    lastLoginNavigationAt = now
                }
            }
            ARouter.getInstance().build(targetPath).navigation(context)
        }

        fun newIntent(path: String): Postcard {
            return ARouter.getInstance().build(path)
        }
    }
}
