// Stand-in replacement for the unserved MVPArms library (com.jess.arms), written for this project
// from the calls its own files make.
package com.jess.arms.http;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The app's hook into every HTTP exchange, set with GlobalConfigModule.Builder.globalHttpHandler
 * and run by RequestInterceptor.
 */
public interface GlobalHttpHandler {
    /** The request to send instead of the given one. */
    Request onHttpRequestBefore(Interceptor.Chain chain, Request request);

    /**
     * The response to hand on instead of the given one; httpResult is the body as text, or null
     * for a body that is not text.
     */
    Response onHttpResultResponse(String httpResult, Interceptor.Chain chain, Response response);
}
