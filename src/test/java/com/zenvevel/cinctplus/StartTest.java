/*
 * Robolectric tests of start-up: the application object and its component, LaunchActivity's
 * first-launch disagree and agree paths and a later launch, the five-page guide both fresh and
 * after recreation, and a password login that reaches MainActivity. Each test starts its own
 * Backend, puts its url in the app.backend system property and registers answers with put or load.
 * State is preset and checked through DataHelper preferences, and navigation through the intents
 * Robolectric records as started.
 */
package com.zenvevel.cinctplus;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;


import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.zenvevel.cinctplus.config.App;
import com.zenvevel.cinctplus.mvp.ui.activity.LaunchActivity;
import com.zenvevel.cinctplus.mvp.ui.activity.LeaderActivity;
import com.zenvevel.cinctplus.mvp.ui.fragment.Leader1Fragment;
import com.zenvevel.cinctplus.mvp.ui.fragment.Leader2Fragment;
import com.google.gson.Gson;
import com.zenvevel.common.view.entity.LoginE;
import com.zenvevel.common.view.mvp.ui.activity.LoginActivity;
import com.zenvevel.common.view.mvp.ui.activity.SettingActivity;
import com.zenvevel.news.main.mvp.ui.activity.MainActivity;
import com.zenvevel.host.Screens;
import com.zenvevel.standin.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.InputStream;
import java.time.Duration;
import java.util.ArrayList;

