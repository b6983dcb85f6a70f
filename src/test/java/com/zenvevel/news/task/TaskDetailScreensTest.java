/*
 * Opens three list screens with the extras their callers put in the intent and checks the first
 * loaded row as its entity type. Each screen runs under Robolectric against a local Backend that
 * serves a canned list per endpoint path. setUp starts the backend and puts its address in the
 * "app.backend" system property before any screen is built, and tearDown undoes these steps in
 * reverse. openAndLoad builds a screen, waits until its list holds the expected number of records,
 * and returns that list's data, which it finds by walking the view tree with listAdapter. The last
 * test opens and closes the filter popup of PersonAnalysisListActivity twice on one screen.
 */
package com.zenvevel.news.task;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.zenvevel.news.main.entity.ComPersonE;
import com.zenvevel.news.qwcls.PersonPerformance;
import com.zenvevel.news.task.entity.ZidProjectE;

import com.zenvevel.cinctplus.R;
import com.zenvevel.host.Screens;
import com.zenvevel.news.qwcls.RPersonAnalysis;
import com.zenvevel.news.qwcls.RPersonPerformance;
import com.zenvevel.news.task.mvp.ui.activity.PersonAnalysisListActivity;
import com.zenvevel.news.task.mvp.ui.activity.PersonPerformanceActivity;
import com.zenvevel.news.task.mvp.ui.activity.WinMarkListDetailActivity;
import com.zenvevel.news.task.request.RWinMark;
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
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

/** The news.task detail screens, opened with the extras their callers pass. */
@RunWith(RobolectricTestRunner.class)
public class TaskDetailScreensTest {
    /**
     * JUnit builds a new test instance for each test method, so every test gets its own backend
     * and the canned lists of one test never reach another.
     */
    private final Backend backend = new Backend();
    private Application app;

    @Before
    public void setUp() throws Exception {
        backend.start();
        // Set after start() and before any activity is built in a test; tearDown clears it so the
        // address does not outlive this backend.
        System.setProperty("app.backend", backend.url());
        app = RuntimeEnvironment.getApplication();
        Screens.router(app);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
    }

    @After
    public void tearDown() throws Exception {
        // Teardown runs the setup steps in reverse: the router goes first, then the property, and
        // the backend is shut last.
        Screens.close();
        System.clearProperty("app.backend");
        backend.shutdown();
    }

    /**
     * getAsJsonArray throws IllegalStateException if the text parses to anything other than a JSON
     * array, so a wrong literal fails the test at once.
     */
    private static JsonArray list(String json) {
        return JsonParser.parseString(json).getAsJsonArray();
    }

    /** Opens the screen and waits until its list holds the backend's records. */
    private static <T extends Activity> List<?> openAndLoad(Class<T> cls, Intent intent, int records) {
        // setup() takes the activity through create, start, resume and visible, so its views exist
        // and its first request can be made.
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        Screens.waitUntilLoaded(() -> {
            BaseQuickAdapter<?, ?> adapter = listAdapter(activity.getWindow().getDecorView());
            // The condition needs the exact count: with records 1 and a one-item backend list it
            // holds only after the row has arrived, not while the adapter is still empty.
            return adapter != null && adapter.getData().size() == records;
        });
        // A screen that rejected its extras and finished itself would fail here even if a list had
        // loaded.
        assertFalse(activity.isFinishing());
        // The adapter is looked up again because the lambda's local value cannot be read from
        // outside it.
        return listAdapter(activity.getWindow().getDecorView()).getData();
    }

