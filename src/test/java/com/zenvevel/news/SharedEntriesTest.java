/*
 * Drives the shared news dialogs, the home bid guide, two web-page bridges and the PDF viewer
 * under Robolectric, building each the way its caller does. Each test then checks what comes back
 * through the callback, the toasts and the views. Every test starts from setUp, which starts a
 * local backend, publishes its URL as the app.backend system property and builds a themed
 * AppCompatActivity whose fragment manager hosts the dialogs; tearDown undoes these steps. Each
 * test registers its canned responses or failures on the backend before it shows the dialog that
 * reads them. The show, rows and tap helpers hold the common waits: for a dialog's view, for a
 * list's first rows and for the tap throttle to lapse.
 */
package com.zenvevel.news;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.zenvevel.common.base.BaseWebView;
import com.zenvevel.common.util.TimeUtil;
import com.zenvevel.common.view.mvp.ui.activity.LoginActivity;
import com.zenvevel.common.widget.FlowTvLayout;
import com.zenvevel.host.Screens;
import com.zenvevel.news.comm.entity.PoIE;
import com.zenvevel.news.comm.view.ChooseAddressDialog;
import com.zenvevel.news.dialog.AreaDialog;
import com.zenvevel.news.dialog.AreaMoreDialog1;
import com.zenvevel.news.dialog.AreaMoreDialog;
import com.zenvevel.news.dialog.AreaMoreProvinceCityDialog;
import com.zenvevel.news.dialog.AreaThreeDialog;
import com.zenvevel.news.dialog.CheaterActionDialog;
import com.zenvevel.news.dialog.CompanyYearReportDialog;
import com.zenvevel.news.dialog.PlanTypeDialog;
import com.zenvevel.news.dialog.SortDialog;
import com.zenvevel.news.dialog.WorkTypeMoreDialog1;
import com.zenvevel.news.dialog.WorkTypeMoreDialog;
import com.zenvevel.news.guidedialog.HomeBidGuide;
import com.zenvevel.news.javascriptinterface.IdentifyJs;
import com.zenvevel.news.javascriptinterface.MJavascriptInterface;
import com.zenvevel.news.main.mvp.ui.activity.MainDetailActivity;
import com.zenvevel.news.main.mvp.ui.activity.PhotoBrowserActivity;
import com.zenvevel.news.qw_rencai.CityE;
import com.zenvevel.news.qw_rencai.WorkType;
import com.zenvevel.news.qw_rencai.mvp.ui.fragment.RenCaiFragment;
import com.zenvevel.news.qw_zhoubian.AreaE;
import com.zenvevel.news.qwcls.CheaterActionE;
import com.zenvevel.news.report.mvp.ui.activity.PdfScanActivity;
import com.zenvevel.news.wiget.DatePickerView;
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
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The shared news dialogs, guide and web bridges, made and shown the way their callers do. */
@RunWith(RobolectricTestRunner.class)
public class SharedEntriesTest {
    /**
     * JUnit makes a fresh instance for each test, so each test gets its own backend, and routes
     * set with put, putList or fail do not carry over to the next test.
     */
    private final Backend backend = new Backend();
    private Application app;
    /**
     * A plain AppCompatActivity; it only supplies the fragment manager that show uses and the
     * context for the guide, the talent fragment and the PDF activity.
     */
    private AppCompatActivity host;

    @Before
    public void setUp() throws Exception {
        // Started first so that url() is known before it is published under app.backend, the same
        // key tearDown clears.
        backend.start();
        System.setProperty("app.backend", backend.url());
        app = RuntimeEnvironment.getApplication();
        Screens.agreed(app);
        Screens.router(app);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set on the activity before setup runs onCreate, so its views are inflated
        // with it; AppCompat refuses to create its views under a theme that is not an AppCompat
        // one.
        controller.get().setTheme(com.zenvevel.cinctplus.R.style.AppTheme);
        host = controller.setup().get();
    }

    @After
    public void tearDown() throws Exception {
        // Runs before the property is cleared and the backend stopped, so the teardown order
        // mirrors setUp.
        Screens.close();
        System.clearProperty("app.backend");
        backend.shutdown();
    }

