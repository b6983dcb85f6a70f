/*
 * Exercises the assistant tab's Flutter method-channel handler on the JVM. Each test builds the
 * tab in a plain host activity and attaches a FlutterAssistantChannelHandler to a MethodChannel on
 * the container's cached engine. It then passes MethodCall objects straight to onMethodCall, with
 * a Reply that records the one answer. setUp points the app at a local Backend through the
 * app.backend property, and tearDown undoes this in reverse order. Tests seed backend answers with
 * putList, put or fail before the call that reads them, then let asynchronous answers land through
 * Screens.waitUntil or the main looper.
 */
package com.zenvevel.news.main;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.jess.arms.utils.DataHelper;
import com.zenvevel.cinctplus.R;
import com.zenvevel.common.view.entity.LoginE;
import com.zenvevel.host.Screens;
import com.zenvevel.news.coupon.CouponUsageList;
import com.zenvevel.news.coupon.mvp.ui.activity.CouponChooseActivity;
import com.zenvevel.news.main.mvp.ui.activity.PayActivity;
import com.zenvevel.news.main.mvp.ui.fragment.DataFragment;
import com.zenvevel.news.main.mvp.ui.fragment.FlutterAssistantChannelHandler;
import com.zenvevel.news.main.mvp.ui.fragment.MineFragment;
import com.zenvevel.news.main.widget.AssistantQuotaBinding;
import com.zenvevel.news.main.widget.AssistantStartupCover;
import com.zenvevel.standin.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import kotlin.Unit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The Flutter assistant's channel calls, answered by FlutterAssistantChannelHandler on the assistant
 * tab (DataFragment) as its initData registers it, and the membership and quota widgets that they
 * reach. No Dart runs on this host, so each test makes the call that the Dart side makes.
 */
