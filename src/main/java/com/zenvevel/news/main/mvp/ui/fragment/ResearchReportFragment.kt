/*
 * Builds a research-report page: an optional search bar with vertically rotating hot words, an ad
 * banner, a periodical/industry tab pair, a horizontal category row and a vertical report list
 * that carries a popularity strip as its header. onLazyLoad wires the views once through
 * prepareInitialContent, then asks the presenter for categories, popular reports and hot words,
 * and fills the banner from Constans.reportAdvertList. The category callback stores two root menus
 * and calls switchMode(false); switchMode resets the filter state and calls setCategories, which
 * selects the first category and calls requestReports, whose answer fills the list. The selected
 * category, year, month, rule and reversePrice are shared state that tabs, category clicks and the
 * filter menus change before each request. An event-bus tag also refreshes the banner whenever the
 * ads become ready.
 */
package com.zenvevel.news.main.mvp.ui.fragment

import com.youth.banner.Banner
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.config.Constans
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.util.StatusBarUtil
import com.zenvevel.common.util.putExtra
import com.zenvevel.common.view.entity.AdvertE
import com.zenvevel.common.view.entity.AdvertItemE
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.DatePickerMonthDialog
import com.zenvevel.news.R
import com.zenvevel.news.entity.HotWordE
import com.zenvevel.news.entity.QueryDailySaleLectureE
import com.zenvevel.news.entity.QueryDefineLectureE
import com.zenvevel.news.entity.QueryLectureDefineChildE
import com.zenvevel.news.entity.QueryLectureDefineE
import com.zenvevel.news.entity.QueryPurchasedLectureE
import com.zenvevel.news.main.di.component.DaggerResearchReportComponent
import com.zenvevel.news.main.di.module.ResearchReportModule
import com.zenvevel.news.main.mvp.contract.ResearchReportContract
import com.zenvevel.news.main.mvp.presenter.ResearchReportPresenter
import com.zenvevel.news.main.mvp.ui.adapter.AdapterIndustryTopic
import com.zenvevel.news.main.mvp.ui.adapter.AdapterIndustryTopicTitle
import com.zenvevel.news.main.mvp.ui.adapter.AdapterMainHot
import com.zenvevel.news.main.mvp.ui.adapter.AdapterPopularityList
import com.zenvevel.news.report.mvp.ui.activity.ResearchReportDetailActivity
import com.zenvevel.news.report.mvp.ui.adapter.AdapterBanner
import com.zenvevel.news.sourceshare.QueryVipContributePrice
import com.jakewharton.rxbinding2.view.RxView
import com.jess.arms.di.component.AppComponent
import com.youth.banner.listener.OnBannerListener
import com.youth.banner.listener.OnPageChangeListener

import java.util.Calendar
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import com.chad.library.adapter.base.BaseQuickAdapter

import kotlinx.android.synthetic.main.news_fragment_research_report.*

import me.jessyan.autosize.utils.AutoSizeUtils

import org.simple.eventbus.Subscriber

/**
 * The showSearch flag is not kept as a property; it goes into the arguments bundle and is read
 * back through the showSearch getter.
 */
class ResearchReportFragment(showSearch: Boolean = true) : IBaseFragment<ResearchReportPresenter>(), ResearchReportContract.View, OnBannerListener<HotWordE>, BaseQuickAdapter.OnItemClickListener {

    companion object {
        private const val ARG_SHOW_SEARCH = "showSearch"

        fun newInstance(showSearch: Boolean = true) = ResearchReportFragment(showSearch)
    }

    init {
        // The bundle holds the flag under ARG_SHOW_SEARCH, so requireArguments in the getter finds
        // it; requireArguments throws if the arguments are null.
        arguments = Bundle().apply { putBoolean(ARG_SHOW_SEARCH, showSearch) }
    }

    private val showSearch get() = requireArguments().getBoolean(ARG_SHOW_SEARCH)

    override fun setupFragmentComponent(appComponent: AppComponent) {
        // The four @Inject adapters are lateinit, so reading any of them before this injection
        // runs throws UninitializedPropertyAccessException.
        DaggerResearchReportComponent.builder().appComponent(appComponent).researchReportModule(ResearchReportModule(this)).build().inject(this)
    }

    override fun initView(): Int = R.layout.news_fragment_research_report

