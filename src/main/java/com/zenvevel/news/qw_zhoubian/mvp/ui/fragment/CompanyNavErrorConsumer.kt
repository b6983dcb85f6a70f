/*
 * Error handler for the navigation click stream; it only prints the stack trace.
 */
package com.zenvevel.news.qw_zhoubian.mvp.ui.fragment

import io.reactivex.functions.Consumer

object CompanyNavErrorConsumer : Consumer<Throwable> {

    override fun accept(t: Throwable) {
        t.printStackTrace()
    }
}
