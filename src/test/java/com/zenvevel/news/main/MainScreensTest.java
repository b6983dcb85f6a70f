/*
 * Robolectric tests that open news.main screens with the extras their callers pass and check that
 * the screens stay open and respond. open() builds an activity, waits 1500 ms by
 * System.currentTimeMillis, and fails if the activity has started finishing, so a screen that
 * closes itself on bad extras fails its test. Most tests end there or check one view. The tender
 * tests build MainActivity over three routed endpoints, switch to its tender page, and drive the
 * filter drawer. They then read the last request that Backend recorded for "pe/bid/getGuoNei" to
 * check each query parameter. setUp and tearDown match MainScreensDataTest except that
 * Screens.agreed is not called.
 */
package com.zenvevel.news.main;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jess.arms.utils.DataHelper;
import com.zenvevel.cinctplus.R;
import com.zenvevel.common.widget.RefreshRecyclerView;
import com.zenvevel.common.view.entity.LoginE;
import com.zenvevel.host.Screens;
import com.zenvevel.news.entity.OrderLectureEntity;
import com.zenvevel.news.main.entity.CompanyPeopleE;
import com.zenvevel.news.main.mvp.ui.activity.CompanyProfileActivity;
import com.zenvevel.news.main.mvp.ui.activity.MainActivity;
import com.zenvevel.news.main.mvp.ui.activity.MainDetailActivity;
import com.zenvevel.news.main.mvp.ui.activity.OperatingProjectDetailActivity;
import com.zenvevel.news.main.mvp.ui.activity.PayActivity;
import com.zenvevel.news.main.mvp.ui.activity.PlanningProjectDetailActivity;
import com.zenvevel.news.main.mvp.ui.activity.PeopleDetailsActivity;
import com.zenvevel.news.qw_biaoxun.mvp.ui.fragment.GuoNeiBiaoXunFragment;
import com.zenvevel.standin.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The news.main screens that open only with their callers' extras, opened the way those callers do. */
@RunWith(RobolectricTestRunner.class)
public class MainScreensTest {
    private final Backend backend = new Backend();
    private Application app;

    @Before
    public void setUp() throws Exception {
        // The backend starts before its URL is published through the property, and every test
        // opens its screen only after setUp.
        backend.start();
        System.setProperty("app.backend", backend.url());
        app = RuntimeEnvironment.getApplication();
        Screens.router(app);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
    }

    @After
    public void tearDown() throws Exception {
        Screens.close();
        System.clearProperty("app.backend");
        backend.shutdown();
    }

    /**
     * setClass changes the caller's intent, so callers pass an intent with only extras.
     */
    private Activity open(Class<? extends Activity> cls, Intent intent) {
        intent.setClass(app, cls);
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        long end = System.currentTimeMillis() + 1500;
        // There is no view condition to poll for: the wait ends only after 1500 ms have passed,
        // giving any early finish() time to take effect.
        Screens.waitUntil(() -> System.currentTimeMillis() > end);
        // A screen that calls finish() because an extra is missing or has the wrong type fails
        // here.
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
        // The second constructor argument, "Li Ming", is the name that the test checks in
        // TvPeopleName.
        bundle.putSerializable("CompanyPeopleE", new CompanyPeopleE("C123", "Li Ming", "7", "1",
                "Acme Build", "420000", "", "Civil", "3", "99"));
        Activity activity = open(PeopleDetailsActivity.class, new Intent().putExtras(bundle));
        assertEquals("Li Ming", ((TextView) activity.findViewById(R.id.TvPeopleName)).getText().toString());
    }

