// Stand-in replacement for the unserved RxErrorHandler library (me.jessyan.rxerrorhandler), written
// for this project from the calls its own files make.
package me.jessyan.rxerrorhandler.handler;

/** Hands an error to the app's ResponseErrorListener; the RxErrorHandler is one. */
public interface ErrorHandlerFactory {
    void handleError(Throwable throwable);
}
