/*
 * Shows a paged, filterable list of bid records inside a host screen. The "zid_type" argument
 * picks the mode: type 1 asks the presenter's getZid with plan filters, and type 2 asks getBid
 * with date filters. Refresh and load-more callbacks set page and call loadListData, which builds
 * a RRecentBid from guoNeiOption and the keyword. The presenter answers through the two success
 * handlers or loadListError. pendingListPage remembers the page in flight, so a failure can roll
 * page back and be retried. Filter chips are redrawn from guoNeiOption, and the host learns of
 * scroll offsets and filter taps through callbacks set before the fragment is shown.
 */
package com.zenvevel.news.proinfo.mvp.ui.fragment

import android.os.Bundle
import android.text.Editable
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.base.ListPageCount
import com.zenvevel.common.config.Constans
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.extension.gone
import com.zenvevel.common.extension.ifBlankTo
import com.zenvevel.common.extension.orZero
import com.zenvevel.common.extension.visibleWith
import com.zenvevel.common.util.EventBusObject
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.news.R
import com.zenvevel.news.entity.TenderAreaListE
import com.zenvevel.news.main.entity.GetBidE
import com.zenvevel.news.main.mvp.ui.adapter.AdapterBidZid
import com.zenvevel.news.proinfo.di.component.DaggerZidComponent
import com.zenvevel.news.proinfo.di.module.ZidModule
import com.zenvevel.news.proinfo.entity.BusinessExportCondition
import com.zenvevel.news.proinfo.filter.TenderPlanFilterBinding
import com.zenvevel.news.proinfo.mvp.contract.ZidContract
import com.zenvevel.news.proinfo.mvp.presenter.ZidPresenter
import com.zenvevel.news.proinfo.mvp.ui.activity.MoreAppActivity
import com.zenvevel.news.qw_dialog.DataExportController
import com.zenvevel.news.qwcls.GuoNeiOption
import com.zenvevel.news.qwcls.bindFilterChip
import com.zenvevel.news.request.RRecentBid
import com.zenvevel.news.task.mvp.ui.activity.ZidDetailActivity
import com.google.gson.Gson
import com.jakewharton.rxbinding2.view.RxView
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import kotlinx.android.synthetic.main.news_fragment_zid.*
import org.simple.eventbus.EventBus
import java.util.concurrent.TimeUnit

