// Stand-in for OkSse (com.here.oksse), which is not served here; written for this project from the
// calls its own files make: a Server-Sent Events client on top of OkHttp.
package com.here.oksse;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okio.BufferedSource;

public class OkSse {
    private final OkHttpClient client;

    /** The stream stays open as long as the server keeps it, so reads never time out. */
    public OkSse(OkHttpClient client) {
        this.client = client.newBuilder().readTimeout(0, TimeUnit.MILLISECONDS).build();
    }

    /** Connects at once and returns the stream. */
    public ServerSentEvent newServerSentEvent(Request request, ServerSentEvent.Listener listener) {
        EventStream stream = new EventStream(request, listener);
        stream.connect();
        return stream;
    }

    private final class EventStream implements ServerSentEvent, Callback {
        private final ServerSentEvent.Listener listener;
        private Request request;
        private volatile Call call;
        private volatile boolean closed;
        private boolean ended;
        private long retryMs = 3000;
        private String lastId;
        private String event;
        private final StringBuilder data = new StringBuilder();

        EventStream(Request request, ServerSentEvent.Listener listener) {
            this.request = request;
            this.listener = listener;
        }

        void connect() {
            Request.Builder builder = request.newBuilder().header("Accept", "text/event-stream");
            if (lastId != null) builder.header("Last-Event-ID", lastId);
            call = client.newCall(builder.build());
            call.enqueue(this);
        }

        @Override
        public void close() {
            closed = true;
            call.cancel();
        }

        @Override
        public void onFailure(Call call, IOException e) {
            failed(e, null);
        }

        @Override
        public void onResponse(Call call, Response response) {
            try {
                if (!response.isSuccessful()) {
                    failed(null, response);
                    return;
                }
                listener.onOpen(this, response);
                BufferedSource source = response.body().source();
                for (String line; !closed && (line = source.readUtf8Line()) != null; ) {
                    read(line);
                }
                end();
            } catch (IOException e) {
                failed(e, response);
            } finally {
                response.close();
            }
        }

        /** One line of the stream; a blank line dispatches the event gathered so far. */
        private void read(String line) {
            if (line.isEmpty()) {
                if (data.length() > 0) {
                    listener.onMessage(this, lastId, event, data.substring(0, data.length() - 1));
                }
                data.setLength(0);
                event = null;
                return;
            }
            int colon = line.indexOf(':');
            String field = colon < 0 ? line : line.substring(0, colon);
            String value = colon < 0 ? "" : line.substring(line.startsWith(" ", colon + 1) ? colon + 2 : colon + 1);
            if (colon == 0) {
                listener.onComment(this, value);
            } else if (field.equals("data")) {
                data.append(value).append('\n');
            } else if (field.equals("event")) {
                event = value;
            } else if (field.equals("id")) {
                lastId = value;
            } else if (field.equals("retry") && value.matches("\\d+")) {
                long milliseconds = Long.parseLong(value);
                if (listener.onRetryTime(this, milliseconds)) retryMs = milliseconds;
            }
        }

        private void failed(Throwable t, Response response) {
            if (closed || !listener.onRetryError(this, t, response)) {
                end();
                return;
            }
            try {
                Thread.sleep(retryMs);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            if (closed) {
                end();
                return;
            }
            data.setLength(0);
            event = null;
            request = listener.onPreRetry(this, request);
            connect();
        }

        private synchronized void end() {
            if (ended) return;
            ended = true;
            listener.onClosed(this);
        }
    }
}