    @Inject
    lateinit var adapterBanner: AdapterBanner

    @Inject
    lateinit var adapterIndustryTopic: AdapterIndustryTopic

    @Inject
    lateinit var adapterIndustryTopicTitle: AdapterIndustryTopicTitle

    @Inject
    lateinit var adapterPopularityList: AdapterPopularityList

    /**
     * Created directly rather than injected; it feeds the vertical hot-word banner.
     */
    private val adapterMainHot = AdapterMainHot()

    /**
     * Root menus picked by menu_type in setQueryCreationLectureDefineSuc; their children become
     * the categories of each mode.
     */
    private var periodicalRoot: QueryLectureDefineE? = null
    private var industryRoot: QueryLectureDefineE? = null
    private var industryMode = false
    /**
     * Index in the category row; reset to 0 by switchMode so it matches the first item that
     * setCategories marks.
     */
    private var selectedPosition = 0
    private var selectedDefineId = 0
    /**
     * Year and month stay 0 until a month is picked, and are sent to the request as they are.
     */
    private var selectedYear = 0
    private var selectedMonth = 0
    /**
     * Original list paddings, saved so updateReportListScrollState can restore them after zeroing
     * them for an empty list.
     */
    private var reportListPaddingTop = 0
    private var reportListPaddingBottom = 0
    /**
     * Guards the one-time view setup; cleared in onDestroyView so a new view hierarchy is wired
     * again.
     */
    private var initialContentPrepared = false
    /**
     * Starts at 2, the rule of periodical mode, which is the mode the first category response
     * opens.
     */
    private var selectedRule = 2
    private var reversePrice = false

    override fun initData(savedInstanceState: Bundle?) {}

    fun prepareInitialContent() {
        // Returns without setting the flag when there is no view yet, so a later call can still do
        // the setup.
        if (view == null || initialContentPrepared) return
        initialContentPrepared = true
        setupSearch()
        setupBanner()
        setupLists()
        setupActions()
    }

    override fun onLazyLoad() {
        // Setup runs before the requests so the adapters are attached before any presenter
        // callback fills them; initBannerData also needs the flag this sets.
        prepareInitialContent()
        mPresenter?.queryCreationLectureDefine()
        mPresenter?.queryPopular()
        mPresenter?.queryRelatedHotWord()
        initBannerData()
    }

    private fun setupSearch() {
        // A GONE search bar also skips the hot-word banner's visibility but the banner is still
        // configured below.
        searchRl.visibility = if (showSearch) View.VISIBLE else View.GONE
        if (showSearch) {
            val lp = searchRl.layoutParams as? ViewGroup.MarginLayoutParams
            // The top margin equals the status bar height so the bar sits below the status bar.
            lp?.topMargin = StatusBarUtil.getStatusBarHeight(requireActivity())
            searchRl.layoutParams = lp
        }
        (listHot as Banner<HotWordE, AdapterMainHot>).setAdapter(adapterMainHot)
        // Users cannot swipe the hot words; tapping any of them reaches OnBannerClick, which opens
        // search.
        listHot.setUserInputEnabled(false)
        listHot.setOrientation(RecyclerView.VERTICAL)
        (listHot as Banner<HotWordE, AdapterMainHot>).setOnBannerListener(this)

        // throttleFirst passes the first tap and drops further taps within 500 ms; errors are only
        // printed.
        RxView.clicks(searchRl)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe({
                    startSearch()
                }, { t -> t.printStackTrace() })
    }