class ZidFragment : IBaseFragment<ZidPresenter>(), ZidContract.View
    , RefreshRecyclerView.OnRefreshCallBack
    , RefreshRecyclerView.OnLoadMoreCallBack
    , RefreshRecyclerView.OnItemClickCallBack {

    // Receives the accumulated vertical scroll offset in pixels, clamped to zero and above, after
    // every reported scroll.
    private var onRecyclerScroll: ((Int) -> Unit)? = null
    private var onFilterClick: ((GuoNeiOption) -> Unit)? = null
    // Page of the load currently in flight. Set at the start of loadListData, cleared by either
    // success handler, and read by loadListError and onLoadMore to retry the same page.
    private var pendingListPage: Int? = null

    // Held as an Editable and turned into a string only when a load runs, so each request uses
    // whatever text it holds at that moment, trimmed.
    private var keyword: Editable? = null
    // Falls back to 1 when there are no arguments or the key is absent.
    private val zidType: Int
        get() = arguments?.getInt("zid_type", 1) ?: 1
    private val compactMode: Boolean
        get() = arguments?.getBoolean("zid_compact", false) ?: false
    // Built lazily, so the flags are read on first use in initData, after newInstance has filled
    // the arguments.
    private val adapter: AdapterBidZid by lazy { AdapterBidZid(zidType == 1, zidType == 2) }

    // Both callbacks live only in fields and not in the arguments bundle, so a fragment rebuilt
    // from saved state has both null until this is called again.
    fun bindHostCallbacks(onRecyclerScroll: ((Int) -> Unit)?, onFilterClick: ((GuoNeiOption) -> Unit)?) {
        this.onRecyclerScroll = onRecyclerScroll
        this.onFilterClick = onFilterClick
    }

    // Stopping the scroll first keeps an ongoing fling from carrying the list away again after the
    // jump to position 0.
    fun toTop() {
        myRecycler.recyclerView.apply {
            stopScroll()
            scrollToPosition(0)
        }
    }

    // With canNull false, a null keyword keeps the previous one; with canNull true, null clears
    // it. When a request is wanted, a visible fragment refreshes at once, while a hidden one only
    // sets needRequestNow. For example, setKeyword(null, true) on a hidden page keeps the old text
    // and refreshes when the page is shown.
    fun setKeyword(keyword: Editable?, needRequestNow: Boolean = false, canNull: Boolean = false) {
        if (canNull) {
            this.keyword = keyword
        } else if (keyword != null) {
            this.keyword = keyword
        }
        if (needRequestNow) {
            if (userVisibleHint) {
                myRecycler?.forceRefresh()
            } else {
                this.needRequestNow = needRequestNow
            }
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // The deferred refresh runs once: the flag is cleared before forcing the refresh.
        if (needRequestNow && isVisibleToUser) {
            needRequestNow = false
            myRecycler?.forceRefresh()
        }
    }

    private var needRequestNow = false

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerZidComponent.builder().appComponent(appComponent).zidModule(
            ZidModule(this)
        ).build().inject(this)
    }

    // The first load happens here rather than in initData, so a page that is never shown sends no
    // request.
    override fun onLazyLoad() {
        myRecycler.forceRefresh()
    }

    override fun initView(): Int = R.layout.news_fragment_zid

    override fun initData(savedInstanceState: Bundle?) {
        myRecycler.useInlinePagination()
        myRecycler.init(
            LinearLayoutManager(mContext),
            adapter,
            this,
            this,
            false,
            this,
            emptyTag = "no_search"
        )
        // Sums dy instead of asking the RecyclerView for its offset. The sum is reset to 0
        // whenever the list sits at its top, so drift from changing item heights is wiped out
        // there. Example: scrolls of 300 and 400 give 700, which crosses 600, so topMode turns
        // true and one event is posted; reaching the top again gives 0 and posts false.
        myRecycler.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            private var consumedScrollOffset = 0L

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Requires at least one child, so an empty list never counts as being at the top.
                val recyclerViewTop = recyclerView.childCount > 0 && !recyclerView.canScrollVertically(-1)
                // Calls with dy 0 come from layout passes; they are ignored unless the list is at
                // the top, so a reset after new data still reaches the host.
                if (dy == 0 && !recyclerViewTop) return
                consumedScrollOffset = if (recyclerViewTop) {
                    0L
                } else {
                    (consumedScrollOffset + dy).coerceAtLeast(0L)
                }
                // The Long sum is capped to the Int range before it is handed to the host
                // callback.
                val scrollOffset = consumedScrollOffset.coerceAtMost(Int.MAX_VALUE.toLong()).toInt()
                onRecyclerScroll?.invoke(scrollOffset)
                // Past this offset the host shows its "back to top" button
                val glowTop = scrollOffset > 600
                // The event is posted only when the state flips, not on every scroll step.
                if (glowTop != topMode) {
                    topMode = glowTop
                    EventBus.getDefault().post(EventBusObject(glowTop), "taskTopBtn")
                }
            }
        })
        initFilter()
        exportController = DataExportController(this, this)
        // Exports use exportCount from the last successful load and the request as last sent.
        // Filter changes that have not been loaded yet are not part of the export. Taps within 500
        // ms of the previous one are dropped.
        RxView.clicks(btnDaoChu)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe({
                    exportController?.start(
                        exportCount,
                        Gson().toJson(BusinessExportCondition.bids(request, zidType == 1))
                    )

                }, { it.printStackTrace() })
        // Compact mode only hides the filter bar and count tip; initFilter has already wired every
        // filter view.
        if (compactMode) {
            viewFilterBar.gone()
            viewCountTip.gone()
        }
    }

    private var exportController: DataExportController? = null
    private var exportCount: Int = 0

    override fun onDestroyView() {
        // The controller is disposed and dropped before the view goes away; initData creates a new
        // one when the view is rebuilt.
        exportController?.dispose()
        exportController = null
        super.onDestroyView()
    }

    // Kept across loads. Each load copies it, so fields not listed in loadListData keep their
    // earlier values.
    private var request = RRecentBid()

    override fun loadListData() {
        // Recorded before the request goes out, so loadListError knows which page failed.
        pendingListPage = page
        adapter.setKeyWords((keyword?.toString() ?: "").trim())
        // Only type 1 normalizes the option, and the normalized result is written back, so the
        // chips later read the same values that were sent.
        if (zidType == 1) guoNeiOption = TenderPlanFilterBinding.normalize(guoNeiOption)
        // The "全部地区" placeholder becomes an empty area. Type 1 sends type, stage and label with no
        // dates; type 2 sends dates with those three fields null.
        request = request.copy(
            area = guoNeiOption.area.replace("全部地区", ""),
            trade = guoNeiOption.hangyeSelStr,
            page = page.toString(),
            keyword = (keyword?.toString() ?: "").trim(),
            startDate = if (zidType == 1) null else guoNeiOption.dateStart,
            endDate = if (zidType == 1) null else guoNeiOption.dateEnd,
            minMoney = guoNeiOption.minMoney,
            maxMoney = guoNeiOption.maxMoney,
            type = if (zidType == 1) guoNeiOption.typeSelStr else null,
            projectStage = if (zidType == 1) guoNeiOption.stateSelStr else null,
            project_label = if (zidType == 1) guoNeiOption.moneyTypeSelStr else null,
            model = guoNeiOption.modelSelStr
        )
        // This when has no else, so a zidType other than 1 or 2 builds the request but sends
        // nothing.
        when (zidType) {
            1 -> mPresenter?.getZid(request)
            2 -> mPresenter?.getBid(request)
        }
    }

    override fun loadListError() {
        // Ignores errors that arrive when no load is pending.
        val requestedPage = pendingListPage ?: return
        // Steps page back one, never below 1, while pendingListPage keeps the failed page. If page
        // 3 fails, page becomes 2 and the next onLoadMore sets it back to 3 and retries.
        page = (requestedPage - 1).coerceAtLeast(1)
        myRecycler?.showRetryableLoadError()
    }

    override fun onRefresh() {
        page = 1
        loadListData()
    }

    override fun onLoadMore() {
        // A failed first page cannot be continued, so a load-more after that failure runs a full
        // refresh instead.
        if (pendingListPage == 1) {
            myRecycler.forceRefresh()
            return
        }
        // Because of operator precedence, page + 1 is the fallback; a pending page is retried as
        // is.
        page = pendingListPage ?: page + 1
        // pageCount comes from the last success, so a page past it ends paging without a request.
        if (page > pageCount) myRecycler.setNoMore() else loadListData()
    }

    override fun onItemClick(position: Int) {
        // The cast assumes every adapter item is a GetBidE.
        val e = adapter.data[position] as GetBidE
        when (e.itemType) {
            1 -> {
                // Item type 1 opens details only when a "UserId" is stored; otherwise it goes to
                // the landing page. Every other item type opens MoreAppActivity.
                val token: String? = DataHelper.getStringSF(context, "UserId")
                if (token.isNullOrEmpty()) {
                    activity?.let { NavigateUtil.navigation(it, Constans.landPage) }
                } else {
                    activity?.let {
                        launchActivity(
                            ZidDetailActivity.newIntent(
                                it,
                                e.id.ifBlankTo(""),
                                zidType.toString(),
                                trade = e.trade.ifBlankTo(""),
                                docId = e.docId.ifBlankTo(""),
                                pname = e.title.ifBlankTo(""),
                                isTenderPlan = true
                            )
                        )
                    }
                }

            }
            else -> {
                activity?.let { launchActivity(MoreAppActivity.newIntent(it)) }
            }
        }
    }

    // Readable from outside and set only by the scroll listener; it mirrors the last state posted
    // on "taskTopBtn".
    var topMode = false
        private set

    override fun setRecentBidSuc(t: ListPageCount<GetBidE>) {
        // Cleared first, so a later error callback cannot roll back a page that did load.
        pendingListPage = null
        // A missing total counts as 0 for the export.
        exportCount = t.total.orZero()
        pageCount = t.pageCount
        tvCountTip.text = "共找到" + t.countStr + "条数据"
        // The empty flag and trimmed keyword are passed along for the list's empty-state view.
        myRecycler.notifyData(t.list, t.list.isNullOrEmpty(), (keyword?.toString() ?: "").trim())
    }

    override fun setRecentZidSuc(t: ListPageCount<GetBidE>) {
        // Same steps as setRecentBidSuc; this handler receives the type 1 results.
        pendingListPage = null
        exportCount = t.total.orZero()
        pageCount = t.pageCount
        tvCountTip.text = "共找到" + t.countStr + "条数据"
        myRecycler.notifyData(t.list, t.list.isNullOrEmpty(), (keyword?.toString() ?: "").trim())
    }

    override fun setAreaSuc(t: TenderAreaListE) {
    }

    override fun setIndustrySuc(t: List<String>) {
    }

    // Shows type, state and money-type chips only for type 1, and the date chip for other types;
    // the stage chip is always hidden. Both filter buttons hand the current option to the host,
    // and refreshFilter is how a new option gets applied.
    private fun initFilter() {
        viewOptionJieDuan.gone()
        viewOptionType.visibleWith(zidType == 1)
        viewOptionState.visibleWith(zidType == 1)
        viewOptionTypeMoney.visibleWith(zidType == 1)
        viewOptionDate.visibleWith(zidType != 1)
        initFilterView()
        RxView.clicks(btnFilter)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe({
                    onFilterClick?.invoke(guoNeiOption)
                }, { it.printStackTrace() })

        RxView.clicks(btnFilter1)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe({
                    onFilterClick?.invoke(guoNeiOption)
                }, { it.printStackTrace() })

        RxView.clicks(clearArea)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe({
                    // Each clear button resets one dimension to the same placeholder text that
                    // initFilterView compares against, nulls its selection, then redraws and
                    // reloads. A different placeholder here would leave that chip shown as active.
                    guoNeiOption = guoNeiOption.copy(
                        area = "全部地区"
                    )
                    initFilterView()
                    myRecycler.forceRefresh()
                }, { it.printStackTrace() })
        RxView.clicks(clearDate)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe({
                    guoNeiOption = guoNeiOption.copy(
                        dateShowStr = "全部时间",
                        dateStart = null,
                        dateEnd = null
                    )
                    initFilterView()
                    myRecycler.forceRefresh()
                }, { it.printStackTrace() })
        RxView.clicks(clearMoney)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe({
                    guoNeiOption = guoNeiOption.copy(
                        moneyShowStr = "全部金额",
                        minMoney = null,
                        maxMoney = null
                    )
                    initFilterView()
                    myRecycler.forceRefresh()
                }, { it.printStackTrace() })
        RxView.clicks(clearHangYe)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe({
                    guoNeiOption = guoNeiOption.copy(
                        hangyeShowStr = "全部行业",
                        hangyeSelPos = null,
                        hangyeSelStr = null
                    )
                    initFilterView()
                    myRecycler.forceRefresh()
                }, { it.printStackTrace() })
        RxView.clicks(clearType)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe({
                    guoNeiOption = guoNeiOption.copy(
                        typeShowStr = "全部类型",
                        typeSelPos = null,
                        typeSelStr = null
                    )
                    initFilterView()
                    myRecycler.forceRefresh()
                }, { it.printStackTrace() })
        RxView.clicks(clearMoneyType)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe({
                    guoNeiOption = guoNeiOption.copy(
                        moneyTypeShowStr = "项目资金",
                        moneyTypeSelPos = null,
                        moneyTypeSelStr = null
                    )
                    initFilterView()
                    myRecycler.forceRefresh()
                }, { it.printStackTrace() })
        RxView.clicks(clearJieDuan)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe({
                    guoNeiOption = guoNeiOption.copy(
                        jieduanShowStr = "全部阶段",
                        jieduanSelPos = null,
                        jieduanSelStr = null
                    )
                    initFilterView()
                    myRecycler.forceRefresh()
                }, { it.printStackTrace() })
        RxView.clicks(clearModel)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe({
                    guoNeiOption = guoNeiOption.copy(
                        modelShowStr = "项目模式",
                        modelSelPos = null,
                        modelSelStr = null
                    )
                    initFilterView()
                    myRecycler.forceRefresh()
                }, { it.printStackTrace() })
        RxView.clicks(clearState)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe({
                    guoNeiOption = guoNeiOption.copy(
                        stateShowStr = "项目状态",
                        stateSelPos = null,
                        stateSelStr = null
                    )
                    initFilterView()
                    myRecycler.forceRefresh()
                }, { it.printStackTrace() })
    }

    // Holds the filter state for every chip. It is always replaced with a copy rather than changed
    // in place.
    private var guoNeiOption = GuoNeiOption()

    private fun initFilterView() {
        // A chip counts as active, and shows its clear button, when its display text differs from
        // that dimension's placeholder.
        tvArea.bindFilterChip(guoNeiOption.area, guoNeiOption.area != "全部地区")
        clearArea.visibleWith(guoNeiOption.area != "全部地区")
        tvModel.bindFilterChip(guoNeiOption.modelShowStr, guoNeiOption.modelShowStr != "项目模式")
        clearModel.visibleWith(guoNeiOption.modelShowStr != "项目模式")
        tvState.bindFilterChip(guoNeiOption.stateShowStr, guoNeiOption.stateShowStr != "项目状态")
        clearState.visibleWith(guoNeiOption.stateShowStr != "项目状态")
        // When no date is set, type 1 shows a different label on the date chip, and the chip stays
        // inactive.
        tvDate.bindFilterChip(
            if (zidType == 1 && guoNeiOption.dateShowStr == "全部时间") "计划招标时间" else guoNeiOption.dateShowStr,
            guoNeiOption.dateShowStr != "全部时间"
        )
        clearDate.visibleWith(guoNeiOption.dateShowStr != "全部时间")
        tvMoney.bindFilterChip(guoNeiOption.moneyShowStr, guoNeiOption.moneyShowStr != "全部金额")
        clearMoney.visibleWith(guoNeiOption.moneyShowStr != "全部金额")
        tvHangYe.bindFilterChip(guoNeiOption.hangyeShowStr, guoNeiOption.hangyeShowStr != "全部行业")
        clearHangYe.visibleWith(guoNeiOption.hangyeShowStr != "全部行业")
        tvMoneyType.bindFilterChip(guoNeiOption.moneyTypeShowStr, guoNeiOption.moneyTypeShowStr != "项目资金")
        clearMoneyType.visibleWith(guoNeiOption.moneyTypeShowStr != "项目资金")
        tvType.bindFilterChip(guoNeiOption.typeShowStr, guoNeiOption.typeShowStr != "全部类型")
        clearType.visibleWith(guoNeiOption.typeShowStr != "全部类型")
        tvJieDuan.bindFilterChip(guoNeiOption.jieduanShowStr, guoNeiOption.jieduanShowStr != "全部阶段")
        clearJieDuan.visibleWith(guoNeiOption.jieduanShowStr != "全部阶段")
        orderOption()
    }

    // Puts the chip views into btnFilter1 in this fixed order on every redraw.
    private fun orderOption() {
        val items = listOf(
            viewOptionArea,
            viewOptionHangYe,
            viewOptionModel,
            viewOptionMoney,
            viewOptionDate,
            viewOptionJieDuan,
            viewOptionType,
            viewOptionState,
            viewOptionTypeMoney
        )
        // Any of these views already inside btnFilter1 are detached first, so repeated calls leave
        // one copy of each.
        btnFilter1.removeAllViews()
        items.forEach {
            btnFilter1.addView(it)
        }
    }

    // Touches view fields, so it must only be called while the fragment's view exists.
    fun refreshFilter(option: GuoNeiOption) {
        guoNeiOption = option
        initFilterView()
        myRecycler.forceRefresh()
    }

    companion object {
        /**
         * Type and compact mode go into the arguments so they survive recreation; the callbacks
         * are only set on this instance.
         */
        fun newInstance(
            type: Int,
            onRecyclerScroll: ((Int) -> Unit)? = null,
            onFilterClick: ((GuoNeiOption) -> Unit)? = null,
            compactMode: Boolean = false
        ): ZidFragment {
            return ZidFragment().apply {
                arguments = Bundle().apply {
                    putInt("zid_type", type)
                    putBoolean("zid_compact", compactMode)
                }
                bindHostCallbacks(onRecyclerScroll, onFilterClick)
            }
        }
    }
}
