/*
 * Shows search results for one keyword across a row of tabbed fragments and hosts a shared filter
 * drawer for them. The intent's keyword and scope decide which fragments and titles initFragments
 * builds. The tab and pager listeners keep `pos` in step with the shown page and call setFragData,
 * which pushes the keyword (and hot words) into the selected fragment. The drawer is filled by
 * initOptionGuoNei or initOptionGuoWai when a fragment asks for it, either through an event-bus
 * tag or through the business-scope callbacks. Its confirm button rebuilds an option object from
 * the adapters and either posts it on the bus or hands it straight to the business fragment. The
 * presenter answers the industry, country and hot-word requests through the contract callbacks
 * further down.
 */
package com.zenvevel.news.search.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.BarUtils
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.extension.dpInt
import com.zenvevel.common.extension.gone
import com.zenvevel.common.extension.visible
import com.zenvevel.common.extension.visibleWith
import com.zenvevel.common.util.DeviceUtil
import com.zenvevel.common.util.KeyBoardUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.toStr
import com.zenvevel.common.widget.SpaceDecoration
import com.zenvevel.common.widget.tabLayout.OnTabSelectListener
import com.zenvevel.news.R
import com.zenvevel.news.entity.HotWordE
import com.zenvevel.news.entity.SearchResultE
import com.zenvevel.news.proinfo.Country
import com.zenvevel.news.proinfo.filter.ApprovalFilterRules
import com.zenvevel.news.proinfo.filter.InvestmentIndustryFilter
import com.zenvevel.news.proinfo.filter.KeyProjectCategoryController
import com.zenvevel.news.proinfo.filter.OpportunityTabOrder
import com.zenvevel.news.proinfo.filter.ProjectStateMoreController
import com.zenvevel.news.proinfo.filter.TenderPlanFilterBinding
import com.zenvevel.news.proinfo.mvp.ui.fragment.ProposedFragment
import com.zenvevel.news.proinfo.mvp.ui.fragment.ZidFragment
import com.zenvevel.news.qw_biaoxun.mvp.ui.adapter.AdapterSelMore
import com.zenvevel.news.qw_biaoxun.mvp.ui.fragment.GuoNeiSearchFragment
import com.zenvevel.news.qw_biaoxun.mvp.ui.fragment.GuoWaiSearchFragment
import com.zenvevel.news.qw_search.mvp.ui.fragment.PersonListFragment
import com.zenvevel.news.qwcls.GuoNeiOption
import com.zenvevel.news.qwcls.GuoWaiOption
import com.zenvevel.news.qwcls.SelItem
import com.zenvevel.news.search.di.component.DaggerSearchEndComponent
import com.zenvevel.news.search.di.module.SearchEndModule
import com.zenvevel.news.search.mvp.contract.SearchEndContract
import com.zenvevel.news.search.mvp.presenter.SearchEndPresenter
import com.zenvevel.news.search.mvp.ui.fragment.SearchInformationFragment
import com.zenvevel.news.search.mvp.ui.fragment.SearchUserFragment
import com.zenvevel.news.sourceshare.mvp.ui.fragment.SourceShareSearchFragment
import com.zenvevel.news.task.entity.AreaE
import com.zenvevel.news.task.mvp.ui.fragment.EnterpriseFragment
import com.zenvevel.news.task.mvp.ui.fragment.ListIndustrySearchFragment
import com.jakewharton.rxbinding2.view.RxView
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlinx.android.synthetic.main.news_activity_search_end.*
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

class SearchEndActivity : IBaseActivity<SearchEndPresenter>(), SearchEndContract.View {
    /**
     * Created on the first open of the business child-0 filter inside initOptionGuoNei and reused
     * after that. The drawer listener forwards slide, open and close events to it, and onDestroy
     * disposes it and sets it back to null.
     */
    private var keyProjectCategoryController: KeyProjectCategoryController? = null
    /**
     * Rebuilt in initOption, which disposes any earlier instance first. The business form enables
     * it only for child 2, and the other form turns it off.
     */
    private var stateMoreController: ProjectStateMoreController? = null

    companion object {
        /**
         * The intent extra key holding one of the three scope values below. initData falls back to
         * the legacy scope when the extra is absent, and initFragments treats any unknown value as
         * legacy too.
         */
        const val EXTRA_SEARCH_SCOPE = "searchScope"
        const val SEARCH_SCOPE_LEGACY = "legacy"
        const val SEARCH_SCOPE_BUSINESS = "business"
        const val SEARCH_SCOPE_BID = "bid"
        /**
         * Builds the launch intent that initData reads back with the same extra keys. For the
         * business scope, launchPosition is a child index that initData maps to a display position
         * through OpportunityTabOrder.displayOf. For the other scopes it is used directly as the
         * tab index, and in every scope it is then clamped to the fragment range.
         */
        fun newsIntent(activity: Activity, mKeywords: String, launchPosition: Int, searchScope: String = SEARCH_SCOPE_LEGACY): Intent {
            return Intent(activity, SearchEndActivity::class.java).apply {
                putExtra("mKeywords", mKeywords)
                putExtra("launchPosition", launchPosition)
                putExtra(EXTRA_SEARCH_SCOPE, searchScope)
            }
        }
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Builds the component with this activity passed in as the view of SearchEndModule and
        // injects this activity, which is where mPresenter comes from.
        DaggerSearchEndComponent.builder().appComponent(appComponent)
            .searchEndModule(SearchEndModule(this)).build().inject(this)
    }

    override fun useStatusBarDarkFont(): Boolean {
        return true
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.news_activity_search_end
    }

    /**
     * Index of the tab shown now. For the legacy and bid scopes it indexes fragmentList directly.
     * For the business scope it is a display position, which updateBusinessKeyword turns into a
     * child index through OpportunityTabOrder.childAt.
     */
    private var pos = 0
    /**
     * The current query. The TextWatcher overwrites it with the raw text on every keystroke, while
     * an IME search or a history pick stores the trimmed or chosen word.
     */
    private var mKeywords = ""
    /**
     * Search history loaded from device data under "SearchRecord". addSearchList removes
     * duplicates, appends the new word and writes the whole list back.
     */
    private var listSearch: MutableList<String> = mutableListOf()
    /**
     * Hot words from the presenter. setFragData hands them on in every non-business push.
     */
    private var listHot = arrayListOf<HotWordE>()
    /**
     * Always held in child order. For the business scope the pager gets a reordered slice, so an
     * index into this list is not a pager position in that scope.
     */
    private val fragmentList: MutableList<Fragment> = arrayListOf()
    private val tabTitles: MutableList<String> = arrayListOf()
    private var searchScope = SEARCH_SCOPE_LEGACY
    /**
     * The industry names from setIndustrySuc, with a single "全部行业" entry at the head.
     * initOptionGuoNei rebuilds the industry list from this cache on each open.
     */
    private var legacyIndustries: List<String> = emptyList()

