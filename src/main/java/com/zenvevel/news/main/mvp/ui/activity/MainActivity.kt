/*
 * Runs the app's main screen: a ViewPager of five tab pages driven by a custom bottom bar, a
 * draggable assistant float button, and routing for push messages, share links, clipboard content,
 * notices and app updates. Dagger fills the fragment fields, initData swaps in any fragments the
 * FragmentManager recreated, then sets up insets, the pager and the click handlers. Every tab
 * change goes through btnClick, which maps a tab view to a page index, and then selectBottomTab,
 * which enables the page, swaps tab visuals and the status bar, and moves the pager. Pages are
 * enabled lazily through tabPagePolicy and nativePagesEnabled, which the adapter's page count
 * reads. EventBus subscribers feed flags into updateTopIcons and updateAssistantFloatEntry.
 */
package com.zenvevel.news.main.mvp.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.os.Trace
import android.util.SparseArray
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.ScaleAnimation
import android.widget.RelativeLayout

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.azhon.appupdate.config.UpdateConfiguration
import com.azhon.appupdate.listener.OnDownloadListener
import com.azhon.appupdate.manager.DownloadManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.config.Constans
import com.zenvevel.common.dialog.RiskDialog
import com.zenvevel.common.extension.clearClipboard
import com.zenvevel.common.extension.getPasteString
import com.zenvevel.common.extension.gone
import com.zenvevel.common.extension.nullLet
import com.zenvevel.common.extension.orZero
import com.zenvevel.common.extension.safe
import com.zenvevel.common.extension.toSelectIndex
import com.zenvevel.common.extension.tradeType
import com.zenvevel.common.extension.visible
import com.zenvevel.common.util.ClipboardBody
import com.zenvevel.common.util.ClipboardUtils
import com.zenvevel.common.util.DeviceUtil
import com.zenvevel.common.util.EventBusObject
import com.zenvevel.common.util.KeyBoardUtil
import com.zenvevel.common.util.MsgUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.view.entity.NotifyAnnounceE
import com.zenvevel.common.view.entity.VersionE
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.news.R
import com.zenvevel.news.main.di.component.DaggerMainComponent
import com.zenvevel.news.main.di.module.MainModule
import com.zenvevel.news.main.mvp.contract.MainContract
import com.zenvevel.news.main.mvp.presenter.MainPresenter
import com.zenvevel.news.main.mvp.ui.assistant.ShareDetailRoute
import com.zenvevel.news.main.mvp.ui.fragment.DataFragment
import com.zenvevel.news.main.mvp.ui.fragment.MainFragment
import com.zenvevel.news.main.mvp.ui.fragment.MineFragment
import com.zenvevel.news.main.mvp.ui.fragment.ResearchReportFragment
import com.zenvevel.news.main.widget.AssistantEdgeSnapController
import com.zenvevel.news.main.widget.AssistantEdgeSnapGeometry
import com.zenvevel.news.main.widget.AssistantStartupCover
import com.zenvevel.news.main.widget.MainTabPagePolicy
import com.zenvevel.news.proinfo.mvp.ui.activity.ProposedDetailActivity
import com.zenvevel.news.proinfo.mvp.ui.activity.UziDetailActivity
import com.zenvevel.news.proinfo.mvp.ui.fragment.ProInfoGuoNeiFragment
import com.zenvevel.news.report.mvp.ui.activity.ResearchReportDetailActivity
import com.zenvevel.news.router.RouterStart
import com.zenvevel.news.task.mvp.ui.activity.ProposedProjectDetailActivity
import com.zenvevel.news.task.mvp.ui.activity.ZidDetailActivity
import com.zenvevel.news.util.MyPermissionUtil
import com.zenvevel.news.videonews.mvp.ui.activity.VNeswDetailSingleActivity
import com.gyf.immersionbar.ImmersionBar
import com.jess.arms.di.component.AppComponent
import com.jess.arms.integration.AppManager
import com.jess.arms.utils.DataHelper
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.umeng.analytics.MobclickAgent
import com.umeng.socialize.UMShareAPI

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import javax.inject.Inject

import kotlin.math.roundToInt

import kotlinx.android.synthetic.main.news_activity_main.*

import org.json.JSONObject
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

import pl.droidsonroids.gif.GifDrawable
import pl.droidsonroids.gif.GifImageView

/**
 * Registered under an ARouter path, so other modules can open this screen by route string.
 */
@Route(path = "/app/HomeActivity")
class MainActivity : IBaseActivity<MainPresenter>(), MainContract.View {
    /**
     * These injected instances are the default pages; restoreBottomTabFragments replaces any of
     * them with the instance the FragmentManager recreated, so each field points at the fragment
     * that is actually attached.
     */
    @Inject
    lateinit var mainFragment: MainFragment
    @Inject
    lateinit var dataFragment: DataFragment
    @Inject
    lateinit var taskFragment: ProInfoGuoNeiFragment
    @Inject
    lateinit var mineFragment: MineFragment
    @Inject
    lateinit var reportFragment: ResearchReportFragment
    private var topModel = false
    /**
     * Set by the "mainBtn" event; while true, reselecting page 1 scrolls mainFragment to the top
     * and tab3Top replaces tab3Content.
     */
    private var topBiaoxun = false
    /**
     * Set by the "taskTopBtn" event; while true, reselecting page 2 scrolls taskFragment to the
     * top and tab1Top replaces both tab1 icons.
     */
    private var topShangji = false


