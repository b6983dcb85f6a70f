/*
 * Announces each emitted item by posting the value 1 under the tag "source_share_preview" on the
 * default EventBus, while errors are only printed.
 */
package com.zenvevel.news.sourceshare.mvp.presenter

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import org.simple.eventbus.EventBus

class CountSubscriber(private val errorHandler: RxErrorHandler, handler: RxErrorHandler) : ErrorHandleSubscriber<Any>(handler) {
    override fun onNext(t: Any) {
        EventBus.getDefault().post(1, "source_share_preview")
    }

    override fun onError(t: Throwable) {
        t.printStackTrace()
    }
}
