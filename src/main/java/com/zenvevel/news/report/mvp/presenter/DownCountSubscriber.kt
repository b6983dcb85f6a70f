/*
 * Handles the download-count result: any emitted value posts the integer 1 on the default EventBus
 * under the "source_share_preview" tag, and errors are only printed.
 */
package com.zenvevel.news.report.mvp.presenter

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import org.simple.eventbus.EventBus

internal class DownCountSubscriber(private val errorHandler: RxErrorHandler,handler: RxErrorHandler) : ErrorHandleSubscriber<Any>(handler) {

    override fun onNext(t: Any) {
        EventBus.getDefault().post(1, "source_share_preview")
    }

    override fun onError(t: Throwable) {
        t.printStackTrace()

    }
}
