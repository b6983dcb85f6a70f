/*
 * Hands onReady exactly one bitmap: a PixelCopy of the window when possible, otherwise the
 * fallback result, which becomes null if the fallback throws.
 */
package com.zenvevel.news.main.widget

import android.graphics.Bitmap
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import android.view.View
import android.view.Window

/**
 * Captures the real composed window frame on API 26+, with a bitmap fallback
 * for older platforms, copy failures and timeouts.
 */
object AssistantMembershipWindowSnapshot {
    fun capture(
        window: Window?,
        root: View,
        fallback: () -> Bitmap,
        onReady: (Bitmap?) -> Unit
    ) {
        val fallbackBitmap = { runCatching(fallback).getOrNull() }
        // A missing window, a pre-O platform or an unmeasured root skips the copy and answers
        // synchronously.
        if (window == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.O ||
            root.width <= 0 || root.height <= 0
        ) {
            onReady(fallbackBitmap())
            return
        }

        val handler = Handler(Looper.getMainLooper())
        val output = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        // Shared by the timeout, the copy callback and the exception path; whichever reaches it
        // first delivers, and later ones do nothing.
        var finished = false
        val timeout = Runnable {
            if (!finished) {
                finished = true
                onReady(fallbackBitmap())
            }
        }
        // After 300 ms without a copy result the fallback is delivered, and a late PixelCopy
        // result is ignored.
        handler.postDelayed(timeout, 300L)
        try {
            PixelCopy.request(window, output, { result ->
                if (finished) return@request
                finished = true
                handler.removeCallbacks(timeout)
                onReady(if (result == PixelCopy.SUCCESS) output else fallbackBitmap())
            }, handler)
        } catch (e: IllegalArgumentException) {
            handler.removeCallbacks(timeout)
            if (!finished) {
                finished = true
                onReady(fallbackBitmap())
            }
        }
    }
}
