package com.zenvevel.common.util

import android.view.View
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit

/**
 * The error consumer of the click streams: a failed click is logged and the stream stays quiet.
 */
val clickErrorHandler = Consumer<Throwable> { it.printStackTrace() }

/**
 * Runs block on a click. Clicks within 500 ms of the last accepted one are dropped.
 */
fun View.click(block: (View) -> Unit) {
    RxView.clicks(this)
        .throttleFirst(500, TimeUnit.MILLISECONDS)
        .subscribe({ block(this) }, clickErrorHandler)
}
