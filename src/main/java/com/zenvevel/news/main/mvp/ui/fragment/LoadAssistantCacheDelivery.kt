/*
 * Completes the reader's Flutter result with the file text, or null when absent, or a
 * cache_read_failed error carrying the exception message.
 */
package com.zenvevel.news.main.mvp.ui.fragment

internal class LoadAssistantCacheDelivery(private val reader: LoadAssistantCacheReader, private val value: Result<String?>) : Runnable {
    override fun run() {
        value.fold(onSuccess = { reader.result.success(it) }, onFailure = { reader.result.error("cache_read_failed", it.message, null) })
    }
}
