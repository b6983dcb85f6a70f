/*
 * RxJava error consumer that only prints the stack trace of each failure.
 */
package com.zenvevel.news.proinfo.mvp.ui.fragment

import io.reactivex.functions.Consumer

object ProInfoGuoNeiFragmentInitOptionDataInlinedClick6 : Consumer<Throwable> {
  override fun accept(t: Throwable) {
    t.printStackTrace()
  }
}
