/*
 * Builds the home screen's fragments, dialogs and activities in Robolectric hosts and checks what
 * they show, what they ask of the Backend and which screens their taps start. setUp points the app
 * at a local Backend through the app.backend property. Each test seeds answers with putList or
 * fail, builds the screen through host(), add(), home() or an ActivityController, and waits with
 * Screens.waitUntil or waitUntilLoaded. Assertions read views by id, through Screens.row or
 * shownWords, and also check the requests logged by backend.asked and the intents that
 * shadowOf(...).getNextStartedActivity() returns. tearDown also empties the advert list kept in
 * Constans.
 */
package com.zenvevel.news.main;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.ColorUtils;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.jess.arms.utils.DataHelper;
import com.zenvevel.common.view.entity.LoginE;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenvevel.cinctplus.R;
import com.zenvevel.common.config.Constans;
import com.zenvevel.common.config.NavigateUtil;
import com.zenvevel.common.util.EventBusObject;
import com.zenvevel.common.widget.RefreshRecyclerView;
import com.zenvevel.common.widget.SampleCoverVideo;
import com.zenvevel.common.widget.tabLayout.SlidingTabLayout;
import com.zenvevel.host.Screens;
import com.zenvevel.news.author.mvp.ui.activity.AuthorInformationActivity;
import com.zenvevel.news.entity.LabelArticleE;
import com.zenvevel.news.entity.SubscriptionAccountLabelE;
import com.zenvevel.news.main.mvp.ui.activity.LabelNewsActivity;
import com.zenvevel.news.main.mvp.ui.activity.MainActivity;
import com.zenvevel.news.main.mvp.ui.activity.MainDetailActivity;
import com.zenvevel.news.main.mvp.ui.fragment.FocusNewsFragment;
import com.zenvevel.news.main.mvp.ui.fragment.GifDialog;
import com.zenvevel.news.main.mvp.ui.fragment.MainFragment;
import com.zenvevel.news.main.mvp.ui.fragment.MainLabelDialogFragment;
import com.zenvevel.news.main.mvp.ui.fragment.MineFragment;
import com.zenvevel.news.main.mvp.ui.fragment.ResearchReportFragment;
import com.zenvevel.news.main.mvp.ui.fragment.NewNewsDialogFragment;
import com.zenvevel.news.main.mvp.ui.fragment.TextDialog;
import com.zenvevel.news.personalcenter.mvp.ui.activity.MineHomeActivity;
import com.zenvevel.news.qw_biaoxun.mvp.ui.fragment.GuoWaiBiaoXunFragment;
import com.zenvevel.news.report.mvp.ui.activity.ResearchReportDetailActivity;
import com.zenvevel.news.task.mvp.ui.activity.MyCommentListActivity;
import com.zenvevel.news.videonews.mvp.ui.activity.VNewsDetailActivity;
import com.zenvevel.standin.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;
import org.simple.eventbus.EventBus;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home page's fragments and dialogs of news.main, made and shown as their callers do. */
@RunWith(RobolectricTestRunner.class)
public class MainEntriesTest {
    /**
     * The three request keys each name one backend query. Tests use them both to seed answers and
     * to read the logged requests through backend.asked.
     */
    private static final String ARTICLES = "JiJianTong?op=QueryLabelArticle";
    private static final String ACCOUNT_LABELS = "JiJianTong?op=QuerySubscriptionAccountLabel";
    private static final String TENDERS = "pe/bid/getGuoWai";

    /**
     * Each test instance has its own Backend, so seeded answers and logged requests start empty in
     * every test.
     */
    private final Backend backend = new Backend();
    private Application app;

    @Before
    public void setUp() throws Exception {
        backend.start();
        System.setProperty("app.backend", backend.url());
        app = RuntimeEnvironment.getApplication();
        Screens.router(app);
        Screens.agreed(app);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
    }

    @After
    public void tearDown() throws Exception {
        Screens.close();
        // The adverts that a list load keeps for the app's run go with the test.
        Constans.INSTANCE.setMainAdvertList(new ArrayList<>());
        System.clearProperty("app.backend");
        backend.shutdown();
    }

    private AppCompatActivity host() {
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set on the activity before setup() runs its onCreate, so the views inflated
        // later take AppTheme.
        host.get().setTheme(R.style.AppTheme);
        return host.setup().get();
    }

    private <F extends Fragment> F add(F fragment) {
        AppCompatActivity host = host();
        // A DialogFragment is shown in its own window under the tag "shown"; any other fragment is
        // added to the content view synchronously.
        if (fragment instanceof DialogFragment) {
            ((DialogFragment) fragment).show(host.getSupportFragmentManager(), "shown");
        } else {
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        }
        // show() commits asynchronously, so the wait makes sure the fragment is attached before
        // the caller reads its view.
        Screens.waitUntil(fragment::isAdded);
        return fragment;
    }

    /**
     * label_status and label_type are always 1. id, name, order and menuOrLabel vary, and
     * menuOrLabel is written as menu_or_label.
     */
    private static JsonObject label(int id, String name, int order, int menuOrLabel) {
        JsonObject label = new JsonObject();
        label.addProperty("label_id", id);
        label.addProperty("label_name", name);
        label.addProperty("label_order", order);
        label.addProperty("label_status", 1);
        label.addProperty("label_type", 1);
        label.addProperty("menu_or_label", menuOrLabel);
        return label;
    }

    /** A label tab as MainFragment.setLabel makes it: FocusNewsFragment.newInstance(label, listener, name). */
    private FocusNewsFragment focusNews() {
        // Each call makes a new host and a new tab, so a test calling this several times gets a
        // fresh list and a fresh request each time.
        return add(FocusNewsFragment.Companion.newInstance(
                new SubscriptionAccountLabelE(4, "Roads", 5, 1, 1, 2, -1), y -> { }, "Roads"));
    }

    private static BaseQuickAdapter<?, ?> listOf(Fragment fragment) {
        // The list sits inside RefreshRecyclerView, so the adapter is taken from its inner
        // RecyclerView.
        RefreshRecyclerView list = fragment.requireView().findViewById(R.id.myRecycler);
        return (BaseQuickAdapter<?, ?>) list.getRecyclerView().getAdapter();
    }

    private static List<String> tabTitles(MainFragment fragment) {
        SlidingTabLayout tabs = fragment.requireView().findViewById(R.id.myTab);
        List<String> titles = new ArrayList<>();
        // String.valueOf turns a tab with null text into "null" instead of throwing.
        for (int i = 0; i < tabs.getTabCount(); i++) titles.add(String.valueOf(tabs.getTabAt(i).getText()));
        return titles;
    }