    /**
     * DialogFragment.show commits its transaction asynchronously, so the helper waits for the
     * dialog's view to exist before any caller runs findViewById on it; it returns the same dialog
     * so the call can be chained.
     */
    private <T extends DialogFragment> T show(T dialog, String tag) {
        dialog.show(host.getSupportFragmentManager(), tag);
        Screens.waitUntil(() -> dialog.getView() != null);
        return dialog;
    }

    /**
     * Waits for at least one bound row, which for a list fed by the backend means its response has
     * arrived; callers that need an exact row count wait again on that count.
     */
    private static RecyclerView rows(DialogFragment dialog, int id) {
        RecyclerView list = dialog.requireView().findViewById(id);
        Screens.waitUntil(() -> list.getChildCount() > 0);
        return list;
    }

    /** Taps a view of the dialog, then lets the half-second tap throttle pass. */
    private static void tap(DialogFragment dialog, int id) {
        dialog.requireView().findViewById(id).performClick();
        // 550 ms leaves a 50 ms margin over the half-second throttle, so the next tap on any view
        // is not swallowed.
        long end = System.currentTimeMillis() + 550;
        Screens.waitUntil(() -> System.currentTimeMillis() > end);
    }

    /**
     * With nothing picked on the second level, Sure only toasts. After row 1 of the first list and
     * then row 3 of the second list are picked, the callback gets five values in order: the label,
     * null, the upper bound 500, the lower bound 200 and null. The dialog has dismissed itself by
     * then.
     */
    @Test
    public void sortDialogHandsBackTheCapitalRangeChosen() {
        List<Object> got = new ArrayList<>();
        SortDialog dialog = show(new SortDialog((l, cprtd, regm, regc, cright) -> {
            got.addAll(Arrays.asList(l, cprtd, regm, regc, cright));
            return Unit.INSTANCE;
        }), "sortDialog");
        tap(dialog, R.id.btnSure);
        assertEquals("请选择二级", ShadowToast.getTextOfLatestToast());
        rows(dialog, R.id.listView1).getChildAt(1).performClick();
        // The second list rebinds after the first-level tap, so the row is awaited by its label
        // rather than by a count.
        Screens.waitUntil(() -> ((TextView) rows(dialog, R.id.listView2).getChildAt(3).findViewById(R.id.tvContent)).getText().toString().equals("200-500万"));
        rows(dialog, R.id.listView2).getChildAt(3).performClick();
        tap(dialog, R.id.btnSure);
        assertEquals(Arrays.asList("200-500万", null, "500", "200", null), got);
        assertFalse(dialog.isAdded());
    }

    /**
     * With one province on the backend, the city list holds two rows: the leading 全部 entry, then
     * the province itself. Picking row 1 returns an AreaE whose city and province are both the
     * province name and whose point is the one in the response.
     */
    @Test
    public void areaDialogReturnsTheCityWithItsProvince() {
        // As ZhouBianFragmentAreaClick: AreaDialog { ... } with its defaults.
        backend.put("pe/bakuManagePlat/getArea", "[{\"name\":\"湖北\",\"id\":42,\"point\":\"30.5,114.3\"}]");
        List<AreaE> got = new ArrayList<>();
        AreaDialog dialog = show(new AreaDialog(false, 1, true, a -> {
            got.add(a);
            return Unit.INSTANCE;
        }), "areaDialog");
        RecyclerView cities = rows(dialog, R.id.listView2);
        // rows only ensures one child, so the exact count of two is awaited before row 1 is read.
        Screens.waitUntil(() -> cities.getChildCount() == 2);
        assertEquals("全部", ((TextView) cities.getChildAt(0).findViewById(R.id.tvContent)).getText().toString());
        cities.getChildAt(1).performClick();
        tap(dialog, R.id.btnSure);
        assertEquals("湖北", got.get(0).getCity());
        assertEquals("湖北", got.get(0).getProvince());
        assertEquals("30.5,114.3", got.get(0).getPoint());
    }