@RunWith(RobolectricTestRunner.class)
public class AssistantBridgesTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets its own Backend, with its
     * own seeded answers and its own log of requests.
     */
    private final Backend backend = new Backend();
    private Application app;
    /**
     * host, assistant and handler are assigned only by openAssistant, so any test that uses call()
     * or answered() must open the assistant first.
     */
    private AppCompatActivity host;
    private DataFragment assistant;
    private FlutterAssistantChannelHandler handler;

    /** A channel reply as Dart receives it: one success, error or notImplemented. */
    static class Reply implements MethodChannel.Result {
        /**
         * Set by the first answer of any kind. A second answer trips the assertFalse, so every
         * call is also checked to answer exactly once.
         */
        boolean done;
        /**
         * A success may carry null (saveConversationCache, quotaStatusUpdated), so tests read
         * done, not value, to know whether the call has answered.
         */
        Object value;
        /**
         * Stays null after a success. Tests use this to tell a null success apart from an error.
         */
        String code;
        String message;

        @Override
        public void success(Object result) {
            assertFalse("answered twice", done);
            done = true;
            value = result;
        }

        @Override
        public void error(String errorCode, String errorMessage, Object errorDetails) {
            assertFalse("answered twice", done);
            done = true;
            code = errorCode;
            message = errorMessage;
        }

        @Override
        public void notImplemented() {
            // Routed through error so that a notImplemented also counts as the one answer, and
            // tests see it as the code "notImplemented".
            error("notImplemented", null, null);
        }
    }

    @Before
    public void setUp() throws Exception {
        backend.start();
        // Set before Screens.router or any screen is built, so the URL is already in place when
        // the code under test first reads the property.
        System.setProperty("app.backend", backend.url());
        app = RuntimeEnvironment.getApplication();
        Screens.router(app);
        Screens.agreed(app);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
    }

    @After
    public void tearDown() throws Exception {
        // Runs in the reverse order of setUp: screens first, then the property, then the backend
        // they were talking to.
        Screens.close();
        System.clearProperty("app.backend");
        backend.shutdown();
    }

    private void logIn() {
        // The saved user is an account_type 2 profile with empty picture and authentication
        // fields.
        DataHelper.saveDeviceData(app, "user", new Gson().fromJson("{\"account_nick_name\":\"张三\",\"account_self_authentication\":\"\",\"account_pic_url\":\"\",\"account_type\":2}", LoginE.class));
        // "u1" is the id that the membership drafts send as account and that getMembershipOptions
        // reports as jjtUserId; "u2" is used as the other user.
        DataHelper.setStringSF(app, "UserId", "u1");
        DataHelper.setIntergerSF(app, "accountId", 7);
    }

    /** The assistant tab with the handler on its channel, made as DataFragment.initData makes it. */
    private void openAssistant() {
        assistant = DataFragment.Companion.newInstance();
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow adds the fragment synchronously, so requireView() on the next line already has
        // the container.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, assistant).commitNow();
        View container = assistant.requireView().findViewById(R.id.newsFlutterAssistantContainer);
        // The channel uses the engine cached for the container and the same channel name as
        // AssistantQuotaBinding, so the handler answers on the channel the Dart side would call.
        MethodChannel channel = new MethodChannel(
                AssistantQuotaBinding.Companion.cachedEngine(container).getDartExecutor().getBinaryMessenger(),
                AssistantQuotaBinding.CHANNEL);
        handler = new FlutterAssistantChannelHandler(channel, assistant);
    }

    private Reply call(String method, Object arguments) {
        Reply reply = new Reply();
        // onMethodCall may answer before it returns (for example invalid_tab or coupon_busy), or
        // only later, after network or UI work. Callers check reply.done to see which.
        handler.onMethodCall(new MethodCall(method, arguments), reply);
        return reply;
    }

    private Reply answered(String method, Object arguments) {
        Reply reply = call(method, arguments);
        // Used for methods that answer later, from a backend reply. The reply is read only once
        // done is set.
        Screens.waitUntil(() -> reply.done);
        return reply;
    }

    private static Map<String, Object> map(Object... pairs) {
        Map<String, Object> map = new HashMap<>();
        // Keys sit at even indexes and values at the following odd ones. map("userId", "u1") gives
        // {userId=u1}. An odd count throws when pairs[i + 1] is read, and a repeated key keeps its
        // last value.
        for (int i = 0; i < pairs.length; i += 2) map.put((String) pairs[i], pairs[i + 1]);
        return map;
    }

    @Test
    public void conversationCacheIsWrittenAndReadBackPerUser() {
        openAssistant();
        // A successful save answers with a null value.
        assertNull(answered("saveConversationCache", map("userId", "u1", "content", "[{\"q\":\"hi\"}]")).value);
        assertEquals("[{\"q\":\"hi\"}]", answered("loadConversationCache", map("userId", "u1")).value);
        // Another user has no file, and a signed-out save is refused.
        Reply other = answered("loadConversationCache", map("userId", "u2"));
        // A user with no saved cache gets a success carrying null, not an error.
        assertNull(other.code);
        assertNull(other.value);
        // An empty userId is refused with cache_write_failed instead of writing a file.
        assertEquals("cache_write_failed", answered("saveConversationCache", map("userId", "", "content", "x")).code);
    }

    @Test
    public void noticeStateIsStoredAndReadBackWithEventsAsText() {
        openAssistant();
        Map<String, Object> events = new HashMap<>();
        // The event count is an Integer here, but it is read back as the String "3".
        events.put("opened", 3);
        assertEquals(true, answered("saveAiNoticeState", map("lowCycles", Arrays.asList("2026-12"),
                "trackingEvents", events, "trackingDismissed", true)).value);

        Map<?, ?> state = (Map<?, ?>) answered("getAiNoticeState", null).value;
        assertEquals(Collections.singletonList("2026-12"), state.get("lowCycles"));
        // criticalCycles was never saved, yet it still comes back as an empty list rather than
        // being absent.
        assertEquals(Collections.emptyList(), state.get("criticalCycles"));
        assertEquals(Collections.singletonMap("opened", "3"), state.get("trackingEvents"));
        assertEquals(true, state.get("trackingDismissed"));
    }

    @Test
    public void hideAndTabSwitchAreAcknowledgedOnceDone() {
        openAssistant();
        assertEquals(Collections.singletonMap("ack", true), answered("prepareToHide", null).value);
        // Outside the home screen there is no tab bar to switch: done at once; indexes past 3 are refused.
        Reply switched = call("switchTopTab", map("index", 1));
        // The host here is a plain AppCompatActivity, so the switch answers before onMethodCall
        // returns, with a null value.
        assertTrue(switched.done);
        assertNull(switched.value);
        // Index 4 is refused with invalid_tab.
        assertEquals("invalid_tab", call("switchTopTab", map("index", 4)).code);
        assertEquals("notImplemented", call("noSuchMethod", null).code);
    }

    @Test
    public void aTabSwitchShowsTheLastAssistantFrameUntilItIsLaidOutAgain() {
        openAssistant();
        ViewGroup container = assistant.requireView().findViewById(R.id.newsFlutterAssistantContainer);
        // Idling the main looper lets the assistant's view attach, leaving exactly one child in
        // the container.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, container.getChildCount());
        // As MainActivity.selectBottomTab calls it when leaving the assistant tab and coming back.
        assistant.prepareForBottomTabHide();
        assistant.prepareForBottomTabShow();
        // After a hide and show, a second child, an ImageView, is added on top of the assistant's
        // view.
        assertEquals(2, container.getChildCount());
        assertTrue(container.getChildAt(1) instanceof android.widget.ImageView);
        // One second of looper time is enough for the ImageView to be removed again, leaving one
        // child.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, container.getChildCount());
    }

    @Test
    public void membershipNoticeIsAnsweredWhenTheDialogIsClosed() {
        openAssistant();
        // call, not answered: the reply waits for the dialog, so blocking here until done would
        // never end.
        Reply reply = call("showMembershipNotice", map("message", "会员已到期"));
        shadowOf(Looper.getMainLooper()).idle();
        TextView content = Screens.find(host, R.id.tvContent);
        assertEquals("会员已到期", content.getText().toString());
        // The call stays unanswered while the dialog is open.
        assertFalse(reply.done);
        Screens.find(host, R.id.btnCancel).performClick();
        // Closing the dialog with cancel answers true.
        assertEquals(true, reply.value);

        // A blank message opens no dialog and is answered false at once.
        assertEquals(false, call("showMembershipNotice", map("message", " ")).value);
    }

    private void putMembership() {
        // Two price types are seeded; type 1 sells at 99.00 against an original 199.00.
        backend.putList("JiJianTong?op=QueryVipPriceList", com.google.gson.JsonParser.parseString(
                "[{\"price_type\":1,\"price\":\"99.00\",\"price_org\":\"199.00\",\"price_title\":\"年度会员\",\"price_sort\":1},"
                        + "{\"price_type\":2,\"price\":\"30.00\",\"price_title\":\"季度会员\",\"price_sort\":1}]").getAsJsonArray());
        // One coupon, id 5, worth 10.00, which the quote reports as 1000 fen.
        backend.putList("JiJianTong?op=QueryCouponGetList", com.google.gson.JsonParser.parseString(
                "[{\"coupon_get_id\":5,\"title\":\"满减券\",\"discount_money\":10.00}]").getAsJsonArray());
        // 300 points, reported as pointsAvailable.
        backend.putList("JiJianTong?op=QueryRemainPoint", com.google.gson.JsonParser.parseString(
                "[{\"total_point\":300}]").getAsJsonArray());
    }

    @Test
    public void membershipOptionsAndQuoteComeFromTheBackend() {
        openAssistant();
        // Before login the options call fails at once with membership_login.
        assertEquals("membership_login", call("getMembershipOptions", null).code);
        logIn();
        putMembership();
        Map<?, ?> options = (Map<?, ?>) answered("getMembershipOptions", null).value;
        assertEquals("u1", options.get("jjtUserId"));
        List<?> products = (List<?>) options.get("products");
        assertFalse(products.isEmpty());
        // The seeded list has price types 1 and 2, but every product in the options has price_type
        // 1.
        for (Object product : products) assertEquals(1, ((Map<?, ?>) product).get("price_type"));

        Map<?, ?> quote = (Map<?, ?>) answered("getMembershipQuote", map("account", "u1", "priceType", 1)).value;
        // The price "99.00" becomes 9900 fen.
        assertEquals(9900, quote.get("priceFen"));
        assertEquals(300, quote.get("pointsAvailable"));
        assertEquals(Collections.singletonList(map("id", 5, "name", "满减券", "discountFen", 1000)), quote.get("coupons"));
        // A price type the server does not list ends the quote with an error.
        assertEquals("membership_quote", answered("getMembershipQuote", map("account", "u1", "priceType", 3)).code);

        backend.put("JiJianTong?op=QueryAiAssistantDisplay", "{\"show_membership\":true}");
        assertEquals(true, ((Map<?, ?>) answered("getAiAssistantDisplay", null).value).get("show_membership"));
        // When the display query fails, the call answers display_unavailable.
        backend.fail("JiJianTong?op=QueryAiAssistantDisplay", 3, "busy");
        assertEquals("display_unavailable", answered("getAiAssistantDisplay", null).code);
    }

    @Test
    public void conversationImagesResolveToTheirOriginalsOnly() {
        openAssistant();
        backend.putList("JiJianTong?op=QueryFile", com.google.gson.JsonParser.parseString(
                "[{\"file_name\":\"a_1.png\",\"url\":\"https://files.example/up/a_1.png\",\"file_module\":\"AIConversation\"},"
                        + "{\"file_name\":\"b.png\",\"url\":\"https://files.example/up/b.png\",\"file_module\":\"Avatar\"}]").getAsJsonArray());
        // Of the three names, only a_1.png is in the seeded list with file_module AIConversation.
        // b.png belongs to another module, and "../c.png" is not in the list.
        Map<?, ?> resolved = (Map<?, ?>) answered("resolveConversationImages",
                map("fileNames", Arrays.asList("a_1.png", "b.png", "../c.png"))).value;
        // The resolved URL has the file's module inserted as a folder before the file name.
        assertEquals(Collections.singletonMap("a_1.png", "https://files.example/up/AIConversation/a_1.png"), resolved);
        // A path to no file is refused at once with membership_image_invalid.
        assertEquals("membership_image_invalid", call("uploadConversationImage", map("path", "/no/such.png")).code);
    }

    /** The draft Dart sends for the yearly plan with coupon 5 and 200 points: 9900 - 1000 - 200 fen. */
    private static Map<String, Object> draft(int discountFen) {
        // draft(1000) gives 9900 - 1000 - 200 = 8700 fen, which matches the server's quote.
        // draft(900) gives 8800, which does not.
        return map("account", "u1", "priceType", 1, "couponId", 5, "points", 200, "priceFen", 9900,
                "discountFen", discountFen, "payableFen", 9900 - discountFen - 200, "agreed", true);
    }

    /** Reads the risk notice (when shown) and confirms the order in the ask dialog. */
    private void confirmOrder(Reply reply, boolean riskNotice) {
        // The risk notice appears only in the checkout test, which seeds an announcement for it.
        if (riskNotice) {
            Screens.waitUntil(() -> host.getSupportFragmentManager().findFragmentByTag("RiskDialog") != null);
            View notice = host.getSupportFragmentManager().findFragmentByTag("RiskDialog").requireView();
            assertEquals("会员风险告知", ((TextView) notice.findViewById(R.id.tvTitle)).getText().toString());
            notice.findViewById(R.id.submit).performClick();
        }
        // Either the ask dialog appears or the reply has already finished, so the wait also ends
        // when checkout stops before the dialog.
        Screens.waitUntil(() -> Screens.find(host, R.id.btnEnsure) != null || reply.done);
        // The figures come from the draft: coupon 1000 fen is ¥10.00, 200 points are ¥2.00, and
        // 8700 fen payable is ¥87.00.
        assertEquals("套餐：年度会员\n优惠券抵扣：¥10.00\n积分抵扣：¥2.00\n实际应付：¥87.00",
                ((TextView) Screens.find(host, R.id.tvContent)).getText().toString());
        Screens.find(host, R.id.btnEnsure).performClick();
        Screens.waitUntil(() -> reply.done);
    }

    @Test
    public void membershipCheckoutOpensPaymentAfterTheRiskNoticeAndConfirmation() {
        logIn();
        putMembership();
        backend.putList("JiJianTong?op=QueryNotifyAnnounceList", com.google.gson.JsonParser.parseString(
                "[{\"announce_id\":3,\"announce_title\":\"会员风险告知\",\"announce\":\"<p>说明</p>\",\"announce_avaliable\":1}]").getAsJsonArray());
        // The purchase upload answers with upload_id 41.
        backend.putList("JiJianTong?op=UploadVipPurchase", com.google.gson.JsonParser.parseString(
                "[{\"upload_id\":41}]").getAsJsonArray());
        // The assistant is opened only after login and seeding, so the checkout reads the prepared
        // account and prices.
        openAssistant();

        Reply reply = call("startMembershipCheckout", draft(1000));
        confirmOrder(reply, true);
        assertEquals(Collections.singletonMap("status", "payment"), reply.value);
        // The announce_id 3 of the notice that was read is kept under RiskDialogVip.
        assertEquals(3, DataHelper.getIntergerSF(app, "RiskDialogVip"));
        // A successful checkout answers {status: payment} and starts PayActivity.
        Intent pay = shadowOf(host).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
    }

    @Test
    public void checkoutFailuresReleaseTheLockAndKeepUnknownOrders() {
        logIn();
        putMembership();
        openAssistant();
        // A draft that no longer matches the server's quote is refused before anything is shown.
        Reply changed = answered("startMembershipCheckout", draft(900));
        assertEquals("membership_changed", changed.code);
        assertEquals("价格、优惠券或积分已变化，请重新选择", changed.message);

        // The server refusing the order outright is a rejection with its own message.
        backend.fail("JiJianTong?op=UploadVipPurchase", 2, "请联系主账户进行升级");
        Reply rejected = call("startMembershipCheckout", draft(1000));
        confirmOrder(rejected, false);
        assertEquals("membership_rejected", rejected.code);
        assertEquals("请联系主账户进行升级", rejected.message);

        // Any other failure leaves the order unknown: the next checkout must settle it first.
        backend.fail("JiJianTong?op=UploadVipPurchase", 3, "timeout");
        Reply unknown = call("startMembershipCheckout", draft(1000));
        confirmOrder(unknown, false);
        assertEquals("membership_order_unknown", unknown.code);
        // While that order is unknown, a new checkout is refused at once with the same code.
        assertEquals("membership_order_unknown", call("startMembershipCheckout", draft(1000)).code);
    }

    @Test
    public void couponPickerAnswersWithTheChosenCoupon() {
        logIn();
        openAssistant();
        // The chooser is opened with coupon 5 as the current choice, and the reply stays open
        // until the chooser returns a result.
        Reply reply = call("chooseMembershipCoupon", map("account", "u1", "priceFen", 9900, "priceType", 1, "couponId", 5));
        Intent chooser = shadowOf(host).getNextStartedActivity();
        assertEquals(CouponChooseActivity.class.getName(), chooser.getComponent().getClassName());
        // A priceFen of 9900 reaches the chooser as the string "99.00".
        assertEquals("99.00", chooser.getStringExtra("price"));
        // A second pick while the first chooser is still open is refused at once with coupon_busy.
        assertEquals("coupon_busy", call("chooseMembershipCoupon", map("account", "u1", "priceFen", 9900, "priceType", 1)).code);

        ArrayList<CouponUsageList> chosen = new ArrayList<>();
        chosen.add(new Gson().fromJson("{\"coupon_usage_id\":5}", CouponUsageList.class));
        // The chooser returns a list holding coupon_usage_id 5, and the reply becomes {couponId:
        // 5}.
        shadowOf(host).receiveResult(chooser, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("coupon", chosen));
        assertEquals(Collections.singletonMap("couponId", 5), reply.value);
    }

    @Test
    public void aCameraPhotoIsAnsweredWithItsCopy() throws Exception {
        openAssistant();
        Reply reply = call("pickImage", map("source", "camera"));
        Intent capture = shadowOf(host).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // As a camera app does: the photo goes to the file the handed Uri names (file_paths: the
        // external files folder), and the result carries no data Uri.
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertNotNull(output);
        // The photo's bytes are written where the handed Uri points: the external files folder,
        // under the Uri's last path segment.
        Files.write(new File(app.getExternalFilesDir(null), output.getLastPathSegment()).toPath(), "photo".getBytes(StandardCharsets.UTF_8));
        shadowOf(host).receiveResult(capture, Activity.RESULT_OK, new Intent());
        Screens.waitUntil(() -> reply.done);
        // The answer is the path of a copy of the file, holding the same bytes.
        assertEquals("photo", new String(Files.readAllBytes(Paths.get((String) reply.value)), StandardCharsets.UTF_8));
    }

    @Test
    public void profileQuotaShowsWhatTheAssistantReports() {
        logIn();
        openAssistant();
        MineFragment mine = new MineFragment();
        // The profile tab is added to the same host, next to the already open assistant.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        View root = mine.requireView();
        TextView count = root.findViewById(R.id.newsAssistantQuotaCount);

        // The assistant's engine does not answer a quota read: after its retries the panel says so.
        root.findViewById(R.id.newsAssistantQuotaPanel).performClick();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(3));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(app.getString(R.string.news_quota_unavailable), count.getContentDescription());

        assertNull(call("quotaStatusUpdated", map("status", "ok", "jjtUserId", "u1", "remaining_quota", 12,
                "download_remaining", 3, "next_reset_at", "2026-12-20 08:00:00+08:00")).value);
        assertEquals("12", count.getText().toString());
        assertEquals("3", ((TextView) root.findViewById(R.id.newsAssistantDownloadCount)).getText().toString());
        // The reset time is shown cut to its minutes, without the seconds or the offset.
        assertEquals(app.getString(R.string.news_profile_quota_reset_at, "2026-12-20 08:00"),
                ((TextView) root.findViewById(R.id.newsAssistantQuotaReset)).getText().toString());
        // A good report clears the content description that the failed read had set.
        assertNull(count.getContentDescription());
        // A report for another account is not shown.
        call("quotaStatusUpdated", map("status", "ok", "jjtUserId", "u2", "remaining_quota", 1, "next_reset_at", ""));
        assertEquals("12", count.getText().toString());
    }

    @Test
    public void startupCoverOffersTheNativeHomeWhenTheAssistantNeverDraws() {
        openAssistant();
        ViewGroup content = host.findViewById(android.R.id.content);
        boolean[] home = {false};
        // The callbacks are Kotlin function types, so each Java lambda returns Unit.INSTANCE. The
        // second one calls its done callback at once, and the last one records that the native
        // home was chosen.
        new AssistantStartupCover(host, () -> Unit.INSTANCE, done -> done.invoke(), () -> {
            home[0] = true;
            return Unit.INSTANCE;
        });
        View cover = content.findViewWithTag("assistant-complete-frame-cover");
        assertNotNull(cover);
        // Nine seconds pass without the assistant drawing, so the cover offers its button.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        // The button is the cover's last child.
        Button enter = (Button) ((ViewGroup) cover).getChildAt(((ViewGroup) cover).getChildCount() - 1);
        assertEquals("助手加载较慢，进入商机", enter.getText().toString());
        enter.performClick();
        assertTrue(home[0]);
        // The tap both calls the home callback and removes the cover.
        assertNull(content.findViewWithTag("assistant-complete-frame-cover"));
    }
}