    /**
     * Depth-first over the children in order, returning the first RecyclerView whose adapter is a
     * BaseQuickAdapter. A RecyclerView with any other adapter is searched as a plain ViewGroup,
     * and the result is null when nothing matches.
     */
    private static BaseQuickAdapter<?, ?> listAdapter(View view) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof BaseQuickAdapter) {
            return (BaseQuickAdapter<?, ?>) ((RecyclerView) view).getAdapter();
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                BaseQuickAdapter<?, ?> found = listAdapter(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void personAnalysisListOpensWithTheCompanysParams() {
        // As CompanyDetailsActivity opens it: an RPersonAnalysis under "params".
        RPersonAnalysis params = new RPersonAnalysis(1, null, 7, null, "c3", null, null, 20, null, "Acme", null);
        Intent intent = new Intent(app, PersonAnalysisListActivity.class).putExtra("params", params);
        // The screen asks for its first page as page 1 in its JSON body.
        backend.putList("pe/home/getPersonSKSecond", list("[{\"companyname\":\"Acme\",\"bidCount\":2}]"));
        List<?> rows = openAndLoad(PersonAnalysisListActivity.class, intent, 1);
        // The cast throws ClassCastException unless the screen parsed the row into ComPersonE, so
        // this checks the row type as well as its company name.
        assertEquals("Acme", ((ComPersonE) rows.get(0)).getCompanyname());
    }

    @Test
    public void personPerformanceOpensWithThePersonsParams() {
        // As PersonAnalysisListActivity opens it: the person id and project list under "params".
        RPersonPerformance params = new RPersonPerformance("p9", null, null, 20);
        Intent intent = new Intent(app, PersonPerformanceActivity.class).putExtra("params", params);
        backend.putList("pe/home/getAchievementListSK", list("[{\"id\":3,\"projectName\":\"Bridge\"}]"));
        List<?> rows = openAndLoad(PersonPerformanceActivity.class, intent, 1);
        assertEquals("Bridge", ((PersonPerformance) rows.get(0)).getProjectName());
    }

    @Test
    public void winMarkListDetailOpensWithTheCompanyAndRequestBody() {
        // As WinMarkListActivity opens it through newIntent(company, reqBody, company_id).
        RWinMark body = new RWinMark("42", "浙江", null, null, null, null, "1", null);
        Intent intent = new Intent(app, WinMarkListDetailActivity.class)
                .putExtra("com", "Acme")
                .putExtra("data", body)
                .putExtra("id", "c5");
        backend.putList("pe/companyinfo/getZidProject", list("[{\"bid_company\":\"Acme\"}]"));
        // The string extras "com" and "id" and the RWinMark under "data" must all be present for
        // the screen to load the seeded row.
        List<?> rows = openAndLoad(WinMarkListDetailActivity.class, intent, 1);
        assertEquals("Acme", ((ZidProjectE) rows.get(0)).getBid_company());
    }

    @Test
    public void personAnalysisListShowsItsFilterEachTimeWhenItHasNoLine() {
        // As CompanyDetailsActivity opens it for a company whose person filter names no certificate or project.
        RPersonAnalysis params = new RPersonAnalysis(null, null, 7, null, null, null, null, 20, null, null, null);
        Intent intent = new Intent(app, PersonAnalysisListActivity.class).putExtra("params", params);
        backend.putList("pe/home/getPersonSKSecond", list("[{\"companyname\":\"Acme\"}]"));
        PersonAnalysisListActivity activity = Robolectric.buildActivity(PersonAnalysisListActivity.class, intent).setup().get();
        View filter = activity.findViewById(R.id.tv_has_select);
        // The second pass shows that the filter opens again after being closed, not only the first
        // time.
        for (int shown = 0; shown < 2; shown++) {
            // The filter takes one tap in half a second.
            Screens.waitUntil(() -> {
                // The tap sits inside the wait condition, so it is repeated until the popup's
                // contentText view appears, covering taps that come too soon.
                filter.performClick();
                return Screens.find(activity, R.id.contentText) != null;
            });
            // A tap beside the box closes it.
            ((View) Screens.find(activity, R.id.contentText).getParent().getParent()).performClick();
            // Null here means the popup is gone from the screen after the tap outside its box.
            assertNull(Screens.find(activity, R.id.contentText));
        }
    }
}
