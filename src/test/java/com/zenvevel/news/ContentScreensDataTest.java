/*
 * Each run of this parameterized Robolectric test seeds a local Backend with one endpoint's
 * answer, opens one screen, and waits until some view in that screen's window shows the expected
 * text. A row holds a label, a Consumer that registers the answer, a Function that builds the
 * screen and returns its decor view, and the text to find. setUp starts the backend, publishes its
 * URL in the app.backend system property, and calls Screens.router and Screens.agreed on the
 * application; tearDown undoes this in reverse order. Each Consumer and Function runs only inside
 * the test method, so all of this setup is in place before the answer is registered and the screen
 * is created. The answer must be registered before the screen opens, because these screens load
 * their data as soon as they open.
 */
package com.zenvevel.news;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonParser;
import com.zenvevel.cinctplus.R;
import com.zenvevel.host.Screens;
import com.zenvevel.news.author.mvp.ui.activity.AttentionAndFansActivity;
import com.zenvevel.news.author.mvp.ui.activity.AuthorInformationActivity;
import com.zenvevel.news.entity.QueryLectureDefineChildE;
import com.zenvevel.news.entity.QueryLectureDefineE;
import com.zenvevel.news.proinfo.mvp.ui.activity.CountrySelectActivity;
import com.zenvevel.news.proinfo.mvp.ui.activity.ProposedDetailActivity;
import com.zenvevel.news.proinfo.mvp.ui.activity.SearchProjectActivity;
import com.zenvevel.news.proinfo.mvp.ui.activity.UziDetailActivity;
import com.zenvevel.news.proinfo.mvp.ui.activity.ZidDetailGuojiActivity;
import com.zenvevel.news.proinfo.mvp.ui.fragment.ProInfoFragment;
import com.zenvevel.news.proinfo.mvp.ui.fragment.ProInfoGuoJiFragment;
import com.zenvevel.news.proinfo.mvp.ui.fragment.ProInfoGuoNeiFragment;
import com.zenvevel.news.proinfo.mvp.ui.fragment.ProposedFragment;
import com.zenvevel.news.proinfo.mvp.ui.fragment.UziFragment;
import com.zenvevel.news.proinfo.mvp.ui.fragment.ZidFragment;
import com.zenvevel.news.qiday.mvp.ui.activity.AllReplyActivity;
import com.zenvevel.news.qw_search.mvp.ui.fragment.PersonListFragment;
import com.zenvevel.news.report.mvp.ui.activity.EachReportActivity;
import com.zenvevel.news.report.mvp.ui.activity.IndustryTopicActivity;
import com.zenvevel.news.report.mvp.ui.activity.MyOrderedActivity;
import com.zenvevel.news.report.mvp.ui.activity.OrderReportActivity;
import com.zenvevel.news.report.mvp.ui.activity.PopularActivity;
import com.zenvevel.news.report.mvp.ui.activity.ResearchReportDetailActivity;
import com.zenvevel.news.report.mvp.ui.fragment.EachIndustryFragment;
import com.zenvevel.news.search.mvp.ui.activity.SearchActivity;
import com.zenvevel.news.search.mvp.ui.activity.SearchEndActivity;
import com.zenvevel.news.search.mvp.ui.fragment.SearchHomeFragment;
import com.zenvevel.news.sourceshare.mvp.ui.activity.SourceShareDetailActivity;
import com.zenvevel.news.sourceshare.mvp.ui.activity.SourceShareListActivity;
import com.zenvevel.news.sourceshare.mvp.ui.activity.SourceSharePayActivity;
import com.zenvevel.news.sourceshare.mvp.ui.fragment.SourceShareHomeFragment;
import com.zenvevel.news.sourceshare.mvp.ui.fragment.SourceShareOrderedFragment;
import com.zenvevel.news.sourceshare.mvp.ui.fragment.SourceShareSearchFragment;
import com.zenvevel.news.videonews.mvp.ui.activity.MadeOrderActivity;
import com.zenvevel.news.videonews.mvp.ui.activity.OrderSucceedActivity;
import com.zenvevel.news.videonews.mvp.ui.activity.VNeswDetailSingleActivity;
import com.zenvevel.news.videonews.mvp.ui.activity.VNewsDetailActivity;
import com.zenvevel.news.search.mvp.ui.fragment.SearchInformationFragment;
import com.zenvevel.news.search.mvp.ui.fragment.SearchUserFragment;
import com.zenvevel.news.search.mvp.ui.fragment.SearchVideoFragment;
import com.zenvevel.standin.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Function;

