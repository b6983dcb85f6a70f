// Stand-in replacement for the unserved RxErrorHandler library (me.jessyan.rxerrorhandler), written
// for this project from the calls its own files make.
package me.jessyan.rxerrorhandler.core;

import android.content.Context;

import me.jessyan.rxerrorhandler.handler.ErrorHandlerFactory;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

/** The app's error handling, given to each ErrorHandleSubscriber: errors go to the listener. */
public class RxErrorHandler implements ErrorHandlerFactory {
    private final Context context;
    private final ResponseErrorListener listener;

    public RxErrorHandler(Context context, ResponseErrorListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public ErrorHandlerFactory getHandlerFactory() {
        return this;
    }

    @Override
    public void handleError(Throwable throwable) {
        if (listener != null) {
            listener.handleResponseError(context, throwable);
        }
    }
}