    private MainActivity home() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.waitUntil(() -> true);
        return home;
    }

    @Test
    public void homeRouteOpensTheHomeScreen() {
        AppCompatActivity from = host();
        // The homePage route starts MainActivity from any activity.
        NavigateUtil.Companion.navigation(from, Constans.homePage);
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void bottomTabsSwitchThePageAndMarkTheChosenTab() {
        MainActivity home = home();
        ViewPager pager = home.findViewById(R.id.myViewPager);
        // The third bottom tab selects pager page 1, not 2. Its label turns color_tv_main and its
        // image is hidden.
        home.findViewById(R.id.tab3).performClick();
        Screens.waitUntil(() -> true);
        assertEquals(1, pager.getCurrentItem());
        assertEquals(home.getColor(R.color.color_tv_main), ((TextView) home.findViewById(R.id.tabTv3)).getCurrentTextColor());
        assertEquals(View.GONE, home.findViewById(R.id.tabImage3).getVisibility());

        home.findViewById(R.id.tab4).performClick();
        Screens.waitUntil(() -> true);
        // The fourth tab selects page 3. The third tab's label falls back to color_tv_hint and its
        // image shows again.
        assertEquals(3, pager.getCurrentItem());
        assertEquals(home.getColor(R.color.color_tv_hint), ((TextView) home.findViewById(R.id.tabTv3)).getCurrentTextColor());
        assertEquals(View.VISIBLE, home.findViewById(R.id.tabImage3).getVisibility());
        assertEquals(home.getColor(R.color.color_tv_main), ((TextView) home.findViewById(R.id.tabTv4)).getCurrentTextColor());
    }

    @Test
    public void backToTopIconShowsOnlyOnTheNewsTabOnceItsListIsScrolled() {
        MainActivity home = home();
        home.findViewById(R.id.tab3).performClick();
        // The event posted on the "mainBtn" tag carries true. The news tab then shows its
        // back-to-top icon in place of the tab content.
        EventBus.getDefault().post(new EventBusObject<>(true), "mainBtn");
        Screens.waitUntil(() -> true);
        assertEquals(View.VISIBLE, home.findViewById(R.id.tab3Top).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.tab3Content).getVisibility());

        home.findViewById(R.id.tab4).performClick();
        Screens.waitUntil(() -> true);
        // On another tab the icon goes and the normal tab content returns.
        assertEquals(View.GONE, home.findViewById(R.id.tab3Top).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.tab3Content).getVisibility());
    }

    @Test
    public void copiedShareTextWithAnEmailBeforeItsMarkerAsksToOpenTheArticle() {
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) app.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        // The clipboard is filled before home() is called, so the text is already there when the
        // home screen starts.
        clipboard.setPrimaryClip(android.content.ClipData.newPlainText("share", "help@app.example JiJianTong@sort_type:1;@article_type:1;@article_id:12"));
        MainActivity home = home();
        Screens.waitUntil(() -> Screens.shows(home.getWindow().getDecorView(), "是否跳转到文章详情页？"));
    }

    @Test
    public void backLeavesTheHomeScreenOnlyWhenPressedTwice() {
        MainActivity home = home();
        home.onBackPressed();
        // The first back press only shows the toast and leaves the activity running.
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void focusNewsListsTheArticlesOfItsLabel() {
        JsonArray articles = new JsonArray();
        // Three articles with ids 1 to 3, all of article_type 1.
        for (int id = 1; id <= 3; id++) {
            JsonObject article = new JsonObject();
            article.addProperty("article_id", id);
            article.addProperty("title", "Tender " + id);
            article.addProperty("article_type", 1);
            article.addProperty("publish_time", "2026-12-01 08:00:00");
            articles.add(article);
        }
        backend.putList(ARTICLES, articles);
        FocusNewsFragment fragment = focusNews();
        // The list holds exactly the three seeded articles.
        Screens.waitUntilLoaded(() -> listOf(fragment).getData().size() == 3);
        // A menu tab (menu_or_label 2) asks by its id as the menu, with no label.
        assertEquals(4, backend.asked(ARTICLES).get(0).get("menu_id_union").getAsInt());
        assertEquals(0, backend.asked(ARTICLES).get(0).get("label_id_union").getAsInt());
    }

    @Test
    public void focusNewsShowsTheEmptyViewAndTheLoadError() {
        // Nothing is seeded for ARTICLES here, so the list ends empty and shows default_no_data.
        FocusNewsFragment empty = focusNews();
        Screens.waitUntilLoaded(() -> listOf(empty).getEmptyView() != null);
        assertEquals(app.getString(R.string.default_no_data),
                ((TextView) listOf(empty).getEmptyView().findViewById(R.id.tvTip)).getText().toString());

        // The failure is set before the second tab is made, so only that tab's load fails. It
        // shows the retry text and holds no rows.
        backend.fail(ARTICLES, 3, "server busy");
        FocusNewsFragment failed = focusNews();
        Screens.waitUntilLoaded(() -> listOf(failed).getEmptyView() != null && "加载失败，请下拉刷新重试".equals(
                ((TextView) listOf(failed).getEmptyView().findViewById(R.id.tvTip)).getText().toString()));
        assertTrue(listOf(failed).getData().isEmpty());
    }

    @Test
    public void focusNewsRecreatedByTheSystemListsItsLabelAgain() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        // The tab is added under the tag "roads", so the fragment manager can restore it after
        // recreate.
        controller.setup().get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, FocusNewsFragment.Companion.newInstance(
                new SubscriptionAccountLabelE(4, "Roads", 5, 1, 1, 2, -1), y -> { }, "Roads"), "roads").commitNow();
        // The first tab makes exactly one article request before the activity is recreated.
        Screens.waitUntilLoaded(() -> backend.asked(ARTICLES).size() == 1);
        // After a rotation or process death the system makes the tab again from its saved state.
        controller.recreate();
        // The restored tab loads once more, so two requests in all.
        Screens.waitUntilLoaded(() -> backend.asked(ARTICLES).size() == 2);
        // The rebuilt tab asks for the same label's articles.
        assertEquals(backend.asked(ARTICLES).get(0), backend.asked(ARTICLES).get(1));
    }

    @Test
    public void anAdvertPlacedBeyondTheFirstPageComesWithTheNextPage() {
        // The advert is placed at row 22, past the first page.
        answerSponsorSlotAt("22");
        JsonArray articles = new JsonArray();
        for (int id = 1; id <= 25; id++) articles.add(article(id, "Bridge " + id, 0));
        backend.putList(ARTICLES, articles);
        FocusNewsFragment fragment = focusNews();
        RecyclerView list = rowsOf(fragment.requireView(), R.id.myRecycler);
        // The first page is loaded once at least 20 rows are present.
        Screens.waitUntilLoaded(() -> listOf(fragment).getData().size() >= 20);
        // Scrolling to the end loads the second page, which holds the advert's place 22.
        list.scrollToPosition(19);
        // All 25 articles plus the one advert give 26 rows, and index 22 holds the advert.
        Screens.waitUntilLoaded(() -> listOf(fragment).getData().size() == 26);
        assertTrue(((LabelArticleE) listOf(fragment).getData().get(22)).getAdvertE() != null);
    }

    @Test
    public void mainFragmentMakesATabForEachShownColumn() {
        // Pinned columns first (the menu entry "要闻" and "政策" shown as "政策法规"), then subscribed
        // labels; the hidden "作者专栏", "视频" and other menu entries get no tab.
        JsonArray labels = new JsonArray();
        // Labels are seeded out of order; the tabs come out in the order asserted below.
        labels.add(label(5, "Roads", 5, 2));
        labels.add(label(2, "政策", 2, 2));
        labels.add(label(1, "要闻", 1, 1));
        labels.add(label(3, "作者专栏", 3, 2));
        labels.add(label(6, "视频", 6, 2));
        labels.add(label(7, "Menu", 7, 1));
        backend.putList(ACCOUNT_LABELS, labels);
        MainFragment fragment = add(MainFragment.Companion.newInstance());
        Screens.waitUntil(() -> tabTitles(fragment).size() > 0);
        // The first two tabs are fixed. Of the seeded entries, only 要闻, 政策 (shown as 政策法规) and
        // Roads get tabs.
        assertEquals(Arrays.asList("国内标讯", "国际标讯", "要闻", "政策法规", "Roads"), tabTitles(fragment));

        // When the labels cannot be had, the tabs come from those the last load cached.
        backend.fail(ACCOUNT_LABELS, 3, "server busy");
        MainFragment offline = add(MainFragment.Companion.newInstance());
        Screens.waitUntil(() -> tabTitles(offline).size() > 0);
        assertEquals(tabTitles(fragment), tabTitles(offline));
    }

    @Test
    public void labelDialogOpensFromTheLabelButtonWithTheSubscriptions() {
        JsonArray labels = new JsonArray();
        labels.add(label(5, "Roads", 5, 2));
        labels.add(label(8, "Rail", 8, 2));
        backend.putList(ACCOUNT_LABELS, labels);
        MainFragment fragment = add(MainFragment.Companion.newInstance());
        // Four tabs: the two fixed ones plus Roads and Rail.
        Screens.waitUntil(() -> tabTitles(fragment).size() == 4);
        fragment.requireView().findViewById(R.id.labelImg).performClick();
        // The dialog is added to the fragment's child manager under the tag
        // "mainLabelDialogFragment".
        Screens.waitUntil(() -> fragment.getChildFragmentManager().findFragmentByTag("mainLabelDialogFragment") != null);
        MainLabelDialogFragment dialog = (MainLabelDialogFragment) fragment.getChildFragmentManager()
                .findFragmentByTag("mainLabelDialogFragment");
        Screens.waitUntil(() -> dialog.getView() != null);
        RecyclerView list = dialog.requireView().findViewById(R.id.recyclerView);
        // The two subscriptions and the placeholder that parts them from the other labels.
        assertEquals(3, list.getAdapter().getItemCount());

        dialog.requireView().findViewById(R.id.btnCancel).performClick();
        Screens.waitUntil(() -> !dialog.isAdded());
        // Cancelling changes nothing, so the tabs are still the two fixed ones plus the two
        // subscriptions.
        assertEquals(Arrays.asList("国内标讯", "国际标讯", "Roads", "Rail"), tabTitles(fragment));
    }

    @Test
    public void aLabelTakenOutWhileAnotherFliesToItsTabLeavesTheRightSubscriptions() {
        DataHelper.saveDeviceData(app, "user", new Gson().fromJson("{\"account_nick_name\":\"Zhang\"}", LoginE.class));
        // The fifth constructor value groups the labels. Bridges and Canals share 3, which is the
        // key whose pool holds Docks. Airports has 1, a key missing from groups.
        List<SubscriptionAccountLabelE> subscribed = Arrays.asList(new SubscriptionAccountLabelE(21, "Bridges", 1, 1, 3, 2, -1),
                new SubscriptionAccountLabelE(22, "Airports", 2, 1, 1, 2, -1), new SubscriptionAccountLabelE(23, "Canals", 3, 1, 3, 2, -1));
        HashMap<Integer, List<SubscriptionAccountLabelE>> groups = new HashMap<>();
        groups.put(3, new ArrayList<>(Arrays.asList(new SubscriptionAccountLabelE(24, "Docks", 4, 1, 3, 2, -1))));
        List<String> kept = new ArrayList<>();
        // The callback records the names of the labels it is handed, in order.
        MainLabelDialogFragment dialog = add(MainLabelDialogFragment.Companion.newInstance(subscribed, groups, (labels, id) -> {
            for (SubscriptionAccountLabelE label : labels) kept.add(label.getLabel_name());
        }));
        RecyclerView list = dialog.requireView().findViewById(R.id.recyclerView);
        // The first tap on editTv starts editing; the second tap, before cancel, ends it.
        dialog.requireView().findViewById(R.id.editTv).performClick();
        Screens.waitUntil(() -> Screens.row(list, "Canals") != null);
        // Airports (of a pool not on screen) flies to its tab; within its 350 ms Bridges goes back to its pool.
        Screens.row(list, "Airports").performClick();
        // Both taps run back to back, so the Bridges removal happens while Airports is still
        // moving.
        Screens.row(list, "Bridges").performClick();
        Screens.waitUntilLoaded(() -> list.getAdapter().getItemCount() == 4 && !list.isAnimating());
        dialog.requireView().findViewById(R.id.editTv).performClick();
        dialog.requireView().findViewById(R.id.btnCancel).performClick();
        Screens.waitUntil(() -> !dialog.isAdded());
        // Of the three subscriptions, only Canals is handed back.
        assertEquals(Arrays.asList("Canals"), kept);
    }

    @Test
    public void newNewsDialogTellsTheCountAndClosesItself() {
        NewNewsDialogFragment dialog = add(new NewNewsDialogFragment(5));
        String text = ((TextView) dialog.requireView().findViewById(R.id.contentTv)).getText().toString();
        // The count 5 is placed between the two string resources.
        assertEquals(app.getString(R.string.news_main_dialog_l) + "5" + app.getString(R.string.news_main_dialog_r), text);
        // The dialog closes itself without any tap.
        Screens.waitUntil(() -> !dialog.isAdded());
    }

    @Test
    public void newNewsDialogLeftBehindWithTheAppClosesOnceTheAppIsBack() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        NewNewsDialogFragment dialog = new NewNewsDialogFragment(5);
        dialog.show(controller.setup().get().getSupportFragmentManager(), "shown");
        Screens.waitUntil(dialog::isAdded);
        // The user leaves the app within the dialog's 2 s and comes back after them.
        controller.pause().stop();
        // The wait lasts 2500 ms by System.currentTimeMillis, which is longer than the dialog's 2
        // s.
        long away = System.currentTimeMillis() + 2500;
        Screens.waitUntil(() -> System.currentTimeMillis() > away);
        controller.start().resume();
        // Once the host is started and resumed again, the dialog removes itself.
        Screens.waitUntil(() -> !dialog.isAdded());
    }

    @Test
    public void gifDialogShowsTheFollowSuccessTip() {
        GifDialog dialog = add(new GifDialog());
        assertEquals(app.getString(R.string.news_follow_success),
                ((TextView) dialog.requireView().findViewById(R.id.myText)).getText().toString());
    }

    @Test
    public void textDialogOfAnUnfollowTellsItAndClosesAfterASecond() {
        // As FocusNewsFragment.focusCancel: TextDialog().show(childFragmentManager, "textDialog").
        TextDialog dialog = add(new TextDialog());
        assertEquals(app.getString(R.string.news_follow_cancel),
                ((TextView) dialog.requireView().findViewById(R.id.myText)).getText().toString());
        Screens.waitUntil(() -> !dialog.isAdded());
    }

    /** Shown, with room on screen: a user can see it and tap it. */
    private static boolean usable(View view) {
        // isShown is false if the view or any ancestor is hidden. The size checks also exclude
        // views that are shown but laid out with no room.
        return view.isShown() && view.getWidth() > 0 && view.getHeight() > 0;
    }

    @Test
    public void newsTabShowsTheChosenLabelsArticlesUnderTheSearchBox() {
        JsonArray labels = new JsonArray();
        labels.add(label(5, "Roads", 5, 2));
        backend.putList(ACCOUNT_LABELS, labels);
        JsonArray articles = new JsonArray();
        JsonObject article = new JsonObject();
        article.addProperty("article_id", 1);
        article.addProperty("title", "Tender 1");
        article.addProperty("article_type", 1);
        article.addProperty("publish_time", "2026-12-01 08:00:00");
        articles.add(article);
        backend.putList(ARTICLES, articles);
        MainFragment fragment = add(MainFragment.Companion.newInstance());
        ViewPager pager = fragment.requireView().findViewById(R.id.myViewPager);
        // Three tabs: the two fixed ones plus Roads. Pager item 2 below is the Roads tab.
        Screens.waitUntil(() -> tabTitles(fragment).size() == 3);
        pager.setCurrentItem(2);
        Screens.waitUntilLoaded(() -> usable(pager) && Screens.shows(pager, "Tender 1"));
        // The hot words roll inside the search box, and a tap on the box opens the search.
        View searchBox = fragment.requireView().findViewById(R.id.searchRl);
        // The search box must be usable and be the direct parent of listHot.
        assertTrue(usable(searchBox) && searchBox == fragment.requireView().findViewById(R.id.listHot).getParent());
    }

    @Test
    public void mineTabEntriesOpenTheirScreens() {
        // The account id, user id and saved user make the profile tab treat the visitor as logged
        // in.
        DataHelper.setIntergerSF(app, "accountId", 7);
        DataHelper.setStringSF(app, "UserId", "7");
        DataHelper.saveDeviceData(app, "user", new Gson().fromJson("{\"account_nick_name\":\"Zhang\","
                + "\"account_self_authentication\":\"\",\"account_pic_url\":\"\",\"account_type\":2}", LoginE.class));
        MineFragment fragment = add(MineFragment.Companion.newInstance());
        View view = fragment.requireView();
        Screens.waitUntil(() -> usable(view.findViewById(R.id.collectionLl)));
        // The profile content is present, so SmartRefreshLayout's empty-content message is not on
        // screen.
        assertFalse(Screens.shows(view, "The content view in SmartRefreshLayout is empty"));
        // entries and screens are parallel arrays: the entry at index i must start the activity
        // whose simple name is at index i.
        int[] entries = {R.id.collectionLl, R.id.orderLl, R.id.pushLl, R.id.newsLl, R.id.landRl, R.id.settingImg};
        String[] screens = {"CollectActivity", "OrderActivity", "PushedActivity", "MessageActivity", "MineHomeActivity", "SettingActivity"};
        for (int i = 0; i < entries.length; i++) {
            View entry = view.findViewById(entries[i]);
            assertTrue(screens[i], usable(entry));
            entry.performClick();
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // start caused by its own click.
            Intent started = shadowOf(fragment.requireActivity()).getNextStartedActivity();
            assertTrue(screens[i], started.getComponent().getClassName().endsWith("." + screens[i]));
        }
        // A non-member is offered the membership once the account's ranking answers.
        Screens.waitUntilLoaded(() -> Screens.shows(view, "开通会员"));
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void aPullDownOnTheMineTabAndTheHomePagesStretchesTheHeaderImageAndSpringsBack() {
        DataHelper.setIntergerSF(app, "accountId", 7);
        DataHelper.setStringSF(app, "UserId", "7");
        DataHelper.saveDeviceData(app, "user", new Gson().fromJson("{\"account_nick_name\":\"Zhang\","
                + "\"account_self_authentication\":\"\",\"account_pic_url\":\"\",\"account_type\":2}", LoginE.class));
        MineFragment fragment = add(MineFragment.Companion.newInstance());
        View mine = fragment.requireView(), back = mine.findViewById(R.id.headBackImg);
        SmartRefreshLayout refresh = mine.findViewById(R.id.refreshLayout);
        RecyclerView items = mine.findViewById(R.id.bottomRecyclerView);
        Screens.waitUntil(() -> Screens.row(items, "我的评论") != null);
        // The header image's height before the pull, used as the size it must return to.
        int height = back.getHeight();
        // The picture behind the header stretches while the finger pulls; let go, the refresh ends and the tab takes taps.
        Screens.pullDown(refresh);
        // During the pull, the layout height is larger than the starting height.
        assertTrue(back.getLayoutParams().height > height);
        // Afterwards the refresh is idle again and the height is back to its starting value.
        Screens.waitUntilLoaded(() -> refresh.getState() == RefreshState.None && back.getLayoutParams().height == height);
        Screens.tap(fragment.requireActivity(), Screens.row(items, "我的评论"));
        assertEquals(MyCommentListActivity.class.getName(), shadowOf(fragment.requireActivity()).getNextStartedActivity().getComponent().getClassName());

        // The own home page (我的's name row) and an author's page, with a report under their tabs.
        backend.putList("JiJianTong?op=QueryCreatorAppHome", JsonParser.parseString("[{\"account_id\":9,\"account_nick_name\":\"Writer\","
                + "\"account_name\":\"\",\"account_job\":\"\",\"account_location\":\"Wuhan\",\"account_location_lat\":\"\",\"account_location_lng\":\"\","
                + "\"account_pic\":\"\",\"account_pic_file\":\"\",\"account_self_authentication\":\"\",\"account_background_pic_file\":\"\","
                + "\"account_self_desc\":\"Bridges\",\"qr_code\":\"\",\"qr_code_file\":\"\",\"account_type\":2,\"lecture_count\":1}]").getAsJsonArray());
        // One report, "Steel", for both pages to list.
        backend.putList("JiJianTong?op=QueryDefineLecture", JsonParser.parseString("[{\"article_id\":2,\"title\":\"Steel\","
                + "\"latest_price\":\"30.00\",\"lecture_price\":\"30.00\",\"title_page_pic_file\":\"\"}]").getAsJsonArray());
        for (Activity page : new Activity[] {Robolectric.buildActivity(MineHomeActivity.class).setup().get(),
                Robolectric.buildActivity(AuthorInformationActivity.class, AuthorInformationActivity.Companion.newIntent(app, 9)).setup().get()}) {
            Screens.waitUntilLoaded(() -> Screens.row(rowsOf(page.getWindow().getDecorView(), R.id.listView), "Steel") != null);
            RecyclerView reports = rowsOf(page.getWindow().getDecorView(), R.id.listView);
            View header = page.findViewById(R.id.headerImg);
            SmartRefreshLayout pulled = page.findViewById(R.id.refreshLayout);
            Screens.pullDown(pulled);
            // On these pages the pull moves the header down by translation, not by changing its
            // height.
            assertTrue(header.getTranslationY() > 0);
            Screens.waitUntilLoaded(() -> pulled.getState() == RefreshState.None && header.getTranslationY() == 0);
            Screens.tap(page, Screens.row(reports, "Steel"));
            assertEquals(ResearchReportDetailActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void reportsTabSwitchesBetweenItsModesAboveARoomyList() {
        // Passing true keeps the search box; the restore test below passes false and checks that
        // it is gone.
        ResearchReportFragment fragment = add(ResearchReportFragment.Companion.newInstance(true));
        View view = fragment.requireView();
        TextView industry = view.findViewById(R.id.tabIndustry);
        Screens.waitUntil(() -> usable(industry) && usable(view.findViewById(R.id.listIndustryTopic)));
        assertTrue(industry.getText().length() > 0 && ((TextView) view.findViewById(R.id.tabPeriodical)).getText().length() > 0);
        // The mode tabs take taps once the tab's lazy load has bound them.
        Screens.waitUntil(() -> {
            industry.performClick();
            return "最热".equals(((TextView) view.findViewById(R.id.btnFilter)).getText().toString());
        });
        // The list keeps its room below the mode tabs.
        assertTrue(view.findViewById(R.id.listIndustryTopic).getHeight() > view.getHeight() / 2);
    }

    /**
     * count rows, with table_id and title numbered from 1; cate_id and table_name are the same for
     * every row.
     */
    private static JsonArray tenders(int count) {
        JsonArray rows = new JsonArray();
        for (int id = 1; id <= count; id++) {
            JsonObject row = new JsonObject();
            row.addProperty("table_id", id);
            row.addProperty("cate_id", 1);
            row.addProperty("table_name", "bid");
            row.addProperty("title", "Tender " + id);
            rows.add(row);
        }
        return rows;
    }

    /** The news tab on its foreign tenders, as the home's 商机 tab holds it. */
    private MainFragment newsTabWithTenders(int count) {
        JsonArray labels = new JsonArray();
        labels.add(label(5, "Roads", 5, 2));
        backend.putList(ACCOUNT_LABELS, labels);
        backend.putList(TENDERS, tenders(count));
        MainFragment fragment = add(MainFragment.Companion.newInstance());
        ViewPager pager = fragment.requireView().findViewById(R.id.myViewPager);
        Screens.waitUntil(() -> tabTitles(fragment).size() == 3);
        // Pager item 1 is the foreign-tenders tab.
        pager.setCurrentItem(1);
        // For count 12, the wait ends once the count tip contains "12条".
        Screens.waitUntilLoaded(() -> ((TextView) foreignTenders(fragment).requireView().findViewById(R.id.tvCountTip))
                .getText().toString().contains(count + "条"));
        return fragment;
    }

    /**
     * Returns null if the pager has not yet made the foreign-tenders page.
     */
    private static GuoWaiBiaoXunFragment foreignTenders(MainFragment fragment) {
        for (Fragment page : fragment.getChildFragmentManager().getFragments()) {
            if (page instanceof GuoWaiBiaoXunFragment) return (GuoWaiBiaoXunFragment) page;
        }
        return null;
    }

    @Test
    public void newsTabHeaderFoldsOverScrolledTendersAndKeepsItsSearchAtHand() {
        // Twelve tenders give the list enough rows to scroll.
        MainFragment fragment = newsTabWithTenders(12);
        View view = fragment.requireView();
        View pager = view.findViewById(R.id.myViewPager);
        // A guest is offered no renewal, and the tenders get most of the page.
        assertFalse(Screens.shows(view, "续费"));
        assertTrue(pager.getHeight() > view.getHeight() / 2);

        int top = pager.getTop();
        // A 3000 px scroll folds the header: the pager's top moves up.
        foreignTenders(fragment).getRecycler().scrollBy(0, 3000);
        // The loading layer of the tab's labels and filter choices takes every tap until their queries have answered.
        Screens.waitUntil(() -> pager.getTop() < top && Screens.find(fragment.requireActivity(), R.id.pbLoading) == null);
        // The folded search box still sits in the header, and a tap on it opens the search.
        View search = view.findViewById(R.id.searchRl);
        int[] at = new int[2], pagerAt = new int[2];
        search.getLocationInWindow(at);
        pager.getLocationInWindow(pagerAt);
        // The folded search box is scaled, so its centre is taken from the scaled width and
        // height.
        float x = at[0] + search.getWidth() * search.getScaleX() / 2, y = at[1] + search.getHeight() * search.getScaleY() / 2;
        // The centre lies above the pager, so the tap lands on the header and not on the list.
        assertTrue(y < pagerAt[1]);
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // Down and up at the same point go through the activity, so the view hierarchy's own
            // hit testing decides which view gets the tap.
            fragment.requireActivity().dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
        }
        Screens.waitUntil(() -> true);
        Intent started = shadowOf(fragment.requireActivity()).getNextStartedActivity();
        assertTrue(started.getComponent().getClassName().endsWith(".SearchStartActivity"));
    }

    @Test
    public void filterDrawerNarrowsTheForeignTendersToTheChosenStage() {
        MainFragment fragment = newsTabWithTenders(2);
        View view = fragment.requireView();
        GuoWaiBiaoXunFragment tenders = foreignTenders(fragment);
        tenders.requireView().findViewById(R.id.btnFilter).performClick();
        DrawerLayout drawer = view.findViewById(R.id.drawerLayout);
        RecyclerView stages = view.findViewById(R.id.listViewJieDuan);
        // The drawer slides as the screen draws its frames (computeScroll).
        Screens.waitUntilLoaded(() -> {
            // computeScroll is called inside the wait to advance the drawer's slide.
            drawer.computeScroll();
            return drawer.isDrawerOpen(GravityCompat.END) && Screens.row(stages, "招标项目") != null;
        });
        Screens.row(stages, "招标项目").performClick();
        // btnSure applies the chosen stage.
        view.findViewById(R.id.btnSure).performClick();
        // The list takes the stage as its filter and loads its records again.
        TextView stage = tenders.requireView().findViewById(R.id.tvJieDuan);
        Screens.waitUntilLoaded(() -> {
            drawer.computeScroll();
            // The stage label, the reloaded rows and the closed drawer all have to hold at once.
            return "招标项目".equals(stage.getText().toString()) && Screens.shows(tenders.requireView(), "Tender 2")
                    && !drawer.isDrawerVisible(GravityCompat.END);
        });
    }

    @Test
    public void tabPagesEndAtTheBottomBar() {
        MainActivity home = home();
        home.findViewById(R.id.tab4).performClick();
        Screens.waitUntil(() -> true);
        View page = null;
        // page stays null if home holds no MineFragment, and the reads below would then throw.
        for (Fragment tab : home.getSupportFragmentManager().getFragments()) if (tab instanceof MineFragment) page = tab.requireView();
        int[] pageAt = new int[2], barAt = new int[2];
        page.getLocationInWindow(pageAt);
        home.findViewById(R.id.bottomLayout).getLocationInWindow(barAt);
        // The page's bottom, minus its bottom padding, meets the top of the bottom bar.
        assertEquals(barAt[1], pageAt[1] + page.getHeight() - page.getPaddingBottom());
    }

    @Test
    public void reportsTabCategoriesSitSideBySideAndTheTappedOneIsChosen() {
        // One periodicals category (menu_type 12) with two children, Monthly and Weekly.
        backend.putList("JiJianTong?op=QueryCreationLectureDefine", JsonParser.parseString("[{\"lecture_define_id\":1,\"menu_type\":12,"
                + "\"lecture_define_name\":\"Periodicals\",\"children\":[{\"lecture_define_id\":2,\"lecture_define_name\":\"Monthly\"},"
                + "{\"lecture_define_id\":3,\"lecture_define_name\":\"Weekly\"}]}]").getAsJsonArray());
        ResearchReportFragment fragment = add(ResearchReportFragment.Companion.newInstance(true));
        RecyclerView categories = fragment.requireView().findViewById(R.id.listIndustryTopicTitle);
        Screens.waitUntilLoaded(() -> Screens.row(categories, "Monthly") != null && Screens.row(categories, "Weekly") != null);
        Screens.row(categories, "Weekly").performClick();
        // The tapped category's text turns color_main_blue.
        Screens.waitUntil(() -> ((TextView) Screens.row(categories, "Weekly").findViewById(R.id.tvContent)).getCurrentTextColor()
                == app.getColor(R.color.color_main_blue));
    }

    @Test
    public void industryReportsComeInTheOrderTheirSortButtonNames() {
        String reports = "JiJianTong?op=QueryDefineLecture";
        // A second top category, Industries (menu_type 13), with one child, Tunnels, whose id is
        // 7.
        backend.putList("JiJianTong?op=QueryCreationLectureDefine", JsonParser.parseString("[{\"lecture_define_id\":1,\"menu_type\":12,"
                + "\"lecture_define_name\":\"Periodicals\",\"children\":[{\"lecture_define_id\":2,\"lecture_define_name\":\"Monthly\"}]},"
                + "{\"lecture_define_id\":6,\"menu_type\":13,\"lecture_define_name\":\"Industries\","
                + "\"children\":[{\"lecture_define_id\":7,\"lecture_define_name\":\"Tunnels\"}]}]").getAsJsonArray());
        ResearchReportFragment fragment = add(ResearchReportFragment.Companion.newInstance(true));
        RecyclerView categories = fragment.requireView().findViewById(R.id.listIndustryTopicTitle);
        Screens.waitUntilLoaded(() -> Screens.row(categories, "Monthly") != null);
        fragment.requireView().findViewById(R.id.tabIndustry).performClick();
        // The reports of the first industry category; the button names the hottest first, which the sort menu's "最热" asks as rule 1.
        Screens.waitUntilLoaded(() -> backend.asked(reports).stream().anyMatch(asked -> asked.get("lecture_define_id_union").getAsInt() == 7));
        assertEquals("最热", ((TextView) fragment.requireView().findViewById(R.id.btnFilter)).getText().toString());
        for (JsonObject asked : backend.asked(reports)) {
            // Every request for category 7 asks with rule 1.
            if (asked.get("lecture_define_id_union").getAsInt() == 7) assertEquals(1, asked.get("rule").getAsInt());
        }
    }

    @Test
    public void reportsTabWithoutItsSearchBoxIsRestoredWithoutIt() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        controller.setup().get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, ResearchReportFragment.Companion.newInstance(false), "reports").commitNow();
        String categories = "JiJianTong?op=QueryCreationLectureDefine";
        // Exactly one category request before the recreate, and two after it.
        Screens.waitUntilLoaded(() -> backend.asked(categories).size() == 1);
        // The system re-creates the tab after a rotation; it loads again and keeps the search box hidden.
        controller.recreate();
        Screens.waitUntilLoaded(() -> backend.asked(categories).size() == 2);
        Fragment restored = controller.get().getSupportFragmentManager().findFragmentByTag("reports");
        assertEquals(View.GONE, restored.requireView().findViewById(R.id.searchRl).getVisibility());
    }

    /** An article of the label's list; picture type 1 is one picture, 2 several. */
    private static JsonObject article(int id, String title, int pictureType) {
        // Every article has article_type 1, one source and time, and two picture files. Id, title
        // and picture type are set per call.
        JsonObject article = JsonParser.parseString("{\"article_type\":1,\"source\":\"Daily\",\"publish_time\":\"2026-12-01 08:00:00\","
                + "\"title_page_pic_files\":[\"http://localhost/1.png\",\"http://localhost/2.png\"]}").getAsJsonObject();
        article.addProperty("article_id", id);
        article.addProperty("title", title);
        article.addProperty("title_page_pic_type", pictureType);
        return article;
    }

    private static RecyclerView rowsOf(View screen, int id) {
        // Looks up a RefreshRecyclerView by id and returns its inner RecyclerView.
        return ((RefreshRecyclerView) screen.findViewById(id)).getRecyclerView();
    }

    @Test
    public void aOnePictureArticleShowsItsPictureAndOpensOnATap() {
        JsonArray articles = new JsonArray();
        articles.add(article(1, "Bridge 1", 1));
        articles.add(article(2, "Bridge 2", 1));
        backend.putList(ARTICLES, articles);
        FocusNewsFragment fragment = focusNews();
        RecyclerView list = rowsOf(fragment.requireView(), R.id.myRecycler);
        Screens.waitUntilLoaded(() -> Screens.row(list, "Bridge 2") != null);
        View row = Screens.row(list, "Bridge 1");
        // A picture type of 1 shows the row's single image.
        assertTrue(usable(row.findViewById(R.id.myImageView)));
        row.performClick();
        Intent started = shadowOf(fragment.requireActivity()).getNextStartedActivity();
        assertEquals(MainDetailActivity.class.getName(), started.getComponent().getClassName());
        // The detail screen receives the tapped article's id, 1, as an extra.
        assertEquals(1, started.getIntExtra("article_id", 0));
    }

    @Test
    public void anArticleListsItsPopularVideosUnderTheirHeadingAndOpensOneOnATap() {
        String popular = "JiJianTong?op=QueryPopularVideo";
        JsonArray articles = new JsonArray(), videos = new JsonArray();
        articles.add(article(1, "Bridge 1", 1));
        backend.putList(ARTICLES, articles);
        for (int i = 1; i <= 3; i++) {
            // Three videos with article ids 21 to 23.
            videos.add(JsonParser.parseString("{\"article_id\":" + (20 + i) + ",\"title\":\"Film " + i + "\",\"title_page_pic\":\"\","
                    + "\"video\":\"\",\"video_duration\":\"1:30\",\"article_extra_status\":0,"
                    + "\"title_page_pic_files\":[\"http://localhost/v.png\"],\"video_files\":[]}"));
        }
        backend.putList(popular, videos);
        FocusNewsFragment fragment = focusNews();
        RecyclerView list = rowsOf(fragment.requireView(), R.id.myRecycler);
        Screens.waitUntilLoaded(() -> Screens.row(list, "Bridge 1") != null);
        Screens.row(list, "Bridge 1").performClick();
        Intent opened = shadowOf(fragment.requireActivity()).getNextStartedActivity();
        // The detail activity is built from the intent the tap produced, so it opens article 1.
        MainDetailActivity detail = Robolectric.buildActivity(MainDetailActivity.class, opened).setup().get();
        RecyclerView shown = detail.findViewById(R.id.videoRecycler);
        Screens.waitUntilLoaded(() -> Screens.row(shown, "Film 1") != null);
        assertTrue(usable(detail.findViewById(R.id.videoTv)) && Screens.shows(detail.findViewById(R.id.videoTv), "热门视频"));
        Screens.row(shown, "Film 1").performClick();
        Intent video = shadowOf(detail).getNextStartedActivity();
        assertEquals(VNewsDetailActivity.class.getName(), video.getComponent().getClassName());
        // The first video row opens VNewsDetailActivity with its id, 21.
        assertEquals(21, video.getIntExtra("article_id", 0));
        // With none at the backend (total_count 0), the heading and the list are hidden.
        backend.putList(popular, new JsonArray());
        MainDetailActivity none = Robolectric.buildActivity(MainDetailActivity.class, opened).setup().get();
        // Two popular requests in all; on the second screen the heading and the list are both
        // hidden.
        Screens.waitUntilLoaded(() -> backend.asked(popular).size() == 2
                && !none.findViewById(R.id.videoTv).isShown() && !none.findViewById(R.id.videoRecycler).isShown());
    }

    /** The stand-in's one advert slot, "Sponsor" with the advert "Cement", placed at the given row. */
    private void answerSponsorSlotAt(String location) {
        // location is written as a string, so "1" and "22" reach the backend as text.
        backend.putList("JiJianTong?op=QuerySponsorSlotWithAd", JsonParser.parseString("[{\"ad_slot_page\":1,\"ad_slot_name\":\"Sponsor\","
                + "\"location\":\"" + location + "\",\"ads\":[{\"ad_id\":3,\"ad_name\":\"Cement\",\"ad_pic_files\":[\"http://localhost/a.png\"]}]}]").getAsJsonArray());
    }

    /** The words of the shown text views in a row, in layout order; a shown video strip is "video". */
    private static List<String> shownWords(View view, List<String> words) {
        // A hidden view adds nothing, and neither does anything inside it.
        if (!view.isShown()) return words;
        // SampleCoverVideo is checked first, so a video adds the single word "video" and its inner
        // views are not walked.
        if (view instanceof SampleCoverVideo) {
            words.add("video");
        } else if (view instanceof TextView) {
            words.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) shownWords(((ViewGroup) view).getChildAt(i), words);
        }
        return words;
    }

    @Test
    public void pictureVideoAndAdvertRowsShowOnlyWhatTheirCodeFills() {
        // The advert is placed at row 1, on the first page.
        answerSponsorSlotAt("1");
        JsonArray articles = new JsonArray();
        articles.add(article(1, "Bridge 1", 1));
        articles.add(article(2, "Bridge 2", 2));
        backend.putList(ARTICLES, articles);
        RecyclerView list = rowsOf(focusNews().requireView(), R.id.myRecycler);
        Screens.waitUntilLoaded(() -> Screens.row(list, "Bridge 2") != null && Screens.row(list, "Sponsor") != null);
        // Title, counts, publisher and time round the pictures; the advert its close word and slot name.
        for (String title : new String[] {"Bridge 1", "Bridge 2"}) {
            List<String> words = shownWords(Screens.row(list, title), new ArrayList<>());
            // Each picture row shows exactly four words, none of them empty.
            assertTrue(title + " shows " + words, words.size() == 4 && !words.contains(""));
            assertTrue(title, usable(Screens.row(list, title).findViewById(R.id.myImageView)));
        }
        assertEquals(Arrays.asList("关闭", "Sponsor"), shownWords(Screens.row(list, "Sponsor"), new ArrayList<>()));

        // A made-to-order video article, as the label's article page lists it: its order and share words and its title.
        JsonObject custom = article(3, "Tunnel film", 0);
        // is_custom 1, with picture type 0.
        custom.addProperty("is_custom", 1);
        JsonArray customs = new JsonArray();
        customs.add(custom);
        backend.putList(ARTICLES, customs);
        // The label's article page, for Roads with id 5.
        LabelNewsActivity page = Robolectric.buildActivity(LabelNewsActivity.class,
                LabelNewsActivity.Companion.newIntent(host(), "Roads", 5)).setup().get();
        RecyclerView rows = rowsOf(page.getWindow().getDecorView(), R.id.refreshRecyclerView);
        Screens.waitUntilLoaded(() -> Screens.row(rows, "Tunnel film") != null);
        assertEquals(Arrays.asList("定制", "我要定制", "分享", "Tunnel film"), shownWords(Screens.row(rows, "Tunnel film"), new ArrayList<>()));
    }

    @Test
    public void aClosedAdvertStaysAwayThatDayAndShowsAgainOnALaterDayOfAnyMonth() {
        answerSponsorSlotAt("1");
        JsonArray articles = new JsonArray();
        articles.add(article(1, "Bridge 1", 1));
        articles.add(article(2, "Bridge 2", 1));
        backend.putList(ARTICLES, articles);
        RecyclerView list = rowsOf(focusNews().requireView(), R.id.myRecycler);
        Screens.waitUntilLoaded(() -> Screens.row(list, "Sponsor") != null);
        // The advert is closed by its own close button.
        Screens.row(list, "Sponsor").findViewById(R.id.btnAdClose).performClick();
        // A new tab made right after, on the same day, lists the articles without the advert.
        RecyclerView sameDay = rowsOf(focusNews().requireView(), R.id.myRecycler);
        Screens.waitUntilLoaded(() -> Screens.row(sameDay, "Bridge 1") != null);
        assertEquals(null, Screens.row(sameDay, "Sponsor"));
        // Closed on 31 January 2024, the advert is back, whatever today's day of the month.
        DataHelper.setIntergerSF(app, "MainAdCloseDay", 20240131);
        // With the stored close day set to an earlier value, a new tab shows the advert again.
        RecyclerView later = rowsOf(focusNews().requireView(), R.id.myRecycler);
        Screens.waitUntilLoaded(() -> Screens.row(later, "Sponsor") != null);
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void hotAndTopicLabelsAreAsWideAsTheirWordAndReadOnTheirShape() {
        String[] titles = {"Bridge 1", "Bridge 2"}, words = {"热门", "专题"};
        JsonArray articles = new JsonArray();
        for (int i = 0; i < 2; i++) {
            // The two articles get picture types 1 and 2 and article_extra_status 7 and 8. Their
            // labels read 热门 and 专题.
            JsonObject article = article(i + 1, titles[i], i + 1);
            article.addProperty("article_extra_status", 7 + i);
            articles.add(article);
        }
        backend.putList(ARTICLES, articles);
        RecyclerView list = rowsOf(focusNews().requireView(), R.id.myRecycler);
        Screens.waitUntilLoaded(() -> Screens.row(list, "Bridge 2") != null);
        for (int i = 0; i < 2; i++) {
            View row = Screens.row(list, titles[i]);
            TextView label = row.findViewById(R.id.labelTv);
            assertTrue(usable(label) && words[i].equals(label.getText().toString()));
            // The label must be narrower than a third of the row.
            assertTrue(label.getWidth() + " of " + row.getWidth(), label.getWidth() < row.getWidth() / 3);
            // The word in its colour stands out from the shape's fill.
            int fill = ((GradientDrawable) label.getBackground()).getColor().getDefaultColor();
            // The text colour against the fill must have a contrast ratio above 2.
            assertTrue(words[i], ColorUtils.calculateContrast(label.getCurrentTextColor(), fill) > 2);
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void newsTabLabelStaysUnderItsAnimationWhenChosen() {
        MainActivity home = home();
        home.findViewById(R.id.tab3).performClick();
        Screens.waitUntil(() -> home.findViewById(R.id.tabGif3).isShown());
        int[] label = new int[2], gif = new int[2], mine = new int[2];
        home.findViewById(R.id.tabTv3).getLocationInWindow(label);
        home.findViewById(R.id.tabGif3).getLocationInWindow(gif);
        home.findViewById(R.id.tabTv4).getLocationInWindow(mine);
        // The label's top is at or below the bottom of the animation.
        assertTrue(label[1] >= gif[1] + home.findViewById(R.id.tabGif3).getHeight());
        // The chosen tab's label sits at the same height as the fourth tab's label.
        assertEquals(mine[1], label[1]);
    }

    private static Rect onScreen(View view) {
        Rect rect = new Rect();
        // Gives the part of the view visible in window coordinates, so overlaps are compared on
        // screen.
        view.getGlobalVisibleRect(rect);
        return rect;
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void renewalBarOfAMemberNearExpiryIsClearOfTheAssistantButtonOnAPhone() {
        DataHelper.setIntergerSF(app, "accountId", 7);
        DataHelper.saveDeviceData(app, "user", new Gson().fromJson("{\"account_nick_name\":\"Zhang\","
                + "\"account_self_authentication\":\"\",\"account_pic_url\":\"\",\"account_type\":2}", LoginE.class));
        // The membership ends 2 × 86,400,000 ms, which is 48 hours, after now, so the member is
        // near expiry.
        String end = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(System.currentTimeMillis() + 2 * 86_400_000L));
        backend.putList("JiJianTong?op=QueryVipGradeList", JsonParser.parseString(
                "[{\"valid_vip\":1,\"grade\":3,\"grade_end\":\"" + end + "\"}]").getAsJsonArray());
        MainActivity home = home();
        // Past the assistant's startup cover, through the word it offers while the assistant is slow.
        ViewGroup cover = home.getWindow().getDecorView().findViewWithTag("assistant-complete-frame-cover");
        // The cover is found by its tag; the wait ends once it offers its 进入商机 word.
        Screens.waitUntilLoaded(() -> Screens.shows(cover, "进入商机"));
        // The cover's last child is the button that leaves it.
        cover.getChildAt(cover.getChildCount() - 1).performClick();
        home.findViewById(R.id.tab3).performClick();
        View bar = home.findViewById(R.id.vipPopLayout), close = home.findViewById(R.id.imgClose);
        View assistant = home.findViewById(R.id.assistantFloatEntry);
        // The news tab's loading layer (its labels and filter choices) takes every tap until their queries have answered.
        Screens.waitUntilLoaded(() -> usable(bar) && usable(assistant) && Screens.find(home, R.id.pbLoading) == null);
        // The renew control is the bar's second child. Its rectangle and the close button's are
        // both checked against the assistant button.
        Rect renew = onScreen(((ViewGroup) bar).getChildAt(1)), button = onScreen(assistant), x = onScreen(close);
        assertFalse(renew + " " + button, Rect.intersects(renew, button) || Rect.intersects(x, button));
        // A tap on ✕ reaches it: the bar closes and the assistant stays shut.
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // The tap goes through the activity at the centre of the close button, so whichever
            // view is on top there receives it.
            home.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x.exactCenterX(), x.exactCenterY(), 0));
        }
        Screens.waitUntil(() -> !bar.isShown());
        // The pager is still on page 1, so the news tab stays and the assistant was not opened.
        assertEquals(1, ((ViewPager) home.findViewById(R.id.myViewPager)).getCurrentItem());
    }
}
