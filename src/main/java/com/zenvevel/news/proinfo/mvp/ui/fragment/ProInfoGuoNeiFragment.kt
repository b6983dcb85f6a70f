/*
 * Hosts three child list pages in a tab-linked pager and collapses the search header as the
 * visible child scrolls. It also runs a right-side drawer filter that is rebuilt for whichever
 * child opened it. Scroll offsets travel from each child's callback through onChildScroll into
 * headerOffsets and headerOffset, and updateHeader draws them. Tab changes and toTop go through
 * animateHeaderTo, and a generation counter silences stale animators. For filtering, a child
 * passes its current GuoNeiOption to openFilter, and initOptionData loads it into six shared
 * selector adapters and text fields. The confirm button rebuilds a GuoNeiOption from those
 * controls, and applyFilter hands it back to the child named by filterChildIndex. Header sizes are
 * measured in a posted block after layout, and updateHeader does nothing until that has run.
 */
package com.zenvevel.news.proinfo.mvp.ui.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.view.Gravity
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.extension.dpInt
import com.zenvevel.common.extension.gone
import com.zenvevel.common.extension.hideSoftKeyBord
import com.zenvevel.common.extension.plus
import com.zenvevel.common.util.DeviceUtil
import com.zenvevel.common.util.EventBusObject
import com.zenvevel.common.util.ImmersionBarUtil
import com.zenvevel.common.util.StatusBarUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.putExtra
import com.zenvevel.common.util.toStr
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.view.layer.DialogUtil2
import com.zenvevel.common.view.layer.SimpleString
import com.zenvevel.common.widget.DatePickerYearDialog
import com.zenvevel.common.widget.SpaceDecoration
import com.zenvevel.common.widget.tabLayout.OnTabSelectListener
import com.zenvevel.news.R
import com.zenvevel.news.entity.HotWordE
import com.zenvevel.news.main.mvp.ui.adapter.AdapterMainHot
import com.zenvevel.news.main.widget.VisitedContentPagerAdapter
import com.zenvevel.news.proinfo.di.component.DaggerProInfoGuoNeiComponent
import com.zenvevel.news.proinfo.di.module.ProInfoGuoNeiModule
import com.zenvevel.news.proinfo.di.module.ProInfoModule
import com.zenvevel.news.proinfo.filter.ApprovalFilterRules
import com.zenvevel.news.proinfo.filter.InvestmentIndustryFilter
import com.zenvevel.news.proinfo.filter.KeyProjectCategoryController
import com.zenvevel.news.proinfo.filter.OpportunityTabOrder
import com.zenvevel.news.proinfo.filter.ProjectStateMoreController
import com.zenvevel.news.proinfo.filter.TenderPlanFilterBinding
import com.zenvevel.news.proinfo.mvp.contract.ProInfoContract
import com.zenvevel.news.proinfo.mvp.contract.ProInfoGuoNeiContract
import com.zenvevel.news.proinfo.mvp.presenter.ProInfoGuoNeiPresenter
import com.zenvevel.news.proinfo.mvp.presenter.ProInfoPresenter
import com.zenvevel.news.qw_biaoxun.mvp.ui.adapter.AdapterSelMore
import com.zenvevel.news.qwcls.GuoNeiOption
import com.zenvevel.news.qwcls.SelItem
import com.zenvevel.news.task.entity.AreaE
import com.jakewharton.rxbinding2.view.RxView
import com.jess.arms.di.component.AppComponent
import com.youth.banner.Banner
import com.youth.banner.listener.OnBannerListener
import java.util.Calendar
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.android.synthetic.main.news_fragment_pro_info_guo_nei.*
import me.jessyan.autosize.utils.AutoSizeUtils
import org.simple.eventbus.EventBus

/**
 * Acts as the view for two presenters: mPresenter loads hot search words, and the injected
 * optionPresenter loads the industry list. It is also the click listener for the vertical hot-word
 * banner.
 */
class ProInfoGuoNeiFragment : IBaseFragment<ProInfoGuoNeiPresenter>(), ProInfoGuoNeiContract.View, ProInfoContract.View, OnBannerListener<HotWordE>{

    /**
     * Child pages indexed by child index (0 and 1 are ProposedFragment, 2 is ZidFragment). Pager
     * order can differ, so pager positions go through childIndex first.
     */
    private val fragments = ArrayList<Fragment>()
    private val tabList = ArrayList<String>()
    /**
     * Last clamped scroll offset of each child, kept so switching tabs can restore that child's
     * header state.
     */
    private val headerOffsets = IntArray(3)
    /**
     * Offset the header is currently drawn at; the animator writes it on every frame.
     */
    internal var headerOffset = 0
    /**
     * True while animateHeaderTo runs; onChildScroll then ignores child scroll reports so they
     * cannot fight the animation.
     */
    private var returningToTop = false
    /**
     * Bumped for every new animation and on view destruction. Animator callbacks compare against
     * it and do nothing once a newer animation or a new view has replaced theirs.
     */
    private var headerAnimationGeneration = 0
    private var headerReturnAnimator: ValueAnimator? = null
    /**
     * Sizes measured once after first layout. While any of them is 0, updateHeader returns without
     * touching the views.
     */
    private var searchStartWidth = 0
    private var titleStartHeight = 0
    private var tabStartWidth = 0
    /**
     * Last collapsed state passed to updateSearchTouchTarget, used to detect the moment the box
     * becomes collapsed.
     */
    private var searchTouchTargetCollapsed = false
    /**
     * Ensures prepareInitialContent builds the tabs only once per view; onDestroyView clears it so
     * a recreated view is rebuilt.
     */
    private var initialContentPrepared = false
    private var stateMoreController: ProjectStateMoreController? = null
    private var keyProjectCategoryController: KeyProjectCategoryController? = null
    /**
     * Labels of the four quick-date chips captured on first use, so they can be put back after
     * child 0 has turned them into years.
     */
    private var originalDateFastLabels: List<String>? = null

    /**
     * Maps a pager or tab position to an index into fragments and headerOffsets.
     */
    private fun childIndex(position: Int): Int = OpportunityTabOrder.childAt(position)

    private fun currentChildIndex(): Int = childIndex(tabLayout.currentTab)

    @Inject
    lateinit var optionPresenter: ProInfoPresenter

