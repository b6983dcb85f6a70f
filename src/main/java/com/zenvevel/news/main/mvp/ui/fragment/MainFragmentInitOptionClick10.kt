/*
 * Rx error consumer that only prints the throwable's stack trace.
 */
package com.zenvevel.news.main.mvp.ui.fragment

import io.reactivex.functions.Consumer

object MainFragmentInitOptionClick10 : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        e.printStackTrace()
    }
}
