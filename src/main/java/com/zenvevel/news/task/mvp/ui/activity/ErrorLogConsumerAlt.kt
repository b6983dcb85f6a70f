/*
 * A second RxJava error consumer that likewise only prints the throwable's stack trace.
 */
package com.zenvevel.news.task.mvp.ui.activity

import io.reactivex.functions.Consumer

object ErrorLogConsumerAlt : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        e.printStackTrace()
    }

}
