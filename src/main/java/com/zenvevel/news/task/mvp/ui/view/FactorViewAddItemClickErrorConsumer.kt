/*
 * Prints the stack trace of errors from the add-item click stream.
 */
package com.zenvevel.news.task.mvp.ui.view

import io.reactivex.functions.Consumer

internal object FactorViewAddItemClickErrorConsumer : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        it.printStackTrace()
    }
}
