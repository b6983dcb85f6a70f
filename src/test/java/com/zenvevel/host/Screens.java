package com.zenvevel.host;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.services.core.ServiceSettings;
import com.zenvevel.common.config.NavigateUtil;

import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

/** Test helpers: waiting for the app's timers and requests, and finding views on screen. */
public final class Screens {
    private Screens() {
    }

    /**
     * ARouter set up on this test's application, and the app's navigation state as a new process
     * has it. Robolectric keeps one class loader for many tests, so statics outlive a test: ARouter
     * initialises once (later navigations without a context would start from the first test's
     * application), and the login debounce would still hold the last test's time.
     */
    public static void router(Application app) {
        ARouter.init(app);
        try {
            Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, app);
            Field lastLogin = NavigateUtil.class.getDeclaredField("lastLoginNavigationAt");
            lastLogin.setAccessible(true);
            lastLogin.set(null, 0L);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The map, location and search grants that the start makes once the user has agreed. */
    public static void agreed(Context context) {
        MapsInitializer.updatePrivacyShow(context, true, true);
        MapsInitializer.updatePrivacyAgree(context, true);
        AMapLocationClient.updatePrivacyShow(context, true, true);
        AMapLocationClient.updatePrivacyAgree(context, true);
        ServiceSettings.updatePrivacyShow(context, true, true);
        ServiceSettings.updatePrivacyAgree(context, true);
    }

    /**
     * Closes what the test opened: each activity it built and left alive (as Robolectric's
     * instrumentation reports them to androidx.test's lifecycle monitor) goes on through pause, stop
     * and destroy as far as it had got, by the ActivityController that built it (kept by its shadow),
     * fragments with it; so none of its requests, timers, frames or subscribers reaches into the next
     * test. Each test class calls it first in its @After.
     */
    public static void close() {
        List<Activity> alive = new ArrayList<>();
        for (Stage stage : Stage.values()) {
            if (stage != Stage.DESTROYED) alive.addAll(ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(stage));
        }
        for (Activity activity : alive) {
            ActivityController<?> controller = ReflectionHelpers.getField(Shadows.shadowOf(activity), "controller");
            controller.close();
        }
        // FileProvider keeps each authority's folders in a static cache; each test has its own
        // temporary folders.
        ReflectionHelpers.setStaticField(androidx.core.content.FileProvider.class, "sCache", new java.util.HashMap<>());
    }

    /** Runs the main looper until the condition holds (RxJava timers and requests run on other threads). */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        RuntimeException notYet = null;
        while (System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            try {
                if (condition.getAsBoolean()) {
                    return;
                }
            } catch (RuntimeException e) {
                // A view or page the condition reads is not there yet.
                notYet = e;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        throw new AssertionError("condition not reached in 10 s", notYet);
    }

    /**
     * Runs the main looper with its clock going on until the condition holds: the lists start their
     * first refresh after a delay, behind the pull-down header's animation.
     */
    public static void waitUntilLoaded(BooleanSupplier condition) {
        waitUntil(() -> {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    /** A finger's tap at the middle of the view, given to the window as the touch screen gives it. */
    public static void tap(Activity activity, View view) {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the lists' refresh settles first
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View window = activity.getWindow().getDecorView();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        waitUntil(() -> true);
    }

    /** A finger's pull down the view from near its top edge, moving as the touch screen reports it, then let go. */
    public static void pullDown(View view) {
        drag(view, 10, 30);
    }

    /** A finger's drag along the view from {@code fromY} within it, in 20 moves of {@code step} px (up when negative), then let go. */
    public static void drag(View view, float fromY, float step) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + fromY;
        long now = SystemClock.uptimeMillis();
        View window = view.getRootView();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 20; i++) {
            window.dispatchTouchEvent(MotionEvent.obtain(now, now + 16 * i, MotionEvent.ACTION_MOVE, x, y + step * i, 0));
        }
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 16 * 21, MotionEvent.ACTION_UP, x, y + step * 20, 0));
    }

    /** Whether a shown TextView in the view's tree holds the text. */
    public static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text) && view.isShown()) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** The shown row of the list that holds the text, or null. */
    public static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), text)) return list.getChildAt(i);
        }
        return null;
    }

    /** A view anywhere in the activity's window, layers shown over the content included. */
    public static <T extends View> T find(Activity activity, int id) {
        return activity.getWindow().getDecorView().findViewById(id);
    }

    /**
     * What keeps a user from using the opened screen: a shown list with an adapter and no layout manager
     * or with items and none of them laid out within its bounds, a refresh layout with nothing to
     * refresh, a shown tap target with no size or with neither a word nor an image. Empty when there
     * is nothing.
     */
    public static List<String> faults(View root) {
        Set<String> faults = new LinkedHashSet<>();
        if (shows(root, "The content view in SmartRefreshLayout is empty")) {
            faults.add("a SmartRefreshLayout has no content view");
        }
        collectFaults(root, root, faults);
        return new ArrayList<>(faults);
    }

    private static void collectFaults(View root, View view, Set<String> faults) {
        if (!view.isShown()) return;
        // A list given its adapter but no layout manager lays out none of its rows.
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
            RecyclerView list = (RecyclerView) view;
            if (list.getLayoutManager() == null) {
                faults.add(name(view) + ": list with no LayoutManager");
            } else if (list.getAdapter().getItemCount() > 0 && !list.hasPendingAdapterUpdates() && !showsARow(list)) {
                faults.add(name(view) + ": list " + view.getWidth() + "x" + view.getHeight() + " holds items and shows none of them");
            }
        }
        // A tap on the whole window (closing a see-through screen) is no target that needs a word.
        boolean wholeWindow = view.getWidth() == root.getWidth() && view.getHeight() == root.getHeight();
        if (view.hasOnClickListeners() && !wholeWindow) {
            if (view.getWidth() == 0 || view.getHeight() == 0) {
                faults.add(name(view) + ": tap target " + view.getWidth() + "x" + view.getHeight());
            } else if (!showsWordOrImage(view)) {
                faults.add(name(view) + ": tap target shows neither a word nor an image");
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectFaults(root, group.getChildAt(i), faults);
            }
        }
    }

    /**
     * Whether a row lies within the list's bounds: each way whole, or as far as a tap target's 48 dp
     * (a row larger than its list, or the list scrolled, still shows).
     */
    private static boolean showsARow(ViewGroup list) {
        int least = Math.round(48 * list.getResources().getDisplayMetrics().density);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            int width = Math.min(row.getRight(), list.getWidth()) - Math.max(row.getLeft(), 0);
            int height = Math.min(row.getBottom(), list.getHeight()) - Math.max(row.getTop(), 0);
            if (row.getVisibility() == View.VISIBLE && width > 0 && height > 0
                    && width >= Math.min(row.getWidth(), least) && height >= Math.min(row.getHeight(), least)) {
                return true;
            }
        }
        return false;
    }

    private static boolean showsWordOrImage(View view) {
        if (!view.isShown()) return false;
        if (view instanceof TextView && (((TextView) view).getText().toString().trim().length() > 0
                || ((TextView) view).getHint() != null && ((TextView) view).getHint().length() > 0)) {
            return true;
        }
        if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) return true;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (showsWordOrImage(group.getChildAt(i))) return true;
            }
        }
        return false;
    }

    /** The view's id, or the nearest one of its parents' as "in id", with its class. */
    private static String name(View view) {
        String where = "";
        for (View named = view; named != null; named = named.getParent() instanceof View ? (View) named.getParent() : null) {
            if (named.getId() != View.NO_ID && named.getId() != android.R.id.content) {
                where = (named == view ? "" : "in ") + named.getResources().getResourceEntryName(named.getId());
                break;
            }
        }
        return view.getClass().getName().replaceAll(".*[.$]", "") + " " + where;
    }
}
