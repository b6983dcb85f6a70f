// Stand-in replacement for the unserved MVPArms library (com.jess.arms), written for this project
// from the calls its own files make.
package com.jess.arms.utils;

import android.app.Activity;
import android.content.Context;

import com.google.android.material.snackbar.Snackbar;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;

public final class ArmsUtils {
    private ArmsUtils() {
    }

    /** The component that the app's BaseApplication built. */
    public static AppComponent obtainAppComponentFromContext(Context context) {
        return ((BaseApplication) context.getApplicationContext()).getAppComponent();
    }

    /** Shows the text in a snackbar on the foreground activity; with none, nothing is shown. */
    public static void snackbarText(String text) {
        AppManager appManager = AppManager.getAppManager();
        Activity activity = appManager.getCurrentActivity() != null
                ? appManager.getCurrentActivity() : appManager.getTopActivity();
        if (activity == null) {
            return;
        }
        Snackbar.make(activity.findViewById(android.R.id.content), text, Snackbar.LENGTH_SHORT).show();
    }
}