    /**
     * Builds the Dagger component with both modules receiving this fragment as their view, then
     * injects mPresenter and optionPresenter.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerProInfoGuoNeiComponent
            .builder()
            .appComponent(appComponent)
            .proInfoGuoNeiModule(ProInfoGuoNeiModule(this))
            .proInfoModule(ProInfoModule(this))
            .build()
            .inject(this)
    }

    override fun initView(): Int = R.layout.news_fragment_pro_info_guo_nei

    /**
     * The order here matters. Clearing the prepared flag lets a new view rebuild. Posting false
     * uncovers the assistant float in case the drawer was open. Bumping the generation before
     * cancel stops the cancelled animator's end callback from touching the views being destroyed.
     */
    override fun onDestroyView() {
        initialContentPrepared = false
        keyProjectCategoryController?.dispose()
        keyProjectCategoryController = null
        stateMoreController?.dispose()
        stateMoreController = null
        EventBus.getDefault().post(EventBusObject<Boolean>(false), "assistantFloatCovered")
        headerAnimationGeneration++
        headerReturnAnimator?.cancel()
        headerReturnAnimator = null
        titleRl.setTouchDelegate(null)
        super.onDestroyView()
    }

    /**
     * Builds the pages on first visibility, then marks the current child visible, but only if its
     * view already exists. Hot words requested here arrive in setHotWordSuc.
     */
    override fun onLazyLoad() {
        prepareInitialContent()
        fragments.getOrNull(childIndex(myViewPager.currentItem))?.let { fragment ->
            if (fragment.view != null) fragment.userVisibleHint = true
        }
        mPresenter?.queryRelatedHotWord()
    }
    /**
     * Needs the view to exist. The fragments list is filled before the pager is attached, because
     * both attachViewPager3 and bindRestoredChild index into it.
     */
    fun prepareInitialContent() {
        if (view == null || initialContentPrepared) return
        initialContentPrepared = true
        tabList.clear()
        fragments.clear()
        tabList.addAll(OpportunityTabOrder.titles)
        fragments.apply {
            // Each child's callbacks carry its own child index, so scroll and filter events can be
            // routed back without looking up the sender.
            add(ProposedFragment.newInstance(
                true,
                onRecyclerScroll = { onChildScroll(0, it) },
                onFilterClick = { openFilter(0, it) },
            ))
            add(ProposedFragment.newInstance(
                false,
                onRecyclerScroll = { onChildScroll(1, it) },
                onFilterClick = { openFilter(1, it) },
            ))
            add(ZidFragment.newInstance(
                1,
                onRecyclerScroll = { onChildScroll(2, it) },
                onFilterClick = { openFilter(2, it) },
            ))
        }
        // The fragments list is reordered by OpportunityTabOrder.childIndices for the pager. The
        // adapter factory gets bindRestoredChild so instances restored by the fragment manager are
        // reconnected to this host.
        tabLayout.attachViewPager3(
            delegate = myViewPager,
            titles = tabList,
            fragments = OpportunityTabOrder.childIndices.map { fragments[it] }.toMutableList(),
            fm = childFragmentManager,
        ) { delegate -> VisitedContentPagerAdapter(myViewPager, delegate, ::bindRestoredChild) }
        (tabLayout.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            // Drops any start margin the layout gave the tab strip.
            it.marginStart = 0
            tabLayout.layoutParams = it
        }
        // A limit of 3 covers all three pages, so every child stays alive and keeps reporting its
        // scroll offset while off screen.
        myViewPager.offscreenPageLimit = 3
        (businessSearchHot as Banner<HotWordE, AdapterMainHot>).setAdapter(businessHotAdapter)
        businessSearchHot.setUserInputEnabled(false)
        businessSearchHot.setOrientation(Banner.VERTICAL)
        (businessSearchHot as Banner<HotWordE, AdapterMainHot>).setOnBannerListener(this)
        // Posted so widths and heights are read after layout. The pivot is set to the right edge
        // so later scaling shrinks the search box toward the right. The current headerOffset is
        // then reapplied.
        titleRl.post {
            searchStartWidth = projectSearchRl.width
            tabStartWidth = tabLl.width
            titleStartHeight = titleRl.height
            projectSearchRl.pivotX = projectSearchRl.width.toFloat()
            projectSearchRl.pivotY = projectSearchRl.height / 2f
            updateHeader(headerOffset)
        }
        initListener()
    }

    // 重建后恢复的子页面重新挂接宿主的滚动/筛选回调
    internal fun bindRestoredChild(position: Int, item: Any) {
        // Anything that is not a Fragment is ignored. position is a pager position, so it is
        // converted to a child index before the callbacks are bound.
        val fragment = item as? Fragment ?: return
        val child = childIndex(position)
        when (fragment) {
            is ProposedFragment -> fragment.bindHostCallbacks(
                scroll = { onChildScroll(child, it) },
                filter = { openFilter(child, it) },
            )
            is ZidFragment -> fragment.bindHostCallbacks(
                onRecyclerScroll = { onChildScroll(child, it) },
                onFilterClick = { openFilter(child, it) },
            )
        }
        // Replaces the stale entry, so later lookups such as notifyData, applyFilter and toTop
        // reach the restored instance.
        fragments[child] = fragment
    }

    private fun initListener() {
        // On selection, the keyboard is hidden and the header animates to the offset saved for the
        // new child. The new child's topMode is then broadcast under "taskTopBtn".
        tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                activity?.hideSoftKeyBord()
                restoreHeaderForTab(childIndex(position))
                EventBus.getDefault().post(EventBusObject(currentTopMode()), "taskTopBtn")
            }

