/*
 * Hands each emitted item to the add view as the list of contribution types. Errors go to the
 * error handler factory when errorHandler is one, and to the base class otherwise.
 */
package com.zenvevel.news.sourceshare.mvp.presenter

import com.zenvevel.news.sourceshare.QueryVipContributeType
import com.zenvevel.news.sourceshare.mvp.contract.SourceShareAddContract
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.ErrorHandlerFactory

class TypeSubscriber(private val errorHandler: RxErrorHandler, handler: RxErrorHandler, private val view: SourceShareAddContract.View) : ErrorHandleSubscriber<Any>(handler) {
    override fun onNext(t: Any) {
        // The cast is unchecked, so a list of other elements passes it and fails only when an
        // element is read.
        view.updateType(t as List<QueryVipContributeType>)
    }

    override fun onError(t: Throwable) {
        (errorHandler as? ErrorHandlerFactory)?.handleError(t) ?: super.onError(t)
    }
}
