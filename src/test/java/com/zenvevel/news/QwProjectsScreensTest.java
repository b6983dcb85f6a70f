package com.zenvevel.news;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import com.zenvevel.cinctplus.R;
import com.zenvevel.host.Screens;
import com.zenvevel.news.qw_rencai.mvp.ui.activity.RecCaiWebActivity;
import com.zenvevel.news.search.mvp.ui.activity.SearchEndActivity;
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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** Talent, nearby, assay, project and search screens, opened the way their callers open them. */
@RunWith(RobolectricTestRunner.class)
public class QwProjectsScreensTest {
    private final Backend backend = new Backend();
    private Application app;

    @Before
    public void setUp() throws Exception {
        backend.start();
        System.setProperty("app.backend", backend.url());
        app = RuntimeEnvironment.getApplication();
        Screens.router(app);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("app.backend");
        backend.shutdown();
    }

    @Test
    public void recCaiWebOpensTheMessagesPage() {
        // As MsgUtil opens it for a type-30 message.
        Intent intent = new Intent(app, RecCaiWebActivity.class)
                .putExtra("title", "我的招工")
                .putExtra("hideActionBar", true)
                .putExtra("url", backend.url() + "/html/hrm/index.html#/pagesIn/work/work?isMyWork=1&isAppClick=1&id=7");
        Activity activity = Robolectric.buildActivity(RecCaiWebActivity.class, intent).setup().get();
        Screens.waitUntil(() -> true);
        assertFalse(activity.isFinishing());
        assertEquals("我的招工", activity.getTitle().toString());
    }

    @Test
    public void searchEndOpensTheBusinessScopeWithTheKeywords() {
        // As SearchStartActivity opens it when ProInfoGuoNeiFragment started the search in the business scope.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        Intent intent = SearchEndActivity.Companion.newsIntent(caller, "桥梁", 0, SearchEndActivity.SEARCH_SCOPE_BUSINESS);
        Activity activity = Robolectric.buildActivity(SearchEndActivity.class, intent).setup().get();
        Screens.waitUntil(() -> true);
        assertFalse(activity.isFinishing());
        assertEquals("桥梁", ((EditText) activity.findViewById(R.id.etSearch)).getText().toString());
    }
}
