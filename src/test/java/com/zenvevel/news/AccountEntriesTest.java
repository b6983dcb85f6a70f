package com.zenvevel.news;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jess.arms.utils.DataHelper;
import com.zenvevel.cinctplus.R;
import com.zenvevel.common.config.Constans;
import com.zenvevel.common.view.mvp.ui.activity.TBSWebViewActivity;
import com.zenvevel.common.view.mvp.ui.activity.LoginActivity;
import com.zenvevel.common.widget.RefreshRecyclerView;
import com.zenvevel.common.widget.tabLayout.SlidingTabLayout;
import com.zenvevel.host.Screens;
import com.google.android.material.tabs.TabLayout;
import com.zenvevel.news.apporder.mvp.ui.activity.AppManageDetailActivity;
import com.zenvevel.news.coupon.mvp.ui.activity.CouponChooseActivity;
import com.zenvevel.news.coupon.mvp.ui.activity.CouponHistoryActivity;
import com.zenvevel.news.coupon.mvp.ui.activity.CouponHomeActivity;
import com.zenvevel.news.coupon.mvp.ui.fragment.CouponChooseListFragment;
import com.zenvevel.news.invoice.mvp.ui.activity.AddressAddActivity;
import com.zenvevel.news.invoice.mvp.ui.activity.AddressListActivity;
import com.zenvevel.news.invoice.mvp.ui.activity.InvoiceApplyActivity;
import com.zenvevel.news.invoice.mvp.ui.activity.InvoiceTipActivity;
import com.zenvevel.news.invoice.mvp.ui.activity.InvoiceViewActivity;
import com.zenvevel.news.invoice.mvp.ui.activity.SubAccountAddActivity;
import com.zenvevel.news.invoice.mvp.ui.activity.TaiTouAddActivity;
import com.zenvevel.news.invoice.mvp.ui.activity.TaiTouListActivity;
import com.zenvevel.news.logout.mvp.ui.activity.LoginOut1Activity;
import com.zenvevel.news.logout.mvp.ui.activity.LoginOut3Activity;
import com.zenvevel.news.main.mvp.ui.activity.MainActivity;
import com.zenvevel.news.main.mvp.ui.activity.PayActivity;
import com.zenvevel.news.personalcenter.mvp.ui.activity.AccountSafeActivity;
import com.zenvevel.news.personalcenter.mvp.ui.activity.BindPhoneActivity;
import com.zenvevel.news.personalcenter.mvp.ui.activity.ChangePwdActivity;
import com.zenvevel.news.personalcenter.mvp.ui.activity.CollectActivity;
import com.zenvevel.news.personalcenter.mvp.ui.activity.IdeaBackActivity;
import com.zenvevel.news.personalcenter.mvp.ui.activity.MineHomeActivity;
import com.zenvevel.news.personalcenter.mvp.ui.activity.OrderAppDesignActivity;
import com.zenvevel.news.personalcenter.mvp.ui.activity.PersonInfoActivity;
import com.zenvevel.news.personalcenter.mvp.ui.activity.PushedActivity;
import com.zenvevel.news.personalcenter.mvp.ui.activity.SettingActivity;
import com.zenvevel.news.sourceshare.mvp.ui.activity.SourceShareAddActivity;
import com.zenvevel.news.vip.mvp.ui.activity.GradeActivity;
import com.zenvevel.news.vip.mvp.ui.activity.GradeDetailActivity;
import com.zenvevel.news.vip.mvp.ui.activity.GradeExchangeActivity;
import com.zenvevel.news.vip.mvp.ui.activity.ResShareActivity;
import com.zenvevel.news.vip.mvp.ui.activity.VipServiceActivity;
import com.zenvevel.news.vip.mvp.ui.activity.WriteCodeActivity;
import com.zenvevel.standin.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;
import org.simple.eventbus.EventBus;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The account part's screens and fragments as their callers open them, and the rules of its jobs. */
@RunWith(RobolectricTestRunner.class)
public class AccountEntriesTest {
    private final Backend backend = new Backend();
    private Application app;

    @Before
    public void setUp() throws Exception {
        backend.start();
        System.setProperty("app.backend", backend.url());
        app = RuntimeEnvironment.getApplication();
        Screens.router(app);
        Screens.agreed(app);
        // Moves the shadowed uptime clock a second on, past the login page's 700 ms debounce, as
        // LoginBackendTest does before it opens the login page. A navigation to login made during
        // the test is then not dropped as coming too soon after boot.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
    }

    @After
    public void tearDown() throws Exception {
        Screens.close();
        System.clearProperty("app.backend");
        backend.shutdown();
    }

    /** Logs in with the password as a user does, so that the login stores the account under "user". */
    private void logIn(JsonObject account) {
        // These fields are added to the caller's object, which is changed in place, on top of
        // whatever fields the caller set, such as the WeChat token in the account safety test.
        account.addProperty("phone", "13800000000");
        account.addProperty("password", "secret1");
        account.addProperty("account_id", 42);
        backend.putAccount(account);
        // Logs in through the real form rather than writing preferences directly, so every value
        // the app stores after a login is present.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.etAccount)).setText("13800000000");
        ((EditText) login.findViewById(R.id.etPassword)).setText("secret1");
        ((CheckBox) login.findViewById(R.id.agreementCheckBox)).setChecked(true);
        login.findViewById(R.id.btnPasswordLogin).performClick();
        // Device data under "user" is what the tests below read as signed in; the login's answer
        // arrives off the main thread, so it is polled.
        Screens.waitUntil(() -> DataHelper.getDeviceData(app, "user") != null);
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start, resume and visible. The empty wait
        // then idles the main looper once, so work posted during setup has run before the caller
        // looks.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        Screens.waitUntil(() -> true);
        return activity;
    }

