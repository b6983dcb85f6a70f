/*
 * Writes content to the cache file through a sibling temporary file, capturing any failure in a
 * Result, then posts that Result to the fragment's mainHandler so SaveAssistantCacheDelivery
 * reports it to Flutter.
 */
package com.zenvevel.news.main.mvp.ui.fragment

import io.flutter.plugin.common.MethodChannel
import java.io.File

internal class SaveAssistantCacheWriter(val fragment: DataFragment, private val file: File, private val content: String, val result: MethodChannel.Result) : Runnable {
    override fun run() {
        val written = runCatching {
            // Write to a temporary file first, then move it over the cache file.
            val tmp = File(file.parentFile, "${file.name}.tmp")
            // For a cache file named data.json, the temporary file is data.json.tmp in the same
            // directory.
            tmp.writeText(content)
            // renameTo signals failure by returning false rather than throwing, so the fallback
            // copies over the target and then removes the temporary file.
            if (!tmp.renameTo(file)) {
                tmp.copyTo(file, overwrite = true)
                tmp.delete()
            }
        }
        fragment.mainHandler.post(SaveAssistantCacheDelivery(this, written))
    }
}
