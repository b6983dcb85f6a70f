// Stand-in for the Flutter embedding (io.flutter), which is not served here; written for this
// project from the calls its own files make. The Flutter host is not rebuilt: no Dart code runs, so
// the Dart side never calls in, never answers a call and never draws a frame.
package io.flutter.embedding.android;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.renderer.FlutterUiDisplayListener;

/** An empty view: it holds the engine it is attached to, but no frame is ever rendered into it. */
public class FlutterView extends FrameLayout {
    private FlutterEngine attachedEngine;

    public FlutterView(Context context) {
        super(context);
    }

    public FlutterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void attachToFlutterEngine(FlutterEngine engine) {
        attachedEngine = engine;
    }

    public void detachFromFlutterEngine() {
        attachedEngine = null;
    }

    public FlutterEngine getAttachedFlutterEngine() {
        return attachedEngine;
    }

    public boolean isAttachedToFlutterEngine() {
        return attachedEngine != null;
    }

    public boolean hasRenderedFirstFrame() {
        return false;
    }

    /** No first frame comes, so the listener is never called. */
    public void addOnFirstFrameRenderedListener(FlutterUiDisplayListener listener) {
    }

    public void removeOnFirstFrameRenderedListener(FlutterUiDisplayListener listener) {
    }
}