    override fun onBackPressed() {
        // When the filter drawer is open, canBack closes it and swallows this back press, so only
        // a second back press leaves the screen.
        if (!canBack()) return
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps the soft keyboard hidden on entry, even though the search field comes pre-filled.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
    }

    override fun useFragment(): Boolean {
        return true
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Pushes the search bar down by the status bar height and gives it 12dp side margins.
        DeviceUtil.setMargins(rlSearch, 12f.dpInt(), BarUtils.getStatusBarHeight(), 12f.dpInt(), 0)
        // Locked closed, the drawer cannot be swiped open. It only opens through the openDrawer
        // calls in openBusinessFilter and the two event handlers.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        mKeywords = intent.getStringExtra("mKeywords") ?: ""
        searchScope = intent.getStringExtra(EXTRA_SEARCH_SCOPE) ?: SEARCH_SCOPE_LEGACY
        // The clear button starts visible only when the screen is launched with a non-blank
        // keyword. After that, the TextWatcher keeps it in step with the text.
        if (mKeywords.isNotBlank()) {
            ivClear.visibility = View.VISIBLE
        }
        etSearch.setText(mKeywords)
        etSearch.setSelection(mKeywords.length)
        // History is loaded before any search can run, so the first addSearchList removes
        // duplicates from the stored list and does not overwrite it.
        readSpHistory()
        initFragments()
        // Keeps every page alive so each fragment keeps its state while the user switches tabs.
        // The lower bound of 1 matches the smallest limit ViewPager accepts, so an empty list
        // still gets a valid value.
        viewPager.offscreenPageLimit = fragmentList.size.coerceAtLeast(1)
        // In the business scope, fragmentList stays in child order (0, 1, 2) while the pager
        // receives the slice picked by OpportunityTabOrder.childIndices, matching
        // OpportunityTabOrder.titles. In every other scope the list goes in unchanged, so the
        // pager position and the list index are the same.
        tabLayout.attachViewPager2(
            viewPager,
            tabTitles,
            if (searchScope == SEARCH_SCOPE_BUSINESS) fragmentList.slice(OpportunityTabOrder.childIndices).toMutableList()
            else fragmentList,
            this,
        )
        // Both the tab listener and the pager listener update pos. The equality guard in each
        // stops one switch, which fires both listeners, from pushing data twice.
        tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                if (pos == position) return
                pos = position
                setFragData()
            }

