// Stand-in replacement for the unserved RxErrorHandler library (me.jessyan.rxerrorhandler), written
// for this project from the calls its own files make.
package me.jessyan.rxerrorhandler.handler.listener;

import android.content.Context;

/** Tells the user about a failed request; set with GlobalConfigModule.Builder.responseErrorListener. */
public interface ResponseErrorListener {
    void handleResponseError(Context context, Throwable t);
}
