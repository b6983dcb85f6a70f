package com.zenvevel.host;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.zenvevel.standin.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * The start command (README): the backend stand-in with its start data, then the manifest's
 * application and launcher activity as a user starts the app; what the screen shows is saved to
 * target/start.png. Named so that the test suite does not run it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartProgram {

    @Test
    public void start() throws Exception {
        Backend backend = new Backend();
        // The start data is read before start(), and try-with-resources closes the stream once it
        // is loaded.
        try (InputStream data = Backend.class.getResourceAsStream("/standin/start.json")) {
            backend.load(data);
        }
        backend.start();
        System.setProperty("app.backend", backend.url());
        try {
            Application app = RuntimeEnvironment.getApplication();
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            // The launcher is looked up through the package manager rather than named here, so the
            // test follows whichever activity the manifest marks as the launcher.
            Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName())
                    .asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
            // A condition that is true at once makes waitUntil idle the main looper a single time,
            // so posted work runs before the screen is drawn.
            Screens.waitUntil(() -> true);
            View screen = activity.getWindow().getDecorView();
            // The bitmap takes the decor view's laid-out size; a width or height of zero would
            // make createBitmap throw.
            Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(bitmap));
            // The start.png system property can override where the picture goes; the default path
            // is relative to the working directory.
            File png = new File(System.getProperty("start.png", "target/start.png"));
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("start: " + activity.getClass().getName() + " shown, saved " + png.getAbsolutePath());
        } finally {
            System.clearProperty("app.backend");
            backend.shutdown();
        }
    }
}
