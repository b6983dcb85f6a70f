/*
 * Runs one Robolectric test per row of screens(). Each row names a screen, gives how to open it,
 * the backend endpoint, the record to serve there and a text from that record. The test registers
 * the record first, then opens the screen either as an activity from its intent or as a fragment
 * or dialog on a bare AppCompatActivity. It then waits until a text view under the screen's root
 * contains the expected text. setUp starts the backend, points app.backend at it, sets up Screens
 * and stores an account id and an empty user before any screen opens; tearDown reverses the
 * backend and property steps.
 */
package com.zenvevel.news;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.jess.arms.utils.DataHelper;
import com.zenvevel.cinctplus.R;
import com.zenvevel.common.view.entity.LoginE;
import com.zenvevel.host.Screens;
import com.zenvevel.news.qw_biaoxun.mvp.ui.activity.GuoWaiDetailActivity;
import com.zenvevel.news.qw_biaoxun.mvp.ui.fragment.GuoWaiBiaoXunFragment;
import com.zenvevel.news.qw_biaoxun.mvp.ui.fragment.GuoWaiSearchFragment;
import com.zenvevel.news.qw_dialog.CityDialog;
import com.zenvevel.news.qw_genzong.mvp.ui.fragment.ProjectTrackingFragment;
import com.zenvevel.news.qw_rencai.mvp.ui.activity.TalentJobWantedAddActivity;
import com.zenvevel.news.qw_rencai.mvp.ui.activity.TalentMyEnterpriseActivity;
import com.zenvevel.news.qw_rencai.mvp.ui.activity.TalentRecruitAddActivity;
import com.zenvevel.news.qw_rencai.mvp.ui.activity.TalentRecruitDetailActivity;
import com.zenvevel.news.qw_rencai.mvp.ui.activity.TalentWorkerDetailActivity;
import com.zenvevel.news.qw_rencai.mvp.ui.fragment.CollectRcFragment;
import com.zenvevel.news.qw_rencai.mvp.ui.fragment.TalentFindJobFragment;
import com.zenvevel.news.qw_rencai.mvp.ui.fragment.TalentFindTeamFragment;
import com.zenvevel.news.qw_rencai.mvp.ui.fragment.TalentFindWorkerFragment;
import com.zenvevel.news.qw_zhoubian.mvp.ui.activity.CompanyDetailActivity;
import com.zenvevel.news.qw_zhoubian.mvp.ui.activity.MyCompanyActivity;
import com.zenvevel.news.qw_zhoubian.mvp.ui.activity.MyProjectActivity;
import com.zenvevel.news.qw_zhoubian.mvp.ui.fragment.ZhouBianFragment;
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

