/*
 * Opens talent, search, assay-form, reply and search-result screens under Robolectric, each with
 * the intent or host its caller would use, and checks one outcome per screen: a title, a typed
 * value read back, a picker dialog, a layout relation or the activity finishing. All tests share
 * the setUp and tearDown pair. setUp starts the local Backend, points the app.backend system
 * property at it and sets up Screens for the application; tearDown undoes all three in reverse
 * order. Tests that need data register it on the backend before the screen is created.
 */
package com.zenvevel.news;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.zenvevel.news.qiday.mvp.ui.activity.AllReplyActivity;
import com.zenvevel.news.search.mvp.ui.fragment.SearchInformationFragment;
import com.zenvevel.news.taskassay.entity.ChongQE;
import com.zenvevel.news.taskassay.entity.ChongQSuiDaoE;
import com.zenvevel.news.taskassay.mvp.ui.activity.ChongQActivity;
import com.zenvevel.news.taskassay.mvp.ui.activity.ZheJActivity;
import com.zenvevel.news.taskassay.mvp.ui.widget.chongqing.ChongQView;
import com.zenvevel.news.taskassay.mvp.ui.widget.jiangx.JiangXQLGCView;

import com.zenvevel.cinctplus.R;
import com.zenvevel.host.Screens;
import com.zenvevel.news.qw_rencai.mvp.ui.activity.RecCaiWebActivity;
import com.zenvevel.news.search.mvp.ui.activity.SearchEndActivity;
import com.zenvevel.standin.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Talent, nearby, assay, project and search screens, opened the way their callers open them. */
@RunWith(RobolectricTestRunner.class)
public class QwProjectsScreensTest {
    /**
     * JUnit builds a new test instance for each test, so each test gets its own Backend, started
     * in setUp and shut down in tearDown.
     */
    private final Backend backend = new Backend();
    private Application app;

    @Before
    public void setUp() throws Exception {
        // The backend is started before its url() is published through the property and used again
        // by tests that build page URLs from it.
        backend.start();
        System.setProperty("app.backend", backend.url());
        app = RuntimeEnvironment.getApplication();
        Screens.router(app);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
    }

    @After
    public void tearDown() throws Exception {
        // Teardown reverses setUp. Clearing the JVM-wide property keeps a later test from seeing
        // this test's backend URL.
        Screens.close();
        System.clearProperty("app.backend");
        backend.shutdown();
    }

    @Test
    public void recCaiWebOpensTheMessagesPage() {
        // As MsgUtil opens it for a type-30 message.
        Intent intent = new Intent(app, RecCaiWebActivity.class)
                .putExtra("title", "我的招工")
                .putExtra("hideActionBar", true)
                .putExtra("url", backend.url() + "/html/hrm/index.html#/pagesIn/work/work?isMyWork=1&isAppClick=1&id=7");
        // setup() drives the activity through create, start and resume, so the extras have been
        // read before the assertions run.
        Activity activity = Robolectric.buildActivity(RecCaiWebActivity.class, intent).setup().get();
        Screens.waitUntil(() -> true);
        assertFalse(activity.isFinishing());
        // The title extra ends up as the activity title. It is compared as a String because
        // getTitle returns a CharSequence.
        assertEquals("我的招工", activity.getTitle().toString());
    }

    @Test
    public void searchEndOpensTheBusinessScopeWithTheKeywords() {
        // As SearchStartActivity opens it when ProInfoGuoNeiFragment started the search in the business scope.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // The companion factory builds the same intent the search start screen sends, carrying the
        // keyword, 0 and the business scope.
        Intent intent = SearchEndActivity.Companion.newsIntent(caller, "桥梁", 0, SearchEndActivity.SEARCH_SCOPE_BUSINESS);
        Activity activity = Robolectric.buildActivity(SearchEndActivity.class, intent).setup().get();
        Screens.waitUntil(() -> true);
        assertFalse(activity.isFinishing());
        // The keyword from the intent must already be in the search box once the activity is set
        // up.
        assertEquals("桥梁", ((EditText) activity.findViewById(R.id.etSearch)).getText().toString());
    }