    @Test
    public void articleDetailScrollsItsContentInsideTheRefreshLayout() {
        backend.putList("JiJianTong?op=QueryCreationArticleDetail", JsonParser.parseString("[{\"article_id\":11,"
                + "\"title\":\"Bridge news\",\"account_nick_name\":\"ZhaoLei\",\"publish_time\":\"2024-01-02 10:00:00\","
                + "\"article_type\":1,\"viewer_avatar_files\":[]}]").getAsJsonArray());
        Activity activity = open(MainDetailActivity.class, new Intent().putExtra("article_id", 11).putExtra("type", 1));
        View window = activity.getWindow().getDecorView();
        // The title must appear first, so the checks below run on the loaded article.
        Screens.waitUntil(() -> Screens.shows(window, "Bridge news"));
        // The text checked here is the message SmartRefreshLayout shows when it has no content
        // view. It must not be visible.
        assertFalse(Screens.shows(window, "The content view in SmartRefreshLayout is empty"));
        ViewGroup scroll = activity.findViewById(R.id.nestedScrollView);
        // The scroll view must be a direct child of refreshLayout and laid out with a nonzero
        // height.
        assertTrue(scroll.getParent() == activity.findViewById(R.id.refreshLayout) && scroll.getHeight() > 0);
        // Writing a comment is a tap away, wired to the screen's btnClick.
        assertTrue(activity.findViewById(R.id.tvSay).performClick());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void companyProfileMenuEntryOpensItsScreen() {
        // The saved user comes from "{}" and has only default fields. It is stored before
        // CompanyProfileActivity opens.
        DataHelper.saveDeviceData(app, "user", new Gson().fromJson("{}", LoginE.class));
        backend.put("pe/companyinfo/getCompanyInfoRiskCount", "{\"judgmentCount\":3,\"courtCount\":1,\"holdCount\":0,\"loseCount\":0,\"executeeCount\":0}");
        Activity activity = open(CompanyProfileActivity.class, new Intent().putExtra("company_id", 7)
                .putExtra("company_name", "Acme Build").putExtra("company_type", "1"));
        RecyclerView menu = activity.findViewById(R.id.listView);
        // Every entry lays out, down to the last one (动产抵押).
        Screens.waitUntil(() -> entry(menu, "裁判文书") != null && entry(menu, "动产抵押") != null);
        entry(menu, "裁判文书").performClick();
        // Returns the intent started by the click. The target is compared by its class name
        // string.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.zenvevel.news.task.mvp.ui.activity.JudicialRiskActivity", started.getComponent().getClassName());
    }

    /**
     * Scans only the children that are currently attached. It returns the first row whose tvTitle
     * text equals the name exactly, or null if none does.
     */
    private static View entry(RecyclerView menu, String name) {
        for (int i = 0; i < menu.getChildCount(); i++) {
            TextView title = menu.getChildAt(i).findViewById(R.id.tvTitle);
            if (title != null && name.equals(title.getText().toString())) return menu.getChildAt(i);
        }
        return null;
    }

    @Test
    public void payConfirmWithTheDefaultMethodAsksForThePayInfo() {
        // An order whose pay info is not prepared yet: 确认 fetches it for the checked method (WeChat).
        backend.putList("JiJianTong?op=QueryPrePayInfo", JsonParser.parseString("[{\"WeChatPay\":{\"appid\":\"wx1\","
                + "\"ordernum\":\"N2\",\"partnerid\":\"p\",\"prepayid\":\"pp\",\"noncestr\":\"n\",\"timestamp\":\"1\",\"sign\":\"s\"}}]").getAsJsonArray());
        // The order's pay info is not prepared yet (OrderLectureEntity(null, null, 0)), and the
        // order number "N1" differs from the "N2" in the routed response.
        Activity activity = open(PayActivity.class, PayActivity.Companion.newInstance(app, "Report", "9.9", "9.9", 1,
                new OrderLectureEntity(null, null, 0), false, "", "N1", 0, 0));
        TextView confirm = activity.findViewById(R.id.confirmTv);
        // The button's text is checked before tapping, so the test is confirming the default
        // state.
        assertEquals("确认", confirm.getText().toString());
        confirm.performClick();
        long end = System.currentTimeMillis() + 1500;
        // Same fixed 1500 ms wait as open(), now after the tap: fetching the pay info must not
        // close the screen.
        Screens.waitUntil(() -> System.currentTimeMillis() > end);
        assertFalse(activity.isFinishing());
    }

    /**
     * Both tender tests route and read this endpoint, and the filter assertions compare its
     * recorded parameters.
     */
    private static final String TENDERS = "pe/bid/getGuoNei";

    /**
     * Each title also becomes the record's id, and table_id is its 1-based position. For example,
     * tenders("A", "B") gives table_id 1 and 2. Every record gets the same stage label.
     */
    private static JsonArray tenders(String... titles) {
        JsonArray list = new JsonArray();
        for (String title : titles) {
            JsonObject tender = new JsonObject();
            tender.addProperty("id", title);
            tender.addProperty("table_id", list.size() + 1);
            tender.addProperty("title", title);
            tender.addProperty("stageShow_label", "招标");
            list.add(tender);
        }
        return list;
    }

    /** The home's 资讯 tab on its first page, 国内标讯, once its first load has ended. */
    private GuoNeiBiaoXunFragment domesticTenders(MainActivity home) {
        // The one-element array lets the polling lambda store the fragment it finds among the main
        // fragment's children.
        home.findViewById(R.id.tab3).performClick();
        GuoNeiBiaoXunFragment[] page = new GuoNeiBiaoXunFragment[1];
        Screens.waitUntilLoaded(() -> {
            for (Fragment f : home.getMainFragment().getChildFragmentManager().getFragments()) {
                if (f instanceof GuoNeiBiaoXunFragment) page[0] = (GuoNeiBiaoXunFragment) f;
            }
            RefreshRecyclerView list = page[0].requireView().findViewById(R.id.myRecycler);
            // Both conditions are needed: the row must exist and the first refresh must have
            // ended. Otherwise a later refresh could overwrite state the test sets up.
            return Screens.row(list.getRecyclerView(), "一号标段") != null && !list.isRefreshing();
        });
        return page[0];
    }

    /** 筛选 on the tender page opens the home's filter drawer with the trades loaded. */
    private View filter(MainActivity home, GuoNeiBiaoXunFragment page) throws InterruptedException {
        // Taps within 500 ms of real time are dropped (throttleFirst).
        Thread.sleep(600);
        // btnFilter lives in the tender fragment's view, but the drawer it opens lives in the
        // home's main fragment.
        page.requireView().findViewById(R.id.btnFilter).performClick();
        View view = home.getMainFragment().requireView();
        DrawerLayout drawer = view.findViewById(R.id.drawerLayout);
        Screens.waitUntilLoaded(() -> {
            // computeScroll moves the drawer's settle animation forward on each poll. Without it,
            // isDrawerOpen could stay false under the paused clock.
            drawer.computeScroll();
            // The drawer also needs the trade rows loaded from "pe/newsFlash/trades" before
            // anything is picked in it.
            return drawer.isDrawerOpen(GravityCompat.END) && Screens.row(view.findViewById(R.id.listViewHangYe), "水利") != null;
        });
        return view;
    }

    private static void pick(View drawer, int list, String name) {
        // The row is found by its text and tapped. The test fails if the row is not currently
        // bound.
        Screens.row(drawer.findViewById(list), name).performClick();
    }

    private static String param(JsonObject asked, String name) {
        // A missing parameter reads as "", so absent and empty values compare the same.
        return asked.has(name) ? asked.get(name).getAsString() : "";
    }

    private MainActivity homeWithTenders() {
        // Three routes are set before the home is built: the label list, ten trades for the
        // filter, and two tenders for the first page.
        backend.putList("JiJianTong?op=QuerySubscriptionAccountLabel", JsonParser.parseString("[{\"label_id\":5,"
                + "\"label_name\":\"Roads\",\"label_order\":5,\"label_status\":1,\"label_type\":1,\"menu_or_label\":2}]").getAsJsonArray());
        backend.put("pe/newsFlash/trades", "[\"建筑\",\"水利\",\"交通\",\"电力\",\"市政\",\"铁路\",\"公路\",\"港口\",\"机场\",\"能源\"]");
        backend.putList(TENDERS, tenders("一号标段", "二号标段"));
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void tenderFilterAsksForThePickedListAndResetAsksForTheWholeOne() throws InterruptedException {
        MainActivity home = homeWithTenders();
        GuoNeiBiaoXunFragment page = domesticTenders(home);
        RefreshRecyclerView list = page.requireView().findViewById(R.id.myRecycler);
        // The first load shows each record once and ends its refresh.
        Thread.sleep(600);
        Screens.waitUntilLoaded(() -> true);
        assertEquals(2, list.getAdappter().getData().size());
        assertFalse(list.isRefreshing());

        View drawer = filter(home, page);
        pick(drawer, R.id.listViewJieDuan, "招标项目");
        pick(drawer, R.id.listViewHangYe, "水利");
        pick(drawer, R.id.listViewType, "工程类");
        pick(drawer, R.id.listViewState, "施工");
        pick(drawer, R.id.listViewModelType, "EPC");
        ((TextView) drawer.findViewById(R.id.tvMinPrice)).setText("100");
        ((TextView) drawer.findViewById(R.id.tvMaxPrice)).setText("500");
        // The route is swapped before 确定 is tapped, so the filtered request returns the single new
        // row.
        backend.putList(TENDERS, tenders("水利施工标段"));
        drawer.findViewById(R.id.btnSure).performClick();
        Screens.waitUntilLoaded(() -> Screens.row(list.getRecyclerView(), "水利施工标段") != null && !list.isRefreshing());
        List<JsonObject> asked = backend.asked(TENDERS);
        // The last recorded request is the filtered one. Its page is back at "1", and each picked
        // option or typed price appears as its own parameter.
        JsonObject filtered = asked.get(asked.size() - 1);
        assertEquals("1", param(filtered, "page"));
        assertEquals("招标", param(filtered, "projectStage"));
        assertEquals("水利", param(filtered, "trade"));
        assertEquals("工程类", param(filtered, "type"));
        assertEquals("施工", param(filtered, "projectState"));
        assertEquals("EPC", param(filtered, "model"));
        assertEquals("100", param(filtered, "minMoney"));
        assertEquals("500", param(filtered, "maxMoney"));
        // The adapter now holds only the one filtered record, not the two from the first page
        // added to it.
        assertEquals(1, list.getAdappter().getData().size());

        // 重置 then 确定 asks for the whole list again.
        drawer = filter(home, page);
        // The drawer is opened again before 重置, and the whole list is routed again before 确定.
        drawer.findViewById(R.id.btnRest).performClick();
        backend.putList(TENDERS, tenders("一号标段", "二号标段"));
        drawer.findViewById(R.id.btnSure).performClick();
        Screens.waitUntilLoaded(() -> Screens.row(list.getRecyclerView(), "一号标段") != null && !list.isRefreshing());
        JsonObject whole = backend.asked(TENDERS).get(backend.asked(TENDERS).size() - 1);
        // After reset, projectStage holds both stages joined by a comma, and every other filter
        // parameter is absent or empty.
        assertEquals("招标,中标", param(whole, "projectStage"));
        for (String name : new String[] {"trade", "type", "projectState", "model", "minMoney", "maxMoney"}) {
            assertEquals(name, "", param(whole, name));
        }
        // The list returns to the two routed records.
        assertEquals(2, list.getAdappter().getData().size());
    }

    @Test
    public void moreTradesInTheTenderFilterReadsCollapseOnceOpened() throws InterruptedException {
        MainActivity home = homeWithTenders();
        View drawer = filter(home, domesticTenders(home));
        RecyclerView trades = drawer.findViewById(R.id.listViewHangYe);
        View more = drawer.findViewById(R.id.btnHangYeMore);
        // Opening the drawer first means the trades are loaded before 全部 is tapped.
        more.performClick();
        // The list grows to all ten trades after 全部, and the word tells how to fold it again.
        Screens.waitUntil(() -> trades.getChildCount() == 11);
        assertEquals("收起", ((TextView) more.findViewById(R.id.tvHangYe)).getText().toString());
    }
}
