/*
 * Robolectric tests open the qw dialogs, forms, lists and talent screens with the extras, hosts
 * and prior sign-in that their callers use, and check the text, toasts, results and backend
 * requests that follow. Before each test a local Backend is started, its url is published in the
 * "app.backend" system property, and responses are registered per path with put, putList or fail;
 * tearDown clears the property and shuts the backend down. Because loads and dialogs appear
 * asynchronously, every check waits through Screens.waitUntil or waitUntilLoaded. The helpers
 * host, shown, tapRow, pick and answer reproduce how screens add fragments, show tagged dialogs
 * and receive picker results. Taps repeated on one throttled button are separated by pause.
 */
package com.zenvevel.news;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.zenvevel.cinctplus.R;
import com.zenvevel.host.Screens;
import com.google.gson.Gson;
import com.jess.arms.utils.DataHelper;
import com.zenvevel.common.view.entity.LoginE;
import com.zenvevel.common.widget.loopview.LoopView;
import com.zenvevel.news.qw_biaoxun.mvp.ui.fragment.GuoNeiBiaoXunFragment;
import com.zenvevel.news.qw_biaoxun.mvp.ui.fragment.GuoWaiBiaoXunFragment;
import com.zenvevel.news.qwcls.GuoWaiOption;
import com.zenvevel.news.qw_dialog.CheaterSuc1Dialog;
import com.zenvevel.news.task.mvp.ui.activity.CheckListActivity;
import com.zenvevel.news.task.mvp.ui.fragment.CreditEvaluationFragment;
import com.zenvevel.news.task.mvp.ui.fragment.PublicWinningFragment;
import com.zenvevel.news.qw_rencai.mvp.ui.activity.TalentTeamDetailActivity;
import com.zenvevel.news.qw_rencai.mvp.ui.activity.CitySelectActivity;
import com.zenvevel.news.qw_rencai.mvp.ui.activity.TalentExperienceAddActivity;
import com.zenvevel.news.qw_rencai.mvp.ui.activity.TalentJobWantedAddActivity;
import com.zenvevel.news.qw_rencai.mvp.ui.activity.TalentMyEnterpriseActivity;
import com.zenvevel.news.qw_rencai.mvp.ui.activity.TalentRecruitAddActivity;
import com.zenvevel.news.qw_rencai.mvp.ui.fragment.TalentHomeFragment;
import com.zenvevel.news.qw_dialog.DaoChuYejiDialog;
import com.zenvevel.news.qw_search.mvp.ui.activity.ReportCheaterActivity;
import android.Manifest;
import android.view.MotionEvent;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.zenvevel.news.qw_rencai.Certificate;
import com.zenvevel.news.qw_rencai.mvp.ui.activity.TalentCertificationAddActivity;
import com.zenvevel.news.qw_rencai.mvp.ui.activity.TalentWorkerDetailActivity;
import com.zenvevel.news.qw_rencai.Experience;
import com.zenvevel.news.qw_rencai.mvp.ui.fragment.CollectRcFragment;
import com.zenvevel.news.qw_zhoubian.mvp.ui.activity.MyCompanyActivity;
import com.zenvevel.common.widget.RefreshRecyclerView;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import java.util.ArrayList;
import java.util.Calendar;
import com.zenvevel.news.qw_genzong.mvp.ui.activity.ProjectTrackActivity;
import com.zenvevel.news.qw_genzong.mvp.ui.fragment.TrackProjectAreaFragment;
import com.zenvevel.news.qw_genzong.mvp.ui.fragment.TrackProjectNameFragment;
import com.zenvevel.news.main.entity.SubListE;
import com.zenvevel.news.qw_genzong.mvp.ui.fragment.TrackBuildCompanyFragment;
import com.google.android.material.tabs.TabLayout;
import com.zenvevel.standin.Backend;

import kotlin.Unit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.simple.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The qw dialogs and the talent team tabs, opened the way their callers open them. */
@RunWith(RobolectricTestRunner.class)
public class QwEntriesTest {
    /**
     * A new Backend for each test, because JUnit builds a fresh test instance per test method; its
     * registered responses and recorded requests never carry over.
     */
    private final Backend backend = new Backend();
    private Application app;

    @Before
    public void setUp() throws Exception {
        // The backend has to be running before its url is written into "app.backend", so any code
        // reading that property during the test sees a live address.
        backend.start();
        System.setProperty("app.backend", backend.url());
        app = RuntimeEnvironment.getApplication();
        Screens.router(app);
        Screens.agreed(app);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
    }

    @After
    public void tearDown() throws Exception {
        // Teardown runs in the reverse order of setUp: the screens are released first, then the
        // property is cleared and finally the backend is stopped.
        Screens.close();
        System.clearProperty("app.backend");
        backend.shutdown();
    }

    /** A signed-in account, as the start leaves it after login. */
    private void signedIn() {
        // Account id 7 is the same id that several tests pass to newInstance as "7" and that the
        // collection rows use as their uid.
        DataHelper.setIntergerSF(app, "accountId", 7);
        // The stored user is built from JSON with only an empty nick name, which is enough for
        // screens that read the saved login.
        DataHelper.saveDeviceData(app, "user", new Gson().fromJson("{\"account_nick_name\":\"\"}", LoginE.class));
    }

    /** The fragment on a screen, as its host screen adds it. */
    private static AppCompatActivity host(Fragment fragment) {
        // The theme is set before setup runs onCreate, because AppCompat views inflated by the
        // fragment need an AppCompat theme already in place.
        ActivityController<AppCompatActivity> screen = Robolectric.buildActivity(AppCompatActivity.class);
        screen.get().setTheme(R.style.AppTheme);
        AppCompatActivity host = screen.setup().get();
        // commitNow adds the fragment synchronously into the content frame, so its view exists
        // when this method returns and tests can call requireView right away.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        Screens.waitUntil(() -> true);
        return host;
    }

    /**
     * Waits until the list has more children than the row index, for example at least 2 for row 1,
     * because the rows are bound asynchronously; only then does it click.
     */
    private static void tapRow(View dialog, int list, int row) {
        RecyclerView rows = dialog.findViewById(list);
        Screens.waitUntil(() -> rows.getChildCount() > row);
        rows.getChildAt(row).performClick();
    }

