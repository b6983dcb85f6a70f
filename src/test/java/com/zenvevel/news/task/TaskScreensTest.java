/*
 * Drives the task module's screens under Robolectric against a local Backend. Each activity is
 * opened with the Intent extras or Companion.newIntent arguments its callers use. Each test seeds
 * Backend with put or putList before opening the screen, then checks what the screen shows, which
 * activity it starts next, or what parameters it sent, as recorded by backend.asked. Results from
 * child pickers are fed back with shadowOf(...).receiveResult on the Intent the activity just
 * started. setUp and tearDown bracket every test: the server starts and its URL goes into the
 * app.backend property before Screens is routed, and teardown undoes this in reverse.
 */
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
import com.zenvevel.news.task.mvp.ui.activity.EnterprisePersonnelActivity;
import com.zenvevel.news.task.entity.PerFactor;
import com.zenvevel.news.task.mvp.ui.activity.HonorInfoListDetailActivity;
import com.zenvevel.news.task.request.RHonorInfoE;
import com.zenvevel.standin.Backend;
import android.graphics.Rect;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.jess.arms.utils.DataHelper;
import com.zenvevel.common.view.entity.LoginE;
import com.zenvevel.news.request.RVos;
import com.zenvevel.news.task.entity.AnalysisE;
import com.zenvevel.news.task.entity.AreaE;
import com.zenvevel.news.task.mvp.ui.activity.AreaSelectActivity;
import com.zenvevel.news.task.mvp.ui.activity.ChooseHonTypeActivity;
import com.zenvevel.news.task.mvp.ui.activity.ComHonorListActivity;
import com.zenvevel.news.task.mvp.ui.activity.CompanyDetailsActivity;
import com.zenvevel.news.task.mvp.ui.activity.CreditRatingActivity;
import com.zenvevel.news.task.mvp.presenter.CreditRatingPresenter;
import com.zenvevel.news.task.entity.SimpleAreaE;
import com.zenvevel.news.task.entity.SourceE;
import com.zenvevel.news.task.entity.YearsE;
import com.zenvevel.news.task.mvp.ui.activity.EnterpriseStaffResultActivity;
import com.zenvevel.news.task.mvp.ui.activity.PerSonListActivity;
import com.zenvevel.news.task.mvp.ui.activity.ProjectSubscriptionActivity;
import com.zenvevel.news.task.mvp.ui.activity.ZidDetailActivity;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The task screens, opened with the extras their callers pass. */
@RunWith(RobolectricTestRunner.class)
public class TaskScreensTest {
    /**
     * JUnit builds a new instance for each test method, so every test gets its own server with
     * empty records, failures and asked lists.
     */
    private final Backend backend = new Backend();
    private Application app;
    /**
     * A bare, fully set-up Activity that serves only as the Context for the Intents the tests
     * build.
     */
    private Activity caller;

    @Before
    public void setUp() throws Exception {
        // The server must be started before url() can report its address on the next line.
        backend.start();
        System.setProperty("app.backend", backend.url());
        app = RuntimeEnvironment.getApplication();
        Screens.router(app);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        caller = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        // Reverse of setUp: Screens is closed first, while the server is still up, and the server
        // goes last.
        Screens.close();
        System.clearProperty("app.backend");
        backend.shutdown();
    }

    /**
     * Runs the activity through Robolectric's setup lifecycle, then asserts it is not finishing. A
     * screen that rejects the extras it was handed and closes itself fails the test here rather
     * than in a later lookup.
     */
    private <T extends Activity> T open(Class<T> cls, Intent intent) {
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        Screens.waitUntil(() -> true);
        assertFalse(activity.isFinishing());
        return activity;
    }

    /** The lists refresh themselves 200 ms after opening, behind the pull-down header's animation. */
    private static String shownOnceLoaded(TextView view, String part) {
        // Polls until the view's text contains the fragment and returns the full text. Callers
        // then assert on that returned string, so a wrong count fails only after the wait ends.
        Screens.waitUntilLoaded(() -> view.getText().toString().contains(part));
        return view.getText().toString();
    }

    /**
     * Only the size matters: Backend's page() writes the array's size under every total key. For
     * example, records(3) asked with no page size comes back as one page holding all three
     * records.
     */
    private static JsonArray records(int count) {
        JsonArray list = new JsonArray();
        for (int i = 0; i < count; i++) list.add(new JsonObject());
        return list;
    }

