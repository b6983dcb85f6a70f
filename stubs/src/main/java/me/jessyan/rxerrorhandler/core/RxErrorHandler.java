// Stand-in replacement for the unserved RxErrorHandler library (me.jessyan.rxerrorhandler), written
// for this project from the calls its own files make.
package me.jessyan.rxerrorhandler.core;

import android.content.Context;

import me.jessyan.rxerrorhandler.handler.ErrorHandlerFactory;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

/** The app's error handling, given to each ErrorHandleSubscriber. */
public final class RxErrorHandler {
    private final ErrorHandlerFactory handlerFactory;

    public RxErrorHandler(Context context, ResponseErrorListener listener) {
        this.handlerFactory = new ErrorHandlerFactory(context, listener);
    }

    public ErrorHandlerFactory getHandlerFactory() {
        return handlerFactory;
    }
}
