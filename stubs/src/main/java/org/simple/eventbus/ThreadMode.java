// Stand-in replacement for AndroidEventBus (org.simple.eventbus), which is not served here;
// written for this project from the calls its own files make.
package org.simple.eventbus;

/** The thread a subscriber runs on: MAIN is the main (UI) thread. */
public enum ThreadMode {
    MAIN
}