import io.reactivex.plugins.RxJavaPlugins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The program's start: App with GlobalConfiguration, then LaunchActivity and where it leads. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * A field initializer, so JUnit's new instance for each test gets a fresh backend holding only
     * the answers that test registers.
     */
    private final Backend backend = new Backend();
    private Application app;

    @Before
    public void setUp() throws Exception {
        backend.start();
        // Set after start so the url exists, and before any activity is built; tearDown clears it
        // before the backend shuts down.
        System.setProperty("app.backend", backend.url());
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() throws Exception {
        Screens.close();
        System.clearProperty("app.backend");
        backend.shutdown();
    }

    @Test
    public void appAppliesGlobalConfiguration() {
        // Holds only when the application class Robolectric created is App; the component is then
        // looked up through that context.
        assertTrue(app instanceof App);
        assertNotNull(ArmsUtils.obtainAppComponentFromContext(app).repositoryManager());
        // GlobalConfiguration's app lifecycle installs the handler for late RxJava errors.
        assertNotNull(RxJavaPlugins.getErrorHandler());
    }

    @Test
    public void firstLaunchDisagreeStoresZeroAndFinishes() {
        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        // btnCancel is the disagree choice: 0 is stored under ISAGREETOADEAL and the screen
        // finishes.
        Screens.find(activity, R.id.btnCancel).performClick();
        assertEquals(0, DataHelper.getIntergerSF(app, "ISAGREETOADEAL"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void firstLaunchAgreeFetchesConfigThenOpensGuide() {
        // Registered before the activity is built. Its version_config of "1" matches the Hide_RCSC
        // value of 1 that is checked once the screen finishes.
        backend.put("JiJianTong?op=QueryVipVersionControlList", "{\"result\":[{\"version_config\":\"1\"}]}");
        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        Screens.find(activity, R.id.btnEnsure).performClick();
        assertEquals(1, DataHelper.getIntergerSF(app, "ISAGREETOADEAL"));
        // This -2 and the versionCode of 185 asserted below are the values
        // laterLaunchWithStoredLoginButNoPhoneClearsItAndOpensLogin presets, so that test starts
        // from the state this path leaves.
        assertEquals(-2, DataHelper.getIntergerSF(app, "isFirstInstall"));
        Screens.waitUntil(activity::isFinishing);
        // The server config answered for the channel, then the guide opened on a first install.
        assertEquals(1, DataHelper.getIntergerSF(app, "Hide_RCSC"));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LeaderActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(185, DataHelper.getIntergerSF(app, "versionCode"));
    }

    @Test
    public void guideShowsFivePagesThenItsLastPageLeavesIt() {
        Screens.router(app);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        LeaderActivity activity = Robolectric.buildActivity(LeaderActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.myViewPager);
        FragmentPagerAdapter adapter = (FragmentPagerAdapter) pager.getAdapter();
        // Five pages: position 0 must be a Leader2Fragment, and the last, position 4, a
        // Leader1Fragment whose enterTv leaves the guide.
        assertEquals(5, adapter.getCount());
        assertTrue(adapter.getItem(0) instanceof Leader2Fragment);
        assertTrue(adapter.getItem(4) instanceof Leader1Fragment);
        // false jumps without smooth scrolling; the wait below then holds until the page-4
        // fragment has a view, which is null before it is created.
        pager.setCurrentItem(4, false);
        Screens.waitUntil(() -> adapter.getItem(4).getView() != null);
        adapter.getItem(4).getView().findViewById(R.id.enterTv).performClick();
        Screens.waitUntil(activity::isFinishing);
    }

    @Test
    public void guideRecreatedAsOnARotationAnimatesTheRestoredPages() {
        Screens.router(app);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        ActivityController<LeaderActivity> controller = Robolectric.buildActivity(LeaderActivity.class).setup();
        // recreate destroys and rebuilds the activity as a configuration change does; the restored
        // page 4 must then be fully opaque, alpha exactly 1 with zero tolerance.
        controller.recreate();
        LeaderActivity activity = controller.get();
        ViewPager pager = activity.findViewById(R.id.myViewPager);
        pager.setCurrentItem(4, false);
        View last = ((FragmentPagerAdapter) pager.getAdapter()).getItem(4).getView();
        assertEquals(1f, last.getAlpha(), 0f);
        last.findViewById(R.id.enterTv).performClick();
        Screens.waitUntil(activity::isFinishing);
    }

    @Test
    public void startAccountLogsInAndEntersTheNativeHome() throws Exception {
        // try-with-resources closes the stream once the backend has read the start data.
        try (InputStream data = Backend.class.getResourceAsStream("/standin/start.json")) {
            backend.load(data);
        }
        Screens.router(app);
        Screens.agreed(app);
        // The same 1 that the agree path stores under ISAGREETOADEAL.
        DataHelper.setIntergerSF(app, "ISAGREETOADEAL", 1);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.etAccount)).setText("13800000000");
        ((EditText) login.findViewById(R.id.etPassword)).setText("test1234");
        ((CheckBox) login.findViewById(R.id.agreementCheckBox)).setChecked(true);
        login.findViewById(R.id.btnPasswordLogin).performClick();
        // peek leaves the intent queued, so getNextStartedActivity below still returns it, and
        // MainActivity is built from it.
        Screens.waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        MainActivity home = Robolectric.buildActivity(MainActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        View root = home.getWindow().getDecorView();
        // The assistant never draws here: after 8 s its cover offers the native home.
        ArrayList<View> enter = new ArrayList<>();
        Screens.waitUntil(() -> {
            // Each check idles the main looper for one more second of simulated time, so the 8 s
            // cover delay passes over several checks before the cover text turns up.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            root.findViewsWithText(enter, "助手加载较慢，进入商机", View.FIND_VIEWS_WITH_TEXT);
            return !enter.isEmpty();
        });
        enter.get(0).performClick();
        // The native home shows the start data's first list.
        Screens.waitUntilLoaded(() -> root.findViewWithTag("assistant-complete-frame-cover") == null
                && Screens.shows(root, "Ring road section 3 construction tender"));
        // The stored account opens the settings with its picture.
        Robolectric.buildActivity(SettingActivity.class).setup();
    }

    /**
     * A LoginE parsed from "{}" keeps every field as Gson leaves an absent one. Together with
     * UserId and accountId this is a stored login, and launch must remove UserId and the user
     * record and open LoginActivity.
     */
    @Test
    public void laterLaunchWithStoredLoginButNoPhoneClearsItAndOpensLogin() {
        DataHelper.setIntergerSF(app, "ISAGREETOADEAL", 1);
        // These equal what firstLaunchAgreeFetchesConfigThenOpensGuide asserts after the agree
        // path.
        DataHelper.setIntergerSF(app, "isFirstInstall", -2);
        DataHelper.setIntergerSF(app, "versionCode", 185);
        DataHelper.setStringSF(app, "UserId", "7");
        DataHelper.setIntergerSF(app, "accountId", 7);
        DataHelper.saveDeviceData(app, "user", new Gson().fromJson("{}", LoginE.class));
        ActivityController<LaunchActivity> controller = Robolectric.buildActivity(LaunchActivity.class).setup();
        LaunchActivity activity = controller.get();
        Screens.waitUntil(activity::isFinishing);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertNull(DataHelper.getStringSF(app, "UserId"));
        assertNull(DataHelper.getDeviceData(app, "user"));
    }
}
