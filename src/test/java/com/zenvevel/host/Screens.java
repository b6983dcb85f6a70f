package com.zenvevel.host;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import org.robolectric.Shadows;

import java.util.function.BooleanSupplier;

/** Test helpers: waiting for the app's timers and requests, and finding views on screen. */
public final class Screens {
    private Screens() {
    }

    /** Runs the main looper until the condition holds (RxJava timers and requests run on other threads). */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        throw new AssertionError("condition not reached in 10 s");
    }

    /** A view anywhere in the activity's window, layers shown over the content included. */
    public static <T extends View> T find(Activity activity, int id) {
        return activity.getWindow().getDecorView().findViewById(id);
    }
}