    private fun setupBanner() {
        (banner as Banner<AdvertItemE, AdapterBanner>).setAdapter(adapterBanner)
        banner.setBannerRound2(AutoSizeUtils.dp2px(activity, 10f).toFloat())
        banner.removeIndicator()
        (banner as Banner<Any?, *>).setOnBannerListener(object : OnBannerListener<Any?> {
            // Every click is reported to the presenter first; an empty ad_link opens the report
            // detail by article_id_union, otherwise the link opens in the web page with the ad
            // name as title.
            override fun OnBannerClick(data: Any?, position: Int) {
                val item = data as AdvertItemE
                mPresenter?.uploadSponsorAdAccess(item.ad_id, 3)
                if (item.ad_link.isEmpty()) {
                    launchActivity(ResearchReportDetailActivity.newsIntent(requireActivity(), item.article_id_union))
                } else {
                    NavigateUtil.newIntent("/web/TBSWebViewActivity")
                            .putExtra("title", item.ad_name)
                            .putExtra("url", item.ad_link)
                            ?.navigation(requireContext())
                }
            }
        })
        banner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                // Keeps the custom indicator on the current page; initBannerData sets how many
                // indicators exist.
                indicatorView.selectChild(position)
            }
            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    private fun setupLists() {
        listIndustryTopicTitle.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        listIndustryTopicTitle.adapter = adapterIndustryTopicTitle
        adapterIndustryTopicTitle.setOnItemClickListener(this)

        listPopularity.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        listPopularity.addItemDecoration(object : RecyclerView.ItemDecoration() {
            // Converts 12 dp to pixels with rounding: at density 2.625 that is 31.5 + 0.5 = 32 px.
            private val gap = (12 * resources.displayMetrics.density + 0.5f).toInt()
            private val trailing = (8 * resources.displayMetrics.density + 0.5f).toInt()

            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                val position = parent.getChildAdapterPosition(view)
                // The last card gets the shorter trailing gap, every other card the 12 dp gap.
                outRect.right = if (position == adapterPopularityList.itemCount - 1) trailing else gap
            }
        })
        listPopularity.adapter = adapterPopularityList
        adapterPopularityList.setOnItemClickListener(this)

