/*
 * Runs each listed activity under Robolectric against a local backend that answers one path with a
 * canned record, then checks that the expected text shows up somewhere in the activity's view
 * tree. Each row of screens() supplies the screen, path, record and expected text. setUp starts
 * the backend and points the app at it through the app.backend system property before any activity
 * is built, and tearDown undoes this.
 */
package com.zenvevel.common;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.jess.arms.utils.DataHelper;
import com.zenvevel.common.view.mvp.ui.activity.KnowledgeActivity;
import com.zenvevel.common.view.mvp.ui.activity.RiskLoginActivity;
import com.zenvevel.host.Screens;
import com.zenvevel.standin.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collection;

/** The common screens that load data on opening show the record that the backend answers. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class CommonScreensDataTest {
    /**
     * The name "{0}" labels each case with its activity class.
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static Collection<Object[]> screens() {
        return Arrays.asList(new Object[][]{
                // The assistant's page pulls the saved conversation on opening.
                {KnowledgeActivity.class, "pe/knowledge/getOldConservation",
                        "{\"id\":\"c1\",\"message\":[{\"content\":\"基建通为您导航\",\"role\":\"assistant\"}]}", "基建通为您导航"},
                // The risk notice shows the current announcement's title.
                {RiskLoginActivity.class, "JiJianTong?op=QueryNotifyAnnounceList",
                        "[{\"announce_title\":\"账号风险提示\",\"announce\":\"<p>x</p>\"}]", "账号风险提示"},
        });
    }

    private final Backend backend = new Backend();
    private final Class<? extends Activity> screen;
    private final String path;
    private final String record;
    private final String expected;

    /**
     * Argument order matches the column order of each row in screens().
     */
    public CommonScreensDataTest(Class<? extends Activity> screen, String path, String record, String expected) {
        this.screen = screen;
        this.path = path;
        this.record = record;
        this.expected = expected;
    }

    @Before
    public void setUp() throws Exception {
        backend.start();
        // This must be set before buildActivity runs so that the screen's requests reach this
        // backend.
        System.setProperty("app.backend", backend.url());
        Application app = RuntimeEnvironment.getApplication();
        Screens.router(app);
        // Stores UserId "7" through DataHelper so that screens reading that key find a value.
        DataHelper.setStringSF(app, "UserId", "7");
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
    }

    @After
    public void tearDown() throws Exception {
        // Teardown runs in the reverse order of setUp, and the backend is shut down last.
        Screens.close();
        System.clearProperty("app.backend");
        backend.shutdown();
    }

    @Test
    public void showsTheBackendsRecord() {
        // A record starting with "[" is parsed as a JSON array and served through putList, so the
        // risk notice row takes this branch, while the object record is served as its raw string.
        if (record.startsWith("[")) backend.putList(path, JsonParser.parseString(record).getAsJsonArray());
        else backend.put(path, record);
        // setup() takes the activity through create, start and resume, so its load on opening has
        // been triggered before polling begins.
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        View root = activity.getWindow().getDecorView();
        Screens.waitUntil(() -> {
            // Each check moves the shadow clock forward 100 ms, so delayed work on the screen can
            // run between checks.
            ShadowSystemClock.advanceBy(Duration.ofMillis(100));
            return hasText(root, expected);
        });
    }

    /**
     * Searches the tree depth-first and matches by substring, so a TextView holding longer text
     * that includes the expected words still counts.
     */
    private static boolean hasText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
