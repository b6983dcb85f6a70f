/*
 * Rx error handler that only prints the throwable's stack trace.
 */
package com.zenvevel.news.qw_rencai.mvp.ui.activity

import io.reactivex.functions.Consumer

object ErrorLogConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        t.printStackTrace()
    }
}
