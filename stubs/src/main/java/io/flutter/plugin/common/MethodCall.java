// Stand-in for the Flutter embedding (io.flutter), which is not served here; written for this
// project from the calls its own files make. The Flutter host is not rebuilt: no Dart code runs, so
// the Dart side never calls in, never answers a call and never draws a frame.
package io.flutter.plugin.common;

import java.util.Map;

/** A call from Dart: the method name and its arguments, usually a map. */
public final class MethodCall {
    public final String method;
    public final Object arguments;

    public MethodCall(String method, Object arguments) {
        this.method = method;
        this.arguments = arguments;
    }

    /** The map argument under key, or null when there are no arguments or no such key. */
    @SuppressWarnings("unchecked")
    public <T> T argument(String key) {
        return arguments == null ? null : (T) ((Map<?, ?>) arguments).get(key);
    }
}
