package com.zenvevel.common.util

import android.content.Context
import java.io.File
import java.util.Locale

/**
 * The app's cache: the internal and external cache folders.
 */
object CacheClearUtil {
    private fun dirs(context: Context) = listOfNotNull(context.cacheDir, context.externalCacheDir)

    private fun size(file: File): Long = if (file.isDirectory) file.listFiles()?.sumOf { size(it) } ?: 0 else file.length()

    /** The size as text, e.g. "0K", "512.00K", "1.50M", "2.00G". */
    fun getCacheSize(context: Context): String {
        val kb = dirs(context).sumOf { size(it) } / 1024.0
        return when {
            kb < 1 -> "0K"
            kb < 1024 -> String.format(Locale.US, "%.2fK", kb)
            kb < 1024 * 1024 -> String.format(Locale.US, "%.2fM", kb / 1024)
            else -> String.format(Locale.US, "%.2fG", kb / 1024 / 1024)
        }
    }

    /** Deletes what the cache folders hold; the folders stay. */
    fun clearCache(context: Context) {
        dirs(context).forEach { dir -> dir.listFiles()?.forEach { it.deleteRecursively() } }
    }
}
