/*
 * Prints the stack trace of a stream error and lets processing continue.
 */
package com.zenvevel.news.main.mvp.ui.fragment

import io.reactivex.functions.Consumer

internal object InitListenerClickErrorConsumer4 : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        it.printStackTrace()
    }
}