    @Test
    public void recCaiWebToolbarShowsTheTitleAndGoesBack() {
        Intent intent = new Intent(app, RecCaiWebActivity.class).putExtra("title", "人才市场").putExtra("url", backend.url() + "/html/hrm/index.html");
        Activity activity = Robolectric.buildActivity(RecCaiWebActivity.class, intent).setup().get();
        assertEquals("人才市场", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
        // isFinishing turns true as soon as finish() is called, so the check right after the click
        // shows that the back button finished the screen.
        activity.findViewById(R.id.toolbar_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void chongQingFormTakesTypedAmountsAndScrolls() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        Activity form = Robolectric.buildActivity(ChongQActivity.class, ChongQActivity.Companion.newIntent(caller, 0, "重庆", null, true, "添加条件")).setup().get();
        View container = form.findViewById(R.id.container);
        // The form's container sits directly inside a ScrollView, which is what lets the long form
        // scroll.
        assertTrue(container.getParent() instanceof android.widget.ScrollView);
        // The region view is taken as the container's first child; the cast fails the test if
        // another view comes first.
        ChongQView view = (ChongQView) ((android.view.ViewGroup) container).getChildAt(0);
        ((EditText) view.findViewById(R.id.contentLine3)).setText("500");
        ((EditText) view.findViewById(R.id.contentLine10)).setText("12.5");
        // getData() reads the typed fields when called: "500" gives 500.0 for the contract money
        // and "12.5" gives 12.5 for the contract length. Both are compared as boxed Doubles, so
        // Double.valueOf(500) is 500.0, not an int.
        assertEquals(Double.valueOf(500), view.getData().getContractMoney());
        assertEquals(Double.valueOf(12.5), view.getData().getContractLength());
    }

    @Test
    public void zheJiangProjectTypeRowOpensItsPicker() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        AppCompatActivity form = Robolectric.buildActivity(ZheJActivity.class, ZheJActivity.Companion.newIntent(caller, 0, "浙江", null, true, "添加条件")).setup().get();
        assertTrue(form.findViewById(R.id.container).getParent() instanceof android.widget.ScrollView);
        View row = form.findViewById(R.id.contentLine6);
        // The row is clicked only after it has been laid out and is visible, so the wait comes
        // first.
        Screens.waitUntil(() -> row.getHeight() > 0 && row.isShown());
        row.performClick();
        // After the click, the picker is found only through its fragment tag, so the test waits
        // until the fragment manager holds it.
        Screens.waitUntil(() -> form.getSupportFragmentManager().findFragmentByTag("ProTypeDialog") != null);
        // requireView throws if the dialog fragment has no view, which would fail the test.
        View picker = ((DialogFragment) form.getSupportFragmentManager().findFragmentByTag("ProTypeDialog")).requireView();
        assertEquals("确定", ((TextView) picker.findViewById(R.id.submit)).getText().toString());
    }

    @Test
    public void bridgeTypePickerShowsItsTitleAboveTheChoicesAndItsButtons() {
        // As JiangXView adds the bridge panel to its form.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The panel is built directly on a bare AppCompatActivity, whose support fragment manager
        // hosts the dialog that the type row opens.
        JiangXQLGCView panel = new JiangXQLGCView(host);
        host.setContentView(panel);
        panel.findViewById(R.id.llType).performClick();
        Screens.waitUntil(() -> host.getSupportFragmentManager().findFragmentByTag("MultipleDataDialog") != null);
        View dialog = ((DialogFragment) host.getSupportFragmentManager().findFragmentByTag("MultipleDataDialog")).requireView();
        // View bounds are 0 until layout, so without waiting for a height the title-above-list
        // check could pass with every edge at 0.
        Screens.waitUntil(() -> dialog.getHeight() > 0);
        assertEquals("请选择类型", ((TextView) dialog.findViewById(R.id.titleTv)).getText().toString());
        // The title's bottom edge is at or above the list's top edge, so the title is drawn above
        // the choices.
        assertTrue(dialog.findViewById(R.id.titleTv).getBottom() <= dialog.findViewById(R.id.recyclerView).getTop());
        assertEquals("确定", ((TextView) dialog.findViewById(R.id.submit)).getText().toString());
        assertEquals("取消", ((TextView) dialog.findViewById(R.id.cancelTv)).getText().toString());
    }

    @Test
    public void searchResultsTakeTheScreenWhenThereAreSome() {
        // Two articles are registered before the fragment is created so that its opening request
        // receives them.
        backend.putList("JiJianTong?op=QueryLabelArticle", JsonParser.parseString("[{\"article_id\":1,\"article_type\":1,\"title\":\"桥梁新闻\",\"publish_time\":\"2020-04-01 10:00:00\"},"
                + "{\"article_id\":2,\"article_type\":1,\"title\":\"隧道新闻\",\"publish_time\":\"2020-04-02 10:00:00\"}]").getAsJsonArray());
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SearchInformationFragment fragment = SearchInformationFragment.Companion.newInstance(true);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Waiting for the second title ensures both rows were bound before the heights are
        // compared.
        Screens.waitUntilLoaded(() -> Screens.shows(fragment.requireView(), "隧道新闻"));
        View results = fragment.requireView().findViewById(R.id.listView);
        // Equal heights mean the result list fills the whole fragment when there are results.
        assertEquals(fragment.requireView().getHeight(), results.getHeight());
    }

    @Test
    public void allRepliesCloseFromTheirCloseButton() {
        Intent intent = new Intent(app, AllReplyActivity.class).putExtra("articleId", 1).putExtra("commentId", 2);
        Activity activity = Robolectric.buildActivity(AllReplyActivity.class, intent).setup().get();
        // The close icon must finish the replies screen on its own, with no other step.
        activity.findViewById(R.id.ivCancel).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void chongQingConditionsShowTheirTunnelSection() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ChongQE saved = new ChongQE();
        // The saved condition carries a tunnel value of 120.0; the Double 120.0 prints as "120.0",
        // which is the text searched for below.
        saved.setSdgc(new ChongQSuiDaoE(120.0, null));
        saved.setKeys("k1");
        ArrayList<ChongQE> conditions = new ArrayList<>();
        conditions.add(saved);
        Activity form = Robolectric.buildActivity(ChongQActivity.class, ChongQActivity.Companion.newIntent(caller, 0, "重庆", conditions, false, "查看条件")).setup().get();
        // The value must appear under the form's container, so the tunnel section is filled from
        // the saved condition passed in the intent.
        assertTrue(Screens.shows(form.findViewById(R.id.container), "120.0"));
    }
}
