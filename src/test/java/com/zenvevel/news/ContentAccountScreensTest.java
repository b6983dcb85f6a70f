/*
 * Opens five account and content screens, each with the intent extras its caller supplies, and
 * checks only that none closes itself on them. setUp starts the Backend and publishes its url
 * under the app.backend property before Screens.router is given the application, and tearDown
 * undoes this in reverse order. Every test goes through open, so a screen fails its test as soon
 * as it finishes on the given intent.
 */
package com.zenvevel.news;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.zenvevel.common.view.entity.ProjectAnnex;
import com.zenvevel.common.view.mvp.ui.activity.DownloadFileActivity;
import com.zenvevel.host.Screens;
import com.zenvevel.news.entity.AccountOrderEntity;
import com.zenvevel.news.entity.QueryLectureDefineE;
import com.zenvevel.news.personalcenter.mvp.ui.activity.BindPhoneActivity;
import com.zenvevel.news.personalcenter.mvp.ui.activity.OrderCustomActivity;
import com.zenvevel.news.report.mvp.ui.activity.IndustryTopicActivity;
import com.zenvevel.news.report.mvp.ui.activity.EachReportActivity;
import com.zenvevel.standin.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.ArrayList;

import static org.junit.Assert.assertFalse;

/** Screens of the content and account parts, opened with the extras their callers pass. */
@RunWith(RobolectricTestRunner.class)
public class ContentAccountScreensTest {
    /**
     * JUnit builds a new instance of the class for each test, so each test gets its own Backend,
     * started in setUp and shut down in tearDown.
     */
    private final Backend backend = new Backend();
    private Application app;

    @Before
    public void setUp() throws Exception {
        // The Backend must be running before backend.url() is read for the property.
        backend.start();
        System.setProperty("app.backend", backend.url());
        app = RuntimeEnvironment.getApplication();
        Screens.router(app);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
    }

    @After
    public void tearDown() throws Exception {
        // Screens is closed first and the property cleared before the Backend goes, so no later
        // test reads this run's url.
        Screens.close();
        System.clearProperty("app.backend");
        backend.shutdown();
    }

    /**
     * Creates, starts and resumes the activity through setup, lets Screens.waitUntil run once with
     * a condition that always holds, then asserts the screen has not asked to finish.
     */
    private <T extends Activity> T open(Class<T> cls, Intent intent) {
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        Screens.waitUntil(() -> true);
        assertFalse(activity.isFinishing());
        return activity;
    }

    @Test
    public void downloadFileOpensWithTheAnnexOfABid() {
        // ZidBidAnnexFragment passes the annex as "fileInfo".
        open(DownloadFileActivity.class, new Intent(app, DownloadFileActivity.class)
                .putExtra("fileInfo", new ProjectAnnex("plan.pdf", backend.url() + "files/plan.pdf", null)));
    }

    @Test
    public void industryTopicOpensWithItsLectureDefine() {
        // 7 is the lecture define id; the empty list and false are the remaining constructor
        // arguments.
        QueryLectureDefineE define = new QueryLectureDefineE(7, 0, "Energy", 1, 1, new ArrayList<>(), false);
        open(IndustryTopicActivity.class, new Intent(app, IndustryTopicActivity.class)
                .putExtra("queryLectureDefineE", define));
    }

    @Test
    public void eachReportOpensForASeason() {
        open(EachReportActivity.class, new Intent(app, EachReportActivity.class)
                .putExtra("lectureDefineIdUnion", 7).putExtra("type", "season"));
    }

    @Test
    public void bindPhoneOpensForAPhone() {
        // PerSonListActivity opens it with newsIntent(this, "typePhone").
        open(BindPhoneActivity.class, new Intent(app, BindPhoneActivity.class)
                .putExtra("type", "typePhone").putExtra("phone", ""));
    }

    @Test
    public void orderCustomOpensWithTheOrder() {
        // The intent is the one the screen's own companion builds, here around an
        // AccountOrderEntity made with its no-argument constructor.
        open(OrderCustomActivity.class, OrderCustomActivity.Companion.newInstance(app, new AccountOrderEntity()));
    }
}
