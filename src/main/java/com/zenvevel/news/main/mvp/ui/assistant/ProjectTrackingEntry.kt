/*
 * Opens MainActivity and passes it the trimmed name of the project to track under EXTRA_TITLE.
 */
package com.zenvevel.news.main.mvp.ui.assistant

import android.content.Context
import android.content.Intent
import com.zenvevel.news.main.mvp.ui.activity.MainActivity

/**
 * 打开首页并携带需要跟踪的项目名称。
 */
object ProjectTrackingEntry {

    const val EXTRA_TITLE = "assistant_project_tracking_title"

    fun open(context: Context, projectTitle: String) {
        val intent = Intent(context, MainActivity::class.java).apply {
            // These flags reuse a MainActivity already in the task and close the activities above
            // it, instead of starting a new one.
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            putExtra(EXTRA_TITLE, projectTitle.trim())
        }
        context.startActivity(intent)
    }
}
