/*
 * Prints the received RxJava error's stack trace to standard error.
 */
package com.zenvevel.news.search.mvp.ui.activity

import io.reactivex.functions.Consumer

object InitOptionGuoWaiClickError4 : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        t.printStackTrace()
    }
}