/**
 * The talent, nearby-companies, tracking and foreign-tender screens with one record in the backend:
 * each opens as its caller opens it and shows a field of the record that its opening request
 * loads. (The assay forms, the tracking sub-pages and CompanyAddActivity request nothing on opening.)
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class QwScreensDataTest {
    /** A screen as its caller opens it: an activity's intent, or a fragment on a plain screen. */
    interface Opening extends Function<Context, Object> {
    }

    /** Marks an endpoint that answers a page of the records (the app's list wrappers). */
    private static final String PAGED = "paged:";

    /**
     * name = "{0}" labels each run by the first element, the screen name. The five elements of
     * each row match the constructor parameters in order.
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static Collection<Object[]> screens() {
        // Each opening returns either an Intent or a Fragment, which decides how
        // showsTheRecordFromTheBackend opens it. A PAGED path marks a record written as a JSON
        // array.
        return Arrays.asList(new Object[][]{
                {"TalentRecruitDetailActivity", (Opening) c -> new Intent(c, TalentRecruitDetailActivity.class).putExtra("id", "5"),
                        "pe/workers/worksInfo", "{\"docId\":\"5\",\"recruitInfo\":\"招钢筋工十名\",\"contactsPerson\":\"王工\"}", "招钢筋工十名"},
                {"TalentWorkerDetailActivity", (Opening) c -> new Intent(c, TalentWorkerDetailActivity.class).putExtra("id", "6"),
                        "pe/findWorkers/findWorkersDetail", "{\"docId\":\"6\",\"userName\":\"李木工\"}", "李木工"},
                {"TalentFindJobFragment", (Opening) c -> TalentFindJobFragment.Companion.newInstance(),
                        PAGED + "pe/workers/worksList", "[{\"docId\":\"1\",\"recruitInfo\":\"招瓦工三名\"}]", "招瓦工三名"},
                {"TalentFindTeamFragment", (Opening) c -> TalentFindTeamFragment.Companion.newInstance(),
                        PAGED + "pe/team/teamList", "[{\"id\":\"2\",\"team_name\":\"水电安装班组\"}]", "水电安装班组"},
                {"TalentFindWorkerFragment", (Opening) c -> TalentFindWorkerFragment.Companion.newInstance(),
                        PAGED + "pe/findWorkers/findWorkersList", "[{\"docId\":\"3\",\"userName\":\"赵师傅\"}]", "赵师傅"},
                {"CollectRcFragment", (Opening) c -> CollectRcFragment.Companion.newInstance(),
                        PAGED + "pe/workers/collectList", "[{\"uid\":7,\"type\":2,\"doc_id\":\"4\",\"id\":1,\"info\":{\"recruitInfo\":\"招油漆工\"}}]", "招油漆工"},
                {"TalentMyEnterpriseActivity", (Opening) c -> new Intent(c, TalentMyEnterpriseActivity.class),
                        PAGED + "JiJianTong?op=QueryStaffCcList", "[{\"cc_name\":\"某某建设有限公司\",\"cc_status\":2}]", "某某建设有限公司"},
                {"GuoWaiBiaoXunFragment", (Opening) c -> GuoWaiBiaoXunFragment.Companion.newInstance(null),
                        PAGED + "pe/bid/getGuoWai", "[{\"table_id\":3,\"cate_id\":1,\"table_name\":\"bid\",\"title\":\"肯尼亚公路桥梁\"}]", "肯尼亚公路桥梁"},
                {"GuoWaiSearchFragment", (Opening) c -> GuoWaiSearchFragment.Companion.newInstance(true),
                        PAGED + "pe/bid/getGuoWai", "[{\"table_id\":3,\"cate_id\":1,\"table_name\":\"bid\",\"title\":\"越南港口扩建\"}]", "越南港口扩建"},
                {"GuoWaiDetailActivity", (Opening) c -> new Intent(c, GuoWaiDetailActivity.class).putExtra("id", 3).putExtra("cate_id", 1).putExtra("table_name", "bid"),
                        "pe/bid/getGuoWaiDetail", "{\"title\":\"老挝水电站\",\"company\":\"老挝电力\"}", "老挝水电站"},
                {"CompanyDetailActivity", (Opening) c -> new Intent(c, CompanyDetailActivity.class).putExtra("id", "9").putExtra("type", 1),
                        "pe/bakuManagePlat/getSupDetails", "{\"companyName\":\"华东钢构\",\"legal\":\"周某\"}", "华东钢构"},
                {"MyCompanyActivity", (Opening) c -> new Intent(c, MyCompanyActivity.class),
                        PAGED + "JiJianTong?op=QueryHrmMerchantList", "[{\"merchant_id\":1,\"merchant_type\":1,\"merchant_name\":\"华西建材\"}]", "华西建材"},
                {"MyProjectActivity", (Opening) c -> new Intent(c, MyProjectActivity.class),
                        PAGED + "pe/baku/myProject", "[{\"address\":\"成都市高新区\"}]", "成都市高新区"},
                {"TalentRecruitAddActivity", (Opening) c -> new Intent(c, TalentRecruitAddActivity.class).putExtra("id", "8").putExtra("needRefresh", true),
                        "pe/workers/worksInfo", "{\"docId\":\"8\",\"recruitInfo\":\"招架子工两名\",\"workAddress\":\"南京市\"}", "招架子工两名"},
                {"TalentJobWantedAddActivity", (Opening) c -> {
                    // The flag is stored inside the opening, after setUp has run and before the
                    // intent is built, so it is in place when the activity opens in this run.
                    DataHelper.setIntergerSF(c, "account_ca", 1); // a real-name account: its name comes from the backend
                    return new Intent(c, TalentJobWantedAddActivity.class);
                }, PAGED + "JiJianTong?op=QueryStaffCaList", "[{\"ca_name\":\"张实名\"}]", "张实名"},
                // Its first tab, ProjectTrackingUpdatesFragment, loads the dashboard.
                {"ProjectTrackingFragment", (Opening) c -> new ProjectTrackingFragment(),
                        "pe/track/dashboard", "{\"data\":[{\"track_config\":{\"跟踪ID\":1,\"user_title\":\"地铁项目跟踪\"}}]}", "地铁项目跟踪"},
                {"ZhouBianFragment", (Opening) c -> ZhouBianFragment.Companion.newInstance(),
                        "pe/baku/getPrice", "{\"rebar\":\"4120元/吨\",\"cement\":\"530元/吨\"}", "4120元/吨"},
                // No screen opens it yet; shown as any caller would.
                {"CityDialog", (Opening) c -> new CityDialog((province, cities) -> kotlin.Unit.INSTANCE),
                        "pe/newsFlash/findAreaInfo", "[{\"area_id\":33,\"area\":\"浙江省\",\"city\":[{\"area_id\":3301,\"area\":\"杭州市\"}]}]", "杭州市"},
        });
    }

    /**
     * These four fields take one row's values; the screen name passed to the constructor is used
     * only for the run's label and is not kept.
     */
    private final Opening opening;
    private final String path;
    private final String record;
    private final String expected;
    private final Backend backend = new Backend();
    private Application app;

    public QwScreensDataTest(String screen, Opening opening, String path, String record, String expected) {
        this.opening = opening;
        this.path = path;
        this.record = record;
        this.expected = expected;
    }

    @Before
    public void setUp() throws Exception {
        // The backend must run before its url() is published through the property that the app
        // reads.
        backend.start();
        System.setProperty("app.backend", backend.url());
        app = RuntimeEnvironment.getApplication();
        Screens.router(app);
        Screens.agreed(app);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        // accountId 7 matches the uid 7 in the CollectRcFragment row's record.
        DataHelper.setIntergerSF(app, "accountId", 7);
        // Gson turns the empty JSON object into a LoginE with default values in every field, saved
        // as the current user.
        DataHelper.saveDeviceData(app, "user", new Gson().fromJson("{}", LoginE.class));
    }

    @After
    public void tearDown() throws Exception {
        // Reverses setUp; clearing the JVM-wide property keeps the next parameter run from seeing
        // this run's backend URL.
        Screens.close();
        System.clearProperty("app.backend");
        backend.shutdown();
    }

    @Test
    public void showsTheRecordFromTheBackend() {
        // For example, "paged:pe/workers/worksList" drops the six-character prefix to become
        // "pe/workers/worksList", and its record is parsed into a JsonArray for putList. A record
        // that is not a JSON array throws here. Any other path gets the record string unchanged
        // through put.
        if (path.startsWith(PAGED)) backend.putList(path.substring(PAGED.length()), JsonParser.parseString(record).getAsJsonArray());
        else backend.put(path, record);
        // The record is registered before the screen opens because the screen requests it while
        // opening.
        Object screen = opening.apply(app);
        View root;
        if (screen instanceof Intent) {
            Intent intent = (Intent) screen;
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) classOf(intent);
            // An activity is searched from its window's decor view, which holds every view the
            // activity has inflated.
            root = Robolectric.buildActivity(type, intent).setup().get().getWindow().getDecorView();
        } else {
            root = hosted((Fragment) screen);
        }
        // shows matches on contains, so a text view holding more than the expected text still
        // counts.
        Screens.waitUntilLoaded(() -> shows(root, expected));
    }

    /**
     * Intent(Context, Class) always sets a component, so its class name can be loaded back here.
     */
    private static Class<?> classOf(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            // A missing class becomes an AssertionError, which fails the run instead of surfacing
            // as a checked exception.
            throw new AssertionError(e);
        }
    }

    /** A fragment added to a plain screen, or a dialog shown over it. */
    private static View hosted(Fragment fragment) {
        ActivityController<AppCompatActivity> screen = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set on the controller's activity before setup() runs onCreate, since
        // AppCompatActivity needs an AppCompat theme while building its decor.
        screen.get().setTheme(R.style.AppTheme);
        AppCompatActivity host = screen.setup().get();
        if (fragment instanceof DialogFragment) {
            ((DialogFragment) fragment).show(host.getSupportFragmentManager(), "dialog");
            Screens.waitUntil(() -> fragment.getView() != null);
            // A dialog draws in its own window, outside the host's decor view, so the dialog's
            // view is returned as the root to search.
            return fragment.requireView();
        }
        // commitNow adds the fragment synchronously, so its view is under the decor view as soon
        // as this returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return host.getWindow().getDecorView();
    }

    /** Whether a shown text view holds the text. */
    private static boolean shows(View view, String text) {
        // Searches depth-first. A text view whose text contains the target ends the search at
        // once; otherwise each child is searched in order. A view with no children, or with no
        // match, gives false.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return true;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) if (shows(group.getChildAt(i), text)) return true;
        }
        return false;
    }
}
