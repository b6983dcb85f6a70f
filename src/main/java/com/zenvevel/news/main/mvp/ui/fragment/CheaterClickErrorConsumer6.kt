/*
 * Swallows a stream error after printing its stack trace to standard error.
 */
package com.zenvevel.news.main.mvp.ui.fragment

import io.reactivex.functions.Consumer

internal object CheaterClickErrorConsumer6 : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        it.printStackTrace()
    }
}
