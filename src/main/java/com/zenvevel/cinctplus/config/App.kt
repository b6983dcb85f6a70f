/*
 * Sets up the application: registers one lifecycle observer for all activities, initializes Utils,
 * then checks whether this is the main process and ignores the answer.
 */
package com.zenvevel.cinctplus.config

import android.app.ActivityManager
import android.content.Context
import android.os.Process

import com.blankj.utilcode.util.Utils
import com.jess.arms.base.BaseApplication

class App : BaseApplication() {

    override fun onCreate() {
        super.onCreate()
        registerActivityLifecycleCallbacks(ApplicationLifecycleObservable())
        Utils.init(this)
        isMainProcess()
    }

    /**
     * Matches this pid against running processes named after the package; a null process list
     * counts as not main.
     */
    private fun isMainProcess(): Boolean {
        val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        if (activityManager.runningAppProcesses == null) {
            return false
        }

        val runningAppProcesses = activityManager.runningAppProcesses
        val pid = Process.myPid()

        runningAppProcesses.forEach {
            if (it.pid == pid && packageName == it.processName) {
                return true
            }
        }
        return false
    }

}