    /**
     * The backend sends three actions, one of them with a blank name, and only two chips appear,
     * so blank names are dropped. Id 3 is passed in as already chosen, so Sure with no tap hands
     * back just that action, compared by name and id.
     */
    @Test
    public void cheaterActionDialogKeepsTheChosenActionsAndDropsBlankOnes() {
        // As CheaterActionClickConsumer: the ids already listed, then the selection handed back.
        backend.putList("JiJianTong?op=QueryVipLiarActionList", JsonParser.parseString(
                "[{\"liar_action\":\"拖欠工资\",\"liar_action_id\":1},{\"liar_action\":\" \",\"liar_action_id\":2},"
                        + "{\"liar_action\":\"虚假招聘\",\"liar_action_id\":3}]").getAsJsonArray());
        List<CheaterActionE> got = new ArrayList<>();
        CheaterActionDialog dialog = show(new CheaterActionDialog(Arrays.asList(3), l -> {
            got.addAll(l);
            return Unit.INSTANCE;
        }), "btnChooseAction");
        FlowTvLayout flow = dialog.requireView().findViewById(R.id.flowLayout);
        Screens.waitUntil(() -> flow.getChildCount() == 2);
        tap(dialog, R.id.btnSure);
        assertEquals(Arrays.asList(new CheaterActionE("虚假招聘", 3)), got);
    }

