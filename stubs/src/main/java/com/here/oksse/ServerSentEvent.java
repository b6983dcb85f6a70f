// Stand-in for OkSse (com.here.oksse), which is not served here; written for this project from the
// calls its own files make: a Server-Sent Events client on top of OkHttp.
package com.here.oksse;

import okhttp3.Request;
import okhttp3.Response;

/** One event stream; events reach the listener on an OkHttp worker thread. */
public interface ServerSentEvent {
    /** Ends the stream; the listener then gets onClosed and no more events. */
    void close();

    interface Listener {
        void onOpen(ServerSentEvent sse, Response response);

        void onMessage(ServerSentEvent sse, String id, String event, String message);

        void onComment(ServerSentEvent sse, String comment);

        /** True accepts the server's new reconnection delay. */
        boolean onRetryTime(ServerSentEvent sse, long milliseconds);

        /** True reconnects after the failure, false ends the stream. */
        boolean onRetryError(ServerSentEvent sse, Throwable throwable, Response response);

        void onClosed(ServerSentEvent sse);

        /** The request to reconnect with. */
        Request onPreRetry(ServerSentEvent sse, Request originalRequest);
    }
}
