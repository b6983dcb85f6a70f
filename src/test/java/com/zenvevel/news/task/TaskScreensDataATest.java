package com.zenvevel.news.task;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonParser;
import com.zenvevel.cinctplus.R;
import com.zenvevel.host.Screens;
import com.zenvevel.news.task.mvp.ui.activity.AchieveDetailActivity;
import com.zenvevel.news.task.mvp.ui.activity.AchieveDetailCQActivity;
import com.zenvevel.news.task.mvp.ui.activity.AchieveDetailJSActivityActivity;
import com.zenvevel.news.task.mvp.ui.activity.AchieveDetailJxActivity;
import com.zenvevel.news.task.mvp.ui.activity.AchieveDetailSLActivityActivity;
import com.zenvevel.news.task.mvp.ui.activity.AchieveDetailSiKuActivity;
import com.zenvevel.news.task.mvp.ui.activity.AchieveDetailZjActivity;
import com.zenvevel.news.request.RCompanyVo;
import com.zenvevel.news.request.RVos;
import com.zenvevel.news.task.entity.AreaE;
import com.zenvevel.news.task.mvp.ui.activity.CheckListActivity;
import com.zenvevel.news.task.mvp.ui.activity.CompanyDetailsActivity;
import com.zenvevel.news.task.mvp.ui.activity.CorporatePerformanceActivity;
import com.zenvevel.news.task.mvp.ui.activity.CreditEvalActivity;
import com.zenvevel.news.task.mvp.ui.activity.HonestyListActivity;
import com.zenvevel.news.task.mvp.ui.activity.HonestyListDetailActivity;
import com.zenvevel.news.task.mvp.ui.activity.HonorInfoListActivity;
import com.zenvevel.news.task.mvp.ui.fragment.AchieveAgreementInfoFragment;
import com.zenvevel.news.task.mvp.ui.fragment.AchieveBidInfoFragment;
import com.zenvevel.news.task.mvp.ui.fragment.AchieveBuildInfoFragment;
import com.zenvevel.news.task.mvp.ui.fragment.AchieveCheckInfoFragment;
import com.zenvevel.news.task.mvp.ui.fragment.AchieveCompletedInfoFragment;
import com.zenvevel.news.task.mvp.ui.fragment.AchievementsFragment;
import com.zenvevel.news.task.mvp.ui.fragment.CompanyPeosonFragment;
import com.zenvevel.news.task.mvp.ui.fragment.CreditFragment;
import com.zenvevel.news.task.mvp.ui.fragment.EnterpriseHonestyFragment;
import com.zenvevel.news.task.mvp.ui.fragment.EnterpriseHonorFragment;
import com.zenvevel.news.task.request.RHonesty;
import com.zenvevel.news.task.request.RHonorInfoE;
import com.zenvevel.news.task.mvp.ui.activity.AppIntroductionActivity;
import com.zenvevel.news.task.mvp.ui.activity.AppOrderActivity;
import com.zenvevel.news.task.mvp.ui.activity.AreaSelectActivity;
import com.zenvevel.news.task.mvp.ui.activity.BuildingEnterpriseListActivity;
import com.zenvevel.news.task.mvp.ui.activity.CapitalConstructionDetailActivity;
import com.zenvevel.news.task.mvp.ui.activity.ChooseAddressActivity;
import com.zenvevel.news.task.mvp.ui.activity.ComAchievementListActivity;
import com.zenvevel.news.task.mvp.ui.activity.ComHonorListActivity;
import com.zenvevel.news.task.mvp.ui.activity.ComIntegrityActivity;
import com.zenvevel.news.task.mvp.ui.activity.ComPeopleListActivity;
import com.zenvevel.news.task.mvp.ui.activity.ComPersonDetailActivity;
import com.zenvevel.news.task.mvp.ui.activity.CompanyWinningActivity;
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
import java.util.Arrays;
import java.util.Collection;
import java.util.function.Function;

import static org.junit.Assert.assertFalse;

