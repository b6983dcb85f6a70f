package com.zenvevel.news.search.mvp.ui.activity

import io.reactivex.functions.Consumer

object InitOptionGuoNeiClickError6 : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        t.printStackTrace()
    }
}
