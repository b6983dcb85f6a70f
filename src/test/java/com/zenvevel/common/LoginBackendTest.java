package com.zenvevel.common;

import android.app.Application;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.jess.arms.utils.DataHelper;
import com.zenvevel.cinctplus.R;
import com.zenvevel.common.view.mvp.ui.activity.LoginActivity;
import com.zenvevel.host.Screens;
import com.zenvevel.standin.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The login screen against the backend stand-in: its answers, and its error states. */
@RunWith(RobolectricTestRunner.class)
public class LoginBackendTest {
    private final Backend backend = new Backend();
    private Application app;

    @Before
    public void setUp() throws Exception {
        backend.start();
        System.setProperty("app.backend", backend.url());
        app = RuntimeEnvironment.getApplication();
        // The launcher initialises the router before any later screen opens.
        Screens.router(app);
        JsonObject account = new JsonObject();
        account.addProperty("phone", "13800000000");
        account.addProperty("password", "secret1");
        account.addProperty("userid", "u42");
        account.addProperty("account_id", 42);
        backend.putAccount(account);
    }

    @After
    public void tearDown() throws Exception {
        Screens.close();
        System.clearProperty("app.backend");
        backend.shutdown();
    }

    /**
     * Builds and shows a login screen, fills the fixed phone and the given password, and ticks the
     * agreement before tapping password login. The reply arrives off the main thread, so callers
     * must poll for its outcome.
     */
    private LoginActivity passwordLogin(String password) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.etAccount)).setText("13800000000");
        ((EditText) activity.findViewById(R.id.etPassword)).setText(password);
        ((CheckBox) activity.findViewById(R.id.agreementCheckBox)).setChecked(true);
        activity.findViewById(R.id.btnPasswordLogin).performClick();
        return activity;
    }

    @Test
    public void passwordLoginStoresTheAccountThatTheBackendAnswered() {
        passwordLogin("secret1");
        // Polls on UserId because the assertions that follow read values written by the same login
        // answer.
        Screens.waitUntil(() -> "u42".equals(DataHelper.getStringSF(app, "UserId")));
        assertEquals(42, DataHelper.getIntergerSF(app, "accountId"));
        assertEquals("13800000000", DataHelper.getStringSF(app, "phone_num"));
    }

    @Test
    public void wrongPasswordShowsTheBackendsMessage() {
        passwordLogin("wrong");
        Screens.waitUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("wrong account or password", ShadowToast.getTextOfLatestToast());
        assertNull(DataHelper.getStringSF(app, "UserId"));
    }

    @Test
    public void notLoggedInStateClearsTheSessionAndOpensLogin() {
        // Seeds a signed-in session, so that the test can watch it being cleared.
        DataHelper.setStringSF(app, "UserId", "u42");
        DataHelper.setStringSF(app, "phone_num", "13800000000");
        backend.fail("JiJianTong?op=QueryNotifyAnnounceList", 5, "请先登录");
        // The device has been up longer than the login page's 700 ms debounce.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        // Opening the screen leads to the failing request. The waits below see first the session
        // cleared, then a new LoginActivity started.
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Screens.waitUntil(() -> DataHelper.getStringSF(app, "UserId") == null);
        assertNull(DataHelper.getStringSF(app, "phone_num"));
        Screens.waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
