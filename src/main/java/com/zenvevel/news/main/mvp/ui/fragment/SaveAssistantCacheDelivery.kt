/*
 * Answers the writer's Flutter result with null when the write succeeded, or with a
 * cache_write_failed error carrying the failure's message.
 */
package com.zenvevel.news.main.mvp.ui.fragment

internal class SaveAssistantCacheDelivery(private val writer: SaveAssistantCacheWriter, private val saved: Result<Unit>) : Runnable {
    override fun run() {
        runCatching { saved.getOrThrow() }
            .fold(onSuccess = { writer.result.success(null) }, onFailure = { writer.result.error("cache_write_failed", it.message, null) })
    }
}
