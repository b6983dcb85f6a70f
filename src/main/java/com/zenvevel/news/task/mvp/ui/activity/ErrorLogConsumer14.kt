/*
 * Rx error consumer that prints the stack trace of each throwable.
 */
package com.zenvevel.news.task.mvp.ui.activity

import io.reactivex.functions.Consumer

object ErrorLogConsumer14 : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        e.printStackTrace()
    }
}
