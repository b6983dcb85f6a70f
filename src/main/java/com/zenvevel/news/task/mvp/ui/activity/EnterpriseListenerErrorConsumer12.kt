/*
 * Error handler that prints the received Throwable's stack trace and nothing more.
 */
package com.zenvevel.news.task.mvp.ui.activity

import io.reactivex.functions.Consumer

object EnterpriseListenerErrorConsumer12 : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        t.printStackTrace()
    }
}
