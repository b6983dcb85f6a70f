/*
 * Rx consumer for any type that accepts values and ignores them.
 */
package com.zenvevel.news.qw_rencai.mvp.ui.activity

import io.reactivex.functions.Consumer

class NoopConsumer<T> : Consumer<T> {
    override fun accept(t: T) {

    }

}
