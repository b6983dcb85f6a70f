// Stand-in replacement for the unserved AndroidAutoSize library (me.jessyan.autosize), written for
// this project from the calls its own files make.
package me.jessyan.autosize;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;

import me.jessyan.autosize.unit.Subunits;
import me.jessyan.autosize.unit.UnitsManager;

/**
 * Scales each activity's display metrics so that a layout drawn for the design width (the
 * application meta-data "design_width_in_dp") fills the screen width: dp and sp through the
 * density when those units are on, mm through xdpi when MM is the subunit. Without a design
 * width, metrics stay as the system gives them.
 */
public final class AutoSize {
    private static final String DESIGN_WIDTH_KEY = "design_width_in_dp";
    private static final float MM_PER_INCH = 25.4f;
    private static Application adaptedApplication;

    private AutoSize() {
    }

    /** Reads the design width and adapts every activity the application creates from now on. */
    public static void initCompatMultiProcess(Context context) {
        Application application = (Application) context.getApplicationContext();
        AutoSizeConfig.getInstance().setDesignWidthInDp(readDesignWidth(application));
        if (adaptedApplication == application) {
            return;
        }
        adaptedApplication = application;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                adapt(activity.getResources());
            }

            @Override
            public void onActivityStarted(Activity activity) {
                adapt(activity.getResources());
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    private static int readDesignWidth(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData == null ? 0 : info.metaData.getInt(DESIGN_WIDTH_KEY, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    private static void adapt(Resources resources) {
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        int designWidth = config.getDesignWidthInDp();
        if (designWidth <= 0) {
            return;
        }
        UnitsManager units = config.getUnitsManager();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        DisplayMetrics system = Resources.getSystem().getDisplayMetrics();
        float screenWidth = metrics.widthPixels;
        if (units.isSupportDP()) {
            metrics.density = screenWidth / designWidth;
            metrics.densityDpi = (int) (metrics.density * DisplayMetrics.DENSITY_DEFAULT);
        }
        if (units.isSupportSP()) {
            metrics.scaledDensity = metrics.density * (system.scaledDensity / system.density);
        }
        if (units.getSupportSubunits() == Subunits.MM) {
            metrics.xdpi = screenWidth * MM_PER_INCH / designWidth;
        }
        if (config.isLog()) {
            Log.d("AutoSize", "density " + metrics.density + ", xdpi " + metrics.xdpi);
        }
    }
}
