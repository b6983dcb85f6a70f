// Stand-in for the Flutter embedding (io.flutter), which is not served here; written for this
// project from the calls its own files make. The Flutter host is not rebuilt: no Dart code runs, so
// the Dart side never calls in, never answers a call and never draws a frame.
package io.flutter.plugin.common;

import android.os.Handler;
import android.os.Looper;

public class MethodChannel {
    public interface Result {
        void success(Object result);

        void error(String errorCode, String errorMessage, Object errorDetails);

        void notImplemented();
    }

    public interface MethodCallHandler {
        void onMethodCall(MethodCall call, Result result);
    }

    public MethodChannel(BinaryMessenger messenger, String name) {
    }

    /** No Dart code calls in here, so the handler is never invoked. */
    public void setMethodCallHandler(MethodCallHandler handler) {
    }

    public void invokeMethod(String method, Object arguments) {
        invokeMethod(method, arguments, null);
    }

    /** With no Dart handler registered, the reply on the main thread is notImplemented. */
    public void invokeMethod(String method, Object arguments, final Result callback) {
        if (callback == null) return;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.notImplemented();
            }
        });
    }
}
