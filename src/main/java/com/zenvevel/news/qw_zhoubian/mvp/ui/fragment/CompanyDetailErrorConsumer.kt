/*
 * Error handler for company card clicks; it only prints the stack trace.
 */
package com.zenvevel.news.qw_zhoubian.mvp.ui.fragment

import io.reactivex.functions.Consumer

object CompanyDetailErrorConsumer : Consumer<Throwable> {

    override fun accept(t: Throwable) {
        t.printStackTrace()
    }
}
