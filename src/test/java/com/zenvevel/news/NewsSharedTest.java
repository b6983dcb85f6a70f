/*
 * Robolectric tests drive the shared news pieces through the real Android framework and check what
 * each one hands back: the chosen rows and result intent of the multiple-choice screen, the label
 * rows the Room DAO keeps, the screens the VIP mask starts, the calls the two web bridges forward,
 * and the row type and discount text Gson-built order entities derive. Each test gets the
 * Robolectric application in setUp. tearDown releases the Screens state and closes the news
 * database, so no test inherits another's open instance or views.
 */
package com.zenvevel.news;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.jess.arms.utils.DataHelper;
import com.zenvevel.host.Screens;
import com.zenvevel.news.comm.entity.SimpleMultipleData;
import com.zenvevel.news.comm.lifecycle.VipMaskObserver;
import com.zenvevel.news.comm.mvp.ui.activity.MultipleDataActivity;
import com.zenvevel.news.database.NewsDataBase;
import com.zenvevel.news.database.dao.LabelDao;
import com.zenvevel.news.entity.AccountOrderEntity;
import com.zenvevel.news.entity.SubscriptionAccountLabelE;
import com.zenvevel.news.javascriptinterface.IdentifyJs;
import com.zenvevel.news.javascriptinterface.MJavascriptInterface;
import com.zenvevel.news.main.mvp.ui.activity.PhotoBrowserActivity;
import com.zenvevel.news.personalcenter.mvp.ui.activity.BindPhoneActivity;
import com.zenvevel.news.vip.mvp.ui.activity.GradeExchangeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The shared news pieces: the multiple-choice screen, the label database, the VIP mask, the web bridges. */
@RunWith(RobolectricTestRunner.class)
public class NewsSharedTest {
    /**
     * The Robolectric application, assigned again before every test and used as the context for
     * intents, the database and shared preferences.
     */
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        // Screens is released before the database is closed, so the teardown runs in the reverse
        // order of use; both run even when an assertion in the test failed.
        Screens.close();
        NewsDataBase.Companion.closeDB(app);
    }

    /**
     * Builds the screen the way a caller does: each string is wrapped in a SimpleMultipleData, the
     * list goes under the "data" extra and a title under "tit". With no strings the list is empty,
     * and the screen then finishes on its own.
     */
    private MultipleDataActivity openMultipleData(String... items) {
        ArrayList<SimpleMultipleData> list = new ArrayList<>();
        for (String item : items) list.add(new SimpleMultipleData(item));
        Intent intent = new Intent(app, MultipleDataActivity.class)
                .putParcelableArrayListExtra("data", list)
                .putExtra("tit", "选择建设类型");
        // setup() drives the activity through create, start and resume and makes it visible, so
        // its views exist and can be clicked when this returns.
        return Robolectric.buildActivity(MultipleDataActivity.class, intent).setup().get();
    }

    @Test
    public void multipleDataReturnsTheTappedRows() {
        MultipleDataActivity activity = openMultipleData("公路", "桥梁", "隧道");
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Idling the main looper lets the RecyclerView bind and lay out its rows; before that
        // getChildCount can still be zero.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, list.getChildCount());
        // Row 1 is tapped once and row 2 twice. The second tap on row 2 undoes the first, so only
        // index 1 stays chosen, which is why the result holds exactly [1].
        list.getChildAt(1).performClick();
        list.getChildAt(2).performClick();
        list.getChildAt(2).performClick();
        activity.findViewById(R.id.submit).performClick();
        assertTrue(activity.isFinishing());
        // Submitting with a choice finishes the screen with RESULT_OK and a result intent carrying
        // the chosen indices under "dataInt" and the chosen objects under "data".
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(Collections.singletonList(1), result.getIntegerArrayListExtra("dataInt"));
        // The first chosen object is the item at index 1 of the list passed in, which confirms
        // that the indices and the objects in the result line up.
        assertEquals("桥梁", ((SimpleMultipleData) result.getParcelableArrayListExtra("data").get(0)).getStr());
    }

    @Test
    public void multipleDataWithoutChoiceStaysAndWithoutDataCloses() {
        MultipleDataActivity activity = openMultipleData("公路");
        // Nothing has been tapped, so submit keeps the screen open instead of returning an empty
        // choice.
        activity.findViewById(R.id.submit).performClick();
        assertFalse(activity.isFinishing());
        // With an empty data list the screen finishes during setup, before any tap.
        assertTrue(openMultipleData().isFinishing());
    }

    @Test
    public void labelsAreKeptPerUserAndReplacedByKey() {
        // The first argument of each label is its label id and the last its user id; rows with the
        // same label id and user replace each other, while the same label id under another user is
        // kept apart.
        LabelDao dao = NewsDataBase.Companion.getDBInstance(app).labelDao();
        dao.insert(new SubscriptionAccountLabelE(1, "招标", 1, 1, 0, 1, 7));
        dao.insert(new SubscriptionAccountLabelE(2, "项目", 2, 1, 0, 1, 7));
        // Same label id 1 as the first row but user 8, so it is a separate row and does not
        // replace the user 7 row.
        dao.insert(new SubscriptionAccountLabelE(1, "招标", 1, 1, 0, 1, 8));
        // Label id 2 for user 7 again: it replaces the row inserted two lines earlier, so user 7
        // ends with 2 rows rather than 3, and label 2 now carries the new name.
        dao.insert(new SubscriptionAccountLabelE(2, "拟建项目", 3, 1, 0, 1, 7));
        List<SubscriptionAccountLabelE> mine = dao.getLabelsByUid(7);
        assertEquals(2, mine.size());
        assertTrue(mine.stream().anyMatch(l -> l.getLabel_id() == 2 && l.getLabel_name().equals("拟建项目")));
        // deleteAll takes a user id and removes only that user's rows; user 8 still has its one
        // label afterwards.
        dao.deleteAll(7);
        assertTrue(dao.getLabelsByUid(7).isEmpty());
        assertEquals(1, dao.getLabelsByUid(8).size());
    }

    @Test
    public void vipMaskAsksForPhoneThenMembershipAndSparesMembers() {
        MultipleDataActivity activity = openMultipleData("公路");
        // The observer is built on the open multiple-choice screen, which only serves as a host
        // for the mask view.
        VipMaskObserver observer = new VipMaskObserver(activity, null);
        observer.showMask(100);
        View open = Screens.find(activity, R.id.tv_vip_line_two);
        // With no phone number stored under "phone_num", a tap on the mask's open line starts
        // BindPhoneActivity.
        open.performClick();
        assertEquals(BindPhoneActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Once a phone number is stored, the same tap starts GradeExchangeActivity instead, so the
        // phone check comes before the membership offer.
        DataHelper.setStringSF(activity, "phone_num", "13800000000");
        open.performClick();
        assertEquals(GradeExchangeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // After hideMask the open line can no longer be found, so the mask view has been taken off
        // the screen.
        observer.hideMask();
        assertNull(Screens.find(activity, R.id.tv_vip_line_two));

        // With "GradeVip" stored as 1, showMask adds no mask at all, so members never see it.
        DataHelper.setIntergerSF(activity, "GradeVip", 1);
        observer.showMask(100);
        assertNull(Screens.find(activity, R.id.tv_vip_line_two));
    }

    @Test
    public void webBridgesHandTheirCallsOn() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MJavascriptInterface images = new MJavascriptInterface(activity);
        // saveImage takes the URLs in one string split on ';'; showImage(1) then opens
        // PhotoBrowserActivity with the split array under "imageUrls" and the index under
        // "position".
        images.saveImage("a.jpg;b.jpg");
        images.showImage(1);
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(PhotoBrowserActivity.class.getName(), browser.getComponent().getClassName());
        assertArrayEquals(new String[]{"a.jpg", "b.jpg"}, browser.getStringArrayExtra("imageUrls"));
        assertEquals(1, browser.getIntExtra("position", 0));

        List<Object> calls = new ArrayList<>();
        // The first callback receives a route string and the second a type and a value. From Java
        // each Kotlin lambda has to return Unit.INSTANCE explicitly.
        IdentifyJs js = new IdentifyJs(activity, url -> {
            calls.add(url);
            return kotlin.Unit.INSTANCE;
        }, (type, route) -> {
            calls.add(type + ":" + route);
            return kotlin.Unit.INSTANCE;
        });
        js.routeLink("/news/detail");
        // Traced through the bridge: a non-null route reaches the first callback, a null route
        // reaches the second as "-2:null", InsufficientPoints records nothing, and contact("400")
        // reaches the second as "-3:400".
        js.routeLink(null);
        js.InsufficientPoints("x");
        js.contact("400");
        assertEquals(Arrays.asList("/news/detail", "-2:null", "-3:400"), calls);
    }

    @Test
    public void orderRowTypeFollowsTheOrderItCarries() {
        Gson gson = new Gson();
        // Gson fills only the purchase fields. An entity with a purchase id gets item type 0, and
        // the text shows the coupon amount as given (10) and the score divided by 100 with two
        // decimals (250 becomes 2.50).
        AccountOrderEntity vip = gson.fromJson("{\"purchase_id\":5,\"purchase_score\":250,\"purchase_tickets_money\":10}", AccountOrderEntity.class);
        assertEquals(0, vip.getItemType());
        assertEquals("优惠券抵扣10元，积分抵扣2.50元", vip.getVipYhDesc());
        // The id that is present picks the row type: ctrbt_order_id gives 2, app_order_id gives 3,
        // and lecture_id gives 1.
        assertEquals(2, gson.fromJson("{\"ctrbt_order_id\":3}", AccountOrderEntity.class).getItemType());
        assertEquals(3, gson.fromJson("{\"app_order_id\":4}", AccountOrderEntity.class).getItemType());
        assertEquals(1, gson.fromJson("{\"lecture_id\":9}", AccountOrderEntity.class).getItemType());
        // With no fields set the discount text is the empty string, not null.
        assertEquals("", gson.fromJson("{}", AccountOrderEntity.class).getVipYhDesc());
    }
}
