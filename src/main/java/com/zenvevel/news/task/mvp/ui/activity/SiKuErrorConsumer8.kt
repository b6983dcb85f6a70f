package com.zenvevel.news.task.mvp.ui.activity

import io.reactivex.functions.Consumer

/**
 * Handles an Rx stream error by printing its stack trace.
 */
object SiKuErrorConsumer8 : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        e.printStackTrace()
    }
}
