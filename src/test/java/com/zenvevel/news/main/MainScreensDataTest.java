/*
 * Robolectric tests that open the news.main screens that load data when they open, and check that
 * a record served by a local Backend reaches the visible window. setUp starts the backend and
 * points the app at it through the "app.backend" system property, then prepares Screens and nudges
 * the clock. tearDown undoes these steps in reverse order. Each test first routes a JSON body to
 * an endpoint with put or putList, then opens the screen. Activities are opened with the extras
 * their callers pass, and fragments are added to a themed AppCompatActivity host. The test then
 * polls the window's view tree until the expected text is laid out and visible. Some tests also
 * read backend.asked to check the parameters of a later page request.
 */
package com.zenvevel.news.main;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.jess.arms.utils.DataHelper;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.tencent.smtt.sdk.WebView;
import com.zenvevel.cinctplus.R;
import com.zenvevel.common.view.entity.LoginE;
import com.zenvevel.common.widget.RefreshRecyclerView;
import com.zenvevel.host.Screens;
import com.zenvevel.news.config.DataViewEnum;
import com.zenvevel.news.main.mvp.ui.activity.AchieveActivity;
import com.zenvevel.news.main.mvp.ui.activity.CommonDataActivity;
import com.zenvevel.news.main.mvp.ui.activity.CompanyPeopleActivity;
import com.zenvevel.news.main.mvp.ui.activity.CompanyProfileActivity;
import com.zenvevel.news.main.mvp.ui.activity.CompanyRewardActivity;
import com.zenvevel.news.main.mvp.ui.activity.LabelNewsActivity;
import com.zenvevel.news.main.mvp.ui.activity.MainActivity;
import com.zenvevel.news.main.mvp.ui.activity.MainDetailActivity;
import com.zenvevel.news.main.mvp.ui.activity.OperatingProjectDetailActivity;
import com.zenvevel.news.main.mvp.ui.activity.PlanningProjectDetailActivity;
import com.zenvevel.news.main.mvp.ui.activity.RealNameCertifyActivity;
import com.zenvevel.news.main.mvp.ui.activity.SinglePageWebActivity;
import com.zenvevel.news.main.mvp.ui.activity.SubscriptionResultActivity;
import com.zenvevel.news.main.mvp.ui.activity.ZZBWebViewActivityActivity;
import com.zenvevel.news.main.mvp.ui.fragment.CompetitiveFragment;
import com.zenvevel.news.main.mvp.ui.fragment.DataAnalysisFragment;
import com.zenvevel.news.main.mvp.ui.fragment.HighEndFragment;
import com.zenvevel.news.main.mvp.ui.fragment.MineFragment;
import com.zenvevel.news.main.mvp.ui.fragment.RepresentativeProjectFragment;
import com.zenvevel.news.main.mvp.ui.fragment.ResearchReportFragment;
import com.zenvevel.news.main.mvp.ui.fragment.TaskFragment;
import com.zenvevel.news.main.mvp.ui.fragment.TenderNoticeFragment;
import com.zenvevel.news.main.mvp.ui.fragment.TenderNoticeSearchFragment;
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

import java.time.Duration;
import java.util.function.Predicate;

import static org.junit.Assert.assertEquals;

