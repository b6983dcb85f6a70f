/*
 * Handles a stream error by printing its stack trace, without rethrowing it.
 */
package com.zenvevel.news.main.mvp.ui.fragment

import io.reactivex.functions.Consumer

internal object CheaterActionClickErrorConsumer : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        it.printStackTrace()
    }
}
