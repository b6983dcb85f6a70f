/*
 * Error handler that only prints the stack trace of a failed stream.
 */
package com.zenvevel.news.qw_zhoubian.mvp.ui.fragment

import io.reactivex.functions.Consumer

object InitEventErrorConsumer : Consumer<Throwable> {

    override fun accept(t: Throwable) {
        t.printStackTrace()
    }
}