    /**
     * Wall-clock time of the back press that last showed the exit toast; compared against the next
     * press in onBackPressed.
     */
    private var lastTime: Long = 0
    /**
     * Created in initData and disposed and cleared in onDestroy.
     */
    private var assistantStartupCover: AssistantStartupCover? = null
    /**
     * Keys are pager positions 0 to 4, filled in afterInit; the adapter's getItem reads from it.
     */
    internal var fragmentList: SparseArray<Fragment> = SparseArray<Fragment>(5)
    /**
     * Tracks which of the five pager positions are activated; the Boolean that activate returns is
     * treated as "newly inserted" by activateBottomPage.
     */
    internal val tabPagePolicy: MainTabPagePolicy = MainTabPagePolicy(5)
    /**
     * While false the adapter reports a single page, so only position 0 (the data page) exists; it
     * becomes true once any position from 1 to 4 is activated.
     */
    internal var nativePagesEnabled: Boolean = false
    /**
     * Maps each tab page's root view to its original bottom spacing; insertion order is kept when
     * all entries are reapplied.
     */
    private val tabContentInsets = LinkedHashMap<View, TabContentInset>()
    private var assistantEdgeSnap: AssistantEdgeSnapController? = null
    /**
     * When true, the assistant page gets no extra bottom space and draws behind the bottom bar;
     * see setAssistantFillsBehindTabs.
     */
    private var assistantFillsBehindTabs = false
    /**
     * Set by the "assistantFloatCovered" event and passed to
     * AssistantEdgeSnapGeometry.visibleOnTab.
     */
    private var assistantFloatCovered = false
    /**
     * Read by the lambda given to AssistantStartupCover; only this class sets it, in
     * onUserInteraction.
     */
    var hasStartupUserInteraction: Boolean = false
        private set
    /**
     * Registered with recursive = false, so it sees only fragments held directly by
     * supportFragmentManager, not fragments nested inside the tab pages.
     */
    private val tabViewportCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentViewCreated(
            fm: FragmentManager,
            fragment: Fragment,
            view: View,
            savedInstanceState: Bundle?
        ) {
            // FragmentPagerAdapter adds its pages into the pager's container, so a matching
            // container id identifies a tab page.
            if (fragment.id != myViewPager.id) return
            trackTabContentInset(fragment, view)
        }

