/*
 * RxJava error handler that just prints the throwable's stack trace.
 */
package com.zenvevel.news.task.mvp.ui.activity

import io.reactivex.functions.Consumer

internal object ListenerErrorConsumer4 : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        t.printStackTrace()
    }
}
