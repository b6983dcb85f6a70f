/*
 * Prints the stack trace of each throwable it receives, nothing more.
 */
package com.zenvevel.news.main.mvp.ui.activity

import io.reactivex.functions.Consumer

object SpecialClickErrorConsumer4 : Consumer<Throwable> {
    @Throws(Exception::class)
    override fun accept(e: Throwable) {
        e.printStackTrace()
    }
}
