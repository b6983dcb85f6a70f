/*
 * Drives the report, video, author, search, project and comment screens against the Backend, whose
 * lists each test puts per request path and whose recorded queries (backend.asked) it checks
 * afterwards. Activities are built through open, fragments and dialogs through show over a plain
 * AppCompatActivity, and signIn stores the account 42 that marks a comment as one's own. Each step
 * pairs a user action (performClick, tap, scrollBy, dragUp, pullDown, an editor action) with a
 * Screens wait on the condition the next assertion needs. A list meant for a reload is always put
 * before the action that triggers it, so the order of put and tap matters throughout.
 */
package com.zenvevel.news;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.jess.arms.utils.DataHelper;
import com.zenvevel.cinctplus.R;
import com.zenvevel.common.base.NetListExt;
import com.zenvevel.common.view.entity.LoginE;
import com.zenvevel.common.widget.SampleCoverVideo;
import com.zenvevel.host.Screens;
import com.zenvevel.news.author.mvp.ui.dialog.AuthorIntroductionDialog;
import com.zenvevel.news.author.mvp.ui.dialog.AuthorRecommendDialog;
import com.zenvevel.news.author.mvp.ui.dialog.AuthorShareDialog;
import com.zenvevel.news.author.mvp.ui.fragment.AttentionOfTaFragment;
import com.zenvevel.news.author.mvp.ui.fragment.AuthorArticleFragment;
import com.zenvevel.news.author.mvp.ui.fragment.AuthorReportFragment;
import com.zenvevel.news.author.mvp.ui.fragment.AuthorVideoFragment;
import com.zenvevel.news.entity.ArticleCreationCommentE;
import com.zenvevel.news.entity.LabelArticleE;
import com.zenvevel.news.entity.QueryLectureDetailE;
import com.zenvevel.news.main.mvp.ui.adapter.CommentDetailAdapter;
import com.zenvevel.news.main.mvp.ui.activity.MainDetailActivity;
import com.zenvevel.news.main.mvp.ui.activity.PayActivity;
import com.zenvevel.news.proinfo.mvp.ui.fragment.OldUrlFragment;
import com.zenvevel.news.proinfo.mvp.ui.fragment.ZidGuoJiFragment;
import com.zenvevel.news.report.mvp.ui.activity.ReportPlaceOrderActivity;
import com.zenvevel.news.search.mvp.ui.activity.SearchEndActivity;
import com.zenvevel.news.search.mvp.ui.activity.SearchStartActivity;
import com.zenvevel.news.videonews.mvp.ui.activity.VideoCommentActivity;
import com.zenvevel.news.videonews.mvp.ui.fragment.CommentDialogFragment;
import com.zenvevel.news.videonews.mvp.ui.fragment.CommentFragment;
import com.zenvevel.standin.Backend;
import com.zenvevel.news.author.mvp.ui.activity.AttentionAndFansActivity;
import com.zenvevel.news.author.mvp.ui.activity.AuthorInformationActivity;
import com.zenvevel.news.author.mvp.ui.fragment.AuthorFragment;
import com.zenvevel.news.personalcenter.mvp.ui.activity.OrderActivity;
import com.zenvevel.news.qiday.mvp.ui.activity.AllReplyActivity;
import com.zenvevel.news.qiday.mvp.ui.activity.DayHoursDetailActivity;
import com.zenvevel.news.qiday.mvp.ui.fragment.DayHoursFragment;
import com.zenvevel.news.report.mvp.ui.activity.EachReportActivity;
import com.zenvevel.news.report.mvp.ui.activity.PdfActivity;
import com.zenvevel.news.report.mvp.ui.activity.ResearchReportDetailActivity;
import com.zenvevel.news.report.mvp.ui.activity.SearchHavePayActivity;
import com.zenvevel.news.report.mvp.ui.activity.SearchReportActivity;
import com.zenvevel.news.videonews.mvp.ui.activity.MadeOrderActivity;
import com.zenvevel.news.videonews.mvp.ui.activity.OrderSucceedActivity;
import com.zenvevel.news.videonews.mvp.ui.activity.VNeswDetailSingleActivity;
import com.zenvevel.news.videonews.mvp.ui.activity.VNewsDetailActivity;
import com.zenvevel.news.videonews.mvp.ui.fragment.VideoNewsFragment;
import com.zenvevel.common.widget.RefreshRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import org.robolectric.shadows.ShadowDialog;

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
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import static com.zenvevel.host.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Content and project entries opened the way their callers open them (report order, video comments,
 * project and author tabs, author and comment dialogs), and the rules of search history and keywords,
 * of empty and failed lists.
 */
@RunWith(RobolectricTestRunner.class)
public class ContentEntriesTest {
    /**
     * JUnit builds a new instance of the class for each test, so lists put by one test never reach
     * another.
     */
    private final Backend backend = new Backend();
    private Application app;

    @Before
    public void setUp() throws Exception {
        // The Backend must be running before its url is read for app.backend; Screens.router and
        // Screens.agreed are then given the application before any screen is built.
        backend.start();
        System.setProperty("app.backend", backend.url());
        app = RuntimeEnvironment.getApplication();
        Screens.router(app);
        Screens.agreed(app);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
    }

    @After
    public void tearDown() throws Exception {
        // Torn down in reverse of setUp: Screens first, then the property, so no later test reads
        // this run's url, then the Backend.
        Screens.close();
        System.clearProperty("app.backend");
        backend.shutdown();
    }

    /**
     * Creates, starts and resumes the activity through setup, lets Screens.waitUntil run once with
     * a condition that always holds, and fails at once if the screen has asked to finish, so a
     * screen that rejects its intent fails here rather than at a later lookup.
     */
    private <T extends Activity> T open(Class<T> cls, Intent intent) {
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        Screens.waitUntil(() -> true);
        assertFalse(activity.isFinishing());
        return activity;
    }