    @Test
    public void creditSisListOpensWithTheOptionScreensQuery() {
        // Built the way the option screen fills it before passing it under "data"; the result of
        // the Backend's list endpoint is what the count on screen depends on.
        RCreditCompany query = new RCreditCompany("北京", "1000", "1", "[1]", "[2020]", "A", "90", "[1]", null, 1, "信用等级:A");
        backend.putList("pe/credit/getCompanyByCredit", records(3));
        CreditSisListActivity activity = open(CreditSisListActivity.class,
                new Intent(caller, CreditSisListActivity.class).putExtra("data", query));
        TextView found = activity.findViewById(R.id.tv_all_info);
        // The three records given to getCompanyByCredit must surface as a "3" in the tv_all_info
        // summary.
        assertTrue(shownOnceLoaded(found, "3").contains("3"));
    }

    @Test
    public void enterprisePersonAnalysisOpensWithThePersonnelScreensParams() {
        // Passed under "params", matching the extra the personnel screen sets when it opens this
        // analysis screen.
        RPersonAnalysis params = new RPersonAnalysis(2, 1, 0, null, "1", "张三", null, null, null, "", "北京");
        backend.putList("pe/home/getPersonAchievementSKSecond", records(4));
        EnterprisePersonAnalysisActivity activity = open(EnterprisePersonAnalysisActivity.class,
                new Intent(caller, EnterprisePersonAnalysisActivity.class).putExtra("params", params));
        TextView found = activity.findViewById(R.id.tv_all_info);
        // The count text alone is not enough; the follow-up wait also needs the adapter's data to
        // hold all four records.
        assertTrue(shownOnceLoaded(found, "4").contains("4"));
        // The list shows the page that the count is of.
        Screens.waitUntilLoaded(() -> rows(activity.findViewById(R.id.recyclerView)) == 4);
    }

