package com.zenvevel.news.task;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonParser;
import com.jess.arms.utils.DataHelper;
import com.zenvevel.cinctplus.R;
import com.zenvevel.host.Screens;
import com.zenvevel.news.config.EnumAchieveSource;
import com.zenvevel.news.task.entity.SelectData;
import com.zenvevel.news.task.mvp.ui.activity.IndustrySelectActivity;
import com.zenvevel.news.task.mvp.ui.activity.JJSJAllReplayActivity;
import com.zenvevel.news.task.mvp.ui.activity.JudRisk1DetailActivity;
import com.zenvevel.news.task.mvp.ui.activity.JudRisk2DetailActivity;
import com.zenvevel.news.task.mvp.ui.activity.JudRisk3DetailActivity;
import com.zenvevel.news.task.mvp.ui.activity.JudRisk4DetailActivity;
import com.zenvevel.news.task.mvp.ui.activity.MetroTrackDetailListActivity;
import com.zenvevel.news.task.mvp.ui.activity.MetroTrackMainActivity;
import com.zenvevel.news.task.mvp.ui.activity.MetroTrackPlanningActivity;
import com.zenvevel.news.task.mvp.ui.activity.PerformanceScreenListActivity;
import com.zenvevel.news.task.mvp.ui.activity.ProposedProjectDetailActivity;
import com.zenvevel.news.task.mvp.ui.activity.ProvinceSelectActivity;
import com.zenvevel.news.task.mvp.ui.activity.PublicOpinionDetailActivity;
import com.zenvevel.news.task.mvp.ui.activity.QualificationActivity;
import com.zenvevel.news.task.mvp.ui.activity.RecordActivity;
import com.zenvevel.news.task.mvp.ui.activity.RecordInfoActivity;
import com.zenvevel.news.task.mvp.ui.activity.Risk1DetailActivity;
import com.zenvevel.news.task.mvp.ui.activity.ZidDetailActivity;
import com.zenvevel.news.task.mvp.ui.activity.ZidProjectActivity;
import com.zenvevel.news.task.mvp.ui.fragment.LibraryPerformanceFragment;
import com.zenvevel.news.task.mvp.ui.fragment.LibraryPerformanceFragment2Fragment;
import com.zenvevel.news.task.mvp.ui.fragment.LibraryPerformanceSearchFragment;
import com.zenvevel.news.task.mvp.ui.fragment.PeopleZidProjectFragment;
import com.zenvevel.news.task.mvp.ui.fragment.ProjectSubListFragment;
import com.zenvevel.news.task.mvp.ui.fragment.PublicOpinionFragment;
import com.zenvevel.news.task.mvp.ui.fragment.QualificationInfoFragment;
import com.zenvevel.news.task.mvp.ui.fragment.RecentTenderFFragment;
import com.zenvevel.news.task.mvp.ui.fragment.RecordInformationFragment;
import com.zenvevel.news.task.mvp.ui.fragment.WaterPerformanceFragment;
import com.zenvevel.news.task.mvp.ui.fragment.ZidBidFragment;
import com.zenvevel.news.task.request.RGetAchievement;
import com.zenvevel.news.task.request.RPerformanceList;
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
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collection;
import java.util.function.Function;

import static org.robolectric.Shadows.shadowOf;

