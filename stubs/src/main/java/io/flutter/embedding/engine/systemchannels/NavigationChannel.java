// Stand-in for the Flutter embedding (io.flutter), which is not served here; written for this
// project from the calls its own files make. The Flutter host is not rebuilt: no Dart code runs, so
// the Dart side never calls in, never answers a call and never draws a frame.
package io.flutter.embedding.engine.systemchannels;

public class NavigationChannel {
    /** No Dart navigator runs to pop a route. */
    public void popRoute() {
    }
}