    /**
     * The email field fills from getEMail, and Submit before a start date only toasts. The
     * fast-year button sets the end date to today in yyyy-MM-dd form. A second Submit then posts
     * to CompanyReport, whose true reply toasts success and dismisses the dialog.
     */
    @Test
    public void yearReportPrefillsTheEmailChecksTheDatesAndSubmits() {
        // As ReportClickConsumer: CompanyYearReportDialog(company_id.toString()).
        backend.put("pe/CompanyReport/getEMail", "{\"email\":\"boss@acme.cn\"}");
        backend.put("pe/CompanyReport/CompanyReport", "true");
        CompanyYearReportDialog dialog = show(new CompanyYearReportDialog("7"), "year_report");
        TextView email = dialog.requireView().findViewById(R.id.tvEmail);
        Screens.waitUntil(() -> email.getText().toString().equals("boss@acme.cn"));
        tap(dialog, R.id.btnSubmit);
        assertEquals("请选择开始时间", ShadowToast.getTextOfLatestToast());
        tap(dialog, R.id.tvDateFastYear);
        assertEquals(TimeUtil.Companion.getToday("yyyy-MM-dd"), ((TextView) dialog.requireView().findViewById(R.id.tvDateEnd)).getText().toString());
        tap(dialog, R.id.btnSubmit);
        Screens.waitUntil(() -> "提交成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(dialog.isAdded());
    }

    /**
     * Five Next taps reach the last page, where Next is gone and icon6 shows, and OK dismisses the
     * guide. A second Companion.show call adds no fragment under the HomeBidGuide tag, so once the
     * guide has been stepped through it is not shown again.
     */
    @Test
    public void homeBidGuideStepsThroughOnceOnly() {
        HomeBidGuide.Companion.show(host, host.getSupportFragmentManager(), null);
        Screens.waitUntil(() -> true);
        // The guide is looked up by the tag that Companion.show adds it under.
        HomeBidGuide guide = (HomeBidGuide) host.getSupportFragmentManager().findFragmentByTag("HomeBidGuide");
        for (int i = 0; i < 5; i++) tap(guide, R.id.btnNext);
        assertEquals(View.GONE, guide.requireView().findViewById(R.id.btnNext).getVisibility());
        assertEquals(View.VISIBLE, guide.requireView().findViewById(R.id.icon6).getVisibility());
        tap(guide, R.id.btnOk);
        assertFalse(guide.isAdded());
        HomeBidGuide.Companion.show(host, host.getSupportFragmentManager(), null);
        Screens.waitUntil(() -> true);
        assertEquals(null, host.getSupportFragmentManager().findFragmentByTag("HomeBidGuide"));
    }

    /**
     * The class tree nests 5, then 51, then 511. Opened on id 5, the dialog lists 51 in the
     * right-hand list. Tapping it and then Sure hands back both lower levels: the ids joined as
     * 51,511 and the names joined with commas in the same order.
     */
    @Test
    public void planTypeDialogJoinsBothLevelsIdsAndNames() {
        // As SourceShareAddActivity: PlanTypeDialog(contribute_type_cls_id_un) { ids, str -> ... }.
        backend.putList("JiJianTong?op=QueryClassTreeTree", JsonParser.parseString("[{\"tag\":0,"
                + "\"node\":{\"class_tree_id\":5,\"class_tree\":\"规划\"},\"leaves\":[{\"tag\":1,"
                + "\"node\":{\"class_tree_id\":51,\"class_tree\":\"房建\"},\"leaves\":[{\"tag\":2,"
                + "\"node\":{\"class_tree_id\":511,\"class_tree\":\"住宅\"},\"leaves\":[]}]}]}]").getAsJsonArray());
        List<String> got = new ArrayList<>();
        PlanTypeDialog dialog = show(new PlanTypeDialog(5, (ids, names) -> {
            got.add(ids);
            got.add(names);
            return Unit.INSTANCE;
        }), "typeDialog");
        rows(dialog, R.id.listView2).getChildAt(0).performClick();
        tap(dialog, R.id.btnSure);
        assertEquals(Arrays.asList("51,511", "房建,住宅"), got);
    }

    /**
     * One category whose two trades, ids 11 and 12, become the trade rows; the next two tests
     * share it.
     */
    private static final String WORK_TYPES = "[{\"job_name\":\"土建\",\"work_type\":1,\"id\":1,\"child\":["
            + "{\"job_name\":\"木工\",\"work_type\":1,\"id\":11},{\"job_name\":\"钢筋工\",\"work_type\":1,\"id\":12}]}]";

    /**
     * Sure with nothing picked toasts and calls nothing back. Row 1 of the trade list is the
     * second trade, id 12, so the rows follow the category's children in response order. The
     * counter shows 1 as soon as the row is tapped, before Sure.
     */
    @Test
    public void workTypeDialogReturnsThePickedTrades() {
        backend.put("pe/talentType/getPositionList", WORK_TYPES);
        List<WorkType> got = new ArrayList<>();
        WorkTypeMoreDialog dialog = show(new WorkTypeMoreDialog(l -> {
            got.addAll(l);
            return Unit.INSTANCE;
        }), "workType");
        tap(dialog, R.id.btnSure);
        assertEquals("请选择至少一项", ShadowToast.getTextOfLatestToast());
        rows(dialog, R.id.listView2).getChildAt(1).performClick();
        assertEquals("1", ((TextView) dialog.requireView().findViewById(R.id.tvCount)).getText().toString());
        tap(dialog, R.id.btnSure);
        assertEquals(1, got.size());
        assertEquals(12, got.get(0).getId());
    }

    /**
     * Here a heading row for the category comes before its trades, three rows in all, so row 1 is
     * the first trade, 木工. The null means no earlier picks are passed in.
     */
    @Test
    public void workTypeDialogWithSectionsReturnsThePickedTrades() {
        // As TalentPerformanceAddActivity: WorkTypeMoreDialog1 { d -> ... } with its defaults.
        backend.put("pe/talentType/getPositionList", WORK_TYPES);
        List<WorkType> got = new ArrayList<>();
        WorkTypeMoreDialog1 dialog = show(new WorkTypeMoreDialog1(3, null, l -> {
            got.addAll(l);
            return Unit.INSTANCE;
        }), "workType");
        RecyclerView list = rows(dialog, R.id.listView2);
        Screens.waitUntil(() -> list.getChildCount() == 3);
        list.getChildAt(1).performClick();
        tap(dialog, R.id.btnSure);
        assertEquals(1, got.size());
        assertEquals("木工", got.get(0).getJob_name());
    }

    /**
     * This dialog has no leading 全部 row, so row 0 is the province itself, returned as the city of
     * a one-element list.
     */
    @Test
    public void areaMoreDialogReturnsTheCitiesPicked() {
        backend.put("pe/bakuManagePlat/getArea", "[{\"name\":\"湖北\",\"id\":42}]");
        List<AreaE> got = new ArrayList<>();
        AreaMoreDialog dialog = show(new AreaMoreDialog(false, l -> {
            got.addAll(l);
            return Unit.INSTANCE;
        }), "area");
        rows(dialog, R.id.listView2).getChildAt(0).performClick();
        tap(dialog, R.id.btnSure);
        assertEquals(1, got.size());
        assertEquals("湖北", got.get(0).getCity());
    }

    /**
     * One province holding one city holding one district, served from findAreaInfo to the
     * province, city and three-level dialogs.
     */
    private static final String AREAS = "[{\"area_id\":42,\"area\":\"湖北\",\"city\":[{\"area_id\":4201,\"area\":\"武汉\","
            + "\"city\":[{\"area_id\":420103,\"area\":\"江汉区\"}]}]}]";

    /**
     * The list holds two rows: the province heading, then its city. Built with 1, true, false, the
     * dialog closes and calls back with CityE of the province and the city on a single tap of the
     * city row, with no Sure needed.
     */
    @Test
    public void singleAreaDialogReturnsOnTheFirstTap() {
        // As TalentPerformanceAddActivity: AreaMoreDialog1(1, true) { c -> ... }.
        backend.put("pe/newsFlash/findAreaInfo", AREAS);
        List<CityE> got = new ArrayList<>();
        AreaMoreDialog1 dialog = show(new AreaMoreDialog1(1, true, false, l -> {
            got.addAll(l);
            return Unit.INSTANCE;
        }), "area");
        RecyclerView list = rows(dialog, R.id.listView2);
        Screens.waitUntil(() -> list.getChildCount() == 2);
        list.getChildAt(1).performClick();
        Screens.waitUntil(() -> !dialog.isAdded());
        assertEquals(Arrays.asList(new CityE("湖北", "武汉")), got);
    }

    /**
     * Sure with no taps hands back the earlier choices, passed in as plain city names, unchanged.
     */
    @Test
    public void provinceCityDialogHandsBackTheEarlierChoice() {
        // As TrackProjectAreaFragment: AreaMoreProvinceCityDialog(oldData = flowProjectArea.getData()).
        backend.put("pe/newsFlash/findAreaInfo", AREAS);
        List<String> got = new ArrayList<>();
        AreaMoreProvinceCityDialog dialog = show(new AreaMoreProvinceCityDialog("地区选择", Arrays.asList("武汉"), l -> {
            got.addAll(l);
            return Unit.INSTANCE;
        }), "area");
        rows(dialog, R.id.listView2);
        tap(dialog, R.id.btnSure);
        assertEquals(Arrays.asList("武汉"), got);
    }

    /**
     * The earlier 武汉 shows as one chip. Tapping its row, which starts selected, unselects it and
     * removes the chip at once, before any Sure.
     */
    @Test
    public void provinceCityDialogDropsTheChipOfARowTappedOff() {
        backend.put("pe/newsFlash/findAreaInfo", AREAS);
        AreaMoreProvinceCityDialog dialog = show(new AreaMoreProvinceCityDialog("地区选择", Arrays.asList("武汉"), l -> Unit.INSTANCE), "area");
        FlowTvLayout flow = dialog.requireView().findViewById(R.id.flowLayout);
        RecyclerView list = rows(dialog, R.id.listView2);
        // Both counts are awaited because the chip for the earlier choice and the list rows may
        // bind at different times.
        Screens.waitUntil(() -> list.getChildCount() == 2 && flow.getChildCount() == 1);
        list.getChildAt(1).performClick();
        assertEquals(0, flow.getChildCount());
    }

    /**
     * Tapping the second row of the right list and then Sure yields a single string that joins the
     * province, city and district with hyphens.
     */
    @Test
    public void threeLevelAreaDialogReturnsTheDistrictPath() {
        // As MainFragmentGuoNeiAreaClick: AreaThreeDialog { ... }.
        backend.put("pe/newsFlash/findAreaInfo", AREAS);
        List<String> got = new ArrayList<>();
        AreaThreeDialog dialog = show(new AreaThreeDialog("地区选择", l -> {
            got.addAll(l);
            return Unit.INSTANCE;
        }), "area");
        RecyclerView list = rows(dialog, R.id.listView2);
        Screens.waitUntil(() -> list.getChildCount() == 2);
        list.getChildAt(1).performClick();
        tap(dialog, R.id.btnSure);
        assertEquals(Arrays.asList("湖北-武汉-江汉区"), got);
    }

    @Test
    public void threeLevelAreaDialogGoesThroughAProvinceWithoutCitiesAndForgetsItsDistricts() {
        // A province with no cities empties the right list; back on the first, no district is picked.
        backend.put("pe/newsFlash/findAreaInfo", AREAS.substring(0, AREAS.length() - 1) + ",{\"area_id\":43,\"area\":\"湖南\",\"city\":[]}]");
        List<String> got = new ArrayList<>();
        AreaThreeDialog dialog = show(new AreaThreeDialog("地区选择", l -> {
            got.addAll(l);
            return Unit.INSTANCE;
        }), "area");
        RecyclerView provinces = dialog.requireView().findViewById(R.id.listView1);
        RecyclerView list = rows(dialog, R.id.listView2);
        Screens.waitUntil(() -> list.getChildCount() == 2 && provinces.getChildCount() == 2);
        list.getChildAt(1).performClick();
        provinces.getChildAt(1).performClick();
        Screens.waitUntil(() -> list.getChildCount() == 0);
        provinces.getChildAt(0).performClick();
        Screens.waitUntil(() -> list.getChildCount() == 2);
        tap(dialog, R.id.btnSure);
        assertEquals(Arrays.asList("湖北"), got);
    }

    /**
     * Passing an earlier place opens the dialog with its map view shown; the callback here does
     * nothing.
     */
    @Test
    public void chooseAddressDialogOpensOnTheEarlierPlace() {
        // As CapitalConstructionAddActivity: ChooseAddressDialog(poiData) { ... }.
        ChooseAddressDialog dialog = show(new ChooseAddressDialog(new PoIE("Acme", "湖北武汉", 30.5, 114.3), p -> Unit.INSTANCE),
                "address_choose");
        assertTrue(dialog.isAdded());
        assertTrue(dialog.requireView().findViewById(R.id.mapView).isShown());
    }

    /**
     * commitNow makes the fragment's view and web view exist right away. With no user logged in,
     * routeLink starts LoginActivity. The contact call then brings up a view whose tvTel holds the
     * number; Screens.find looks for it in the host.
     */
    @Test
    public void talentPageBridgeSendsGuestsToLoginAndShowsTheContactNumber() {
        // RenCaiFragment registers IdentifyJs as "Android" on its page.
        RenCaiFragment fragment = RenCaiFragment.Companion.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        BaseWebView web = fragment.requireView().findViewById(R.id.webView);
        // The bridge object is read from the shadow WebView's registered interfaces under the name
        // Android, the same name that page script calls it by.
        IdentifyJs js = (IdentifyJs) shadowOf((WebView) web.getView()).getJavascriptInterface("Android");
        js.routeLink("/pages/Job?id=3");
        assertEquals(LoginActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        js.contact("400-800-1234");
        Screens.waitUntil(() -> Screens.find(host, R.id.tvTel) != null);
        assertTrue(((TextView) Screens.find(host, R.id.tvTel)).getText().toString().contains("400-800-1234"));
    }

    /**
     * Built from an intent with article_id 11 and type 1, the web view is the first child of
     * myWebViewRl. saveImage takes a semicolon-separated list, and showImage(1) opens
     * PhotoBrowserActivity with position 1 in its intent, the second image.
     */
    @Test
    public void articlePageBridgeOpensTheTappedImage() {
        // MainDetailActivity registers MJavascriptInterface as "Android"; opened as MyCommentListActivity does.
        MainDetailActivity activity = Robolectric.buildActivity(MainDetailActivity.class,
                new Intent(app, MainDetailActivity.class).putExtra("article_id", 11).putExtra("type", 1)).setup().get();
        ViewGroup holder = activity.findViewById(R.id.myWebViewRl);
        BaseWebView web = (BaseWebView) holder.getChildAt(0);
        MJavascriptInterface js = (MJavascriptInterface) shadowOf((WebView) web.getView()).getJavascriptInterface("Android");
        js.saveImage("a.jpg;b.jpg");
        js.showImage(1);
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(PhotoBrowserActivity.class.getName(), browser.getComponent().getClassName());
        assertEquals(1, browser.getIntExtra("position", 0));
    }

    // Rules and error paths that the dialogs above rest on.

    @Test
    public void cheaterActionsFailingToLoadLeaveOnlyTheNoActionChoice() {
        backend.fail("JiJianTong?op=QueryVipLiarActionList", 3, "服务繁忙");
        List<CheaterActionE> got = new ArrayList<>();
        CheaterActionDialog dialog = show(new CheaterActionDialog(null, l -> {
            got.addAll(l);
            return Unit.INSTANCE;
        }), "btnChooseAction");
        Screens.waitUntil(() -> true);
        assertEquals(0, ((FlowTvLayout) dialog.requireView().findViewById(R.id.flowLayout)).getChildCount());
        tap(dialog, R.id.btnSure);
        // The failed load may toast its own error after this one.
        assertTrue(ShadowToast.showedToast("请选择"));
        tap(dialog, R.id.btnNoAction);
        tap(dialog, R.id.btnSure);
        assertEquals(Arrays.asList(new CheaterActionE("无以下行为", 0)), got);
    }

    /**
     * Tapping the end field before any start is picked is refused with a toast, and picking a
     * start hides the picker. For the end, a day before the start and a year and a day after are
     * both refused with their own toasts and leave the end blank. Exactly one year after is
     * accepted, so the one-year limit includes its last day. A failing CompanyReport then toasts
     * the server's message, and the dialog stays open.
     */
    @Test
    public void yearReportRefusesBadRangesAndStaysOpenWhenSubmitFails() {
        backend.put("pe/CompanyReport/getEMail", "{\"email\":\"boss@acme.cn\"}");
        backend.fail("pe/CompanyReport/CompanyReport", 3, "服务繁忙");
        CompanyYearReportDialog dialog = show(new CompanyYearReportDialog("7"), "year_report");
        DatePickerView picker = dialog.requireView().findViewById(R.id.datePicker);
        TextView start = dialog.requireView().findViewById(R.id.tvDateStart);
        TextView end = dialog.requireView().findViewById(R.id.tvDateEnd);
        tap(dialog, R.id.viewDateEnd);
        assertEquals("请选择开始时间", ShadowToast.getTextOfLatestToast());
        tap(dialog, R.id.viewDateStart);
        // onDateClick is invoked directly with a yyyy-MM-dd string; which field it fills follows
        // whichever of viewDateStart or viewDateEnd was tapped last.
        picker.getOnDateClick().invoke("2023-03-15");
        assertEquals(View.GONE, picker.getVisibility());
        tap(dialog, R.id.viewDateEnd);
        picker.getOnDateClick().invoke("2023-03-14");
        assertEquals("结束时间不能小于开始时间", ShadowToast.getTextOfLatestToast());
        picker.getOnDateClick().invoke("2024-03-16");
        assertEquals("时间范围不能超过一年", ShadowToast.getTextOfLatestToast());
        assertEquals("", end.getText().toString());
        picker.getOnDateClick().invoke("2024-03-15");
        assertEquals("2023-03-15", start.getText().toString());
        assertEquals("2024-03-15", end.getText().toString());
        TextView email = dialog.requireView().findViewById(R.id.tvEmail);
        // Waits for the prefilled address so that Submit runs with an email present.
        Screens.waitUntil(() -> email.getText().length() > 0);
        tap(dialog, R.id.btnSubmit);
        Screens.waitUntil(() -> "服务繁忙".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(dialog.isAdded());
    }

    /**
     * AreaDialog's 全部 row returns the province with a null city. AreaMoreDialog1 built with a true
     * third argument lists 全国, the province heading and the city, three rows, and a single tap on
     * 全国 returns CityE with an empty city. The last three asserts trace getProvinceCity with a
     * hyphen: 全国 with an empty city gives an empty string, 湖北 with a space gives 湖北, and 湖北 with
     * 武汉 gives 湖北-武汉.
     */
    @Test
    public void areaPicksOfAWholeProvinceOrTheCountryCarryNoCity() {
        // AreaDialog's leading "全部" gives the province alone.
        backend.put("pe/bakuManagePlat/getArea", "[{\"name\":\"湖北\",\"id\":42}]");
        List<AreaE> areas = new ArrayList<>();
        AreaDialog area = show(new AreaDialog(false, 1, true, a -> {
            areas.add(a);
            return Unit.INSTANCE;
        }), "areaDialog");
        rows(area, R.id.listView2).getChildAt(0).performClick();
        tap(area, R.id.btnSure);
        assertEquals("湖北", areas.get(0).getProvince());
        assertEquals(null, areas.get(0).getCity());

        // As TalentHomeFragment: AreaMoreDialog1(1, true, true) puts "全国" first; a heading picks a
        // province without a city.
        backend.put("pe/newsFlash/findAreaInfo", AREAS);
        List<CityE> cities = new ArrayList<>();
        AreaMoreDialog1 more = show(new AreaMoreDialog1(1, true, true, l -> {
            cities.addAll(l);
            return Unit.INSTANCE;
        }), "address");
        RecyclerView list = rows(more, R.id.listView2);
        Screens.waitUntil(() -> list.getChildCount() == 3);
        list.getChildAt(0).performClick();
        assertEquals(Arrays.asList(new CityE("全国", "")), cities);
        assertEquals("", cities.get(0).getProvinceCity("-"));
        assertEquals("湖北", new CityE("湖北", " ").getProvinceCity("-"));
        assertEquals("湖北-武汉", new CityE("湖北", "武汉").getProvinceCity("-"));
    }

    /**
     * With a limit of 2 and 木工 passed in as already picked, the counter starts at 1 once the four
     * rows are bound: the heading plus three trades. Row 2 raises the count to 2, while row 3 is
     * refused with the limit toast and the count stays at 2. Sure hands back the earlier pick
     * first, then the new one.
     */
    @Test
    public void tradeDialogRefillsEarlierPicksAndStopsAtItsLimit() {
        // As TalentHomeFragment: the trades picked before come back selected.
        backend.put("pe/talentType/getPositionList", "[{\"job_name\":\"土建\",\"work_type\":1,\"id\":1,\"child\":["
                + "{\"job_name\":\"木工\",\"work_type\":1,\"id\":11},{\"job_name\":\"钢筋工\",\"work_type\":1,\"id\":12},"
                + "{\"job_name\":\"瓦工\",\"work_type\":1,\"id\":13}]}]");
        List<WorkType> got = new ArrayList<>();
        WorkTypeMoreDialog1 dialog = show(new WorkTypeMoreDialog1(2, Arrays.asList(new WorkType("木工", 1, 11, null)), l -> {
            got.addAll(l);
            return Unit.INSTANCE;
        }), "workType");
        RecyclerView list = rows(dialog, R.id.listView2);
        Screens.waitUntil(() -> list.getChildCount() == 4);
        TextView count = dialog.requireView().findViewById(R.id.tvCount);
        assertEquals("1", count.getText().toString());
        list.getChildAt(2).performClick();
        list.getChildAt(3).performClick();
        assertEquals("最多只能选择2项", ShadowToast.getTextOfLatestToast());
        assertEquals("2", count.getText().toString());
        tap(dialog, R.id.btnSure);
        assertEquals(Arrays.asList("木工", "钢筋工"), Arrays.asList(got.get(0).getJob_name(), got.get(1).getJob_name()));
    }

    /**
     * The activity is opened through its own newsIntent, built on the host; the only check is the
     * failure toast once the download gives up.
     */
    @Test
    public void pdfScanSaysSoWhenItsFileFailsToDownload() {
        // The file's host (reports.example) never resolves, so its download fails.
        Robolectric.buildActivity(PdfScanActivity.class, PdfScanActivity.Companion.newsIntent(host)).setup();
        Screens.waitUntil(() -> "加载失败".equals(ShadowToast.getTextOfLatestToast()));
    }
}
