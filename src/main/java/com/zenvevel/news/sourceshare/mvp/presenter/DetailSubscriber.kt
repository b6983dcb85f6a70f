/*
 * Passes each emitted item to the detail view as a QueryVipContributePrice. Errors go to the error
 * handler factory when errorHandler is one, and to the base class otherwise.
 */
package com.zenvevel.news.sourceshare.mvp.presenter

import com.zenvevel.news.sourceshare.QueryVipContributePrice
import com.zenvevel.news.sourceshare.mvp.contract.SourceShareDetailContract
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.ErrorHandlerFactory

class DetailSubscriber(private val errorHandler: RxErrorHandler, handler: RxErrorHandler, private val view: SourceShareDetailContract.View) : ErrorHandleSubscriber<Any>(handler) {
    override fun onNext(t: Any) {
        // The cast throws ClassCastException if an item has another type.
        view.updateDetail(t as QueryVipContributePrice)
    }

    override fun onError(t: Throwable) {
        (errorHandler as? ErrorHandlerFactory)?.handleError(t) ?: super.onError(t)
    }
}