            override fun onTabReselect(position: Int) {
            }
        })
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                if (pos == position) return
                pos = position
                setFragData()
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
        // Example: a legacy launch with 8 fragments and launchPosition 10 gives 7. An empty list
        // has lastIndex -1, which is raised to 0, so the range is never inverted.
        val launchPosition = intent.getIntExtra("launchPosition", 0)
        val initialPosition = (if (searchScope == SEARCH_SCOPE_BUSINESS) OpportunityTabOrder.displayOf(launchPosition)
        else launchPosition).coerceIn(0, fragmentList.lastIndex.coerceAtLeast(0))
        pos = initialPosition
        // Deferred to the view's message queue, so it runs after initData has returned and the tab
        // layout has the pager attached. Only then is the starting tab selected and the first data
        // push made.
        tabLayout.post {
            tabLayout.currentTab = initialPosition
            setFragData()
        }
        // Hot words are requested only for the legacy scope when it opens on the first tab. The
        // reply arrives in setQueryHotWordSuc, which pushes the data again with the words filled
        // in.
        if (searchScope == SEARCH_SCOPE_LEGACY && initialPosition == 0) mPresenter?.queryRelatedHotWord()
        initSearchListener()
        // Must run after initFragments and only once per screen, because it adds item decorations
        // and click subscriptions that would pile up if it ran twice.
        initOption()
    }

    /**
     * Clears both lists first, so a repeat call rebuilds them instead of appending to them. The
     * number of titles added in each branch must match the number of fragments, because the tab
     * layout pairs them by position.
     */
    private fun initFragments() {
        fragmentList.clear()
        tabTitles.clear()
        when (searchScope) {
            SEARCH_SCOPE_BUSINESS -> {
                tabTitles.addAll(OpportunityTabOrder.titles)
                // Each business fragment gets a callback carrying its own child index (0, 1, 2).
                // That index becomes businessFilterChildIndex when the fragment opens the drawer.
                fragmentList.add(ProposedFragment.newInstance(true) { openBusinessFilter(0, it) })
                fragmentList.add(ProposedFragment.newInstance(false) { openBusinessFilter(1, it) })
                fragmentList.add(ZidFragment.newInstance(1, null, { openBusinessFilter(2, it) }, false))
                // Gives all three business fragments the starting keyword without telling any of
                // them to reload. The reload comes later through setFragData.
                updateBusinessKeyword(false)
            }

            SEARCH_SCOPE_BID -> {
                tabTitles.addAll(listOf("国内标讯", "国际标讯", "基建企业", "研究报告", "人员信息"))
                fragmentList.add(GuoNeiSearchFragment.newInstance(false, mKeywords))
                fragmentList.add(GuoWaiSearchFragment.newInstance(false))
                fragmentList.add(EnterpriseFragment.newInstance(false, mKeywords))
                fragmentList.add(ListIndustrySearchFragment.newInstance())
                fragmentList.add(PersonListFragment.newInstance())
            }

            else -> {
                // The titles come from a resource array that must hold one entry for each of the
                // eight fragments added below.
                tabTitles.addAll(resources.getStringArray(R.array.news_result_title))
                fragmentList.add(SearchInformationFragment.newInstance(false))
                fragmentList.add(SearchUserFragment.newInstance(false))
                fragmentList.add(GuoNeiSearchFragment.newInstance(false, mKeywords))
                fragmentList.add(GuoWaiSearchFragment.newInstance(false))
                fragmentList.add(EnterpriseFragment.newInstance(false, mKeywords))
                fragmentList.add(ListIndustrySearchFragment.newInstance())
                fragmentList.add(SourceShareSearchFragment.newInstance())
                fragmentList.add(PersonListFragment.newInstance())
            }
        }
    }

    private fun setFragData() {
        // Returns early when there are no fragments, because the indexing below would otherwise
        // fail.
        if (fragmentList.isEmpty()) return
        // The business fragments take the keyword through setKeyword, not through a Message, so
        // this scope returns early.
        if (searchScope == SEARCH_SCOPE_BUSINESS) {
            updateBusinessKeyword(true)
            return
        }

        val msg = Message()
        val searchResultE = SearchResultE("", emptyList())
        searchResultE.keywords = mKeywords
        searchResultE.list = listHot
        msg.obj = searchResultE

        // The what code depends only on the type of the selected fragment. Types not listed get 0,
        // and pos indexes fragmentList directly, which is valid only outside the business scope.
        msg.what = when (fragmentList[pos]) {
            is SearchInformationFragment -> 2000
            is SearchUserFragment -> 2001
            is GuoNeiSearchFragment -> 2002
            else -> 0
        }
        (fragmentList[pos] as? IBaseFragment<*>)?.setData(msg)
    }

    /**
     * Gives every business fragment its own new Editable of the current keyword. Only the fragment
     * at the child index of the shown tab is flagged as current, and only when refreshCurrent is
     * true. Example: a display position of 1 is mapped by OpportunityTabOrder.childAt to one child
     * index, and only that child gets isCurrent = true.
     */
    private fun updateBusinessKeyword(refreshCurrent: Boolean) {
        fragmentList.forEachIndexed { index, fragment ->
            val keyword = Editable.Factory.getInstance().newEditable(mKeywords)
            val isCurrent = refreshCurrent && index == OpportunityTabOrder.childAt(pos)
            when (fragment) {
                is ProposedFragment -> fragment.setKeyword(keyword, isCurrent, true)
                is ZidFragment -> fragment.setKeyword(keyword, isCurrent, true)
            }
        }
    }

    private fun initSearchListener() {
        etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Only mKeywords and the clear button follow typing. No search runs until the IME
                // search action.
                mKeywords = s.toString()

                if (s.toString().isNotEmpty()) {
                    ivClear.visibility = View.VISIBLE
                } else {
                    ivClear.visibility = View.GONE
                }

            }

        })

        // The IME search action trims the text and returns true even when the text is empty, so
        // the action is always consumed. An empty query shows a toast and changes nothing else.
        etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                mKeywords = etSearch.text.toString().trim()
                if (mKeywords.isNotEmpty()) {
                    // The selected fragment gets the keyword first. Then the word is saved to
                    // history and broadcast on "search_keyword" for any other subscribers.
                    setFragData()
                    addSearchList(mKeywords)
                    EventBus.getDefault().post(mKeywords, "search_keyword")
                    KeyBoardUtil.hideSoftInput(this, etSearch)
                } else {
                    ToastUtil.show(this, getString(R.string.search_please_input_keyword))
                }
                true
            } else {
                false
            }
        }
    }

    /**
     * Each branch finishes the screen. Cancel posts an Any() on "search_cancle", while the clear
     * button empties the field and the keyword and posts an empty string on that same tag.
     */
    fun btnClick(view: View) {
        when (view.id) {
            R.id.btnBack -> {
                KeyBoardUtil.hideSoftInput(this, etSearch)
                finish()
            }
            R.id.btnCancel -> {
                KeyBoardUtil.hideSoftInput(this, etSearch)
                EventBus.getDefault().post(Any(), "search_cancle")
                finish()
            }
            R.id.ivClear -> {
                etSearch.setText("")
                mKeywords = ""
                EventBus.getDefault().post("", "search_cancle")
                finish()
                setFragData()
            }
        }
    }

    /**
     * Replaces the empty default only when device data holds a list under "SearchRecord".
     * Otherwise the history stays empty.
     */
    private fun readSpHistory() {
        (DataHelper.getDeviceData(this, "SearchRecord") as MutableList<String>?)?.let {
            listSearch = it
        }
    }

    /**
     * Blank words are ignored. Every earlier copy of the word is removed before it is appended, so
     * the most recent search is last and each word appears once. Example: ["a","b","a"] plus "a"
     * becomes ["b","a"].
     */
    private fun addSearchList(kw: String) {
        if (kw.isBlank()) return
        mKeywords = kw
        val iterator = listSearch.iterator()
        while (iterator.hasNext()) {
            if (iterator.next() == kw) iterator.remove()
        }

        listSearch.add(kw)

        DataHelper.saveDeviceData(this, "SearchRecord", listSearch)
    }

    override fun setQueryHotWordSuc(t: NetListExt<HotWordE>) {
        // Stores the result as the hot-word list and pushes it at once, so the fragment shown now
        // gets the words without waiting for a tab switch.
        listHot = t.result as ArrayList<HotWordE>
        setFragData()
    }

    @Subscriber(tag = "search_keyword_frag")
    private fun refreshSearchHistoryFrag(str: String) {
        // Acts only in the legacy scope while the first page is shown, because only that page
        // sends history picks on this tag. It repeats the IME search path: the text is set (the
        // TextWatcher updates mKeywords), the word is saved, broadcast and pushed.
        if (str.isNotBlank() && searchScope == SEARCH_SCOPE_LEGACY && viewPager.currentItem == 0) {
            mKeywords = str
            etSearch.setText(mKeywords)
            etSearch.setSelection(mKeywords.length)
            addSearchList(mKeywords)
            EventBus.getDefault().post(mKeywords, "search_keyword")
            setFragData()
        }
    }

    /**
     * The child index of the business fragment whose filter is open: 0 and 1 are the two
     * ProposedFragment instances and 2 is the ZidFragment. It decides which drawer groups are
     * shown and where the result goes. Outside the business scope it stays 0.
     */
    private var businessFilterChildIndex = 0

    private val isInvestmentApprovalFilter: Boolean
        get() = searchScope == SEARCH_SCOPE_BUSINESS && businessFilterChildIndex == 1

    private val isTenderPlanFilter: Boolean
        get() = searchScope == SEARCH_SCOPE_BUSINESS && businessFilterChildIndex == 2

    /**
     * Returns false and closes the drawer when the end drawer is open. Otherwise it returns true
     * and the normal back handling runs.
     */
    private fun canBack(): Boolean {
        return if (drawerLayout?.isDrawerOpen(GravityCompat.END) == true) {
            hideFilter()
            false
        } else {
            true
        }
    }

    private fun hideFilter() {
        drawerLayout.closeDrawers()
    }

    /**
     * businessFilterChildIndex is set before the form is filled, because initOptionGuoNei reads it
     * through the two filter flags. Child 1 options pass through ApprovalFilterRules.normalize
     * first. Child 2 options have their stage fields reset to "全部阶段" with no selection, so that
     * form always opens with all stages.
     */
    private fun openBusinessFilter(index: Int, option: GuoNeiOption) {
        businessFilterChildIndex = index
        initOptionGuoNei(
            when (index) {
                1 -> ApprovalFilterRules.normalize(option)
                2 -> option.copy(jieduanShowStr = "全部阶段", jieduanSelStr = null, jieduanSelPos = null)
                else -> option
            },
        )
        toggleBusinessFilterGroups(index)
        drawerLayout.openDrawer(GravityCompat.END, true)
    }

    /**
     * Shows only the groups that the child in use has. Child 0 gets price and the key project
     * category input. Child 1 gets money type, price, dates and industry. Child 2 gets type,
     * state, money type, model, price and industry. The stage group is hidden for every child, and
     * the state grid uses two columns for child 2 and three for the others. The industry header is
     * retitled and resized to match.
     */
    private fun toggleBusinessFilterGroups(index: Int) {
        setGroupVisibility(false, tvJieDuanTip, listViewJieDuan)
        setGroupVisibility(index == 2, tvTypeTip, listViewType)
        setGroupVisibility(index == 2, tvStateTip, listViewState)
        stateMoreController?.setEnabled(index == 2, 8)
        setGroupVisibility(index != 0, tvMoneyTypeTip, listViewMoneyType)
        (listViewState.layoutManager as? GridLayoutManager)?.spanCount = if (index == 2) 2 else 3
        setGroupVisibility(index == 2, tvModelTypeTip, listViewModelType)
        setGroupVisibility(true, tvMoneyTip1, tvMoneyTip2, tvMinPrice, tvPriceHolder, tvMaxPrice)
        setGroupVisibility(index == 1, tvDateTip, viewDateFast, viewDateStart, tvDateHolder, viewDateEnd)
        setGroupVisibility(index == 0, keyProjectClassificationInput)
        setGroupVisibility(index != 0, listViewHangYe, btnHangYeMore)
        tvHangYeTip.text = if (index == 0) "项目分类" else "行业选择"
        tvHangYeTip.minHeight = if (index == 0) 0 else 48f.dpInt()
        tvHangYeTip.minimumHeight = if (index == 0) 0 else 48f.dpInt()
        tvHangYeTip.includeFontPadding = index != 0
        tvHangYeTip.textSize = 14f
    }

    /**
     * Null views are skipped, so an optional view in a group does not need its own check.
     */
    private fun setGroupVisibility(visible: Boolean, vararg views: View?) {
        views.forEach { if (visible) it?.visible() else it?.gone() }
    }

    /**
     * Routes the result by child index, which works because fragmentList is in child order.
     * Children 0 and 1 are ProposedFragment instances at their own index, and any other index goes
     * to the ZidFragment at index 2. When the cast fails, nothing is applied.
     */
    private fun applyBusinessFilter(result: GuoNeiOption) {
        when (businessFilterChildIndex) {
            0, 1 -> (fragmentList.getOrNull(businessFilterChildIndex) as? ProposedFragment)?.refreshFilter(result)
            else -> (fragmentList.getOrNull(2) as? ZidFragment)?.refreshFilter(result)
        }
    }

    /**
     * The form adapters are created once and shared by both forms. Each open replaces or reselects
     * their contents instead of creating new adapters, and the country adapter uses its own item
     * layout.
     */
    private val typeAdapter = AdapterSelMore(R.layout.news_qw_item_sel_more)
    private val moneyTypeAdapter = AdapterSelMore(R.layout.news_qw_item_sel_more)
    private val stateAdapter = AdapterSelMore(R.layout.news_qw_item_sel_more)
    private val modelAdapter = AdapterSelMore(R.layout.news_qw_item_sel_more)
    private val jieDuanAdapter = AdapterSelMore(R.layout.news_qw_item_sel_more)
    private val hangYeAdapter = AdapterSelMore(R.layout.news_qw_item_sel_more)
    private val countryAdapter = AdapterSelMore(R.layout.news_qw_item_sel_more_country)

    private fun initOption() {
        // The drawer content is pushed below the status bar, matching the search bar offset.
        DeviceUtil.setMargins(drawerContentView, 0, BarUtils.getStatusBarHeight(), 0, 0)
        // The key project category controller follows the drawer's slide and close events, but it
        // hears the open event only while child 0's form is showing.
        drawerLayout.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerStateChanged(newState: Int) {}

            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                keyProjectCategoryController?.onDrawerSlide(slideOffset)
            }

            override fun onDrawerOpened(drawerView: View) {
                if (businessFilterChildIndex == 0) keyProjectCategoryController?.onDrawerOpened()
            }

            override fun onDrawerClosed(drawerView: View) {
                keyProjectCategoryController?.onDrawerClosed()
            }
        })
        this.listViewHangYe.adapter = hangYeAdapter
        hangYeAdapter.showMore = false
        this.listViewHangYe.addItemDecoration(SpaceDecoration(5f.dpInt()))

        this.listViewJieDuan.adapter = jieDuanAdapter
        this.listViewJieDuan.addItemDecoration(SpaceDecoration(5f.dpInt()))
        this.listViewType.adapter = typeAdapter
        this.listViewType.addItemDecoration(SpaceDecoration(5f.dpInt()))
        this.listViewState.adapter = stateAdapter
        this.listViewState.addItemDecoration(SpaceDecoration(5f.dpInt()))
        // Any earlier state controller is disposed before a new one is bound to the state adapter
        // and its more button, label and arrow.
        stateMoreController?.dispose()
        stateMoreController = ProjectStateMoreController(
            stateAdapter,
            btnStateMore,
            tvStateMore,
            arrowState,
        )
        this.listViewMoneyType.adapter = moneyTypeAdapter
        this.listViewMoneyType.addItemDecoration(SpaceDecoration(5f.dpInt()))
        this.listViewModelType.adapter = modelAdapter
        this.listViewModelType.addItemDecoration(SpaceDecoration(5f.dpInt()))
        this.listViewCountry.adapter = countryAdapter
        this.listViewCountry.addItemDecoration(SpaceDecoration(5f.dpInt()))

        // Clicks are throttled to one per 500ms so a double tap does not flip the state twice. The
        // button's selected flag is the single source for the adapter's showMore, the label and
        // the arrow rotation.
        RxView.clicks(btnHangYeMore)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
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
            }, {})
        // The date pickers are handled by separate click handlers that receive this activity.
        RxView.clicks(viewDateStart)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(InitOptionStartDateClick(this), {})
        RxView.clicks(viewDateEnd)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(InitOptionEndDateClick(this), {})
        // The quick-range buttons pass codes 1 to 4, which dateFastClick maps to a range ending
        // today.
        RxView.clicks(tvDateFast3Day)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({ dateFastClick(1) }, {})
        RxView.clicks(tvDateFast7Day)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({ dateFastClick(2) }, {})
        RxView.clicks(tvDateFastMonth)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({ dateFastClick(3) }, {})
        RxView.clicks(tvDateFastYear)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({ dateFastClick(4) }, {})
        // Industries and countries are fetched once. The replies fill the shared adapters through
        // setIndustrySuc and updateCountry.
        mPresenter?.getIndustry()
        mPresenter?.getCountry()
    }

    /**
     * 1近3天 2近7天 3近一月 4近一年
     */
    private fun dateFastClick(pos: Int) {
        // Highlights only the tapped quick-range button. The parameter shadows the tab index field
        // of the same name.
        tvDateFast3Day.isSelected = pos == 1
        tvDateFast7Day.isSelected = pos == 2
        tvDateFastMonth.isSelected = pos == 3
        tvDateFastYear.isSelected = pos == 4
        val calendar = Calendar.getInstance()
        val dateEnd = calendar.time.toStr("yyyy-MM-dd")
        when (pos) {
            // The end date is today and the range counts today as a day, so three days means today
            // plus the two before it. Example: if today is the 10th, the start is the 8th. Month
            // and year shift by calendar units, and any code other than 1 to 3 falls into the
            // one-year branch.
            1 -> calendar.add(Calendar.DAY_OF_YEAR, -2)
            2 -> calendar.add(Calendar.DAY_OF_YEAR, -6)
            3 -> calendar.add(Calendar.MONTH, -1)
            else -> calendar.add(Calendar.YEAR, -1)
        }
        // Both dates are written as yyyy-MM-dd text, the format the confirm handlers later compare
        // as numbers.
        val dateStart = calendar.time.toStr("yyyy-MM-dd")
        tvDateStart.text = dateStart
        tvDateEnd.text = dateEnd
    }

    /**
     * Clears only the quick-range highlight. The date text stays, so a date set by a quick button
     * remains after this call.
     */
    internal fun resetDateFast() {
        tvDateFast3Day.isSelected = false
        tvDateFast7Day.isSelected = false
        tvDateFastMonth.isSelected = false
        tvDateFastYear.isSelected = false
    }

    private fun initOptionGuoNei(guoNeiOption: GuoNeiOption) {
        // Any selection callback left on the type adapter is cleared before the lists are rebuilt,
        // so the new data does not trigger it.
        typeAdapter.onSelChange = null
        if (!isTenderPlanFilter) {
            // The industry list is rebuilt from the cached legacy list on each open, so a list
            // from another form does not linger. Entries starting with "全部" get the isAll flag.
            // The tender plan form skips this because its binding below sets its own data.
            hangYeAdapter.setNewData(legacyIndustries.map { SelItem(name = it, isAll = it.startsWith("全部")) }.toMutableList())
        }
        // This also runs outside the business scope, where businessFilterChildIndex stays 0. The
        // controller is created on first use and then bound to the category carried in
        // hangyeSelStr, or to an empty string when there is none.
        if (businessFilterChildIndex == 0) {
            val controller = keyProjectCategoryController
                ?: KeyProjectCategoryController(etKeyProjectCategory, clearKeyProjectCategory).also {
                    keyProjectCategoryController = it
                }
            controller.bind(guoNeiOption.hangyeSelStr.orEmpty())
        }
        resetDateFast()
        viewMoney1.visible()
        viewType1.visible()
        viewState.visible()
        viewMoneyType1.visible()
        viewModelType.visible()
        flowArea.visible()
        listViewCountry.gone()
        datePicker.gone()
        // Each fixed list puts the "all" entry, built with the third argument true, at index 0. An
        // entry is selected when its index appears in the matching position list of the option, so
        // these orders must not change without also changing the position lists saved by the
        // confirm handler.
        this.jieDuanAdapter.setNewData(
            mutableListOf<SelItem>(
                SelItem(
                    guoNeiOption.jieduanSelPos?.contains(0) ?: false,
                    "全部阶段",
                    true,
                ),
                SelItem(
                    guoNeiOption.jieduanSelPos?.contains(1) ?: false,
                    "招标项目",
                ),
                SelItem(
                    guoNeiOption.jieduanSelPos?.contains(2) ?: false,
                    "中标资讯",
                ),
            ),
        )
        this.typeAdapter.setNewData(
            mutableListOf<SelItem>(
                SelItem(
                    guoNeiOption.typeSelPos?.contains(0) ?: false,
                    "全部类型",
                    true,
                ),
                SelItem(
                    guoNeiOption.typeSelPos?.contains(1) ?: false,
                    "工程类",
                ),
                SelItem(
                    guoNeiOption.typeSelPos?.contains(2) ?: false,
                    "物资采购类",
                ),
            ),
        )
        this.stateAdapter.setNewData(
            mutableListOf<SelItem>(
                SelItem(
                    guoNeiOption.stateSelPos?.contains(0) ?: false,
                    "全部",
                    true,
                ),
                SelItem(
                    guoNeiOption.stateSelPos?.contains(1) ?: false,
                    "立项",
                ),
                SelItem(
                    guoNeiOption.stateSelPos?.contains(2) ?: false,
                    "可研",
                ),
                SelItem(
                    guoNeiOption.stateSelPos?.contains(3) ?: false,
                    "环评",
                ),
                SelItem(
                    guoNeiOption.stateSelPos?.contains(4) ?: false,
                    "勘察",
                ),
                SelItem(
                    guoNeiOption.stateSelPos?.contains(5) ?: false,
                    "设计",
                ),
                SelItem(
                    guoNeiOption.stateSelPos?.contains(6) ?: false,
                    "监理",
                ),
                SelItem(
                    guoNeiOption.stateSelPos?.contains(7) ?: false,
                    "施工",
                ),
            ),
        )
        this.moneyTypeAdapter.setNewData(
            mutableListOf<SelItem>(
                SelItem(
                    guoNeiOption.moneyTypeSelPos?.contains(0) ?: false,
                    "全部",
                    true,
                ),
                SelItem(
                    guoNeiOption.moneyTypeSelPos?.contains(1) ?: false,
                    "投资类",
                ),
                SelItem(
                    guoNeiOption.moneyTypeSelPos?.contains(2) ?: false,
                    "现汇类",
                ),
            ),
        )
        this.modelAdapter.setNewData(
            mutableListOf<SelItem>(
                SelItem(
                    guoNeiOption.modelSelPos?.contains(0) ?: false,
                    "全部",
                    true,
                ),
                SelItem(
                    guoNeiOption.modelSelPos?.contains(1) ?: false,
                    "EPC",
                ),
                SelItem(
                    guoNeiOption.modelSelPos?.contains(2) ?: false,
                    "PPP",
                ),
                SelItem(
                    guoNeiOption.modelSelPos?.contains(3) ?: false,
                    "BOT",
                ),
                SelItem(
                    guoNeiOption.modelSelPos?.contains(4) ?: false,
                    "BT",
                ),
                SelItem(
                    guoNeiOption.modelSelPos?.contains(5) ?: false,
                    "TOT",
                ),
                SelItem(
                    guoNeiOption.modelSelPos?.contains(6) ?: false,
                    "其他",
                ),
            ),
        )
        // Industry selections are matched by position against whatever list the adapter holds now.
        // That list is the cached legacy list, unless one of the bindings below replaces it.
        this.hangYeAdapter.data.forEachIndexed { index, selItem ->
            selItem.select = guoNeiOption.hangyeSelPos?.contains(index) ?: false
        }
        this.hangYeAdapter.showMore = guoNeiOption.hangYeShowMore
        this.hangYeAdapter.notifyDataSetChanged()
        // The tender plan binding has the last word on the type, state and industry adapters. For
        // the approval form, the industry list is replaced by InvestmentIndustryFilter items built
        // from hangyeSelStr, which discards the positions applied just above.
        if (isTenderPlanFilter) {
            TenderPlanFilterBinding.bind(guoNeiOption, typeAdapter, stateAdapter, hangYeAdapter)
        } else if (isInvestmentApprovalFilter) {
            hangYeAdapter.setNewData(InvestmentIndustryFilter.items(guoNeiOption.hangyeSelStr))
        }
        tvDateStart.text = guoNeiOption.dateStart.defaultValue("")
        tvDateEnd.text = guoNeiOption.dateEnd.defaultValue("")
        tvMaxPrice.setText(guoNeiOption.maxMoney.defaultValue(""))
        tvMinPrice.setText(guoNeiOption.minMoney.defaultValue(""))
        // The area text is the comma list the confirm handler builds. Example: "A,B" becomes two
        // area entries, while "全部地区" becomes blank once that word is removed, which clears the
        // area list.
        guoNeiOption.area.replace("全部地区", "").let {
            if (it.isBlank()) {
                flowArea.setNewData(null)
            } else {
                flowArea.setNewData(it.split(",").toList())
            }
        }

        // The area, reset and confirm buttons get new subscriptions each time this form is filled,
        // so the handlers see the adapters and flags as they stand at click time.
        RxView.clicks(btnArea)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(InitOptionGuoNeiAreaClick(this), {})
        RxView.clicks(btnRest)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                // Reset clears the category text and rebinds the controller to an empty string,
                // then deselects every group, empties the dates and prices, hides the date picker
                // and empties the area list.
                etKeyProjectCategory.setText("")
                keyProjectCategoryController?.bind("")
                resetDateFast()
                this.jieDuanAdapter.data.forEach { it.select = false }
                this.typeAdapter.data.forEach { it.select = false }
                this.moneyTypeAdapter.data.forEach { it.select = false }
                this.stateAdapter.data.forEach { it.select = false }
                this.modelAdapter.data.forEach { it.select = false }
                this.hangYeAdapter.data.forEach { it.select = false }
                tvDateStart.text = ""
                tvDateEnd.text = ""
                tvMaxPrice.setText("")
                tvMinPrice.setText("")
                this.jieDuanAdapter.notifyDataSetChanged()
                this.typeAdapter.notifyDataSetChanged()
                this.stateAdapter.notifyDataSetChanged()
                // For the tender plan form, the binding's own reset of the type and state adapters
                // runs after their plain refresh.
                if (isTenderPlanFilter) {
                    TenderPlanFilterBinding.reset(typeAdapter, stateAdapter)
                }
                this.moneyTypeAdapter.notifyDataSetChanged()
                this.modelAdapter.notifyDataSetChanged()
                this.hangYeAdapter.notifyDataSetChanged()
                this.countryAdapter.notifyDataSetChanged()
                datePicker.gone()
                flowArea.setNewData(null)
            }, {})
        RxView.clicks(btnSure)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                resetDateFast()

                // The prices are compared only when both are filled. A minimum above the maximum
                // shows a toast and leaves the drawer open without producing an option.
                if (!tvMinPrice.text.isNullOrBlank() && !tvMaxPrice.text.isNullOrBlank()) {
                    if (tvMinPrice.double > tvMaxPrice.double) {
                        ToastUtil.show(baseContext, "最低价不能大于最高价")
                        return@subscribe
                    }
                }
                if (tvDateStart.text.isNotBlank() && tvDateEnd.text.isNotBlank()) {
                    // Removing the dashes turns yyyy-MM-dd into an eight-digit number, so numeric
                    // order matches date order. A start after the end stops the handler with a
                    // toast.
                    if (tvDateStart.text.toString().replace("-", "").toLong() > tvDateEnd.text.toString().replace("-", "").toLong()) {
                        ToastUtil.show(baseContext, "开始时间不能大于结束时间")
                        return@subscribe
                    }
                }

                // The date summary: both blank gives "全部时间", only one side gives "<=end" or
                // ">=start", and both give "start至end".
                val dateTime = when {
                    tvDateStart.text.isBlank() && tvDateEnd.text.isBlank() -> "全部时间"
                    tvDateStart.text.isBlank() && tvDateEnd.text.isNotBlank() -> "<=" + tvDateEnd.text
                    tvDateEnd.text.isBlank() && tvDateStart.text.isNotBlank() -> ">=" + tvDateStart.text
                    else -> tvDateStart.text.toString() + "至" + tvDateEnd.text
                }
                // The price summary works the same way, but its numbers go through the double
                // reading. Example: a minimum of 5 and a maximum of 10 become "5.0至10.0".
                val price = when {
                    tvMinPrice.text.isNullOrBlank() && tvMaxPrice.text.isNullOrBlank() -> "全部金额"
                    tvMinPrice.text.isNullOrBlank() && !tvMaxPrice.text.isNullOrBlank() -> "<=" + tvMaxPrice.double
                    tvMaxPrice.text.isNullOrBlank() && !tvMinPrice.text.isNullOrBlank() -> ">=" + tvMinPrice.double
                    else -> tvMinPrice.double.toString() + "至" + tvMaxPrice.double
                }
                var option = GuoNeiOption(
                    dateShowStr = dateTime,
                    dateStart = tvDateStart.text.toString(),
                    dateEnd = tvDateEnd.text.toString(),
                    moneyShowStr = price,
                    maxMoney = tvMaxPrice.text.toString(),
                    minMoney = tvMinPrice.text.toString(),
                )
                // Each group below follows one pattern. Index 0, the "all" entry, is skipped, and
                // the selected indices are collected with their names. With nothing collected, the
                // group falls back to its default label with null fields. Otherwise the names are
                // joined by commas into both strings and the indices become the position list.
                // Example: picking only index 2 of the type list gives typeSelStr "物资采购类" and
                // typeSelPos [2].
                val jieDuanSelMap = hashMapOf<Int, String>()
                this.jieDuanAdapter.data.forEachIndexed { index, selItem ->
                    if (index > 0 && selItem.select) {
                        jieDuanSelMap[index] = selItem.name.defaultValue("")
                    }
                }
                option = if (jieDuanSelMap.isEmpty()) {
                    option.copy(
                        jieduanShowStr = "全部阶段",
                        jieduanSelStr = null,
                        jieduanSelPos = null,
                    )
                } else {
                    option.copy(
                        jieduanShowStr = jieDuanSelMap.map { it.value }.joinToString(","),
                        jieduanSelStr = jieDuanSelMap.map { it.value }.joinToString(","),
                        jieduanSelPos = jieDuanSelMap.map { it.key }.toList(),
                    )
                }
                val typeSelMap = hashMapOf<Int, String>()
                this.typeAdapter.data.forEachIndexed { index, selItem ->
                    if (index > 0 && selItem.select) {
                        typeSelMap[index] = selItem.name.defaultValue("")
                    }
                }
                option = if (typeSelMap.isEmpty()) {
                    option.copy(
                        typeShowStr = "全部类型",
                        typeSelStr = null,
                        typeSelPos = null,
                    )
                } else {
                    option.copy(
                        typeShowStr = typeSelMap.map { it.value }.joinToString(","),
                        typeSelStr = typeSelMap.map { it.value }.joinToString(","),
                        typeSelPos = typeSelMap.map { it.key }.toList(),
                    )
                }
                val stateSelMap = hashMapOf<Int, String>()
                this.stateAdapter.data.forEachIndexed { index, selItem ->
                    if (index > 0 && selItem.select) {
                        stateSelMap[index] = selItem.name.defaultValue("")
                    }
                }
                option = if (stateSelMap.isEmpty()) {
                    option.copy(
                        stateShowStr = "项目状态",
                        stateSelStr = null,
                        stateSelPos = null,
                    )
                } else {
                    option.copy(
                        stateShowStr = stateSelMap.map { it.value }.joinToString(","),
                        stateSelStr = stateSelMap.map { it.value }.joinToString(","),
                        stateSelPos = stateSelMap.map { it.key }.toList(),
                    )
                }
                val moneyTypeSelMap = hashMapOf<Int, String>()
                this.moneyTypeAdapter.data.forEachIndexed { index, selItem ->
                    if (index > 0 && selItem.select) {
                        moneyTypeSelMap[index] = selItem.name.defaultValue("")
                    }
                }
                option = if (moneyTypeSelMap.isEmpty()) {
                    option.copy(
                        moneyTypeShowStr = "项目资金",
                        moneyTypeSelStr = null,
                        moneyTypeSelPos = null,
                    )
                } else {
                    option.copy(
                        moneyTypeShowStr = moneyTypeSelMap.map { it.value }.joinToString(","),
                        moneyTypeSelStr = moneyTypeSelMap.map { it.value }.joinToString(","),
                        moneyTypeSelPos = moneyTypeSelMap.map { it.key }.toList(),
                    )
                }
                val modelSelMap = hashMapOf<Int, String>()
                this.modelAdapter.data.forEachIndexed { index, selItem ->
                    if (index > 0 && selItem.select) {
                        modelSelMap[index] = selItem.name.defaultValue("")
                    }
                }
                option = if (modelSelMap.isEmpty()) {
                    option.copy(
                        modelShowStr = "项目模式",
                        modelSelStr = null,
                        modelSelPos = null,
                    )
                } else {
                    option.copy(
                        modelShowStr = modelSelMap.map { it.value }.joinToString(","),
                        modelSelStr = modelSelMap.map { it.value }.joinToString(","),
                        modelSelPos = modelSelMap.map { it.key }.toList(),
                    )
                }
                val hangyeSelMap = hashMapOf<Int, String>()
                this.hangYeAdapter.data.forEachIndexed { index, selItem ->
                    if (index > 0 && selItem.select) {
                        hangyeSelMap[index] = selItem.name.defaultValue("")
                    }
                }
                option = if (hangyeSelMap.isEmpty()) {
                    option.copy(
                        hangyeShowStr = "全部行业",
                        hangyeSelStr = null,
                        hangyeSelPos = null,
                    )
                } else {
                    option.copy(
                        hangyeShowStr = hangyeSelMap.map { it.value }.joinToString(","),
                        hangyeSelStr = hangyeSelMap.map { it.value }.joinToString(","),
                        hangyeSelPos = hangyeSelMap.map { it.key }.toList(),
                    )
                }
                // The show-more state is saved so the industry list reopens expanded or collapsed
                // as it was.
                option = option.copy(hangYeShowMore = this.hangYeAdapter.showMore)
                if (searchScope == SEARCH_SCOPE_BUSINESS && businessFilterChildIndex == 0) {
                    // For business child 0, a null value from the controller stops the handler
                    // without applying anything or closing the drawer. Otherwise the category
                    // replaces the industry fields: a blank value shows "全部类型" and an empty value
                    // sends null, with no positions.
                    val projectCategory = keyProjectCategoryController?.value() ?: return@subscribe
                    // Key project category is carried in the industry fields
                    option = option.copy(
                        hangyeShowStr = projectCategory.ifBlank { "全部类型" },
                        hangyeSelStr = projectCategory.ifEmpty { null },
                        hangyeSelPos = null,
                    )
                }
                // The area entries are joined by commas, the same format initOptionGuoNei splits
                // on the next open.
                val areaDefault = flowArea.data.joinToString(",") { it.toString() }.defaultValue("全部地区")
                option = option.copy(area = areaDefault)
                // Normalization runs last, after every field is set. Child index 1 can only be
                // reached through openBusinessFilter, so the second check applies only to the
                // approval form.
                if (isTenderPlanFilter) option = TenderPlanFilterBinding.normalize(option)
                if (businessFilterChildIndex == 1) option = ApprovalFilterRules.normalize(option)
                // Business results go straight to the fragment that opened the drawer. Other
                // scopes broadcast the option on "GUONEIFILTERSEARCH" for whichever fragment
                // listens.
                if (searchScope == SEARCH_SCOPE_BUSINESS) applyBusinessFilter(option) else EventBus.getDefault().post(option, "GUONEIFILTERSEARCH")
                hideFilter()
            }, {})
    }

    private fun initOptionGuoWai(guoWaiOption: GuoWaiOption) {
        // This form turns off the state controller, hides the groups it does not use and shows or
        // hides the country list from the option's countryShow flag.
        stateMoreController?.setEnabled(false)
        resetDateFast()
        viewMoney1.gone()
        viewType1.gone()
        viewState.gone()
        flowArea.gone()
        viewMoneyType1.gone()
        viewModelType.gone()
        datePicker.gone()
        listViewCountry.visibleWith(guoWaiOption.countryShow)
        btnArea.isSelected = guoWaiOption.countryShow
        // This stage list has a fourth entry that the other form lacks. Selections are then
        // restored by index from jieduanSelPos.
        this.jieDuanAdapter.setNewData(
            mutableListOf<SelItem>(
                SelItem(
                    false,
                    "全部阶段",
                    true,
                ),
                SelItem(
                    false,
                    "招标项目",
                ),
                SelItem(
                    false,
                    "中标资讯",
                ),
                SelItem(
                    false,
                    "其他信息",
                ),
            ),
        )
        this.jieDuanAdapter.data.forEachIndexed { index, selItem ->
            selItem.select = guoWaiOption.jieduanSelPos?.contains(index) ?: false
        }
        this.jieDuanAdapter.notifyDataSetChanged()
        // Unlike the other form, the industry list is not rebuilt here, so the saved positions are
        // applied to whatever list the adapter holds.
        this.hangYeAdapter.data.forEachIndexed { index, selItem ->
            selItem.select = guoWaiOption.hangyeSelPos?.contains(index) ?: false
        }
        this.hangYeAdapter.showMore = guoWaiOption.hangYeShowMore
        this.hangYeAdapter.notifyDataSetChanged()
        tvDateStart.text = guoWaiOption.dateStart.defaultValue("")
        tvDateEnd.text = guoWaiOption.dateEnd.defaultValue("")
        // Country positions count from the "全部地区" entry that updateCountry puts at index 0.
        this.countryAdapter.data.forEachIndexed { index, selItem ->
            selItem.select = guoWaiOption.countrySelPos?.contains(index) ?: false
        }
        this.countryAdapter.notifyDataSetChanged()

        // The area button only toggles the country list here, and the button itself turns 180
        // degrees while the list is shown.
        RxView.clicks(btnArea)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                btnArea.isSelected = !btnArea.isSelected
                listViewCountry.visibleWith(btnArea.isSelected)
                if (btnArea.isSelected) {
                    btnArea.rotation = 180f
                } else {
                    btnArea.rotation = 0f
                }
            }, {})
        // Reset clears the stage, industry and country picks and both dates. The country list
        // stays shown or hidden as it was.
        RxView.clicks(btnRest)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                resetDateFast()
                this.jieDuanAdapter.data.forEach { it.select = false }
                this.hangYeAdapter.data.forEach { it.select = false }
                this.countryAdapter.data.forEach { it.select = false }
                tvDateStart.text = ""
                tvDateEnd.text = ""
                this.jieDuanAdapter.notifyDataSetChanged()
                this.hangYeAdapter.notifyDataSetChanged()
                this.countryAdapter.notifyDataSetChanged()
            }, {})
        // The dates are checked only when both are filled, inside the summary branch. A start
        // after the end shows a toast and returns before an option is built.
        RxView.clicks(btnSure)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                resetDateFast()
                val dateTime = when {
                    tvDateStart.text.isBlank() && tvDateEnd.text.isBlank() -> "全部时间"
                    tvDateStart.text.isBlank() && tvDateEnd.text.isNotBlank() -> "<=" + tvDateEnd.text
                    tvDateEnd.text.isBlank() && tvDateStart.text.isNotBlank() -> ">=" + tvDateStart.text
                    else -> {
                        if (tvDateStart.text.toString().replace("-", "").toLong() > tvDateEnd.text.toString().replace("-", "").toLong()) {
                            ToastUtil.show(baseContext, "开始时间不能大于结束时间")
                            return@subscribe
                        } else {
                            tvDateStart.text.toString() + "至" + tvDateEnd.text
                        }
                    }
                }
                var option = GuoWaiOption(
                    dateShowStr = dateTime,
                    dateStart = tvDateStart.text.toString(),
                    dateEnd = tvDateEnd.text.toString(),
                )
                val jieDuanSelMap = hashMapOf<Int, String>()
                this.jieDuanAdapter.data.forEachIndexed { index, selItem ->
                    if (index > 0 && selItem.select) {
                        jieDuanSelMap[index] = selItem.name.defaultValue("")
                    }
                }
                option = if (jieDuanSelMap.isEmpty()) {
                    option.copy(
                        jieduanShowStr = "全部阶段",
                        jieduanSelStr = null,
                        jieduanSelPos = null,
                    )
                } else {
                    // jieduanSelStr carries indices, not names, and index 3 is sent as 0. Example:
                    // picking indices 1 and 3 sends "1,0", while jieduanSelPos keeps [1,3] so
                    // reopening restores both picks.
                    option.copy(
                        jieduanShowStr = jieDuanSelMap.map { it.value }.joinToString(","),
                        // "其他信息" (index 3) is sent as 0
                        jieduanSelStr = jieDuanSelMap.map { it.key }.toMutableList().let {
                            if (it.contains(3)) {
                                it.remove(3)
                                it.add(0)
                            }
                            it.joinToString(",")
                        },
                        jieduanSelPos = jieDuanSelMap.map { it.key }.toList(),
                    )
                }
                val hangyeSelMap = hashMapOf<Int, String>()
                this.hangYeAdapter.data.forEachIndexed { index, selItem ->
                    if (index > 0 && selItem.select) {
                        hangyeSelMap[index] = selItem.name.defaultValue("")
                    }
                }
                option = if (hangyeSelMap.isEmpty()) {
                    option.copy(
                        hangyeShowStr = "全部行业",
                        hangyeSelStr = null,
                        hangyeSelPos = null,
                    )
                } else {
                    option.copy(
                        hangyeShowStr = hangyeSelMap.map { it.value }.joinToString(","),
                        hangyeSelStr = hangyeSelMap.map { it.value }.joinToString(","),
                        hangyeSelPos = hangyeSelMap.map { it.key }.toList(),
                    )
                }
                option = option.copy(hangYeShowMore = this.hangYeAdapter.showMore)
                val countrySelMap = hashMapOf<Int, String>()
                this.countryAdapter.data.forEachIndexed { index, selItem ->
                    if (index > 0 && selItem.select) {
                        countrySelMap[index] = selItem.name.defaultValue("")
                    }
                }
                option = if (countrySelMap.isEmpty()) {
                    option.copy(
                        countryShowStr = "全部地区",
                        countrySelStr = null,
                        countrySelPos = null,
                    )
                } else {
                    option.copy(
                        countryShowStr = countrySelMap.map { it.value }.joinToString(","),
                        countrySelStr = countrySelMap.map { it.value }.joinToString(","),
                        countrySelPos = countrySelMap.map { it.key }.toList(),
                    )
                }
                // countryShow is set only when at least one country is picked, so the form reopens
                // with the country list expanded exactly then.
                option = option.copy(countryShow = countrySelMap.isNotEmpty())

                EventBus.getDefault().post(option, "GUOWAIFILTERSEARCH")
                hideFilter()
            }, {})
    }

    /**
     * Both handlers share this tag, and the type of the posted option decides which one runs. Each
     * fills its form before opening the drawer.
     */
    @Subscriber(tag = "xiangmu_xinxi_filter_search")
    private fun showFilterGuoWai(guoWaiOption: GuoWaiOption) {
        initOptionGuoWai(guoWaiOption)
        drawerLayout.openDrawer(GravityCompat.END, true)
    }

    @Subscriber(tag = "xiangmu_xinxi_filter_search")
    private fun showFilterGuoNei(guoNeiOption: GuoNeiOption) {
        initOptionGuoNei(guoNeiOption)
        drawerLayout.openDrawer(GravityCompat.END, true)
    }

    override fun setIndustrySuc(t: List<String>) {
        // Every incoming entry starting with "全部" is dropped and a single "全部行业" is put in front.
        // Example: ["全部","A","B"] becomes ["全部行业","A","B"].
        legacyIndustries = listOf("全部行业") + t.filterNot { it.startsWith("全部") }
        // The adapter is refilled at once unless the tender plan or approval form is in use,
        // because both of those set their own industry data.
        if (!isTenderPlanFilter && !isInvestmentApprovalFilter) {
            hangYeAdapter.setNewData(
                t.filterNot { it.startsWith("全部") }.map {
                    SelItem(
                        false,
                        it.defaultValue(""),
                    )
                }.toMutableList().apply {
                    add(0, SelItem(false, "全部行业", true))
                },
            )
        }
    }

    override fun setAreaSuc(type: String, t: List<AreaE>) {

    }

    override fun updateCountry(country: List<Country>) {
        // The country list gets "全部地区" at index 0, so each country sits one place after its
        // position in the presenter's list, and saved country positions use this shifted order.
        this.countryAdapter.setNewData(
            country.map {
                SelItem(
                    false,
                    it.country_cn.defaultValue(""),
                )
            }.toMutableList().apply {
                add(0, SelItem(false, "全部地区", true))
            },
        )
    }

    override fun onDestroy() {
        // Both controllers are disposed and cleared before the base class tears down, so neither
        // keeps a hold on the views of this screen.
        keyProjectCategoryController?.dispose()
        keyProjectCategoryController = null
        stateMoreController?.dispose()
        stateMoreController = null
        super.onDestroy()
    }
}
