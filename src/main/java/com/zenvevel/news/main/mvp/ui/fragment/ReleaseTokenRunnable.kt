/*
 * When run, schedules the finish runnable for the token view's next animation frame.
 */
package com.zenvevel.news.main.mvp.ui.fragment

import android.view.View

internal class ReleaseTokenRunnable(private val tokenView: View, private val finish: Runnable) : Runnable {
    override fun run() = tokenView.postOnAnimation(finish)
}
