/*
 * Shows a paged, filterable list of proposed items in one of two modes, chosen by a boolean
 * fragment argument. In project mode each load builds a key-project request; in the other mode the
 * filter is normalized first and a positional request is built. Filter state is a lazily defaulted
 * GuoNeiOption. The chip clear buttons and the host's refreshFilter replace it, redraw the chips
 * and force a list refresh. The presenter answers through setProposed or setKeyProjects, which
 * clear the pending page and record totals for export. loadListError rolls the page back, and
 * scrolling reports a clamped offset to the host.
 */
package com.zenvevel.news.proinfo.mvp.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.config.Constans
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.extension.gone
import com.zenvevel.common.extension.safe
import com.zenvevel.common.extension.visible
import com.zenvevel.common.extension.visibleWith
import com.zenvevel.common.util.EventBusObject
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.news.R
import com.zenvevel.news.entity.TenderAreaListE
import com.zenvevel.news.proinfo.di.component.DaggerProposedComponent
import com.zenvevel.news.proinfo.di.module.ProposedModule
import com.zenvevel.news.proinfo.entity.BusinessExportCondition
import com.zenvevel.news.proinfo.entity.KeyProjectPageE
import com.zenvevel.news.proinfo.entity.ProposedE
import com.zenvevel.news.proinfo.filter.ApprovalFilterRules
import com.zenvevel.news.proinfo.filter.defaultAnnualBusinessOption
import com.zenvevel.news.proinfo.mvp.contract.ProposedContract
import com.zenvevel.news.proinfo.mvp.presenter.ProposedPresenter
import com.zenvevel.news.proinfo.mvp.ui.activity.MoreAppActivity
import com.zenvevel.news.proinfo.mvp.ui.activity.ProposedDetailActivity
import com.zenvevel.news.proinfo.mvp.ui.adapter.AdapterProposed
import com.zenvevel.news.proinfo.request.RProposed
import com.zenvevel.news.qw_dialog.DataExportController
import com.zenvevel.news.qwcls.GuoNeiOption
import com.zenvevel.news.qwcls.bindFilterChip
import com.zenvevel.news.task.mvp.ui.activity.AppIntroductionActivity
import com.zenvevel.news.task.mvp.ui.activity.ProposedProjectDetailActivity
import com.zenvevel.news.util.MyPermissionUtil
import com.google.gson.Gson
import com.jakewharton.rxbinding2.view.RxView
import com.jess.arms.di.component.AppComponent
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlinx.android.synthetic.main.news_fragment_proposed.*
import org.simple.eventbus.EventBus

class ProposedFragment : IBaseFragment<ProposedPresenter>(), ProposedContract.View, RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnLoadMoreCallBack, RefreshRecyclerView.OnItemClickCallBack, RefreshRecyclerView.OnItemChildClickCallBack {

    /**
     * Lazy, so projectOptionsOnly is read from the arguments that newInstance has already set by
     * the time initData first touches the adapter. The adapter gets the inverse of the mode flag.
     */
    private val adapter by lazy { AdapterProposed(!projectOptionsOnly) }

    /**
     * Page of the request now in flight. loadListData sets it and either success callback clears
     * it. loadListError reads it to roll the page back, and onLoadMore reads it to retry that
     * page. Null means nothing is outstanding.
     */
    private var pendingListPage: Int? = null

    /**
     * Kept as the live Editable and read with toString and trim at each load. Text typed after
     * setKeyword but before the next load is therefore what gets sent.
     */
    private var keyword: Editable? = null

    /**
     * Last request sent. Each load copies it, so any field a branch does not set carries over from
     * earlier loads.
     */
    private var request: RProposed = RProposed()

    private var guoNeiOptionValue: GuoNeiOption? = null

    /**
     * The first read builds the default option, in project mode with keyProjectYear set to the
     * current calendar year, and caches it. Later reads return the cached value until the setter
     * or a clear button replaces it.
     */
    private var guoNeiOption: GuoNeiOption
        get() = guoNeiOptionValue ?: defaultAnnualBusinessOption(!projectOptionsOnly).let {
            if (projectOptionsOnly) it.copy(keyProjectYear = Calendar.getInstance().get(Calendar.YEAR)) else it
        }.also { guoNeiOptionValue = it }
        set(value) { guoNeiOptionValue = value }

