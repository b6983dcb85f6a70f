/*
 * Runs the given callback once per emitted item, ignoring its value, and routes errors through the
 * error handler factory.
 */
package com.zenvevel.news.sourceshare.mvp.presenter

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.ErrorHandlerFactory

class AddSubscriber(private val errorHandler: RxErrorHandler, handler: RxErrorHandler, private val onSuccess: () -> Unit) : ErrorHandleSubscriber<Any>(handler) {
    /**
     * Falls back to the base class handling only when errorHandler is not an ErrorHandlerFactory.
     */
    override fun onError(t: Throwable) {
        (errorHandler as? ErrorHandlerFactory)?.handleError(t) ?: super.onError(t)
    }

    override fun onNext(t: Any) {
        onSuccess()
    }
}
