/*
 * Handles an RxJava error by printing its stack trace to standard error only.
 */
package com.zenvevel.news.qw_rencai.mvp.ui.activity

import io.reactivex.functions.Consumer

internal object TalentJobWantedAddErrorConsumer24 : Consumer<Throwable> {

    @Throws(Exception::class)
    override fun accept(throwable: Throwable) {
        throwable.printStackTrace()
    }

}
