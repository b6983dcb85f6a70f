// Stand-in replacement for the unserved MVPArms library (com.jess.arms), written for this project
// from the calls its own files make.
package com.jess.arms.integration;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Keeps the app's live activities in creation order. BaseApplication feeds it from the activity
 * lifecycle: created activities are added, destroyed ones removed, and the resumed one is current
 * until it stops.
 */
public final class AppManager {
    private static final AppManager INSTANCE = new AppManager();

    private final List<Activity> activityList = new ArrayList<>();
    private Application application;
    private Activity currentActivity;

    private AppManager() {
    }

    public static AppManager getAppManager() {
        return INSTANCE;
    }

    /** Starts tracking for a (new) application; activities of an earlier one are forgotten. */
    public void init(Application application) {
        this.application = application;
        activityList.clear();
        currentActivity = null;
    }

    public void addActivity(Activity activity) {
        if (!activityList.contains(activity)) {
            activityList.add(activity);
        }
    }

    public void removeActivity(Activity activity) {
        activityList.remove(activity);
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }

    public void setCurrentActivity(Activity activity) {
        currentActivity = activity;
    }

    /** The activity in the foreground, or null between one stopping and the next resuming. */
    public Activity getCurrentActivity() {
        return currentActivity;
    }

    /** The most recently created live activity, or null. */
    public Activity getTopActivity() {
        return activityList.isEmpty() ? null : activityList.get(activityList.size() - 1);
    }

    public List<Activity> getActivityList() {
        return activityList;
    }

    /** The first live activity of the class, or null. */
    public Activity findActivity(Class<?> activityClass) {
        for (Activity activity : activityList) {
            if (activity.getClass().equals(activityClass)) {
                return activity;
            }
        }
        return null;
    }

    /** Finishes every live activity of the class. */
    public void killActivity(Class<?> activityClass) {
        for (Activity activity : new ArrayList<>(activityList)) {
            if (activity.getClass().equals(activityClass)) {
                activity.finish();
            }
        }
    }

    /** Finishes every live activity. */
    public void killAll() {
        Iterator<Activity> iterator = new ArrayList<>(activityList).iterator();
        while (iterator.hasNext()) {
            iterator.next().finish();
        }
    }

    /** Starts an activity from the foreground one, or from the application as a new task. */
    public void startActivity(Intent intent) {
        Activity from = currentActivity != null ? currentActivity : getTopActivity();
        if (from != null) {
            from.startActivity(intent);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            application.startActivity(intent);
        }
    }
}