/**
 * The news.task screens A to H that load data on opening: each is opened as its caller opens it,
 * with one record at the endpoint it asks, and shows a field of that record.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class TaskScreensDataATest {
    /** A screen: how its caller opens it, the endpoint it asks, the record there, a text it then shows. */
    private static Object[] row(String name, Function<Application, ?> opens, String path, String json, String shown) {
        // The five values must stay in the constructor's parameter order, because the
        // parameterized runner passes each array to it by position; name only supplies the "{0}"
        // test title.
        return new Object[]{name, opens, path, json, shown};
    }

    /**
     * Marker put in front of a path so the test stores the record with putList instead of put; it
     * is stripped first, so "paged:pe/home/findSatisfyPerson" is stored under
     * "pe/home/findSatisfyPerson".
     */
    private static final String PAGED = "paged:";

    /** A screen whose endpoint answers pages of records: json is one record. */
    private static Object[] paged(String name, Function<Application, ?> opens, String path, String json, String shown) {
        // Brackets turn the single record into a one-element JSON array the test can parse:
        // {"name":"Li Wei"} becomes [{"name":"Li Wei"}], which is what putList receives.
        return row(name, opens, PAGED + path, "[" + json + "]", shown);
    }

    /** One page of one record inside the "data" wrapper that the data portal's endpoints answer. */
    private static String inData(String record) {
        // Builds the whole answer by hand, and rows using it go through put, not putList: for
        // {"bid_company":"Acme Owner"} the stored text is
        // {"data":{"total":1,"pageCount":1,"list":[{"bid_company":"Acme Owner"}]}}, so total and
        // pageCount both describe one page holding one record.
        return "{\"data\":{\"total\":1,\"pageCount\":1,\"list\":[" + record + "]}}";
    }

    private static Function<Application, Intent> plain(Class<?> screen) {
        // An intent naming only the screen's class, with no extras.
        return app -> new Intent(app, screen);
    }

    private static Function<Application, Intent> projectOf(Class<?> screen) {
        // project_id is put as an int, 5, so a screen reading it with getIntExtra gets 5, while a
        // reader asking for a String or long gets its default instead.
        return app -> new Intent(app, screen).putExtra("project_id", 5);
    }

    /**
     * The runner calls this once to get every row and names each test after the row's first value.
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static Collection<Object[]> screens() {
        // Rows that share an endpoint, such as the two on pe/companyinfo/getCompanyAchieveSecond,
        // do not clash, because each row runs on its own test instance with its own Backend. The
        // CreditEval pair opens one activity with and without a dataR extra and expects a
        // different path to be asked in each case.
        return Arrays.<Object[]>asList(
                row("AchieveDetail", projectOf(AchieveDetailActivity.class), "pe/companyinfo/getAchieveDetailQG",
                        "{\"projectname\":\"Metro Line 9\"}", "Metro Line 9"),
                row("AchieveDetailCQ", projectOf(AchieveDetailCQActivity.class), "pe/companyinfo/getAchieveDetailCQ",
                        "{\"projectName\":\"Yangtze Bridge\"}", "Yangtze Bridge"),
                row("AchieveDetailJS", projectOf(AchieveDetailJSActivityActivity.class), "pe/companyinfo/getAchieveDetailJS",
                        "{\"projectName\":\"Canal Road\"}", "Canal Road"),
                row("AchieveDetailJx", projectOf(AchieveDetailJxActivity.class), "pe/companyinfo/getAchieveDetailJX",
                        "{\"projectName\":\"Gan River Bridge\"}", "Gan River Bridge"),
                row("AchieveDetailSL", projectOf(AchieveDetailSLActivityActivity.class), "pe/companyinfo/getAchieveDetailWater",
                        "{\"projectName\":\"North Reservoir\"}", "North Reservoir"),
                row("AchieveDetailSiKu", app -> new Intent(app, AchieveDetailSiKuActivity.class)
                                .putExtra("project_id", 5).putExtra("tableId", 2), "pe/companyinfo/getAchieveDetail",
                        "{\"basic_info\":{\"projectname\":\"Ring Expressway\"}}", "Ring Expressway"),
                row("AchieveDetailZj", projectOf(AchieveDetailZjActivity.class), "pe/companyinfo/getAchieveDetailZJ",
                        "{\"projectName\":\"Coast Highway\"}", "Coast Highway"),
                paged("AppIntroduction", app -> new Intent(app, AppIntroductionActivity.class).putExtra("applet_id", 3),
                        "JiJianTong?op=QueryAppApplication", "{\"application_name\":\"Site Planner\"}", "Site Planner"),
                paged("AppOrder", app -> new Intent(app, AppOrderActivity.class).putExtra("applet_id", 3),
                        "JiJianTong?op=QueryOrderApplicationOnlinePrice", "{\"order_application_online_price\":\"500\"}", "500"),
                row("AreaSelect", app -> new Intent(app, AreaSelectActivity.class).putExtra("selectData", new AreaE[0]),
                        "pe/home/findArea", "[{\"area\":\"Zhejiang\",\"area_id\":11}]", "Zhejiang"),
                paged("BuildingEnterpriseList", app -> new Intent(app, BuildingEnterpriseListActivity.class)
                                .putExtra("address", "11").putExtra("intelly_code", "A1"),
                        "pe/intelligence/getCompanyByIntelligence", "{\"company_name\":\"Acme Build\"}", "Acme Build"),
                row("CapitalConstructionDetail", app -> new Intent(app, CapitalConstructionDetailActivity.class)
                                .putExtra("id", "12").putExtra("type", 1),
                        "pe/baseData/getProjectDetail", "{\"title\":\"East Station\",\"type\":1}", "East Station"),
                row("ChooseAddress", plain(ChooseAddressActivity.class), "pe/home/findArea",
                        "[{\"id\":11,\"name\":\"Jiangsu\"}]", "Jiangsu"),
                paged("ComAchievementList", app -> new Intent(app, ComAchievementListActivity.class)
                                .putExtra("companyId", "7").putExtra("companyName", "Acme"),
                        "pe/achievement/getAchievementListThird", "{\"projectName\":\"Harbor Pier\"}", "Harbor Pier"),
                paged("ComHonorList", app -> new Intent(app, ComHonorListActivity.class).putExtra("honor_params", "[]").putExtra("id", "7"),
                        "pe/honor/getHonorDetail", "{\"projectNmae\":\"Gold Award\"}", "Gold Award"),
                row("ComIntegrity", app -> new Intent(app, ComIntegrityActivity.class).putExtra("id", "9").putExtra("isShow", true),
                        "pe/home/sincerityInfo", "{\"code\":\"Fine 2020-1\"}", "Fine 2020-1"),
                paged("ComPeopleList", app -> new Intent(app, ComPeopleListActivity.class).putExtra("companyId", "7")
                                .putExtra("certificateId", "2").putExtra("type", "1"),
                        "pe/home/findSatisfyPerson", "{\"name\":\"Li Wei\"}", "Li Wei"),
                row("ComPersonDetail", app -> new Intent(app, ComPersonDetailActivity.class).putExtra("company_id", "7")
                                .putExtra("id", "3").putExtra("name", "Wang"),
                        "pe/person/getPersonMessage", "{\"name\":\"Wang\",\"companyname\":\"Acme Tunnel\"}", "Acme Tunnel"),
                paged("CompanyWinning", app -> new Intent(app, CompanyWinningActivity.class).putExtra("companyId", "7"),
                        "pe/companyinfo/getZidProject", "{\"title\":\"Section 4\"}", "Section 4"),
                paged("CheckList", app -> new Intent(app, CheckListActivity.class).putExtra("rVos", new RVos()),
                        "pe/analysis/getCompanyFifth", "{\"companyName\":\"Acme Listed\"}", "Acme Listed"),
                row("CompanyDetails", plain(CompanyDetailsActivity.class), "pe/companyinfo/getCompanyInfo",
                        "{\"company_id\":7,\"company_name\":\"Acme Holdings\",\"legal\":\"Chen Jie\"}", "Chen Jie"),
                // Its tabs' titles count the company's records of each source.
                paged("CorporatePerformance", app -> new Intent(app, CorporatePerformanceActivity.class).putExtra("companyId", "7"),
                        "pe/companyinfo/getCompanyAchieveSecond", "{\"projectname\":\"Dock 3\"}", "国库业绩(1)"),
                // As CompanyDetailsActivity opens it: the company's filters under "dataR".
                paged("CreditEval", app -> new Intent(app, CreditEvalActivity.class).putExtra("companyId", "7")
                                .putExtra("dataR", new RCompanyVo()),
                        "pe/companyinfo/getCompanyCreditSecond", "{\"company_name\":\"Acme Credit\"}", "Acme Credit"),
                // As CompanyDetailsActivity opens it for a company that came without filters: no "dataR".
                paged("CreditEvalUnfiltered", app -> new Intent(app, CreditEvalActivity.class).putExtra("companyId", "7"),
                        "pe/companyinfo/getCompanyCredit", "{\"company_name\":\"Acme Rating\"}", "Acme Rating"),
                paged("HonestyList", app -> new Intent(app, HonestyListActivity.class)
                                .putExtra("data", new RHonesty(null, 11, null, null, "Acme", null, null)),
                        "pe/home/findCompanyBySincerity", "{\"companyname\":\"Acme Honest\"}", "Acme Honest"),
                paged("HonestyListDetail", app -> new Intent(app, HonestyListDetailActivity.class).putExtra("com", "Acme")
                                .putExtra("data", new RHonesty(null, 11, null, null, "Acme", null, null)).putExtra("id", "7"),
                        "pe/home/sincerityByCompanyId", "{\"title\":\"Late delivery\"}", "Late delivery"),
                paged("HonorInfoList", app -> new Intent(app, HonorInfoListActivity.class).putExtra("data", new RHonorInfoE()),
                        "pe/honor/getHonor", "{\"company_name\":\"Acme Honor\"}", "Acme Honor"),
                row("AchieveAgreementInfoFragment", app -> AchieveAgreementInfoFragment.Companion.newInstance(5, 2),
                        "api/companyinfo/getAchieveAgreementInfo", inData("{\"bid_company\":\"Acme Owner\"}"), "Acme Owner"),
                row("AchieveBidInfoFragment", app -> AchieveBidInfoFragment.Companion.newInstance(5, 2),
                        "api/companyinfo/getAchieveBidInfo", inData("{\"wbid_company\":\"Acme Bidder\"}"), "Acme Bidder"),
                row("AchieveBuildInfoFragment", app -> AchieveBuildInfoFragment.Companion.newInstance(5, 2),
                        "api/companyinfo/getAchieveBuildInfo", inData("{\"province_build_num\":\"ZJ-0042\"}"), "ZJ-0042"),
                row("AchieveCheckInfoFragment", app -> AchieveCheckInfoFragment.Companion.newInstance(5, 2),
                        "api/companyinfo/getAchieveCheckInfo", inData("{\"build_check_doc_num\":\"CHK-17\"}"), "CHK-17"),
                row("AchieveCompletedInfoFragment", app -> AchieveCompletedInfoFragment.Companion.newInstance(5, 2),
                        "api/companyinfo/getAchieveCompletedInfo", inData("{\"province_completed_num\":\"CMP-88\"}"), "CMP-88"),
                paged("AchievementsFragment", app -> AchievementsFragment.Companion.newInstance("7", "Acme", 6),
                        "pe/companyinfo/getCompanyAchieveSecond", "{\"projectname\":\"Dock 3\"}", "Dock 3"),
                paged("CompanyPeosonFragment", app -> CompanyPeosonFragment.Companion.newInstance("7", "Acme", "1"),
                        "pe/home/findSatisfyPerson", "{\"name\":\"Zhao Min\"}", "Zhao Min"),
                row("CreditFragment", app -> CreditFragment.Companion.newInstance(7),
                        "api/companyinfo/getCredit", inData("{\"company_name\":\"Acme Rated\"}"), "Acme Rated"),
                paged("EnterpriseHonestyFragment", app -> EnterpriseHonestyFragment.Companion.newInstance("7", "1"),
                        "pe/home/sincerityByCompanyId", "{\"title\":\"Safety notice\"}", "Safety notice"),
                paged("EnterpriseHonorFragment", app -> EnterpriseHonorFragment.Companion.newInstance("7", "1"),
                        "pe/companyinfo/getPrize", "{\"projectNmae\":\"Luban Prize\"}", "Luban Prize")
        );
    }

    /**
     * Created per test instance, and JUnit makes a new instance for every row, so stored records
     * never carry over from one row to the next.
     */
    private final Backend backend = new Backend();
    private final Function<Application, ?> opens;
    private final String path;
    private final String json;
    private final String shown;

    /**
     * name is not kept, since it only fills the "{0}" title; the other four values arrive in row
     * order.
     */
    public TaskScreensDataATest(String name, Function<Application, ?> opens, String path, String json, String shown) {
        this.opens = opens;
        this.path = path;
        this.json = json;
        this.shown = shown;
    }

    @Before
    public void setUp() throws Exception {
        backend.start();
        System.setProperty("app.backend", backend.url());
        Screens.router(RuntimeEnvironment.getApplication());
        Screens.agreed(RuntimeEnvironment.getApplication());
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
    }

    @After
    public void tearDown() throws Exception {
        // Reverses setUp: Screens first, then the property, so the next row publishes its own
        // address, and the server last.
        Screens.close();
        System.clearProperty("app.backend");
        backend.shutdown();
    }

    @Test
    public void showsTheBackendsRecord() {
        // Chooses the store call from the marker. For "paged:pe/honor/getHonor", the stripped path
        // receives the parsed one-element array through putList. Any other path receives the row's
        // text unchanged through put, so inData rows keep their hand-built wrapper.
        if (path.startsWith(PAGED)) {
            backend.putList(path.substring(PAGED.length()), JsonParser.parseString(json).getAsJsonArray());
        } else {
            backend.put(path, json);
        }
        // The function returns an Intent for activity rows and a Fragment for the rest; the else
        // branch casts without checking, so any other type would fail with ClassCastException.
        Object screen = opens.apply(RuntimeEnvironment.getApplication());
        Activity activity;
        if (screen instanceof Intent) {
            // setup() takes the activity through create, start, resume and visible with the row's
            // intent, so its extras are present when it first asks for data.
            activity = Robolectric.buildActivity(activityClass((Intent) screen), (Intent) screen).setup().get();
        } else {
            // A fragment, added to a plain screen as its host adds it.
            ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class);
            // The theme is set on the not-yet-created host so it is in effect when setup() creates
            // it.
            host.get().setTheme(R.style.AppTheme);
            activity = host.setup().get();
            // commitNow adds the fragment synchronously into the host's content frame, so its
            // views are in the window before the wait starts.
            host.get().getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, (Fragment) screen).commitNow();
        }
        // The whole decor view is searched, so the text may sit anywhere on screen, including a
        // tab title such as the one the CorporatePerformance row expects.
        View root = activity.getWindow().getDecorView();
        // The condition is a lambda over the same root, so each check sees the view tree as it
        // stands at that moment, after the backend's answer may have filled it in.
        Screens.waitUntilLoaded(() -> Screens.shows(root, shown));
        // The screen must still be open after showing the record; a screen that finished itself
        // fails the row even if the text appeared.
        assertFalse(activity.isFinishing());
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            // The class comes from the intent's explicit component, which every Intent row sets
            // through new Intent(app, Class); an unknown class becomes an AssertionError, so the
            // row is reported as a failure.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Whether a text view under the view, not hidden, shows the text (a list's rows exist only once laid out with room). */
}