    /**
     * Read from the arguments on every access. It falls back to true when there are no arguments
     * or the key is absent.
     */
    private val projectOptionsOnly: Boolean
        get() = arguments?.getBoolean(ARG_PROJECT_OPTIONS_ONLY, true) ?: true

    /**
     * Deferred refresh request: setKeyword sets it while the fragment is hidden, and
     * setUserVisibleHint consumes it once.
     */
    private var needRequestNow = false

    private var exportController: DataExportController? = null

    /**
     * Total from the last successful load, handed to the export controller as the record count.
     */
    private var exportCount: Int = 0

    /**
     * True once the tracked scroll offset exceeds 600. Only the scroll listener in initData
     * changes it.
     */
    var topMode: Boolean = false
        private set

    private var onRecyclerScroll: ((Int) -> Unit)? = null

    private var onFilterClick: ((GuoNeiOption) -> Unit)? = null

    /**
     * The callbacks live only in fields, not in the arguments Bundle, so they must be bound again
     * on any new instance.
     */
    fun bindHostCallbacks(
        scroll: ((Int) -> Unit)?,
        filter: ((GuoNeiOption) -> Unit)?
    ) {
        this.onRecyclerScroll = scroll
        this.onFilterClick = filter
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerProposedComponent
            .builder()
            .appComponent(appComponent)
            .proposedModule(ProposedModule(this))
            .build()
            .inject(this)
    }

    /**
     * stopScroll comes first so an ongoing fling cannot carry the list away again after the jump
     * to position 0.
     */
    fun toTop() {
        myRecycler.recyclerView.apply {
            stopScroll()
            scrollToPosition(0)
        }
    }