    @Test
    public void enterprisePersonnelSubmitsWithAConditionOfAnotherSource() {
        // Saves a user with userid 9 under the "user" key through DataHelper before the screen is
        // opened.
        DataHelper.saveDeviceData(app, "user", new Gson().fromJson("{\"userid\":\"9\"}", LoginE.class));
        // The single source offered to the picker; its name is what the dialog's confirm button
        // selects.
        backend.put("pe/companyinfo/getAchieveSource", "[{\"source_id\":1,\"source_name\":\"Highways\"}]");
        EnterprisePersonnelActivity activity = open(EnterprisePersonnelActivity.class, new Intent(caller, EnterprisePersonnelActivity.class));
        // The user picks the source "Highways", adds a condition under it and submits.
        Screens.waitUntil(() -> activity.findViewById(R.id.ll_performance_analysis_source_person).performClick()
                && Screens.find(activity, R.id.btnDetermine) != null);
        Screens.find(activity, R.id.btnDetermine).performClick();
        // Opens the condition screen for a result; receiveResult below answers that started Intent
        // with one PerFactor under "data".
        activity.findViewById(R.id.ll_performance_analysis_add_person).performClick();
        ArrayList<PerFactor> condition = new ArrayList<>();
        condition.add(new PerFactor());
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra("data", condition));
        activity.findViewById(R.id.btn_submit).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        // The null check makes a missing launch fail as an assertion mismatch instead of a
        // NullPointerException.
        assertEquals(EnterprisePersonAnalysisActivity.class.getName(), next == null ? null : next.getComponent().getClassName());
    }

    /** The rows of the first list under the view. */
    private static int rows(View view) {
        // Depth-first search that counts the BaseQuickAdapter's data of the first RecyclerView
        // found. It returns -1 when there is no list or its adapter is not yet set, so a waiting
        // caller keeps polling.
        if (view instanceof RecyclerView) return ((RecyclerView) view).getAdapter() == null ? -1 : ((BaseQuickAdapter<?, ?>) ((RecyclerView) view).getAdapter()).getData().size();
        // The instanceof check in the loop condition ends the loop at once for a leaf view.
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            int found = rows(((android.view.ViewGroup) view).getChildAt(i));
            if (found >= 0) return found;
        }
        return -1;
    }

    /** The first list under the view. */
    private static RecyclerView list(View view) {
        // Same depth-first walk as rows; returns null when no RecyclerView lies under the view.
        if (view instanceof RecyclerView) return (RecyclerView) view;
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = list(((android.view.ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void enterpriseStaffResultListsTheCompaniesAndOpensTheirPeople() {
        // Three people spread over two companies: Li and Wang at 77, Zhao at 78.
        backend.putList("pe/home/personalAnalysis", JsonParser.parseString(
                "[{\"companyid\":77,\"companyname\":\"Acme\",\"name\":\"Li\"},{\"companyid\":77,\"companyname\":\"Acme\",\"name\":\"Wang\"},"
                        + "{\"companyid\":78,\"companyname\":\"Beta\",\"name\":\"Zhao\"}]").getAsJsonArray());
        EnterpriseStaffResultActivity activity = open(EnterpriseStaffResultActivity.class,
                EnterpriseStaffResultActivity.Companion.newIntent(caller, null, "Li", null, null, "3", "1", null));
        RecyclerView companies = list(activity.findViewById(R.id.recyclerView));
        // Three records are expected to show as two rows, one per companyid.
        Screens.waitUntilLoaded(() -> companies.getChildCount() == 2);
        companies.getChildAt(0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PerSonListActivity.class.getName(), next.getComponent().getClassName());
        // The first row belongs to company 77; its id travels as a String extra, and no
        // companyName extra is expected.
        assertEquals("77", next.getStringExtra("companyId"));
        assertNull(next.getStringExtra("companyName"));
    }

    @Test
    public void companyDetailsMenuOpensTheCompanysHonors() {
        AnalysisE company = new AnalysisE(null, null, null, null, 7, "Acme", null, null, null, null, 3, null);
        CompanyDetailsActivity activity = open(CompanyDetailsActivity.class,
                CompanyDetailsActivity.Companion.newIntent(caller, company, new RVos(), null, null, null, null, null, null, null, null, null));
        RecyclerView menu = activity.findViewById(R.id.listView);
        // Waits for the menu's two rows to be laid out before tapping the second one.
        Screens.waitUntilLoaded(() -> menu.getChildCount() == 2);
        menu.getChildAt(1).performClick();
        assertEquals(ComHonorListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void companyDetailsFollowsWithTheAccountOfAGuestWhoLoggedIn() {
        AnalysisE company = new AnalysisE(null, null, null, null, 7, "Acme", null, null, null, null, 3, null);
        CompanyDetailsActivity activity = open(CompanyDetailsActivity.class,
                CompanyDetailsActivity.Companion.newIntent(caller, company, new RVos(), null, null, null, null, null, null, null, null, null));
        View follow = activity.findViewById(R.id.btnAttention);
        // The guest taps follow, is sent to log in, and comes back as a logged-in member.
        follow.performClick();
        // Saving the user and both int preferences stands in for the guest returning from the
        // login screen as a member.
        DataHelper.saveDeviceData(app, "user", new Gson().fromJson("{\"userid\":\"9\"}", LoginE.class));
        DataHelper.setIntergerSF(app, "accountId", 42);
        DataHelper.setIntergerSF(app, "GradeVip", 1);
        // Taps again until the backend has recorded a followCompany request, since the screen may
        // not act on the first tap after login.
        Screens.waitUntil(() -> follow.performClick() && !backend.asked("pe/person/followCompany").isEmpty());
        // uid must carry the accountId preference (42), not the saved userid (9).
        assertEquals("42", backend.asked("pe/person/followCompany").get(0).get("uid").getAsString());
    }

    @Test
    public void creditRatingRelaunchedQueriesTheChangedYearsWithItsRestoredAreasAndSources() {
        // The areas, sources and years are packed into the relaunch Intent the way the analysis
        // screen hands them back.
        ArrayList<SimpleAreaE> areas = new ArrayList<>();
        areas.add(new SimpleAreaE("北京", 11));
        ArrayList<SourceE> sources = new ArrayList<>();
        sources.add(new SourceE("Highways"));
        ArrayList<YearsE> years = new ArrayList<>();
        years.add(new YearsE("2020"));
        // The years the earlier session's query left for the picker.
        CreditRatingPresenter.Companion.getList4().add(new YearsE("2021"));
        // As the analysis screen relaunches it with the choices it got back last time.
        CreditRatingActivity activity = open(CreditRatingActivity.class,
                CreditRatingActivity.Companion.newIntent(caller, "修改条件", areas, sources, null, years, null, null, null));
        // Opens the year picker; its started Intent is answered below with 2021 as the new choice.
        activity.findViewById(R.id.tvAdd4).performClick();
        ArrayList<YearsE> changed = new ArrayList<>();
        changed.add(new YearsE("2021"));
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra("data", changed));
        Screens.waitUntil(() -> !backend.asked("pe/intelligence/getCreditCondition").isEmpty());
        JsonObject asked = backend.asked("pe/intelligence/getCreditCondition").get(0);
        // level_area carries the area's numeric code (11 from SimpleAreaE), not its name.
        assertEquals("11", asked.get("level_area").getAsString());
        // pubman is sent as a JSON array text of the source names restored from the Intent.
        assertEquals("[\"Highways\"]", asked.get("pubman").getAsString());
    }

    @Test
    public void zidDetailShowsTheBidOnScreen() {
        // The detail record whose title and manager the screen must render.
        backend.put("pe/newsFlash/getProjectDetail", "{\"title\":\"Bridge award\",\"manager\":\"Chen\"}");
        ZidDetailActivity activity = open(ZidDetailActivity.class,
                ZidDetailActivity.Companion.newIntent(caller, "5", "2", null, "", "d1", true, true, false, null, false));
        TextView title = activity.findViewById(R.id.tvTitleShow);
        Screens.waitUntilLoaded(() -> title.getText().toString().equals("Bridge award"));
        Rect shown = new Rect();
        // getGlobalVisibleRect is true when any part of the view is on screen; the height check
        // also rules out a zero-height title.
        assertTrue(title.getGlobalVisibleRect(shown) && shown.height() > 0);
        assertTrue(((View) activity.findViewById(R.id.tv_zid_manager)).getGlobalVisibleRect(shown));
    }

    @Test
    public void projectSubscriptionSavesTheFilledForm() {
        DataHelper.saveDeviceData(app, "user", new Gson().fromJson("{\"userid\":\"9\"}", LoginE.class));
        // GradeVip 1 together with a saved user gives the membership level the subscription form
        // is opened with.
        DataHelper.setIntergerSF(app, "GradeVip", 1);
        backend.put("pe/subscribe/getContent", "[{\"text\":\"地铁\"}]");
        // An empty object as addSub's data is enough for the save to be answered with state 0.
        backend.put("pe/subscribe/addSub", "{}");
        // As an article's page opens it: the type and the article's title as the project's name.
        ProjectSubscriptionActivity activity = open(ProjectSubscriptionActivity.class,
                new Intent(caller, ProjectSubscriptionActivity.class).putExtra("type", 2).putExtra("projectName", "Metro Line 5"));
        TextView name = activity.findViewById(R.id.projectNameEt);
        // The projectName extra pre-fills the name field as soon as the screen is created.
        assertEquals("Metro Line 5", name.getText().toString());
        // Called directly so the keyword list from getContent is fetched; the card is waited on
        // below.
        activity.getKeyWord();
        Screens.waitUntilLoaded(() -> ((View) activity.findViewById(R.id.cardViewSub)).isShown());
        activity.findViewById(R.id.areaAddTv).performClick();
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(AreaSelectActivity.class.getName(), picker.getComponent().getClassName());
        AreaE area = new AreaE("浙江", 33);
        area.setSelect(true);
        // The picker's answer is an AreaE array under "selectAreaData"; only entries marked
        // selected are chosen, hence setSelect(true) above.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("selectAreaData", new AreaE[]{area}));
        activity.findViewById(R.id.btnSubmit).performClick();
        // The screen finishes itself once the save request has been answered.
        Screens.waitUntil(activity::isFinishing);
    }

    @Test
    public void honorInfoListDetailOpensFromItsCompanion() {
        RHonorInfoE body = new RHonorInfoE(3, 2, "优质工程", null, "2020-01-01", null, null);
        // Two empty honor records; the screen's total is their count.
        backend.putList("pe/honor/getHonorDetail", records(2));
        HonorInfoListDetailActivity activity = open(HonorInfoListDetailActivity.class,
                HonorInfoListDetailActivity.Companion.newIntent(caller, body, "7", "测试公司"));
        TextView total = activity.findViewById(R.id.tv2);
        // An exact match: tv2 must hold only the total, with no surrounding text.
        assertEquals("2", shownOnceLoaded(total, "2"));
    }

    @Test
    public void honorTypeChooserNamesItsPickerAndHandsBackTheChosenType() {
        // Two honor types; the dialog's confirm button without scrolling selects the first, 国家级.
        backend.put("pe/honor/getHonorType", "[{\"honor_id\":1,\"honor_name\":\"国家级\"},{\"honor_id\":2,\"honor_name\":\"省级\"}]");
        // As the honor search opens it for its result.
        ChooseHonTypeActivity activity = open(ChooseHonTypeActivity.class, new Intent(caller, ChooseHonTypeActivity.class));
        TextView choose = activity.findViewById(R.id.chooseTypeTv);
        // The chooser gets its click listener only after the types have loaded.
        Screens.waitUntilLoaded(choose::hasOnClickListeners);
        // The picker is a tap target a user can find: it shows a word.
        assertEquals("[]", Screens.faults(activity.getWindow().getDecorView()).toString());
        choose.performClick();
        Screens.waitUntil(() -> Screens.find(activity, R.id.btnDetermine) != null);
        // Confirms the dialog with its default selection, the first type.
        Screens.find(activity, R.id.btnDetermine).performClick();
        assertEquals("国家级", ((TextView) activity.findViewById(R.id.typeTv)).getText().toString());
        activity.findViewById(R.id.btnOk).performClick();
        Screens.waitUntil(activity::isFinishing);
        // Tapping btnOk finishes the screen and hands RESULT_OK back to the honor search.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }
}