    /**
     * Only the latest toast is compared, so a toast shown after the expected one hides the match.
     * Tests that may see later toasts use ShadowToast.showedToast instead.
     */
    private static void assertToast(String expected) {
        Screens.waitUntil(() -> expected.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Taps on one button within 500 ms of real time are dropped (throttleFirst on the computation scheduler). */
    private static void pause() throws InterruptedException {
        // 600 ms clears the 500 ms throttle window with 100 ms to spare; real time is needed
        // because the throttle runs on its own scheduler, not on the shadow clock.
        Thread.sleep(600);
    }

    /** The view's text, or null while the view is not there yet (pages of a pager come later). */
    private static String text(View root, int id) {
        // A null result lets wait conditions compare it safely with equals while the view is still
        // absent.
        TextView view = root.findViewById(id);
        return view == null ? null : view.getText().toString();
    }

    /**
     * Waits until a fragment with the tag is attached, then casts it; a fragment under the tag
     * that is not a DialogFragment would fail the cast.
     */
    private static DialogFragment shown(FragmentManager manager, String tag) {
        Screens.waitUntil(() -> manager.findFragmentByTag(tag) != null);
        return (DialogFragment) manager.findFragmentByTag(tag);
    }

    @Test
    public void teamDetailShowsItsInfoAndItsPerformanceTabs() {
        // Responses are keyed by request path; the team detail and its performance list come from
        // two separate paths.
        backend.put("pe/team/teamDetail", "{\"id\":\"31\",\"team_name\":\"钢筋班组\",\"service_address\":\"杭州市\","
                + "\"person_scale\":\"20人\",\"establishment_time\":\"2015\",\"team_type_name\":\"钢筋\",\"team_info\":\"承接钢筋工程\"}");
        backend.put("pe/team/getProjectNew", "[{\"id\":1,\"name\":\"地铁站钢筋\",\"info\":\"主体结构\",\"tid\":\"31\"}]");
        Intent intent = new Intent(app, TalentTeamDetailActivity.class).putExtra("id", "31");
        AppCompatActivity activity = Robolectric.buildActivity(TalentTeamDetailActivity.class, intent).setup().get();
        // The detail loads asynchronously after setup, so the test waits for the address text
        // before reading the other fields that the same response fills.
        Screens.waitUntil(() -> "杭州市".equals(text(activity.getWindow().getDecorView(), R.id.tvAddress)));
        View root = activity.getWindow().getDecorView();
        assertEquals("钢筋班组", text(root, R.id.tvName));
        // The team type name is shown with the 主营业务： prefix, not bare.
        assertEquals("主营业务：钢筋", text(root, R.id.tvBusinessScope));

        ((ViewPager) activity.findViewById(R.id.viewPager)).setCurrentItem(1);
        // The performance page is created only when the pager moves to item 1, so its name view is
        // null until then.
        Screens.waitUntil(() -> root.findViewById(R.id.tvPerformanceName) != null);
        assertEquals("地铁站钢筋", text(root, R.id.tvPerformanceName));
    }

    @Test
    public void cheaterDialogsShowTheVerdictAndCloseTheReport() {
        // No screen opens the first dialog with a verdict yet; it is shown as any caller would.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Built with true, the dialog's tip reads 疑似诈骗, the verdict the assertion checks.
        new CheaterSuc1Dialog(true).show(host.getSupportFragmentManager(), "verdict");
        DialogFragment verdict = shown(host.getSupportFragmentManager(), "verdict");
        assertEquals("疑似诈骗", text(verdict.requireView(), R.id.tvTip));

        // ReportCheaterActivity shows the second dialog once the report is accepted; closing it ends the screen.
        // Every field of the report is typed in.
        AppCompatActivity report = Robolectric.buildActivity(ReportCheaterActivity.class).setup().get();
        for (int field : new int[]{R.id.tvProjectName, R.id.tvPerson, R.id.tvTel, R.id.tvMoney, R.id.tvContent}) {
            // Each report field must be an editable view, since the test types into two of them
            // and the rest are expected to accept input as well.
            assertTrue(report.findViewById(field) instanceof EditText);
        }
        ((TextView) report.findViewById(R.id.tvProjectName)).setText("某某安置房");
        ((TextView) report.findViewById(R.id.tvPerson)).setText("张三");
        // Only the project and person fields are filled; that is enough for the report to be
        // accepted and for the success dialog to be shown under the tag "dialog".
        report.findViewById(R.id.btnSubmit).performClick();
        DialogFragment done = shown(report.getSupportFragmentManager(), "dialog");
        assertTrue(Screens.shows(done.requireView(), "举报成功"));
        done.requireView().findViewById(R.id.btnClose).performClick();
        // The close button of the success dialog finishes ReportCheaterActivity itself, not only
        // the dialog.
        Screens.waitUntil(report::isFinishing);
    }

    @Test
    public void reportDialogRestoredAsOnARotationStillCloses() {
        // The controller is kept, not only its activity, so the same screen can be re-created
        // later in the test.
        ActivityController<ReportCheaterActivity> controller = Robolectric.buildActivity(ReportCheaterActivity.class).setup();
        ((TextView) controller.get().findViewById(R.id.tvProjectName)).setText("某某安置房");
        ((TextView) controller.get().findViewById(R.id.tvPerson)).setText("张三");
        controller.get().findViewById(R.id.btnSubmit).performClick();
        shown(controller.get().getSupportFragmentManager(), "dialog");
        // recreate destroys the activity and builds a new one from saved state; the old fragment
        // manager is gone, so the manager is read again from controller.get().
        controller.recreate();
        FragmentManager manager = controller.get().getSupportFragmentManager();
        DialogFragment restored = shown(manager, "dialog");
        assertTrue(Screens.shows(restored.requireView(), "举报成功"));
        restored.requireView().findViewById(R.id.btnClose).performClick();
        // Closing the restored dialog removes it from the new manager, so its close handler still
        // works after the re-creation.
        Screens.waitUntil(() -> manager.findFragmentByTag("dialog") == null);
    }

    @Test
    public void editedAreaTrackingRestoredAsOnARotationKeepsItsSubscription() {
        signedIn();
        // ProjectSubListFragment opens an area tracking of its list to edit it.
        SubListE old = new Gson().fromJson("{\"subId\":5,\"type\":\"2\",\"cate\":\"1\",\"money\":\"50\",\"address\":\"杭州市\"}", SubListE.class);
        // The edited subscription's subId of 5 has to come back as the string "5" from the
        // re-created tab's result.
        assertEquals("5", restoredTrackingTab(old, TrackProjectAreaFragment.class).getResult().getSubId());
    }

    /** Opens the tracking screen on an edited subscription, re-creates it as a rotation does and returns the tab of that type. */
    private <F extends Fragment> F restoredTrackingTab(SubListE old, Class<F> type) {
        // The intent comes from ProjectTrackActivity's own newIntent with the subscription being
        // edited, as its callers build it.
        ActivityController<ProjectTrackActivity> controller = Robolectric.buildActivity(ProjectTrackActivity.class,
                ProjectTrackActivity.Companion.newIntent(app, old)).setup();
        controller.recreate();
        F restored = null;
        // Keeps the last fragment of the requested type; with none present it returns null, and
        // the caller's getResult call would then throw.
        for (Fragment f : controller.get().getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) restored = type.cast(f);
        }
        return restored;
    }

    @Test
    public void editedNameTrackingRestoredAsOnARotationKeepsItsSubscription() {
        signedIn();
        // The keyword field is itself a JSON string holding an array, hence the escaped quotes
        // inside the outer JSON.
        SubListE old = new Gson().fromJson("{\"subId\":6,\"type\":\"1\",\"cate\":\"1\",\"title\":\"地铁站\",\"keyword\":\"[\\\"地铁\\\"]\"}", SubListE.class);
        assertEquals("6", restoredTrackingTab(old, TrackProjectNameFragment.class).getResult().getSubId());
    }

    @Test
    public void creditFilterTakesLevelAndYearFromItsPickers() throws Exception {
        signedIn();
        // Built from account "7" with no second argument; the filter sheet opens under the tag
        // "option" in the fragment's child manager.
        CreditEvaluationFragment fragment = CreditEvaluationFragment.Companion.newInstance("7", null);
        host(fragment);
        fragment.requireView().findViewById(R.id.btnFilter).performClick();
        DialogFragment filter = shown(fragment.getChildFragmentManager(), "option");
        View sheet = filter.requireView();

        // The single picker: the second level counts down to level id 4.
        sheet.findViewById(R.id.tvLevel).performClick();
        // The level picker is a child of the filter sheet, not of the fragment, so it is looked up
        // in the sheet's own child manager.
        DialogFragment level = shown(filter.getChildFragmentManager(), "level");
        assertEquals("信用评级", text(level.requireView(), R.id.tvTitle));
        // Row 1 of the level list sets the text AA级及以上 and stores its id as a string in the view's
        // tag.
        tapRow(level.requireView(), R.id.listView, 1);
        Screens.waitUntil(() -> "AA级及以上".equals(text(sheet, R.id.tvLevel)));
        // The tag, not the text, carries the id that is later handed back as getLevelId.
        assertEquals("4", sheet.findViewById(R.id.tvLevel).getTag());

        // The multiple picker: years from 2015, the first one chosen.
        sheet.findViewById(R.id.btnYear).performClick();
        DialogFragment years = shown(filter.getChildFragmentManager(), "year");
        assertEquals("选择年份", text(years.requireView(), R.id.tvTitle));
        // Tapping only marks the row; the year picker hands the choice back when tvDone is clicked
        // and then closes.
        tapRow(years.requireView(), R.id.listView, 0);
        years.requireView().findViewById(R.id.tvDone).performClick();
        Screens.waitUntil(() -> filter.getChildFragmentManager().findFragmentByTag("year") == null);

        // Confirming the sheet closes it and passes the year, level text and level id to the
        // fragment, which keeps them for its next list load.
        sheet.findViewById(R.id.btnSure).performClick();
        Screens.waitUntil(() -> fragment.getChildFragmentManager().findFragmentByTag("option") == null);
        // The screen reloads its list with the filters handed back.
        assertEquals("2015", fragment.getYears());
        assertEquals("AA级及以上", fragment.getLevel());
        assertEquals("4", fragment.getLevelId());
    }

    @Test
    public void publicWinFilterCountsItsGroupsAndRefusesAnInvertedPriceRange() throws Exception {
        // One province with one city is enough for the area picker to fill its first list.
        backend.put("pe/newsFlash/findAreaInfo", "[{\"area_id\":33,\"area\":\"浙江省\",\"city\":[{\"area_id\":3301,\"area\":\"杭州市\"}]}]");
        PublicWinningFragment fragment = PublicWinningFragment.Companion.newInstance("7", null);
        host(fragment);
        TextView filterButton = fragment.requireView().findViewById(R.id.btnFilter);
        filterButton.performClick();
        // The public-winning filter sheet uses the tag "dialog", not "option" like the credit
        // filter.
        DialogFragment filter = shown(fragment.getChildFragmentManager(), "dialog");
        View sheet = filter.requireView();

        // The area picker hands back the province loaded from the backend when no city is ticked.
        sheet.findViewById(R.id.btnArea).performClick();
        DialogFragment area = shown(filter.getChildFragmentManager(), "area");
        // The area list is filled from the backend response, so the test waits for its adapter to
        // hold an item before confirming.
        Screens.waitUntil(() -> ((RecyclerView) area.requireView().findViewById(R.id.listView1)).getAdapter().getItemCount() > 0);
        // Confirming with no city ticked hands back the province alone.
        area.requireView().findViewById(R.id.btnSure).performClick();
        Screens.waitUntil(() -> filter.getChildFragmentManager().findFragmentByTag("area") == null);

        ((TextView) sheet.findViewById(R.id.tvManager)).setText("李四");
        ((TextView) sheet.findViewById(R.id.tvMinPrice)).setText("300");
        ((TextView) sheet.findViewById(R.id.tvMaxPrice)).setText("200");
        // A minimum of 300 above a maximum of 200 is refused with a toast, and the sheet stays
        // attached.
        sheet.findViewById(R.id.btnSure).performClick();
        assertToast("最低价不能大于最高价");
        assertNotNull(fragment.getChildFragmentManager().findFragmentByTag("dialog"));

        ((TextView) sheet.findViewById(R.id.tvMaxPrice)).setText("400");
        // The confirm button was just tapped, so without this pause the second tap would fall
        // inside the throttle window and be dropped.
        pause();
        sheet.findViewById(R.id.btnSure).performClick();
        // Area, manager and price range are the three filled groups, and the filter button shows
        // that count.
        Screens.waitUntil(() -> "筛选(3)".equals(filterButton.getText().toString()));
    }

    @Test
    public void performanceExportMailsToTheStoredAddressAndNeedsOne() throws Exception {
        signedIn();
        // The export sheet asks this path for the stored address and fills the email field with
        // it.
        backend.put("pe/CompanyReport/getEMail", "{\"email\":\"me@example.com\"}");
        AppCompatActivity list = Robolectric.buildActivity(CheckListActivity.class).setup().get();
        list.findViewById(R.id.btnDaoChu).performClick();
        DialogFragment export = shown(list.getSupportFragmentManager(), "daochu");
        View sheet = export.requireView();
        TextView email = sheet.findViewById(R.id.tvEmail);
        // The address arrives asynchronously, so the field is read only once it holds the
        // backend's value.
        Screens.waitUntil(() -> "me@example.com".equals(email.getText().toString()));
        assertEquals("确认导出", text(sheet, R.id.btnSure));

        // A field holding only a space is treated as empty: confirming gives the 请输入邮箱 toast
        // instead of sending.
        email.setText(" ");
        sheet.findViewById(R.id.btnSure).performClick();
        assertToast("请输入邮箱");

        email.setText("me@example.com");
        // Paused because the confirm button was tapped just before and the throttle would drop the
        // next tap.
        pause();
        sheet.findViewById(R.id.btnSure).performClick();
        assertToast("请稍后查收邮件");
        // With an address present, confirming toasts the mail notice and then dismisses the sheet.
        Screens.waitUntil(() -> list.getSupportFragmentManager().findFragmentByTag("daochu") == null);
    }

    @Test
    public void performanceExportOverTheLimitOnlyWarnsAndOffersTheServiceLine() {
        signedIn();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // As CheckListActivity opens it when the total is over 5000.
        new DaoChuYejiDialog(true, email -> Unit.INSTANCE).show(host.getSupportFragmentManager(), "daochu");
        View sheet = shown(host.getSupportFragmentManager(), "daochu").requireView();
        // In the warning variant the email field is hidden, the tip is shown with non-empty text,
        // and the button offers the service line instead of the export.
        assertFalse(sheet.findViewById(R.id.tvEmail).isShown());
        assertTrue(sheet.findViewById(R.id.tvTipContent).isShown());
        assertFalse(text(sheet, R.id.tvTipContent).isEmpty());
        assertEquals("联系客服", text(sheet, R.id.btnSure));
    }

    @Test
    public void performanceExportWarningRecreatedAsOnARotationStillOnlyWarns() {
        signedIn();
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        new DaoChuYejiDialog(true, email -> Unit.INSTANCE).show(controller.get().getSupportFragmentManager(), "daochu");
        shown(controller.get().getSupportFragmentManager(), "daochu");
        // After re-creation the restored dialog must still be the warning variant, so the flag has
        // to survive in the dialog's saved state, not only in the constructor call.
        controller.recreate();
        View sheet = shown(controller.get().getSupportFragmentManager(), "daochu").requireView();
        assertFalse(sheet.findViewById(R.id.tvEmail).isShown());
        assertEquals("联系客服", text(sheet, R.id.btnSure));
    }

    @Test
    public void talentHomeTradeFilterTakesSeveralTrades() {
        signedIn();
        // One parent trade with two child trades is the whole list the trade picker can show.
        backend.put("pe/talentType/getPositionList", "[{\"job_name\":\"土建\",\"work_type\":1,\"id\":1,\"child\":["
                + "{\"job_name\":\"木工\",\"work_type\":1,\"id\":11},{\"job_name\":\"钢筋工\",\"work_type\":1,\"id\":12}]}]");
        TalentHomeFragment fragment = TalentHomeFragment.Companion.newInstance();
        host(fragment);
        fragment.onLocationChanged(null); // the location client answers without a fix; the tabs and filters are built
        fragment.requireView().findViewById(R.id.bacOptionType).performClick();
        // The trade picker opens under the tag "workType" in the fragment's child manager.
        DialogFragment trades = shown(fragment.getChildFragmentManager(), "workType");
        RecyclerView rows = trades.requireView().findViewById(R.id.listView2);
        // Three rows are bound for this response; rows 1 and 2 are the ones tapped before
        // confirming.
        Screens.waitUntil(() -> rows.getChildCount() == 3);
        rows.getChildAt(1).performClick();
        rows.getChildAt(2).performClick();
        trades.requireView().findViewById(R.id.btnSure).performClick();
        // The two chosen trades are shown joined by a comma in the filter bar.
        Screens.waitUntil(() -> "木工,钢筋工".equals(text(fragment.requireView(), R.id.tvType)));
    }

    /** The wheel picker that the screen lays over itself, turned to the row and confirmed with 确定. */
    private static void pick(Activity screen, int row) {
        // The wheel picker is laid over the screen rather than shown as a tagged dialog, so it is
        // found by id through Screens.find and waited for.
        Screens.waitUntil(() -> Screens.find(screen, R.id.loopView) != null);
        ((LoopView<?>) Screens.find(screen, R.id.loopView)).setCurrentItem(row);
        Screens.find(screen, R.id.btnDetermine).performClick();
    }

    @Test
    public void talentHomeSortPickerAsksTheListInThatOrder() {
        signedIn();
        // putList registers a list response; the recorded requests to this path are read back
        // later with asked.
        backend.putList("pe/workers/worksList", com.google.gson.JsonParser.parseString(
                "[{\"docId\":\"1\",\"recruitInfo\":\"招瓦工三名\"},{\"docId\":\"2\",\"recruitInfo\":\"招木工两名\"}]").getAsJsonArray());
        TalentHomeFragment fragment = TalentHomeFragment.Companion.newInstance();
        AppCompatActivity screen = host(fragment);
        fragment.onLocationChanged(null);
        SmartRefreshLayout jobs = fragment.requireView().findViewById(R.id.talentFindJobListView);
        // Waiting until exactly one request was made and the refresh has settled means the next
        // request seen can only come from the sort change.
        Screens.waitUntilLoaded(() -> backend.asked("pe/workers/worksList").size() == 1 && jobs.getState() == RefreshState.None);
        fragment.requireView().findViewById(R.id.bacOptionSort).performClick();
        // Row 1 of the sort wheel is 最新排序, which sets the sort text and leads to a new list
        // request.
        pick(screen, 1);
        assertEquals("最新排序", text(fragment.requireView(), R.id.tvSort));
        // Any request with orderType "1" passes the check, not only the latest one.
        Screens.waitUntilLoaded(() -> backend.asked("pe/workers/worksList").stream()
                .anyMatch(asked -> asked.has("orderType") && "1".equals(asked.get("orderType").getAsString())));
    }

    @Test
    public void jobWantedTeamTakesTheSizePicked() {
        signedIn();
        // The team-size picker is filled from this type list, so row 1 of the wheel is 6-10人.
        backend.put("pe/talentType/getTalentType", "[{\"id\":1,\"type\":\"1-5人\"},{\"id\":2,\"type\":\"6-10人\"}]");
        AppCompatActivity form = Robolectric.buildActivity(TalentJobWantedAddActivity.class).setup().get();
        ((ViewGroup) form.findViewById(R.id.flowPersonZc)).getChildAt(1).performClick();
        // The team fields appear only after the second makeup option is chosen, so the size field
        // is waited for until it is shown.
        TextView persons = form.findViewById(R.id.tvPersons);
        Screens.waitUntil(persons::isShown);
        persons.performClick();
        pick(form, 1);
        assertEquals("6-10人", persons.getText().toString());
    }

    @Test
    public void jobWantedTeamSendsTheYearPicked() throws Exception {
        signedIn();
        AppCompatActivity form = Robolectric.buildActivity(TalentJobWantedAddActivity.class).setup().get();
        ((ViewGroup) form.findViewById(R.id.flowPersonZc)).getChildAt(1).performClick();
        TextView year = form.findViewById(R.id.tvEstYear);
        Screens.waitUntil(year::isShown);
        year.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The positive button accepts the date dialog's preset, which the final assertion expects
        // to be the current calendar year.
        Screens.waitUntil(() -> year.getText().length() > 0);
        ((TextView) form.findViewById(R.id.tvContact)).setText("王工");
        ((TextView) form.findViewById(R.id.tvContactTell)).setText("13800000000");
        ((TextView) form.findViewById(R.id.tvPosition)).setText("瓦工");
        ((TextView) form.findViewById(R.id.tvTeamName)).setText("王工班组");
        // The address picker is started for a result and answered with a city, so that the
        // submission is not held back for a missing address.
        form.findViewById(R.id.tvCurAddress).performClick();
        answerCity(form, "浙江-杭州市");
        form.findViewById(R.id.btnSubmit).performClick();
        // A single addTeam request is awaited, and its estYear field is then compared with the
        // current year.
        Screens.waitUntil(() -> backend.asked("pe/team/addTeam").size() == 1);
        assertEquals(String.valueOf(Calendar.getInstance().get(Calendar.YEAR)),
                backend.asked("pe/team/addTeam").get(0).get("estYear").getAsString());
    }

    /** The picker that the form started last, answered with the city. */
    private static void answerCity(AppCompatActivity form, String city) {
        // The answer carries the city text under "data" and an id of 1, as the city picker returns
        // them.
        answer(form, CitySelectActivity.class, new Intent().putExtra("data", city).putExtra("id", 1));
    }

    /** The last screen of the given class that the form started for a result, answered OK with the result. */
    private static void answer(AppCompatActivity form, Class<?> screen, Intent result) {
        // Walks the activities started for a result in the order they were started, skipping those
        // of other classes, and fails if none of the given class is found.
        ShadowActivity shadow = shadowOf(form);
        ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
        while (started != null && !screen.getName().equals(started.intent.getComponent().getClassName())) {
            started = shadow.getNextStartedActivityForResult();
        }
        assertNotNull(started);
        // receiveResult delivers the result to the form's onActivityResult with the request code
        // of the intent that was matched.
        shadow.receiveResult(started.intent, Activity.RESULT_OK, result);
    }

    @Test
    public void jobWantedAddressesTakeTheCityPickedForThem() throws Exception {
        signedIn();
        AppCompatActivity form = Robolectric.buildActivity(TalentJobWantedAddActivity.class).setup().get();
        View root = form.getWindow().getDecorView();
        // Each address field starts its own picker; answers are matched in start order, so each
        // city lands in the field whose tap started that picker.
        form.findViewById(R.id.tvServerAddress).performClick();
        answerCity(form, "浙江-杭州市");
        form.findViewById(R.id.tvCurAddress).performClick();
        answerCity(form, "江苏-南京市");
        assertEquals("浙江-杭州市", text(root, R.id.tvServerAddress));
        assertEquals("江苏-南京市", text(root, R.id.tvCurAddress));
    }

    @Test
    public void talentFormsNameTheFieldLeftEmpty() throws Exception {
        signedIn();
        // Other requests of the forms may toast after the check, so any toast shown counts.
        Robolectric.buildActivity(TalentRecruitAddActivity.class).setup().get().findViewById(R.id.btnSubmit).performClick();
        // showedToast matches any toast shown so far, so a toast from another request arriving
        // afterwards does not hide the check.
        Screens.waitUntil(() -> ShadowToast.showedToast("请选择招工工种"));
        Robolectric.buildActivity(TalentJobWantedAddActivity.class).setup().get().findViewById(R.id.btnSubmit).performClick();
        Screens.waitUntil(() -> ShadowToast.showedToast("请输入姓名"));
        Robolectric.buildActivity(TalentExperienceAddActivity.class).setup().get().findViewById(R.id.btnSave).performClick();
        Screens.waitUntil(() -> ShadowToast.showedToast("请输入项目名称"));
    }

    @Test
    public void myEnterpriseConfirmsThePick() {
        signedIn();
        AppCompatActivity screen = Robolectric.buildActivity(TalentMyEnterpriseActivity.class).setup().get();
        View sure = screen.findViewById(R.id.btnSure);
        // The confirm button is clicked only once it is laid out and shown, since it appears after
        // the screen's first load.
        Screens.waitUntil(() -> sure.getHeight() > 0 && sure.isShown());
        sure.performClick();
        Screens.waitUntil(screen::isFinishing);
        // Confirming finishes the screen with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }

    @Test
    public void tenderExportWithinTheFreeQuotaMailsTheRowsAndBeyondItOffersTheServiceLine() throws Exception {
        signedIn();
        // Two rows make the count tip contain "2" and make the free export tip name 2 rows.
        backend.putList("pe/bid/getGuoNei", com.google.gson.JsonParser.parseString(
                "[{\"id\":\"1\",\"title\":\"一号标段\"},{\"id\":\"2\",\"title\":\"二号标段\"}]").getAsJsonArray());
        backend.put("pe/CompanyReport/getEMail", "{\"email\":\"me@example.com\"}");
        backend.put("pe/bid/getGrade", "{\"grade\":3,\"remainFreeCount\":1,\"remainCount\":100,\"freeCount\":1,\"totalCount\":100,\"money\":1}");
        backend.put("pe/bid/export", "true");
        GuoNeiBiaoXunFragment fragment = GuoNeiBiaoXunFragment.Companion.newInstance(null, false, false);
        host(fragment);
        // The count tip is filled only after the list response, so the test waits for it before
        // opening the export.
        Screens.waitUntil(() -> text(fragment.requireView(), R.id.tvCountTip).contains("2"));

        fragment.requireView().findViewById(R.id.btnDaoChu).performClick();
        DialogFragment free = shown(fragment.getChildFragmentManager(), "daochu");
        // With the free quota available the dialog opens under "daochu" and its tip names the
        // number of rows to export.
        assertTrue(text(free.requireView(), R.id.tvTipContent).contains("本次免费导出2条"));
        TextView email = free.requireView().findViewById(R.id.tvEmail);
        Screens.waitUntil(() -> "me@example.com".equals(email.getText().toString()));
        free.requireView().findViewById(R.id.btnSure).performClick();
        // Confirming with the fetched address calls pe/bid/export and toasts success.
        assertToast("导出成功，请注意查收邮件");

        // Re-registering getGrade replaces the earlier response, so the next tap takes the paid
        // path.
        backend.put("pe/bid/getGrade", "{\"grade\":2,\"money\":5}");
        // The export button was tapped moments ago; the pause keeps the throttle from dropping the
        // second tap.
        pause();
        fragment.requireView().findViewById(R.id.btnDaoChu).performClick();
        DialogFragment paid = shown(fragment.getChildFragmentManager(), "daochutip");
        // On the paid path a different dialog, tagged "daochutip", opens and quotes the money
        // value of 5 per row in its tip.
        assertEquals("尊敬的季卡会员，数据导出服务收费标准为5元/条，如需导出请联系客服！", text(paid.requireView(), R.id.tvTipContent));
    }

    @Test
    public void foreignTenderFilterBarPutsTheChosenOptionsFirst() {
        GuoWaiBiaoXunFragment fragment = GuoWaiBiaoXunFragment.Companion.newInstance(null);
        host(fragment);
        ViewGroup bar = fragment.requireView().findViewById(R.id.btnFilter1);
        // Before any filter is applied the stage option heads the bar.
        assertEquals(R.id.viewOptionJieDuan, bar.getChildAt(0).getId());

        // As the main screen's filter sheet hands on a country and a stage choice.
        GuoWaiOption option = new Gson().fromJson("{\"jieduanShowStr\":\"全部阶段\",\"hangyeShowStr\":\"全部行业\","
                + "\"dateShowStr\":\"全部时间\",\"countryShowStr\":\"美国\",\"countrySelStr\":\"美国\"}", GuoWaiOption.class);
        // The option is posted on the EventBus under the tag GUOWAIFILTER, the tag the fragment
        // listens on.
        EventBus.getDefault().post(option, "GUOWAIFILTER");
        // A chosen country moves the area option to the front of the bar, which keeps four
        // options.
        Screens.waitUntil(() -> bar.getChildAt(0).getId() == R.id.viewOptionArea);
        assertEquals(4, bar.getChildCount());
        assertEquals("美国", text(bar, R.id.tvArea));
        // Only options that differ from their 全部 default show a clear button: the country does,
        // the all-time date does not.
        assertEquals(View.VISIBLE, bar.findViewById(R.id.clearArea).getVisibility());
        assertEquals(View.GONE, bar.findViewById(R.id.clearDate).getVisibility());
    }

    @Test
    public void foreignTenderFilterLeavesTheRowsTheirRoom() {
        signedIn();
        backend.putList("pe/bid/getGuoWai", com.google.gson.JsonParser.parseString("[{\"table_id\":3,\"cate_id\":1,\"table_name\":\"bid\",\"title\":\"肯尼亚公路桥梁\"},"
                + "{\"table_id\":4,\"cate_id\":1,\"table_name\":\"bid\",\"title\":\"越南港口扩建\"}]").getAsJsonArray());
        GuoWaiBiaoXunFragment fragment = GuoWaiBiaoXunFragment.Companion.newInstance(null);
        host(fragment);
        // The fragment's first load is awaited before the filter is posted, so the reload is the
        // one being measured.
        Screens.waitUntilLoaded(() -> Screens.shows(fragment.requireView(), "越南港口扩建"));
        // As the home's filter drawer hands on several stages, trades and countries.
        EventBus.getDefault().post(new Gson().fromJson("{\"jieduanShowStr\":\"招标,中标\",\"jieduanSelStr\":\"1,2\",\"hangyeShowStr\":\"交通运输,水利水电\","
                + "\"hangyeSelStr\":\"交通运输,水利水电\",\"dateShowStr\":\"近一月\",\"countryShowStr\":\"肯尼亚,越南\",\"countrySelStr\":\"肯尼亚,越南\"}", GuoWaiOption.class), "GUOWAIFILTER");
        View rows = fragment.requireView().findViewById(R.id.myRecycler);
        // The list must hold at least two thirds of the fragment's height, for example 600 of 900
        // pixels, which only holds if the bar stays one row.
        Screens.waitUntilLoaded(() -> text(fragment.requireView(), R.id.tvCountTip).contains("2") && rows.getHeight() > 0);
        // The filter bar is one row of chips; the list keeps the rest of the screen.
        assertTrue(rows.getHeight() * 3 >= fragment.requireView().getHeight() * 2);
    }

    @Test
    public void tenderListRefusedByTheBackendShowsItsMessage() {
        signedIn();
        // The path answers with code 2 and the given message instead of data.
        backend.fail("pe/bid/getGuoNei", 2, "服务繁忙，请稍后再试");
        GuoNeiBiaoXunFragment fragment = GuoNeiBiaoXunFragment.Companion.newInstance(null, false, false);
        host(fragment);
        // The backend's message is toasted as sent, and the count tip stays empty because no rows
        // arrived.
        assertToast("服务繁忙，请稍后再试");
        assertEquals("", text(fragment.requireView(), R.id.tvCountTip));
    }

    @Test
    public void creditSourcePickerWithNoSourcesOnlySaysSo() {
        signedIn();
        // An empty source list means there is nothing to pick.
        backend.put("pe/intelligence/getCreditPubMan", "[]");
        CreditEvaluationFragment fragment = CreditEvaluationFragment.Companion.newInstance("7", null);
        host(fragment);
        fragment.requireView().findViewById(R.id.btnFilter).performClick();
        DialogFragment filter = shown(fragment.getChildFragmentManager(), "option");
        filter.requireView().findViewById(R.id.btnSource).performClick();
        assertToast("没有可选数据");
        // With no sources the picker dialog is never left attached; only the toast remains.
        Screens.waitUntil(() -> filter.getChildFragmentManager().findFragmentByTag("sourceDialog") == null);
    }

    @Test
    public void recruitPostTakesTheCountAndMakeupPickedByTap() throws Exception {
        signedIn();
        // Every type list of the form (counts, makeups, pricing, salary ranges, benefits) answers these two.
        backend.put("pe/talentType/getTalentType", "[{\"id\":1,\"type\":\"1-5人\"},{\"id\":2,\"type\":\"6-10人\"}]");
        // addWorks answering true lets the submission succeed.
        backend.put("pe/workers/addWorks", "true");
        // As the talent home's 发布招工 opens it.
        AppCompatActivity form = Robolectric.buildActivity(TalentRecruitAddActivity.class).setup().get();
        ViewGroup counts = form.findViewById(R.id.flowPersonNumbers);
        ViewGroup makeups = form.findViewById(R.id.flowPersonZc);
        // Both choice rows are built from the same type response, so each ends with two options.
        Screens.waitUntil(() -> counts.getChildCount() == 2 && makeups.getChildCount() == 2);
        ((TextView) form.findViewById(R.id.tvRecruitType)).setText("木工");
        ((TextView) form.findViewById(R.id.tvRecruitAddress)).setText("杭州市");
        ((TextView) form.findViewById(R.id.tvRecruitDetail)).setText("招木工两名");
        ((TextView) form.findViewById(R.id.tvContact)).setText("王工");
        ((TextView) form.findViewById(R.id.tvContactTell)).setText("13800000000");
        // The second count and the first makeup are chosen; a chosen count is marked selected.
        counts.getChildAt(1).performClick();
        makeups.getChildAt(0).performClick();
        assertTrue(counts.getChildAt(1).isSelected());
        // The salary picker is wired once the ranges of the preset pricing have come.
        Screens.waitUntil(() -> form.findViewById(R.id.tvSalaryScope).performClick() && Screens.find(form, R.id.btnDetermine) != null);
        // Confirming the wheel without turning it keeps the row it opens on.
        Screens.find(form, R.id.btnDetermine).performClick();
        form.findViewById(R.id.btnSubmit).performClick();
        // Success is shown as text on the screen, not as a toast.
        Screens.waitUntil(() -> Screens.shows(form.getWindow().getDecorView(), "提交成功"));
    }

    @Test
    public void certificateWithAPhotoAddedIsAccepted() {
        signedIn();
        // Storage and camera permissions are granted first so the add tile can go straight to the
        // picker.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        // As the job-wanted form's 添加证书 opens it.
        AppCompatActivity form = Robolectric.buildActivity(TalentCertificationAddActivity.class).setup().get();
        ((TextView) form.findViewById(R.id.tvName)).setText("电工证");
        ViewGroup photos = form.findViewById(R.id.photoView);
        // The add tile is the only child until a photo is added; it must be laid out so its center
        // can be computed.
        Screens.waitUntil(() -> photos.getChildCount() == 1 && photos.getChildAt(0).getWidth() > 0);
        // A tap on the add tile opens the gallery; it hands back one photo.
        View add = photos.getChildAt(0);
        // The tap goes to the tile's center, taken from its bounds inside the photo view.
        float x = add.getLeft() + add.getWidth() / 2f, y = add.getTop() + add.getHeight() / 2f;
        // A down and an up at the same point, 10 ms apart, form a tap that the photo view receives
        // through its own touch handling.
        photos.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        photos.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        ShadowActivity.IntentForResult gallery = shadowOf(form).getNextStartedActivityForResult();
        assertNotNull(gallery);
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(LocalMedia.create());
        picked.get(0).setPath("/sdcard/DCIM/cert.jpg");
        // PictureSelector.putIntentResult builds the result intent the way the gallery returns it,
        // with the one chosen file.
        shadowOf(form).receiveResult(gallery.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        form.findViewById(R.id.btnSave).performClick();
        Screens.waitUntil(form::isFinishing);
        // The saved certificate comes back as a parcelable under "data" and keeps the path of the
        // added photo.
        Certificate saved = shadowOf(form).getResultIntent().getParcelableExtra("data");
        assertEquals("[/sdcard/DCIM/cert.jpg]", String.valueOf(saved.getImgPaths()));
    }

    @Test
    public void talentHomeAreaFilterShowsAndFiltersThePickedCity() {
        signedIn();
        // Two cities under one province fill the city list of the area picker.
        backend.put("pe/newsFlash/findAreaInfo", "[{\"area_id\":33,\"area\":\"浙江省\",\"city\":[{\"area_id\":3301,\"area\":\"杭州市\"},"
                + "{\"area_id\":3302,\"area\":\"宁波市\"}]}]");
        TalentHomeFragment fragment = TalentHomeFragment.Companion.newInstance();
        host(fragment);
        fragment.onLocationChanged(null);
        ViewGroup area = fragment.requireView().findViewById(R.id.bacOptionArea);
        // The area option is tapped only after it is laid out.
        Screens.waitUntil(() -> area.getHeight() > 0);
        area.performClick();
        DialogFragment picker = shown(fragment.getChildFragmentManager(), "address");
        RecyclerView cities = picker.requireView().findViewById(R.id.listView2);
        // Screens.row finds the city row by its text once the list has been bound.
        Screens.waitUntil(() -> Screens.row(cities, "杭州市") != null);
        Screens.row(cities, "杭州市").performClick();
        Screens.waitUntil(() -> Screens.shows(area, "杭州市"));
        // Once a city is picked, the option shows it and its close mark is selected.
        assertTrue(area.findViewById(R.id.closeOptionArea).isSelected());
    }

    @Test
    public void domesticTenderListKeepsItsRoomUnderTheFilterBar() {
        signedIn();
        backend.putList("pe/bid/getGuoNei", com.google.gson.JsonParser.parseString(
                "[{\"id\":\"1\",\"title\":\"一号标段\"},{\"id\":\"2\",\"title\":\"二号标段\"}]").getAsJsonArray());
        GuoNeiBiaoXunFragment fragment = GuoNeiBiaoXunFragment.Companion.newInstance(null, false, false);
        host(fragment);
        View rows = fragment.requireView().findViewById(R.id.myRecycler);
        // As on the foreign list, the rows must keep at least two thirds of the fragment's height
        // under the filter bar.
        Screens.waitUntilLoaded(() -> text(fragment.requireView(), R.id.tvCountTip).contains("2") && rows.getHeight() > 0);
        assertTrue(rows.getHeight() * 3 >= fragment.requireView().getHeight() * 2);
    }

    @Test
    public void workerDetailLaysOutEveryExperience() {
        signedIn();
        // The detail carries two experiences, so the list must show two rows.
        backend.put("pe/findWorkers/findWorkersDetail", "{\"docId\":\"6\",\"userName\":\"李木工\",\"experienceList\":["
                + "{\"name\":\"地铁站装修\",\"jobDescription\":\"木作\"},{\"name\":\"住宅楼主体\",\"jobDescription\":\"模板\"}]}");
        // As a worker row of the talent lists opens it.
        AppCompatActivity detail = Robolectric.buildActivity(TalentWorkerDetailActivity.class,
                new Intent(app, TalentWorkerDetailActivity.class).putExtra("id", "6")).setup().get();
        RecyclerView experience = detail.findViewById(R.id.listExperience);
        // The list's height must reach the bottom of the second row, so both experiences are laid
        // out in full and not clipped.
        Screens.waitUntilLoaded(() -> experience.getChildCount() == 2
                && experience.getHeight() >= experience.getChildAt(1).getBottom() && Screens.shows(experience, "住宅楼主体"));
    }

    @Test
    public void aTrackedConditionTakesTheIndustriesPicked() {
        signedIn();
        // Three industries are offered; the test picks the first and the third.
        backend.put("pe/newsFlash/trades", "[\"建筑\",\"水利\",\"交通\"]");
        // ProjectSubListFragment opens a new tracking with no condition; its third tab tracks a builder.
        AppCompatActivity activity = Robolectric.buildActivity(ProjectTrackActivity.class,
                ProjectTrackActivity.Companion.newIntent(app, null)).setup().get();
        ((TabLayout) activity.findViewById(R.id.tabLayout)).getTabAt(2).select();
        // The builder tab's fragment is found among the activity's fragments after the third tab
        // has been selected.
        TrackBuildCompanyFragment fragment = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof TrackBuildCompanyFragment) fragment = (TrackBuildCompanyFragment) f;
        }
        View page = fragment.requireView();
        page.findViewById(R.id.tvIndustryType).performClick();
        View layer = activity.getWindow().getDecorView();
        // The industry list is laid over the whole window, so it is searched from the decor view.
        Screens.waitUntil(() -> layer.findViewById(R.id.rvList) != null);
        tapRow(layer, R.id.rvList, 0);
        // Rows 0 and 2 give 建筑 and 交通, shown joined by a comma and later sent as the trade of the
        // request.
        tapRow(layer, R.id.rvList, 2);
        layer.findViewById(R.id.tvOk).performClick();
        assertEquals("建筑,交通", text(page, R.id.tvIndustryType));
        ((TextView) page.findViewById(R.id.tvCompany)).setText("Acme Builders");
        // Submitting from the activity sends the current tab's request.
        activity.findViewById(R.id.btnSubmit).performClick();
        assertToast("提交成功");
        assertEquals("建筑,交通", fragment.getRequest().getTrade());
    }

    /** The editor that the form started last, answered with the experience named. */
    private static void answerExperience(AppCompatActivity form, String name) {
        // The editor's answer is an Experience parsed from JSON that holds only the name.
        answer(form, TalentExperienceAddActivity.class,
                new Intent().putExtra("data", new Gson().fromJson("{\"name\":\"" + name + "\"}", Experience.class)));
    }

    @Test
    public void jobWantedAddsANewExperienceAfterAnotherWasOpened() throws Exception {
        signedIn();
        AppCompatActivity form = Robolectric.buildActivity(TalentJobWantedAddActivity.class).setup().get();
        RecyclerView rows = form.findViewById(R.id.listExperience);
        form.findViewById(R.id.btnAddExperience).performClick();
        answerExperience(form, "地铁站装修");
        Screens.waitUntil(() -> Screens.row(rows, "地铁站装修") != null);
        // The row is opened and left as it was; then a second experience is added.
        Screens.row(rows, "地铁站装修").findViewById(R.id.viewContent).performClick();
        // The row was just tapped; the pause keeps the add button's throttle from dropping the
        // next tap.
        pause();
        form.findViewById(R.id.btnAddExperience).performClick();
        answerExperience(form, "住宅楼主体");
        Screens.waitUntil(() -> Screens.row(rows, "住宅楼主体") != null);
        // Adding the second experience must keep the first row in the list.
        assertTrue(Screens.shows(rows, "地铁站装修"));
    }

    @Test
    public void talentCollectionsLoadTheirSecondPage() {
        signedIn();
        JsonArray collected = new JsonArray();
        // 25 collected rows, ids 1 to 25, are enough for a 20-row first page and a 5-row second
        // page.
        for (int id = 1; id <= 25; id++) {
            collected.add(JsonParser.parseString("{\"uid\":7,\"type\":2,\"doc_id\":\"" + id + "\",\"id\":" + id
                    + ",\"info\":{\"recruitInfo\":\"招油漆工" + id + "\"}}"));
        }
        backend.putList("pe/workers/collectList", collected);
        CollectRcFragment fragment = CollectRcFragment.Companion.newInstance();
        host(fragment);
        RefreshRecyclerView list = fragment.requireView().findViewById(R.id.listView);
        // The first page holds 20 rows, and the refresh state must settle before the test swipes.
        Screens.waitUntilLoaded(() -> list.getAdappter().getData().size() == 20 && list.getState() == RefreshState.None);
        // Swiped up to the end of the list, the next page comes.
        View rows = list.getRecyclerView();
        // Up to 30 upward drags, each a twentieth of the list's height starting near its bottom,
        // stop once all 25 rows are there.
        for (int i = 0; i < 30 && list.getAdappter().getData().size() < 25; i++) {
            Screens.drag(rows, rows.getHeight() - 10, -rows.getHeight() / 20f);
            Screens.waitUntil(() -> true);
        }
        // The second page adds the remaining 5 rows, bringing the list to 25.
        Screens.waitUntilLoaded(() -> list.getAdappter().getData().size() == 25);
    }

    @Test
    public void myMerchantWithALetteredIdOpensNothing() {
        signedIn();
        // The merchant's pd id contains letters, the case this test covers.
        backend.putList("JiJianTong?op=QueryHrmMerchantList", JsonParser.parseString("[{\"merchant_id\":1,\"merchant_type\":1,"
                + "\"merchant_name\":\"华西建材\",\"merchant_status\":2,\"merchant_pd_id\":\"HX12\"}]").getAsJsonArray());
        AppCompatActivity screen = Robolectric.buildActivity(MyCompanyActivity.class).setup().get();
        RecyclerView rows = ((RefreshRecyclerView) screen.findViewById(R.id.listView)).getRecyclerView();
        Screens.waitUntilLoaded(() -> Screens.row(rows, "华西建材") != null);
        Screens.row(rows, "华西建材").performClick();
        // Tapping that merchant starts no screen at all.
        assertEquals(null, shadowOf(screen).getNextStartedActivity());
    }
}