            override fun onTabReselect(position: Int) {}
        })
        // Returns false so the pager still handles the touch after hiding the keyboard.
        myViewPager.setOnTouchListener { _, _ ->
            activity?.hideSoftKeyBord()
            false
        }
        projectSearchRl.setOnClickListener { openBusinessSearch() }
        projectSearchIcon.setOnClickListener { openBusinessSearch() }
        businessSearchHot.setOnClickListener { openBusinessSearch() }
    }

    /**
     * Pushes the same keyword to every child. The index decides the expected type, and a failed
     * cast just skips that child.
     */
    fun notifyData(keyword: Editable?, needRequestNow: Boolean = false, canNull: Boolean = false) {
        fragments.forEachIndexed { index, fragment ->
            when (index) {
                0 -> (fragment as? ProposedFragment)?.setKeyword(keyword, needRequestNow, canNull)
                1 -> (fragment as? ProposedFragment)?.setKeyword(keyword, needRequestNow, canNull)
                2 -> (fragment as? ZidFragment)?.setKeyword(keyword, needRequestNow, canNull)
            }
        }
    }

    /**
     * Pushes the title bar below the status bar. The drawer is locked closed so it cannot be
     * swiped open; it opens only through openDrawer in openFilter.
     */
    override fun initData(savedInstanceState: Bundle?) {
        activity?.let {
            DeviceUtil.setMargins(titleRl, 0, StatusBarUtil.getStatusBarHeight(it), 0, 0)
        }
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        initOption()
    }

    /**
     * Every child's offset is stored, even when off screen, but only the visible child redraws the
     * header. Example: a child reporting 200dp is stored as 140dp, which is exactly the 80dp
     * shrink plus 60dp hide span in updateHeader.
     */
    private fun onChildScroll(position: Int, scrollOffset: Int) {
        val clampedOffset = scrollOffset.coerceIn(0, AutoSizeUtils.dp2px(mContext, 140f))
        headerOffsets[position] = clampedOffset
        if (currentChildIndex() != position) return
        // Skips the redraw during an animation or when nothing changed.
        if (returningToTop || clampedOffset == headerOffset) return
        headerOffset = clampedOffset
        updateHeader(clampedOffset)
    }

    private fun restoreHeaderForTab(position: Int) {
        // Children without a stored entry fall back to 0, the expanded header.
        animateHeaderTo(headerOffsets.getOrElse(position) { 0 }, 200)
    }

    /**
     * position is sent 1-based (child 0 becomes 1). Navigation happens only if the intent chain
     * returns non-null.
     */
    private fun openBusinessSearch(keyword: String = "") {
        NavigateUtil.newIntent("/search/SearchStartActivity")
            .putExtra("keyword", keyword)
            .putExtra("position", currentChildIndex() + 1)
            .putExtra("searchScope", "business")
            ?.navigation(activity)
    }

    override fun setHotWordSuc(data: NetListExt<HotWordE>) {
        businessHotAdapter.setDatas(data.result)
        businessHotAdapter.notifyDataSetChanged()
    }

    override fun OnBannerClick(data: HotWordE?, position: Int) {
        // A null banner item opens search with an empty keyword.
        openBusinessSearch(data?.article_hot_word.orEmpty())
    }

    /**
     * Reads topMode from the visible child; any missing or mismatched fragment counts as false.
     */
    private fun currentTopMode(): Boolean = when (currentChildIndex()) {
        0, 1 -> (fragments.getOrNull(currentChildIndex()) as? ProposedFragment)?.topMode ?: false
        else -> (fragments.getOrNull(2) as? ZidFragment)?.topMode ?: false
    }

    fun toTop() {
        // Ignored while the header is already animating, which keeps repeated taps from restarting
        // the animation.
        if (returningToTop) return
        val activeIndex = currentChildIndex().coerceIn(0, headerOffsets.lastIndex)
        // Zeroing the saved offset means that switching away and back later restores an expanded
        // header, not the old scroll position.
        headerOffsets[activeIndex] = 0
        animateHeaderTo(0, 240)
        // The child's own scroll-to-top runs alongside the 240ms header animation. Its scroll
        // reports are dropped while returningToTop is true.
        scrollCurrentChildToTop()
    }

    private fun scrollCurrentChildToTop() {
        when (currentChildIndex()) {
            // Child indices 0 and 1 are ProposedFragment and 2 is ZidFragment; other indices do
            // nothing.
            0, 1 -> (fragments.getOrNull(currentChildIndex()) as? ProposedFragment)?.toTop()
            2 -> (fragments.getOrNull(2) as? ZidFragment)?.toTop()
        }
    }

    private fun animateHeaderTo(targetOffset: Int, durationMillis: Long, onFinished: (() -> Unit)? = null) {
        // The generation is taken before cancel on purpose. ValueAnimator.cancel also fires
        // onAnimationEnd, and the mismatch check keeps that stale end from resetting
        // returningToTop or snapping to the old target.
        val animationGeneration = ++headerAnimationGeneration
        headerReturnAnimator?.cancel()
        val startOffset = headerOffset
        // Nothing to animate, so the header is drawn at the target and onFinished runs right away.
        if (startOffset == targetOffset) {
            returningToTop = false
            updateHeader(targetOffset)
            onFinished?.invoke()
            return
        }
        returningToTop = true
        val animator = ValueAnimator.ofInt(startOffset, targetOffset).apply {
            duration = durationMillis
            interpolator = DecelerateInterpolator()
            // Each frame stores and draws the animated value unless a newer animation has taken
            // over.
            addUpdateListener { animatedValue ->
                if (animationGeneration != headerAnimationGeneration) return@addUpdateListener
                val currentOffset = animatedValue.animatedValue as Int
                headerOffset = currentOffset
                updateHeader(currentOffset)
            }
            addListener(object : AnimatorListenerAdapter() {
                // Snaps to the exact target on completion, since the last animated frame can stop
                // short of it. It then releases the scroll lock and runs onFinished.
                override fun onAnimationEnd(animation: Animator) {
                    if (animationGeneration != headerAnimationGeneration) return
                    headerOffset = targetOffset
                    updateHeader(targetOffset)
                    returningToTop = false
                    onFinished?.invoke()
                }
            })
            start()
        }
        headerReturnAnimator = animator
    }

    /**
     * Offsets from 0 to 80dp shrink the search box and tab strip (progress). Offsets from 80dp to
     * 140dp then reduce the title height to 40dp and scale the box (hideProgress). Example: at
     * 110dp, progress is 1 and hideProgress is (110-80)/60 = 0.5. The scale is then 1 - 0.5*0.3 =
     * 0.85, and the height sits halfway between the measured height and 40dp.
     */
    internal fun updateHeader(offset: Int) {
        if (searchStartWidth == 0 || tabStartWidth == 0 || titleStartHeight == 0) return
        val shrinkDistance = AutoSizeUtils.dp2px(mContext, 80f).toFloat()
        val hideDistance = AutoSizeUtils.dp2px(mContext, 60f).toFloat()
        val searchEndWidth = AutoSizeUtils.dp2px(mContext, 40f)
        // Capped at the measured width, so the tab strip can only shrink, never widen.
        val tabEndWidth = AutoSizeUtils.dp2px(mContext, 290f).coerceAtMost(tabStartWidth)
        val collapsedHeaderHeight = AutoSizeUtils.dp2px(mContext, 40f)
        val progress = (offset / shrinkDistance).coerceIn(0f, 1f)
        val hideProgress = ((offset - shrinkDistance) / hideDistance).coerceIn(0f, 1f)
        val searchWidth = lerp(searchStartWidth, searchEndWidth, progress)
        val tabWidth = lerp(tabStartWidth, tabEndWidth, progress)
        val headerHeight = lerp(titleStartHeight, collapsedHeaderHeight, hideProgress)
        // Computed before the new sizes are assigned; comparing afterwards would always find them
        // equal. requestLayout is then called only on real changes.
        val layoutChanged = projectSearchRl.layoutParams.width != searchWidth ||
            tabLl.layoutParams.width != tabWidth ||
            titleRl.layoutParams.height != headerHeight
        projectSearchRl.layoutParams.width = searchWidth
        projectSearchRl.pivotX = searchWidth.toFloat()
        // The width shrinks from the left edge, so shifting right by the lost width keeps the
        // box's right edge where it started.
        projectSearchRl.translationX = (searchStartWidth - searchWidth).toFloat()
        val collapseScale = 1f - hideProgress * 0.3f
        projectSearchRl.scaleX = collapseScale
        projectSearchRl.scaleY = collapseScale
        // The hot-word banner fades out fully over the shrink phase.
        businessSearchHot.alpha = 1f - progress
        tabLl.layoutParams.width = tabWidth
        titleRl.layoutParams.height = headerHeight
        if (layoutChanged) titleRl.requestLayout()
        // Treated as collapsed from 99% progress, which avoids missing the state through float
        // rounding.
        updateSearchTouchTarget(progress >= 0.99f)
    }

    private fun updateSearchTouchTarget(collapsed: Boolean) {
        // True only on the frame where the box switches from expanded to collapsed.
        val becameCollapsed = collapsed && !searchTouchTargetCollapsed
        searchTouchTargetCollapsed = collapsed
        // When expanded, any enlarged touch area is removed on every call.
        if (!collapsed) {
            titleRl.setTouchDelegate(null)
            return
        }
        if (becameCollapsed) {
            // Bring the collapsed search box above its siblings.
            projectSearchRl.bringToFront()
        }
        // Posted so coordinates come from the new layout. The flag is checked again because the
        // header may expand before the block runs.
        titleRl.post {
            if (!searchTouchTargetCollapsed) return@post
            val touchSize = AutoSizeUtils.dp2px(mContext, 48f)
            // The box is scaled about its right edge, so its visible centre is the right edge
            // minus half the scaled width. Example: left 100, translationX 200 and width 40 put
            // the right edge at 340; at scale 0.7 the centre is 340 - 14 = 326. pivotY is the
            // vertical centre, so scaleY does not move the centre vertically.
            val visualCenterX = projectSearchRl.left + projectSearchRl.translationX +
                projectSearchRl.width - projectSearchRl.width * projectSearchRl.scaleX / 2f
            val visualCenterY = projectSearchRl.top + projectSearchRl.height / 2f
            // Builds a 48dp square around that centre so the small collapsed box stays easy to
            // tap.
            val halfSize = touchSize / 2
            titleRl.setTouchDelegate(
                TouchDelegate(
                    Rect(
                        visualCenterX.toInt() - halfSize,
                        visualCenterY.toInt() - halfSize,
                        visualCenterX.toInt() + halfSize,
                        visualCenterY.toInt() + halfSize,
                    ),
                    projectSearchRl,
                )
            )
        }
    }

    /**
     * The result is truncated by toInt. Example: lerp(300, 40, 0.5f) = 300 - 130 = 170.
     */
    private fun lerp(start: Int, end: Int, progress: Float): Int = (start + (end - start) * progress).toInt()


    /**
     * Category id for the visible child: "3" for child 0, "1" for children 1 and 2, null
     * otherwise.
     */
    fun getCateId(): String? = when (currentChildIndex()) {
        0 -> "3"
        1, 2 -> "1"
        else -> null
    }

    /**
     * The six selector adapters are shared by all three children and refilled each time openFilter
     * runs.
     */
    private val hangYeAdapter = AdapterSelMore(R.layout.news_qw_item_sel_more)

    private val jieDuanAdapter = AdapterSelMore(R.layout.news_qw_item_sel_more)

    private val typeAdapter = AdapterSelMore(R.layout.news_qw_item_sel_more)

    private val stateAdapter = AdapterSelMore(R.layout.news_qw_item_sel_more)

    private val moneyTypeAdapter = AdapterSelMore(R.layout.news_qw_item_sel_more)

    private val modelAdapter = AdapterSelMore(R.layout.news_qw_item_sel_more)

    private val businessHotAdapter = AdapterMainHot()

    /**
     * Child whose filter is open. It decides which groups are shown, how values are normalised,
     * and which child applyFilter refreshes.
     */
    private var filterChildIndex = 0
    /**
     * Industry names with a single leading all entry. It is built in setIndustrySuc and used to
     * refill the industry list when a filter opens.
     */
    private var legacyIndustries: List<String> = emptyList()
    /**
     * Year filter for child 0, where null means no year limit. It starts at the current year but
     * is replaced from the option whenever the filter opens.
     */
    private var keyProjectYear: Int? = Calendar.getInstance().get(Calendar.YEAR)

    /**
     * Child 1's filter uses ApprovalFilterRules and its own industry list.
     */
    private fun isInvestmentApprovalFilter(): Boolean = filterChildIndex == 1

    /**
     * Child 2's filter skips the legacy industry list and is bound through
     * TenderPlanFilterBinding.
     */
    private fun isTenderPlanFilter(): Boolean = filterChildIndex == 2

    /**
     * For child 0, the four quick-date chips become year chips. With current year Y, the first
     * three read Y, Y-1 and Y-2. The fourth shows the chosen year when it is outside that range,
     * otherwise a more-years label. Other children get the original labels back.
     */
    private fun bindKeyProjectYears() {
        val labels = listOf(tvDateFast3Day, tvDateFast7Day, tvDateFastMonth, tvDateFastYear)
        if (originalDateFastLabels == null) originalDateFastLabels = labels.map { it.text.toString() }
        if (filterChildIndex != 0) {
            labels.forEachIndexed { index, label -> label.text = originalDateFastLabels!![index] }
            return
        }

        // Shows the chosen year, or the all-years text in the auxiliary colour when the year is
        // null.
        tvKeyProjectYearValue.text = keyProjectYear?.let { "${it}年" } ?: "全部年份"
        tvKeyProjectYearValue.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                if (keyProjectYear == null) R.color.color_tv_aux else R.color.color_main_blue,
            )
        )
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        val selectedYear = keyProjectYear
        labels.forEachIndexed { index, label ->
            label.text = if (index < 3) {
                "${currentYear - index}年"
            } else {
                keyProjectYear?.takeIf { it !in (currentYear - 2)..currentYear }?.let { "${it}年" } ?: "更多年份"
            }
            // A chip is selected only when it matches keyProjectYear. The fourth chip is selected
            // for any non-null year older than Y-2 or newer than Y.
            label.isSelected = if (index < 3) {
                keyProjectYear == currentYear - index
            } else {
                selectedYear != null && selectedYear !in (currentYear - 2)..currentYear
            }
        }
    }

    fun canBack(): Boolean {
        // Returns false after closing an open drawer, so the caller treats back as handled.
        // Returns true when the drawer is already closed.
        if (drawerLayout?.isDrawerOpen(Gravity.END) == true) {
            hideFilter()
            return false
        }
        return true
    }

    private fun hideFilter() {
        drawerLayout.closeDrawers()
    }

    private fun openFilter(index: Int, initialOption: GuoNeiOption) {
        filterChildIndex = index
        // Child 1's option is normalised by ApprovalFilterRules, and child 2's stage selection is
        // cleared. Child 0 uses the option unchanged.
        val filterOption = when (index) {
            1 -> ApprovalFilterRules.normalize(initialOption)
            2 -> initialOption.copy(jieduanShowStr = "全部阶段", jieduanSelStr = null, jieduanSelPos = null)
            else -> initialOption
        }
        initOptionData(filterOption)
        toggleFilterGroups(index)
        // Covers the assistant float while the drawer is open; onDrawerClosed posts false again.
        EventBus.getDefault().post(EventBusObject(true), "assistantFloatCovered")
        drawerLayout.openDrawer(Gravity.END, true)
    }

    private fun toggleFilterGroups(index: Int) {
        // Local helper that shows or hides a group of views together.
        fun show(visible: Boolean, vararg views: View) = views.forEach {
            it.visibility = if (visible) View.VISIBLE else View.GONE
        }

        // Sets each group's visibility by child. Stage is always hidden. Type, state and model
        // show only for child 2, and money type for children 1 and 2. Dates show for child 1, the
        // year picker for 0, and the area button is re-anchored below whichever is shown.
        show(false, tvJieDuanTip, listViewJieDuan)
        show(index == 2, tvTypeTip, listViewType)
        show(index == 2, tvStateTip, listViewState)
        stateMoreController?.setEnabled(index == 2, 8)
        show(index != 0, tvMoneyTypeTip, listViewMoneyType)
        (listViewState.layoutManager as? GridLayoutManager)?.spanCount = if (index == 2) 2 else 3
        show(index == 2, tvModelTypeTip, listViewModelType)
        show(true, tvMoneyTip1, tvMoneyTip2, tvMinPrice, tvPriceHolder, tvMaxPrice)
        show(index == 1, tvDateTip, viewDateFast)
        show(index == 0, keyProjectYearPicker)
        (btnArea.layoutParams as ConstraintLayout.LayoutParams).topToBottom =
            if (index == 0) R.id.keyProjectYearPicker else R.id.barrierDate
        btnArea.requestLayout()
        show(index == 1, viewDateStart, tvDateHolder, viewDateEnd)
        tvDateTip.setText(if (index == 0) "年份选择" else if (index == 2) "计划招标时间" else "日期选择")
        // Must run after filterChildIndex is set, since the chip labels depend on it.
        bindKeyProjectYears()
        // Future dates are allowed only for child 2's planned-tender time.
        datePicker.allowsFutureDates = index == 2
        // Child 0 enters a category as text, while the other children pick from the industry list.
        show(index == 0, keyProjectClassificationInput)
        show(index != 0, listViewHangYe, btnHangYeMore)
        tvHangYeTip.setText(if (index == 0) "项目分类" else "行业选择")
        tvHangYeTip.minHeight = if (index == 0) 0 else 48f.dpInt()
        tvHangYeTip.minimumHeight = if (index == 0) 0 else 48f.dpInt()
        tvHangYeTip.setIncludeFontPadding(index != 0)
        tvHangYeTip.textSize = 14f
    }

    /**
     * Runs once from initData. It installs the drawer listener, attaches the shared adapters and
     * wires the buttons that do not depend on the option. It then requests industries, which
     * arrive in setIndustrySuc.
     */
    private fun initOption(){
        DeviceUtil.setMargins(drawerContentView, 0, BarUtils.getStatusBarHeight(), 0, 0)
        drawerLayout.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                // Drawer slide, open and close events are forwarded to the category controller.
                // The open event is forwarded only for child 0, the only child that shows the
                // category input.
                keyProjectCategoryController?.onDrawerSlide(slideOffset)
            }
            override fun onDrawerOpened(drawerView: View) {
                if (filterChildIndex == 0) keyProjectCategoryController?.onDrawerOpened()
                activity?.let {
                    ImmersionBarUtil.setStatusBarDarkFont(it)
                }
            }
            override fun onDrawerClosed(drawerView: View) {
                keyProjectCategoryController?.onDrawerClosed()
                // Uncovers the assistant float and restores light status-bar icons after closing.
                EventBus.getDefault().post(EventBusObject(false), "assistantFloatCovered")
                activity?.let {
                    ImmersionBarUtil.setStatusBarLightFont(it)
                }
            }
            override fun onDrawerStateChanged(newState: Int) {}
        })
        listViewHangYe.adapter = hangYeAdapter
        listViewHangYe.addItemDecoration(SpaceDecoration(5f.dpInt()))
        hangYeAdapter.showMore = false
        listViewJieDuan.addItemDecoration(SpaceDecoration(5f.dpInt()))
        listViewJieDuan.adapter = jieDuanAdapter
        listViewType.addItemDecoration(SpaceDecoration(5f.dpInt()))
        listViewType.adapter = typeAdapter
        listViewState.addItemDecoration(SpaceDecoration(5f.dpInt()))
        listViewState.adapter = stateAdapter
        stateMoreController?.dispose()
        // Any previous controller is disposed before a new one takes over the state list and its
        // more button.
        stateMoreController = ProjectStateMoreController(stateAdapter, btnStateMore, tvStateMore, arrowState)
        listViewMoneyType.addItemDecoration(SpaceDecoration(5f.dpInt()))
        listViewMoneyType.adapter = moneyTypeAdapter
        listViewModelType.addItemDecoration(SpaceDecoration(5f.dpInt()))
        listViewModelType.adapter = modelAdapter

        // throttleFirst drops repeat taps within 500ms. Each tap toggles between the full and
        // short industry list and flips the arrow.
        RxView.clicks(btnHangYeMore).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
            btnHangYeMore.isSelected = !btnHangYeMore.isSelected
            hangYeAdapter.showMore = btnHangYeMore.isSelected
            if (btnHangYeMore.isSelected) {
                tvHangYe.text = "收起"
                arrowHangYe.rotation = 180f
            } else {
                tvHangYe.text = "查看更多"
                arrowHangYe.rotation = 0f
            }
            hangYeAdapter.notifyDataSetChanged()
        }){}
        // Date start and end taps are handled by separate click classes that receive this
        // fragment.
        RxView.clicks(viewDateStart).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(ProInfoGuoNeiFragmentDateStartClick(this)){

        }
        RxView.clicks(viewDateEnd).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(ProInfoGuoNeiFragmentDateEndClick(this)){

        }
        // The year picker only reacts while child 0's filter is open.
        RxView.clicks(keyProjectYearPicker).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
            if (filterChildIndex == 0) showKeyProjectYearPicker()
        }){}
        // Quick chips pass 1 to 4, and dateFastClick reads them as years for child 0 or as date
        // ranges for the others.
        RxView.clicks(tvDateFast3Day).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
            dateFastClick(1)
        }){}
        RxView.clicks(tvDateFast7Day).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
            dateFastClick(2)
        }){}
        RxView.clicks(tvDateFastMonth).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
            dateFastClick(3)
        }){}
        RxView.clicks(tvDateFastYear).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
            dateFastClick(4)
        }){}

        // Started here so legacyIndustries is filled before the first filter opens.
        optionPresenter.getIndustry()
    }

    private fun showKeyProjectYearPicker() {
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        // Index 0 is the all-years entry, followed by years Y+1 down to 2010.
        val options = listOf("全部年份").plus(((currentYear + 1) downTo 2010).map { "${it}年" })
        val selectedYear = keyProjectYear
        // With no year chosen, the picker starts on the all-years entry.
        val selectedIndex = selectedYear?.let { options.indexOf("${it}年") } ?: 0
        DialogUtil2.showSinglePickerDialog(requireContext(), "选择年份", options.map { SimpleString(it) }, object : DialogUtil.OnItemSelectedListener {
            override fun onItemSelected(selStr: String, position: Int) {
                // Converts a position back to a year: position 1 is Y+1 and position 2 is Y, so
                // the year is Y+2-position. Picking the already chosen year clears it.
                val selected = if (position == 0) null else currentYear + 2 - position
                keyProjectYear = if (keyProjectYear == selected) null else selected
                bindKeyProjectYears()
            }
        }, initialPosition = selectedIndex)
    }

    private fun dateFastClick(pos: Int){
        // For child 0, the chips set keyProjectYear instead of a date range.
        if (filterChildIndex == 0) {
            val currentYear = Calendar.getInstance().get(Calendar.YEAR)
            if (pos == 4) {
                val currentKeyProjectYear = keyProjectYear
                // Tapping the fourth chip while it shows an older or newer year clears that year
                // instead of opening the dialog.
                if (currentKeyProjectYear != null && currentKeyProjectYear !in (currentYear - 2)..currentYear) {
                    keyProjectYear = null
                    bindKeyProjectYears()
                    return
                }
                // The year dialog spans 2010 to Y+1, starts on the chosen year or Y, and choosing
                // the same year again clears it.
                DialogUtil.showYearDialog(
                    requireContext(),
                    object : DatePickerYearDialog.OnDateSelectedListener {
                        override fun onDateSelected(days: IntArray, timeId: Array<String>, timeList: String) {
                            val selected = days[0]
                            keyProjectYear = if (keyProjectYear == selected) null else selected
                            bindKeyProjectYears()
                        }
                    },
                    intArrayOf(keyProjectYear ?: currentYear),
                    null,
                    startYear = 2010,
                    endYear = currentYear + 1,
                )
                return
            }
            // Chip 1 maps to Y, 2 to Y-1 and 3 to Y-2; tapping the selected one again clears the
            // year.
            val selected = currentYear - pos + 1
            keyProjectYear = if (keyProjectYear == selected) null else selected
            bindKeyProjectYears()
            return
        }
        // For other children, the tapped chip is marked and both dates are written as yyyy-MM-dd,
        // ending today.
        tvDateFast3Day.isSelected = pos == 1
        tvDateFast7Day.isSelected = pos == 2
        tvDateFastMonth.isSelected = pos == 3
        tvDateFastYear.isSelected = pos == 4
        val currentDate = Calendar.getInstance()
        val endDate = currentDate.time.toStr("yyyy-MM-dd")
        when (pos) {
            // Going back 2 or 6 days makes the 3-day and 7-day ranges inclusive of today.
            1 -> currentDate.add(Calendar.DAY_OF_YEAR, -2)
            2 -> currentDate.add(Calendar.DAY_OF_YEAR, -6)
            3 -> currentDate.add(Calendar.MONTH, -1)
            else -> currentDate.add(Calendar.YEAR, -1)
        }
        val startDate = currentDate.time.toStr("yyyy-MM-dd")
        tvDateStart.text = startDate
        tvDateEnd.text = endDate
    }

    /**
     * Clears only the chip highlight, not the date text.
     */
    internal fun resetDateFast() {
        tvDateFast3Day.isSelected = false
        tvDateFast7Day.isSelected = false
        tvDateFastMonth.isSelected = false
        tvDateFastYear.isSelected = false
    }

    private fun initOptionData(guoNeiOption: GuoNeiOption){
        // Restored first, because later calls such as toggleFilterGroups read it through
        // bindKeyProjectYears.
        keyProjectYear = guoNeiOption.keyProjectYear
        // Cleared before the lists are refilled, so no change callback from an earlier opening
        // fires while they are rebuilt.
        typeAdapter.onSelChange = null
        // Resets the industry list from legacyIndustries for children 0 and 1. Any entry starting
        // with the all prefix is flagged as the all item.
        if (!isTenderPlanFilter()) {
            hangYeAdapter.setNewData(legacyIndustries.map {
                SelItem(name = it, isAll = it.startsWith("全部"))
            }.toMutableList())
        }
        if (filterChildIndex == 0) {
            // The category controller is created once and reused, then shows the option's stored
            // category text.
            val controller = keyProjectCategoryController ?: KeyProjectCategoryController(
                etKeyProjectCategory,
                clearKeyProjectCategory,
            ).also { keyProjectCategoryController = it }
            controller.bind(guoNeiOption.hangyeSelStr.orEmpty())
        }
        resetDateFast()
        datePicker.gone()
        // Each group is rebuilt with selections taken from the option's position lists. A null
        // list leaves every item unselected.
        jieDuanAdapter.setNewData(mutableListOf(
            SelItem(name = "全部阶段", isAll = true, select = guoNeiOption.jieduanSelPos?.contains(0) == true),
            SelItem(name = "拟建项目", select = guoNeiOption.jieduanSelPos?.contains(1) == true),
            SelItem(name = "招标项目", select = guoNeiOption.jieduanSelPos?.contains(2) == true),
            SelItem(name = "中标资讯", select = guoNeiOption.jieduanSelPos?.contains(3) == true),
        ))
        typeAdapter.setNewData(mutableListOf(
            SelItem(name = "全部类型", isAll = true, select = guoNeiOption.typeSelPos?.contains(0) == true),
            SelItem(name = "工程类", select = guoNeiOption.typeSelPos?.contains(1) == true),
            SelItem(name = "物资采购类", select = guoNeiOption.typeSelPos?.contains(2) == true),
        ))
        stateAdapter.setNewData(mutableListOf(
            SelItem(name = "全部", isAll = true, select = guoNeiOption.stateSelPos?.contains(0) == true),
            SelItem(name = "立项", select = guoNeiOption.stateSelPos?.contains(1) == true),
            SelItem(name = "可研", select = guoNeiOption.stateSelPos?.contains(2) == true),
            SelItem(name = "环评", select = guoNeiOption.stateSelPos?.contains(3) == true),
            SelItem(name = "勘察", select = guoNeiOption.stateSelPos?.contains(4) == true),
            SelItem(name = "设计", select = guoNeiOption.stateSelPos?.contains(5) == true),
            SelItem(name = "监理", select = guoNeiOption.stateSelPos?.contains(6) == true),
            SelItem(name = "施工", select = guoNeiOption.stateSelPos?.contains(7) == true),
        ))
        moneyTypeAdapter.setNewData(mutableListOf(
            SelItem(name = "全部", isAll = true, select = guoNeiOption.moneyTypeSelPos?.contains(0) == true),
            SelItem(name = "投资类", select = guoNeiOption.moneyTypeSelPos?.contains(1) == true),
            SelItem(name = "现汇类", select = guoNeiOption.moneyTypeSelPos?.contains(2) == true),
        ))
        modelAdapter.setNewData(mutableListOf(
            SelItem(name = "全部", isAll = true, select = guoNeiOption.modelSelPos?.contains(0) == true),
            SelItem(name = "EPC", select = guoNeiOption.modelSelPos?.contains(1) == true),
            SelItem(name = "PPP", select = guoNeiOption.modelSelPos?.contains(2) == true),
            SelItem(name = "BOT", select = guoNeiOption.modelSelPos?.contains(3) == true),
            SelItem(name = "BT", select = guoNeiOption.modelSelPos?.contains(4) == true),
            SelItem(name = "TOT", select = guoNeiOption.modelSelPos?.contains(5) == true),
            SelItem(name = "其他", select = guoNeiOption.modelSelPos?.contains(6) == true),
        ))
        // Industry selections are restored by index, so they only match if the list order is the
        // same as when the filter was confirmed.
        hangYeAdapter.data.forEachIndexed { index, selItem ->
            selItem.select = guoNeiOption.hangyeSelPos?.contains(index) == true
        }
        hangYeAdapter.showMore = guoNeiOption.hangYeShowMore
        hangYeAdapter.notifyDataSetChanged()
        // Child 2 applies its own binding to type, state and industry. Child 1 replaces the
        // industry list with items built from its stored names.
        if (isTenderPlanFilter()) {
            TenderPlanFilterBinding.bind(guoNeiOption, typeAdapter, stateAdapter, hangYeAdapter)
        } else if (isInvestmentApprovalFilter()) {
            hangYeAdapter.setNewData(InvestmentIndustryFilter.items(guoNeiOption.hangyeSelStr))
        }
        tvDateStart.text = guoNeiOption.dateStart.defaultValue("")
        tvDateEnd.text = guoNeiOption.dateEnd.defaultValue("")
        tvMaxPrice.setText(guoNeiOption.maxMoney.defaultValue(""))
        tvMinPrice.setText(guoNeiOption.minMoney.defaultValue(""))
        // The all-area marker is removed; an empty result clears the area chips, otherwise names
        // are split on commas.
        val areaStr = guoNeiOption.area.replace("全部地区", "")
        if (areaStr.isBlank()){
            flowArea.setNewData(null)
        }else{
            flowArea.setNewData(areaStr.split(",").toList())
        }
        // The area, reset and confirm buttons are wired here, each time the filter opens.
        RxView.clicks(btnArea).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(ProInfoGuoNeiFragmentAreaClick(this)){

        }
        // Reset deselects every item without rebuilding the lists and clears the dates, prices,
        // areas and category text. The year is cleared only for child 0.
        RxView.clicks(btnRest).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
            if (filterChildIndex == 0) keyProjectYear = null
            etKeyProjectCategory.setText("")
            keyProjectCategoryController?.bind("")
            resetDateFast()
            flowArea.setNewData(null)
            jieDuanAdapter.data.forEach { it.select = false }
            typeAdapter.data.forEach { it.select = false }
            stateAdapter.data.forEach { it.select = false }
            moneyTypeAdapter.data.forEach { it.select = false }
            modelAdapter.data.forEach { it.select = false }
            hangYeAdapter.data.forEach { it.select = false }
            tvDateStart.text = ""
            tvDateEnd.text = ""
            tvMaxPrice.setText("")
            tvMinPrice.setText("")
            jieDuanAdapter.notifyDataSetChanged()
            typeAdapter.notifyDataSetChanged()
            stateAdapter.notifyDataSetChanged()
            // Child 2's type and state lists get their binding-specific reset after the generic
            // deselection.
            if (isTenderPlanFilter()) TenderPlanFilterBinding.reset(typeAdapter, stateAdapter)
            moneyTypeAdapter.notifyDataSetChanged()
            modelAdapter.notifyDataSetChanged()
            hangYeAdapter.notifyDataSetChanged()
            datePicker.gone()
            if (filterChildIndex == 0) bindKeyProjectYears()
        }){

        }
        RxView.clicks(btnSure).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
            resetDateFast()
            // Rejects a minimum price above the maximum and leaves the drawer open.
            if (!tvMinPrice.text.isNullOrBlank() && !tvMaxPrice.text.isNullOrBlank() && tvMinPrice.getDouble() > tvMaxPrice.getDouble()){
                ToastUtil.show(requireContext(),"最低价不能大于最高价")
                return@subscribe
            }
            // Dates are compared as yyyyMMdd numbers with the dashes removed, and a start after
            // the end is rejected.
            if (!tvDateStart.text.isNullOrBlank() && !tvDateEnd.text.isNullOrBlank() && tvDateStart.text.toString().replace("-","").toLong() > tvDateEnd.text.toString().replace("-","").toLong()){
                ToastUtil.show(requireContext(),"开始时间不能大于结束时间")
                return@subscribe
            }
            // Builds the date summary: the all-time label when both are empty, "<=end" or
            // ">=start" when one is set, and "start至end" when both are set.
            val dateTime = if (tvDateStart.text.isNullOrBlank() && tvDateEnd.text.isNullOrBlank()){
                "全部时间"
            }else if (tvDateStart.text.isNullOrBlank()){
                "<=" + tvDateEnd.text
            }else if (tvDateEnd.text.isNullOrBlank()){
                ">=" + tvDateStart.text
            }else{
                "${tvDateStart.text}至${tvDateEnd.text}"
            }
            // The price summary follows the same four cases, using the parsed numbers.
            val price = if (tvMinPrice.text.isNullOrBlank() && tvMaxPrice.text.isNullOrBlank()){
                "全部金额"
            }else if (tvMinPrice.text.isNullOrBlank()){
                "<=" + tvMaxPrice.getDouble()
            }else if (tvMaxPrice.text.isNullOrBlank()){
                ">=" + tvMinPrice.getDouble()
            }else{
                "${tvMinPrice.getDouble()}至${tvMaxPrice.getDouble()}"
            }
            // The year is kept only for child 0; the other children always send null.
            var option: GuoNeiOption? = GuoNeiOption(
                dateShowStr = dateTime,
                dateStart = tvDateStart.text.toString(),
                dateEnd = tvDateEnd.text.toString(),
                moneyShowStr = price,
                maxMoney = tvMaxPrice.text.toString(),
                minMoney = tvMinPrice.text.toString(),
                keyProjectYear = if (filterChildIndex == 0) keyProjectYear else null)
            // Each group collects selected items after index 0, the all item, into a
            // position-to-name map. An empty map gives the default label and null selections.
            // Otherwise the names are joined with commas, and the positions come from the same map
            // in the same order.
            val jieduanPosMap = HashMap<Int, String>()
            jieDuanAdapter.data.forEachIndexed { index, selItem ->
                if (index > 0){
                    if (selItem.select){
                        jieduanPosMap[index] = selItem.name.defaultValue("")
                    }
                }
            }
            option = if (jieduanPosMap.isEmpty()) {
                option?.copy(jieduanShowStr = "全部阶段", jieduanSelStr = null, jieduanSelPos = null)
            } else {
                val jieduanStr = jieduanPosMap.values.joinToString(",")
                option?.copy(jieduanShowStr = jieduanStr, jieduanSelStr = jieduanStr, jieduanSelPos = jieduanPosMap.keys.toList())
            }
            val typePosMap = HashMap<Int, String>()
            typeAdapter.data.forEachIndexed { index, selItem ->
                if (index > 0){
                    if (selItem.select){
                        typePosMap[index] = selItem.name.defaultValue("")
                    }
                }
            }
            option = if (typePosMap.isEmpty()) {
                option?.copy(typeShowStr = "全部类型", typeSelStr = null, typeSelPos = null)
            } else {
                val typeStr = typePosMap.values.joinToString(",")
                option?.copy(typeShowStr = typeStr, typeSelStr = typeStr, typeSelPos = typePosMap.keys.toList())
            }

            val statePosMap = HashMap<Int, String>()
            stateAdapter.data.forEachIndexed { index, selItem ->
                if (index > 0){
                    if (selItem.select){
                        statePosMap[index] = selItem.name.defaultValue("")
                    }
                }
            }
            option = if (statePosMap.isEmpty()) {
                option?.copy(stateShowStr = "项目状态", stateSelStr = null, stateSelPos = null)
            } else {
                val stateStr = statePosMap.values.joinToString(",")
                option?.copy(stateShowStr = stateStr, stateSelStr = stateStr, stateSelPos = statePosMap.keys.toList())
            }

            val moneyTypePosMap = HashMap<Int, String>()
            moneyTypeAdapter.data.forEachIndexed { index, selItem ->
                if (index > 0){
                    if (selItem.select){
                        moneyTypePosMap[index] = selItem.name.defaultValue("")
                    }
                }
            }
            option = if (moneyTypePosMap.isEmpty()) {
                option?.copy(moneyTypeShowStr = "项目资金", moneyTypeSelStr = null, moneyTypeSelPos = null)
            } else {
                val moneyTypeStr = moneyTypePosMap.values.joinToString(",")
                option?.copy(moneyTypeShowStr = moneyTypeStr, moneyTypeSelStr = moneyTypeStr, moneyTypeSelPos = moneyTypePosMap.keys.toList())
            }

            val modelPosMap = HashMap<Int, String>()
            modelAdapter.data.forEachIndexed { index, selItem ->
                if (index > 0){
                    if (selItem.select){
                        modelPosMap[index] = selItem.name.defaultValue("")
                    }
                }
            }
            option = if (modelPosMap.isEmpty()) {
                option?.copy(modelShowStr = "项目模式", modelSelStr = null, modelSelPos = null)
            } else {
                val modelStr = modelPosMap.values.joinToString(",")
                option?.copy(modelShowStr = modelStr, modelSelStr = modelStr, modelSelPos = modelPosMap.keys.toList())
            }

            val hangyePosMap = HashMap<Int, String>()
            hangYeAdapter.data.forEachIndexed { index, selItem ->
                if (index > 0){
                    if (selItem.select){
                        hangyePosMap[index] = selItem.name.defaultValue("")
                    }
                }
            }
            option = if (hangyePosMap.isEmpty()) {
                option?.copy(hangyeShowStr = "全部行业", hangyeSelStr = null, hangyeSelPos = null)
            } else {
                val hangyeStr = hangyePosMap.values.joinToString(",")
                option?.copy(hangyeShowStr = hangyeStr, hangyeSelStr = hangyeStr, hangyeSelPos = hangyePosMap.keys.toList())
            }
            // Keeps whether the industry list was expanded, so the next opening shows it the same
            // way.
            option = option?.copy(hangYeShowMore = hangYeAdapter.showMore)
            // For child 0, the industry fields are replaced by the typed category: blank text
            // shows the default label, and empty text means no filter. If no controller exists,
            // confirm stops without applying or closing.
            if (filterChildIndex == 0) {
                val controller = keyProjectCategoryController ?: return@subscribe
                val category = controller.value()
                option = option?.copy(hangyeShowStr = category.ifBlank { "全部类型" }, hangyeSelStr = category.ifEmpty { null }, hangyeSelPos = null)
            }
            val areaList = flowArea.data
            // Area chips are joined with commas, with the all-area label passed to defaultValue as
            // the fallback.
            option = option?.copy(area = areaList.joinToString(",").defaultValue("全部地区"))
            // Child-specific normalisation runs last, on the fully assembled option, just before
            // it is applied and the drawer closes.
            option = if (isTenderPlanFilter()) option?.let(TenderPlanFilterBinding::normalize) else option
            option = if (filterChildIndex == 1 && option != null) ApprovalFilterRules.normalize(option) else option
            option?.let(::applyFilter)
            hideFilter()
        }){

        }

    }

    private fun applyFilter(result: GuoNeiOption) {
        // Sends the result to the child whose filter was open. Indices 0 and 1 go to
        // ProposedFragment and anything else to child 2.
        when (filterChildIndex) {
            0, 1 -> fragments.getOrNull(filterChildIndex)
                ?.let { (it as? ProposedFragment)?.refreshFilter(result) }
            else -> fragments.getOrNull(2)
                ?.let { (it as? ZidFragment)?.refreshFilter(result) }
        }
    }

    override fun setIndustrySuc(t: List<String>) {
        // Keeps exactly one leading all entry by dropping any server item that starts with the all
        // prefix.
        legacyIndustries = listOf("全部行业").plus(t.filterNot { it.startsWith("全部") })
        // The visible list is filled only when child 0's filter is current. filterChildIndex
        // starts at 0, so the first load fills the list.
        if (!isTenderPlanFilter() && !isInvestmentApprovalFilter()) {
            hangYeAdapter.setNewData(t.map {
                SelItem(name = it.defaultValue(""), isAll = it.startsWith("全部"), select = false)
            }.toMutableList())
        }
    }

    /**
     * Area results need no action here.
     */
    override fun setAreaSuc(type: String, t: List<AreaE>) {

    }

    companion object {

        /**
         * Creates the fragment with no arguments.
         */
        fun newInstance(): ProInfoGuoNeiFragment {
            return ProInfoGuoNeiFragment()
        }
    }
}
