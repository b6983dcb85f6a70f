/*
 * Rx error consumer that only prints the stack trace of each throwable.
 */
package com.zenvevel.news.proinfo.mvp.ui.fragment

import io.reactivex.functions.Consumer

internal object OptionDrawerErrorConsumer18 : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        t.printStackTrace()
    }
}