        listIndustryTopic.layoutManager = LinearLayoutManager(requireContext())
        // A view may have only one parent, so the section is detached from the layout before being
        // added as the list header.
        popularitySection.parent?.let {
            (it as? ViewGroup)?.removeView(popularitySection)
        }
        adapterIndustryTopic.addHeaderView(popularitySection)
        listIndustryTopic.adapter = adapterIndustryTopic
        adapterIndustryTopic.setShowHomePage(false)
        adapterIndustryTopic.setEmptyView(R.layout.default_empty_layout, listIndustryTopic)
        adapterIndustryTopic.setOnItemClickListener(this)
        // Captured before the first updateReportListScrollState call, which zeroes the padding.
        reportListPaddingTop = listIndustryTopic.paddingTop
        reportListPaddingBottom = listIndustryTopic.paddingBottom
        // The listener resizes the empty view after each layout; onDestroyView removes it.
        view?.viewTreeObserver?.addOnGlobalLayoutListener(reportEmptyLayoutListener)
        // The list starts in the no-data state until reports arrive.
        updateReportListScrollState(false)
    }

    private fun setupActions() {
        RxView.clicks(tabPeriodical)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe({ switchMode(false) }, { t -> t.printStackTrace() })

        RxView.clicks(tabIndustry)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe({ switchMode(true) }, { t -> t.printStackTrace() })

        RxView.clicks(btnFilter)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe({
                    // In industry mode the filter button sorts; in periodical mode it picks a
                    // month.
                    if (industryMode) showSortMenu() else showYearMonthMenu()
                }, { t -> t.printStackTrace() })
    }

    /**
     * Switching mode resets the category, the date filter and the sort, then reloads categories.
     * The defaults are unreversed prices and the rule the button names: 1 (最热) in industry
     * mode, 2 (newest) in periodical mode.
     */
    private fun switchMode(industry: Boolean) {
        industryMode = industry
        selectedPosition = 0
        selectedYear = 0
        selectedMonth = 0
        selectedRule = if (industry) 1 else 2
        reversePrice = false
        tabPeriodical.setTextColor(color(if (industry) R.color.color_tv_aux else R.color.color_main_blue))
        tabIndustry.setTextColor(color(if (industry) R.color.color_main_blue else R.color.color_tv_aux))
        tabPeriodical.setTypeface(null, if (industry) Typeface.NORMAL else Typeface.BOLD)
        tabIndustry.setTypeface(null, if (industry) Typeface.BOLD else Typeface.NORMAL)
        popularitySection.visibility = if (industry) View.VISIBLE else View.GONE
        btnFilter.text = if (industry) "最热" else "筛选"
        btnFilter.setBackgroundResource(if (industry) R.drawable.news_report_filter else 0)
        btnFilter.compoundDrawablePadding = AutoSizeUtils.dp2px(activity, 3f)
        val horizontalPadding = AutoSizeUtils.dp2px(activity, if (industry) 8f else 4f)
        btnFilter.setPadding(horizontalPadding, 0, horizontalPadding, 0)
        btnFilter.setCompoundDrawablesWithIntrinsicBounds(
                if (industry) 0 else R.mipmap.icon_filter_option, 0, if (industry) R.mipmap.icon_arrow_down else 0, 0)
        // A missing root yields an empty list, which clears the report list without a request.
        setCategories((if (industry) industryRoot?.children else periodicalRoot?.children) ?: emptyList())
    }

    private fun setCategories(source: List<QueryLectureDefineChildE>) {
        // Industry mode keeps every child; periodical mode keeps only ids 2 to 5, so children with
        // ids 1, 3, 5, 7 become 3 and 5, and 3 is selected.
        val items = if (industryMode) {
            source.toMutableList()
        } else {
            source.filter { it.lecture_define_id in listOf(2, 3, 4, 5) }.toMutableList()
        }
        // Only the first item is shown as selected, matching selectedPosition 0.
        items.forEachIndexed { index, item -> item.showClick = index == 0 }
        adapterIndustryTopicTitle.setNewData(items)
        if (items.isNotEmpty()) {
            selectedDefineId = items[0].lecture_define_id
            requestReports()
        } else {
            // With no categories no request is made, so the list is cleared here directly.
            adapterIndustryTopic.setNewData(emptyList())
            updateReportListScrollState(false)
        }
    }

    private fun requestReports() {
        // Combines the shared filter state, so every change to category, date or sort must precede
        // this call.
        mPresenter?.queryDefineLecture(selectedDefineId, selectedYear, month = selectedMonth, rule = selectedRule)
    }

    private fun showYearMonthMenu() {
        DialogUtil.showMonthDialog(requireActivity(), object : DatePickerMonthDialog.OnDateSelectedListener {
            override fun onDateSelected(date: IntArray, labels: Array<out String>, text: String) {
                // date holds the year at index 0 and the month at index 1; the button then shows
                // them as the active filter.
                selectedYear = date[0]
                selectedMonth = date[1]
                btnFilter.text = "${selectedYear}年${selectedMonth}月"
                requestReports()
            }
        }, startYear = Calendar.getInstance().get(Calendar.YEAR) - 4)
    }

    private fun showSortMenu() {
        val values = listOf("最热", "最新", "价格高到低", "价格低到高")
        // The arrow points up while the menu is open; the dismiss listener turns it down again.
        btnFilter.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_arrow_up, 0)
        val density = resources.displayMetrics.density
        val menuContent = LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            setPadding((4 * density).toInt(), (6 * density).toInt(), (4 * density).toInt(), (6 * density).toInt())
            background = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = 12 * density
                setColor(Color.WHITE)
            }
        }
        val width = AutoSizeUtils.dp2px(requireContext(), 132f)
        // A focusable popup with outside touches enabled closes when the user taps outside it.
        val popup = PopupWindow(menuContent, width, ViewGroup.LayoutParams.WRAP_CONTENT, true).apply {
            elevation = AutoSizeUtils.dp2px(requireContext(), 8f).toFloat()
            isOutsideTouchable = true
            setBackgroundDrawable(GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = 12 * density
                setColor(Color.WHITE)
            })
            setOnDismissListener {
                btnFilter.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_arrow_down, 0)
            }
        }
        // Each label becomes a 42 dp row; tapping it sets the button text, rule and reverse flag,
        // requests reports and closes the menu.
        values.forEach { value ->
            menuContent.addView(TextView(requireContext()).apply {
                text = value
                setTextColor(color(R.color.color_tv_main))
                textSize = 14f
                gravity = Gravity.CENTER_VERTICAL
                setPadding(AutoSizeUtils.dp2px(requireContext(), 14f), 0, AutoSizeUtils.dp2px(requireContext(), 14f), 0)
                layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AutoSizeUtils.dp2px(requireContext(), 42f))
                setOnClickListener {
                    btnFilter.text = value
                    // Both price orders use rule 3; high-to-low is obtained by reversing the result
                    reversePrice = value == "价格高到低"
                    selectedRule = when (value) {
                        "最热" -> 1
                        "最新" -> 2
                        else -> 3
                    }
                    requestReports()
                    popup.dismiss()
                }
            })
        }
        // Shifts the 132 dp menu 88 dp left of the button's left edge and 4 dp below it.
        popup.showAsDropDown(btnFilter, -AutoSizeUtils.dp2px(requireContext(), 88f), AutoSizeUtils.dp2px(requireContext(), 4f))
    }

    // Ads of the report page slot, each reduced to its first non-blank picture, unique by ad id
    private fun resolveReportBannerAds(slots: List<AdvertE>): List<AdvertItemE> {
        // An ad with pictures [" ", " x "] becomes one with ["x"]; an ad with only blank pictures
        // is dropped; a repeated ad_id keeps its first occurrence.
        return slots.asSequence()
                .filter { it.ad_slot_page == 3 }
                .flatMap { (it.ads ?: emptyList()).asSequence() }
                .mapNotNull { advert ->
                    val picture = (advert.ad_pic_files ?: emptyList()).firstOrNull { !it.isNullOrBlank() }?.trim()
                    if (picture != null) advert.copy(ad_pic_files = listOf(picture)) else null
                }
                .distinctBy { it.ad_id }
                .toList()
    }

    private fun initBannerData() {
        // The ready event can arrive before onLazyLoad or after the view is gone, so both
        // conditions are checked.
        if (view == null || !initialContentPrepared) return
        // toList takes a snapshot of the shared list before filtering.
        val adList = resolveReportBannerAds(Constans.reportAdvertList.toList())
        // The banner stops before its data changes; it restarts below only with ads and a started
        // view, otherwise onStart restarts it.
        banner.stop()
        advertRl.visibility = if (adList.isEmpty()) View.GONE else View.VISIBLE
        val params = reportModeTabs.layoutParams as ViewGroup.MarginLayoutParams
        // The tabs get an 8 dp gap only when the banner is shown.
        params.topMargin = if (adList.isEmpty()) 0 else AutoSizeUtils.dp2px(activity, 8f)
        reportModeTabs.layoutParams = params
        adapterBanner.setDatas(adList)
        adapterBanner.notifyDataSetChanged()
        // One indicator per ad; none when the list is empty.
        indicatorView.addIndicators(adList.size)
        if (adList.isNotEmpty()) {
            indicatorView.selectChild(0)
            if (viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                banner.start()
            }
        }
    }

    /**
     * Registered because useEventBus returns true; the payload is ignored and only the tag
     * matters.
     */
    @Subscriber(tag = "report_advert_ready")
    private fun onReportAdvertReady(@Suppress("UNUSED_PARAMETER") ignored: Any) {
        initBannerData()
    }

    private fun startSearch() {
        // Opens search with an empty keyword and position 6.
        NavigateUtil.newIntent("/search/SearchStartActivity")
                .putExtra("keyword", "")
                .putExtra("position", 6)
                ?.navigation(requireContext())
    }

    override fun useEventBus(): Boolean = true

    private fun color(@ColorRes colorId: Int): Int = ContextCompat.getColor(requireContext(), colorId)

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        when (adapter) {
            adapterIndustryTopicTitle -> {
                // Tapping the already selected category does nothing, so no duplicate request is
                // sent.
                if (position == selectedPosition) return
                selectedPosition = position
                // Moves the selection mark to the tapped item and reloads with its id.
                adapterIndustryTopicTitle.data.forEachIndexed { index, item -> item.showClick = index == position }
                selectedDefineId = adapterIndustryTopicTitle.data[position].lecture_define_id
                adapterIndustryTopicTitle.notifyDataSetChanged()
                requestReports()
            }
            // Report and popularity cards both open the detail page by article_id.
            adapterIndustryTopic -> openReport(adapterIndustryTopic.data[position])
            adapterPopularityList -> openReport(adapterPopularityList.data[position])
        }
    }

    private fun openReport(item: QueryDefineLectureE) {
        launchActivity(ResearchReportDetailActivity.newsIntent(requireActivity(), item.article_id))
    }

    override fun setQueryCreationLectureDefineSuc(t: NetListExt<QueryLectureDefineE>) {
        // The first result with each menu_type wins; a missing one stays null and gives that mode
        // no categories.
        periodicalRoot = t.result.firstOrNull { it.menu_type == 12 }
        industryRoot = t.result.firstOrNull { it.menu_type == 13 }
        // Every category response resets the page to periodical mode and its default filters.
        switchMode(false)
    }

    override fun setQueryPurchasedLectureSuc(t: NetListExt<QueryPurchasedLectureE>) {}

    override fun setQueryDefineLectureSuc(t: NetListExt<QueryDefineLectureE>) {
        // High-to-low is the rule-3 result reversed; reversing keeps the size, so the emptiness
        // check uses the original list.
        adapterIndustryTopic.setNewData(if (reversePrice) t.result.reversed() else t.result)
        updateReportListScrollState(t.result.isNotEmpty())
    }

    override fun setQueryDailySaleLectureSuc(t: NetListExt<QueryDailySaleLectureE>) {}

    private fun updateReportListScrollState(hasData: Boolean) {
        // With data, nested scrolling and the saved paddings are on; without data, scrolling stops
        // and padding is zero so the empty view can fill the space.
        val recyclerView = listIndustryTopic
        recyclerView.stopScroll()
        recyclerView.isNestedScrollingEnabled = hasData
        recyclerView.overScrollMode = if (hasData) View.OVER_SCROLL_IF_CONTENT_SCROLLS else View.OVER_SCROLL_NEVER
        recyclerView.setPadding(
                recyclerView.paddingLeft,
                if (hasData) reportListPaddingTop else 0,
                recyclerView.paddingRight,
                if (hasData) reportListPaddingBottom else 0)
        // Each new result shows from the top with the app bar fully expanded, without animation.
        recyclerView.scrollToPosition(0)
        appBarLayout.setExpanded(true, false)
        recyclerView.post {
            // The posted task may run after the view is destroyed, so it checks the view first.
            if (view != null) resizeReportEmptyView()
        }
    }

    /**
     * Reused on every layout pass instead of allocating a new Rect.
     */
    private val reportEmptyBounds = Rect()

    private val reportEmptyLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        resizeReportEmptyView()
    }

    // Stretches the empty view to the visible height of the report list
    private fun resizeReportEmptyView() {
        val recyclerView = listIndustryTopic ?: return
        // Acts only once the adapter is injected and the list is empty.
        if (!::adapterIndustryTopic.isInitialized || adapterIndustryTopic.data.isNotEmpty()) return
        val emptyView = adapterIndustryTopic.emptyView ?: return
        // getLocalVisibleRect returns false when the list is entirely off screen, leaving the
        // height unchanged.
        if (!recyclerView.getLocalVisibleRect(reportEmptyBounds)) return
        val height = reportEmptyBounds.height()
        if (height <= 0) return
        val layoutParams = emptyView.layoutParams ?: return
        // Setting layoutParams requests a new layout, which fires the global layout listener
        // again; skipping equal heights stops that from repeating.
        if (layoutParams.height != height) {
            layoutParams.height = height
            emptyView.layoutParams = layoutParams
        }
    }

    override fun setQueryPopularSuc(t: NetListExt<QueryDefineLectureE>) {
        // Fills the horizontal strip that sits in the report list header.
        adapterPopularityList.setNewData(t.result)
    }

    override fun setQueryBannerSuc(t: NetListExt<QueryDefineLectureE>) {}

    override fun updateSourceShare(data: List<QueryVipContributePrice>?) {}

    override fun setHotWordSuc(t: NetListExt<HotWordE>) {
        // The banner adapter needs an explicit notify after setDatas.
        adapterMainHot.setDatas(t.result)
        adapterMainHot.notifyDataSetChanged()
    }

    override fun OnBannerClick(data: HotWordE?, position: Int) {
        startSearch()
    }

    override fun onStart() {
        super.onStart()
        // Restarts rotation only when the ad area is visible, which initBannerData sets only when
        // there are ads.
        if (advertRl.visibility == View.VISIBLE) banner.start()
    }

    override fun onStop() {
        // Stops rotation before the fragment stops.
        banner.stop()
        super.onStop()
    }

    override fun onDestroyView() {
        // Cleared so the next view goes through prepareInitialContent again; the listener is
        // removed from this view's observer.
        initialContentPrepared = false
        view?.viewTreeObserver?.removeOnGlobalLayoutListener(reportEmptyLayoutListener)
        super.onDestroyView()
    }
}
