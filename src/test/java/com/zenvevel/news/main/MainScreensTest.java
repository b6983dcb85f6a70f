package com.zenvevel.news.main;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.zenvevel.cinctplus.R;
import com.zenvevel.host.Screens;
import com.zenvevel.news.main.entity.CompanyPeopleE;
import com.zenvevel.news.main.mvp.ui.activity.CompanyProfileActivity;
import com.zenvevel.news.main.mvp.ui.activity.MainDetailActivity;
import com.zenvevel.news.main.mvp.ui.activity.OperatingProjectDetailActivity;
import com.zenvevel.news.main.mvp.ui.activity.PeopleDetailsActivity;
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

/** The news.main screens that open only with their callers' extras, opened the way those callers do. */
@RunWith(RobolectricTestRunner.class)
public class MainScreensTest {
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

    private Activity open(Class<? extends Activity> cls, Intent intent) {
        intent.setClass(app, cls);
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        long end = System.currentTimeMillis() + 1500;
        Screens.waitUntil(() -> System.currentTimeMillis() > end);
        assertFalse(activity.isFinishing());
        return activity;
    }

    @Test
    public void companyProfileOpensWithTheCompanyFromTheList() {
        // As EnterpriseFragment: CompanyProfileActivity.newIntent(aty, id, company_name, company_type).
        open(CompanyProfileActivity.class, new Intent()
                .putExtra("company_id", 7).putExtra("company_name", "Acme Build")
                .putExtra("company_type", "1").putExtra("needFocus", true));
    }

    @Test
    public void mainDetailOpensWithAnArticleId() {
        // As MyCommentListActivity: article_id and type 1 (image-text).
        open(MainDetailActivity.class, new Intent().putExtra("article_id", 11).putExtra("type", 1));
    }

    @Test
    public void operatingProjectDetailOpensWithAProjectAndPlace() {
        // As InfrastructureDataFragment: OperatingProjectDetailActivity.newIntent(aty, id, lat, lng).
        open(OperatingProjectDetailActivity.class, new Intent().putExtra("project_id", 5)
                .putExtra("locLatitude", "30.5").putExtra("locLongitude", "114.3"));
    }

    @Test
    public void peopleDetailsOpensWithTheRowOfTheList() {
        // As CompanyPeopleActivity.onItemClick: the whole row under "CompanyPeopleE".
        Bundle bundle = new Bundle();
        bundle.putSerializable("CompanyPeopleE", new CompanyPeopleE("C123", "Li Ming", "7", "1",
                "Acme Build", "420000", "", "Civil", "3", "99"));
        Activity activity = open(PeopleDetailsActivity.class, new Intent().putExtras(bundle));
        assertEquals("Li Ming", ((TextView) activity.findViewById(R.id.TvPeopleName)).getText().toString());
    }
}
