/*
 * Reads the cache file's text, or null when the file does not exist, catching any read failure in
 * a Result, then posts that Result to the fragment's mainHandler, where LoadAssistantCacheDelivery
 * answers Flutter.
 */
package com.zenvevel.news.main.mvp.ui.fragment

import io.flutter.plugin.common.MethodChannel
import java.io.File

internal class LoadAssistantCacheReader(
    private val fragment: DataFragment,
    private val file: File,
    val result: MethodChannel.Result
) : Runnable {
    override fun run() {
        val loaded = runCatching { if (file.exists()) file.readText() else null }
        fragment.mainHandler.post(LoadAssistantCacheDelivery(this, loaded))
    }
}
