/*
 * Rx subscriber that loads each emitted list into the activity's province adapter and routes any
 * stream error.
 */
package com.zenvevel.news.task.mvp.ui.activity

import com.zenvevel.news.qwcls.SelItem
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.ErrorHandlerFactory

class ProvinceSubscriber(private val errorHandler: RxErrorHandler, errorHandler1: RxErrorHandler, private val activity: CorporatePerformanceActivity) : ErrorHandleSubscriber<Any>(errorHandler1) {

    @Suppress("UNCHECKED_CAST")
    override fun onNext(t: Any) {
        // An emission that is not a list throws ClassCastException at this cast.
        activity.provinceAdapter.setNewData(t as List<SelItem>?)
    }

    override fun onError(t: Throwable) {
        // The handler is passed to the ErrorHandlerFactory only if it is one; otherwise the base
        // subscriber handles the error, using errorHandler1.
        val handler: Any = errorHandler
        if (handler is ErrorHandlerFactory) {
            handler.handleError(t)
        } else {
            super.onError(t)
        }
    }
}
