/*
 * Runs one Robolectric test over a table of account screens and fragments. For each row it stores
 * a canned answer under a request path on a local Backend, opens the screen, and waits until an
 * expected text appears anywhere in its window. setUp starts the Backend and publishes its url as
 * a system property before Screens is prepared, and tearDown undoes these steps in reverse. Each
 * screen is wrapped in a Supplier so that it opens only after check has stored that row's records.
 * Failures are collected as strings rather than thrown, so the single assertion at the end reports
 * every failing row together.
 */
package com.zenvevel.news;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonParser;
import com.zenvevel.cinctplus.R;
import com.zenvevel.host.Screens;
import com.zenvevel.news.apporder.mvp.ui.activity.AppManageActivity;
import com.zenvevel.news.apporder.mvp.ui.activity.AppManageDetailActivity;
import com.zenvevel.news.coupon.mvp.ui.activity.CouponCenterActivity;
import com.zenvevel.news.entity.NewsType;
import com.zenvevel.news.invoice.mvp.ui.activity.AddressListActivity;
import com.zenvevel.news.invoice.mvp.ui.activity.InvoiceApplyActivity;
import com.zenvevel.news.invoice.mvp.ui.activity.InvoiceViewActivity;
import com.zenvevel.news.invoice.mvp.ui.activity.SubAccountListActivity;
import com.zenvevel.news.invoice.mvp.ui.activity.TaiTouListActivity;
import com.zenvevel.news.personalcenter.mvp.ui.activity.CollectActivity;
import com.zenvevel.news.personalcenter.mvp.ui.activity.LateLookActivity;
import com.zenvevel.news.personalcenter.mvp.ui.activity.MessageCommentActivity;
import com.zenvevel.news.personalcenter.mvp.ui.activity.MessageLikeActivity;
import com.zenvevel.news.personalcenter.mvp.ui.activity.MessageSystemActivity;
import com.zenvevel.news.personalcenter.mvp.ui.activity.MineHomeActivity;
import com.zenvevel.news.personalcenter.mvp.ui.activity.MyFocusActivity;
import com.zenvevel.news.personalcenter.mvp.ui.activity.OrderActivity;
import com.zenvevel.news.personalcenter.mvp.ui.activity.OrderAppDesignActivity;
import com.zenvevel.news.personalcenter.mvp.ui.activity.PushedActivity;
import com.zenvevel.news.personalcenter.mvp.ui.fragment.CollectVideoFragment;
import com.zenvevel.news.personalcenter.mvp.ui.fragment.CommentReplyFragment;
import com.zenvevel.news.task.mvp.ui.activity.FirmFollowActivity;
import com.zenvevel.news.vip.mvp.ui.activity.GradeDetailActivity;
import com.zenvevel.news.vip.mvp.ui.activity.GradeExchangeActivity;
import com.zenvevel.news.vip.mvp.ui.activity.InviteFriendActivity;
import com.zenvevel.news.vip.mvp.ui.activity.RankingActivity;
import com.zenvevel.news.vip.mvp.ui.activity.ResShareActivity;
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
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import static org.junit.Assert.assertEquals;

