/*
 * Opens the task part's activities and argument-built fragments under Robolectric and checks what
 * they show and what they ask the backend for. A local Backend serves canned records per endpoint
 * path, can fail a path, and records the fields of each request it receives. Each test seeds
 * endpoints, builds a screen through its companion newIntent or newInstance or through host(), and
 * waits for a shown count, a list size, a toast or a request field. It then asserts on views,
 * toasts or recorded requests. The helpers find shown fragments through nested fragment managers,
 * read texts, adapters and toasts, and fetch the last request sent to a path. setUp must complete
 * first: the backend started, its address in "app.backend", the router and agreement set up, and a
 * plain caller activity built.
 */
package com.zenvevel.news.task;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.zenvevel.cinctplus.R;
import com.zenvevel.host.Screens;
import com.zenvevel.news.config.EnumAchieveSource;
import com.zenvevel.news.task.mvp.ui.activity.BasicInformationActivity;
import com.zenvevel.news.task.mvp.ui.activity.CompetitiveAssay2Activity;
import com.zenvevel.news.task.mvp.ui.activity.CompetitiveAssayActivity;
import com.zenvevel.news.task.mvp.ui.activity.CorporatePerformanceActivity;
import com.zenvevel.news.task.mvp.ui.activity.JudicialRiskActivity;
import com.zenvevel.news.task.mvp.ui.activity.RunRiskActivity;
import com.zenvevel.news.task.mvp.ui.fragment.BasicInfoListFragment;
import com.zenvevel.news.task.mvp.ui.fragment.CapitalConstruction;
import com.zenvevel.news.task.mvp.ui.fragment.CapitalConstructionChildFragment;
import com.zenvevel.news.task.mvp.ui.fragment.EnterpriseHonestyFragment;
import com.zenvevel.news.task.mvp.ui.fragment.InfrastructureDataFragment;
import com.zenvevel.news.task.mvp.ui.fragment.JudicialContentFragment;
import com.zenvevel.news.task.mvp.ui.fragment.LibraryPerformanceFragment1Fragment;
import com.zenvevel.news.task.mvp.ui.fragment.RiskContentFragment;
import android.graphics.Rect;
import android.os.Looper;
import com.zenvevel.common.widget.RefreshRecyclerView;
import com.zenvevel.news.task.mvp.ui.activity.BusinessInformationActivity;
import com.zenvevel.news.task.mvp.ui.activity.BusinessInformationTab;
import com.zenvevel.news.task.mvp.ui.fragment.PublicOpinionFragment;
import com.zenvevel.news.task.mvp.ui.fragment.PublicWinningFragment;
import com.zenvevel.standin.Backend;
import android.content.Intent;
import android.os.Parcel;
import com.zenvevel.news.task.mvp.ui.activity.PerformanceScreenListActivity;
import com.zenvevel.news.taskassay.entity.ZheJE;
import com.google.gson.JsonParser;
import com.zenvevel.news.task.mvp.ui.activity.CapitalConstructionActivity;
import com.zenvevel.news.task.mvp.ui.fragment.RecentTenderFFragment;
import com.zenvevel.common.view.mvp.ui.activity.DateChooseActivity;
import com.zenvevel.common.widget.rangeDateView.CalendarList;
import com.zenvevel.news.task.mvp.ui.activity.AchieveDetailActivity;
import com.zenvevel.news.task.mvp.ui.activity.ComAchievementListActivity;
import com.zenvevel.news.task.mvp.ui.activity.CompanyWinningActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;
import org.simple.eventbus.EventBus;

import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** The task part's fragments that are made only with arguments, opened as their callers make them, and its rules. */
@RunWith(RobolectricTestRunner.class)
public class TaskEntriesTest {
    /**
     * JUnit makes a new instance for each test, so seeded lists, failures and recorded requests
     * stay within one test.
     */
    private final Backend backend = new Backend();
    private Application app;
    /**
     * A bare Activity that serves only as the Context passed to the companion newIntent calls; it
     * is never asserted on.
     */
    private Activity caller;

    @Before
    public void setUp() throws Exception {
        backend.start();
        System.setProperty("app.backend", backend.url());
        app = RuntimeEnvironment.getApplication();
        Screens.router(app);
        Screens.agreed(app);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        caller = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        Screens.close();
        System.clearProperty("app.backend");
        backend.shutdown();
    }

