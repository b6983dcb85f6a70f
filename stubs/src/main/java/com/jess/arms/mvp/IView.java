// Stand-in replacement for the unserved MVPArms library (com.jess.arms), written for this project
// from the calls its own files make.
package com.jess.arms.mvp;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.jess.arms.integration.AppManager;

/** A screen that a presenter drives. */
public interface IView {
    default void showLoading() {
    }

    default void hideLoading() {
    }

    void showMessage(String message);

    /** Starts the activity from this view, or else from the foreground activity or the application. */
    default void launchActivity(Intent intent) {
        if (this instanceof Activity) {
            ((Activity) this).startActivity(intent);
        } else if (this instanceof Fragment) {
            ((Fragment) this).startActivity(intent);
        } else {
            AppManager.getAppManager().startActivity(intent);
        }
    }

    default void killMyself() {
    }
}