/**
 * Project, search and content screens that load data on opening, each opened as its caller opens it
 * with one record in the backend: the record's text reaches the screen.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class ContentScreensDataTest {
    /**
     * Shared by six rows that all expect "Coal report": EachReportActivity, EachIndustryFragment,
     * IndustryTopicActivity, OrderReportActivity, MyOrderedActivity and OrderSucceedActivity. It
     * goes through list(), so the backend wraps this array instead of serving it bare.
     */
    private static final String REPORTS = "[{\"article_id\":2,\"title\":\"Coal report\",\"account_nick_name\":\"Li\",\"content\":\"\",\"latest_price\":\"30.00\","
            + "\"lecture_price\":\"30.00\",\"title_page_pic_file\":\"\",\"lecture_define_name\":\"Energy\",\"publish_date_mark\":202305}]";

    /**
     * A complete page object with its paging fields and its list already in place, so the rows
     * that use it pass it through data() unchanged. Both the ProposedFragment key-project row and
     * the SearchEndActivity business-scope row expect its single title, "Ring road".
     */
    private static final String KEY_PROJECTS = "{\"total\":1,\"pageCount\":1,\"page\":1,\"pageSize\":20,"
            + "\"list\":[{\"docId\":\"d1\",\"title\":\"Ring road\"}]}";

    /**
     * Served through list() for pe/bid/getGuoNei by the ZidFragment, ProInfoFragment and
     * ProInfoGuoNeiFragment rows, each of which looks for "Harbour".
     */
    private static final String TENDER_PLANS = "[{\"docId\":\"d1\",\"id\":\"1\",\"title\":\"Harbour\"}]";

    /**
     * Registers the row's answer on the backend. It is applied once per run, in
     * showsTheLoadedRecord, before the screen is built.
     */
    private final Consumer<Backend> records;
    /**
     * Builds the screen for the row and returns the view tree that gets searched, which is always
     * a window's decor view.
     */
    private final Function<Application, View> screen;
    /**
     * Text matched against the screen's views. A match needs only to contain it, ignoring case, as
     * findViewsWithText compares.
     */
    private final String expected;
    /**
     * JUnit makes a new test instance for every run, so each row gets its own Backend, which setUp
     * starts and tearDown shuts down.
     */
    private final Backend backend = new Backend();
    /**
     * Set in setUp. It is the context handed to each screen Function, so intents are built against
     * Robolectric's application.
     */
    private Application app;

    /**
     * The runner passes each row's four entries in order. The first entry, name, fills the {0} in
     * the Parameters name pattern, so every run is labelled by its row.
     */
    public ContentScreensDataTest(String name, Consumer<Backend> records, Function<Application, View> screen, String expected) {
        this.records = records;
        this.screen = screen;
        this.expected = expected;
    }

    /**
     * The name pattern "{0}" labels each run with the row's first entry, for example
     * "ProposedFragment (approvals, dates)".
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static List<Object[]> screens() {
        // Each row's lambdas stay unevaluated until the test runs, so calls such as caller() and
        // the Intent builders run after setUp, inside a live Robolectric environment. Most rows
        // expect text taken straight from their record. The exceptions are the dates row, which
        // looks for 至 on the date filter as its comment says, and MadeOrderActivity, which is
        // seeded with price "99" but must show "￥99".
        return Arrays.<Object[]>asList(
                row("SearchUserFragment", list("JiJianTong?op=QueryAccountWithSubscribed", "[{\"account_id\":3,\"account_name\":\"Zhang\","
                                + "\"account_nick_name\":\"Zhang\",\"account_pic\":\"\",\"account_pic_file\":\"\",\"account_self_authentication\":\"Bridge engineer\","
                                + "\"account_job\":\"\",\"account_self_desc\":\"\",\"account_location\":\"\",\"account_location_lng\":\"\",\"account_location_lat\":\"\","
                                + "\"account_publish_count\":2}]"),
                        app -> fragment(SearchUserFragment.Companion.newInstance(true)), "Bridge engineer"),
                row("SearchVideoFragment", list("JiJianTong?op=QueryLabelArticle", "[{\"article_id\":1,\"title\":\"Tunnel video\","
                                + "\"publish_time\":\"2020-04-01 10:00:00\",\"title_page_pic_files\":[\"c.png\"]}]"),
                        app -> fragment(SearchVideoFragment.Companion.newInstance()), "Tunnel video"),
                row("SearchInformationFragment", list("JiJianTong?op=QueryLabelArticle", "[{\"article_id\":1,\"article_type\":1,"
                                + "\"title\":\"Bridge news\",\"publish_time\":\"2020-04-01 10:00:00\",\"source\":\"Daily\"}]"),
                        app -> fragment(SearchInformationFragment.Companion.newInstance(true)), "Bridge news"),
                row("SearchHomeFragment", list("JiJianTong?op=QueryRelatedHotWord", "[{\"article_hot_word\":\"Tunnel\"}]"),
                        app -> fragment(SearchHomeFragment.Companion.newInstance()), "Tunnel"),
                row("UziFragment", list("pe/newsFlash/getPurchase", "[{\"docId\":\"d1\",\"title\":\"Water plant\",\"pubTime\":\"2020-04-01\"}]"),
                        app -> fragment(UziFragment.Companion.newInstance()), "Water plant"),
                row("ProposedFragment (key projects)", data("pe/keyProject/list", KEY_PROJECTS),
                        app -> fragment(ProposedFragment.Companion.newInstance(true, null, null)), "Ring road"),
                row("ProposedFragment (approvals)", list("pe/newsFlash/getProposed", "[{\"docId\":\"d1\",\"title\":\"Metro line\"}]"),
                        app -> fragment(ProposedFragment.Companion.newInstance(false, null, null)), "Metro line"),
                // The approvals start from the last year's dates, shown on their date filter.
                row("ProposedFragment (approvals, dates)", list("pe/newsFlash/getProposed", "[{\"docId\":\"d1\",\"title\":\"Metro line\"}]"),
                        app -> fragment(ProposedFragment.Companion.newInstance(false, null, null)), "至"),
                row("ZidFragment (tender plans)", list("pe/bid/getGuoNei", TENDER_PLANS),
                        app -> fragment(ZidFragment.Companion.newInstance(1, null, null, false)), "Harbour"),
                row("CountrySelectActivity", data("pe/InterBidController/getInterRegion", "[{\"country_cn\":\"Kenya\"}]"),
                        app -> activity(new Intent(app, CountrySelectActivity.class)), "Kenya"),
                row("SearchProjectActivity", data("pe/homepage/getKeySearch", "[{\"keyWord\":\"Viaduct\"}]"),
                        app -> activity(new Intent(app, SearchProjectActivity.class).putExtra("cate_id", "1")), "Viaduct"),
                row("ProposedDetailActivity", data("pe/newsFlash/getProposedDetail", "{\"docId\":\"d1\",\"title\":\"Metro line\",\"owner\":\"City works\"}"),
                        app -> activity(ProposedDetailActivity.Companion.newIntent(caller(), "d1", true, null)), "City works"),
                row("UziDetailActivity", data("pe/newsFlash/getPurchaseDetail", "{\"docId\":\"d1\",\"title\":\"Water plant\",\"agencyPerson\":\"Wang\"}"),
                        app -> activity(UziDetailActivity.Companion.newIntent(caller(), "d1", true, null)), "Wang"),
                row("ZidDetailGuojiActivity", data("pe/InterBidController/getWinBidInfo", "{\"id\":\"7\",\"title\":\"Port\",\"first_bid_company\":\"Harbour Co\"}"),
                        app -> activity(new Intent(app, ZidDetailGuojiActivity.class).putExtra("id", "7").putExtra("type", 1)), "Harbour Co"),
                row("AllReplyActivity", list("JiJianTong?op=QueryArticleCreationComment", "[{\"comment_id\":1,\"comment_content\":\"good\","
                                + "\"comment_respond_account_name\":\"Li\",\"comment_respond_account_pic_url\":\"\",\"comment_respond_time\":\"2020-04-01 10:00:00\","
                                + "\"RespondInfo\":[{\"comment_id\":2,\"comment_content\":\"Agreed\",\"comment_respond_account_name\":\"Wu\","
                                + "\"comment_respond_to_account_name\":\"Li\",\"comment_respond_account_pic_url\":\"\",\"comment_respond_time\":\"2020-04-01 11:00:00\"}]}]"),
                        app -> activity(AllReplyActivity.Companion.newsIntent(app, 5, 1)), "Agreed"),
                row("PersonListFragment", list("pe/home/personalAnalysis", "[{\"name\":\"Zhao\",\"companyname\":\"Bridge Co\",\"bidCount\":2}]"),
                        app -> fragment(PersonListFragment.Companion.newInstance(true)), "Bridge Co"),
                row("AuthorInformationActivity", list("JiJianTong?op=QueryCreatorAppHome", "[{\"account_id\":9,\"account_nick_name\":\"Writer\","
                                + "\"account_name\":\"\",\"account_job\":\"\",\"account_location\":\"Wuhan\",\"account_location_lat\":\"\",\"account_location_lng\":\"\","
                                + "\"account_pic\":\"\",\"account_pic_file\":\"\",\"account_self_authentication\":\"\",\"account_background_pic_file\":\"\","
                                + "\"account_self_desc\":\"Bridges\",\"qr_code\":\"\",\"qr_code_file\":\"\"}]"),
                        app -> activity(AuthorInformationActivity.Companion.newIntent(app, 9)), "Wuhan"),
                row("PopularActivity", list("JiJianTong?op=QueryDefineLecture", "[{\"article_id\":2,\"title\":\"Steel report\",\"account_nick_name\":\"Li\","
                                + "\"latest_price\":\"30.00\",\"lecture_price\":\"30.00\",\"title_page_pic_file\":\"\"}]"),
                        app -> activity(new Intent(app, PopularActivity.class)), "Steel report"),
                row("ResearchReportDetailActivity", list("JiJianTong?op=QueryLectureDetail", "[{\"article_id\":3,\"title\":\"Steel outlook\","
                                + "\"account_nick_name\":\"Li\",\"account_job\":\"Analyst\"}]"),
                        app -> activity(ResearchReportDetailActivity.Companion.newsIntent(caller(), 3, false)), "Analyst"),
                row("SourceShareListActivity", list("JiJianTong?op=QueryVipContributePriceList", "[{\"contribute_id\":4,\"contribute_title\":\"Tunnel drawings\"}]"),
                        app -> activity(new Intent(app, SourceShareListActivity.class)), "Tunnel drawings"),
                row("SourceShareDetailActivity", list("JiJianTong?op=QueryVipContributePriceList", "[{\"contribute_id\":4,\"contribute_title\":\"Tunnel drawings\","
                                + "\"account_nick_name\":\"Li\"}]"),
                        app -> activity(new Intent(app, SourceShareDetailActivity.class).putExtra("id", 4)), "Tunnel drawings"),
                row("SourceSharePayActivity", list("JiJianTong?op=QueryVipContributePriceList", "[{\"contribute_id\":4,\"contribute_title\":\"Tunnel drawings\","
                                + "\"discount_price\":\"12.00\"}]"),
                        app -> activity(new Intent(app, SourceSharePayActivity.class).putExtra("id", 4)), "Tunnel drawings"),
                row("MadeOrderActivity", list("JiJianTong?op=QueryOrderDesignOnlinePrice", "[{\"order_design_online_price\":\"99\"}]"),
                        app -> activity(MadeOrderActivity.Companion.newIntent(app, 5, "Bridge")), "￥99"),
                row("VNeswDetailSingleActivity", list("JiJianTong?op=QueryCreationArticleDetail", "[{\"article_id\":5,\"title\":\"Deep foundation\","
                                + "\"account_nick_name\":\"Li\",\"avatar_file\":\"\",\"external_link\":\"\",\"content_url\":\"about:blank\",\"video\":\"\","
                                + "\"title_page_pic_files\":[\"c.png\"],\"video_files\":[]}]"),
                        app -> activity(new Intent(app, VNeswDetailSingleActivity.class).putExtra("article_id", 5)), "Deep foundation"),
                row("VNewsDetailActivity", list("JiJianTong?op=QuerySingleVideo", "[{\"article_id\":5,\"title\":\"Cable stays\",\"account_nick_name\":\"Li\","
                                + "\"video\":\"\",\"external_link\":\"v.mp4\",\"title_page_pic_files\":[\"c.png\"]}]"),
                        app -> activity(new Intent(app, VNewsDetailActivity.class).putExtra("article_id", 5).putExtra("rule", 2)), "Cable stays"),
                row("EachReportActivity", list("JiJianTong?op=QueryDefineLecture", REPORTS),
                        app -> activity(new Intent(app, EachReportActivity.class).putExtra("lectureDefineIdUnion", 7).putExtra("type", "season")), "Coal report"),
                row("EachIndustryFragment", list("JiJianTong?op=QueryDefineLecture", REPORTS),
                        app -> fragment(EachIndustryFragment.Companion.newInstance(8)), "Coal report"),
                row("IndustryTopicActivity", list("JiJianTong?op=QueryDefineLecture", REPORTS),
                        app -> activity(new Intent(app, IndustryTopicActivity.class).putExtra("queryLectureDefineE", new QueryLectureDefineE(7, 0, "Energy", 1, 1,
                                List.of(new QueryLectureDefineChildE(8, 7, "Coal", 1, 1, false)), false))), "Coal report"),
                row("OrderReportActivity", list("JiJianTong?op=QueryPurchasedLecture", REPORTS),
                        app -> fragment(new OrderReportActivity()), "Coal report"),
                row("SourceShareHomeFragment", list("JiJianTong?op=QueryVipContributePriceList", "[{\"contribute_id\":4,\"contribute_title\":\"Tunnel drawings\"}]"),
                        app -> fragment(SourceShareHomeFragment.Companion.newInstance()), "Tunnel drawings"),
                row("SourceShareOrderedFragment", list("JiJianTong?op=QueryVipPurchasedContribute", "[{\"contribute_id\":4,\"contribute_title\":\"Tunnel drawings\"}]"),
                        app -> fragment(SourceShareOrderedFragment.Companion.newInstance()), "Tunnel drawings"),
                row("SourceShareSearchFragment", list("JiJianTong?op=QueryVipContributePriceList", "[{\"contribute_id\":4,\"contribute_title\":\"Tunnel drawings\"}]"),
                        app -> fragment(SourceShareSearchFragment.Companion.newInstance(true)), "Tunnel drawings"),
                row("AttentionAndFansActivity", list("JiJianTong?op=QueryStaffFan", "[{\"account_id\":3,\"account_nick_name\":\"Fanclub\",\"account_pic_file\":\"\","
                                + "\"account_self_authentication\":\"\"}]"),
                        app -> activity(new Intent(app, AttentionAndFansActivity.class).putExtra("accountIdUnion", 9).putExtra("typeFans", 1)), "Fanclub"),
                row("MyOrderedActivity", list("JiJianTong?op=QueryPurchasedLecture", REPORTS),
                        app -> activity(new Intent(app, MyOrderedActivity.class)), "Coal report"),
                row("OrderSucceedActivity", list("JiJianTong?op=QuerySimilarLecture", REPORTS),
                        app -> activity(new Intent(app, OrderSucceedActivity.class).putExtra("lectureDefineIdUnion", 7)), "Coal report"),
                row("SearchActivity", list("JiJianTong?op=QueryCreationArticleView", "[{\"article_id\":1,\"title\":\"Read bridge\",\"article_type\":1,"
                                + "\"article_view_id\":1,\"view_time\":\"2020-04-01 10:00:00\"}]"),
                        app -> activity(new Intent(app, SearchActivity.class)), "Read bridge"),
                row("SearchEndActivity (business)", data("pe/keyProject/list", KEY_PROJECTS),
                        app -> activity(SearchEndActivity.Companion.newsIntent(caller(), "Ring", 0, SearchEndActivity.SEARCH_SCOPE_BUSINESS)), "Ring road"),
                row("ProInfoFragment", list("pe/bid/getGuoNei", TENDER_PLANS),
                        app -> fragment(ProInfoFragment.Companion.newInstance()), "Harbour"),
                row("ProInfoGuoNeiFragment", list("pe/bid/getGuoNei", TENDER_PLANS),
                        app -> fragment(ProInfoGuoNeiFragment.Companion.newInstance()), "Harbour"),
                row("ProInfoGuoJiFragment", list("pe/InterBidController/getBidList", "[{\"table_id\":1,\"title\":\"Bridge abroad\",\"pubtime\":\"2020-04-01\"}]"),
                        app -> fragment(ProInfoGuoJiFragment.Companion.newInstance()), "Bridge abroad")
        );
    }

    /**
     * Packs the arguments in the constructor's order. The runner hands them back positionally, so
     * swapping two entries here breaks every row.
     */
    private static Object[] row(String name, Consumer<Backend> records, Function<Application, View> screen, String expected) {
        return new Object[]{name, records, screen, expected};
    }

    /** The endpoint answers a page of these records, in the app's list wrappers. */
    private static Consumer<Backend> list(String path, String json) {
        // Parsing happens only when the Consumer runs. Malformed JSON throws JsonSyntaxException,
        // and a JSON object instead of an array throws IllegalStateException from getAsJsonArray,
        // either of which fails that row. putList is given the parsed array, and per this method's
        // comment the backend wraps it.
        return backend -> backend.putList(path, JsonParser.parseString(json).getAsJsonArray());
    }

    /** The endpoint answers this data as it is. */
    private static Consumer<Backend> data(String path, String json) {
        // Stores the string without parsing, so it may be an object (the detail screens) or an
        // array (CountrySelectActivity, SearchProjectActivity). It must already have the exact
        // shape the screen reads.
        return backend -> backend.put(path, json);
    }

    /** The screen that starts another, for the screens' own intent builders. */
    private static Activity caller() {
        // Every call builds and sets up a fresh plain Activity. Intent builders that take an
        // Activity receive it as their context, and it is never finished.
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Launches the Activity class named by the intent's component with that same intent, so the
     * screen reads its own extras.
     */
    private static View activity(Intent intent) {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) classOf(intent);
        // setup() drives the activity through create, start, resume and visible. The decor view is
        // returned so the text search covers the whole window, including any toolbar.
        return Robolectric.buildActivity(cls, intent).setup().get().getWindow().getDecorView();
    }

    /**
     * Relies on the intent naming an explicit component. An intent with no component makes
     * getComponent() null, and the following call then throws.
     */
    private static Class<?> classOf(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            // Turns the checked ClassNotFoundException into an AssertionError, so the screen
            // lambdas need no throws clause and a bad class name fails the run.
            throw new AssertionError(e);
        }
    }

    /** The fragment added to a screen, as its hosting screens add it. */
    private static View fragment(Fragment fragment) {
        // The controller is built but not yet set up, leaving the activity uncreated so its theme
        // can still be changed.
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme must be set before setup(), because an activity reads its theme while it is
        // created. Setting it afterwards would not restyle a window that already exists.
        host.get().setTheme(R.style.AppTheme);
        host.setup();
        // commitNow runs the transaction at once. The fragment's view is therefore attached under
        // the window's content frame before this method returns, and the search that follows can
        // reach it.
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Like activity(), returns the host's decor view, so the search also covers the host
        // window around the fragment.
        return host.get().getWindow().getDecorView();
    }

    @Before
    public void setUp() throws Exception {
        // The backend must be listening before url() is read on the next line.
        backend.start();
        // Set here, before the test method opens any screen, and cleared in tearDown so it does
        // not carry over to later tests in the same JVM.
        System.setProperty("app.backend", backend.url());
        // Robolectric's application for this run. The Screens calls below and every screen
        // Function use it.
        app = RuntimeEnvironment.getApplication();
        Screens.router(app);
        Screens.agreed(app);
        // Moves Robolectric's shadow clock one second forward before the screen opens, so
        // SystemClock readings during the run start one second past the clock's starting value.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
    }

    @After
    public void tearDown() throws Exception {
        // Teardown runs in the reverse order of setUp: Screens is closed first, then the property
        // is cleared, and the backend is shut down last.
        Screens.close();
        System.clearProperty("app.backend");
        backend.shutdown();
    }

    @Test
    public void showsTheLoadedRecord() {
        // Registering the answer must come before screen.apply. A screen that requests its data
        // while it is being created would otherwise reach the backend before the answer exists.
        records.accept(backend);
        View root = screen.apply(app);
        // The condition handed to Screens.waitUntilLoaded is true once any view under root shows
        // the expected text.
        Screens.waitUntilLoaded(() -> {
            // A fresh list on each evaluation, so a match left over from an earlier check cannot
            // satisfy a later one.
            ArrayList<View> found = new ArrayList<>();
            // With FIND_VIEWS_WITH_TEXT, a view matches when its text contains expected, ignoring
            // case. For example, "Tunnel" also matches a view showing "tunnel works", and
            // "Harbour" also matches "Harbour Co".
            root.findViewsWithText(found, expected, View.FIND_VIEWS_WITH_TEXT);
            return !found.isEmpty();
        });
    }
}