    /**
     * A null keyword is ignored unless canNull is true, so setKeyword(null) keeps the previous
     * text. When a refresh is asked for, it runs now if the fragment is visible; otherwise it
     * waits for the visibility hint.
     */
    fun setKeyword(keyword: Editable?, needRequestNow: Boolean = false, canNull: Boolean = false) {
        if (canNull || keyword != null) {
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
        // Runs the refresh deferred by setKeyword, clearing the flag first so it fires only once.
        if (needRequestNow && isVisibleToUser) {
            needRequestNow = false
            myRecycler?.forceRefresh()
        }
    }

    override fun onLazyLoad() {
        // Performs the first load of the list.
        myRecycler.forceRefresh()
    }

    override fun initView(): Int {
        return R.layout.news_fragment_proposed
    }

    /**
     * The adapter is emptied and inline pagination is enabled before init wires the adapter and
     * callbacks into myRecycler. The scroll listener, filter chips and export button are set up
     * only after that.
     */
    override fun initData(savedInstanceState: Bundle?) {
        adapter.setNewData(mutableListOf())
        myRecycler.useInlinePagination()
        myRecycler.init(LinearLayoutManager(mContext), adapter, this, this, false, this,
                emptyTag = "no_search")
        // Offset accumulated from dy values, because RecyclerView reports only deltas.
        var scrollY = 0L
        myRecycler.recyclerView.addOnScrollListener(object: RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // At the top the sum is reset to 0, which removes drift from accumulated deltas.
                // Zero-delta calls away from the top change nothing and return early.
                val top = recyclerView.childCount > 0 && !recyclerView.canScrollVertically(-1)
                if (dy == 0 && !top) return
                scrollY = if (top) 0 else (scrollY + dy).coerceAtLeast(0L)
                // Clamped into Int range before it reaches the host callback.
                val safeY = scrollY.coerceAtMost(Int.MAX_VALUE.toLong()).toInt()
                onRecyclerScroll?.invoke(safeY)
                // Example: dy 400 then 300 gives 700, so topMode turns true and one event is
                // posted. Scrolling back to the top resets the offset to 0 and posts false.
                // Nothing is posted while the mode is unchanged.
                val newTopMode = safeY > 600
                if (newTopMode != topMode) {
                    topMode = newTopMode
                    EventBus.getDefault().post(EventBusObject(newTopMode), "taskTopBtn")
                }
            }
        })
        initFilter()
        this.exportController = DataExportController(this, this)
        // Clicks are throttled to one per 500 ms. The export condition is built from the last
        // request sent, not from chip changes not yet loaded, and is serialized to JSON with Gson.
        RxView.clicks(btnDaoChu).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe({
                    exportController?.start(exportCount, Gson().toJson(
                        BusinessExportCondition.proposed(request, projectOptionsOnly)
                    ))
                }, { it.printStackTrace() })
    }

    /**
     * The cast assumes every adapter row is a ProposedE. Only rows whose itemType is not 1 open
     * the introduction page, with applet id 3.
     */
    override fun onItemChildClick(position: Int, clickId: Int) {
        when (clickId) {
            R.id.smallText, R.id.smallIcon -> {
                val item = adapter.data[position] as ProposedE
                if (item.itemType != 1) {
                    val intent = Intent(activity, AppIntroductionActivity::class.java)
                    intent.putExtra("url", "https://news.example/JiJianTong/html/h5/currency.html?id=3&query=QueryAppApplication&queryId=application_id&content=application_content&title=application_name")
                    intent.putExtra("applet_id", 3)
                    launchActivity(intent)
                }
            }
        }
    }

    override fun onDestroyView() {
        // Disposed and nulled before the view goes away, so the export click lambda then finds no
        // controller.
        exportController?.dispose()
        exportController = null
        super.onDestroyView()
    }

    override fun loadListData() {
        // Recorded before the request so a failure or a load-more can tell which page was asked
        // for.
        pendingListPage = page
        if (!projectOptionsOnly) {
            // In the non-project mode the normalized option is written back, so the chips and
            // later loads see the normalized values.
            guoNeiOption = ApprovalFilterRules.normalize(guoNeiOption)
        }
        if (projectOptionsOnly) {
            val kw = keyword?.toString().orEmpty().trim()
            // Project mode: the default area text is replaced by an empty string, the page size is
            // fixed at "20", and the selected year goes into year.
            request = request.copy(
                area = guoNeiOption.area.replace("全部地区", ""),
                title = kw,
                trade = guoNeiOption.hangyeSelStr,
                minMoney = guoNeiOption.minMoney,
                maxMoney = guoNeiOption.maxMoney,
                page = page.toString(),
                pageSize = "20",
                year = guoNeiOption.keyProjectYear
            )
            // Highlight keywords use the same trimmed text that is sent as title.
            adapter.setKeyWords(kw)
            mPresenter?.getKeyProjects(request)
        } else {
            // Positional copy: the unnamed slots 9, 10, 11 and 13 are cleared
            request = request.copy(
                request.component1(),
                area = guoNeiOption.area.replace("全部地区", ""),
                request.component3(),
                title = (keyword?.toString() ?: "").trim(),
                trade = guoNeiOption.hangyeSelStr,
                guoNeiOption.dateStart,
                guoNeiOption.dateEnd,
                minMoney = guoNeiOption.minMoney,
                maxMoney = guoNeiOption.maxMoney,
                null,
                null,
                null,
                guoNeiOption.moneyTypeSelStr,
                null,
                page = page.toString()
            )
            // The trimmed keyword is handed to the adapter as highlight text, matching the title
            // sent in the request.
            adapter.setKeyWords(keyword?.toString()?.trim() ?: "")
            mPresenter?.getProposed(request)
        }
    }

    /**
     * Only acts while a request is pending. Example: a failed page 3 sets page to 2; a failed page
     * 1 stays at 1. In both cases a retryable error is shown.
     */
    override fun loadListError() {
        pendingListPage?.let {
            page = (it - 1).coerceAtLeast(1)
            myRecycler?.showRetryableLoadError()
        }
    }

    override fun onRefresh() {
        // A refresh always restarts from the first page.
        page = 1
        loadListData()
    }

    /**
     * A pending page of 1 means the first page never arrived, so a full refresh runs instead of
     * paging. Otherwise a pending page is retried, or the next page is loaded. Example: page 4
     * with pageCount 3 calls setNoMore instead of loading.
     */
    override fun onLoadMore() {
        if (pendingListPage == 1) {
            myRecycler.forceRefresh()
            return
        }
        page = pendingListPage ?: (page + 1)
        if (page <= pageCount) {
            loadListData()
        } else {
            myRecycler.setNoMore()
        }
    }

    /**
     * Rows of itemType 1 open a detail screen chosen by mode, but isNotLand sends the user to
     * landPage first. Other rows open MoreAppActivity.
     */
    override fun onItemClick(position: Int) {
        val e = adapter.data[position] as ProposedE
        if (e.itemType == 1) {
            if (MyPermissionUtil.isNotLand(mContext)) {
                activity?.let { NavigateUtil.navigation(it, Constans.landPage) }
                return
            }
            if (projectOptionsOnly) {
                // activity and docId are passed through safe, and only its lambda launches the
                // key-project detail.
                safe(activity, e.docId) { act, projectId ->
                    launchActivity(ProposedProjectDetailActivity.newKeyProjectIntent(act, projectId))
                }
            } else {
                safe(activity, e.docId) { act, docId ->
                    launchActivity(ProposedDetailActivity.newIntent(act, docId))
                }
            }
        } else {
            activity?.let { launchActivity(MoreAppActivity.newIntent(it)) }
        }
    }

    override fun setAreaSuc(t: TenderAreaListE) {
    }

    override fun setIndustrySuc(t: List<String>) {
    }

    /**
     * A total of 10000 or more is shown as "10000+". No no-more flag is passed here, so paging in
     * this mode stops through pageCount in onLoadMore.
     */
    override fun setProposed(data: DataListExt<List<ProposedE>>) {
        pendingListPage = null
        exportCount = data.total
        pageCount = data.pageCount
        tvCountTip.text = "共找到${if (data.total >= 10000) "10000+" else data.total}条数据"
        myRecycler.notifyData(data.list, keywords = keyword?.toString()?.trim().orEmpty())
    }

    /**
     * The page is also taken from the response, so the next load-more continues from the server's
     * page.
     */
    override fun setKeyProjects(data: KeyProjectPageE) {
        pendingListPage = null
        exportCount = data.total
        page = data.page
        pageCount = data.pageCount
        // Unlike setProposed, a total of exactly 10000 is shown as the plain number.
        tvCountTip.text = "共找到${if (data.total > 10000) "10000+" else data.total}条数据"
        // Example with pageSize 20: page 2 of 5 with 20 rows gives more; 12 rows gives no more;
        // page 5 of 5 gives no more; pageCount 0 always gives no more.
        val isNoMore = data.pageCount == 0 || data.page >= data.pageCount || data.list.size < data.pageSize
        myRecycler.notifyData(data.list, isNoMore, keyword?.toString()?.trim().orEmpty())
    }

    /**
     * Hides the chips the mode does not use before the first redraw. Both filter buttons hand the
     * current option to the host callback. Each clear button resets one field, redraws the chips
     * and forces a refresh.
     */
    private fun initFilter() {
        if (projectOptionsOnly) {
            viewOptionJieDuan.gone(); viewOptionType.gone(); viewOptionState.gone()
            viewOptionTypeMoney.gone(); viewOptionModel.gone()
            viewOptionMoney.visible(); viewOptionDate.visible(); btnFilter.visible()
        } else {
            viewOptionType.gone(); viewOptionState.gone()
            viewOptionModel.gone(); viewOptionJieDuan.gone()
        }
        initFilterView()
        RxView.clicks(btnFilter).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe({
                    onFilterClick?.invoke(guoNeiOption)
                }, { it.printStackTrace() })
        RxView.clicks(btnFilter1).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe({
                    onFilterClick?.invoke(guoNeiOption)
                }, { it.printStackTrace() })
        // The area is reset to the default area text, which initFilterView treats as unselected.
        RxView.clicks(clearArea).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe({
                    guoNeiOption = guoNeiOption.copy(area = "全部地区")
                    initFilterView(); myRecycler.forceRefresh()
                }, { it.printStackTrace() })
        RxView.clicks(clearHangYe).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe({
                    // Resets the industry text, its two selection values and its flag
                    guoNeiOption = guoNeiOption.run {
                        copy(component1(), component2(), component3(), component4(), component5(),
                            component6(), component7(), component8(), component9(), component10(),
                            component11(), component12(), component13(), component14(), component15(),
                            hangyeShowStr = "全部行业", null, null, false)
                    }
                    initFilterView(); myRecycler.forceRefresh()
                }, { it.printStackTrace() })
        if (projectOptionsOnly) {
            RxView.clicks(clearMoney).throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe({
                        guoNeiOption = guoNeiOption.copy(moneyShowStr = "全部金额", minMoney = null, maxMoney = null)
                        initFilterView(); myRecycler.forceRefresh()
                    }, { it.printStackTrace() })
        }
        // clearDate is bound once per mode: here it clears only the year, and in the other mode it
        // clears the date range and its text.
        if (projectOptionsOnly) {
            RxView.clicks(clearDate).throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe({
                        guoNeiOption = guoNeiOption.copy(keyProjectYear = null)
                        initFilterView(); myRecycler.forceRefresh()
                    }, { it.printStackTrace() })
        }
        if (!projectOptionsOnly) {
            RxView.clicks(clearDate).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe({
                    guoNeiOption = guoNeiOption.copy(dateShowStr = "全部时间", dateStart = null, dateEnd = null)
                    initFilterView(); myRecycler.forceRefresh()
                }, { it.printStackTrace() })

            RxView.clicks(clearMoney).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe({
                    guoNeiOption = guoNeiOption.copy(moneyShowStr = "全部金额", minMoney = null, maxMoney = null)
                    initFilterView(); myRecycler.forceRefresh()
                }, { it.printStackTrace() })

            RxView.clicks(clearType).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe({
                    // Resets the type text and its two selection values
                    guoNeiOption = guoNeiOption.run {
                        copy(component1(), component2(), component3(), component4(), component5(),
                            component6(), component7(), component8(), component9(),
                            typeShowStr = "全部类型", null, null)
                    }
                    initFilterView(); myRecycler.forceRefresh()
                }, { it.printStackTrace() })

            RxView.clicks(clearMoneyType).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe({
                    // Resets the fund type text and its two selection values
                    guoNeiOption = guoNeiOption.run {
                        copy(component1(), component2(), component3(), component4(), component5(),
                            component6(), component7(), component8(), component9(), component10(),
                            component11(), component12(),
                            moneyTypeShowStr = "项目资金", null, null)
                    }
                    initFilterView(); myRecycler.forceRefresh()
                }, { it.printStackTrace() })

            // Named copy with trailing positional arguments: the two values after jieduanShowStr
            // are set to null.
            RxView.clicks(clearJieDuan).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe({
                    // Resets the stage text and its two selection values
                    guoNeiOption = guoNeiOption.copy(jieduanShowStr = "全部阶段", null, null)
                    initFilterView(); myRecycler.forceRefresh()
                }, { it.printStackTrace() })

            RxView.clicks(clearModel).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe({
                    // Resets the model text and its two selection values
                    guoNeiOption = guoNeiOption.run {
                        copy(component1(), component2(), component3(), component4(), component5(),
                            component6(), modelShowStr = "项目模式", null, null)
                    }
                    initFilterView(); myRecycler.forceRefresh()
                }, { it.printStackTrace() })

            RxView.clicks(clearState).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe({
                    // Resets the state text and its two selection values
                    guoNeiOption = guoNeiOption.run {
                        copy(component1(), component2(), component3(), stateShowStr = "项目状态", null, null)
                    }
                    initFilterView(); myRecycler.forceRefresh()
                }, { it.printStackTrace() })
        }
    }

    /**
     * Project mode judges each chip as selected by its selection values (year, industry selection,
     * money bounds). The other mode compares display texts with their default texts, except the
     * type chip, which uses typeSelStr. Both paths end by reordering the chips.
     */
    private fun initFilterView() {
        if (projectOptionsOnly) {
            tvDate.bindFilterChip(
                guoNeiOption.keyProjectYear?.let { "${it}年" } ?: "全部年份",
                guoNeiOption.keyProjectYear != null
            )
            clearDate.visibleWith(guoNeiOption.keyProjectYear != null)
            tvHangYe.bindFilterChip(
                if (guoNeiOption.hangyeSelStr.isNullOrBlank()) "项目分类" else guoNeiOption.hangyeShowStr ?: "",
                !guoNeiOption.hangyeSelStr.isNullOrBlank()
            )
            clearHangYe.visibleWith(!guoNeiOption.hangyeSelStr.isNullOrBlank())
            tvArea.bindFilterChip(
                if (guoNeiOption.area == "全部地区") "项目地址" else guoNeiOption.area,
                guoNeiOption.area != "全部地区"
            )
            clearArea.visibleWith(guoNeiOption.area != "全部地区")
            // Money counts as selected when either bound is non-blank, e.g. a minimum alone.
            val moneySelected = !guoNeiOption.minMoney.isNullOrBlank() || !guoNeiOption.maxMoney.isNullOrBlank()
            tvMoney.bindFilterChip(guoNeiOption.moneyShowStr ?: "", moneySelected)
            clearMoney.visibleWith(moneySelected)
            orderOption()
            return
        }
        tvArea.bindFilterChip(guoNeiOption.area, guoNeiOption.area != "全部地区")
        clearArea.visibleWith(guoNeiOption.area != "全部地区")
        tvModel.bindFilterChip(guoNeiOption.modelShowStr ?: "", guoNeiOption.modelShowStr != "项目模式")
        clearModel.visibleWith(guoNeiOption.modelShowStr != "项目模式")
        tvState.bindFilterChip(guoNeiOption.stateShowStr ?: "", guoNeiOption.stateShowStr != "项目状态")
        clearState.visibleWith(guoNeiOption.stateShowStr != "项目状态")
        tvDate.bindFilterChip(guoNeiOption.dateShowStr ?: "", guoNeiOption.dateShowStr != "全部时间")
        clearDate.visibleWith(guoNeiOption.dateShowStr != "全部时间")
        tvMoney.bindFilterChip(guoNeiOption.moneyShowStr ?: "", guoNeiOption.moneyShowStr != "全部金额")
        clearMoney.visibleWith(guoNeiOption.moneyShowStr != "全部金额")
        tvHangYe.bindFilterChip(guoNeiOption.hangyeShowStr ?: "", guoNeiOption.hangyeShowStr != "全部行业")
        clearHangYe.visibleWith(guoNeiOption.hangyeShowStr != "全部行业")
        tvMoneyType.bindFilterChip(guoNeiOption.moneyTypeShowStr ?: "", guoNeiOption.moneyTypeShowStr != "项目资金")
        clearMoneyType.visibleWith(guoNeiOption.moneyTypeShowStr != "项目资金")
        tvType.bindFilterChip(
            if (guoNeiOption.typeSelStr.isNullOrBlank()) "项目分类" else guoNeiOption.typeShowStr ?: "",
            !guoNeiOption.typeSelStr.isNullOrBlank()
        )
        clearType.visibleWith(!guoNeiOption.typeSelStr.isNullOrBlank())
        tvJieDuan.bindFilterChip(guoNeiOption.jieduanShowStr ?: "", guoNeiOption.jieduanShowStr != "全部阶段")
        clearJieDuan.visibleWith(guoNeiOption.jieduanShowStr != "全部阶段")
        orderOption()
    }

    /**
     * Rebuilds btnFilter1 in a mode-specific order. Removing all views first means each chip is
     * added once, even though this runs on every redraw.
     */
    private fun orderOption() {
        if (projectOptionsOnly) {
            val mainOptions = listOf(
                viewOptionDate,
                viewOptionHangYe,
                viewOptionArea,
                viewOptionJieDuan,
                viewOptionType,
                viewOptionState,
                viewOptionTypeMoney,
                viewOptionModel,
                viewOptionMoney
            )
            btnFilter1.removeAllViews()
            mainOptions.forEach { btnFilter1.addView(it) }
            return
        }
        val mainOptions = listOf(
            viewOptionDate,
            viewOptionType,
            viewOptionState,
            viewOptionTypeMoney,
            viewOptionModel,
            viewOptionHangYe,
            viewOptionMoney,
            viewOptionArea,
            viewOptionJieDuan
        )
        btnFilter1.removeAllViews()
        mainOptions.forEach {
            btnFilter1.addView(it)
        }
    }

    /**
     * Entry point for the host after its filter UI: the non-project mode normalizes the option
     * before storing it, then the chips are redrawn and the list refreshed.
     */
    fun refreshFilter(option: GuoNeiOption) {
        guoNeiOption = if (projectOptionsOnly) option else ApprovalFilterRules.normalize(option)
        initFilterView()
        myRecycler.forceRefresh()
    }

    companion object {
        private const val ARG_PROJECT_OPTIONS_ONLY = "project_options_only"

        /**
         * The mode flag goes into the arguments so projectOptionsOnly can read it. The callbacks
         * are bound directly on the new instance.
         */
        fun newInstance(
            projectOptionsOnly: Boolean = true,
            onRecyclerScroll: ((Int) -> Unit)? = null,
            onFilterClick: ((GuoNeiOption) -> Unit)? = null
        ) = ProposedFragment().apply {
            arguments = Bundle().apply {
                putBoolean(ARG_PROJECT_OPTIONS_ONLY, projectOptionsOnly)
            }
            bindHostCallbacks(onRecyclerScroll, onFilterClick)
        }
    }
}