    /**
     * Each record holds only a project_id, from "p0" up to "p" plus count minus one; records(3)
     * gives p0, p1 and p2. The tests rely on the count, not on the values.
     */
    private static JsonArray records(int count) {
        JsonArray list = new JsonArray();
        for (int i = 0; i < count; i++) {
            JsonObject record = new JsonObject();
            record.addProperty("project_id", "p" + i);
            list.add(record);
        }
        return list;
    }

    private static AppCompatActivity host(Fragment fragment) {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set on the unstarted activity before setup(), so it applies when onCreate
        // runs rather than after the window exists.
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.setup().get();
        // commitNow runs the transaction synchronously, so the fragment is added to the content
        // view and has its view when host returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return activity;
    }

    /** The first shown fragment of the type in the activity, in child fragment managers too. */
    private static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        return find(activity.getSupportFragmentManager(), type);
    }

    /**
     * Depth-first over each manager's fragments. A match counts only once its view exists. Other
     * fragments are searched through their child manager only while added, because
     * getChildFragmentManager throws on a fragment not yet attached. The result is null if nothing
     * matches.
     */
    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f) && f.getView() != null) return type.cast(f);
            T inner = f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    private static String text(Fragment fragment, int id) {
        // requireView throws IllegalStateException when the fragment has no view, and the cast
        // fails unless the id names a TextView.
        return ((TextView) fragment.requireView().findViewById(id)).getText().toString();
    }

    /** The fields of the last request that the endpoint was asked, or an empty object. */
    private JsonObject lastAsked(String path) {
        List<JsonObject> asked = backend.asked(path);
        // Requests are taken in the order the backend recorded them; an empty object makes field()
        // return null instead of throwing when the path was never asked.
        return asked.isEmpty() ? new JsonObject() : asked.get(asked.size() - 1);
    }

    private static String field(JsonObject fields, String name) {
        // An absent field gives null, so assertEquals can compare an expected value with a field
        // that was never sent.
        return fields.has(name) ? fields.get(name).getAsString() : null;
    }

    /** Whether the fragment's list has loaded and its refresh header has gone back, as a user sees it before filtering. */
    private static boolean settled(Fragment list) {
        // The view under R.id.myRecycler is cast to SmartRefreshLayout; RefreshState.None means it
        // is neither refreshing nor loading more.
        return ((SmartRefreshLayout) list.requireView().findViewById(R.id.myRecycler)).getState() == RefreshState.None;
    }

    /**
     * Only the view and its direct children are searched. The first RecyclerView found is returned
     * even when its adapter is null, and the cast throws if that adapter is not a
     * BaseQuickAdapter.
     */
    private static BaseQuickAdapter<?, ?> adapter(Fragment fragment, int id) {
        View view = fragment.requireView().findViewById(id);
        if (view instanceof RecyclerView) return (BaseQuickAdapter<?, ?>) ((RecyclerView) view).getAdapter();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View child = ((ViewGroup) view).getChildAt(i);
            if (child instanceof RecyclerView) return (BaseQuickAdapter<?, ?>) ((RecyclerView) child).getAdapter();
        }
        return null;
    }

    /**
     * Handles both kinds of toast: a plain text toast has no view and its text comes from
     * ShadowToast, while a custom-view toast is read from its android.R.id.message view. The
     * result is null when no toast was shown or that view is missing.
     */
    private static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        if (toast.getView() == null) return ShadowToast.getTextOfLatestToast();
        TextView message = toast.getView().findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    @Test
    public void basicInfoListShowsTheCompanysShareholders() {
        backend.putList("pe/person/findStockByCompany", records(3));
        BasicInformationActivity activity = Robolectric.buildActivity(BasicInformationActivity.class,
                BasicInformationActivity.Companion.newIntent(caller, "c7", 0, "1")).setup().get();
        Screens.waitUntilLoaded(() -> {
            BasicInfoListFragment list = fragment(activity, BasicInfoListFragment.class);
            // contains("3") matches the count wherever it sits in the summary text, which holds
            // more words than the number.
            return list != null && text(list, R.id.tv_all_info).contains("3");
        });
    }

    @Test
    public void judicialContentShowsTheCompanysJudgments() {
        backend.putList("pe/risk/getJudgmentDocument", records(2));
        JudicialRiskActivity activity = Robolectric.buildActivity(JudicialRiskActivity.class,
                JudicialRiskActivity.Companion.newIntent(caller, "c7", 0, null)).setup().get();
        Screens.waitUntilLoaded(() -> {
            JudicialContentFragment list = fragment(activity, JudicialContentFragment.class);
            return list != null && "2".equals(text(list, R.id.judRiskTv2));
        });
        // The label beside the count must still read "条裁判文书信息" once the two judgments have
        // arrived.
        assertEquals("条裁判文书信息", text(fragment(activity, JudicialContentFragment.class), R.id.judRiskTv3));
    }

    @Test
    public void judicialContentRecreatedAsOnARotationAsksForTheSameCompany() {
        backend.putList("pe/risk/getJudgmentDocument", records(2));
        ActivityController<JudicialRiskActivity> controller = Robolectric.buildActivity(JudicialRiskActivity.class,
                JudicialRiskActivity.Companion.newIntent(caller, "c7", 0, "1")).setup();
        // The wait for the first request comes before recreate(), so the later check for exactly
        // two requests sees one from each instance.
        Screens.waitUntilLoaded(() -> backend.asked("pe/risk/getJudgmentDocument").size() == 1);
        // recreate() destroys the activity and builds a new one from its saved state, as a
        // rotation does.
        controller.recreate();
        JudicialRiskActivity activity = controller.get();
        Screens.waitUntilLoaded(() -> {
            JudicialContentFragment list = fragment(activity, JudicialContentFragment.class);
            return list != null && backend.asked("pe/risk/getJudgmentDocument").size() == 2 && "2".equals(text(list, R.id.judRiskTv2));
        });
        // The recreated screen must still send the company id "c7" and type "1" from the first
        // intent.
        assertEquals("c7", field(lastAsked("pe/risk/getJudgmentDocument"), "company_id"));
        assertEquals("1", field(lastAsked("pe/risk/getJudgmentDocument"), "company_type"));
        assertEquals("条裁判文书信息", text(fragment(activity, JudicialContentFragment.class), R.id.judRiskTv3));
    }

    @Test
    public void riskContentShowsTheCompanysSanctions() {
        backend.putList("pe/business/getAdministrativeSanction", records(4));
        RunRiskActivity activity = Robolectric.buildActivity(RunRiskActivity.class,
                RunRiskActivity.Companion.newIntent(caller, "c7", 0, null)).setup().get();
        Screens.waitUntilLoaded(() -> {
            RiskContentFragment list = fragment(activity, RiskContentFragment.class);
            return list != null && "4".equals(text(list, R.id.runRiskTv2));
        });
    }

    @Test
    public void riskContentBadgesTheStatusOfPledgesAndMortgages() {
        // The same two statuses are served to both endpoints; each tab must show "无效" for its
        // second record.
        String statuses = "[{\"status\":\"有效\"},{\"status\":\"无效\"}]";
        backend.putList("pe/business/getEquityPledge", JsonParser.parseString(statuses).getAsJsonArray());
        backend.putList("pe/business/getChattelMortgage", JsonParser.parseString(statuses).getAsJsonArray());
        // The 股权出质 and 动产抵押 tabs, as the company profile opens them.
        for (int tab : new int[]{1, 3}) {
            // A fresh activity is built for each tab number, so one tab's view never satisfies the
            // other tab's wait.
            RunRiskActivity activity = Robolectric.buildActivity(RunRiskActivity.class,
                    RunRiskActivity.Companion.newIntent(caller, "c7", tab, null)).setup().get();
            Screens.waitUntilLoaded(() -> Screens.shows(activity.getWindow().getDecorView(), "无效"));
        }
    }

    @Test
    public void capitalConstructionOpensWithItsProjects() {
        backend.putList("pe/baseData/getProjectList", records(2));
        AppCompatActivity activity = Robolectric.buildActivity(CapitalConstructionActivity.class,
                new Intent(caller, CapitalConstructionActivity.class)).setup().get();
        Screens.waitUntilLoaded(() -> {
            CapitalConstructionChildFragment child = fragment(activity, CapitalConstructionChildFragment.class);
            // The child fragment may not exist yet while the page is being set up, so null is
            // treated as not loaded rather than dereferenced.
            BaseQuickAdapter<?, ?> list = child == null ? null : adapter(child, R.id.listView);
            return list != null && list.getData().size() == 2;
        });
    }

    @Test
    public void recentTendersCountTenders() {
        backend.putList("pe/newsFlash/getAllData", records(3));
        AppCompatActivity activity = host(RecentTenderFFragment.Companion.newInstance("7", null, "Acme"));
        Screens.waitUntilLoaded(() -> Screens.shows(activity.getWindow().getDecorView(), "共找到3条招标"));
    }

    @Test
    public void competitiveAssayPageOpensInItsTabs() {
        CompetitiveAssay2Activity activity = Robolectric.buildActivity(CompetitiveAssay2Activity.class).setup().get();
        Screens.waitUntilLoaded(() -> {
            CompetitiveAssayActivity page = fragment(activity, CompetitiveAssayActivity.class);
            // The first page must open with QGGLJSSC's source name in its source label, not just
            // exist.
            return page != null && EnumAchieveSource.QGGLJSSC.getSource_name()
                    .equals(text(page, R.id.tv_performance_analysis_source));
        });
    }

    @Test
    public void capitalConstructionChildListsTheSearchedProjects() {
        backend.putList("pe/baseData/getProjectList", records(2));
        AppCompatActivity activity = host(CapitalConstruction.Companion.newInstance());
        // The search word is posted under the tag "capitalParent" only once the child exists; the
        // child's list must then hold the two seeded projects.
        Screens.waitUntilLoaded(() -> fragment(activity, CapitalConstructionChildFragment.class) != null);
        EventBus.getDefault().post("地铁", "capitalParent");
        Screens.waitUntilLoaded(() -> {
            BaseQuickAdapter<?, ?> list = adapter(fragment(activity, CapitalConstructionChildFragment.class), R.id.listView);
            return list != null && list.getData().size() == 2;
        });
    }

    @Test
    public void infrastructureDataOpensWithTheTypeFilterOfItsKind() {
        InfrastructureDataFragment data = InfrastructureDataFragment.Companion.newInstance(1);
        host(data);
        // Waits until the location text reads "四川", then requires the second filter row to be
        // visible for kind 1.
        Screens.waitUntilLoaded(() -> "四川".equals(text(data, R.id.locationTv)));
        assertEquals(View.VISIBLE, data.requireView().findViewById(R.id.rlFilter2).getVisibility());
    }

    @Test
    public void performanceDrawerChecksTheRangeAndPutsTheSetFilterFirst() throws Exception {
        CorporatePerformanceActivity activity = Robolectric.buildActivity(CorporatePerformanceActivity.class,
                CorporatePerformanceActivity.Companion.newIntent(caller, "c7", null, false)).setup().get();
        // The tab is looked up again after the wait, because the lambda's value cannot be read
        // outside it.
        Screens.waitUntilLoaded(() -> fragment(activity, LibraryPerformanceFragment1Fragment.class) != null);
        LibraryPerformanceFragment1Fragment tab = fragment(activity, LibraryPerformanceFragment1Fragment.class);
        tab.requireView().findViewById(R.id.btnFilter).performClick();
        // The drawer shows the fields of the asking tab: this one filters by state, not by source.
        Screens.waitUntilLoaded(() -> activity.findViewById(R.id.viewSource).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.viewState).getVisibility());

        TextView min = activity.findViewById(R.id.tvMinPrice);
        TextView max = activity.findViewById(R.id.tvMaxPrice);
        // A minimum of 5 above a maximum of 2 must be rejected with a toast, not applied.
        min.setText("5");
        max.setText("2");
        activity.findViewById(R.id.btnSure).performClick();
        Screens.waitUntilLoaded(() -> "最低价不能大于最高价".equals(toastText()));

        Thread.sleep(600); // the button takes one tap per 500 ms
        max.setText("9");
        activity.findViewById(R.id.btnSure).performClick();
        // The bounds come back as decimals, 5 as "5.0" and 9 as "9.0", joined by "至".
        Screens.waitUntilLoaded(() -> "5.0至9.0".equals(text(tab, R.id.tvMoney)));
        ViewGroup options = tab.requireView().findViewById(R.id.btnFilter1);
        // assertSame checks view identity: the money option must have moved to the first slot of
        // the option row once it is set.
        assertSame(tab.requireView().findViewById(R.id.viewOptionMoney), options.getChildAt(0));
        assertEquals(View.VISIBLE, tab.requireView().findViewById(R.id.clearMoney).getVisibility());
        // Only the filter that was set offers a clear button, so the date filter's stays hidden.
        assertEquals(View.GONE, tab.requireView().findViewById(R.id.clearDate).getVisibility());
    }

    @Test
    public void judicialContentToastsTheBackendsFailure() {
        // The endpoint is made to fail with the message "busy", which must reach the user as a
        // toast.
        backend.fail("pe/risk/getJudgmentDocument", 3, "busy");
        Robolectric.buildActivity(JudicialRiskActivity.class,
                JudicialRiskActivity.Companion.newIntent(caller, "c7", 0, null)).setup();
        Screens.waitUntilLoaded(() -> "busy".equals(toastText()));
    }

    @Test
    public void basicInfoListShowsTheEmptyViewWithoutRecords() {
        // No list is seeded for findStockByCompany, so the screen loads zero records and shows its
        // empty view.
        BasicInformationActivity activity = Robolectric.buildActivity(BasicInformationActivity.class,
                BasicInformationActivity.Companion.newIntent(caller, "c7", 0, null)).setup().get();
        Screens.waitUntilLoaded(() -> {
            BasicInfoListFragment list = fragment(activity, BasicInfoListFragment.class);
            return list != null && text(list, R.id.tv_all_info).contains("0");
        });
        View empty = adapter(fragment(activity, BasicInfoListFragment.class), R.id.myRecycler).getEmptyView();
        // The empty view belongs to the list's adapter; its tvTip must carry the default_no_data
        // string.
        assertEquals(app.getString(R.string.default_no_data), ((TextView) empty.findViewById(R.id.tvTip)).getText().toString());
    }

    /** The 近期中标 tab with two records, opened as the company profile's entry opens it, once its list has settled. */
    private PublicWinningFragment recentAwards() {
        backend.putList("pe/companyinfo/getZidProject", records(2));
        BusinessInformationActivity activity = Robolectric.buildActivity(BusinessInformationActivity.class,
                BusinessInformationActivity.Companion.newIntent(caller, "c7", BusinessInformationTab.AWARD.getRouteId(), "Acme", null)).setup().get();
        Screens.waitUntilLoaded(() -> {
            PublicWinningFragment list = fragment(activity, PublicWinningFragment.class);
            // The count alone is not enough: the refresh header must also be back to None before a
            // test taps the filter.
            return list != null && text(list, R.id.tv_all_info).contains("共2条") && settled(list);
        });
        return fragment(activity, PublicWinningFragment.class);
    }

    @Test
    public void recentAwardsShowTheirCountOnScreenBesideTheFilter() {
        PublicWinningFragment list = recentAwards();
        // getGlobalVisibleRect returns true only when some part of the count view is visible on
        // screen.
        assertTrue(list.requireView().findViewById(R.id.tv_all_info).getGlobalVisibleRect(new Rect()));
        assertEquals("筛选", text(list, R.id.btnFilter));
    }

    @Test
    public void recentAwardsFilterAsksTheListForTheFieldsFilledIn() {
        PublicWinningFragment list = recentAwards();
        list.requireView().findViewById(R.id.btnFilter).performClick();
        // The filter sheet is a DialogFragment added to the list's child manager under the tag
        // "dialog".
        Screens.waitUntil(() -> list.getChildFragmentManager().findFragmentByTag("dialog") != null);
        View sheet = ((DialogFragment) list.getChildFragmentManager().findFragmentByTag("dialog")).requireView();
        // Each field, quick-date chip and button of the sheet has its room and its word.
        assertEquals(new ArrayList<String>(), Screens.faults(sheet));

        ((TextView) sheet.findViewById(R.id.tvManager)).setText("李四");
        ((TextView) sheet.findViewById(R.id.tvMinPrice)).setText("100");
        ((TextView) sheet.findViewById(R.id.tvMaxPrice)).setText("500");
        sheet.findViewById(R.id.tvDateFast7Day).performClick();
        sheet.findViewById(R.id.btnSure).performClick();
        // The wait is keyed on the name field, so the request it finds is the one sent after
        // btnSure, not the first load.
        Screens.waitUntilLoaded(() -> "李四".equals(field(lastAsked("pe/companyinfo/getZidProject"), "name")));
        // With today as the 10th, the quick seven-day chip sends start_time as the 4th and
        // end_time as the 10th, since the 4th to the 10th inclusive is seven days.
        JsonObject asked = lastAsked("pe/companyinfo/getZidProject");
        assertEquals("100", field(asked, "minMoney"));
        assertEquals("500", field(asked, "maxMoney"));
        // Seven days, today the last of them.
        assertEquals(LocalDate.now().minusDays(6).toString(), field(asked, "start_time"));
        assertEquals(LocalDate.now().toString(), field(asked, "end_time"));
    }

    @Test
    public void opinionPicksShowInTheirButtonsAndAskTheList() {
        // The type list is served as a raw body through put, giving two types with ids 5 and 7.
        backend.put("pe/companyinfo/fullFindType", "[{\"id\":5,\"name\":\"经营风险\"},{\"id\":7,\"name\":\"司法诉讼\"}]");
        backend.putList("pe/companyinfo/fullNewCompanySearch", records(2));
        BusinessInformationActivity activity = Robolectric.buildActivity(BusinessInformationActivity.class,
                BusinessInformationActivity.Companion.newIntent(caller, "c7", BusinessInformationTab.OPINION.getRouteId(), "Acme", null)).setup().get();
        Screens.waitUntilLoaded(() -> {
            PublicOpinionFragment list = fragment(activity, PublicOpinionFragment.class);
            return list != null && text(list, R.id.tv_all_info).contains("2") && settled(list);
        });
        PublicOpinionFragment list = fragment(activity, PublicOpinionFragment.class);
        View btnType = list.requireView().findViewById(R.id.btnType);
        View btnDate = list.requireView().findViewById(R.id.btnDate);
        assertTrue(Screens.shows(btnType, "类型"));
        btnType.performClick();
        View layer = activity.getWindow().getDecorView();
        // The type list is searched from the decor view because the picker shows above the
        // fragment; both rows must be laid out before one is tapped.
        Screens.waitUntil(() -> ((RecyclerView) layer.findViewById(R.id.rvList)).getChildCount() == 2);
        ((RecyclerView) layer.findViewById(R.id.rvList)).getChildAt(1).performClick();
        layer.findViewById(R.id.tvOk).performClick();
        // Tapping the second row and then tvOk picks the type with id 7, so the next list request
        // must carry typeId "7".
        Screens.waitUntilLoaded(() -> "7".equals(field(lastAsked("pe/companyinfo/fullNewCompanySearch"), "typeId")) && settled(list));
        // The words written for a pick are those of its button.
        assertTrue(Screens.shows(btnType, "司法诉讼"));

        assertTrue(Screens.shows(btnDate, "日期"));
        btnDate.performClick();
        // The date button starts DateChooseActivity for a result; the test builds that picker from
        // the very intent it was sent.
        ShadowActivity.IntentForResult asked = Shadows.shadowOf(activity).getNextStartedActivityForResult();
        DateChooseActivity picker = Robolectric.buildActivity(DateChooseActivity.class, asked.intent).setup().get();
        CalendarList days = picker.findViewById(R.id.calendar);
        Screens.waitUntil(() -> days.getChildCount() > 0);
        days.getChildAt(days.getChildCount() - 1).performClick(); // the month's last day
        picker.findViewById(R.id.tvRight).performClick();
        // The picker's result intent is handed back as RESULT_OK, as if the picker had returned to
        // this activity.
        Shadows.shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, Shadows.shadowOf(picker).getResultIntent());
        // The calendar's chosen start date must appear as startTime in the next list request and
        // as the button's words.
        Screens.waitUntilLoaded(() -> days.getStartDate().equals(field(lastAsked("pe/companyinfo/fullNewCompanySearch"), "startTime")));
        assertTrue(Screens.shows(btnDate, days.getStartDate()));
    }

    @Test
    public void zheJiangCompanyListAsksForTheChosenCompany() {
        ZheJE filter = new ZheJE();
        filter.setLevel("高速公路");
        filter.setCompanyId(7);
        // The filter names company 7 and the level "高速公路"; the ZJJTCX source selects the Zhejiang
        // company list.
        Intent sent = PerformanceScreenListActivity.Companion.newIntent(caller, EnumAchieveSource.ZJJTCX.getSource_id(), filter, null, null, null, null);
        // Android hands an intent to the next activity as a parcel.
        Parcel parcel = Parcel.obtain();
        sent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent delivered = Intent.CREATOR.createFromParcel(parcel);
        // The parcel is recycled after reading; the delivered intent holds its own unmarshalled
        // copy of the extras.
        parcel.recycle();
        // Without the class loader the ZheJE extra could not be rebuilt from the parcel when the
        // activity reads it.
        delivered.setExtrasClassLoader(ZheJE.class.getClassLoader());
        Robolectric.buildActivity(PerformanceScreenListActivity.class, delivered).setup();
        // setCompanyId(7) must come through the parcel and be sent as companyId "7".
        Screens.waitUntilLoaded(() -> "7".equals(field(lastAsked("pe/achievement/getCompanyListZJ"), "companyId")));
    }

    @Test
    public void achievementsOpenedWithoutASourceOpenTheTappedOnesDetail() {
        backend.putList("pe/achievement/getAchievementListThird", JsonParser.parseString("[{\"id\":4,\"projectName\":\"Harbor Pier\"}]").getAsJsonArray());
        // As the company page opens it when the analysis gave no achievement filter.
        ComAchievementListActivity activity = Robolectric.buildActivity(ComAchievementListActivity.class,
                ComAchievementListActivity.Companion.newIntent(caller, "7", "Acme", null, null, null, null, null, null, null, null, null)).setup().get();
        // RefreshRecyclerView wraps the RecyclerView that holds the rows, so the rows are read
        // from the inner view.
        RecyclerView rows = ((RefreshRecyclerView) activity.findViewById(R.id.recyclerView)).getRecyclerView();
        Screens.waitUntilLoaded(() -> Screens.row(rows, "Harbor Pier") != null);
        Screens.tap(activity, Screens.row(rows, "Harbor Pier"));
        // The detail screen must start even though newIntent passed no source or achievement
        // filter.
        Intent next = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(AchieveDetailActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void awardsLoadMoreAsksAFailedPageAgain() {
        String awards = "pe/companyinfo/getZidProject";
        // The body claims 60 records over 3 pages but holds one item, so more pages can still be
        // loaded after the first.
        backend.put(awards, "{\"total\":60,\"pageCount\":3,\"list\":[{\"title\":\"Bridge bid\"}]}");
        CompanyWinningActivity activity = Robolectric.buildActivity(CompanyWinningActivity.class,
                CompanyWinningActivity.Companion.newIntent(caller, "7", null, null, null, null, null, null)).setup().get();
        RefreshRecyclerView list = activity.findViewById(R.id.myRecycler);
        Screens.waitUntilLoaded(() -> Screens.shows(list, "Bridge bid") && list.getState() == RefreshState.None);
        // From here every request to the awards path fails with "busy".
        backend.fail(awards, 3, "busy");
        // This load-more request fails; the wait below requires the toast and the list back in its
        // idle state.
        list.autoLoadMore();
        Screens.waitUntilLoaded(() -> "busy".equals(toastText()) && list.getState() == RefreshState.None);
        // The number of requests made so far, so the retry is the first request recorded after it.
        int asked = backend.asked(awards).size();
        list.autoLoadMore();
        Screens.waitUntilLoaded(() -> backend.asked(awards).size() > asked);
        // The retry must ask for page 2 again: the failed page is not counted as loaded, and page
        // 3 is not asked for instead.
        assertEquals("2", field(backend.asked(awards).get(asked), "page"));
    }

    @Test
    public void integrityTabLeftRightAfterItsRecordsArriveDoesNotCrash() {
        backend.putList("pe/home/sincerityByCompanyId", records(2));
        BusinessInformationActivity activity = Robolectric.buildActivity(BusinessInformationActivity.class,
                BusinessInformationActivity.Companion.newIntent(caller, "c7", BusinessInformationTab.INTEGRITY.getRouteId(), "Acme", null)).setup().get();
        Screens.waitUntilLoaded(() -> {
            EnterpriseHonestyFragment list = fragment(activity, EnterpriseHonestyFragment.class);
            return list != null && text(list, R.id.tv_all_info).contains("2");
        });
        // The page is left before the list's snapshot, taken 1.5 s after the records, is due.
        Screens.close();
        // idleFor runs every main-looper task due within two seconds, including the snapshot due
        // at 1.5 s; the test passes if none of them throws.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }
}
