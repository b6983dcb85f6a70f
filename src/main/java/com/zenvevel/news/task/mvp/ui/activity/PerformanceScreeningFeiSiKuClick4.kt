/*
 * Error consumer for an RxJava stream that only prints the throwable's stack trace.
 */
package com.zenvevel.news.task.mvp.ui.activity

import io.reactivex.functions.Consumer

object PerformanceScreeningFeiSiKuClick4 : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        throwable.printStackTrace()
    }

}
