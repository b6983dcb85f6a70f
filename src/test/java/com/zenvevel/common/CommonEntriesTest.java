/*
 * Robolectric tests that drive the shared dialogs, AnyLayer layers and common activities as
 * callers do, checking results through views, toasts, DataHelper preferences, the clipboard and
 * the intents recorded as started. setUp starts a Backend for each test, puts its url in the
 * app.backend property, and runs Screens.router, Screens.agreed and a one-second clock advance
 * before any test body; tearDown closes Screens, clears the property and shuts the backend down.
 * host supplies a themed AppCompatActivity to show fragments on, inDialog finds views inside a
 * DialogFragment's window, and toastText reads both kinds of toast.
 */
package com.zenvevel.common;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.jess.arms.utils.DataHelper;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zenvevel.cinctplus.R;
import com.zenvevel.common.dialog.AdDialogKt;
import com.zenvevel.common.dialog.AreaPickerDialog3;
import com.zenvevel.common.dialog.AreaPickerDialog3Kt;
import com.zenvevel.common.dialog.AreaPickerDialog4;
import com.zenvevel.common.dialog.AreaPickerDialog4Kt;
import com.zenvevel.common.dialog.AreaPickerDialog5;
import com.zenvevel.common.dialog.AreaPickerDialog5KtKt;
import com.zenvevel.common.dialog.AreaPickerDialog6;
import com.zenvevel.common.dialog.AreaPickerDialog6KtKt;
import com.zenvevel.common.dialog.CouponDialogKtKt;
import com.zenvevel.common.dialog.RiskDialog;
import com.zenvevel.common.dialog.RiskDialogKtKt;
import com.zenvevel.common.dialog.SingleDialog;
import com.zenvevel.common.dialog.SingleDialogKtKt;
import com.zenvevel.common.receiver.MeizuTestReceiver;
import com.zenvevel.common.util.aipay.AliPay;
import com.zenvevel.common.view.entity.CouponValid;
import com.zenvevel.common.view.entity.NotifyAnnounceE;
import com.zenvevel.common.view.entity.SelectAreaPickE;
import com.zenvevel.common.view.entity.ShareE;
import com.zenvevel.common.view.entity.UmengNewsE;
import com.zenvevel.common.view.layer.DialogUtil;
import com.zenvevel.common.view.layer.EditWordDataBinder;
import com.zenvevel.common.view.layer.ShareDataBinder;
import com.zenvevel.common.view.layer.ShareLevelDataBinder;
import com.zenvevel.common.util.DeviceUtil;
import com.zenvevel.common.util.FileUtil;
import com.zenvevel.common.util.UrlFixKt;
import com.zenvevel.common.view.entity.ProjectAnnex;
import com.zenvevel.common.view.mvp.ui.activity.DateChooseActivity;
import com.zenvevel.common.view.mvp.ui.activity.DownloadFileActivity;
import com.zenvevel.common.view.mvp.ui.activity.KnowledgeActivity;
import com.zenvevel.common.view.mvp.ui.activity.ResetPasswordActivity;
import com.zenvevel.common.view.mvp.ui.activity.SettingActivity;
import com.zenvevel.news.personalcenter.mvp.ui.activity.BindPhoneActivity;
import com.zenvevel.common.view.mvp.ui.activity.DispatchLoginActivity;
import com.zenvevel.common.view.mvp.ui.activity.LoginActivity;
import com.zenvevel.common.view.mvp.ui.activity.PicturePreviewActivity;
import com.zenvevel.common.view.mvp.ui.activity.TBSWebViewActivity;
import com.zenvevel.common.view.mvp.ui.fragment.UmengNewsDialog;
import com.zenvevel.common.widget.WrapViewPager;
import com.zenvevel.host.Screens;
import com.zenvevel.standin.Backend;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The common part's dialogs, layers and entry points, shown and used as their callers do. */
@RunWith(RobolectricTestRunner.class)
public class CommonEntriesTest {
    /**
     * A field initializer, so each test's fresh instance gets a backend with only the answers that
     * test registers.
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
        System.clearProperty("app.backend");
        backend.shutdown();
    }

    private static AppCompatActivity host() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup runs onCreate, because AppCompat views need an AppCompat
        // theme and AppCompatActivity throws when it builds its decor without one.
        controller.get().setTheme(R.style.AppTheme);
        return controller.setup().get();
    }

    /** The latest toast's text, the app's own toasts and the utility library's (a view of its own) alike. */
    private static String toastText() {
        // Gives null when no toast was shown. A toast without a custom view is read through the
        // shadow's text; one with a view is read from its android.R.id.message TextView, and gives
        // null if that view has no such child.
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        if (toast.getView() == null) return ShadowToast.getTextOfLatestToast();
        TextView message = toast.getView().findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    private static <T extends View> T inDialog(DialogFragment dialog, int id) {
        // getDialog is null until the fragment has created its dialog, so callers use this only
        // after that point. The lookup searches the dialog window's whole decor view.
        return dialog.getDialog().getWindow().getDecorView().findViewById(id);
    }

    @Test
    public void adDialogShowsOnceForShowOnceNotices() {
        AppCompatActivity activity = host();
        FragmentManager fm = activity.getSupportFragmentManager();
        // announce_id 7 gives the preference key StartupActivity_7, which must hold
        // couponDialogDay() once the notice has shown.
        NotifyAnnounceE notice = new Gson().fromJson("{\"announce_id\":7,\"announce_avaliable\":1,"
                + "\"announce_type\":1,\"announce\":\"<p>New term</p>\"}", NotifyAnnounceE.class);
        assertTrue(AdDialogKt.showAdDialog(activity, fm, notice, true));
        DialogFragment shown = (DialogFragment) fm.findFragmentByTag("AdDialog");
        assertTrue(shown.getDialog().isShowing());
        assertEquals(CouponDialogKtKt.couponDialogDay(), DataHelper.getStringSF(activity, "StartupActivity_7"));
        inDialog(shown, R.id.btnClose).performClick();
        // Waiting for the tag to disappear makes sure the dialog is dismissed before the repeat
        // call, which must then return false.
        Screens.waitUntil(() -> fm.findFragmentByTag("AdDialog") == null);
        // Frequency 1: once seen, it never shows again; an empty notice never shows at all.
        assertFalse(AdDialogKt.showAdDialog(activity, fm, notice, true));
        assertFalse(AdDialogKt.showAdDialog(activity, fm, new NotifyAnnounceE(), true));
    }

    @Test
    public void adDialogSkipsNoticesWithNothingVisible() {
        AppCompatActivity activity = host();
        FragmentManager fm = activity.getSupportFragmentManager();
        Gson gson = new Gson();
        // This case fills announce and the picture case below fills announce_phone_content. The
        // HTML here holds only a non-breaking space, an image whose src is '#' and a script, and
        // none of them may count as something to show.
        NotifyAnnounceE blank = gson.fromJson("{\"announce_id\":8,\"announce_avaliable\":4,"
                + "\"announce_set_type\":1,\"announce\":\"<p>&nbsp;</p><img src='#'><script>x()</script>\"}", NotifyAnnounceE.class);
        assertFalse(AdDialogKt.showAdDialog(activity, fm, blank, true));
        NotifyAnnounceE picture = gson.fromJson("{\"announce_id\":9,\"announce_avaliable\":4,"
                + "\"announce_set_type\":2,\"announce_phone_content\":\"<img src='https://img.example/a.png'>\"}", NotifyAnnounceE.class);
        // An image with a real source is enough to show, even with no text around it.
        assertTrue(AdDialogKt.showAdDialog(activity, fm, picture, false));
    }

    @Test
    public void couponDialogListsTheCouponsAndRecordsTheDay() {
        AppCompatActivity activity = host();
        FragmentManager fm = activity.getSupportFragmentManager();
        // coupon_type 3 with coupon_cash 8.50 must render as "8.5折", so the trailing zero is
        // dropped; coupon_full 0 selects the no-threshold tip.
        CouponValid coupon = new Gson().fromJson("{\"coupon_type\":3,\"coupon_cash\":8.50,\"coupon_full\":0,"
                + "\"coupon_valid\":7,\"coupon_pkg_name\":\"Welcome\"}", CouponValid.class);
        CouponDialogKtKt.showCouPonDialog(activity, fm, Collections.singletonList(coupon));
        DialogFragment shown = (DialogFragment) fm.findFragmentByTag("CouponDialog");
        RecyclerView list = inDialog(shown, R.id.listView);
        assertEquals(1, list.getAdapter().getItemCount());
        // The item count comes from the adapter at once, but rows exist only after layout, so the
        // test waits before reading the first child.
        Screens.waitUntil(() -> list.getChildCount() == 1);
        assertEquals("8.5折", ((TextView) list.getChildAt(0).findViewById(R.id.tvMoney)).getText().toString());
        assertEquals("无门槛折扣券", ((TextView) list.getChildAt(0).findViewById(R.id.tvTip)).getText().toString());
        // The same day value that the ad dialog writes, stored here under COUPON_DIALOG_DAY_KEY.
        assertEquals(CouponDialogKtKt.couponDialogDay(), DataHelper.getStringSF(activity, CouponDialogKtKt.COUPON_DIALOG_DAY_KEY));
    }

    @Test
    public void couponDialogTellsAZeroThresholdWithDecimalsAsNoThreshold() {
        AppCompatActivity activity = host();
        FragmentManager fm = activity.getSupportFragmentManager();
        // A coupon_full written as 0.00 must count as zero, as 0 does, and give the same
        // no-threshold tip; coupon_cash 9 carries no decimals.
        CouponValid coupon = new Gson().fromJson("{\"coupon_type\":3,\"coupon_cash\":9,\"coupon_full\":0.00,"
                + "\"coupon_valid\":7,\"coupon_pkg_name\":\"Welcome\"}", CouponValid.class);
        CouponDialogKtKt.showCouPonDialog(activity, fm, Collections.singletonList(coupon));
        RecyclerView list = inDialog((DialogFragment) fm.findFragmentByTag("CouponDialog"), R.id.listView);
        Screens.waitUntil(() -> list.getChildCount() == 1);
        assertEquals("无门槛折扣券", ((TextView) list.getChildAt(0).findViewById(R.id.tvTip)).getText().toString());
    }

    @Test
    public void riskDialogShowsItsTitleAndReportsNotRemind() {
        AppCompatActivity activity = host();
        List<Boolean> finished = new ArrayList<>();
        // Kotlin lambdas called from Java must return Unit.INSTANCE. The configurator sets the
        // title, the HTML content, the not-remind box and onFinish before the dialog shows.
        RiskDialog dialog = RiskDialogKtKt.showRiskDialog(activity.getSupportFragmentManager(), d -> {
            d.setTitle("Risk notice");
            d.setContent("<p>Mind the terms</p>");
            d.setShowNotRemind(true);
            d.setOnFinish(once -> {
                finished.add(once);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
        // The dialog is created only after the fragment transaction runs, so the test waits until
        // getDialog is no longer null before it reads any view.
        Screens.waitUntil(() -> dialog.getDialog() != null);
        assertEquals("Risk notice", ((TextView) inDialog(dialog, R.id.tvTitle)).getText().toString());
        ((CheckBox) inDialog(dialog, R.id.checkBox)).setChecked(true);
        // Submitting with the box checked makes onFinish receive true, and exactly once.
        inDialog(dialog, R.id.submit).performClick();
        Screens.waitUntil(() -> !finished.isEmpty());
        assertEquals(Collections.singletonList(true), finished);
    }

    @Test
    public void singleDialogHandsBackTheChosenValueOrToastsWithoutChoices() {
        AppCompatActivity activity = host();
        List<String> chosen = new ArrayList<>();
        SingleDialog dialog = SingleDialogKtKt.showSingleDialog(activity.getSupportFragmentManager(), d -> {
            d.setTitle("Type");
            d.setList(Arrays.asList("Road", "Bridge"));
            // onConfirm gets the value and its index, and the record joins them as value@index.
            d.setOnConfirm((value, index) -> {
                chosen.add(value + "@" + index);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
        Screens.waitUntil(() -> dialog.getDialog() != null);
        assertEquals("Type", ((TextView) inDialog(dialog, R.id.tvTitle)).getText().toString());
        // No row was tapped, so confirming hands back the first entry, Road at index 0.
        inDialog(dialog, R.id.btnDetermine).performClick();
        assertEquals(Collections.singletonList("Road@0"), chosen);

        // The configurator sets no list: the returned dialog is never added, and only the toast
        // appears.
        SingleDialog empty = SingleDialogKtKt.showSingleDialog(activity.getSupportFragmentManager(), d -> Unit.INSTANCE);
        assertFalse(empty.isAdded());
        Screens.waitUntil(() -> "没有可选数据".equals(toastText()));
    }

    @Test
    public void areaPickerListsTheBackendsGroupsAndPicksAllAreas() {
        // All four group keys are present and two are empty, yet the adapter lists four groups, as
        // it also does in the multiple picker test, where only provincial is answered.
        backend.put("pe/home/findAreaNew", "{\"provincial\":[{\"name\":\"浙江\",\"id\":33}],"
                + "\"autonomous\":[],\"municipality\":[{\"name\":\"上海\",\"id\":31}],\"special\":[]}");
        AppCompatActivity activity = host();
        List<SelectAreaPickE> picked = new ArrayList<>();
        AreaPickerDialog3 dialog = AreaPickerDialog3Kt.showDialogAreaPicker(activity.getSupportFragmentManager(), d -> {
            d.setOnAreaClick(area -> {
                picked.add(area);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
        Screens.waitUntil(() -> dialog.getView() != null);
        RecyclerView groups = dialog.requireView().findViewById(R.id.recyclerView);
        Screens.waitUntil(() -> groups.getAdapter().getItemCount() == 4);
        // tvAllArea hands back one SelectAreaPickE with areaId 0 and the label asserted below,
        // without any group or province being tapped.
        dialog.requireView().findViewById(R.id.tvAllArea).performClick();
        assertEquals(1, picked.size());
        assertEquals("全国", picked.get(0).getArea());
        assertEquals(Integer.valueOf(0), picked.get(0).getAreaId());
    }

    @Test
    public void areaPickerToastsWhenTheAreasFailToLoad() {
        // The failure registered for findAreaNew must end in the toast that toastText reads.
        backend.fail("pe/home/findAreaNew", 3, "busy");
        AppCompatActivity activity = host();
        AreaPickerDialog3Kt.showDialogAreaPicker(activity.getSupportFragmentManager(), d -> Unit.INSTANCE);
        Screens.waitUntil(() -> "获取省份失败".equals(toastText()));
    }

    @Test
    public void umengNewsDialogShowsTheCountAndOneHeadPerPicture() {
        AppCompatActivity activity = host();
        // A count of 3 and two comma-separated picture urls. The text carries the count while the
        // heads follow the pictures, so headImg2 shows and headImg3 and moreHeadImg stay gone.
        UmengNewsDialog dialog = new UmengNewsDialog(new UmengNewsE(3, "https://img.example/a.png,https://img.example/b.png"));
        dialog.show(activity.getSupportFragmentManager(), "UmengNewsDialog");
        assertEquals("有3条新资讯", ((TextView) dialog.requireView().findViewById(R.id.contentTv)).getText().toString());
        assertEquals(View.VISIBLE, dialog.requireView().findViewById(R.id.headImg2).getVisibility());
        assertEquals(View.GONE, dialog.requireView().findViewById(R.id.headImg3).getVisibility());
        assertEquals(View.GONE, dialog.requireView().findViewById(R.id.moreHeadImg).getVisibility());
    }
    @Test
    public void multipleAreaPickerConfirmsThePreselectedAreas() {
        backend.put("pe/home/findAreaNew", "{\"provincial\":[{\"name\":\"浙江\",\"id\":33},{\"name\":\"江苏\",\"id\":32}]}");
        AppCompatActivity activity = host();
        List<List<SelectAreaPickE>> confirmed = new ArrayList<>();
        AreaPickerDialog4 dialog = AreaPickerDialog4Kt.showDialogAreaMultiplePicker(activity.getSupportFragmentManager(), d -> {
            // Id 32 is preselected. Confirming without any tap must hand back exactly that area:
            // one list holding one entry.
            d.setSelectedList(Collections.singletonList(new SelectAreaPickE("江苏", 32, null, false)));
            d.setOnConfirmClick(areas -> {
                confirmed.add(areas);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
        // The picker's views exist only once the fragment has created its view, and the groups
        // arrive later from the backend answer, hence the two waits.
        Screens.waitUntil(() -> dialog.getView() != null);
        RecyclerView groups = dialog.requireView().findViewById(R.id.recyclerView);
        Screens.waitUntil(() -> groups.getAdapter().getItemCount() == 4);
        dialog.requireView().findViewById(R.id.tvConfirm).performClick();
        assertEquals(1, confirmed.size());
        assertEquals(1, confirmed.get(0).size());
        assertEquals("江苏", confirmed.get(0).get(0).getArea());
    }

    @Test
    public void cityPickerListsTheCitiesInPinyinOrder() {
        // The answer lists the cities out of order; the adapter's data must come back sorted by
        // pinyin, bei, hang and then shang.
        backend.put("pe/home/findCityNew", "[{\"name\":\"上海\",\"id\":31},{\"name\":\"北京\",\"id\":11},{\"name\":\"杭州\",\"id\":3301}]");
        AppCompatActivity activity = host();
        List<String> picked = new ArrayList<>();
        AreaPickerDialog5 dialog = AreaPickerDialog5KtKt.showDialogCityPicker(activity.getSupportFragmentManager(), d -> {
            d.setOnConfirmClick(area -> {
                picked.add(area);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
        Screens.waitUntil(() -> dialog.getView() != null);
        RecyclerView cities = dialog.requireView().findViewById(R.id.cityRecyclerView);
        Screens.waitUntil(() -> cities.getAdapter().getItemCount() == 3);
        List<String> names = new ArrayList<>();
        for (Object city : ((BaseQuickAdapter<?, ?>) cities.getAdapter()).getData()) names.add(((SelectAreaPickE) city).getArea());
        assertEquals(Arrays.asList("北京", "杭州", "上海"), names);
        // The list is shown beside the A-Z index, and a tapped city is handed back.
        Screens.waitUntil(() -> cities.isShown() && cities.getChildCount() > 0);
        // Rows are read only once the list is shown and laid out; row 0 is the first city in
        // sorted order.
        cities.getChildAt(0).findViewById(R.id.tvCity).performClick();
        assertEquals("北京", picked.get(0));
    }

    @Test
    public void areaCityPickerShowsHotCitiesAndHidesAnEmptyHistory() {
        // One hot city and an empty uidArea: the hot list must show while groupHistory is gone.
        backend.put("pe/home/findAreaRecord", "{\"hotArea\":[{\"name\":\"杭州\",\"id\":3301}],\"uidArea\":[]}");
        backend.put("pe/home/findAreaNew", "{\"provincial\":[{\"name\":\"浙江\",\"id\":33}]}");
        AppCompatActivity activity = host();
        List<SelectAreaPickE> picked = new ArrayList<>();
        AreaPickerDialog6 dialog = AreaPickerDialog6KtKt.showDialogAreaCityPicker(activity.getSupportFragmentManager(), d -> {
            d.setOnConfirmClick(area -> {
                picked.add(area);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
        Screens.waitUntil(() -> dialog.getView() != null);
        RecyclerView hot = dialog.requireView().findViewById(R.id.hotRecyclerView);
        Screens.waitUntil(() -> hot.getAdapter().getItemCount() == 1);
        assertEquals(View.VISIBLE, hot.getVisibility());
        assertEquals(View.GONE, dialog.requireView().findViewById(R.id.groupHistory).getVisibility());
        RecyclerView provinces = dialog.requireView().findViewById(R.id.provinceRecyclerView);
        Screens.waitUntil(() -> provinces.getAdapter().getItemCount() == 4);
        // The provinces get the dialog's room under its headers, and the first tap on a hot city picks it.
        assertTrue(provinces.getHeight() > hot.getHeight());
        // Hot rows are children only after layout, so the first row is tapped once it exists.
        Screens.waitUntil(() -> hot.getChildCount() == 1);
        hot.getChildAt(0).findViewById(R.id.tvArea).performClick();
        assertEquals("杭州", picked.get(0).getArea());
    }

    @Test
    public void editWordLayerHandsBackTheWordsLeftNonBlank() {
        AppCompatActivity activity = host();
        // The content view is built in code and carries only wordRecyclerView and btnEnsure, the
        // two views the test reads and taps.
        LinearLayout content = new LinearLayout(activity);
        RecyclerView words = new RecyclerView(activity);
        words.setId(R.id.wordRecyclerView);
        TextView ensure = new TextView(activity);
        ensure.setId(R.id.btnEnsure);
        content.addView(words);
        content.addView(ensure);
        List<List<String>> confirmed = new ArrayList<>();
        // Three words, the middle one a single space. All three are shown, but the confirmed list
        // keeps only the non-blank ones in their order, and confirming dismisses the layer.
        Layer layer = AnyLayer.dialog(activity).contentView(content)
                .bindData(new EditWordDataBinder(Arrays.asList("bridge", " ", "tunnel"), activity, list -> {
                    confirmed.add(list);
                    return Unit.INSTANCE;
                }));
        layer.show();
        assertEquals(3, words.getAdapter().getItemCount());
        ensure.performClick();
        assertEquals(Collections.singletonList(Arrays.asList("bridge", "tunnel")), confirmed);
        assertFalse(layer.isShow());
    }

    /** Records the share sheet's callbacks. */
    private static final class Shares implements DialogUtil.Companion.ShareCallBack {
        /**
         * Callbacks append in call order, so a test can assert both which callback ran and that
         * nothing else did.
         */
        final List<String> calls = new ArrayList<>();

        @Override
        public void downloadFallBack() {
            calls.add("download");
        }

        @Override
        public void linkCallBack() {
            calls.add("link");
        }

        @Override
        public void refeshCallBack() {
            calls.add("refresh");
        }

        /**
         * The action gets a listener and is shared at once; only the error callback records, so a
         * recorded platform means that callback ran for it.
         */
        @Override
        public void share(ShareAction shareAction) {
            // The action goes to the platform that the tapped entry names.
            shareAction.setCallback(new UMShareListener() {
                @Override
                public void onStart(SHARE_MEDIA platform) {
                }

                @Override
                public void onResult(SHARE_MEDIA platform) {
                }

                @Override
                public void onError(SHARE_MEDIA platform, Throwable t) {
                    calls.add("share " + platform);
                }

                @Override
                public void onCancel(SHARE_MEDIA platform) {
                }
            }).share();
        }
    }

    private static void tapRow(RecyclerView list, int position) {
        // Rows become children only after layout, and position must be below the child count
        // before getChildAt can return that row.
        Screens.waitUntil(() -> list.getChildCount() > position);
        list.getChildAt(position).performClick();
    }

    @Test
    public void shareLayerSharesToTheTappedPlatformAndHidesAnEmptySecondRow() {
        AppCompatActivity activity = host();
        Shares shares = new Shares();
        ArrayList<ShareE> platforms = new ArrayList<>(Arrays.asList(
                new ShareE(activity.getString(R.string.share_download), R.mipmap.share_btn_download),
                new ShareE(activity.getString(R.string.share_wechat), R.mipmap.share_btn_wechat)));
        // The binder gets an empty first list and the two entries, download then WeChat.
        // divide_line_two is expected gone, and row 1, the WeChat entry, is tapped.
        Layer layer = AnyLayer.dialog(activity).contentView(R.layout.dialog_item_share2)
                .bindData(new ShareDataBinder(new ArrayList<>(), platforms, activity, shares));
        layer.show();
        assertEquals(View.GONE, layer.getView(R.id.divide_line_two).getVisibility());
        tapRow(layer.getView(R.id.listShareItem), 1);
        // Exactly one call, the share to WEIXIN, and the layer has closed.
        assertEquals(Collections.singletonList("share " + SHARE_MEDIA.WEIXIN), shares.calls);
        assertFalse(layer.isShow());
    }

    @Test
    public void shareLevelLayerCopiesTheLinkForItsLinkEntry() {
        AppCompatActivity activity = host();
        RecyclerView levels = new RecyclerView(activity);
        levels.setId(R.id.listShareLevel);
        Shares shares = new Shares();
        // A single entry named by share_link. Tapping it must call linkCallBack, not share, and
        // then hide the layer.
        ArrayList<ShareE> entries = new ArrayList<>(Collections.singletonList(
                new ShareE(activity.getString(R.string.share_link), R.mipmap.share_btn_link)));
        Layer layer = AnyLayer.dialog(activity).contentView(levels)
                .bindData(new ShareLevelDataBinder(entries, activity, shares));
        layer.show();
        tapRow(levels, 0);
        assertEquals(Collections.singletonList("link"), shares.calls);
        assertFalse(layer.isShow());
    }

    @Test
    public void oneKeyLoginUnavailableFallsBackToTheCodeLogin() {
        // READ_PHONE_STATE is granted first; the dispatch screen then finishes during setup, and
        // LoginActivity is the next activity started on the application.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        DispatchLoginActivity activity = Robolectric.buildActivity(DispatchLoginActivity.class).setup().get();
        assertTrue(activity.isFinishing());
        Screens.waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
    @Test
    public void meizuPushReachesTheAppsReceiver() {
        // The action, with the package as both category and target, must resolve to exactly one
        // receiver, MeizuTestReceiver.
        Intent push = new Intent("com.meizu.flyme.push.intent.MESSAGE")
                .addCategory(app.getPackageName()).setPackage(app.getPackageName());
        List<ResolveInfo> receivers = app.getPackageManager().queryBroadcastReceivers(push, 0);
        assertEquals(1, receivers.size());
        assertEquals(MeizuTestReceiver.class.getName(), receivers.get(0).activityInfo.name);
    }

    @Test
    public void dateChooserAsksForADateThenReturnsTheRange() {
        ActivityController<DateChooseActivity> controller = Robolectric.buildActivity(DateChooseActivity.class).setup();
        DateChooseActivity activity = controller.get();
        // Confirming before any pick shows range_date_tip and keeps the screen open.
        activity.findViewById(R.id.tvRight).performClick();
        assertEquals(activity.getString(R.string.range_date_tip), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        RecyclerView calendar = activity.findViewById(R.id.calendar);
        Screens.waitUntil(() -> calendar.getChildCount() > 0);
        List<View> days = new ArrayList<>();
        // Only cells whose text is all digits are kept as days; every other cell is skipped.
        for (int i = 0; i < calendar.getChildCount(); i++) {
            TextView cell = (TextView) calendar.getChildAt(i);
            if (cell.getText().toString().matches("\\d+")) days.add(cell);
        }
        // The first two day cells become the start and the end of the range.
        days.get(0).performClick();
        days.get(1).performClick();
        activity.findViewById(R.id.tvRight).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Pair<?, ?> range = (Pair<?, ?>) shadowOf(activity).getResultIntent().getSerializableExtra("data");
        // The Pair in the data extra holds two date strings, and the first must sort before the
        // second.
        assertTrue(((String) range.getFirst()).compareTo((String) range.getSecond()) < 0);
    }

    @Test
    public void picturePreviewOpensOnTheCallersPictureWithinRange() {
        AppCompatActivity caller = host();
        ArrayList<String> pictures = new ArrayList<>(Arrays.asList(
                "https://img.example/1.png", "https://img.example/2.png", "https://img.example/3.png"));
        // Asks for index 5 of three pictures: the pager opens on the last, index 2, and the
        // indicator reads 3/3, position plus one over the count.
        Intent intent = PicturePreviewActivity.Companion.newIntent(caller, pictures, 5, null);
        PicturePreviewActivity activity = Robolectric.buildActivity(PicturePreviewActivity.class, intent).setup().get();
        assertEquals("3/3", ((TextView) activity.findViewById(R.id.tvIndicator)).getText().toString());
        assertEquals(2, ((ViewPager) activity.findViewById(R.id.viewPager)).getCurrentItem());
        // Without pictures there is nothing to preview: the screen closes.
        Intent empty = PicturePreviewActivity.Companion.newIntent(caller, new ArrayList<>(), 0, null);
        assertTrue(Robolectric.buildActivity(PicturePreviewActivity.class, empty).setup().get().isFinishing());
    }

    @Test
    public void webPageLoadsTheCallersAddressAndItsShareCopiesTheLink() {
        String url = "https://docs.app.example/html/agreement.html";
        // Title and url travel in the intent; the screen's title and toolbar_title must both show
        // the title.
        Intent intent = TBSWebViewActivity.Companion.newIntent(app, "Agreement", url, true, false, false);
        TBSWebViewActivity activity = Robolectric.buildActivity(TBSWebViewActivity.class, intent).setup().get();
        assertEquals("Agreement", activity.getTitle().toString());
        // The toolbar shows the caller's title and closes the page.
        assertEquals("Agreement", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
        // The back tap only finishes the activity, so the web view and the share button can still
        // be read after it.
        activity.findViewById(R.id.toolbar_back).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(url, ((com.tencent.smtt.sdk.WebView) activity.findViewById(R.id.myWebView)).getUrl());
        View share = activity.findViewById(R.id.shareImg);
        assertEquals(View.VISIBLE, share.getVisibility());
        share.performClick();
        // The share sheet's other row holds one entry; its icon must copy the page url to the
        // clipboard and toast copy_link_success.
        RecyclerView others = Screens.find(activity, R.id.rv_other);
        Screens.waitUntil(() -> others.getChildCount() == 1);
        others.getChildAt(0).findViewById(R.id.iv_icon).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(url, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(activity.getString(R.string.copy_link_success), ShadowToast.getTextOfLatestToast());
    }
    @Test
    public void webPageBridgeServesOnlyTheAppsOwnPagesAndAFollowedLinkOpensOnItsOwnScreen() {
        String other = "https://ads.example/landing.html";
        // A page under UrlFixKt.H5_HOST must get the JavaScript interface named Android, which is
        // read from the system WebView beneath the TBS view.
        Intent intent = TBSWebViewActivity.Companion.newIntent(app, "", UrlFixKt.H5_HOST + "/portal/companyPortrait.html", false, false, false);
        TBSWebViewActivity own = Robolectric.buildActivity(TBSWebViewActivity.class, intent).setup().get();
        android.webkit.WebView ownView = (android.webkit.WebView) ((com.tencent.smtt.sdk.WebView) own.findViewById(R.id.myWebView)).getView();
        assertNotNull(shadowOf(ownView).getJavascriptInterface("Android"));
        // The link opens a new screen and this page, with its bridge, does not load it.
        assertTrue(shadowOf(ownView).getWebViewClient().shouldOverrideUrlLoading(ownView, other));
        // The link to another host is handed over as the url extra of a new TBSWebViewActivity.
        Intent followed = shadowOf(own).getNextStartedActivity();
        assertEquals(other, followed.getStringExtra("url"));
        TBSWebViewActivity page = Robolectric.buildActivity(TBSWebViewActivity.class, followed).setup().get();
        android.webkit.WebView view = (android.webkit.WebView) ((com.tencent.smtt.sdk.WebView) page.findViewById(R.id.myWebView)).getView();
        // The followed page lies outside H5_HOST, so it gets no Android interface, and file access
        // is off.
        assertNull(shadowOf(view).getJavascriptInterface("Android"));
        assertFalse(view.getSettings().getAllowFileAccess());
    }

    @Test
    public void webPageFollowsARedirectOnItsOwnScreen() {
        Intent intent = TBSWebViewActivity.Companion.newIntent(app, "", "http://docs.app.example/a.html", false, false, false);
        TBSWebViewActivity page = Robolectric.buildActivity(TBSWebViewActivity.class, intent).setup().get();
        android.webkit.WebView view = (android.webkit.WebView) ((com.tencent.smtt.sdk.WebView) page.findViewById(R.id.myWebView)).getView();
        // A hand-built main-frame GET flagged as a redirect, from an http page to the https form
        // of the same path.
        android.webkit.WebResourceRequest redirect = new android.webkit.WebResourceRequest() {
            @Override public android.net.Uri getUrl() { return android.net.Uri.parse("https://docs.app.example/a.html"); }
            @Override public boolean isForMainFrame() { return true; }
            @Override public boolean isRedirect() { return true; }
            @Override public boolean hasGesture() { return false; }
            @Override public String getMethod() { return "GET"; }
            @Override public java.util.Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
        // A redirect gives false, so the same WebView follows it and no activity is started.
        assertFalse(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, redirect));
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    @Test
    public void settingsChangePasswordAsksForTheCodeOnTheStoredPhone() {
        // The stored phone_num must appear in BindPhoneActivity's etPhone after SettingActivity,
        // ResetPasswordActivity and BindPhoneActivity are chained through their started intents.
        DataHelper.setStringSF(app, "phone_num", "13800000000");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.btnResetPsw).performClick();
        Intent reset = shadowOf(settings).getNextStartedActivity();
        ResetPasswordActivity resetting = Robolectric.buildActivity(ResetPasswordActivity.class, reset).setup().get();
        // ResetPasswordActivity starts the next screen without a tap, hence the wait for a started
        // intent.
        Screens.waitUntil(() -> shadowOf(resetting).peekNextStartedActivity() != null);
        Intent bind = shadowOf(resetting).getNextStartedActivity();
        BindPhoneActivity binding = Robolectric.buildActivity(BindPhoneActivity.class, bind).setup().get();
        assertEquals("13800000000", ((EditText) binding.findViewById(R.id.etPhone)).getText().toString());
        assertTrue(Screens.shows(binding.getWindow().getDecorView(), "忘记密码"));
    }

    @Test
    public void downloadedFileOpensThroughTheAppsFileProvider() throws Exception {
        // The file is written at getAnnexFile's path before the screen is built; with it present,
        // btnViewFile must be visible.
        File file = FileUtil.INSTANCE.getAnnexFile(app, "report.pdf");
        Files.write(file.toPath(), "%PDF-1.4".getBytes());
        Intent intent = new Intent(app, DownloadFileActivity.class)
                .putExtra("fileInfo", new ProjectAnnex("report.pdf", "https://files.example/report.pdf", null));
        DownloadFileActivity activity = Robolectric.buildActivity(DownloadFileActivity.class, intent).setup().get();
        assertEquals(activity.getString(R.string.annex_download), ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
        View open = activity.findViewById(R.id.btnViewFile);
        assertEquals(View.VISIBLE, open.getVisibility());
        open.performClick();
        // The started intent is a chooser. The view intent travels in EXTRA_INTENT with a content
        // uri from the app's file provider and the pdf MIME type.
        Intent chosen = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("content", chosen.getData().getScheme());
        assertEquals("com.zenvevel.cinctplus.fileprovider", chosen.getData().getAuthority());
        assertEquals("application/pdf", chosen.getType());
        // An update saved there goes to the installer through the same provider.
        File apk = FileUtil.INSTANCE.getAnnexFile(app, "update.apk");
        Files.write(apk.toPath(), new byte[]{1});
        // installApk on a saved package must use the same provider authority and the
        // package-archive MIME type.
        DeviceUtil.Companion.installApk(app, apk, app.getPackageName());
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals("com.zenvevel.cinctplus.fileprovider", install.getData().getAuthority());
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    @Test
    public void knowledgeQuestionGetsTheStreamedAnswerAndSendsAgain() {
        DataHelper.setStringSF(app, "UserId", "7");
        backend.put("pe/knowledge/getOldConservation", "{\"id\":\"c1\",\"message\":[]}");
        // getAnswer gets two successive answers, the second longer than the first; the screen must
        // end showing the second beside the question.
        backend.putList("pe/knowledge/getAnswer", JsonParser.parseString(
                "[{\"answer\":\"基建\",\"status\":\"OK\"},{\"answer\":\"基建通为您解答\",\"status\":\"OK\"}]").getAsJsonArray());
        KnowledgeActivity activity = Robolectric.buildActivity(KnowledgeActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.messageInput)).setText("什么是基建通");
        View send = activity.findViewById(R.id.sendButton);
        // A synthetic ACTION_DOWN at 0,0 with zero times sends the question. send is disabled at
        // once and must be enabled again when the answer shows.
        send.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        assertFalse(send.isEnabled());
        View root = activity.getWindow().getDecorView();
        Screens.waitUntil(() -> send.isEnabled() && Screens.shows(root, "基建通为您解答"));
        assertTrue(Screens.shows(root, "什么是基建通"));
    }

    @Test
    public void aliPayAnswersUnpaidAndOpensNoSuccessPage() {
        AppCompatActivity activity = host();
        // The order string carries sign=none; the payment must end in the failure toast, with no
        // success screen started.
        AliPay pay = new AliPay(activity, 4);
        pay.startPay(activity, "app_id=0&biz_content=%7B%7D&method=alipay.trade.app.pay&sign=none");
        Screens.waitUntil(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(app).peekNextStartedActivity());
        pay.removeHandler();
    }

    @Test
    public void codeRequestChecksThePictureCodeAndNumberThenMovesTheKeyboardToTheCode() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((CheckBox) activity.findViewById(R.id.agreementCheckBox)).setChecked(true);
        EditText tel = activity.findViewById(R.id.etTel);
        EditText picture = activity.findViewById(R.id.tvPicCode);
        View send = activity.findViewById(R.id.btnSendVerificationCode);
        // With the picture code empty, the picture-code toast comes first whatever the number; the
        // number is checked only once the code is filled.
        tel.setText("12345678901");
        send.performClick();
        assertEquals("请输入图片验证码", ShadowToast.getTextOfLatestToast());
        picture.setText("ab12");
        send.performClick();
        // This 11-digit number is refused, and verifyCodeLogin stays gone.
        assertEquals(activity.getString(R.string.please_input_correct_tel), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.findViewById(R.id.verifyCodeLogin).getVisibility());

        tel.setText("13800000000");
        send.performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.verifyCodeLogin).getVisibility());
        // The tip keeps the first three and the last four digits and masks the middle four with
        // asterisks.
        assertEquals("验证码已发送至138****0000", ((TextView) activity.findViewById(R.id.tvTips)).getText().toString());
        // KeyBoardUtil: the keyboard leaves the number and opens on the code field.
        InputMethodManager keyboard = (InputMethodManager) app.getSystemService(Context.INPUT_METHOD_SERVICE);
        assertTrue(shadowOf(keyboard).isSoftInputVisible());
        assertTrue(activity.findViewById(R.id.etVerifyCode).hasFocus());
    }

    /**
     * Native graphics mode gives real font metrics, so ascent is negative and descent positive;
     * measureTextHeight must equal descent minus ascent within 0.001.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void measureTextHeightSpansTheAscentAndTheDescent() {
        Paint paint = new Paint();
        paint.setTextSize(40);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        assertTrue(metrics.ascent < 0 && metrics.descent > 0);
        assertEquals(metrics.descent - metrics.ascent, DeviceUtil.Companion.measureTextHeight(paint), 0.001f);
    }

    @Test
    public void wrapViewPagerTakesTheHeightOfTheShownPageAfterPagesAreReAdded() {
        AppCompatActivity activity = host();
        WrapViewPager pager = new WrapViewPager(activity);
        activity.setContentView(pager);
        // Page n is 100 * (n + 1) px high.
        pager.setAdapter(new PagerAdapter() {
            @Override public int getCount() { return 5; }
            @Override public boolean isViewFromObject(View view, Object object) { return view == object; }
            @Override public Object instantiateItem(ViewGroup container, int position) {
                View page = new View(container.getContext());
                // setMinimumHeight gives each page its height under an UNSPECIFIED measure.
                page.setMinimumHeight(100 * (position + 1));
                container.addView(page);
                return page;
            }
            @Override public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        // Width exactly 480 and height UNSPECIFIED, so the pager chooses its own height from its
        // pages.
        int width = View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY);
        int height = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        pager.measure(width, height);
        // Before the switch, ViewPager's default offscreen limit of one keeps pages 0 and 1
        // attached.
        pager.layout(0, 0, 480, pager.getMeasuredHeight());
        // Page 0 goes and pages 2 and 3 come, so the children are pages 1, 2 and 3 in that order.
        pager.setCurrentItem(2, false);
        pager.measure(width, height);
        // Shown page 2 is 100 * (2 + 1) = 300 px. The tallest child present, page 3 at 400, must
        // not decide the height.
        assertEquals(300, pager.getMeasuredHeight());
    }
}
