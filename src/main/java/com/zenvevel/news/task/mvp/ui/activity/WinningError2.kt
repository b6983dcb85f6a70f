/*
 * Rx error consumer that prints the stack trace and ignores a null throwable.
 */
package com.zenvevel.news.task.mvp.ui.activity

import io.reactivex.functions.Consumer

object WinningError2 : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        t?.printStackTrace()
    }
}