/**
 * The news.task screens I to Z that load data on opening: each opened as its caller opens it, with one
 * record in the backend stand-in under the path it asks, shows a field of that record.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class TaskScreensDataBTest {
    /** Opens a screen from a caller activity and gives the view that shows it. */
    interface Opener extends Function<Activity, View> {
    }

    /**
     * Names each test after the row's first value; a path starting with * holds a literal JSON
     * array rather than a single record, and that array is stored as a list.
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static Collection<Object[]> rows() {
        // Expected texts are matched as substrings of one view's text, so MetroTrackMain's 杭州1号线
        // passes only if a single text view joins the record's city 杭州 and name 1号线;
        // PublicOpinionDetail and ZidBid may instead match through the HTML a web view was given.
        return Arrays.asList(new Object[][]{
                {"JudRisk1Detail", screen(c -> JudRisk1DetailActivity.Companion.newIntent(c, "j1")),
                        "pe/risk/getJudgmentDocumentInfo", "{\"case_number\":\"(2020)浙01\"}", "(2020)浙01"},
                {"JudRisk2Detail", screen(c -> JudRisk2DetailActivity.Companion.newIntent(c, "j2")),
                        "pe/risk/getCourtNoticeInfo", "{\"people\":\"Acme\"}", "Acme"},
                {"JudRisk3Detail", screen(c -> JudRisk3DetailActivity.Companion.newIntent(c, "j3")),
                        "pe/risk/getHoldCourtNoticeInfo", "{\"judge\":\"Wang\"}", "Wang"},
                {"JudRisk4Detail", screen(c -> JudRisk4DetailActivity.Companion.newIntent(c, "j4")),
                        "pe/risk/getLoseCreditInfo", "{\"iname\":\"Acme\"}", "Acme"},
                {"Risk1Detail", screen(c -> Risk1DetailActivity.Companion.newIntent(c, "r1")),
                        "pe/business/getAdministrativeSanctionInfo", "{\"penalty_num\":\"N-7\"}", "N-7"},
                {"MetroTrackMain", screen(c -> new Intent(c, MetroTrackMainActivity.class)),
                        "tnlSubList", "[{\"city\":\"杭州\",\"name\":\"1号线\",\"status\":1}]", "杭州1号线"},
                {"MetroTrackPlanning", screen(c -> new Intent(c, MetroTrackPlanningActivity.class)
                        .putExtra("title", "杭州1号线").putExtra("name", "1号线").putExtra("area", "杭州")),
                        "tnlSubInfo", "{\"desces\":\"22 stations\"}", "22 stations"},
                {"Qualification", screen(c -> QualificationActivity.Companion.newIntent(c, "7", "[]")),
                        "*pe/companyinfo/getIntelligence", "[{\"intelligence\":\"建筑一级\"}]", "建筑一级"},
                {"RecordInfo", screen(c -> RecordInfoActivity.Companion.newIntent(c, "7", "浙江")),
                        "*pe/companyinfo/getCompanyRecord", "[{\"company_name\":\"Acme\"}]", "Acme"},
                {"ProvinceSelect", screen(c -> ProvinceSelectActivity.Companion.newIntent(c, new SelectData[0], false, false)),
                        "pe/home/findArea", "[{\"area\":\"浙江\",\"area_id\":33}]", "浙江"},
                {"ZidProject", screen(c -> new Intent(c, ZidProjectActivity.class).putExtra("id", 7)),
                        "api/companyinfo/companyZidProject", "{\"data\":{\"count\":1,\"zidList\":[{\"title\":\"Bridge bid\",\"id\":\"3\"}]}}", "Bridge bid"},
                {"ZidDetail", screen(c -> ZidDetailActivity.Companion.newIntent(c, "5", "2", null, "", "d1", true, true, false, null, false)),
                        "pe/newsFlash/getProjectDetail", "{\"title\":\"Bridge award\"}", "Bridge award"},
                {"ProposedProjectDetail", screen(c -> ProposedProjectDetailActivity.Companion.newKeyProjectIntent(c, "k1")),
                        "pe/keyProject/detail", "{\"projectName\":\"Line 9\",\"basicInfoItems\":[{\"label\":\"Owner\",\"value\":\"City works\"}]}", "City works"},
                {"MetroTrackDetailList", screen(c -> new Intent(c, MetroTrackDetailListActivity.class).putExtra("name", "1号线")
                        .putExtra("area", "杭州").putExtra("roadNetwork", "r1").putExtra("lat", 30.2).putExtra("lng", 120.1)),
                        "*tnlSubListTow", "[{\"projectname\":\"Tunnel A\"}]", "Tunnel A"},
                {"PublicOpinionDetail", screen(c -> new Intent(c, PublicOpinionDetailActivity.class).putExtra("tableId", 3L).putExtra("tableName", "news")),
                        "pe/companyinfo/findInfo", "{\"info\":\"<p>Opinion body</p>\"}", "Opinion body"},
                {"RecordAss", screen(c -> new Intent(c, RecordActivity.class).putExtra("id", 7)),
                        "api/companyinfo/getRecord", "{\"data\":{\"pageCount\":1,\"list\":[{\"company_name\":\"Acme record\"}]}}", "Acme record"},
                {"PeopleZidProject", fragment(() -> PeopleZidProjectFragment.Companion.newInstance("7", "Wang")),
                        "*pe/companyinfo/getZidProject", "[{\"title\":\"Road bid\"}]", "Road bid"},
                {"QualificationInfo", fragment(() -> QualificationInfoFragment.Companion.newInstance("7", null)),
                        "*pe/companyinfo/getIntelligence", "[{\"intelligence\":\"市政二级\"}]", "市政二级"},
                {"RecordInformation", fragment(() -> RecordInformationFragment.Companion.newInstance("7", null)),
                        "*pe/companyinfo/getCompanyRecord", "[{\"company_name\":\"Acme filing\"}]", "Acme filing"},
                {"RecentTenderF", fragment(() -> RecentTenderFFragment.Companion.newInstance("7", null, "Acme")),
                        "*pe/newsFlash/getAllData", "[{\"title\":\"School tender\",\"docId\":\"d1\"}]", "School tender"},
                {"ZidBid", fragment(() -> ZidBidFragment.Companion.newInstance(0, "5")),
                        "pe/newsFlash/getProjectInfo", "{\"type\":\"html\",\"info\":\"<p>Award notice</p>\"}", "Award notice"},
                {"PublicOpinion", fragment(() -> PublicOpinionFragment.Companion.newInstance("7", null)),
                        "*pe/companyinfo/fullNewCompanySearch", "[{\"title\":\"Opinion headline\"}]", "Opinion headline"},
                {"ProjectSubList", fragment(ProjectSubListFragment.Companion::newInstance),
                        "*pe/subscribe/getSubList", "[{\"title\":\"Metro subscription\"}]", "Metro subscription"},
                {"LibraryPerformance", fragment(() -> LibraryPerformanceFragment.Companion.newInstance("7", EnumAchieveSource.NONE.getSource_id(), true, null)),
                        "*pe/companyinfo/getCompanyAchieveSecond", "[{\"projectname\":\"Highway 5\"}]", "Highway 5"},
                {"LibraryPerformanceFragment2", fragment(() -> LibraryPerformanceFragment2Fragment.Companion.newInstance("7", null)),
                        "*pe/companyinfo/getCompanyAchieveSecond", "[{\"projectname\":\"Highway 6\"}]", "Highway 6"},
                {"WaterPerformance", fragment(() -> WaterPerformanceFragment.Companion.newInstance("7", EnumAchieveSource.CQYJW.getSource_id(), null)),
                        "*pe/companyinfo/getCompanyAchieveSecond", "[{\"projectname\":\"Dam 2\"}]", "Dam 2"},
                {"JJSJAllReplay", screen(c -> new Intent(c, JJSJAllReplayActivity.class).putExtra("projectId", 4).putExtra("commentId", 9)),
                        "*JiJianTong?op=QueryPmDataPdComment",
                        "[{\"node\":{\"pd_comment\":\"Well built\",\"pd_comment_account_name\":\"Li\",\"pd_comment_account_pic_url\":\"\",\"pd_comment_time\":\"2024-01-02 03:04:05\"},\"leaves\":[]}]", "Well built"},
                {"PerformanceScreenList", screen(c -> PerformanceScreenListActivity.Companion.newIntent(c, EnumAchieveSource.QGJZSCJG.getSource_id(), new RPerformanceList(), "全国")),
                        "*pe/achievement/getCompanyListSK", "[{\"companyName\":\"Acme Roads\"}]", "Acme Roads"},
                {"LibraryPerformanceSearch", fragment(() -> LibraryPerformanceSearchFragment.Companion.newInstance(
                        new RGetAchievement(), EnumAchieveSource.QGJZSCJG.getSource_id(), "Acme", new RPerformanceList())),
                        "*pe/achievement/getAchievementSK", "[{\"projectName\":\"Bridge 12\"}]", "Bridge 12"},
                {"IndustrySelect", screen(c -> new Intent(c, IndustrySelectActivity.class).putExtra("selectData", new SelectData[0])),
                        "api/wechatFollow/getIndustry", "{\"data\":[{\"industry\":\"建筑\",\"industry_id\":1}]}", "建筑"},
        });
    }

    private final Opener opener;
    private final String path;
    private final String record;
    private final String expected;
    /**
     * A new instance per row, so records stored for one row are gone in the next.
     */
    private final Backend backend = new Backend();
    /**
     * The Activity every Opener receives; it is built at the end of setUp, after the backend and
     * Screens are ready.
     */
    private Activity caller;

    /**
     * name only feeds the {0} title and is not stored.
     */
    public TaskScreensDataBTest(String name, Opener opener, String path, String record, String expected) {
        this.opener = opener;
        this.path = path;
        this.record = record;
        this.expected = expected;
    }

    @Before
    public void setUp() throws Exception {
        // The server is started before its address goes under app.backend, so the property is set
        // before any screen opens.
        backend.start();
        System.setProperty("app.backend", backend.url());
        Application app = RuntimeEnvironment.getApplication();
        Screens.router(app);
        Screens.agreed(app);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        // Stores the int 7 under accountId through DataHelper before any screen is opened.
        DataHelper.setIntergerSF(app, "accountId", 7);
        // The performance lists ask for their sources before their first page.
        backend.put("pe/companyinfo/getAchieveSource", "[{\"source_id\":2,\"source_name\":\"Highways\"}]");
        // A bare Activity with no layout, used only as the Context and caller for the intents
        // built by screen rows.
        caller = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        // Reverse of setUp: Screens, then the property, then the server.
        Screens.close();
        System.clearProperty("app.backend");
        backend.shutdown();
    }

    /** An activity started with the intent its caller builds. */
    private static Opener screen(Function<Activity, Intent> intent) {
        // The intent is built from the caller only when the row runs, so its context is the live
        // caller activity.
        return c -> {
            Intent i = intent.apply(c);
            try {
                // The class comes from the intent's explicit component; asSubclass throws
                // ClassCastException for a class that is not an Activity, and a missing class
                // becomes an AssertionError that fails the row.
                Class<? extends Activity> type = Class.forName(i.getComponent().getClassName()).asSubclass(Activity.class);
                // setup() takes the activity through create, start and resume with the row's
                // intent, and only its decor view is returned.
                return Robolectric.buildActivity(type, i).setup().get().getWindow().getDecorView();
            } catch (ClassNotFoundException e) {
                throw new AssertionError(e);
            }
        };
    }

    /** A fragment made as its caller makes it, shown in a themed activity. */
    private static Opener fragment(java.util.function.Supplier<Fragment> make) {
        // The caller argument is not used; every fragment gets a new host of its own.
        return c -> {
            ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
            // The theme is applied before setup() creates the host, so it is in effect when the
            // host builds its views.
            controller.get().setTheme(R.style.AppTheme);
            AppCompatActivity host = controller.setup().get();
            // commitNow attaches the fragment synchronously into the host's content frame, so its
            // views are already inside the decor view returned next.
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, make.get()).commitNow();
            return host.getWindow().getDecorView();
        };
    }

    /** Whether a text view, or the HTML a web view was given, under the view holds the text. */
    private static boolean shows(View view, String text) {
        // contains matches substrings: (2020)浙01 is found in any text view whose text includes it.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return true;
        if (view instanceof WebView) {
            // Robolectric's shadow keeps only the last loadDataWithBaseURL call, so HTML passed
            // any other way, or replaced by a later call, is not seen; null means no such call was
            // made.
            ShadowWebView.LoadDataWithBaseURL html = shadowOf((WebView) view).getLastLoadDataWithBaseURL();
            if (html != null && html.data.contains(text)) return true;
        }
        // Children are searched depth-first in index order, stopping at the first match;
        // visibility is not checked, so a hidden view holding the text also counts.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) if (shows(group.getChildAt(i), text)) return true;
        }
        return false;
    }

    /**
     * The record is stored before the screen opens, so the answer is in place for the screen's
     * first request. It is parsed as an array only for * paths: for *tnlSubListTow, the list
     * [{"projectname":"Tunnel A"}] goes to putList under tnlSubListTow.
     */
    @Test
    public void showsTheLoadedRecord() {
        // A path marked * answers a page of the records in the app's list wrappers.
        if (path.startsWith("*")) backend.putList(path.substring(1), JsonParser.parseString(record).getAsJsonArray());
        else backend.put(path, record);
        View root = opener.apply(caller);
        // The check is a lambda over the same root, evaluated afresh each time, so text that
        // appears after the answer arrives is still found.
        Screens.waitUntilLoaded(() -> shows(root, expected));
    }
}
