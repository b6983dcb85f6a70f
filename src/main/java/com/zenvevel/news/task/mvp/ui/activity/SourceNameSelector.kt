/*
 * Maps a SourceE to its pubman, or to an empty string when pubman is null.
 */
package com.zenvevel.news.task.mvp.ui.activity

import com.zenvevel.news.task.entity.SourceE

object SourceNameSelector : (SourceE) -> String {
    override fun invoke(it: SourceE): String = it.pubman ?: ""
}