/** The account part's screens and fragments show the record that the backend answers to their opening request. */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensDataTest {
    /**
     * JUnit 4 makes a new instance of the class for each test method, so each test gets its own
     * Backend, started in setUp and shut down in tearDown.
     */
    private final Backend backend = new Backend();
    /**
     * Set in setUp from Robolectric's runtime application, so intent() can only be used after
     * setUp has run.
     */
    private Application app;

    @Before
    public void setUp() throws Exception {
        // The Backend must be running before the next line reads its url.
        backend.start();
        // The property is set before Screens is prepared on the lines below, and tearDown clears
        // it only after Screens.close(), so it stays set for as long as Screens is in use.
        System.setProperty("app.backend", backend.url());
        app = RuntimeEnvironment.getApplication();
        // Screens is prepared with the application here, and Screens.close() in tearDown is the
        // matching step.
        Screens.router(app);
        Screens.agreed(app);
        // Moves Robolectric's shadowed system clock forward one second before any screen is
        // opened, so time read during the test is later than the clock's starting value.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
    }

    @After
    public void tearDown() throws Exception {
        // Runs in the reverse order of setUp: Screens is closed first, then the property is
        // cleared, and the Backend stops last.
        Screens.close();
        System.clearProperty("app.backend");
        backend.shutdown();
    }

    /**
     * Builds an explicit intent that names the screen class. open() later reads the class back
     * from the intent's component, and rows add extras such as "id" or "receipt_id" to it with
     * putExtra.
     */
    private Intent intent(Class<? extends Activity> type) {
        return new Intent(app, type);
    }

    /**
     * Returns a Supplier rather than an activity so that the screen opens only when check calls
     * get(), which happens after that row's records are stored.
     */
    private static Supplier<Activity> open(Intent intent) {
        return () -> {
            try {
                // asSubclass throws ClassCastException if the named class is not an Activity, and
                // check records that as a failure of the row.
                Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                // setup() drives create, start, postCreate, resume and visible, so the decor view
                // exists when check searches it. The same intent, with its extras, is what the
                // activity receives from getIntent().
                return Robolectric.buildActivity(type, intent).setup().get();
            } catch (ClassNotFoundException e) {
                // ClassNotFoundException is a checked exception and cannot leave Supplier.get(),
                // so it is wrapped in an unchecked AssertionError that check then reports.
                throw new AssertionError(e);
            }
        };
    }

    /**
     * Used for a screen whose record is loaded by its second tab. It fully opens the screen, then
     * selects page index 1 of the view with id viewPager.
     */
    private static Supplier<Activity> secondTabOf(Intent intent) {
        return () -> {
            // The view pager only exists after open() has run setup(). If the view is missing or
            // is not a ViewPager, the resulting exception reaches check as a failure.
            Activity activity = open(intent).get();
            ((ViewPager) activity.findViewById(R.id.viewPager)).setCurrentItem(1);
            return activity;
        };
    }

    /**
     * Used for fragments that no screen creates. Each fragment is placed in a bare
     * AppCompatActivity host.
     */
    private static Supplier<Activity> alone(Fragment fragment) {
        return () -> {
            ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class);
            // The theme is set on the built activity before setup() calls onCreate, so it is
            // already in place when the activity creates its window.
            host.get().setTheme(R.style.AppTheme);
            // commitNow adds the fragment synchronously, so its view is inside
            // android.R.id.content before the Supplier returns. A plain commit would only post the
            // transaction.
            host.setup().get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
            // get() returns the same activity instance that setup() drove on the line above.
            return host.get();
        };
    }

    /** Opens the screen with the record answered under path; null when the text shows, else what went wrong. */
    private String check(Supplier<Activity> opener, String path, String records, String text) {
        // A record set given as an object is the page itself, for a screen that asks a page the stand-in counts otherwise.
        if (records.startsWith("{")) backend.put(path, records);
        else backend.putList(path, JsonParser.parseString(records).getAsJsonArray());
        // An object-shaped record is stored as raw text. An array is first parsed with Gson's
        // JsonParser, whose parseString reads leniently, so the unquoted keys and single-quoted
        // strings in the rows are accepted. Either way the records are stored before opener.get(),
        // so a screen's first request already finds them, even when several rows share a path such
        // as QueryMsgMessage.
        try {
            Activity activity = opener.get();
            // The predicate searches the whole decor view, so text shown by any fragment or tab
            // page counts.
            Screens.waitUntilLoaded(() -> Screens.shows(activity.getWindow().getDecorView(), text));
            return null;
        } catch (Throwable e) {
            // For example, a missing "Site builder" gives "JiJianTong?op=QueryVipAppList Site
            // builder: " followed by the exception's text.
            return path + " " + text + ": " + e;
        }
    }

    @Test
    public void screensShowTheRecordTheyLoad() {
        // Each row holds four values in order: the Supplier that opens the screen, the request
        // path, the records answered under that path, and a text the screen must show. Expected
        // texts can differ from the raw record: the GradeExchangeActivity row stores price '365'
        // and expects "365.00" on screen.
        Object[][] rows = {
                {open(intent(AppManageActivity.class)), "JiJianTong?op=QueryVipAppList",
                        "[{app_id: 1, app_status: 1, app_name: 'Site builder', app_brief: 'Pages in minutes', app_price: 10, app_submit_account_id_un: 1}]",
                        "Site builder"},
                // AppManageActivity opens the detail with the app's id.
                {open(intent(AppManageDetailActivity.class).putExtra("id", 1)), "JiJianTong?op=QueryVipAppList",
                        "[{app_id: 1, app_status: 1, app_name: 'Site builder', app_brief: 'Pages in minutes', app_price: 10, app_submit_account_id_un: 1}]",
                        "Pages in minutes"},
                {open(intent(CouponCenterActivity.class)), "JiJianTong?op=QueryVipCouponValid",
                        "[{coupon_id: 1, coupon_type: 1, coupon_cash: 10, coupon_valid: 1, coupon_submit_account_id_un: 1, coupon_coupon_pkg_id_un: 1,"
                                + " coupon_pkg_name: 'Welcome pack', coupon_pkg_trigger: 1, coupon_pkg_multi: 0, coupon_pkg_status: 1,"
                                + " coupon_pkg_account_type: 1, coupon_pkg_account_days: 30}]",
                        "Welcome pack"},
                {open(intent(AddressListActivity.class)), "JiJianTong?op=QueryVipConsigneeList",
                        "[{consignee_id: 1, consignee_name: 'Ann Lee', consignee_phone: '13800000000', consignee_addr: '1 Harbour Road'}]",
                        "1 Harbour Road"},
                {open(intent(TaiTouListActivity.class)), "JiJianTong?op=QueryVipInvoiceList",
                        "[{invoice_id: 1, invoice_title: 'Acme Ltd', invoice_tax: '91330000X'}]",
                        "Acme Ltd"},
                {open(intent(SubAccountListActivity.class)), "JiJianTong?op=QueryVipBypassList",
                        "[{bypass_can: 1, bypass_limit: 3, bypass_list: [{bypass_id: 1, bypass_main_account_id_un: 1, bypass_account_id_un: 2,"
                                + " bypass_phone: '13900000000', bypass_name: 'Bob Wu', bypass_start: '2026-01-01', bypass_end: '2026-12-31'}]}]",
                        "Bob Wu"},
                // The order list opens an invoice with its receipt id.
                {open(intent(InvoiceViewActivity.class).putExtra("receipt_id", 5)), "JiJianTong?op=QueryVipReceiptList",
                        "[{receipt_id: 5, receipt_invoice_title: 'Acme Ltd', receipt_invoice_tax: '91330000X', receipt_goods_type: 'Membership'}]",
                        "91330000X"},
                // The screen always asks page 1, which the stand-in counts from 0: the answer is given as the page itself.
                {open(intent(LateLookActivity.class)), "JiJianTong?op=QueryCreationArticleView",
                        "{total_pages: 1, result: [{article_id: 1, title: 'Solar farm opens', article_type: 1, article_view_id: 1,"
                                + " view_time: '2026-12-01 10:00:00', account_name: 'ann', account_nick_name: 'Ann'}]}",
                        "Solar farm opens"},
                {open(intent(MessageSystemActivity.class)), "JiJianTong?op=QueryMsgMessage",
                        "[{message_id: 1, message_type: 1, message_title: 'Welcome aboard', message_status: 1, send_time: '2026-12-01 10:00:00'}]",
                        "Welcome aboard"},
                {open(intent(MessageLikeActivity.class)), "JiJianTong?op=QueryMsgMessage",
                        "[{message_id: 1, message_type: 9, account_nick_name: 'Carol', title: 'Wind power', message_status: 1, send_time: '2026-12-01 10:00:00'}]",
                        "Carol"},
                {open(intent(MessageCommentActivity.class)), "JiJianTong?op=QueryMsgMessage",
                        "[{message_id: 1, message_type: 4, account_nick_name: 'Dan', avatar_file: 'http://localhost/a.png', comment_content: 'Great read',"
                                + " message_status: 1, send_time: '2026-12-01 10:00:00'}]",
                        "Great read"},
                {open(intent(PushedActivity.class)), "JiJianTong?op=QueryCreationArticlePrise",
                        "[{article_prise_id: 1, article_id: 1, title: 'Tidal energy', publish_time: '2026-12-01 10:00:00',"
                                + " account_nick_name: 'Hana', account_pic_file: 'http://localhost/h.png', account_self_authentication: '', video: ''}]",
                        "Tidal energy"},
                // The order list opens a design order with its application id.
                {open(intent(OrderAppDesignActivity.class).putExtra("applicationId", 3)), "JiJianTong?op=QueryOrderApplicationDetail",
                        "[{contact_name: 'Eve Ng', contact_phone: '13700000000', application_desc: 'A shop app'}]",
                        "A shop app"},
                {open(intent(InviteFriendActivity.class)), "JiJianTong?op=QueryVipFriends",
                        "[{account_nick_name: 'Frank', friend_account_time: '2026-12-01'}]",
                        "Frank"},
                {open(intent(RankingActivity.class)), "JiJianTong?op=QueryVipGradeList",
                        "[{account_nick_name: 'Gina', grade_score: 300, rank_no: 1}]",
                        "Gina"},
                {open(intent(ResShareActivity.class)), "JiJianTong?op=QueryVipContributeList",
                        "[{contribute_title: 'Grid report', contribute_ts: 1700000000}]",
                        "Grid report"},
                // AuthorFocusesFragment is MyFocusActivity's only tab.
                {open(intent(MyFocusActivity.class)), "JiJianTong?op=QueryStaffFan",
                        "[{account_id: 2, account_nick_name: 'Ivy', account_pic_file: 'http://localhost/i.png', account_self_authentication: ''}]",
                        "Ivy"},
                // CollectArticleFragment is CollectActivity's first tab.
                {open(intent(CollectActivity.class)), "JiJianTong?op=QueryCreationArticleFavorite",
                        "[{title: 'Hydrogen hubs', account_nick_name: 'Jo', publish_time: '2026-12-01 10:00:00', view_total: 3}]",
                        "Hydrogen hubs"},
                // OrderPayFragment makes OrderActivity's tabs.
                {open(intent(OrderActivity.class)), "JiJianTong?op=QueryAccountOrder",
                        "[{order_num: 'A1001', commodity_name: 'Annual plan', create_time: '2026-12-01 10:00:00'}]",
                        "A1001"},
                // CompaniesFocusFragment is FirmFollowActivity's content.
                {open(intent(FirmFollowActivity.class)), "pe/person/findFocusNew",
                        "[{company_name: 'Acme Energy'}]",
                        "Acme Energy"},
                // OrderPayFragment opens a new application for an order.
                {open(intent(InvoiceApplyActivity.class).putExtra("account_order_id", 7).putExtra("account_order_type", 1)),
                        "JiJianTong?op=QueryVipReceiptGoods", "[{receipt_goods_type: 'Annual membership'}]", "Annual membership"},
                {open(intent(GradeExchangeActivity.class)), "JiJianTong?op=QueryVipPriceList",
                        "[{price_id: 1, price_type: 1, price_sort: 1, price: '365'}]", "365.00"},
                {open(intent(MineHomeActivity.class)), "JiJianTong?op=QueryCreatorAppHome",
                        "[{account_nick_name: 'Max', account_name: 'max', account_job: '', account_location: 'Ningbo', account_self_authentication: '',"
                                + " account_pic_file: 'http://localhost/m.png', account_background_pic_file: 'http://localhost/b.png'}]",
                        "Ningbo"},
                // GradeDeFragment makes GradeDetailActivity's three point lists.
                {open(intent(GradeDetailActivity.class)), "JiJianTong?op=QueryVipNoteList",
                        "[{note_src: 'Daily sign-in', note_date: '2026-12-01'}]", "Daily sign-in"},
                // CollectActivity's second tab.
                {secondTabOf(intent(CollectActivity.class)), "pe/person/myCollect",
                        "[{type: '1', title: 'Bridge tender', filedOne: 'Transport', filedTwo: '800', pubTime: '2026-12-01'}]",
                        "Bridge tender"},
                // No screen of the app makes these two; they are shown alone.
                {alone(CollectVideoFragment.Companion.newInstance()), "JiJianTong?op=QueryCreationArticleFavorite",
                        "[{title: 'Wave farm film', account_nick_name: 'Kim', video_duration: '03:10', publish_time: '2026-12-01 10:00:00'}]",
                        "Wave farm film"},
                {alone(CommentReplyFragment.Companion.newInstance(NewsType.COMMENT_REPLY)), "JiJianTong?op=QueryMsgMessage",
                        "[{message_id: 2, message_type: 7, account_nick_name: 'Lee', avatar_file: 'http://localhost/l.png', comment_content: 'Thanks',"
                                + " message_status: 1, send_time: '2026-12-01 10:00:00'}]",
                        "Thanks"},
        };
        // Holds one message per failing row, in the order the rows appear in the table.
        List<String> failures = new ArrayList<>();
        for (Object[] row : rows) {
            // The Supplier cast is unchecked because rows are typed Object[], and the suppression
            // covers only this declaration. A row with the wrong types fails here with
            // ClassCastException, which stops the loop outside check.
            @SuppressWarnings("unchecked") String failure = check((Supplier<Activity>) row[0], (String) row[1], (String) row[2], (String) row[3]);
            // check returns null for a passing row, so only failing rows add an entry.
            if (failure != null) failures.add(failure);
        }
        // Comparing with an empty list rather than asserting on the size makes a failing run print
        // every collected message.
        assertEquals(new ArrayList<String>(), failures);
    }
}