    /** Adds the fragment to a screen, or shows the dialog over it, as the hosting screens do. */
    private <F extends Fragment> F show(F fragment) {
        // The host's theme is set before setup so that it is in place when the host is created and
        // inflates its views.
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class);
        host.get().setTheme(R.style.AppTheme);
        host.setup();
        if (fragment instanceof DialogFragment) {
            ((DialogFragment) fragment).show(host.get().getSupportFragmentManager(), "shown");
        } else {
            // commitNow adds the fragment synchronously, whereas DialogFragment.show commits
            // later; the wait below lets that commit run before isAdded is checked.
            host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        }
        Screens.waitUntil(() -> true);
        assertTrue(fragment.isAdded());
        return fragment;
    }

    /**
     * The view under the id must be a TextView or a subclass such as EditText; a missing id gives
     * a NullPointerException instead of a failed assertion.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * The array's elements become the records the Backend answers with for a path.
     */
    private static JsonArray records(String json) {
        return JsonParser.parseString(json).getAsJsonArray();
    }

    /**
     * Every field but comment_id is fixed and respondInfo is empty, so two comments differ only in
     * the id that ids() reads back.
     */
    private static String comment(int id) {
        return "{\"comment_id\":" + id + ",\"comment_content\":\"good\",\"comment_respond_account_name\":\"Li\",\"comment_respond_account_pic\":\"\","
                + "\"comment_respond_account_pic_url\":\"\",\"comment_respond_time\":\"2020-04-01 10:00:00\",\"respondInfo\":[]}";
    }

    /** A comment of the signed-in account (42), which offers 删除 on its more button. */
    private static String ownComment(int id) {
        // Replacing the first brace puts comment_respond_account_id_union 42 ahead of comment_id,
        // so ownComment(1) starts {"comment_respond_account_id_union":42,"comment_id":1,...; 42
        // matches the UserId that signIn stores.
        return comment(id).replaceFirst("\\{", "{\"comment_respond_account_id_union\":42,");
    }

    /** The comments of the ids, joined as the items of a list's records. */
    private static String comments(List<Integer> ids) {
        // For ids [1, 2] this yields comment(1), a comma and comment(2); callers wrap the result
        // in brackets themselves.
        return ids.stream().map(ContentEntriesTest::comment).collect(Collectors.joining(","));
    }

    /**
     * The UserId preference holds the id as the string "42", while the LoginE saved under user
     * holds it as a number; tests call this before opening the screen whose actions need a
     * signed-in account.
     */
    private void signIn() {
        DataHelper.setStringSF(app, "UserId", "42");
        DataHelper.saveDeviceData(app, "user", new Gson().fromJson(
                "{\"account_id\":42,\"account_nick_name\":\"Li\",\"account_pic\":\"\"}", LoginE.class));
    }

    @Test
    public void reportOrderDeductsThePointsUpToTheReportsAllowance() {
        // ResearchReportDetailActivity passes the report as "data"; 12.5 yuan may be paid in points (1250).
        backend.putList("JiJianTong?op=QueryVipGradeList", records("[{\"grade_score\":5000}]"));
        QueryLectureDetailE report = new Gson().fromJson(
                "{\"article_id\":3,\"title\":\"Steel\",\"latest_price\":\"30.00\",\"lecture_score\":12.5}", QueryLectureDetailE.class);
        ReportPlaceOrderActivity order = open(ReportPlaceOrderActivity.class,
                new Intent(app, ReportPlaceOrderActivity.class).putExtra("data", report));
        // Traced: lecture_score 12.5 yuan at 100 points a yuan gives 1250 in textView3, the grade
        // list's 5000 shows as the usable points, and 30.00 - 12.50 leaves 17.50 to pay.
        Screens.waitUntilLoaded(() -> text(order.getWindow().getDecorView(), R.id.textView3).equals("1250"));
        assertEquals("可用积分：5000", text(order.getWindow().getDecorView(), R.id.exUseGrade));
        assertEquals("17.50", text(order.getWindow().getDecorView(), R.id.exMoney));
    }

    @Test
    public void reportOrderIsPlacedOnlyOnceTheAgreementIsTicked() throws Exception {
        // The upload answer is put before any tap, so the one accepted submit gets upload_id 77
        // back and the screen goes on to payment.
        backend.putList("JiJianTong?op=UploadOrderLecture", records("[{\"upload_id\":77}]"));
        QueryLectureDetailE report = new Gson().fromJson(
                "{\"article_id\":3,\"title\":\"Steel\",\"latest_price\":\"30.00\"}", QueryLectureDetailE.class);
        ReportPlaceOrderActivity order = open(ReportPlaceOrderActivity.class,
                new Intent(app, ReportPlaceOrderActivity.class).putExtra("data", report));
        // This first submit comes before the agreement's radio button is ticked, so it may only
        // toast and start nothing.
        order.findViewById(R.id.submit).performClick();
        // ToastUtils shows its text in a view of its own.
        Screens.waitUntilLoaded(() -> ShadowToast.getLatestToast() != null);
        ArrayList<View> said = new ArrayList<>();
        ShadowToast.getLatestToast().getView().findViewsWithText(said, "您还没有同意基建通会员服务协议", View.FIND_VIEWS_WITH_TEXT);
        // Exactly one view in the toast carries the agreement warning, and no screen was started
        // by the refused submit.
        assertEquals(1, said.size());
        assertEquals(null, shadowOf(order).getNextStartedActivity());

        Thread.sleep(600); // the button takes one tap each half second
        ((CompoundButton) order.findViewById(R.id.radioButton)).setChecked(true);
        // With the agreement ticked and the half-second wait passed, the same button now places
        // the order.
        order.findViewById(R.id.submit).performClick();
        Screens.waitUntilLoaded(() -> shadowOf(order).peekNextStartedActivity() != null);
        Intent pay = shadowOf(order).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        // This report has no lecture_score, so nothing is deducted and PayActivity gets the full
        // latest_price, 30.00.
        assertEquals("30.00", pay.getStringExtra("price"));
    }

    /** The comment sheet of a video, opened as a video row opens it, once it shows the count given. */
    private VideoCommentActivity videoComments(String count) {
        // A plain activity is the caller so that the intent VideoCommentActivity.Companion.launch
        // starts can be read back from its shadow and opened through open.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        LabelArticleE video = new Gson().fromJson("{\"article_id\":5,\"title\":\"Bridge\",\"video\":\"v.mp4\","
                + "\"video_files\":[\"" + backend.url() + "v.mp4\"],\"title_page_pic_files\":[\"" + backend.url() + "c.png\"]}", LabelArticleE.class);
        VideoCommentActivity.Companion.launch(caller, new SampleCoverVideo(caller), video, 0, 2);
        VideoCommentActivity comments = open(VideoCommentActivity.class, shadowOf(caller).getNextStartedActivity());
        // Returns only once titleTv reads the given count, e.g. 25条评论 for a 25-record list, so a
        // caller may act on the loaded list at once.
        Screens.waitUntilLoaded(() -> text(comments.getWindow().getDecorView(), R.id.titleTv).equals(count));
        return comments;
    }

    @Test
    public void videoCommentsShowTheirCountAndTakeANewComment() {
        signIn();
        backend.putList("JiJianTong?op=QueryArticleCreationComment", records("[" + comment(1) + "]"));
        VideoCommentActivity comments = videoComments("1条评论");
        View root = comments.getWindow().getDecorView();

        // The two-record list is put before publishing, so the reload after the new comment
        // changes the title from 1条评论 to 2条评论.
        backend.putList("JiJianTong?op=QueryArticleCreationComment",
                records("[" + comment(1) + "," + comment(2) + "]"));
        // Tapping layoutComment brings up the input box whose tvEditBox and tvPublish the next
        // steps use, looked up through Screens.find.
        root.findViewById(R.id.layoutComment).performClick();
        Screens.waitUntilLoaded(() -> Screens.find(comments, R.id.tvEditBox) != null);
        // Spaces alone are no comment: the box asks for words and sends nothing.
        ((EditText) Screens.find(comments, R.id.tvEditBox)).setText("   ");
        Screens.find(comments, R.id.tvPublish).performClick();
        assertEquals(comments.getString(R.string.input_notice_word_none), ShadowToast.getTextOfLatestToast());
        ((EditText) Screens.find(comments, R.id.tvEditBox)).setText("fine");
        Screens.find(comments, R.id.tvPublish).performClick();
        Screens.waitUntilLoaded(() -> text(root, R.id.titleTv).equals("2条评论"));
        // Only the second publish reaches the Backend: the all-spaces attempt must send no
        // UploadCreationComment at all.
        assertEquals(1, backend.asked("JiJianTong?op=UploadCreationComment").size());
    }

    @Test
    public void videoCommentsShowEachCommentOnceAfterTheirNextPageAndTheFirstPageAfreshAfterADelete() {
        signIn();
        // Ids 1 to 25; record 1 is made the signed-in user's own and others holds 2 to 25, kept so
        // the list after the delete can be put without comment 1.
        List<Integer> all = IntStream.rangeClosed(1, 25).boxed().collect(Collectors.toList());
        String others = comments(all.subList(1, 25));
        backend.putList("JiJianTong?op=QueryArticleCreationComment", records("[" + ownComment(1) + "," + others + "]"));
        VideoCommentActivity comments = videoComments("25条评论");
        RecyclerView list = ((RefreshRecyclerView) comments.findViewById(R.id.commentRecycler)).getRecyclerView();
        // Scrolled to its end once its refresh has settled, the list adds page 1 (5 comments) to the first 20.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        list.scrollBy(0, 100_000);
        // Waiting for the count to leave 20 means page 1 has arrived; the equality then requires 1
        // to 25 in order, each once, so a page added twice or out of order fails.
        Screens.waitUntilLoaded(() -> ids(list).size() != 20);
        assertEquals(all, ids(list));

        // Deleting one's own comment shows the first page afresh.
        list.scrollBy(0, -100_000);
        // Back at the top, row 0 is comment 1, the own comment, whose more button opens a popup
        // with tv_delete; tv_delete then opens the confirmation whose btnEnsure is tapped below.
        tap(comments, list.getChildAt(0).findViewById(R.id.imgMore));
        tap(comments, top(comments).findViewById(R.id.tv_delete));
        // The list without comment 1 is put before confirming, so the reload that follows the
        // delete returns 24 records.
        backend.putList("JiJianTong?op=QueryArticleCreationComment", records("[" + others + "]"));
        tap(comments, top(comments).findViewById(R.id.btnEnsure));
        Screens.waitUntilLoaded(() -> text(comments.getWindow().getDecorView(), R.id.titleTv).equals("24条评论"));
        // A fresh first page holds the first 20 of the 24 remaining: ids 2 to 21, which is
        // all.subList(1, 21).
        assertEquals(all.subList(1, 21), ids(list));
    }

    @Test
    public void projectTabsListTheBidsOfTheirType() {
        // ProInfoGuoJiFragment makes its bid (0) and win-bid (1) tabs.
        backend.putList("pe/InterBidController/getBidList", records("[{\"table_id\":1,\"title\":\"Bridge\",\"pubtime\":\"2020-04-01\"}]"));
        // Bid records carry table_id and pubtime, win-bid records a string id; each tab reads its
        // own path.
        backend.putList("pe/InterBidController/getWinBidList", records("[{\"id\":\"1\",\"title\":\"Port\"},{\"id\":\"2\",\"title\":\"Dam\"}]"));
        ZidGuoJiFragment bids = show(ZidGuoJiFragment.Companion.newInstance(0));
        ZidGuoJiFragment wins = show(ZidGuoJiFragment.Companion.newInstance(1));
        // Each list gets its "more apps" entry after the records (fourth where there are more).
        Screens.waitUntilLoaded(() -> bids.getMAdapter1().getData().size() == 2 && wins.getMAdapter2().getData().size() == 3);
        assertEquals("Bridge", bids.getMAdapter1().getData().get(0).getTitle());
        assertEquals("更多应用", wins.getMAdapter2().getData().get(2).getMsg());
        // A type-0 tab fills only its first adapter; its second stays empty.
        assertTrue(bids.getMAdapter2().getData().isEmpty());
    }

    @Test
    public void oldProjectPageShowsTheDocumentsHtml() {
        // This answer is a single object whose info field holds the page's HTML, not a list of
        // records.
        backend.put("pe/newsFlash/getPurchaseInfo", "{\"info\":\"<p>Plan</p>\"}");
        OldUrlFragment page = show(OldUrlFragment.Companion.newInstance("d1"));
        WebView web = page.requireView().findViewById(R.id.scrollWebView);
        // The page hands the HTML to loadDataWithBaseURL, so the shadow's last such call carries
        // it as data.
        Screens.waitUntilLoaded(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertEquals("<p>Plan</p>", shadowOf(web).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void authorTabsListTheAuthorsWorks() {
        // AuthorInformationActivity and MineHomeActivity make the tabs with the author's account id.
        backend.putList("JiJianTong?op=QueryCreationArticle", records("[{\"article_id\":1,\"title\":\"Bridge\",\"video\":\"v.mp4\","
                + "\"video_files\":[\"" + backend.url() + "v.mp4\"],\"title_page_pic_files\":[],\"publish_time\":\"2020-04-01 10:00:00\","
                + "\"account_name\":\"Li\",\"external_link\":\"\",\"summary\":\"\",\"content\":\"\",\"source\":\"\",\"title_page_pic\":\"\"}]"));
        backend.putList("JiJianTong?op=QueryDefineLecture", records("[{\"article_id\":2,\"title\":\"Steel\",\"latest_price\":\"30.00\","
                + "\"lecture_price\":\"30.00\",\"title_page_pic_file\":\"\",\"publish_time\":\"2020-04-01 10:00:00\",\"lecture_define_name\":\"Energy\"}]"));
        backend.putList("JiJianTong?op=QueryStaffFan", records("[{\"account_id\":3,\"account_nick_name\":\"Li\",\"account_pic_file\":\"\","
                + "\"account_self_authentication\":\"\"}]"));
        // 9 is the author's account id in each newInstance; the other arguments are those the two
        // author screens pass.
        AuthorArticleFragment articles = show(AuthorArticleFragment.Companion.newInstance(9, 0, 2));
        AuthorVideoFragment videos = show(AuthorVideoFragment.Companion.newInstance(9, 1));
        AuthorReportFragment reports = show(AuthorReportFragment.Companion.newInstance(9, 2));
        AttentionOfTaFragment fans = show(AttentionOfTaFragment.Companion.newInstance(9, 1));
        // Each tab must hold exactly the one record put for its own path, which also shows no tab
        // read another tab's path.
        Screens.waitUntilLoaded(() -> articles.getAdapterArticle().getData().size() == 1 && videos.getAdapterAuthorVideo().getData().size() == 1
                && reports.getAdapterReport().getData().size() == 1 && fans.getAdapterAuthor().getData().size() == 1);
    }

    @Test
    public void authorTabsRestoredAsOnARotationAskForTheSameAuthor() {
        backend.putList("JiJianTong?op=QueryCreatorAppHome", records("[{\"account_id\":9,\"account_nick_name\":\"Writer\",\"account_pic_file\":\"\",\"account_job\":\"\","
                + "\"account_self_authentication\":\"\",\"account_self_desc\":\"Bridges\",\"article_normal_count\":1}]"));
        ActivityController<AuthorInformationActivity> controller = Robolectric.buildActivity(AuthorInformationActivity.class,
                AuthorInformationActivity.Companion.newIntent(app, 9)).setup();
        // The path the restored article tab asks again; the request count before the rebuild is
        // kept so the wait sees a request made after it.
        String path = "JiJianTong?op=QueryCreationArticle";
        Screens.waitUntilLoaded(() -> !backend.asked(path).isEmpty());
        int before = backend.asked(path).size();
        // recreate destroys the activity and builds it again from its saved state, as a rotation
        // does, so the tabs are restored by the fragment manager rather than made afresh.
        controller.recreate();
        Screens.waitUntilLoaded(() -> backend.asked(path).size() > before);
        // Every article query, from before and after the rebuild, must carry the author id 9 and
        // is_bid 2, so the restored tab has kept its arguments.
        for (com.google.gson.JsonObject query : backend.asked(path)) {
            assertEquals(9, query.get("account_id_union").getAsInt());
            assertEquals(2, query.get("is_bid").getAsInt());
        }
    }

    @Test
    public void anAuthorsArticleAndVideoTabsSayNoMoreAfterTheirLastPageAndAskNoFurther() {
        String path = "JiJianTong?op=QueryCreationArticle";
        // 25 records: a full first page of 20 and a second and last page of 5.
        backend.putList(path, records("[" + IntStream.rangeClosed(1, 25).mapToObj(id -> "{\"article_id\":" + id
                + ",\"title\":\"Bridge\",\"video\":\"v.mp4\",\"video_files\":[\"" + backend.url() + "v.mp4\"],\"title_page_pic_files\":[],"
                + "\"publish_time\":\"2020-04-01 10:00:00\",\"account_name\":\"Li\",\"external_link\":\"\",\"summary\":\"\",\"content\":\"\","
                + "\"source\":\"\",\"title_page_pic\":\"\"}").collect(Collectors.joining(",")) + "]"));
        for (Fragment tab : List.of(AuthorArticleFragment.Companion.newInstance(9, 0, 2), AuthorVideoFragment.Companion.newInstance(9, 1))) {
            // Both tabs ask the same path, so the request count is taken afresh before each tab is
            // shown.
            int before = backend.asked(path).size();
            show(tab);
            RecyclerView list = ((RefreshRecyclerView) tab.requireView().findViewById(R.id.myRecycler)).getRecyclerView();
            BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) list.getAdapter();
            // Both tabs keep their rows in a RefreshRecyclerView under myRecycler, read through a
            // BaseQuickAdapter.
            Screens.waitUntilLoaded(() -> rows.getData().size() == 20);
            // Scrolled to its end, the tab adds its second and last page (5 works); scrolled on, it has no more.
            list.scrollBy(0, 100_000);
            Screens.waitUntilLoaded(() -> rows.getData().size() == 25);
            // A second of main-looper time lets the load-more state settle before the scroll that
            // must find no more.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            list.scrollBy(0, 100_000);
            Screens.waitUntilLoaded(() -> Screens.shows(tab.requireView(), "No More Data"));
            // Two requests per tab, the first and second pages; the scroll past the last page must
            // ask nothing.
            assertEquals(before + 2, backend.asked(path).size());
        }
    }

    @Test
    public void aReportRowShowsItsShareOfRecommends() {
        // Three recommends and seven dislikes are 30 per cent.
        backend.putList("JiJianTong?op=QueryDefineLecture", records("[{\"article_id\":2,\"title\":\"Steel\",\"latest_price\":\"30.00\","
                + "\"lecture_price\":\"30.00\",\"title_page_pic_file\":\"\",\"publish_time\":\"2020-04-01 10:00:00\",\"prise_count\":3,\"dislike_count\":7}]"));
        AuthorReportFragment reports = show(AuthorReportFragment.Companion.newInstance(9, 2));
        Screens.waitUntilLoaded(() -> Screens.shows(reports.requireView(), "Steel"));
        // The share counts recommends over recommends and dislikes together: 3 / (3 + 7) = 0.3,
        // shown as 30%推荐.
        assertTrue(Screens.shows(reports.requireView(), "30%推荐"));
    }

    @Test
    public void authorDialogsShowTheAuthor() {
        // The introduction dialog shows the text it is given as it stands.
        AuthorIntroductionDialog introduction = show(new AuthorIntroductionDialog("Writes on bridges"));
        assertEquals("Writes on bridges", text(introduction.requireView(), R.id.tvContent));
        // AuthorInformationActivity passes the nick name and the count of recommendations.
        AuthorRecommendDialog recommend = show(new AuthorRecommendDialog("BridgeWriter", 25000));
        // BridgeWriter has 12 characters; the name keeps its first 8 and adds ..., giving
        // BridgeWr....
        assertEquals("BridgeWr...", text(recommend.requireView(), R.id.tvAuthorName));
        // 25000 is shown in units of 万 (10000) to one decimal: 25000 / 10000 = 2.5.
        assertEquals("共获得2.5万次推荐", text(recommend.requireView(), R.id.tvContent));
        // MineFragment shares the signed-in account; the invite code is its id in seven digits.
        AuthorShareDialog share = show(new AuthorShareDialog(new Gson().fromJson("{\"account_id\":42,\"account_nick_name\":\"Li\","
                + "\"account_pic_url\":\"\",\"account_background_pic_url\":\"\",\"account_self_authentication\":\"\",\"account_self_desc\":\"\"}", LoginE.class)));
        // The account id 42 is padded with zeros to seven digits, giving 0000042 after the label.
        assertEquals("邀请码：0000042", text(share.requireView(), R.id.tvInviteCode));
    }

    @Test
    public void commentDialogsShowTheCountAndHandOnlyNonBlankText() {
        List<ArticleCreationCommentE> none = new ArrayList<>();
        CommentDetailAdapter.OnReplyCallback reply = new CommentDetailAdapter.OnReplyCallback() {
            @Override
            public void onReply(int commentId, int commentIdTo, int accountId, String name, String pic) {
            }

            @Override
            public void onDelete(int commentId) {
            }
        };
        // The list and every callback are empty or do nothing; only the title is checked, which
        // shows the first NetListExt argument, 25, as 25条评论.
        CommentFragment list = show(new CommentFragment(new NetListExt<>(25, 3, 3, 0, 10, new ArrayList<>(), new ArrayList<>()),
                v -> { }, reply, (adapter, view, position, pos) -> { }, none, (adapter, view, position) -> { }, () -> { }, () -> { }));
        assertEquals("25条评论", text(list.requireView(), R.id.titleTv));

        List<String> sent = new ArrayList<>();
        // sent::add keeps each text the dialog hands on, in order; the empty string is its second
        // argument.
        CommentDialogFragment input = show(new CommentDialogFragment(sent::add, ""));
        input.requireView().findViewById(R.id.tvPublish).performClick();
        // Publishing an empty box toasts 请输入 and hands nothing on.
        assertEquals("请输入", ShadowToast.getTextOfLatestToast());
        ((EditText) input.requireView().findViewById(R.id.etComment)).setText("fine");
        input.requireView().findViewById(R.id.tvPublish).performClick();
        // Only fine was handed on, once: the empty attempt added nothing to sent.
        assertEquals(List.of("fine"), sent);
    }

    @Test
    public void commentDialogRestoredAsOnARotationKeepsItsHint() {
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class);
        host.get().setTheme(R.style.AppTheme);
        host.setup();
        // The dialog is shown with the hint 回复：Wu under the tag shown, by which it is found again
        // after the rebuild.
        new CommentDialogFragment(text -> { }, "回复：Wu").show(host.get().getSupportFragmentManager(), "shown");
        Screens.waitUntil(() -> true);
        // Rebuilding the host restores the dialog from the fragment manager's saved state; the
        // hint must survive that, not just a first show.
        host.recreate();
        Screens.waitUntil(() -> true);
        DialogFragment restored = (DialogFragment) host.get().getSupportFragmentManager().findFragmentByTag("shown");
        assertEquals("回复：Wu", ((EditText) restored.requireView().findViewById(R.id.etComment)).getHint().toString());
    }

    @Test
    public void emptyReportAndVideoTabsSayWhatIsMissing() {
        // No list is put for either path in this test.
        AuthorReportFragment reports = show(AuthorReportFragment.Companion.newInstance(9, 2));
        AuthorVideoFragment videos = show(AuthorVideoFragment.Companion.newInstance(9, 1));
        Screens.waitUntilLoaded(() -> reports.getAdapterReport().getEmptyView() != null && videos.getAdapterAuthorVideo().getEmptyView() != null);
        // Each tab's empty view carries its own tvTip text, one for reports and one for videos.
        assertEquals("暂无收藏的报告", text(reports.getAdapterReport().getEmptyView(), R.id.tvTip));
        assertEquals("暂无收藏的视频", text(videos.getAdapterAuthorVideo().getEmptyView(), R.id.tvTip));
    }

    @Test
    public void aFailedReportListToastsTheBackendsMessageAndShowsNoRows() {
        // The failure carries the message that the toast must show word for word.
        backend.fail("JiJianTong?op=QueryDefineLecture", 3, "报告暂不可用");
        AuthorReportFragment reports = show(AuthorReportFragment.Companion.newInstance(9, 2));
        Screens.waitUntilLoaded(() -> "报告暂不可用".equals(ShadowToast.getTextOfLatestToast()));
        // The failed load must leave the adapter without rows.
        assertTrue(reports.getAdapterReport().getData().isEmpty());
    }

    @Test
    public void searchHistoryKeepsEachKeywordOnceNewestFirst() {
        signIn();
        // Saved oldest first, as [桥梁, 隧道]; the screen shows the history reversed, newest first.
        DataHelper.saveDeviceData(app, "SearchRecord", new ArrayList<>(List.of("桥梁", "隧道")));
        // The word filter hands back the history it was given, masking nothing.
        backend.putList("JiJianTong?op=FilterSensitiveWord", records("[{\"filter_content\":\"桥梁,隧道\",\"sensitive_word_list\":[]}]"));
        SearchStartActivity search = open(SearchStartActivity.class, new Intent(app, SearchStartActivity.class));
        Screens.waitUntilLoaded(() -> search.getAdapterSearchHistory().getData().equals(List.of("隧道", "桥梁")));

        EditText box = search.findViewById(R.id.etSearch);
        box.setText("桥梁");
        // IME_ACTION_SEARCH submits the box as the keyboard's search key does.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Screens.waitUntilLoaded(() -> shadowOf(search).peekNextStartedActivity() != null);
        assertEquals(SearchEndActivity.class.getName(), shadowOf(search).getNextStartedActivity().getComponent().getClassName());
        // 桥梁 was already saved, so it moves to the end of the stored list instead of being added
        // twice, giving [隧道, 桥梁]; the adapter, newest first, shows [桥梁, 隧道].
        assertEquals(List.of("隧道", "桥梁"), DataHelper.getDeviceData(app, "SearchRecord"));
        assertEquals(List.of("桥梁", "隧道"), search.getAdapterSearchHistory().getData());
    }

    @Test
    public void theAuthorTabOfASearchAsksForTheKeyword() {
        signIn();
        // The filter hands the keyword back unchanged, so the search goes ahead with it.
        backend.putList("JiJianTong?op=FilterSensitiveWord", records("[{\"filter_content\":\"桥梁\",\"sensitive_word_list\":[]}]"));
        backend.putList("JiJianTong?op=QueryLabelArticle", records("[{\"article_id\":1,\"article_type\":1,\"title\":\"桥梁新闻\",\"publish_time\":\"2020-04-01 10:00:00\"}]"));
        // The author the backend finds for 桥梁.
        backend.putList("JiJianTong?op=QueryAccountWithSubscribed", records("[{\"account_id\":3,\"account_nick_name\":\"桥梁张工\",\"account_pic_file\":\"\","
                + "\"account_self_authentication\":\"桥梁工程师\",\"account_publish_count\":2}]"));
        SearchStartActivity search = open(SearchStartActivity.class, new Intent(app, SearchStartActivity.class));
        EditText box = search.findViewById(R.id.etSearch);
        box.setText("桥梁");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Screens.waitUntilLoaded(() -> shadowOf(search).peekNextStartedActivity() != null);
        // The results screen is opened from the very intent the search screen started, so it gets
        // the keyword as that screen passes it.
        SearchEndActivity results = open(SearchEndActivity.class, shadowOf(search).getNextStartedActivity());
        // The results open on 资讯; once its articles show, the user taps 作者 in the tab strip.
        View window = results.getWindow().getDecorView();
        Screens.waitUntilLoaded(() -> Screens.shows(window, "桥梁新闻"));
        // A TabLayout keeps its tab views inside its first child; index 1 is the second tab,
        // checked to read 作者 before it is tapped.
        View authorTab = ((ViewGroup) ((ViewGroup) results.findViewById(R.id.tabLayout)).getChildAt(0)).getChildAt(1);
        assertTrue(Screens.shows(authorTab, "作者"));
        authorTab.performClick();
        Screens.waitUntilLoaded(() -> Screens.shows(window, "桥梁张工"));
        // Every author query, however many were made, must carry the keyword 桥梁 in its search
        // field.
        backend.asked("JiJianTong?op=QueryAccountWithSubscribed").forEach(asked -> assertEquals("桥梁", asked.get("search").getAsString()));
    }

    @Test
    public void aKeywordWithAFlaggedWordIsNotSearched() {
        signIn();
        // The filter answers that 赌博 is a sensitive word, with the content masked.
        backend.putList("JiJianTong?op=FilterSensitiveWord", records("[{\"filter_content\":\"**\",\"sensitive_word_list\":[\"赌博\"]}]"));
        SearchStartActivity search = open(SearchStartActivity.class, new Intent(app, SearchStartActivity.class));
        EditText box = search.findViewById(R.id.etSearch);
        box.setText("赌博");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Typing asks for company suggestions through the same filter, which refuses them too.
        Screens.waitUntilLoaded(() -> ShadowToast.showedToast("您输入了的内容包含敏感词“赌博”") && ShadowToast.showedToast("您输入的内容包含敏感词“赌博”"));
        // A refused keyword starts no results screen and is not saved: SearchRecord stays unset.
        assertEquals(null, shadowOf(search).getNextStartedActivity());
        assertEquals(null, DataHelper.getDeviceData(app, "SearchRecord"));
    }

    /** The screen that the activity started last, by class name. */
    private static String started(Activity activity) {
        // getNextStartedActivity removes the intent it returns, so successive calls report
        // successive starts, and null means nothing more was started.
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void reportDetailIsTriedAndBought() {
        // The report has an appendix file on the Backend and a price, so both trial reading and
        // buying are offered.
        backend.putList("JiJianTong?op=QueryLectureDetail", records("[{\"article_id\":3,\"title\":\"Steel outlook\",\"account_nick_name\":\"Li\","
                + "\"latest_price\":\"30.00\",\"lecture_price\":\"30.00\",\"appendix_files\":[\"" + backend.url() + "r.pdf\"]}]"));
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ResearchReportDetailActivity report = open(ResearchReportDetailActivity.class, ResearchReportDetailActivity.Companion.newsIntent(caller, 3, false));
        Screens.waitUntilLoaded(() -> text(report.getWindow().getDecorView(), R.id.tvReportTitle).equals("Steel outlook"));
        // Trial reading opens the PDF screen; the next tap, on llBuy, opens the order screen, each
        // read by started in turn.
        report.findViewById(R.id.llTrailReading).performClick();
        assertEquals(PdfActivity.class.getName(), started(report));
        report.findViewById(R.id.llBuy).performClick();
        assertEquals(ReportPlaceOrderActivity.class.getName(), started(report));
    }

    @Test
    public void authorPageFollowsTheAuthorAndListsTheFans() {
        signIn();
        AuthorInformationActivity author = open(AuthorInformationActivity.class, AuthorInformationActivity.Companion.newIntent(app, 9));
        // No home record is put in this test, yet following must turn both the body button and the
        // title-bar button to 已关注.
        author.findViewById(R.id.btnAttention).performClick();
        assertEquals("已关注", text(author.getWindow().getDecorView(), R.id.btnAttention));
        assertEquals("已关注", text(author.getWindow().getDecorView(), R.id.titleBtnAttention));
        author.findViewById(R.id.llFans).performClick();
        assertEquals(AttentionAndFansActivity.class.getName(), started(author));
    }

    @Test
    public void unfollowingAnAuthorTakesTheUserOffItsFanCount() {
        signIn();
        // The loaded count of 5 already holds this user, who follows the author.
        backend.putList("JiJianTong?op=QueryCreatorAppHome", records("[{\"account_id\":9,\"account_nick_name\":\"Writer\",\"account_pic_file\":\"\",\"account_job\":\"\","
                + "\"account_self_authentication\":\"\",\"account_self_desc\":\"Bridges\",\"account_fan_count\":5,\"subscribed\":1}]"));
        AuthorInformationActivity author = open(AuthorInformationActivity.class, AuthorInformationActivity.Companion.newIntent(app, 9));
        Screens.waitUntilLoaded(() -> text(author.getWindow().getDecorView(), R.id.tvFansNumber).equals("5"));
        author.findViewById(R.id.btnAttention).performClick();
        // Unfollowing brings up a dialog tagged textDialog; once it shows, the count must read 4,
        // one less than the loaded 5.
        Screens.waitUntilLoaded(() -> author.getSupportFragmentManager().findFragmentByTag("textDialog") != null);
        assertEquals("4", text(author.getWindow().getDecorView(), R.id.tvFansNumber));
    }

    @Test
    public void madeToOrderIsPaidOnceAnOptionIsPickedAndTheAgreementTicked() {
        backend.putList("JiJianTong?op=QueryOrderDesignOnlinePrice", records("[{\"order_design_online_price\":\"99\"}]"));
        backend.putList("JiJianTong?op=UploadOrderDesign", records("[{\"upload_id\":78}]"));
        MadeOrderActivity order = open(MadeOrderActivity.class, MadeOrderActivity.Companion.newIntent(app, 5, "Bridge"));
        // The price from QueryOrderDesignOnlinePrice, 99, is shown as ￥99.
        Screens.waitUntilLoaded(() -> text(order.getWindow().getDecorView(), R.id.priceTv).equals("￥99"));
        // Picking the second option shows its highlight viewBg2 and hides the first option's
        // viewBg1.
        order.findViewById(R.id.layoutView2).performClick();
        assertEquals(View.VISIBLE, order.findViewById(R.id.viewBg2).getVisibility());
        assertEquals(View.GONE, order.findViewById(R.id.viewBg1).getVisibility());
        ((EditText) order.findViewById(R.id.nameEt)).setText("Wang");
        ((EditText) order.findViewById(R.id.numberEt)).setText("13800000000");
        // Pay with name and number filled but the agreement unticked must start nothing.
        order.findViewById(R.id.layoutPay).performClick();
        assertEquals(null, started(order));
        order.findViewById(R.id.tvAgree).performClick();
        // With tvAgree tapped, pay goes on: the design order is uploaded and PayActivity opens.
        order.findViewById(R.id.layoutPay).performClick();
        Screens.waitUntilLoaded(() -> shadowOf(order).peekNextStartedActivity() != null);
        assertEquals(PayActivity.class.getName(), started(order));
        // tvCancel closes the order screen itself.
        order.findViewById(R.id.tvCancel).performClick();
        assertTrue(order.isFinishing());
    }

    @Test
    public void eachReportFiltersByThePickedQuarter() {
        EachReportActivity each = open(EachReportActivity.class, new Intent(app, EachReportActivity.class)
                .putExtra("lectureDefineIdUnion", 7).putExtra("type", "season"));
        // tvDate opens the quarter picker; btn_determine confirms the pick it opens on.
        each.findViewById(R.id.tvDate).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_determine).performClick();
        // Only the shape, a four-digit year, 年第, one digit and 季度, is checked, since the pick the
        // picker opens on is not fixed by this test.
        assertTrue(text(each.getWindow().getDecorView(), R.id.tvDate).matches("\\d{4}年第\\d季度"));
    }

    @Test
    public void reportSearchesClearTheirWordsAndCancel() {
        // Both report searches use the ids etSearch, ivClear and btnCancel, so one loop checks
        // each in turn.
        List<Activity> searches = List.of(open(SearchReportActivity.class, new Intent(app, SearchReportActivity.class)),
                open(SearchHavePayActivity.class, new Intent(app, SearchHavePayActivity.class)));
        for (Activity search : searches) {
            ((EditText) search.findViewById(R.id.etSearch)).setText("Coal");
            search.findViewById(R.id.ivClear).performClick();
            assertEquals("", text(search.getWindow().getDecorView(), R.id.etSearch));
            search.findViewById(R.id.btnCancel).performClick();
            assertTrue(search.isFinishing());
        }
    }

    @Test
    public void orderDoneOpensTheOrders() {
        OrderSucceedActivity done = open(OrderSucceedActivity.class, new Intent(app, OrderSucceedActivity.class).putExtra("lectureDefineIdUnion", 7));
        done.findViewById(R.id.tvCheckOrder).performClick();
        // Given a lectureDefineIdUnion, the done screen's tvCheckOrder opens the order list.
        assertEquals(OrderActivity.class.getName(), started(done));
    }

    @Test
    public void aPaidDesignOrderShowsTheHotLabelOfAPopularVideo() {
        // The popular video record has article_extra_status 7 and a cover on the Backend; for it
        // the row must show tvHot.
        backend.putList("JiJianTong?op=QueryPopularVideo", records("[{\"article_id\":6,\"title\":\"Bridge film\",\"video_duration\":\"1:05\","
                + "\"article_extra_status\":7,\"title_page_pic_files\":[\"" + backend.url() + "c.png\"]}]"));
        // MadeOrderActivity pays its order as fromType 1; once paid, AliPay opens the done screen.
        open(PayActivity.class, PayActivity.Companion.newInstance(app, "Bridge", "99", "99", 1, null, false, "", "", 0, 0));
        // TradeType 1 matches the fromType 1 the PayActivity above was opened with.
        OrderSucceedActivity done = open(OrderSucceedActivity.class, new Intent(app, OrderSucceedActivity.class).putExtra("TradeType", 1));
        RecyclerView videos = done.findViewById(R.id.listVideo);
        Screens.waitUntilLoaded(() -> Screens.row(videos, "Bridge film") != null);
        View row = Screens.row(videos, "Bridge film");
        assertTrue(row.findViewById(R.id.tvHot).isShown());
        // tvDes reads 热门 followed by the title.
        assertEquals("热门Bridge film", text(row, R.id.tvDes));
    }

    @Test
    public void singleVideoOrdersItsDesignAndOpensItsComments() {
        signIn();
        // is_custom 1 is set on the detail; with it, tvDesign opens the made-to-order screen.
        backend.putList("JiJianTong?op=QueryCreationArticleDetail", records("[{\"article_id\":5,\"title\":\"Deep foundation\",\"is_custom\":1,"
                + "\"account_nick_name\":\"Li\",\"avatar_file\":\"\",\"external_link\":\"\",\"content_url\":\"about:blank\",\"video\":\"\","
                + "\"title_page_pic_files\":[\"c.png\"],\"video_files\":[]}]"));
        backend.putList("JiJianTong?op=QueryCreationComment", records("[{\"comment_id\":1}]"));
        VNeswDetailSingleActivity single = open(VNeswDetailSingleActivity.class, new Intent(app, VNeswDetailSingleActivity.class).putExtra("article_id", 5));
        Screens.waitUntilLoaded(() -> text(single.getWindow().getDecorView(), R.id.tvTitle).equals("Deep foundation"));
        single.findViewById(R.id.tvDesign).performClick();
        assertEquals(MadeOrderActivity.class.getName(), started(single));
        Screens.waitUntil(() -> true); // ButterKnife takes the next tap once the looper has run
        single.findViewById(R.id.tvComment).performClick();
        // The comment layer's titleTv is found through Screens.find and must read 1条评论.
        Screens.waitUntilLoaded(() -> ((TextView) Screens.find(single, R.id.titleTv)).getText().toString().equals("1条评论"));
    }

    @Test
    public void videoDayAndAuthorListsDrawTheirRows() {
        // No lists are put; each of the three must still draw at least one row.
        List<Fragment> lists = List.of(show(VideoNewsFragment.Companion.newInstance()), show(DayHoursFragment.Companion.newInstance()),
                show(AuthorFragment.Companion.newInstance()));
        for (Fragment list : lists) {
            // All three keep their rows in a RefreshRecyclerView with the id listView.
            RefreshRecyclerView rows = list.requireView().findViewById(R.id.listView);
            Screens.waitUntilLoaded(() -> rows.getRecyclerView().getChildCount() > 0);
        }
    }

    @Test
    public void reportDetailTakesNoTapUntilTheReportLoads() {
        // The report detail fails to load.
        backend.fail("JiJianTong?op=QueryLectureDetail", 3, "报告暂不可用");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ResearchReportDetailActivity report = open(ResearchReportDetailActivity.class, ResearchReportDetailActivity.Companion.newsIntent(caller, 3, false));
        // The share query's loading layer takes every tap until that query too has answered.
        Screens.waitUntilLoaded(() -> ShadowToast.showedToast("报告暂不可用") && Screens.find(report, R.id.pbLoading) == null);
        // With no report loaded, neither trial reading nor share may act: no share panel rv_other
        // appears and no screen is started.
        tap(report, report.findViewById(R.id.llTrailReading));
        tap(report, report.findViewById(R.id.btnShare));
        assertEquals(null, Screens.find(report, R.id.rv_other));
        assertEquals(null, started(report));
        // Back still closes a screen that never loaded.
        tap(report, report.findViewById(R.id.toolbar_back));
        assertTrue(report.isFinishing());
    }

    @Test
    public void reportIsReadOnOnlyOnceBought() {
        // steel leaves out its closing brace so each put can end it as it needs: first plainly,
        // later with purchased 1.
        String steel = "{\"article_id\":3,\"title\":\"Steel outlook\",\"latest_price\":\"30.00\",\"lecture_price\":\"30.00\","
                + "\"appendix_files\":[\"" + backend.url() + "r.pdf\"]";
        backend.putList("JiJianTong?op=QueryLectureDetail", records("[" + steel + "}]"));
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ResearchReportDetailActivity report = open(ResearchReportDetailActivity.class, ResearchReportDetailActivity.Companion.newsIntent(caller, 3, false));
        Screens.waitUntilLoaded(() -> text(report.getWindow().getDecorView(), R.id.tvReportTitle).equals("Steel outlook"));
        // Not yet bought: continue-reading is hidden and the buy bar shown.
        assertFalse(report.findViewById(R.id.tvContinueRead).isShown());
        assertTrue(report.findViewById(R.id.llBuy).isShown());
        // Paid: leaving the order's done screen reloads the report, now bought.
        backend.putList("JiJianTong?op=QueryLectureDetail", records("[" + steel + ",\"purchased\":1}]"));
        open(OrderSucceedActivity.class, new Intent(app, OrderSucceedActivity.class).putExtra("lectureDefineIdUnion", 7)).finish();
        Screens.waitUntilLoaded(() -> report.findViewById(R.id.tvContinueRead).isShown());
        // Bought, the report swaps the buy bar for continue reading, which opens the PDF screen.
        assertFalse(report.findViewById(R.id.llBuy).isShown());
        tap(report, report.findViewById(R.id.tvContinueRead));
        assertEquals(PdfActivity.class.getName(), started(report));
    }

    @Test
    public void authorPagesBackClosesIt() {
        // account_location Wuhan is the text waited for; the other fields are empty strings.
        backend.putList("JiJianTong?op=QueryCreatorAppHome", records("[{\"account_id\":9,\"account_nick_name\":\"Writer\","
                + "\"account_name\":\"\",\"account_job\":\"\",\"account_location\":\"Wuhan\",\"account_location_lat\":\"\",\"account_location_lng\":\"\","
                + "\"account_pic\":\"\",\"account_pic_file\":\"\",\"account_self_authentication\":\"\",\"account_background_pic_file\":\"\","
                + "\"account_self_desc\":\"Bridges\",\"qr_code\":\"\",\"qr_code_file\":\"\"}]"));
        AuthorInformationActivity author = open(AuthorInformationActivity.class, AuthorInformationActivity.Companion.newIntent(app, 9));
        // findViewsWithText adds every view under the decor whose text contains Wuhan, so a
        // non-empty result means the home record has been shown.
        Screens.waitUntilLoaded(() -> {
            ArrayList<View> found = new ArrayList<>();
            author.getWindow().getDecorView().findViewsWithText(found, "Wuhan", View.FIND_VIEWS_WITH_TEXT);
            return !found.isEmpty();
        });
        tap(author, author.findViewById(R.id.btnBack));
        assertTrue(author.isFinishing());
    }

    /** The layer shown last over the screen. */
    private static View top(Activity activity) {
        // The decor view's children are stacked in the order added, so the last one is the popup
        // or dialog shown most recently; tests read tv_delete, tv_reply and btnEnsure from it.
        ViewGroup window = (ViewGroup) activity.getWindow().getDecorView();
        return window.getChildAt(window.getChildCount() - 1);
    }

    @Test
    public void moreOnAReplyAnswersIt() {
        signIn();
        // The comment holds one reply by Wu under RespondInfo, with no account id of 42, so it is
        // not the signed-in user's own.
        backend.putList("JiJianTong?op=QueryArticleCreationComment", records("[{\"comment_id\":1,\"comment_content\":\"good\","
                + "\"comment_respond_account_name\":\"Li\",\"comment_respond_account_pic_url\":\"\",\"comment_respond_time\":\"2020-04-01 10:00:00\","
                + "\"RespondInfo\":[{\"comment_id\":2,\"comment_content\":\"Agreed\",\"comment_respond_account_name\":\"Wu\","
                + "\"comment_respond_to_account_name\":\"Li\",\"comment_respond_account_pic_url\":\"\",\"comment_respond_time\":\"2020-04-01 11:00:00\"}]}]"));
        AllReplyActivity replies = open(AllReplyActivity.class, AllReplyActivity.Companion.newsIntent(app, 5, 1));
        RefreshRecyclerView list = replies.findViewById(R.id.listView);
        Screens.waitUntilLoaded(() -> list.getRecyclerView().getChildCount() > 0);
        tap(replies, list.getRecyclerView().getChildAt(0).findViewById(R.id.imgMore));
        // One may only delete one's own reply.
        View window = replies.getWindow().getDecorView(), popup = top(replies);
        assertTrue(popup.findViewById(R.id.tv_reply).isShown());
        assertFalse(popup.findViewById(R.id.tv_delete).isShown());
        tap(replies, popup.findViewById(R.id.tv_reply));
        // Choosing 回复 closes the popup and opens the input box, whose hint names the replied-to
        // user Wu.
        assertFalse(popup.isShown());
        assertTrue(Screens.find(replies, R.id.tvEditBox).isShown());
        assertTrue(Screens.shows(window, "回复：Wu"));
    }

    @Test
    public void aReplyOrLikeWaitsForTheCommentToLoad() {
        signIn();
        // The comment fails to load, so the page has nothing to reply to or like.
        backend.fail("JiJianTong?op=QueryArticleCreationComment", 3, "服务繁忙");
        AllReplyActivity replies = open(AllReplyActivity.class, AllReplyActivity.Companion.newsIntent(app, 5, 1));
        tap(replies, replies.findViewById(R.id.tvSay));
        tap(replies, replies.findViewById(R.id.tvLike));
        // Neither tap may act: no input box appears and the like count stays 0.
        assertTrue(Screens.find(replies, R.id.tvEditBox) == null);
        assertEquals("0", text(replies.getWindow().getDecorView(), R.id.tvLike));
    }

    @Test
    public void moreOnOnesOwnCommentDeletesItOnceAsked() {
        signIn();
        // Row 0 is comment 1, the own comment, so its menu offers tv_delete.
        backend.putList("JiJianTong?op=QueryArticleCreationComment", records("[" + ownComment(1) + "," + comment(2) + "]"));
        VideoCommentActivity comments = videoComments("2条评论");
        View root = comments.getWindow().getDecorView();
        RefreshRecyclerView list = comments.findViewById(R.id.commentRecycler);
        tap(comments, list.getRecyclerView().getChildAt(0).findViewById(R.id.imgMore));
        tap(comments, top(comments).findViewById(R.id.tv_delete));
        // Delete first asks for confirmation in a new top layer.
        assertTrue(Screens.shows(top(comments), "确认删除评论？"));
        // Comment 2 alone is put before confirming, so the reload after the delete shows 1条评论.
        backend.putList("JiJianTong?op=QueryArticleCreationComment", records("[" + comment(2) + "]"));
        tap(comments, top(comments).findViewById(R.id.btnEnsure));
        Screens.waitUntilLoaded(() -> text(root, R.id.titleTv).equals("1条评论"));
    }

    @Test
    public void afterRecommendingTheBarStillSavesAndTakesAComment() {
        signIn();
        backend.putList("JiJianTong?op=QueryCreationArticleDetail", records("[{\"article_id\":11,\"title\":\"Bridge news\","
                + "\"account_nick_name\":\"ZhaoLei\",\"publish_time\":\"2024-01-02 10:00:00\",\"article_type\":1,\"viewer_avatar_files\":[]}]"));
        // As MyCommentListActivity: article_id and type 1 (image-text).
        MainDetailActivity detail = open(MainDetailActivity.class, new Intent(app, MainDetailActivity.class)
                .putExtra("article_id", 11).putExtra("type", 1));
        Screens.waitUntilLoaded(() -> text(detail.getWindow().getDecorView(), R.id.tvTitle).equals("Bridge news"));
        ViewGroup window = (ViewGroup) detail.getWindow().getDecorView();
        // The number of decor layers before recommending; the test later waits for the count to
        // return to this, i.e. for every layer opened since to close.
        int layers = window.getChildCount();
        // tvSave is tapped while the recommend layer is up.
        tap(detail, detail.findViewById(R.id.recommendLl));
        tap(detail, detail.findViewById(R.id.tvSave));
        assertTrue(detail.findViewById(R.id.tvSave).isSelected());
        // The save animation plays once and closes; the recommend layer closes too, its icon back and selected.
        Screens.waitUntilLoaded(() -> Screens.find(detail, R.id.tv_text) == null);
        Screens.waitUntilLoaded(() -> window.getChildCount() == layers && detail.findViewById(R.id.imgRecommend).isShown()
                && detail.findViewById(R.id.imgRecommend).isSelected());
        // With every layer gone, the comment action still opens the input box.
        tap(detail, detail.findViewById(R.id.tvSay));
        assertTrue(Screens.find(detail, R.id.tvEditBox).isShown());
    }

    @Test
    public void anArticlesCommentsPageOnToTheEndAndStartAfreshAfterAComment() {
        signIn();
        // 25 comments; this list pages by 10, so pages 0, 1 and 2 hold 10, 10 and 5.
        List<Integer> all = IntStream.rangeClosed(1, 25).boxed().collect(Collectors.toList());
        backend.putList("JiJianTong?op=QueryCreationArticleDetail", records("[{\"article_id\":11,\"title\":\"Bridge news\",\"article_type\":1}]"));
        backend.putList("JiJianTong?op=QueryArticleCreationComment", records("[" + comments(all) + "]"));
        MainDetailActivity detail = open(MainDetailActivity.class, new Intent(app, MainDetailActivity.class)
                .putExtra("article_id", 11).putExtra("type", 1));
        RefreshRecyclerView list = detail.findViewById(R.id.commentRecycler);
        Screens.waitUntilLoaded(() -> ids(list.getRecyclerView()).size() == 10);
        // Dragged up to the page's end and on, the list loads its next page of 10, then the last 5.
        for (int page = 1; page <= 2; page++) {
            // next is both the number of requests seen so far and the page index the next request
            // must carry; it is copied into a variable the lambdas may capture.
            int next = page;
            // Drags until one more request has been sent, at most 20 drags, so a list that never
            // pages on fails at the wait below instead of looping forever.
            for (int drag = 0; drag < 20 && backend.asked("JiJianTong?op=QueryArticleCreationComment").size() == next; drag++) {
                dragUp(detail.findViewById(R.id.nestedScrollView));
            }
            // Request number next must ask for page next, and the list must have finished loading,
            // so the next page's drags start from a settled list.
            Screens.waitUntilLoaded(() -> backend.asked("JiJianTong?op=QueryArticleCreationComment").get(next).get("page").getAsInt() == next
                    && list.getState() == RefreshState.None);
        }
        // Three pages in order give 1 to 25, each once.
        assertEquals(all, ids(list.getRecyclerView()));

        // A comment written starts the list afresh with the first page as it stands after it.
        backend.putList("JiJianTong?op=QueryArticleCreationComment", records("[" + comment(26) + "," + comments(all) + "]"));
        tap(detail, detail.findViewById(R.id.tvSay));
        ((EditText) Screens.find(detail, R.id.tvEditBox)).setText("fine");
        Screens.find(detail, R.id.tvPublish).performClick();
        // Waits for the new comment 26 to head the list.
        Screens.waitUntilLoaded(() -> ids(list.getRecyclerView()).get(0) == 26);
        // The fresh first page is 10 records: 26, then 1 to 9, which is all.subList(0, 9).
        List<Integer> fresh = new ArrayList<>(List.of(26));
        fresh.addAll(all.subList(0, 9));
        assertEquals(fresh, ids(list.getRecyclerView()));
    }

    @Test
    public void aPullDownShowsTheArticleAndTheReportAfreshAndLeavesThemToBeUsed() {
        backend.putList("JiJianTong?op=QueryCreationArticleDetail", records("[{\"article_id\":11,\"title\":\"Bridge news\",\"article_type\":1,"
                + "\"account_id_union\":9,\"account_nick_name\":\"ZhaoLei\",\"publish_time\":\"2024-01-02 10:00:00\"}]"));
        backend.putList("JiJianTong?op=QueryArticleCreationComment", records("[" + comment(1) + "]"));
        MainDetailActivity detail = open(MainDetailActivity.class, new Intent(app, MainDetailActivity.class)
                .putExtra("article_id", 11).putExtra("type", 1));
        RefreshRecyclerView list = detail.findViewById(R.id.commentRecycler);
        Screens.waitUntilLoaded(() -> text(detail.getWindow().getDecorView(), R.id.tvTitle).equals("Bridge news") && ids(list.getRecyclerView()).equals(List.of(1)));
        // Pulled down, the page shows the comments' first page as it stands now, and is free again.
        backend.putList("JiJianTong?op=QueryArticleCreationComment", records("[" + comment(2) + "," + comment(1) + "]"));
        SmartRefreshLayout page = detail.findViewById(R.id.refreshLayout);
        Screens.pullDown(page);
        // The refresh must both end, state None, and bring the new order [2, 1].
        Screens.waitUntilLoaded(() -> page.getState() == RefreshState.None && ids(list.getRecyclerView()).equals(List.of(2, 1)));
        // After the refresh the page still takes taps: the author's head opens the author screen.
        tap(detail, detail.findViewById(R.id.headTv));
        assertEquals(AuthorInformationActivity.class.getName(), started(detail));

        // The report detail, pulled down, shows the report as it stands now, and is free again.
        String steel = "{\"article_id\":3,\"account_id\":9,\"account_nick_name\":\"Li\",\"title\":\"Steel outlook";
        backend.putList("JiJianTong?op=QueryLectureDetail", records("[" + steel + "\"}]"));
        // The report detail is opened with the article detail as its caller.
        ResearchReportDetailActivity report = open(ResearchReportDetailActivity.class, ResearchReportDetailActivity.Companion.newsIntent(detail, 3, false));
        View window = report.getWindow().getDecorView();
        // Waits also for pbLoading to be gone, since its loading layer takes taps while shown.
        Screens.waitUntilLoaded(() -> text(window, R.id.tvReportTitle).equals("Steel outlook") && Screens.find(report, R.id.pbLoading) == null);
        backend.putList("JiJianTong?op=QueryLectureDetail", records("[" + steel + " 2021\"}]"));
        SmartRefreshLayout reportPage = report.findViewById(R.id.refreshLayout);
        Screens.pullDown(reportPage);
        // The pulled-down report must show the new title, end its refresh and drop its loading
        // layer before the next tap.
        Screens.waitUntilLoaded(() -> reportPage.getState() == RefreshState.None && text(window, R.id.tvReportTitle).equals("Steel outlook 2021")
                && Screens.find(report, R.id.pbLoading) == null);
        // Swiped up to the author's row, the page opens the author on a tap of the name.
        dragUp(report.findViewById(R.id.scrollView));
        tap(report, report.findViewById(R.id.tvAuthorName));
        assertEquals(AuthorInformationActivity.class.getName(), started(report));
    }

    /** A finger's drag up the view from near its bottom edge, moving as the touch screen reports it. */
    private static void dragUp(View view) {
        // Starts 10 pixels above the bottom edge and passes a negative 25th of the height, so a
        // 1000-pixel view gives -40.
        Screens.drag(view, view.getHeight() - 10, -view.getHeight() / 25f);
        // A second of main-looper time lets the scroll and any load it starts run before the
        // caller checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void aCommentIsLikedFromTheCommentSheet() {
        signIn();
        // The detail, the count query and the comment list are all put, so the sheet opens with
        // one row to like.
        backend.putList("JiJianTong?op=QueryCreationArticleDetail", records("[{\"article_id\":5,\"title\":\"Deep foundation\","
                + "\"account_nick_name\":\"Li\",\"avatar_file\":\"\",\"external_link\":\"\",\"content_url\":\"about:blank\",\"video\":\"\","
                + "\"title_page_pic_files\":[\"c.png\"],\"video_files\":[]}]"));
        backend.putList("JiJianTong?op=QueryCreationComment", records("[{\"comment_id\":1}]"));
        backend.putList("JiJianTong?op=QueryArticleCreationComment", records("[" + comment(1) + "]"));
        VNeswDetailSingleActivity single = open(VNeswDetailSingleActivity.class, new Intent(app, VNeswDetailSingleActivity.class).putExtra("article_id", 5));
        Screens.waitUntilLoaded(() -> text(single.getWindow().getDecorView(), R.id.tvTitle).equals("Deep foundation"));
        single.findViewById(R.id.tvComment).performClick();
        Screens.waitUntilLoaded(() -> ((RefreshRecyclerView) Screens.find(single, R.id.commentRecycler)).getRecyclerView().getChildCount() > 0);
        RefreshRecyclerView sheet = Screens.find(single, R.id.commentRecycler);
        tap(single, sheet.getRecyclerView().getChildAt(0).findViewById(R.id.thumbsUpImg));
        View row = sheet.getRecyclerView().getChildAt(0);
        // After the tap the first row's own-like count reads 1 and its thumb is selected.
        assertEquals("1", text(row, R.id.tvOwnLike));
        assertTrue(row.findViewById(R.id.thumbsUpImg).isSelected());
    }

    /** The ids of the comments a list holds. */
    private static List<Integer> ids(RecyclerView list) {
        List<Integer> ids = new ArrayList<>();
        // Every item must be an ArticleCreationCommentE or the cast throws; the order is the
        // adapter's data order, not that of the drawn rows.
        for (Object comment : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) ids.add(((ArticleCreationCommentE) comment).getComment_id());
        return ids;
    }

    /** The comment sheet of a video opened as 我的评论 opens it, once its page lists the given number of comments. */
    private static RecyclerView commentSheet(VNeswDetailSingleActivity single, int listed) {
        // Waits on the page's own list first, so the sheet is opened only once the page shows the
        // given number of comments.
        Screens.waitUntilLoaded(() -> ids(single.findViewById(R.id.listViewLike)).size() == listed);
        single.findViewById(R.id.tvComment).performClick();
        // The sheet must have drawn a row before its RecyclerView is handed back, so callers can
        // reach getChildAt(0) at once.
        Screens.waitUntilLoaded(() -> ((RefreshRecyclerView) Screens.find(single, R.id.commentRecycler)).getRecyclerView().getChildCount() > 0);
        return ((RefreshRecyclerView) Screens.find(single, R.id.commentRecycler)).getRecyclerView();
    }

    /** Replies to a row of the comment sheet as a user does: its more button, 回复, a word, publish. */
    private static void replyOnTheSheet(VNeswDetailSingleActivity single, View row) {
        tap(single, row.findViewById(R.id.imgMore));
        // tv_reply comes from the newest layer, the popup the more button opened.
        tap(single, top(single).findViewById(R.id.tv_reply));
        ((EditText) Screens.find(single, R.id.tvEditBox)).setText("fine");
        Screens.find(single, R.id.tvPublish).performClick();
    }

    @Test
    public void theCommentSheetShowsTheFirstPageAfreshAfterADeleteOrAReply() {
        signIn();
        backend.putList("JiJianTong?op=QueryCreationComment", records("[{\"comment_id\":1}]"));
        // Comment 1 is own, so its menu offers delete; comments 2 and 3 belong to others.
        backend.putList("JiJianTong?op=QueryArticleCreationComment", records("[" + ownComment(1) + "," + comment(2) + "," + comment(3) + "]"));
        // As 我的评论 opens a video.
        VNeswDetailSingleActivity single = open(VNeswDetailSingleActivity.class, new Intent(app, VNeswDetailSingleActivity.class).putExtra("article_id", 5));
        RecyclerView page = single.findViewById(R.id.listViewLike);
        // The page lists 3 before the sheet opens.
        RecyclerView sheet = commentSheet(single, 3);
        tap(single, sheet.getChildAt(0).findViewById(R.id.imgMore));
        tap(single, top(single).findViewById(R.id.tv_delete));
        // Put before confirming, so the reload after the delete sees [2, 3].
        backend.putList("JiJianTong?op=QueryArticleCreationComment", records("[" + comment(2) + "," + comment(3) + "]"));
        tap(single, top(single).findViewById(R.id.btnEnsure));
        // Page and sheet both show [2, 3]: the delete reloads the first page on both.
        Screens.waitUntilLoaded(() -> ids(page).equals(List.of(2, 3)));
        assertEquals(List.of(2, 3), ids(sheet));

        // The first page as it stands after the reply.
        backend.putList("JiJianTong?op=QueryArticleCreationComment", records("[" + comment(4) + "," + comment(2) + "," + comment(3) + "]"));
        replyOnTheSheet(single, sheet.getChildAt(0));
        // Waits on the page's count returning to 3, then expects the sheet to hold [4, 2, 3] as
        // well.
        Screens.waitUntilLoaded(() -> ids(page).size() == 3);
        assertEquals(List.of(4, 2, 3), ids(sheet));
    }

    @Test
    public void theCommentSheetShowsEachCommentOnceAfterItsNextPage() {
        signIn();
        List<Integer> all = IntStream.rangeClosed(1, 25).boxed().collect(Collectors.toList());
        backend.putList("JiJianTong?op=QueryCreationComment", records("[{\"comment_id\":1}]"));
        backend.putList("JiJianTong?op=QueryArticleCreationComment", records("[" + comments(all) + "]"));
        VNeswDetailSingleActivity single = open(VNeswDetailSingleActivity.class, new Intent(app, VNeswDetailSingleActivity.class).putExtra("article_id", 5));
        RecyclerView page = single.findViewById(R.id.listViewLike);
        // The page lists the first 20 before the sheet opens.
        RecyclerView sheet = commentSheet(single, 20);
        // Scrolled to its end, the sheet loads its second page of 5.
        sheet.scrollBy(0, 100_000);
        // Waits for at least 25, so a page added twice would still arrive and be caught by the
        // equality below.
        Screens.waitUntilLoaded(() -> ids(sheet).size() >= 25);
        assertEquals(all, ids(sheet));
        // The page shows the same 1 to 25 as the sheet after the sheet's next page.
        assertEquals(all, ids(page));

        // Scrolled on, the sheet has no more; after a reply it shows the first page afresh and pages on.
        sheet.scrollBy(0, 100_000);
        Screens.waitUntilLoaded(() -> Screens.shows(Screens.find(single, R.id.commentRecycler), "No More Data"));
        replyOnTheSheet(single, sheet.getChildAt(sheet.getChildCount() / 2));
        // After the reply, the sheet holds just the first page: 1 to 20.
        Screens.waitUntilLoaded(() -> ids(sheet).equals(all.subList(0, 20)));
        // Scrolled up and down again so the end is reached afresh and page 1 is asked for again.
        sheet.scrollBy(0, -100_000);
        sheet.scrollBy(0, 100_000);
        Screens.waitUntilLoaded(() -> ids(sheet).size() >= 25);
        assertEquals(all, ids(sheet));
        // Page 1 must have been asked exactly twice, once before and once after the reply, so the
        // scroll that met No More Data asked no third time.
        assertEquals(2, backend.asked("JiJianTong?op=QueryArticleCreationComment").stream().filter(asked -> asked.get("page").getAsInt() == 1).count());
    }

    @Test
    public void reportOrderOffersNoMoreThanThePriceAndTakesPlusOnAnEmptyField() {
        // 50 yuan may be paid in points, but the report costs 30.00.
        backend.putList("JiJianTong?op=QueryVipGradeList", records("[{\"grade_score\":5000}]"));
        QueryLectureDetailE report = new Gson().fromJson(
                "{\"article_id\":3,\"title\":\"Steel\",\"latest_price\":\"30.00\",\"lecture_score\":50}", QueryLectureDetailE.class);
        ReportPlaceOrderActivity order = open(ReportPlaceOrderActivity.class,
                new Intent(app, ReportPlaceOrderActivity.class).putExtra("data", report));
        View window = order.getWindow().getDecorView();
        // 50 yuan would be 5000 points, but the deduction is capped at the 30.00 price, so 3000
        // points.
        Screens.waitUntilLoaded(() -> text(window, R.id.textView3).equals("3000"));
        assertEquals("本单积分可抵扣30.00元", text(window, R.id.exMaxUseGrade));
        ((EditText) order.findViewById(R.id.textView3)).setText("");
        // exPlus takes the emptied field as 0, so one tap gives 1.
        order.findViewById(R.id.exPlus).performClick();
        assertEquals("1", text(window, R.id.textView3));
        // 1 point is 0.01 yuan: 30.00 - 0.01 = 29.99.
        assertEquals("29.99", text(window, R.id.exMoney));
    }

    @Test
    public void reportSearchesListOnlyTheSearchedWordsReports() {
        // paths pair by index with searches: the report search asks QueryDefineLecture, the
        // paid-report search QueryPurchasedLecture.
        List<String> paths = List.of("JiJianTong?op=QueryDefineLecture", "JiJianTong?op=QueryPurchasedLecture");
        List<Activity> searches = List.of(open(SearchReportActivity.class, new Intent(app, SearchReportActivity.class)),
                open(SearchHavePayActivity.class, new Intent(app, SearchHavePayActivity.class)));
        for (int i = 0; i < searches.size(); i++) {
            Activity search = searches.get(i);
            String path = paths.get(i);
            EditText box = search.findViewById(R.id.etSearch);
            // An empty list for Zinc must bring up the no-result panel layoutEmpty.
            backend.putList(path, records("[]"));
            box.setText("Zinc");
            box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            RefreshRecyclerView list = search.findViewById(R.id.listView);
            // Waits also for the refresh to end, so the next search does not overlap this one.
            Screens.waitUntilLoaded(() -> search.findViewById(R.id.layoutEmpty).getVisibility() == View.VISIBLE && list.getState() == RefreshState.None);
            // Coal has a report: the no-result panel goes.
            backend.putList(path, records("[{\"article_id\":2,\"title\":\"Coal report\",\"account_nick_name\":\"Li\",\"latest_price\":\"30.00\","
                    + "\"lecture_price\":\"30.00\",\"title_page_pic_file\":\"\",\"lecture_define_name\":\"Energy\"}]"));
            box.setText("Coal");
            box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            Screens.waitUntilLoaded(() -> Screens.shows(search.getWindow().getDecorView(), "Coal report") && list.getState() == RefreshState.None);
            assertEquals(View.GONE, search.findViewById(R.id.layoutEmpty).getVisibility());
            // Words typed on but not searched are not asked for by a pull down.
            box.setText("Coal mine");
            // asked is the count before the pull, so get(asked) below is the first request the
            // pull made.
            int asked = backend.asked(path).size();
            Screens.pullDown(list);
            Screens.waitUntilLoaded(() -> backend.asked(path).size() > asked);
            // The pull repeats the last searched word, Coal, not the box's current text Coal mine.
            assertEquals("Coal", backend.asked(path).get(asked).get("search").getAsString());
        }
    }

    @Test
    public void dislikingALikedReportMovesItsVote() {
        signIn();
        // prise_or_not 1 with one recommend: 1 of 1 gives 100%.
        backend.putList("JiJianTong?op=QueryLectureDetail", records("[{\"article_id\":3,\"title\":\"Steel outlook\",\"prise_or_not\":1,\"prise_count\":1}]"));
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ResearchReportDetailActivity report = open(ResearchReportDetailActivity.class, ResearchReportDetailActivity.Companion.newsIntent(caller, 3, false));
        View window = report.getWindow().getDecorView();
        Screens.waitUntilLoaded(() -> text(window, R.id.tvRecommendPercentage).equals("100%"));
        // Disliking moves the user's vote: recommends become 0 of 1, so 0%.
        report.findViewById(R.id.btnDislike).performClick();
        Screens.waitUntilLoaded(() -> text(window, R.id.tvRecommendPercentage).equals("0%"));
    }

    @Test
    public void aVideoWithoutCoverPicturesOpensOnEachVideoScreen() {
        signIn();
        // No cover pictures and no video files: each screen must open without them.
        backend.putList("JiJianTong?op=QueryCreationArticleDetail", records("[{\"article_id\":5,\"title\":\"Deep foundation\","
                + "\"account_nick_name\":\"Li\",\"avatar_file\":\"\",\"external_link\":\"\",\"content_url\":\"about:blank\",\"video\":\"\","
                + "\"title_page_pic_files\":[],\"video_files\":[]}]"));
        VNeswDetailSingleActivity single = open(VNeswDetailSingleActivity.class, new Intent(app, VNeswDetailSingleActivity.class).putExtra("article_id", 5));
        Screens.waitUntilLoaded(() -> text(single.getWindow().getDecorView(), R.id.tvTitle).equals("Deep foundation")
                && Screens.find(single, R.id.pbLoading) == null);
        // Following on the single-video screen turns its button to 已关注.
        tap(single, single.findViewById(R.id.tvAttention));
        assertEquals("已关注", text(single.getWindow().getDecorView(), R.id.tvAttention));

        backend.putList("JiJianTong?op=QuerySingleVideo", records("[{\"article_id\":5,\"title\":\"Cable stays\",\"account_nick_name\":\"Li\","
                + "\"video\":\"\",\"external_link\":\"v.mp4\",\"title_page_pic_files\":[]}]"));
        // The video list opened with article 5 and rule 2 must show the record put under
        // QuerySingleVideo.
        VNewsDetailActivity videos = open(VNewsDetailActivity.class, new Intent(app, VNewsDetailActivity.class).putExtra("article_id", 5).putExtra("rule", 2));
        Screens.waitUntilLoaded(() -> Screens.shows(videos.getWindow().getDecorView(), "Cable stays"));

        backend.putList("JiJianTong?op=QueryArticleCreationComment", records("[" + comment(1) + "]"));
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // This video has neither video files nor cover pictures, unlike the one videoComments
        // builds.
        LabelArticleE video = new Gson().fromJson("{\"article_id\":5,\"title\":\"Bridge\",\"video\":\"\",\"title_page_pic_files\":[]}", LabelArticleE.class);
        VideoCommentActivity.Companion.launch(caller, new SampleCoverVideo(caller), video, 0, 2);
        VideoCommentActivity comments = open(VideoCommentActivity.class, shadowOf(caller).getNextStartedActivity());
        Screens.waitUntilLoaded(() -> text(comments.getWindow().getDecorView(), R.id.titleTv).equals("1条评论"));

        // Status 0 and no pictures; the row must still be listed on the done screen.
        backend.putList("JiJianTong?op=QueryPopularVideo", records("[{\"article_id\":6,\"title\":\"Bridge film\",\"video_duration\":\"1:05\","
                + "\"article_extra_status\":0,\"title_page_pic_files\":[]}]"));
        open(PayActivity.class, PayActivity.Companion.newInstance(app, "Bridge", "99", "99", 1, null, false, "", "", 0, 0));
        OrderSucceedActivity done = open(OrderSucceedActivity.class, new Intent(app, OrderSucceedActivity.class).putExtra("TradeType", 1));
        Screens.waitUntilLoaded(() -> Screens.row(done.findViewById(R.id.listVideo), "Bridge film") != null);
    }

    @Test
    public void aReplyUnderADayNewsCommentIsLiked() {
        // No lists are put in this test; the first comment row and its first reply must still be
        // drawn.
        DayHoursDetailActivity day = open(DayHoursDetailActivity.class, DayHoursDetailActivity.Companion.newsIntent(Robolectric.buildActivity(Activity.class).setup().get()));
        RecyclerView comments = ((RefreshRecyclerView) day.findViewById(R.id.listComment)).getRecyclerView();
        Screens.waitUntilLoaded(() -> comments.getChildCount() > 0);
        // Each comment row holds its own RecyclerView of replies under listView.
        RecyclerView replies = comments.getChildAt(0).findViewById(R.id.listView);
        replies.getChildAt(0).findViewById(R.id.tvReplyLike).performClick();
        // Lets the like's work on the main looper run before the reply row is read again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TextView like = replies.getChildAt(0).findViewById(R.id.tvReplyLike);
        assertEquals("1", like.getText().toString());
        assertTrue(like.isSelected());
    }
}