/**
 * The news.main screens that load data on opening, each opened as its caller opens it over a
 * backend that holds one record: the record's text reaches the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreensDataTest {
    /**
     * JUnit builds a new test instance for each test method, so every test gets its own Backend.
     * setUp starts it and tearDown shuts it down.
     */
    private final Backend backend = new Backend();
    private Application app;

    @Before
    public void setUp() throws Exception {
        backend.start();
        // The property is set before any screen is built so that the app's requests go to this
        // backend. tearDown clears it so it does not carry over to later tests in the same JVM.
        System.setProperty("app.backend", backend.url());
        app = RuntimeEnvironment.getApplication();
        Screens.router(app);
        // Unlike MainScreensTest, this class also calls Screens.agreed before any screen opens.
        Screens.agreed(app);
        // Moves Robolectric's clock one second forward before any screen is created.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
    }

    @After
    public void tearDown() throws Exception {
        // Runs in reverse of setUp: Screens is closed first, then the property is cleared, and
        // only then is the backend stopped.
        Screens.close();
        System.clearProperty("app.backend");
        backend.shutdown();
    }

    /** One page of one record in DataListExt's shape, inside Data. */
    private static String dataPage(String record) {
        // The record is pasted in raw, so it must already be a JSON object. For example,
        // dataPage("{\"a\":1}") gives {"data":{"total":1,"pageCount":1,"list":[{"a":1}]}}. With
        // pageCount 1 there is no further page.
        return "{\"data\":{\"total\":1,\"pageCount\":1,\"list\":[" + record + "]}}";
    }

    /** One page of a company's two pages of people, holding the one person named. */
    private static String peoplePage(String name) {
        // Because total and pageCount are 2, page 1 leaves one more page to load. The same body,
        // with only the name changed, serves both pages. The name is pasted unescaped, so it must
        // not contain a quote.
        return "{\"data\":{\"total\":2,\"pageCount\":2,\"list\":[{\"login_name\":\"" + name + "\",\"company_name\":\"Acme\","
                + "\"login_type\":\"1\",\"id_Number\":\"C1\",\"photo\":\"\",\"login_major\":\"Civil\",\"zid_count\":\"3\"}]}}";
    }

    /**
     * Depth-first search that counts a view only when it is VISIBLE and laid out with a nonzero
     * height. A hidden or zero-height group cuts off its whole subtree, so text inside collapsed
     * rows is not found. The match is by substring, so "Li Ming" also matches a label such as "Li
     * Ming (Civil)".
     */
    private static boolean shows(View view, String text) {
        if (view.getVisibility() != View.VISIBLE || view.getHeight() == 0) return false;
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return true;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) if (shows(group.getChildAt(i), text)) return true;
        }
        return false;
    }

    /** Opens the screen and waits (the lists refresh behind a header animation) until the text shows. */
    private void opensShowing(Class<? extends Activity> cls, Intent intent, String text) {
        // setClass changes the passed intent and returns it, so callers can hand in an intent with
        // only extras. setup() takes the activity through create, start and resume before polling
        // begins.
        opens(Robolectric.buildActivity(cls, intent.setClass(app, cls)).setup().get(), window -> shows(window, text));
    }

    /** Adds the fragment to a themed host as the home tabs hold it, and waits until the window passes the check. */
    private void adds(Fragment fragment, Predicate<View> check) {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme has to be set on the activity before setup(), because AppCompatActivity
        // refuses to build its decor without an AppCompat theme.
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity host = controller.setup().get();
        // commitNow adds the fragment synchronously into the activity's content frame, so its view
        // exists before the first poll.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        opens(host, check);
    }

    private static void opens(Activity activity, Predicate<View> check) {
        // The check reads the whole decor view again on every poll, so views added or changed
        // after loading are seen.
        Screens.waitUntilLoaded(() -> check.test(activity.getWindow().getDecorView()));
    }

    /**
     * Passes only when every given text shows at the same time. With no texts it passes at once.
     */
    private static Predicate<View> showing(String... texts) {
        return window -> {
            for (String text : texts) if (!shows(window, text)) return false;
            return true;
        };
    }

    private static JsonArray records(String json) {
        // getAsJsonArray throws if the JSON is not an array, so a malformed fixture fails the test
        // at once rather than the screen.
        return JsonParser.parseString(json).getAsJsonArray();
    }

    private static Predicate<View> loads(String url) {
        // Compares the URL that the R.id.myWebView WebView reports. Before any load the WebView
        // has no URL, and url.equals(null) just returns false, so polling continues.
        return window -> url.equals(((WebView) window.findViewById(R.id.myWebView)).getUrl());
    }

    private static String singlePage(String url) {
        // A one-element list whose single page has the given URL and the title "About".
        return "[{\"single_content_url\":\"" + url + "\",\"single_title\":\"About\"}]";
    }

    @Test
    public void companyPagesListTheirRecords() {
        backend.put("api/companyinfo/getPerson", dataPage("{\"login_name\":\"Li Ming\",\"company_name\":\"Acme\","
                + "\"login_type\":\"1\",\"id_Number\":\"C1\",\"photo\":\"\",\"login_major\":\"Civil\",\"zid_count\":\"3\"}"));
        // CompanyPeopleActivity gets the company id 7 and name "Acme" as extras and lists the one
        // person.
        opensShowing(CompanyPeopleActivity.class, new Intent().putExtra("id", 7).putExtra("name", "Acme"), "Li Ming");

        backend.put("api/companyinfo/getPrize", dataPage("{\"projectNmae\":\"Golden Bridge Award\",\"getTime\":\"2020\",\"type\":\"Prize\"}"));
        opensShowing(CompanyRewardActivity.class, new Intent().putExtra("id", 7), "Golden Bridge Award");

        // AchieveActivity reads two endpoints: the source list and the paged achievements. Both
        // are routed before the screen opens, and the check waits for the achievement row.
        backend.put("api/companyinfo/getAchieveSource", "{\"data\":[{\"source_id\":2,\"source_name\":\"Ministry\"}]}");
        backend.put("api/companyinfo/getAchieveSecond", dataPage("{\"projectname\":\"Harbour Road\",\"companyname\":\"Acme\","
                + "\"contractprice\":\"12\",\"submittime\":\"2021\",\"project_id\":4}"));
        opensShowing(AchieveActivity.class, new Intent().putExtra("id", 7), "Harbour Road");
    }

    @Test
    public void companyPeopleLoadsTheLastPage() {
        backend.put("api/companyinfo/getPerson", peoplePage("Li Ming"));
        CompanyPeopleActivity people = Robolectric.buildActivity(CompanyPeopleActivity.class,
                new Intent(app, CompanyPeopleActivity.class).putExtra("id", 7).putExtra("name", "Acme")).setup().get();
        // Waits for page 1's row before swapping the route, so the first request still receives
        // "Li Ming".
        opens(people, window -> shows(window, "Li Ming"));
        // Loading more from page 1 of 2 asks page 2, the last one, and shows its row.
        backend.put("api/companyinfo/getPerson", peoplePage("Wang Fang"));
        ((RefreshRecyclerView) people.findViewById(R.id.myRecycler)).autoLoadMore();
        // The same activity must now show the page-2 row that was routed just before autoLoadMore.
        opens(people, window -> shows(window, "Wang Fang"));
    }

    @Test
    public void representativeTunnelsLoadTheLastPage() {
        // The company's operated tunnels come in two pages (total).
        backend.put("cpyTunnel", "{\"total\":\"2\",\"list\":[{\"projectname\":\"Qinling Tunnel\",\"contractprice\":\"90\",\"properties\":\"交通工程\"}]}");
        // With argument 1 the fragment reads "cpyTunnel". In fragmentsListTheirRecords, argument 0
        // reads "cpyAchieve".
        RepresentativeProjectFragment tunnels = RepresentativeProjectFragment.Companion.newInstance(1, "Acme");
        adds(tunnels, showing("Qinling Tunnel"));
        // Loading more from page 1 of 2 asks page 2, the last one.
        RefreshRecyclerView list = tunnels.requireView().findViewById(R.id.listView);
        // autoLoadMore is issued only once the list has settled back to RefreshState.None after
        // its first load.
        Screens.waitUntilLoaded(() -> list.getState() == RefreshState.None);
        list.autoLoadMore();
        // Waits until the backend has recorded two requests, the first load and the load-more,
        // then checks that the second asked for page "2" as a string.
        Screens.waitUntilLoaded(() -> backend.asked("cpyTunnel").size() == 2);
        assertEquals("2", backend.asked("cpyTunnel").get(1).get("page").getAsString());
    }

    @Test
    public void planningProjectWithoutAnAddressShowsItsDetails() {
        // This record has no "projectaddress", unlike the one in listsAndDetailsShowTheirRecords.
        // The check waits for "20 km", the projectscale value, showing that the details still
        // render without an address.
        backend.put("tnlInfo", "{\"projectname\":\"East Ring Expressway\",\"distance\":3.5,"
                + "\"investment\":\"100\",\"standards\":\"A\",\"status\":\"built\",\"properties\":\"new\",\"owner\":\"City\","
                + "\"projectscale\":\"20 km\",\"pic_url\":\"\",\"trends\":[]}");
        opensShowing(PlanningProjectDetailActivity.class, new Intent().putExtra("id", 12).putExtra("name", "East Ring"), "20 km");
    }

    @Test
    public void listsAndDetailsShowTheirRecords() {
        // As MainDetailActivity's label chips: LabelNewsActivity.newIntent(this, label_name, label_id), the label's first page.
        backend.putList("JiJianTong?op=QueryLabelArticle", records("[{\"article_id\":3,\"title\":\"New tunnel opens\",\"article_type\":1,\"publish_time\":\"2024-01-02 10:00:00\"}]"));
        // The label's name goes in "keyword" and its id in "id". The list waits for the article
        // title.
        opensShowing(LabelNewsActivity.class, new Intent().putExtra("keyword", "Roads").putExtra("id", 4), "New tunnel opens");

        // The account id and a saved user are stored before SubscriptionResultActivity opens. The
        // user is parsed from "{}", so all of its fields keep Gson's defaults.
        DataHelper.setIntergerSF(app, "accountId", 7);
        DataHelper.saveDeviceData(app, "user", new Gson().fromJson("{}", LoginE.class));
        backend.putList("pe/subscribe/subData", records("[{\"id\":\"9\",\"title\":\"Ring road tender\",\"trade\":\"Roads\",\"pubTime\":\"2024-01-02\",\"area\":\"Hubei\",\"cateId\":1}]"));
        opensShowing(SubscriptionResultActivity.class, new Intent().putExtra("followId", 5), "Ring road tender");

        // The same endpoint as planningProjectWithoutAnAddressShowsItsDetails, now with
        // "projectaddress". Here the check waits for the project name instead of the scale.
        backend.put("tnlInfo", "{\"projectname\":\"East Ring Expressway\",\"distance\":3.5,\"projectaddress\":\"Wuhan\","
                + "\"investment\":\"100\",\"standards\":\"A\",\"status\":\"built\",\"properties\":\"new\",\"owner\":\"City\","
                + "\"projectscale\":\"20 km\",\"pic_url\":\"\",\"trends\":[]}");
        opensShowing(PlanningProjectDetailActivity.class, new Intent().putExtra("id", 12).putExtra("name", "East Ring"), "East Ring Expressway");
    }

    @Test
    public void singlePagesLoadTheirAddress() {
        // A single route serves all four screens below. The activity and each of the three
        // fragments must end up loading the same address.
        backend.putList("JiJianTong?op=QueryLonelyPageSingle", records(singlePage("http://localhost/about.html")));
        opens(Robolectric.buildActivity(SinglePageWebActivity.class, new Intent(app, SinglePageWebActivity.class)
                .putExtra("title", "About").putExtra("type", 1)).setup().get(), loads("http://localhost/about.html"));
        adds(HighEndFragment.Companion.newInstance(), loads("http://localhost/about.html"));
        adds(CompetitiveFragment.Companion.newInstance(), loads("http://localhost/about.html"));
        adds(DataAnalysisFragment.Companion.newInstance(), loads("http://localhost/about.html"));
    }

    @Test
    public void detailPagesShowTheirRecord() {
        // As EnterpriseFragment: CompanyProfileActivity.newIntent(aty, id, company_name, company_type).
        backend.put("pe/companyinfo/getCompanyInfo", "{\"company_id\":7,\"company_name\":\"Acme Build\",\"legal\":\"Wang Wu\"}");
        // needFocus is passed as true, as the enterprise list does. The check waits for the legal
        // representative's name.
        opensShowing(CompanyProfileActivity.class, new Intent().putExtra("company_id", 7).putExtra("company_name", "Acme Build")
                .putExtra("company_type", "1").putExtra("needFocus", true), "Wang Wu");

        // As InfrastructureDataFragment: OperatingProjectDetailActivity.newIntent(aty, id, lat, lng).
        backend.put("pe/infrastructure/getTunnelInfo", "{\"name\":\"Yangtze Tunnel\",\"distance\":2.0,\"address\":\"Wuhan\"}");
        opensShowing(OperatingProjectDetailActivity.class, new Intent().putExtra("project_id", 5)
                .putExtra("locLatitude", "30.5").putExtra("locLongitude", "114.3"), "Yangtze Tunnel");

        // As MyCommentListActivity: article_id and type 1 (image-text).
        backend.putList("JiJianTong?op=QueryCreationArticleDetail", records("[{\"article_id\":11,\"title\":\"Bridge news\",\"account_nick_name\":\"ZhaoLei\",\"publish_time\":\"2024-01-02 10:00:00\","
                + "\"article_type\":1,\"viewer_avatar_files\":[]}]"));
        opensShowing(MainDetailActivity.class, new Intent().putExtra("article_id", 11).putExtra("type", 1), "ZhaoLei");

        // As ZidProjectActivity: ZZBWebViewActivityActivity.newIntent(this, title, path, id, 2, true, false, "").
        backend.put("api/dataServe/projectDetailsNew", "{\"data\":{\"title\":\"Metro Phase 2\",\"pubtime\":\"2024-01-02\",\"info\":\"<p>Bids</p>\"}}");
        // newIntent takes the title, the page path, the id "8", type 2, two flags and an empty
        // string. The check waits for the title that comes back from projectDetailsNew.
        opensShowing(ZZBWebViewActivityActivity.class, ZZBWebViewActivityActivity.Companion.newIntent(app, "Metro",
                "http://localhost/zid/8", "8", 2, true, false, ""), "Metro Phase 2");

        // The home screen offers a newer version that the backend lists, with its notes.
        backend.putList("BackstageManagement?op=QueryFrontVersion", records("[{\"front_version\":\"99.0.0\","
                + "\"update_time\":\"2000-01-01 00:00:00\",\"content\":\"Faster maps\",\"must_update\":0}]"));
        // MainActivity opens with an empty intent. The check passes only once the routed version's
        // notes "Faster maps" are visible.
        opensShowing(MainActivity.class, new Intent(), "Faster maps");

        // A checked identity shows the name it was checked under.
        backend.putList("JiJianTong?op=QueryStaffCaList", records("[{\"ca_name\":\"Li Ming\",\"ca_id_no\":\"4201\",\"ca_front_file_url\":\"\"}]"));
        // The identity list holds one entry, and the screen must show its ca_name.
        opensShowing(RealNameCertifyActivity.class, new Intent(), "Li Ming");
    }

    @Test
    public void fragmentsListTheirRecords() {
        // The tools tab: mini programs across the top, recommended apps below.
        backend.putList("JiJianTong?op=QueryAppApplet", records("[{\"applet_id\":1,\"applet_name\":\"Meter Reader\",\"applet_icon_file\":\"\",\"applet_type\":2}]"));
        backend.putList("JiJianTong?op=QueryAppApplication", records("[{\"application_id\":2,\"application_name\":\"Bid Helper\",\"application_icon_file\":\"\",\"application_desc\":\"Tenders\"}]"));
        // Both rows have to show at once, since the tab reads two endpoints.
        adds(TaskFragment.Companion.newInstance(), showing("Meter Reader", "Bid Helper"));

        // This route is set with put and a JsonArray, not with putList as most lists here are.
        backend.put("cpyAchieve", records("[{\"id\":3,\"name\":\"Hanjiang Tunnel\",\"length\":\"800\",\"address\":\"Wuhan\",\"distance\":1.5,\"pic_url\":\"\"}]"));
        adds(RepresentativeProjectFragment.Companion.newInstance(0, "Acme"), showing("Hanjiang Tunnel"));

        // As DataMainFragment's first tab, for a signed-in user.
        DataHelper.setStringSF(app, "UserId", "7");
        backend.putList("pe/newsFlash/getZid", records("[{\"id\":\"8\",\"docId\":\"d8\",\"title\":\"Metro line tender\",\"pubTime\":\"2024-01-02\"}]"));
        adds(TenderNoticeFragment.Companion.newInstance(1), showing("Metro line tender"));

        // The winning-bid list page (CommonDataActivity.newIntent(aty, WINNING)): hot words over the list.
        backend.putList("JiJianTong?op=QueryRelatedHotWord", records("[{\"article_hot_word\":\"metro bids\"}]"));
        backend.putList("pe/newsFlash/getBid", records("[{\"id\":\"9\",\"docId\":\"d9\",\"title\":\"Airport works won\",\"pubTime\":\"2024-01-03\"}]"));
        opens(Robolectric.buildActivity(CommonDataActivity.class, new Intent(app, CommonDataActivity.class)
                .putExtra("viewType", DataViewEnum.WINNING)).setup().get(), showing("metro bids", "Airport works won"));
        // The search fragment with argument 2 reads the same getBid route set for
        // CommonDataActivity above.
        adds(TenderNoticeSearchFragment.Companion.newInstance(2), showing("Airport works won"));

        // The reports tab as MainModule provides it: the reports of its first periodical category.
        backend.putList("JiJianTong?op=QueryCreationLectureDefine", records("[{\"lecture_define_id\":1,\"menu_type\":12,"
                + "\"lecture_define_name\":\"Periodicals\",\"children\":[{\"lecture_define_id\":2,\"lecture_define_name\":\"Monthly\"}]}]"));
        // The reports fragment first reads the category tree, with a periodical category that has
        // one child, then the reports list. Only the report title is checked.
        backend.putList("JiJianTong?op=QueryDefineLecture", records("[{\"title\":\"Tunnel Market Report\",\"account_nick_name\":\"Analyst\","
                + "\"title_page_pic_file\":\"\",\"favorite_count\":2,\"prise_count\":1,\"dislike_count\":0}]"));
        adds(ResearchReportFragment.Companion.newInstance(true), showing("Tunnel Market Report"));

        // The profile tab of a signed-in member shows the points of its grade record.
        DataHelper.setIntergerSF(app, "accountId", 7);
        // The saved user holds account_type 2, and the account id 7 matches grade_account_id_un in
        // the grade record.
        DataHelper.saveDeviceData(app, "user", new Gson().fromJson("{\"account_nick_name\":\"Zhang\","
                + "\"account_self_authentication\":\"\",\"account_pic_url\":\"\",\"account_type\":2}", LoginE.class));
        backend.putList("JiJianTong?op=QueryVipGradeList", records("[{\"grade_account_id_un\":7,\"grade_score\":4321,\"account_pic\":\"\"}]"));
        // grade_score 4321 is expected to appear with a grouping separator, as "4,321".
        adds(MineFragment.Companion.newInstance(), showing("4,321"));
    }

    @Test
    public void bidSearchRestoredAsOnARotationListsItsKindAgain() {
        backend.putList("pe/newsFlash/getBid", records("[{\"id\":\"9\",\"docId\":\"d9\",\"title\":\"Airport works won\",\"pubTime\":\"2024-01-03\"}]"));
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        // The host is built inline, not through adds(), so the test keeps the controller that
        // recreate() needs.
        controller.setup().get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, TenderNoticeSearchFragment.Companion.newInstance(2)).commitNow();
        opens(controller.get(), showing("Airport works won"));
        // recreate() destroys the activity and builds a new one from its saved state. The fragment
        // is restored by the FragmentManager rather than added again, and controller.get() now
        // returns the new activity.
        controller.recreate();
        // The restored fragment must list the getBid record again in the new window.
        opens(controller.get(), showing("Airport works won"));
    }
}