        override fun onFragmentViewDestroyed(fm: FragmentManager, fragment: Fragment) {
            // Removes the entry so the map does not keep views of destroyed pages; the key is read
            // back from the fragment.
            fragment.view?.let { view ->
                tabContentInsets.remove(view)
            }
        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerMainComponent
            .builder()
            .appComponent(appComponent)
            .mainModule(MainModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.news_activity_main
    }

    /**
     * An optional "pushMsg" extra holds a JSON payload that MsgUtil handles as a tapped message;
     * without the extra nothing happens.
     */
    private fun handelMsg() {
        val pushMsg = intent.getStringExtra("pushMsg")
        if (pushMsg != null) {
            val json = JSONObject(pushMsg)
            MsgUtil.onMsgClickDeal(
                this.baseContext,
                json
            )
        }
    }

    /**
     * FragmentPagerAdapter tags its pages "android:switcher:<containerId>:<position>", so this
     * finds pages recreated after a restore. Each one found is activated in tabPagePolicy. For
     * example, if pages 0 and 3 come back, dataFragment and mineFragment are replaced and
     * positions 0 and 3 become active.
     */
    private fun restoreBottomTabFragments() {
        fun tabFragment(position: Int): Fragment? {
            return supportFragmentManager
                .findFragmentByTag("android:switcher:${myViewPager.id}:$position")
                ?.also { tabPagePolicy.activate(position) }
        }

        (tabFragment(0) as? DataFragment)?.let { dataFragment = it }
        (tabFragment(1) as? MainFragment)?.let { mainFragment = it }
        (tabFragment(2) as? ProInfoGuoNeiFragment)?.let { taskFragment = it }
        (tabFragment(3) as? MineFragment)?.let { mineFragment = it }
        (tabFragment(4) as? ResearchReportFragment)?.let { reportFragment = it }
        // A recreated page at any position from 1 to 4 means all pages were enabled before, so the
        // adapter must report all five again. With only page 0 back this stays false.
        nativePagesEnabled = (1..4).any(tabPagePolicy::isActive)
    }

    /**
     * Order matters: fragments are restored before anything reads them, and the viewport callbacks
     * are installed before afterInit creates the adapter, so the views the pager creates are
     * tracked from the start.
     */
    override fun initData(savedInstanceState: Bundle?) {
        restoreBottomTabFragments()
        ImmersionBar.with(this).statusBarDarkFont(false)
            .navigationBarDarkIcon(true)
            .navigationBarColor(R.color.white)
            .init()
        installStableTabViewport()
        applyBottomNavigationInsets()
        // The device UUID is read only after the agreement flag is stored as 1.
        if (DataHelper.getIntergerSF(
                baseContext,
                "ISAGREETOADEAL"
            ) == 1
        ) {
            Constans.devicetoken = DeviceUtil.getDeviceUUID(this)
        }

        // The cover receives a way to read the interaction flag, the page-preparation routine, and
        // an action that selects tab1, which is page 2.
        assistantStartupCover = AssistantStartupCover(
            this,
            { hasStartupUserInteraction },
            ::prepareBottomTabs,
            { btnClick(tab1) },
        )

        afterInit()
        setupBottomNavigationClicks()
        consumeProjectTrackingEntry()

        // checkItem is read before btnClick(tab2) resets it to 0, so the assistant opens in create
        // mode only when the button was tapped on the report page (4).
        assistantFloatEntry.setOnClickListener {
            val fromTaskTab = checkItem == 4
            btnClick(tab2)
            dataFragment.openAssistant(
                openCreate = fromTaskTab,
            )
        }
        updateAssistantFloatEntry()
        setupAssistantDrag()
    }

    /**
     * Grows the bottom bar by the navigation bar inset and pads its content above it.
     */
    private fun applyBottomNavigationInsets() {
        // The height is captured once, outside the listener, so repeated inset passes compute base
        // plus inset instead of adding up. For example, base 150 px and inset 48 px give height
        // 198 and bottom padding 48 on every pass.
        val baseBottomHeight = bottomLayout.layoutParams.height
        ViewCompat.setOnApplyWindowInsetsListener(bottomLayout) { _, insets ->
            val navigationBottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            bottomLayout.updatePadding(bottom = navigationBottom)
            (bottomLayout.layoutParams as? RelativeLayout.LayoutParams)?.let { params ->
                val targetHeight = baseBottomHeight + navigationBottom
                if (params.height != targetHeight) {
                    params.height = targetHeight
                    bottomLayout.layoutParams = params
                }
            }
            // Page insets use the bar height that was just changed, so they are recomputed here.
            updateTabContentInsets()
            insets
        }
        // Asks for a new inset pass so the listener runs even if insets were already dispatched
        // before it was set.
        ViewCompat.requestApplyInsets(bottomLayout)
    }

    /**
     * Records a page's original bottom spacing once (already-tracked views are skipped), so
     * applying the inset again never stacks. A DrawerLayout gets each child's bottom margin
     * shifted instead of its own padding; those children must have MarginLayoutParams or the cast
     * throws.
     */
    private fun trackTabContentInset(fragment: Fragment, view: View) {
        if (fragment.id != myViewPager.id || view in tabContentInsets) return
        val drawerMargins = if (view is DrawerLayout) {
            (0 until view.childCount).map { index ->
                val child = view.getChildAt(index)
                val params = child.layoutParams as ViewGroup.MarginLayoutParams
                child to params.bottomMargin
            }
        } else {
            emptyList()
        }
        val inset = TabContentInset(
            originalBottom = view.paddingBottom,
            assistant = fragment is DataFragment,
            drawerMargins = drawerMargins,
        )
        // Only the assistant page (DataFragment) can later be switched to fill behind the tabs.
        tabContentInsets[view] = inset
        applyTabContentInset(view, inset)
    }

    /**
     * Picks up page views that were created before the lifecycle callbacks were registered.
     * trackTabContentInset skips non-pager fragments and views that are already tracked.
     */
    private fun trackRestoredTabContentInsets() {
        supportFragmentManager.fragments.forEach { fragment ->
            fragment.view?.let { view -> trackTabContentInset(fragment, view) }
        }
    }

    /**
     * The pager's bottom margin is zeroed so it extends behind the bottom bar; each page pads
     * itself instead, through tabContentInsets.
     */
    private fun installStableTabViewport() {
        val params = myViewPager.layoutParams as RelativeLayout.LayoutParams
        params.bottomMargin = 0
        myViewPager.layoutParams = params
        // Makes the pager able to take focus, which releaseInputFocusForTabSwitch relies on to
        // pull focus off text fields.
        myViewPager.isFocusableInTouchMode = true
        supportFragmentManager.registerFragmentLifecycleCallbacks(tabViewportCallbacks, false)
        trackRestoredTabContentInsets()
    }

    /**
     * Does nothing when the value is unchanged; otherwise only assistant entries are reapplied.
     */
    fun setAssistantFillsBehindTabs(fills: Boolean) {
        if (assistantFillsBehindTabs == fills) return
        assistantFillsBehindTabs = fills
        tabContentInsets.forEach { (view, inset) ->
            if (inset.assistant) applyTabContentInset(view, inset)
        }
    }

    /**
     * Called from the insets listener; tracks any pages it has not seen yet, then reapplies every
     * entry against the current bar height.
     */
    private fun updateTabContentInsets() {
        trackRestoredTabContentInsets()
        tabContentInsets.forEach { (view, inset) -> applyTabContentInset(view, inset) }
    }

    /**
     * Bottom space is the original value plus the bar height, or plus 0 for the assistant page
     * while it fills behind the tabs. For example, original padding 10 and bar height 198 give
     * 208, or 10 while filling. Values are written only when they differ, so no extra layout
     * request is made.
     */
    private fun applyTabContentInset(view: View, inset: TabContentInset) {
        val bottomInset = if (inset.assistant && assistantFillsBehindTabs) {
            0
        } else {
            bottomLayout.layoutParams.height
        }
        if (view is DrawerLayout) {
            inset.drawerMargins.forEach { (drawerChild, originalBottomMargin) ->
                val params = drawerChild.layoutParams as ViewGroup.MarginLayoutParams
                val targetMargin = originalBottomMargin + bottomInset
                if (params.bottomMargin != targetMargin) {
                    params.bottomMargin = targetMargin
                    drawerChild.layoutParams = params
                }
            }
        } else {
            val targetPadding = inset.originalBottom + bottomInset
            if (view.paddingBottom != targetPadding) {
                view.setPadding(
                    view.paddingLeft,
                    view.paddingTop,
                    view.paddingRight,
                    targetPadding,
                )
            }
        }
    }

    /**
     * The tabs are listed in screen order; making them non-focusable keeps taps on them from
     * taking focus away from the pager.
     */
    private fun setupBottomNavigationClicks() {
        val tabs = listOf(
            tab1, tab3, tab2, tabDataStore, tab4,
        )
        tabs.forEach { tab ->
            tab.isClickable = true
            tab.setOnClickListener { btnClick(tab) }
            tab.isFocusableInTouchMode = false
            tab.isFocusable = false
        }
        bottomLayout.isClickable = true
        // The bar's own touch listener catches taps in its bottom padding, which no tab covers.
        bottomLayout.setOnTouchListener { _, event -> dispatchBottomInsetTap(event) }
    }

    // Taps in the navigation bar inset below the tabs are routed to the tab above them.
    private fun dispatchBottomInsetTap(event: MotionEvent): Boolean {
        val bottomInset = bottomLayout.paddingBottom
        // Only touches inside the padding strip are handled. For example, with bar height 198 and
        // padding 48, only y >= 150 qualifies; other touches go on as usual.
        if (bottomInset <= 0 || event.y < bottomLayout.height - bottomInset) return false
        return when (event.actionMasked) {
            // DOWN must be consumed, or the view would not receive the matching UP.
            MotionEvent.ACTION_DOWN -> true
            // The first visible child whose horizontal range contains the touch gets performClick,
            // which runs that tab's click listener and so btnClick.
            MotionEvent.ACTION_UP -> {
                (0 until bottomLayout.childCount)
                    .map(bottomLayout::getChildAt)
                    .firstOrNull { child ->
                        child.isVisible &&
                            event.x >= child.left &&
                            event.x < child.right
                    }
                    ?.performClick()
                true
            }
            // Moves and cancels in the strip are swallowed so they are not handled elsewhere.
            MotionEvent.ACTION_MOVE, MotionEvent.ACTION_CANCEL -> true
            else -> false
        }
    }

    /**
     * Fills fragmentList by pager position, shows tab3 unless the stored "Hide_RCSC" flag is 1,
     * handles a push message, starts the presenter queries, and builds the pager.
     */
    private fun afterInit() {
        initAnimation()
        fragmentList.put(2, taskFragment)
        fragmentList.put(1, mainFragment)
        if (DataHelper.getIntergerSF(baseContext, "Hide_RCSC") != 1) {
            tab3.visible()
        } else {
            tab3.gone()
        }
        fragmentList.put(0, dataFragment)
        fragmentList.put(3, mineFragment)
        fragmentList.put(4, reportFragment)
        handelMsg()

        mPresenter?.querySponsorSlotWithAd()
        mPresenter?.queryVersion()

        // Kept at 1 while only one page exists; activateBottomPage raises it to 4 once all pages
        // are enabled.
        myViewPager.offscreenPageLimit = 1
        myViewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getItem(position: Int): Fragment = fragmentList[position]

            // Reports one page until nativePagesEnabled is true, then all entries in fragmentList.
            override fun getCount(): Int = if (nativePagesEnabled) fragmentList.size() else 1
        }
        myViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Video playback is paused on any page except 0. The checkItem guard stops the
            // recursion, because selectBottomTab sets checkItem before it calls setCurrentItem. A
            // swipe instead maps the new page to its tab view and selects it through btnClick.
            override fun onPageSelected(position: Int) {
                if (position != 0) GSYVideoManager.onPause()
                if (position == checkItem) return
                bottomTabForPage(position)?.let(::btnClick)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    /**
     * Selects page 2 through tab1, then asks mainFragment to show its news section.
     */
    fun showZiXun() {
        btnClick(tab1)
        mainFragment.showZiXun()
    }

    /**
     * Guide steps 4, 5 and 6 select pages 2, 1 and 4; other steps are ignored.
     */
    @Subscriber(tag = "guide_tab")
    private fun switch(step: Int) {
        when (step) {
            4 -> btnClick(tab1)
            5 -> btnClick(tab3)
            6 -> btnClick(tabDataStore)
        }
    }

    private lateinit var scaleAnimation: ScaleAnimation
    private lateinit var topAnimation: Animation
    private lateinit var downAnimation: Animation

    private fun initAnimation() {
        // Grows the selected tab's label from zero to full size in 200 ms.
        scaleAnimation = ScaleAnimation(0f, 1f, 0f, 1f).apply { duration = 200 }
        topAnimation =
            AnimationUtils.loadAnimation(this, R.anim.item_animation_top).apply { duration = 200 }
        topAnimation.fillAfter = true
        downAnimation =
            AnimationUtils.loadAnimation(this, R.anim.item_animation_bottom).apply { duration = 200 }
        downAnimation.fillAfter = true
    }
    /**
     * Decides whether the keyboard is up before clearing focus, because afterwards the focused
     * editor can no longer be checked. Focus then moves to the pager, and the keyboard is hidden
     * using the previously focused view, or the pager if there was none.
     */
    private fun releaseInputFocusForTabSwitch() {
        val current = currentFocus
        val keyboardVisible = ViewCompat.getRootWindowInsets(myViewPager)
            ?.isVisible(WindowInsetsCompat.Type.ime()) == true ||
            current?.onCheckIsTextEditor() == true
        if (current !== myViewPager) {
            current?.clearFocus()
            myViewPager.requestFocus()
        }
        if (keyboardVisible) {
            KeyBoardUtil.hideSoftInput(this, current ?: myViewPager)
        }
    }

    /**
     * The selected page index, from 0 to 4; it starts on the data page.
     */
    private var checkItem = 0

    /**
     * The reverse of btnClick's mapping. For example, page 2 gives tab1, and btnClick maps tab1
     * back to 2.
     */
    private fun bottomTabForPage(position: Int): View? {
        return when (position) {
            0 -> tab2
            1 -> tab3
            2 -> tab1
            3 -> tab4
            4 -> tabDataStore
            else -> null
        }
    }

    /**
     * Maps a tab view to its page index; an unknown id falls back to page 3.
     */
    fun btnClick(view: View) {
        val item = when (view.id) {
            R.id.tab1 -> 2
            R.id.tab2 -> 0
            R.id.tab3 -> 1
            R.id.tab4 -> 3
            R.id.tabDataStore -> 4
            else -> 3
        }
        // The trace section is named after the transition, such as "JJT.bottomTab.0->2";
        // try/finally keeps begin and end paired even if selectBottomTab throws.
        Trace.beginSection("JJT.bottomTab.$checkItem->$item")
        try {
            selectBottomTab(item)
        } finally {
            Trace.endSection()
        }
    }

    /**
     * The first activation of a position above 0 enables all pages at once: the adapter count goes
     * from 1 to 5, the adapter is notified, and the offscreen limit rises to 4 so every page stays
     * alive. After that, the adapter is notified only when the position is new. Activating 0 alone
     * never enables the other pages.
     */
    fun activateBottomPage(position: Int) {
        val inserted = tabPagePolicy.activate(position)
        if (position > 0 && !nativePagesEnabled) {
            nativePagesEnabled = true
            myViewPager.adapter?.notifyDataSetChanged()
            myViewPager.offscreenPageLimit = 4
        } else if (inserted) {
            myViewPager.adapter?.notifyDataSetChanged()
        }
    }

    // Activates the remaining tab pages one per animation frame within a time budget.
    private fun prepareBottomTabs(completed: () -> Unit) {
        // If the pager is null, completed runs at once. Otherwise pages 3, 2, 1 and 4 are
        // activated in that order, one per frame. Once 600 ms have passed, the rest are skipped,
        // but completed still runs exactly once. Activating 3 first already switches all pages on,
        // so later steps only refresh the adapter.
        myViewPager?.let { pager ->
            val positions = intArrayOf(3, 2, 1, 4)
            val deadline = SystemClock.uptimeMillis() + 600L
            var index = 0
            fun step() {
                if (index >= positions.size) {
                    completed()
                    return
                }
                activateBottomPage(positions[index++])
                if (SystemClock.uptimeMillis() >= deadline) {
                    completed()
                    return
                }
                pager.postOnAnimation(::step)
            }
            pager.postOnAnimation(::step)
        } ?: completed()
    }

    /**
     * The page is activated first, so it exists before the pager moves to it.
     */
    private fun selectBottomTab(item: Int) {
        activateBottomPage(item)
        // Reselecting the current tab only scrolls pages 1 or 2 to the top when their flag is set;
        // visuals and the pager are left unchanged.
        if (checkItem == item && myViewPager.currentItem == item) {
            when (item) {
                1 -> if (topBiaoxun) mainFragment.toTop()
                2 -> if (topShangji) taskFragment.toTop()
            }
            return
        }
        // The data page is told it is about to be hidden before focus is released and the tab
        // changes.
        if (checkItem == 0) {
            dataFragment.prepareForBottomTabHide()
        }
        releaseInputFocusForTabSwitch()

        // Pages 1 and 2 get light status bar content; all others get dark icons. The controller is
        // updated only when the value changes.
        val lightStatusBar = item != 1 && item != 2
        val controller = WindowInsetsControllerCompat(
            window,
            window.decorView,
        )
        if (controller.isAppearanceLightStatusBars != lightStatusBar) {
            controller.isAppearanceLightStatusBars = lightStatusBar
        }

        // Restores the tab being left to its unselected look; the else branch covers page 3.
        when (checkItem) {
            0 -> {
                tabGif2.visibility = View.GONE
                tab2Def.visibility = View.VISIBLE
            }
            1 -> {
                tabGif3.visibility = View.GONE
                tab1Rl.visibility = View.GONE
                tabImage3.visibility = View.VISIBLE
                tabTv3.setTextColor(resources.getColor(R.color.color_tv_hint))
            }

            2 -> {
                tab1Check.visibility = View.GONE
                tab1Default.visibility = View.VISIBLE
                mainTabTv.setTextColor(resources.getColor(R.color.color_tv_hint))
            }

            4 -> {
                tabDataStoreCheck.visibility = View.GONE
                tabDataStoreDef.visibility = View.VISIBLE
                tabTvDataStore.setTextColor(resources.getColor(R.color.color_tv_hint))
            }

            else -> {
                tabGif4.visibility = View.GONE
                tabImage4.visibility = View.VISIBLE
                tabTv4.setTextColor(resources.getColor(R.color.color_tv_hint))
            }
        }

        // Gives the new tab its selected look and replays its one-shot GIF; page 4 also posts
        // "refreshZhouBianData" so its data reloads.
        when (item) {
            0 -> {
                tabGif2.visibility = View.VISIBLE
                tab2Def.visibility = View.GONE
            }

            1 -> {
                tabTv3.setTextColor(resources.getColor(R.color.color_tv_main))
                tabTv3.startAnimation(scaleAnimation)
                tabGif3.visibility = View.VISIBLE
                tab1Rl.visibility = View.GONE
                tabImage3.visibility = View.GONE
                playGif(tabGif3)
            }

            2 -> {
                tab1Default.visibility = View.GONE
                tab1Check.visibility = View.VISIBLE
                tabGif1.visibility = View.VISIBLE
                playGif(tabGif1)
            }

            4 -> {
                EventBus.getDefault().post(Object(), "refreshZhouBianData")
                tabTvDataStore.startAnimation(scaleAnimation)
                tabDataStoreCheck.visibility = View.VISIBLE
                tabDataStoreDef.visibility = View.GONE
                tabTvDataStore.setTextColor(resources.getColor(R.color.color_tv_main))
                playGif(tabDataStoreCheck)
            }

            else -> {
                tabTv4.setTextColor(resources.getColor(R.color.color_tv_main))
                tabTv4.startAnimation(scaleAnimation)
                tabGif4.visibility = View.VISIBLE
                tabImage4.visibility = View.GONE
                playGif(tabGif4)
            }
        }
        // checkItem is updated before setCurrentItem so that onPageSelected sees the page as
        // already selected; the float button and the data page's show hook depend on the new
        // value.
        checkItem = item
        updateAssistantFloatEntry()
        if (checkItem == 0) dataFragment.prepareForBottomTabShow()
        myViewPager.setCurrentItem(checkItem, false)
        // Runs last because it can override the tab1 icons that were just set, when the top button
        // applies.
        updateTopIcons()
    }

    /**
     * Scrolls mainFragment to the top only while topBiaoxun is set; the view argument is not used.
     */
    fun btnTopClick(view: View) {
        if (topBiaoxun) mainFragment.toTop()
    }

    /**
     * Reacts only to the first interaction: it sets the flag read by the startup cover and posts
     * "jjt_startup_interaction" once.
     */
    override fun onUserInteraction() {
        super.onUserInteraction()
        if (hasStartupUserInteraction) return
        hasStartupUserInteraction = true
        EventBus.getDefault().post(Object(), "jjt_startup_interaction")
    }

    /**
     * Every touch goes to the edge-snap controller before normal dispatch, so it sees touches even
     * when a child consumes them.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        ev?.let { assistantEdgeSnap?.onHostTouch(it) }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * The float button is dragged within its parent and kept above the bottom bar; its position is
     * stored in a private preferences file.
     */
    private fun setupAssistantDrag() {
        assistantEdgeSnap = AssistantEdgeSnapController.bind(
            entry = assistantFloatEntry,
            host = assistantFloatEntry.parent as View,
            bottomBoundary = bottomLayout,
            preferences = getSharedPreferences("assistant_float_position", MODE_PRIVATE),
        )
    }

    /**
     * Visibility depends on the page and the covered flag; the edge-snap controller is active only
     * while the button is shown. On page 4 the icon and accessibility text switch to the
     * report-writing variant.
     */
    private fun updateAssistantFloatEntry() {
        val visible = AssistantEdgeSnapGeometry.visibleOnTab(
            checkItem,
            assistantFloatCovered,
        )
        assistantFloatEntry.visibility = if (visible) View.VISIBLE else View.GONE
        assistantEdgeSnap?.setActive(visible)
        assistantFloatLabel.visibility = View.GONE
        lottieView.setImageResource(
            if (checkItem == 4) R.drawable.news_assistant_float_report
            else R.drawable.news_assistant_float_qa,
        )
        assistantFloatEntry.contentDescription = if (checkItem == 4) {
            "打开AI基建助手，写研报"
        } else {
            "打开AI基建助手"
        }
    }

    /**
     * Assumes the view's drawable is a GifDrawable, otherwise the cast throws.
     */
    private fun playGif(gifImageView: GifImageView) {
        gifImageView.visibility = View.VISIBLE
        (gifImageView.drawable as GifDrawable).apply {
            loopCount = 1  // 设置GIF播放一次
            reset()        // 重置GifDrawable的状态并重新开始播放
        }

    }

    /**
     * The "mainBtn", "taskTopBtn" and "assistantFloatCovered" subscribers run on the main thread
     * because they change views.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "mainBtn")
    private fun changeMainBtn(e: EventBusObject<Boolean>) {
        topBiaoxun = e.value
        updateTopIcons()
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "taskTopBtn")
    private fun changeTaskTopBtn(e: EventBusObject<Boolean>) {
        topShangji = e.value
        updateTopIcons()
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "assistantFloatCovered")
    private fun changeAssistantFloatCovered(e: EventBusObject<Boolean>) {
        assistantFloatCovered = e.value
        updateAssistantFloatEntry()
    }

    /**
     * On page 2 with topShangji set, tab1Top replaces both tab1 icons. Otherwise the checked icon
     * shows on page 2 and the default icon elsewhere. tab3Top swaps with tab3Content the same way
     * for page 1.
     */
    private fun updateTopIcons() {
        val taskTopVisible = topShangji && checkItem == 2
        tab1Top.visibility = if (taskTopVisible) View.VISIBLE else View.GONE
        if (taskTopVisible) {
            tab1Check.visibility = View.GONE
            tab1Default.visibility = View.GONE
        } else {
            tab1Check.visibility = if (checkItem == 2) View.VISIBLE else View.GONE
            tab1Default.visibility = if (checkItem == 2) View.GONE else View.VISIBLE
        }

        val visible = topBiaoxun && checkItem == 1
        tab3Top.visibility = if (visible) View.VISIBLE else View.GONE
        tab3Content.visibility = if (visible) View.GONE else View.VISIBLE

    }

    /**
     * Each consumer is tried in order: the assistant on the data page (only once the field is
     * set), full-screen video, then the task and main pages, where canBack() false means the press
     * was handled. Only after that does the two-second rule apply. For example, a press at 0 ms
     * shows the toast, 1500 ms exits, and 2500 ms would show the toast again.
     */
    override fun onBackPressed() {
        if (checkItem == 0 && this::dataFragment.isInitialized && dataFragment.consumeAssistantBack()) return
        if (GSYVideoManager.backFromWindowFull(this)) return
        if (!taskFragment.canBack()) return
        if (!mainFragment.canBack()) return
        if (System.currentTimeMillis() - lastTime > 2000) {
            ToastUtil.show(this, "再按一次退出程序")
            lastTime = System.currentTimeMillis()
        } else {
            MobclickAgent.onKillProcess(this)
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Finishes every other open activity, so this screen becomes the base of the task.
        ActivityUtils.finishOtherActivities(MainActivity::class.java)
    }

    override fun onPause() {
        super.onPause()
        GSYVideoManager.onPause()
    }

    override fun onResume() {
        super.onResume()
        // A share link handled here skips the rest of onResume, including pending tab selection
        // and clipboard checks.
        if (consumeShareDetailEntry()) return
        if (checkItem == 0) {
            GSYVideoManager.onResume()
        }
        // toSelectIndex is a one-shot request set elsewhere and cleared below. Value 3 also passes
        // PayActivity's order number and tradeType to safe, with a callback that syncs the order,
        // before it opens page 3.
        when (toSelectIndex) {
            0 -> btnClick(tab1)
            1 -> btnClick(tab3)
            2 -> btnClick(tab2)
            3 -> {
                val activity = AppManager.getAppManager().findActivity(PayActivity::class.java)
                safe((activity as? PayActivity)?.orderNum, tradeType) { order, type ->
                    mPresenter?.syncOrder(order, type)
                }
                btnClick(tab4)
            }
        }
        toSelectIndex = -1
        tradeType = null
        // The clipboard is checked on every resume; showDialog clears it after offering its
        // content.
        getClipboardData()
    }

    private fun consumeShareDetailEntry(): Boolean {
        // The link is cleared from the intent so the next resume does not handle it again; once
        // parsed, it counts as consumed even if it leads nowhere.
        val route = ShareDetailRoute.parse(intent.dataString) ?: return false
        intent.data = null
        // Only the JiJianTong_DEV build accepts links of the dev environment
        val environment = if ("JiJianTong" == "JiJianTong_DEV") "dev" else "prod"
        if (route.environment != environment) return true

        val targetIntent = when (route.kind) {
            "article" -> Intent(this, MainDetailActivity::class.java)
                .putExtra("article_id", route.id.toInt())
                .putExtra("type", 1)
            "video" -> Intent(this, VNeswDetailSingleActivity::class.java)
                .putExtra("article_id", route.id.toInt())
            "performance" -> {
                val clipboard = ClipboardBody(
                    sort_type = 2, article_type = route.type, article_id = route.id
                )
                // The performance route starts its own screen, so it returns before the shared
                // launch below.
                RouterStart.startAchieveDetailActivity(this, clipboard.sourceId, route.id.toInt())
                return true
            }
            "bid", "win_bid" -> ZidDetailActivity.newIntent(
                this,
                route.docId.orEmpty().ifBlank { route.id },
                if (route.kind == "bid") "1" else "2",
                route.companyId,
                "",
                route.id,
            )
            "key_project" -> ProposedProjectDetailActivity.newKeyProjectIntent(this, route.id)
            "approval" -> ProposedDetailActivity.newIntent(this, route.id)
            "supplies" -> UziDetailActivity.newIntent(this, route.id)
            "report" -> ResearchReportDetailActivity.newsIntent(this, route.id.toInt())
            else -> return false
        }
        launchActivity(targetIntent)
        return true
    }

    private fun getClipboardData() {
        // Before Android 10 the clipboard can be read right away.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            getPasteString()?.nullLet { showDialog(it) }
        } else {
            // From Android 10 the clipboard is only readable once the window has focus
            window.decorView.post {
                getPasteString()?.nullLet { showDialog(it) }
            }
        }
    }

    /**
     * Set when the user confirms before the article detail has arrived; notifyData then opens the
     * page once and clears it.
     */
    private var isWait: Boolean = false
    override fun notifyData() {
        if (isWait) {
            isWait = false
            toArticlePage()
        }
    }

    /**
     * Shows nothing if the content does not parse or has no tips text. Content that needs a
     * request starts fetching the article detail before the dialog appears, so it may be ready
     * when the user confirms.
     */
    internal fun showDialog(str: CharSequence) {
        val clipboardBody = ClipboardUtils.getClipboardBody(str) ?: return
        val tips = clipboardBody.dialogTips ?: return
        if (tips.isBlank()) return
        if (clipboardBody.needRequest()) {
            mPresenter?.queryCreationArticleDetail(clipboardBody.articleId)
        }
        DialogUtil.showAskDialog(
            this,
            clipboardBody.dialogTips ?: "",
            object : DialogUtil.ConfirmListener {
                override fun onConfirm() {
                    if (clipboardBody.needRequest()) {
                        if (mPresenter?.articleData != null) {
                            toArticlePage()
                        } else {
                            isWait = true
                        }
                    } else if (clipboardBody.isArticle()) {
                        launchActivity(
                            Intent(
                                this@MainActivity,
                                MainDetailActivity::class.java
                            )
                                .putExtra("article_id", clipboardBody.articleId)
                                .putExtra("type", 1)
                        )
                    } else if (clipboardBody.isVideo()) {
                        launchActivity(
                            Intent(
                                this@MainActivity,
                                VNeswDetailSingleActivity::class.java
                            ).putExtra(
                                "article_id", clipboardBody.articleId
                            )
                        )
                    } else if (clipboardBody.isReport()) {
                        launchActivity(
                            ResearchReportDetailActivity.newsIntent(
                                this@MainActivity,
                                clipboardBody.report_id.orZero(),
                            )
                        )
                    } else if (clipboardBody.isBidding() || clipboardBody.isWinBid()) {
                        // Bid and win-bid details are blocked with a toast for users who are not
                        // logged in.
                        if (MyPermissionUtil.isNotLand(this@MainActivity)) {
                            ToastUtils.showShort("您未登录，无法查看")
                            return
                        }
                        val docId = clipboardBody.docId.orEmpty()
                        val submitTabIndex = if (clipboardBody.isBidding()) "1" else "2"
                        val companyId = clipboardBody.company_id
                        val articleId = clipboardBody.article_id.orEmpty()
                        launchActivity(
                            ZidDetailActivity.newIntent(
                                this@MainActivity,
                                docId,
                                submitTabIndex,
                                companyId,
                                "",
                                articleId,
                            )
                        )
                    } else if (clipboardBody.isProposed()) {
                        launchActivity(
                            ProposedDetailActivity.newIntent(
                                this@MainActivity,
                                clipboardBody.article_id.orEmpty(),
                            )
                        )
                    } else if (clipboardBody.isSupplies()) {
                        launchActivity(
                            UziDetailActivity.newIntent(
                                this@MainActivity,
                                clipboardBody.article_id.orEmpty(),
                            )
                        )
                    } else if (clipboardBody.isPerformance()) {
                        RouterStart.startAchieveDetailActivity(
                            this@MainActivity,
                            clipboardBody.sourceId,
                            clipboardBody.article_id?.toIntOrNull()
                        )
                    }
                }
            }
        )
        // Runs right after the dialog is shown, whatever the user picks, so the same content is
        // not offered again on the next resume.
        clearClipboard()
    }

    /**
     * Uses the fetched article detail: type 2 opens the video detail, and anything else opens the
     * article detail with type 1. Nothing happens while no detail is available.
     */
    private fun toArticlePage() {
        mPresenter?.articleData?.let { result ->
            if (result.article_type == 2) {
                launchActivity(
                    Intent(
                        this@MainActivity,
                        VNeswDetailSingleActivity::class.java
                    ).apply {
                        putExtra("article_id", result.article_id)
                    }
                )
            } else {
                launchActivity(
                    Intent(
                        this@MainActivity,
                        MainDetailActivity::class.java
                    ).apply {
                        putExtra("article_id", result.article_id)
                        putExtra("type", 1)
                    }
                )
            }
        }
    }

    override fun onDestroy() {
        // Stops watching fragment views and drops the stored views before the activity is torn
        // down.
        supportFragmentManager.unregisterFragmentLifecycleCallbacks(tabViewportCallbacks)
        tabContentInsets.clear()
        super.onDestroy()
        assistantStartupCover?.dispose()
        assistantStartupCover = null
        GSYVideoManager.releaseAllVideos()
    }

    /**
     * setIntent makes later reads, including onResume's share-link check, see the new intent.
     * Without a project-tracking request, the current tab is clicked again, which takes
     * selectBottomTab's reselect path.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null) {
            setIntent(intent)
        }
        if (!consumeProjectTrackingEntry()) {
            bottomTabForPage(checkItem)?.let(::btnClick)
        }
    }

    private fun consumeProjectTrackingEntry(): Boolean {
        // The extra is removed after reading, so the request runs only once; page 0 is selected
        // first, then the assistant opens with the title.
        if (!intent.hasExtra("assistant_project_tracking_title")) return false
        val title = intent.getStringExtra("assistant_project_tracking_title").orEmpty()
        intent.removeExtra("assistant_project_tracking_title")
        btnClick(tab2)
        dataFragment.openAssistant(projectTrackingTitle = title)
        return true
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun useFragment(): Boolean {
        return true
    }

    /**
     * Hides the notice if its per-announcement key holds "true" (never remind) or today's date.
     * When closed without "not remind", today's date is stored only if announce_avaliable is 2,
     * which suppresses the notice for the rest of that day.
     */
    override fun setNotify(data: NotifyAnnounceE?) {
        data ?: return
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date())
        val lastTime =
            DataHelper.getStringSF(this@MainActivity, "RiskHome_${data.announce_id}")
        if (lastTime == "true") return
        if (today == lastTime) return
        val manager = supportFragmentManager
        val newsRiskDialog = RiskDialog.newInstance()
        newsRiskDialog.title = data.announce_title
        newsRiskDialog.content = data.announce
        newsRiskDialog.showNotRemind = true
        newsRiskDialog.onFinish = { notRemind ->
            if (notRemind) {
                DataHelper.setStringSF(
                    this@MainActivity,
                    "RiskHome_${data.announce_id}",
                    "true"
                )
            } else {
                if (data.announce_avaliable == 2) {
                    DataHelper.setStringSF(
                        this@MainActivity,
                        "RiskHome_${data.announce_id}",
                        today
                    )
                }
            }
        }
        newsRiskDialog.show(manager, "RiskDialog")
    }

    /**
     * must_update == 1 makes the dialog mandatory and the download a forced upgrade.
     */
    override fun updateVersionInfo(versionInfo: VersionE) {
        DialogUtil.showVersionUpdate2(
            this, versionInfo.content, versionInfo.front_version, versionInfo.must_update == 1
        ) { layer, _, progressBar, updateBtn ->
            val updateConfig = UpdateConfiguration()
            updateConfig.setJumpInstallPage(true)
                .setShowNotification(true)
                .setShowBgdToast(false)
                .setForcedUpgrade(versionInfo.must_update == 1)
            updateConfig.setOnDownloadListener(object : OnDownloadListener {
                override fun start() {
                }

                override fun downloading(max: Int, progress: Int) {
                    // Progress as a whole percent, for example 512 of 2048 bytes gives 25. A max
                    // of 0 or less shows 0 instead of dividing by zero.
                    val curr = if (max > 0) {
                        (progress.toDouble() / max.toDouble() * 100.0).roundToInt()
                    } else {
                        0
                    }
                    progressBar.progress = curr
                    updateBtn.gone()
                    progressBar.visible()
                }

                override fun done(apk: File?) {
                    layer.dismiss()
                }

                override fun cancel() {
                    updateBtn.visible()
                    progressBar.gone()
                }

                override fun error(e: Exception?) {
                    layer.dismiss()
                }
            })
            DownloadManager.getInstance(this)
                .setApkName(getString(R.string.app_name) + ".apk")
                .setApkUrl(versionInfo.front_package)
                .setSmallIcon(R.mipmap.icon_512)
                .setConfiguration(updateConfig)
                .download()
        }
    }

    override fun useStatusBarMode(): Boolean {
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes results to UMShareAPI so share and login callbacks complete.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    /**
     * One entry in tabContentInsets: the page's original bottom padding, whether it is the
     * assistant page, and for a DrawerLayout each child's original bottom margin.
     */
    private data class TabContentInset(
        val originalBottom: Int,
        val assistant: Boolean,
        val drawerMargins: List<Pair<View, Int>>,
    )
}
