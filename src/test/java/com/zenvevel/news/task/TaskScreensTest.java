package com.zenvevel.news.task;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zenvevel.cinctplus.R;

import com.zenvevel.host.Screens;
import com.zenvevel.news.qwcls.RCreditCompany;
import com.zenvevel.news.qwcls.RPersonAnalysis;
import com.zenvevel.news.task.mvp.ui.activity.CreditSisListActivity;
import com.zenvevel.news.task.mvp.ui.activity.EnterprisePersonAnalysisActivity;
import com.zenvevel.news.task.mvp.ui.activity.HonorInfoListDetailActivity;
import com.zenvevel.news.task.request.RHonorInfoE;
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
import static org.junit.Assert.assertTrue;

/** The task screens, opened with the extras their callers pass. */
@RunWith(RobolectricTestRunner.class)
public class TaskScreensTest {
    private final Backend backend = new Backend();
    private Application app;
    private Activity caller;

    @Before
    public void setUp() throws Exception {
        backend.start();
        System.setProperty("app.backend", backend.url());
        app = RuntimeEnvironment.getApplication();
        Screens.router(app);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        caller = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("app.backend");
        backend.shutdown();
    }

    private <T extends Activity> T open(Class<T> cls, Intent intent) {
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        Screens.waitUntil(() -> true);
        assertFalse(activity.isFinishing());
        return activity;
    }

    /** The lists refresh themselves 200 ms after opening, behind the pull-down header's animation. */
    private static String shownOnceLoaded(TextView view, String part) {
        Screens.waitUntilLoaded(() -> view.getText().toString().contains(part));
        return view.getText().toString();
    }

    private static JsonArray records(int count) {
        JsonArray list = new JsonArray();
        for (int i = 0; i < count; i++) list.add(new JsonObject());
        return list;
    }

    @Test
    public void creditSisListOpensWithTheOptionScreensQuery() {
        RCreditCompany query = new RCreditCompany("北京", "1000", "1", "[1]", "[2020]", "A", "90", "[1]", null, 1, "信用等级:A");
        backend.putList("pe/credit/getCompanyByCredit", records(3));
        CreditSisListActivity activity = open(CreditSisListActivity.class,
                new Intent(caller, CreditSisListActivity.class).putExtra("data", query));
        TextView found = activity.findViewById(R.id.tv_all_info);
        assertTrue(shownOnceLoaded(found, "3").contains("3"));
    }

    @Test
    public void enterprisePersonAnalysisOpensWithThePersonnelScreensParams() {
        RPersonAnalysis params = new RPersonAnalysis(2, 1, 0, null, "1", "张三", null, null, null, "", "北京");
        backend.putList("pe/home/getPersonAchievementSKSecond", records(4));
        EnterprisePersonAnalysisActivity activity = open(EnterprisePersonAnalysisActivity.class,
                new Intent(caller, EnterprisePersonAnalysisActivity.class).putExtra("params", params));
        TextView found = activity.findViewById(R.id.tv_all_info);
        assertTrue(shownOnceLoaded(found, "4").contains("4"));
    }

    @Test
    public void honorInfoListDetailOpensFromItsCompanion() {
        RHonorInfoE body = new RHonorInfoE(3, 2, "优质工程", null, "2020-01-01", null, null);
        backend.putList("pe/honor/getHonorDetail", records(2));
        HonorInfoListDetailActivity activity = open(HonorInfoListDetailActivity.class,
                HonorInfoListDetailActivity.Companion.newIntent(caller, body, "7", "测试公司"));
        TextView total = activity.findViewById(R.id.tv2);
        assertEquals("2", shownOnceLoaded(total, "2"));
    }
}