    private static boolean shows(View view, String text) {
        // Unlike Screens.shows, this needs the whole text to be equal rather than merely
        // contained. For example, "Ten off" does not match a row reading "Ten off today".
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            // A matching TextView answers with its own visibility, so a hidden copy of the text
            // does not count as shown.
            return view.isShown();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** The latest toast's text, of the app's Toast.makeText toasts and of ToastUtils' own toast view alike. */
    private static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        // ToastUtils' toasts carry a custom view. Its android.R.id.message TextView holds the
        // text, which the shadow's recorded text may not, so the view is read first and the shadow
        // is the fallback.
        if (toast == null || toast.getView() == null) return ShadowToast.getTextOfLatestToast();
        View message = toast.getView().findViewById(android.R.id.message);
        return message instanceof TextView ? ((TextView) message).getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    private static String text(Activity activity, int id) {
        // The id is looked up in the whole window, so dialogs and overlays count too. A missing id
        // throws NullPointerException, which a waitUntil condition treats as not yet there.
        return ((TextView) Screens.find(activity, id)).getText().toString();
    }

    /** Taps the shown text as a user does: the tap lands on the nearest view around it that takes clicks. */
    private static void tap(Activity activity, String text) {
        // Finds the first shown TextView, in depth-first order, whose whole text is equal; the
        // assertion names the text when there is none.
        View view = shown(activity.getWindow().getDecorView(), text);
        assertNotNull("no \"" + text + "\" shown", view);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        // The climb reaches the nearest ancestor with a click listener, as a real tap would land.
        // performClick runs that listener directly, without touch events, and the looper then runs
        // once.
        view.performClick();
        Screens.waitUntil(() -> true);
    }

    private static View shown(View view, String text) {
        // With duplicate texts, the first match in child order wins, so a list's earlier row is
        // taken before a later one.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()) && view.isShown()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shown(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Types into the input that shows the hint. */
    private static void type(Activity activity, String hint, String text) {
        // Matches the input by its exact hint, not by its id, the way a user finds a field.
        EditText input = input(activity.getWindow().getDecorView(), hint);
        assertNotNull("no input hinting \"" + hint + "\"", input);
        input.setText(text);
    }

    private static EditText input(View view, String hint) {
        // String.valueOf turns a missing hint into the text "null" rather than throwing, so inputs
        // without hints are simply skipped.
        if (view instanceof EditText && hint.equals(String.valueOf(((EditText) view).getHint())) && view.isShown()) return (EditText) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = input(((ViewGroup) view).getChildAt(i), hint);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The screen that the last start opened, after dropping those started before. */
    private String started() {
        // Pops every queued start and keeps only the class name of the last, or returns null when
        // none was queued. Calling it and ignoring the result empties the queue before a tap, so
        // the next call sees only what that tap opened.
        Intent next = shadowOf(app).getNextStartedActivity();
        String name = null;
        while (next != null) {
            name = next.getComponent().getClassName();
            next = shadowOf(app).getNextStartedActivity();
        }
        return name;
    }

    private static JsonObject coupon(int id, int type, String full, String cash, String name) {
        JsonObject coupon = new JsonObject();
        coupon.addProperty("coupon_usage_id", id);
        coupon.addProperty("coupon_type", type);
        if (full != null) coupon.addProperty("coupon_full", full);
        coupon.addProperty("coupon_cash", cash);
        coupon.addProperty("coupon_pkg_name", name);
        coupon.addProperty("coupon_usage_start", "2026-01-01 00:00:00");
        coupon.addProperty("coupon_usage_end", "2026-12-31 23:59:59");
        return coupon;
    }

    @Test
    public void accountSafeShowsTheLoggedInPhoneAndWechatBind() {
        JsonObject account = new JsonObject();
        // Any token in this field is expected to show WeChat as bound on the safety screen.
        account.addProperty("account_register_wx_token", "wx-token");
        logIn(account);
        AccountSafeActivity activity = open(AccountSafeActivity.class, new Intent(app, AccountSafeActivity.class));
        // The stored phone is shown masked: the middle four digits of 13800000000 become
        // asterisks, giving 138****0000.
        assertEquals("138****0000", text(activity, R.id.tvPhoneNumber));
        assertEquals("已绑定", text(activity, R.id.tvWechatName));
    }

    @Test
    public void gradeShowsTheScoreFromTheBackend() {
        // The grade list's first element carries both the score and the count of sign-in days that
        // the screen shows.
        backend.putList("JiJianTong?op=QueryVipGradeList",
                JsonParser.parseString("[{\"grade_score\": 120, \"sign_days\": 3}]").getAsJsonArray());
        GradeActivity activity = open(GradeActivity.class, new Intent(app, GradeActivity.class));
        // The answer arrives off the main thread, so the score text is polled before the day count
        // is checked.
        Screens.waitUntil(() -> "120".equals(text(activity, R.id.gradeCountTv)));
        assertEquals("你已连续签到3天", text(activity, R.id.signDay));
    }

    @Test
    public void gradeDetailShowsTheScoreOverItsThreePointLists() {
        // GradeDeFragment is made only here, three times, by GradeDetailActivity.
        backend.putList("JiJianTong?op=QueryVipGradeList",
                JsonParser.parseString("[{\"grade_score\": 120}]").getAsJsonArray());
        GradeDetailActivity activity = open(GradeDetailActivity.class, new Intent(app, GradeDetailActivity.class));
        Screens.waitUntil(() -> "120".equals(text(activity, R.id.gradeSource)));
        // Exactly three: one fragment for each point list, and no other fragment on the activity's
        // manager.
        assertEquals(3, activity.getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void vipServiceShowsANonMemberTheOfferOverABlurredPage() {
        // valid_vip 0 is the answer for a user who is not a member, which makes the screen show
        // the offer.
        backend.putList("JiJianTong?op=QueryVipGradeList",
                JsonParser.parseString("[{\"account_nick_name\": \"Ann\", \"valid_vip\": 0}]").getAsJsonArray());
        VipServiceActivity activity = open(VipServiceActivity.class, new Intent(app, VipServiceActivity.class));
        Screens.waitUntil(() -> "Ann，您还不是会员".equals(text(activity, R.id.userNikeName2)));
        assertEquals("去开通", text(activity, R.id.toBuy));
        // The offer layer has a background set, standing for the blurred page under the offer.
        assertNotNull(Screens.find(activity, R.id.pop).getBackground());
    }

    @Test
    public void couponListsShowTheAccountsCoupons() {
        // CouponHomeActivity, CouponHistoryActivity and CouponChooseActivity make the list fragments.
        JsonArray coupons = new JsonArray();
        coupons.add(coupon(1, 1, null, "10", "Ten off"));
        // The home and history hosts ask the usage list, and the chooser asks the valid list. Both
        // answer with the same coupon, so one text check fits all three.
        backend.putList("JiJianTong?op=QueryVipCouponUsageList", coupons);
        answerValidCoupons(coupons);
        for (Class<? extends Activity> host : java.util.Arrays.asList(
                CouponHomeActivity.class, CouponHistoryActivity.class, CouponChooseActivity.class)) {
            // The price extra is given to each host; the chooser in particular expects it.
            Activity activity = open(host, new Intent(app, host).putExtra("price", "100"));
            // The lists refresh after a 200 ms delay and the pull-down animation.
            Screens.waitUntilLoaded(() -> shows(activity.getWindow().getDecorView(), "Ten off"));
        }
    }

    @Test
    public void pointAndCouponListsRestoredAsOnARotationAskForTheSameType() {
        // Each host's second tab: GradeDetailActivity's points gained (type 1), CouponHomeActivity's vouchers (4, asked as 1).
        Object[][] hosts = {{GradeDetailActivity.class, "JiJianTong?op=QueryVipNoteList", "note_type"},
                {CouponHomeActivity.class, "JiJianTong?op=QueryVipCouponUsageList", "coupon_type"}};
        for (Object[] host : hosts) {
            // Each row holds the host activity, the request it sends for its lists, and the field
            // of that request that carries the list's type.
            @SuppressWarnings("unchecked") Class<? extends Activity> type = (Class<? extends Activity>) host[0];
            String path = (String) host[1], field = (String) host[2];
            org.robolectric.android.controller.ActivityController<? extends Activity> controller =
                    Robolectric.buildActivity(type, new Intent(app, type)).setup();
            // Waits until the first load has asked at least once, then counts the requests so far,
            // so that only those after the recreate are checked.
            Screens.waitUntilLoaded(() -> !backend.asked(path).isEmpty());
            int before = backend.asked(path).size();
            // recreate destroys the activity and builds a new one from its saved state, as a
            // rotation does. The restored fragments must keep asking for the type of their own
            // tab.
            controller.recreate();
            ((TabLayout) controller.get().findViewById(R.id.tabLayout)).getTabAt(1).select();
            // Passes once any request after the recreate has the type field equal to 1. For
            // CouponHomeActivity, the second tab's vouchers are asked as type 1.
            Screens.waitUntilLoaded(() -> backend.asked(path).subList(before, backend.asked(path).size()).stream()
                    .anyMatch(query -> query.has(field) && query.get(field).getAsInt() == 1));
        }
    }

    /** The chooser's answer: the given coupons usable, none unusable. */
    private void answerValidCoupons(JsonArray coupons) {
        // The chooser's request is answered with an array of one object that holds both lists.
        JsonObject lists = new JsonObject();
        lists.add("valid_list", coupons);
        lists.add("invalid_list", new JsonArray());
        JsonArray answer = new JsonArray();
        answer.add(lists);
        backend.putList("JiJianTong?op=QueryVipCouponUsageValidList", answer);
    }

    private void logOffFromTheAgreementPage() {
        // Ticks the agreement, submits, waits for the confirm button of the dialog that submit
        // raises, and confirms. The log-off request then runs in the background, so callers poll
        // for its result.
        LoginOut3Activity activity = open(LoginOut3Activity.class, new Intent(app, LoginOut3Activity.class));
        ((CheckBox) activity.findViewById(R.id.btnCheck)).setChecked(true);
        activity.findViewById(R.id.submit).performClick();
        Screens.waitUntil(() -> Screens.find(activity, R.id.btnOk) != null);
        Screens.find(activity, R.id.btnOk).performClick();
    }

    @Test
    public void logOffNeedsTheAgreementThenClearsTheStoredUserButKeepsARememberedLogin() {
        logIn(new JsonObject());
        // A remembered login and its account name are stored so that the test can check log-off
        // leaves them in place.
        DataHelper.setIntergerSF(app, "remember_login", 1);
        DataHelper.setStringSF(app, "account", "13800000000");
        // The agreement is left unticked, so submit only toasts and the stored user stays.
        LoginOut3Activity unticked = open(LoginOut3Activity.class, new Intent(app, LoginOut3Activity.class));
        unticked.findViewById(R.id.submit).performClick();
        Screens.waitUntil(() -> "尚未同意《注销协议》".equals(toast()));
        assertNotNull(DataHelper.getDeviceData(app, "user"));

        logOffFromTheAgreementPage();
        // After a successful log-off the user and the phone number are gone, while the remembered
        // account name is kept for the next login.
        Screens.waitUntil(() -> DataHelper.getDeviceData(app, "user") == null);
        assertNull(DataHelper.getStringSF(app, "phone_num"));
        assertEquals("13800000000", DataHelper.getStringSF(app, "account"));
        assertEquals("已成功注销账户", toast());
    }

    @Test
    public void aFailedLogOffKeepsTheUserSignedIn() {
        logIn(new JsonObject());
        backend.fail("JiJianTong?op=LogOff", 2, "busy");
        logOffFromTheAgreementPage();
        Screens.waitUntil(() -> "注销失败".equals(toast()));
        assertNotNull(DataHelper.getDeviceData(app, "user"));
    }

    @Test
    public void couponChooseRecommendsTheCouponThatSavesMostOnThePrice() {
        JsonArray coupons = new JsonArray();
        // For an order of 100: the 10 voucher needs no minimum order, the 50 voucher needs 200,
        // and the type 3 coupon applies a rate of 8.
        coupons.add(coupon(1, 1, null, "10", "Ten off"));
        coupons.add(coupon(2, 2, "200", "50", "Fifty off two hundred"));
        coupons.add(coupon(3, 3, "0", "8", "Twenty percent off"));
        answerValidCoupons(coupons);
        // GradeExchangeActivity opens the chooser with the order's price.
        CouponChooseActivity activity = open(CouponChooseActivity.class,
                new Intent(app, CouponChooseActivity.class).putExtra("price", "100"));
        // The tip is checked only after the rows have loaded, since it is computed from them.
        Screens.waitUntilLoaded(() -> shows(activity.getWindow().getDecorView(), "Ten off"));
        // The list's own button, not the rows' choose buttons under the same id.
        ViewGroup usable = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // The usable == null check keeps the first CouponChooseListFragment when more than one
            // is attached.
            if (usable == null && fragment instanceof CouponChooseListFragment) usable = (ViewGroup) fragment.requireView();
        }
        for (int i = 0; i < usable.getChildCount(); i++) {
            // Only the container's direct children are checked, so the rows' own choose buttons,
            // deeper in the tree under the same id, are not clicked.
            if (usable.getChildAt(i).getId() == R.id.btnChoose) usable.getChildAt(i).performClick();
        }
        // The looper runs once after the click, so the tip shows the coupon that was picked.
        Screens.waitUntil(() -> true);
        // 100 at 8/10 saves 20, more than the 10 voucher; the 50 voucher needs an order of 200.
        assertEquals("您已选择1张优惠券，共可抵用20元", text(activity, R.id.tvChooseTip));
    }

    @Test
    public void couponChooseRestoredAsOnARotationKeepsThePriceAndThePickedCoupon() {
        JsonArray coupons = new JsonArray();
        coupons.add(coupon(1, 1, null, "10", "Ten off"));
        answerValidCoupons(coupons);
        // An order that already holds coupon 1 opens the chooser with it.
        org.robolectric.android.controller.ActivityController<CouponChooseActivity> controller = Robolectric.buildActivity(CouponChooseActivity.class,
                new Intent(app, CouponChooseActivity.class).putExtra("price", "100")
                        .putIntegerArrayListExtra("ids", new java.util.ArrayList<>(java.util.Collections.singletonList(1)))).setup();
        // After the rebuild, both the price and the id list must still be known; one coupon worth
        // 10 gives the expected tip.
        controller.recreate();
        Screens.waitUntilLoaded(() -> Screens.find(controller.get(), R.id.tvChooseTip) != null
                && "您已选择1张优惠券，共可抵用10元".equals(text(controller.get(), R.id.tvChooseTip)));
    }

    @Test
    public void invoiceApplicationIsSentOnceTheCompanyFormIsComplete() throws Exception {
        // OrderPayFragment opens a new application for an order.
        InvoiceApplyActivity activity = open(InvoiceApplyActivity.class, new Intent(app, InvoiceApplyActivity.class)
                .putExtra("account_order_id", 7).putExtra("account_order_type", 1));
        ((TextView) activity.findViewById(R.id.tvTaiTou)).setText("Acme Ltd");
        // The form is checked on the main thread at the click, so the first missing field's toast
        // can be asserted right away, without waiting.
        activity.findViewById(R.id.btnSubmit).performClick();
        assertEquals("请输入纳税人识别号", toast());
        ((TextView) activity.findViewById(R.id.tvTaxNo)).setText("91330000X");
        // A 600 ms pause in real time comes before each later tap of the same submit button, here
        // and in the app order test.
        Thread.sleep(600);
        activity.findViewById(R.id.btnSubmit).performClick();
        // An electronic invoice goes by mail.
        assertEquals("请输入邮箱", toast());
        ((TextView) activity.findViewById(R.id.tvEmil)).setText("acme@mail.example");
        Thread.sleep(600);
        activity.findViewById(R.id.btnSubmit).performClick();
        // Once the form is complete, the request is sent and success finishes the activity, which
        // the wait polls for before the toast is read.
        Screens.waitUntil(activity::isFinishing);
        assertEquals("提交成功", toast());
    }

    @Test
    public void anInvoiceThatBecomesChangeableOffersTheChangeOnceUpdated() {
        // The order list opens an invoice with its receipt id; this one cannot be changed yet.
        backend.putList("JiJianTong?op=QueryVipReceiptList", JsonParser.parseString("[{receipt_id: 5, receipt_invoice_title: 'Acme Ltd', "
                + "receipt_order_num: '1', receipt_order_price: '10', receipt_result_imgs: '', user_staus: 3, show_staus: 1}]").getAsJsonArray());
        // With user_staus 3 and show_staus 1, the change button must stay hidden.
        InvoiceViewActivity activity = open(InvoiceViewActivity.class, new Intent(app, InvoiceViewActivity.class).putExtra("receipt_id", 5));
        Screens.waitUntil(() -> !Screens.find(activity, R.id.btnOperate).isShown());
        backend.putList("JiJianTong?op=QueryVipReceiptList", JsonParser.parseString("[{receipt_id: 5, receipt_invoice_title: 'Acme Ltd', "
                + "receipt_order_num: '1', receipt_order_price: '10', receipt_result_imgs: '', user_staus: 1, show_staus: 1}]").getAsJsonArray());
        EventBus.getDefault().post(1, "update_invoice");
        Screens.waitUntil(() -> Screens.find(activity, R.id.btnOperate).isShown());
        tap(activity, "修改申请");
        // The change opens a new application form with the invoice's data.
        assertEquals(InvoiceApplyActivity.class.getName(), started());
    }

    @Test
    public void collectionsCannotBeManagedWhileEmpty() {
        CollectActivity activity = open(CollectActivity.class, new Intent(app, CollectActivity.class));
        Screens.find(activity, R.id.tvOperate).performClick();
        assertEquals("暂无数据", toast());
        assertEquals("管理", text(activity, R.id.tvOperate));
    }

    @Test
    public void collectionsLeaveManageModeWhenTheTabChanges() {
        backend.putList("JiJianTong?op=QueryCreationArticleFavorite", JsonParser.parseString(
                "[{article_favorite_id: 1, title: 'Hydrogen hubs', account_nick_name: 'Jo', publish_time: '2026-12-01 10:00:00'}]").getAsJsonArray());
        CollectActivity activity = open(CollectActivity.class, new Intent(app, CollectActivity.class));
        Screens.waitUntilLoaded(() -> shows(activity.getWindow().getDecorView(), "Hydrogen hubs"));
        // Enters manage mode on the loaded list, which shows the first tab's bottom bar.
        Screens.find(activity, R.id.tvOperate).performClick();
        SlidingTabLayout tabs = activity.findViewById(R.id.tabLayout);
        // The bottom bar belongs to the first tab's fragment, not to the activity, so it is looked
        // up in that fragment's view.
        View bottom = tabs.getFragment(0).requireView().findViewById(R.id.rlBottom);
        assertEquals(View.VISIBLE, bottom.getVisibility());
        // Switching to the other tab and back must leave manage mode: the label returns and the
        // bar is gone.
        tabs.getTabAt(1).select();
        tabs.getTabAt(0).select();
        Screens.waitUntil(() -> true);
        assertEquals("管理", text(activity, R.id.tvOperate));
        assertEquals(View.GONE, bottom.getVisibility());
    }

    @Test
    public void pushedSelectAllAfterTappingEveryRowClearsThem() {
        // Fields shared by both rows, so that each row has a complete author block.
        String author = "publish_time: '2026-12-01 10:00:00', account_nick_name: 'Hana', account_pic_file: 'http://localhost/h.png', "
                + "account_self_authentication: '', video: ''";
        backend.putList("JiJianTong?op=QueryCreationArticlePrise", JsonParser.parseString("[{article_prise_id: 1, article_id: 1, title: 'Tidal energy', "
                + author + "}, {article_prise_id: 2, article_id: 2, title: 'Wave power', " + author + "}]").getAsJsonArray());
        PushedActivity activity = open(PushedActivity.class, new Intent(app, PushedActivity.class));
        View page = activity.getWindow().getDecorView();
        Screens.waitUntilLoaded(() -> shows(page, "Tidal energy"));
        // Manage mode is entered first, so that tapping a row marks it instead of opening it.
        tap(activity, "管理");
        tap(activity, "Tidal energy");
        ((RefreshRecyclerView) Screens.find(activity, R.id.listView)).getRecyclerView().scrollToPosition(1);
        Screens.waitUntil(() -> shows(page, "Wave power"));
        tap(activity, "Wave power");
        // Once every row is marked, the select-all label turns into cancel-all; tapping it unmarks
        // all rows and empties the count.
        assertEquals("取消全选", text(activity, R.id.tvSelectAll));
        tap(activity, "取消全选");
        assertEquals("全选", text(activity, R.id.tvSelectAll));
        assertEquals("", text(activity, R.id.tvDeleteNumber));
    }

    @Test
    public void settingsAndAccountSafetyRowsOpenTheirScreens() {
        logIn(new JsonObject());
        SettingActivity settings = open(SettingActivity.class, new Intent(app, SettingActivity.class));
        // Drops the starts queued by the login and by opening settings, so each row's check sees
        // only its own start.
        started();
        Object[][] rows = {{"收货地址", AddressListActivity.class}, {"发票抬头", TaiTouListActivity.class},
                {"意见反馈", IdeaBackActivity.class}, {"账号与安全", AccountSafeActivity.class}};
        for (Object[] row : rows) {
            // Each row's text is tapped and must open its own screen.
            tap(settings, (String) row[0]);
            assertEquals(((Class<?>) row[1]).getName(), started());
        }
        AccountSafeActivity safe = open(AccountSafeActivity.class, new Intent(app, AccountSafeActivity.class));
        tap(safe, "修改密码");
        // The password row goes through the phone-binding screen, not straight to the password
        // form.
        assertEquals(BindPhoneActivity.class.getName(), started());
        tap(safe, "注销账号");
        assertEquals(LoginOut1Activity.class.getName(), started());
        // Changing the phone asks first.
        tap(safe, "手机号");
        // tvEnsure is the confirm button of the prompt that the phone row raises; it is found
        // across the whole window.
        Screens.find(safe, R.id.tvEnsure).performClick();
        assertEquals(BindPhoneActivity.class.getName(), started());
    }

    @Test
    public void vipCheckoutListsEachGroupsPackagesAndOpensTheCouponChooser() {
        logIn(new JsonObject());
        // Two prices of different price_type: the first tab shows the one-year card, the second
        // tab the two-year card.
        backend.putList("JiJianTong?op=QueryVipPriceList", JsonParser.parseString(
                "[{price_id: 1, price_type: 3, price_sort: 1, price: '365'}, {price_id: 2, price_type: 104, price_sort: 2, price: '2999'}]")
                .getAsJsonArray());
        backend.putList("JiJianTong?op=QueryVipCouponUsageValidList",
                JsonParser.parseString("[{valid_list: [], invalid_list: []}]").getAsJsonArray());
        GradeExchangeActivity activity = open(GradeExchangeActivity.class, new Intent(app, GradeExchangeActivity.class));
        View page = activity.getWindow().getDecorView();
        // The submit button is enabled only after the prices have loaded, so the wait needs both
        // the label and the button.
        Screens.waitUntil(() -> shows(page, "一年卡") && activity.findViewById(R.id.submit).isEnabled());
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        tabs.getTabAt(1).select();
        Screens.waitUntil(() -> shows(page, "两年卡") && activity.findViewById(R.id.submit).isEnabled());
        // The price string 2999 is shown with two decimals.
        assertEquals("2999.00", text(activity, R.id.exMoney));
        started();
        // With no coupons, the coupon row reads "none used"; tapping it opens the chooser.
        tap(activity, "不使用");
        assertEquals(CouponChooseActivity.class.getName(), started());
    }

    @Test
    public void pointsCardsOpenExchangeAndDetail() {
        GradeActivity activity = open(GradeActivity.class, new Intent(app, GradeActivity.class));
        started();
        // Each card opens its own screen; started() drains the queue between the two taps.
        tap(activity, "积分兑换");
        assertEquals(GradeExchangeActivity.class.getName(), started());
        tap(activity, "积分明细");
        assertEquals(GradeDetailActivity.class.getName(), started());
    }

    @Test
    public void anAppOrderTakesTheTypedContactAndGoesToPayment() throws Exception {
        // One app with a price; the order upload answers with its id.
        backend.putList("JiJianTong?op=QueryVipAppList", JsonParser.parseString(
                "[{app_id: 1, app_status: 1, app_name: 'Site builder', app_price: 10, app_submit_account_id_un: 1}]").getAsJsonArray());
        backend.putList("JiJianTong?op=UploadVipAppOrder", JsonParser.parseString("[{upload_id: 9}]").getAsJsonArray());
        // AppManageActivity opens the detail with the app's id.
        AppManageDetailActivity activity = open(AppManageDetailActivity.class,
                new Intent(app, AppManageDetailActivity.class).putExtra("id", 1));
        Screens.waitUntil(() -> shows(activity.getWindow().getDecorView(), "提交订单"));
        Screens.waitUntil(() -> "Site builder".equals(text(activity, R.id.tvName)));
        tap(activity, "提交订单");
        // Submitting with the contact empty stops at the first check, with no request sent.
        assertEquals("请输入联系人", toast());
        type(activity, "请输入联系人", "Ann Lee");
        type(activity, "请输入联系电话", "13800000000");
        type(activity, "请输入单位", "Acme Ltd");
        // Drops earlier starts, so the poll below waits for the payment screen alone.
        started();
        Thread.sleep(600);
        tap(activity, "提交订单");
        Screens.waitUntil(() -> PayActivity.class.getName().equals(started()));
    }

    @Test
    public void addFormsNameTheFirstEmptyField() throws Exception {
        // Each form with the toast for its first required field when everything is left empty.
        Object[][] forms = {{AddressAddActivity.class, "请输入收货人姓名"}, {TaiTouAddActivity.class, "请输入发票抬头"},
                {SubAccountAddActivity.class, "请输入子账号手机号"}};
        for (Object[] form : forms) {
            @SuppressWarnings("unchecked") Class<? extends Activity> type = (Class<? extends Activity>) form[0];
            Activity activity = open(type, new Intent(app, type));
            // Forms that have btnSave label it save; the others label their button submit.
            tap(activity, activity.findViewById(R.id.btnSave) != null ? "保存" : "提交");
            assertEquals(form[1], toast());
        }
    }

    @Test
    public void aChangedPasswordShowsTheSuccessThenSignsOut() {
        logIn(new JsonObject());
        // InputCodeActivity opens it with the checked code.
        ChangePwdActivity activity = open(ChangePwdActivity.class, ChangePwdActivity.Companion.newsIntent(
                Robolectric.buildActivity(Activity.class).get(), "123456", 42, "typePassword", "13800000000"));
        type(activity, "请输入新密码（至少6位）", "secret2");
        type(activity, "请再次输入新密码", "secret2");
        started();
        // The submit card is clicked directly, since it carries the click listener itself.
        activity.findViewById(R.id.cardSubmit).performClick();
        View page = activity.getWindow().getDecorView();
        Screens.waitUntil(() -> shows(page, "密码修改成功"));
        // The success state replaces the form, so the new password input is no longer shown.
        assertFalse(activity.findViewById(R.id.etNewPwd).isShown());
        // Once the success has played, the account is signed out and the home opens, as settings' sign-out does.
        Screens.waitUntilLoaded(() -> MainActivity.class.getName().equals(started()));
        // Sign-out clears the stored user before the home screen opens.
        assertNull(DataHelper.getDeviceData(app, "user"));
    }

    @Test
    public void aPasswordResetWhileSignedInEndsOnTheLogin() {
        logIn(new JsonObject());
        backend.putCode("13800000000", "123456");
        // Settings' reset opens the code screen for a forgotten password, which opens this with the checked code.
        ChangePwdActivity activity = open(ChangePwdActivity.class, ChangePwdActivity.Companion.newsIntent(
                Robolectric.buildActivity(Activity.class).get(), "123456", 42, "typeForgetPassword", "13800000000"));
        type(activity, "请输入新密码（至少6位）", "secret2");
        type(activity, "请再次输入新密码", "secret2");
        started();
        activity.findViewById(R.id.cardSubmit).performClick();
        // The reset ends on the login screen with the user signed out.
        Screens.waitUntilLoaded(() -> LoginActivity.class.getName().equals(started()));
        assertNull(DataHelper.getDeviceData(app, "user"));
    }

    @Test
    public void anInvoiceApplicationsTitlePickerHandsBackTheMarkedTitle() {
        // Two titles; the form's initial title check relies on the first.
        backend.putList("JiJianTong?op=QueryVipInvoiceList", JsonParser.parseString("[{invoice_id: 1, invoice_title: 'Acme Ltd', "
                + "invoice_type: 1}, {invoice_id: 2, invoice_title: 'Beta Co', invoice_tax: 'T2', invoice_type: 1}]").getAsJsonArray());
        // OrderPayFragment opens a new application, which first asks the default title of the whole list.
        InvoiceApplyActivity apply = open(InvoiceApplyActivity.class, new Intent(app, InvoiceApplyActivity.class)
                .putExtra("account_order_id", 7).putExtra("account_order_type", 1));
        Screens.waitUntil(() -> "Acme Ltd".equals(text(apply, R.id.tvTaiTou)));
        started();
        apply.findViewById(R.id.btnSelTaiTou).performClick();
        // Robolectric only records started activities, so the picker is built by hand from its
        // queued intent.
        Intent picker = shadowOf(app).getNextStartedActivity();
        TaiTouListActivity titles = open(TaiTouListActivity.class, picker);
        Screens.waitUntilLoaded(() -> shows(titles.getWindow().getDecorView(), "Beta Co"));
        tap(titles, "Beta Co");
        // The marked row's check shows another picture than the other row's.
        RecyclerView rows = ((RefreshRecyclerView) titles.findViewById(R.id.listView)).getRecyclerView();
        ImageView marked = Screens.row(rows, "Beta Co").findViewById(R.id.iconCheck);
        ImageView other = Screens.row(rows, "Acme Ltd").findViewById(R.id.iconCheck);
        assertTrue(marked.isSelected() && marked.getDrawable() != null && other.getDrawable() != null);
        // getCurrent gives the drawable for the view's current state, so the marked row must show
        // a different picture.
        assertNotEquals(other.getDrawable().getCurrent(), marked.getDrawable().getCurrent());
        tap(titles, "确定");
        // Confirming finishes the picker with its result set.
        assertTrue(titles.isFinishing());
        // Delivers the picker's result to the application screen as the framework would, paired
        // with the intent that started the picker.
        shadowOf(apply).receiveResult(picker, shadowOf(titles).getResultCode(), shadowOf(titles).getResultIntent());
        assertEquals("Beta Co", text(apply, R.id.tvTaiTou));
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void theInvoiceTitleListMarksTheDefaultTitle() {
        logIn(new JsonObject());
        backend.putList("JiJianTong?op=QueryVipInvoiceList", JsonParser.parseString("[{invoice_id: 1, invoice_title: 'Acme Ltd', "
                + "invoice_type: 1, invoice_default: 1}, {invoice_id: 2, invoice_title: 'Beta Co', invoice_type: 1}]").getAsJsonArray());
        SettingActivity settings = open(SettingActivity.class, new Intent(app, SettingActivity.class));
        started();
        // The list is opened from settings with the intent settings queued, as a user reaches it.
        tap(settings, "发票抬头");
        TaiTouListActivity titles = open(TaiTouListActivity.class, shadowOf(app).getNextStartedActivity());
        Screens.waitUntilLoaded(() -> shows(titles.getWindow().getDecorView(), "Beta Co"));
        RecyclerView rows = ((RefreshRecyclerView) titles.findViewById(R.id.listView)).getRecyclerView();
        ImageView marked = Screens.row(rows, "Acme Ltd").findViewById(R.id.iconCheck);
        ImageView other = Screens.row(rows, "Beta Co").findViewById(R.id.iconCheck);
        // The default title's row is marked, and its check shows a different picture from the
        // other row.
        assertTrue(marked.isSelected() && marked.getDrawable() != null && other.getDrawable() != null);
        assertNotEquals(other.getDrawable().getCurrent(), marked.getDrawable().getCurrent());
    }

    @Test
    public void theVipServiceOfferClosesForGood() {
        backend.putList("JiJianTong?op=QueryVipGradeList",
                JsonParser.parseString("[{\"account_nick_name\": \"Ann\", \"valid_vip\": 0}]").getAsJsonArray());
        VipServiceActivity activity = open(VipServiceActivity.class, new Intent(app, VipServiceActivity.class));
        View pop = Screens.find(activity, R.id.pop);
        // A user who is not a member sees the offer at first.
        assertTrue(pop.isShown());
        try {
            tap(activity, "关闭");
            assertFalse(pop.isShown());
            // A new instance keeps it closed, so the choice outlives the activity.
            VipServiceActivity again = open(VipServiceActivity.class, new Intent(app, VipServiceActivity.class));
            assertFalse(Screens.find(again, R.id.pop).isShown());
        } finally {
            // The choice lives in a static that outlasts this test.
            Constans.INSTANCE.setPopServiceVip(true);
        }
    }

    @Test
    public void theInvoiceTipCopiesItsText() {
        InvoiceTipActivity activity = open(InvoiceTipActivity.class, new Intent(app, InvoiceTipActivity.class));
        String tip = text(activity, R.id.tvContent);
        // An empty tip would make the clipboard check pass trivially.
        assertFalse(tip.isEmpty());
        tap(activity, "复制");
        // The copy must put the exact tip text as the clipboard's first item.
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) app.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        assertEquals(tip, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void resourceSharingOpensTheShareForm() {
        ResShareActivity activity = open(ResShareActivity.class, new Intent(app, ResShareActivity.class));
        started();
        // The share button opens the share form.
        tap(activity, "我要共享");
        assertEquals(SourceShareAddActivity.class.getName(), started());
    }

    @Test
    public void bindPhoneShowsOnlyTheFieldsOfItsMode() {
        // Stores the phone number before each bind screen opens in its mode.
        DataHelper.setStringSF(app, "phone_num", "13800000000");
        Activity caller = Robolectric.buildActivity(Activity.class).get();
        // AccountSafeActivity opens the password and mail modes, LoginActivity the forgotten password.
        String[][] modes = {{"typePassword", "请输入图片验证码"}, {"typeMail", "请输入邮箱"},
                {"typeForgetPassword", "请输入手机号 请输入图片验证码"}};
        for (String[] mode : modes) {
            BindPhoneActivity activity = open(BindPhoneActivity.class, BindPhoneActivity.Companion.newsIntent(caller, mode[0], "13800000000"));
            for (String hint : new String[]{"请输入手机号", "请输入邮箱", "请输入图片验证码"}) {
                // Every hint is checked both ways: present when the mode lists it, and absent
                // otherwise.
                assertEquals(mode[0] + ": " + hint, mode[1].contains(hint), input(activity.getWindow().getDecorView(), hint) != null);
            }
        }
    }

    @Test
    public void vipCheckoutsAgreementWordOpensTheAgreement() {
        GradeExchangeActivity activity = open(GradeExchangeActivity.class, new Intent(app, GradeExchangeActivity.class));
        started();
        // The agreement text in the checkout is itself tappable and opens the web view.
        tap(activity, "《基建通会员服务协议》");
        assertEquals(TBSWebViewActivity.class.getName(), started());
    }

    @Test
    public void ownHomePagesButtonOpensProfileEditing() {
        // MineFragment opens the user's own home page.
        MineHomeActivity activity = open(MineHomeActivity.class, new Intent(app, MineHomeActivity.class));
        started();
        tap(activity, "编辑资料");
        assertEquals(PersonInfoActivity.class.getName(), started());
        // On the user's own page, the title's edit label stays hidden; editing goes through the
        // button.
        assertFalse(activity.findViewById(R.id.titleEditTv).isShown());
    }

    @Test
    public void aCouponsDetailTogglesItsTermsAndAnOwnedCouponGoesToCheckout() {
        JsonArray coupons = new JsonArray();
        JsonObject coupon = coupon(1, 1, null, "10", "Ten off");
        coupon.addProperty("coupon_pkg_desc", "Annual cards only");
        coupons.add(coupon);
        backend.putList("JiJianTong?op=QueryVipCouponUsageList", coupons);
        CouponHomeActivity activity = open(CouponHomeActivity.class, new Intent(app, CouponHomeActivity.class));
        View page = activity.getWindow().getDecorView();
        Screens.waitUntilLoaded(() -> shows(page, "Ten off"));
        // The coupon's terms stay hidden until its details are tapped.
        assertFalse(shows(page, "Annual cards only"));
        tap(activity, "详情");
        assertTrue(shows(page, "Annual cards only"));
        started();
        // Using an owned coupon goes to the checkout.
        tap(activity, "去使用");
        assertEquals(GradeExchangeActivity.class.getName(), started());
    }

    @Test
    public void aNewInvoiceTitleForAPersonAsksNoCompanyFields() {
        // TaiTouListActivity opens an empty form for a new title.
        TaiTouAddActivity activity = open(TaiTouAddActivity.class, new Intent(app, TaiTouAddActivity.class));
        View page = activity.getWindow().getDecorView();
        // A new title starts without the tax number input; clicking rb1 brings it up.
        assertNull(input(page, "请输入纳税人识别号"));
        activity.findViewById(R.id.rb1).performClick();
        assertNotNull(input(page, "请输入纳税人识别号"));
    }

    @Test
    public void anInviteCodeIsSentFromItsHintedInput() {
        // MineFragment opens the invite code form.
        WriteCodeActivity activity = open(WriteCodeActivity.class, new Intent(app, WriteCodeActivity.class));
        type(activity, "请填写邀请码", "1234567");
        tap(activity, "提交");
        Screens.waitUntil(activity::isFinishing);
    }

    @Test
    public void anOrderThatHasNotLoadedAsksNoCancelOrDelete() {
        // The order list opens a design order with its application id; the backend has no detail for it.
        OrderAppDesignActivity activity = open(OrderAppDesignActivity.class,
                new Intent(app, OrderAppDesignActivity.class).putExtra("applicationId", 3));
        // With no detail loaded, tvRight raises no confirmation, so btnEnsure is absent from the
        // whole window.
        activity.findViewById(R.id.tvRight).performClick();
        Screens.waitUntil(() -> true);
        assertNull(Screens.find(activity, R.id.btnEnsure));
    }
}
