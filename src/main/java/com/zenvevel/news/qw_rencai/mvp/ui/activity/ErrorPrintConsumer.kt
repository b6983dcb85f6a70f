/*
 * Rx error consumer that prints the stack trace and nothing else.
 */
package com.zenvevel.news.qw_rencai.mvp.ui.activity

import io.reactivex.functions.Consumer

object ErrorPrintConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        t.printStackTrace()
    }
}
