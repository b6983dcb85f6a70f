/*
 * An Rx error consumer that only prints the throwable's stack trace.
 */
package com.zenvevel.news.qw_zhoubian.mvp.ui.fragment

import io.reactivex.functions.Consumer

object ZhouBianFragmentSpecialClick4 : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        t.printStackTrace()
    }
}
