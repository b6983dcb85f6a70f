/*
 * Shows a paged, filterable list of GuoNeiItem records and opens a detail screen for the tapped
 * row. Filter state lives in guoNeiOption and keyword. Filter changes arrive from the clear
 * buttons or from refreshFilter on the EventBus tag "GUONEIFILTER", and each one redraws the chips
 * and forces a refresh. loadListData copies that state into the request r and passes it to the
 * presenter, which answers through updateData, loadListError and finishListLoading.
 * pendingListPage tracks the page in flight between those calls. compactMode hides the filter bar
 * and count tip. hotProjectsOnly pins a minimum amount, filters rows through HotProjectPolicy and
 * starts its own first load once the list is laid out.
 */
package com.zenvevel.news.qw_biaoxun.mvp.ui.fragment

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.text.Editable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.doOnLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.base.ListPageCount
import com.zenvevel.common.config.Constans
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.extension.gone
import com.zenvevel.common.extension.matcherNumber
import com.zenvevel.common.extension.ifBlankTo
import com.zenvevel.common.extension.orZero
import com.zenvevel.common.extension.visible
import com.zenvevel.common.extension.visibleWith
import com.zenvevel.common.util.EventBusObject
import com.zenvevel.common.util.toStr
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.news.R
import com.zenvevel.news.config.DataViewEnum
import com.zenvevel.news.main.entity.HotProjectPolicy
import com.zenvevel.news.main.mvp.ui.activity.CommonDataActivity
import com.zenvevel.news.main.mvp.ui.fragment.FocusNewsFragment
import com.zenvevel.news.main.mvp.ui.fragment.MainFragment
import com.zenvevel.news.proinfo.mvp.ui.activity.MoreAppActivity
import com.zenvevel.news.proinfo.mvp.ui.activity.ProposedDetailActivity
import com.zenvevel.news.proinfo.mvp.ui.activity.UziDetailActivity
import com.zenvevel.news.qw_biaoxun.di.component.DaggerGuoNeiBiaoXunComponent
import com.zenvevel.news.qw_biaoxun.di.module.GuoNeiBiaoXunModule
import com.zenvevel.news.qw_biaoxun.mvp.contract.GuoNeiBiaoXunContract
import com.zenvevel.news.qw_biaoxun.mvp.presenter.GuoNeiBiaoXunPresenter
import com.zenvevel.news.qw_biaoxun.mvp.ui.adapter.AdapterGuoNei
import com.zenvevel.news.qw_dialog.DataExportController
import com.zenvevel.news.qw_dialog.DataExportDialogs
import com.zenvevel.news.qwcls.bindFilterChip
import com.zenvevel.news.qwcls.GradeInfo
import com.zenvevel.news.qwcls.GuoNeiItem
import com.zenvevel.news.qwcls.GuoNeiOption
import com.zenvevel.news.qwcls.RGuoNei
import com.zenvevel.news.task.mvp.ui.activity.ZidDetailActivity
import com.zenvevel.news.util.ScrollCalculatorHelper
import com.google.gson.Gson
import com.jakewharton.rxbinding2.view.RxView
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import kotlinx.android.synthetic.main.news_fragment_guo_nei_biao_xun.*
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import java.util.Calendar

/**
 * compactMode and hotProjectsOnly are fixed at construction. onRecyclerScroll is assigned
 * afterwards by newInstance, so it must be set before the view is created for the scroll listener
 * to be attached.
 */
class GuoNeiBiaoXunFragment(
    private val compactMode: Boolean = false,
    private val hotProjectsOnly: Boolean = false,
) : IBaseFragment<GuoNeiBiaoXunPresenter>(), GuoNeiBiaoXunContract.View, MainFragment.MainFragmentCallBack,
    RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnLoadMoreCallBack,
    RefreshRecyclerView.OnItemClickCallBack {

    private val mAdapter = AdapterGuoNei(hotProjectsOnly)
    /**
     * Holds the request of the last load. exportCondition reads it, so an export describes the
     * last request sent rather than any filter change made since.
     */
    private var r = RGuoNei(pageSize = "20", hotProjectsOnly = hotProjectsOnly)
    private var keyword = ""
    private var guoNeiOption = GuoNeiOption()
    /**
     * Page number of the request still in flight: set in loadListData and cleared in updateData. A
     * failed load leaves it set, so onLoadMore can retry that same page.
     */
    private var pendingListPage: Int? = null

    /**
     * topMode only changes inside the scroll listener, so it stays false when no onRecyclerScroll
     * was given.
     */
    override val topModel get() = topMode
    private var topMode = false
    private var onRecyclerScroll: FocusNewsFragment.OnRecyclerScroll? = null
    private var scrollCalculatorHelper: ScrollCalculatorHelper? = null
    private var exportController: DataExportController? = null
    /**
     * Total reported by the last successful response; 0 until one arrives and passed to the export
     * controller as the record count.
     */
    private var totalCount = 0

    override val recycler: RecyclerView get() = myRecycler.recyclerView

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerGuoNeiBiaoXunComponent
            .builder()
            .appComponent(appComponent)
            .guoNeiBiaoXunModule(GuoNeiBiaoXunModule(this))
            .build()
            .inject(this)
    }

    override fun initView(): Int {
        return R.layout.news_fragment_guo_nei_biao_xun
    }

    override fun onLazyLoad() {
    }

    override fun initData(savedInstanceState: Bundle?) {
        // uid is the stored account id turned into text; in hot mode the minimum amount is fixed
        // at 100000 from the start.
        r = r.copy(
            minMoney = if (hotProjectsOnly) "100000" else null,
            uid = DataHelper.getIntergerSF(requireContext(), "accountId").toString()
        )
        // Default date range runs from the same calendar day one year back up to today;
        // Calendar.add adjusts the day when that day does not exist in the earlier year.
        val calendar = Calendar.getInstance()
        val endDate = calendar.time.toStr("yyyy-MM-dd")
        calendar.add(Calendar.YEAR, -1)
        val startDate = calendar.time.toStr("yyyy-MM-dd")
        guoNeiOption = guoNeiOption.copy(dateShowStr = "$startDate${"至"}$endDate", dateStart = startDate, dateEnd = endDate)
        // initFilter draws the chips from guoNeiOption, so the date range has to be stored above
        // before this call.
        initFilter()
        initListView()
        if (compactMode) {
            viewFilterBar.gone()
            viewCountTip.gone()
        }
        exportController = DataExportController(this, this)
        // throttleFirst keeps only the first tap in any 500 ms window, so a double tap starts one
        // export.
        RxView.clicks(btnDaoChu).throttleFirst(500, java.util.concurrent.TimeUnit.MILLISECONDS).subscribe({
            exportController?.start(totalCount, exportCondition())
        }, { it.printStackTrace() })
        RxView.clicks(btn_genzong).throttleFirst(500, java.util.concurrent.TimeUnit.MILLISECONDS).subscribe({
            // An account id of -1 is treated as not signed in and sends the user to the landing
            // page instead.
            if (-1 == DataHelper.getIntergerSF(mContext, "accountId")) {
                NavigateUtil.navigation(mContext, Constans.landPage)
            } else {
                activity?.let { launchActivity(CommonDataActivity.newIntent(it, DataViewEnum.SUBSCRIPTION)) }
            }
        }, { it.printStackTrace() })
    }

    private fun initListView() {
        val linearLayoutManager = LinearLayoutManager(mContext)
        myRecycler.useInlinePagination()
        myRecycler.init(linearLayoutManager, mAdapter, this, this, !hotProjectsOnly, this)
        if (hotProjectsOnly) {
            myRecycler.setHeaderHeight(80f)
            myRecycler.setHeaderTriggerRate(1.5f)
            // autoRefresh waits for the first layout. The check skips it if the view was destroyed
            // or detached before that callback ran.
            myRecycler.doOnLayout {
                if (view != null && myRecycler.isAttachedToWindow) {
                    myRecycler.autoRefresh(0)
                }
            }
        }
        // Without an onRecyclerScroll callback, neither the scroll tracking nor the "mainBtn"
        // events are set up.
        if (onRecyclerScroll == null) {
            return
        }
        myRecycler.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            var totalDy = 0
            var firstVisibleItem = 0
            var lastVisibleItem = 0
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                scrollCalculatorHelper?.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // totalDy sums negated dy, so -totalDy is the distance scrolled down; for example,
                // scrolling down by 250 and then 100 gives 350.
                totalDy -= dy
                //如果mRecyclerView滚动到顶部
                if (myRecycler.recyclerView.computeVerticalScrollOffset() == 0) {
                    // Resetting at offset 0 clears any drift the summed deltas picked up before
                    // the list returned to the top.
                    totalDy = 0
                }
                onRecyclerScroll?.onRecyclerScroll(-totalDy)

                firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition()
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition()
                // The event is posted once per crossing of 600 px in each direction, and topMode
                // remembers which side was last reported; a distance of exactly 600 changes
                // nothing.
                if (-totalDy > 600 && !topMode) {
                    EventBus.getDefault().post(EventBusObject(true), "mainBtn")
                    topMode = true
                } else if (-totalDy < 600 && topMode) {
                    EventBus.getDefault().post(EventBusObject(false), "mainBtn")
                    topMode = false
                }
            }
        })
    }

    override fun onRefresh() {
        // A refresh always restarts from page 1; updateData then gets that page as new data.
        page = 1
        loadListData()
    }

    override fun onLoadMore() {
        // If the first page is still pending or has failed, there is no list to append to, so a
        // full refresh runs instead.
        pendingListPage?.let {
            if (it == 1) {
                myRecycler.forceRefresh()
                return
            }
        }
        // Retries the pending page if one failed, otherwise moves on by one; for example, page 2
        // loaded with nothing pending asks for page 3.
        page = pendingListPage ?: (page + 1)
        // pageCount comes from the last updateData; past it, the list is only marked as having no
        // more data.
        if (page <= pageCount) {
            loadListData()
        } else {
            myRecycler.setNoMore()
        }
    }

    override fun onItemClick(position: Int) {
        var itemData = mAdapter.data[position]
        // Rows whose itemType is not 1 all open MoreAppActivity and need no sign-in.
        if (itemData.itemType != 1) {
            activity?.let { launchActivity(MoreAppActivity.newIntent(it)) }
        } else {
            // Detail screens need a stored UserId; without one the tap goes to the landing page
            // instead.
            if (DataHelper.getStringSF(context, "UserId").isNullOrEmpty()) {
                activity?.run { NavigateUtil.navigation(this, Constans.landPage) }
                return
            }
            // detailShow_label picks the screen: 1 opens ProposedDetailActivity, 2 and 3 open
            // ZidDetailActivity with "1" and "2" respectively, and any other value opens
            // UziDetailActivity.
            when (itemData.detailShow_label) {
                1 -> activity?.let { launchActivity(ProposedDetailActivity.newIntent(it, itemData.docId.ifBlankTo(""), pname = itemData.pname)) }
                2 -> activity?.let { launchActivity(ZidDetailActivity.newIntent(it, "${itemData.id}", "1", null, itemData.trade_label.ifBlankTo(""), itemData.docId.ifBlankTo(""), pname = itemData.pname)) }
                3 -> activity?.let { launchActivity(ZidDetailActivity.newIntent(it, "${itemData.id}", "2", null, itemData.trade_label.ifBlankTo(""), itemData.docId.ifBlankTo(""), pname = itemData.pname)) }
                else -> activity?.let { launchActivity(UziDetailActivity.newIntent(it, itemData.docId.ifBlankTo(""), pname = itemData.pname)) }
            }
        }
    }

    override fun loadListData() {
        // Marked before the request so that loadListError and onLoadMore know which page was asked
        // for.
        pendingListPage = page
        // The adapter gets the keyword used for this request along with the data it returns.
        mAdapter.keyWords = keyword
        // Each field is rebuilt from the current options on every load, so a cleared option goes
        // out as null.
        r = r.copy(
            page = "$page",
            key = keyword,
            type = guoNeiOption.typeSelStr,
            trade = guoNeiOption.hangyeSelStr,
            area = guoNeiOption.area.replace("全部地区", ""),
            model = guoNeiOption.modelSelStr,
            minMoney = if (hotProjectsOnly) "100000" else guoNeiOption.minMoney,
            maxMoney = guoNeiOption.maxMoney,
            startDate = guoNeiOption.dateStart,
            endDate = guoNeiOption.dateEnd,
            projectStage = guoNeiOption.stateSelStr,
            stage = guoNeiOption.jieduanSelStr,
            project_label = guoNeiOption.moneyTypeSelStr,
        )
        mPresenter?.getData(r)
    }

    override fun finishListLoading() {
        // The view is looked up through view?, so a callback that arrives after onDestroyView does
        // nothing instead of touching views that are gone.
        view?.findViewById<RefreshRecyclerView>(R.id.myRecycler)?.let {
            it.finishRefresh()
            it.finishLoadMore()
        }
    }

    override fun loadListError() {
        // Only acts when a request was in flight. page goes back one step with a floor of 1: a
        // failed page 3 leaves page 2, and a failed page 1 leaves page 1.
        pendingListPage?.let {
            page = (it - 1).coerceAtLeast(1)
            view?.findViewById<RefreshRecyclerView>(R.id.myRecycler)?.showRetryableLoadError()
        }
    }

    override fun updateData(data: ListPageCount<GuoNeiItem>) {
        // Cleared before the view check, so a response that arrives after the view is gone still
        // ends the pending state.
        pendingListPage = null
        if (view == null) {
            return
        }
        totalCount = data.total.orZero()
        if (!compactMode) {
            viewCountTip.visible()
        }
        // The regex picks out a run of digits, optionally followed by "+", inside the count text
        // and colours it with the main blue.
        tvCountTip.text = "${"共找到"}${data.countStr}${"条数据"}".matcherNumber("(\\d+\\+?)", ContextCompat.getColor(requireContext(), R.color.color_main_blue))
        pageCount = data.pageCount
        // Rows are filtered after pageCount is stored, so paging and the count text follow the
        // server totals even when some rows of a page are dropped.
        val visibleData = data.list.filter { item ->
            if (hotProjectsOnly) HotProjectPolicy.matches(item) else item.isTenderOrWinning()
        }
        // In hot mode, page 1 replaces the list and closes the refresh itself. It also marks no
        // more data once page reaches pageCount, for example 1 of 1.
        if (hotProjectsOnly && page == 1) {
            myRecycler.setNewDataSelf(visibleData)
            myRecycler.finishRefresh()
            myRecycler.setNoMoreData(page >= pageCount)
            if (page >= pageCount) {
                myRecycler.setNoMore()
            }
            return
        }
        // All other pages, and every page outside hot mode, go through notifyData.
        myRecycler.notifyData(visibleData)
    }

    override fun onDestroyView() {
        // The export controller is released with the view and created again in initData.
        exportController?.dispose()
        exportController = null
        if (hotProjectsOnly) {
            // Hot mode started its own autoRefresh, so any refresh or load-more still showing is
            // finished before the view goes away.
            finishListLoading()
        }
        super.onDestroyView()
    }

    override fun useEventBus() = true

    fun setKeyword(value: Editable?) {
        // A null value becomes an empty keyword. Before the view exists, the keyword is only
        // stored and is used by the next loadListData.
        keyword = (value?.toString() ?: "").trim()
        if (view != null) {
            myRecycler.forceRefresh()
        }
    }

    private fun initFilter() {
        initFilterView()
        // Both filter buttons post the current options under "xiangmu_xinxi_filter". New options
        // are applied only through refreshFilter, which listens on "GUONEIFILTER".
        RxView.clicks(btnFilter).throttleFirst(500, java.util.concurrent.TimeUnit.MILLISECONDS).subscribe({
            EventBus.getDefault().post(guoNeiOption, "xiangmu_xinxi_filter")
        }, { it.printStackTrace() })
        RxView.clicks(btnFilter1).throttleFirst(500, java.util.concurrent.TimeUnit.MILLISECONDS).subscribe({
            EventBus.getDefault().post(guoNeiOption, "xiangmu_xinxi_filter")
        }, { it.printStackTrace() })
        // Each clear button puts one field back to its default label, redraws the chips and
        // reloads. Those labels must match the ones compared in initFilterView and orderOption, or
        // the clear icon stays visible.
        RxView.clicks(clearArea).throttleFirst(500, java.util.concurrent.TimeUnit.MILLISECONDS).subscribe({
            guoNeiOption = guoNeiOption.copy(area = "全部地区")
            initFilterView()
            myRecycler.forceRefresh()
        }, { it.printStackTrace() })
        RxView.clicks(clearDate).throttleFirst(500, java.util.concurrent.TimeUnit.MILLISECONDS).subscribe({
            // Clearing the date nulls both ends, so the request sends no date range at all, not
            // the one-year default.
            guoNeiOption = guoNeiOption.copy(
                dateStart = null,
                dateEnd = null,
                dateShowStr = "全部时间"
            )
            initFilterView()
            myRecycler.forceRefresh()
        }, { it.printStackTrace() })
        RxView.clicks(clearMoney).throttleFirst(500, java.util.concurrent.TimeUnit.MILLISECONDS).subscribe({
            guoNeiOption = guoNeiOption.copy(
                maxMoney = null,
                minMoney = null,
                moneyShowStr = "全部金额"
            )
            initFilterView()
            myRecycler.forceRefresh()
        }, { it.printStackTrace() })
        RxView.clicks(clearHangYe).throttleFirst(500, java.util.concurrent.TimeUnit.MILLISECONDS).subscribe({
            guoNeiOption = guoNeiOption.copy(
                hangyeSelStr = null,
                hangyeSelPos = null,
                hangyeShowStr = "全部行业"
            )
            initFilterView()
            myRecycler.forceRefresh()
        }, { it.printStackTrace() })
        RxView.clicks(clearType).throttleFirst(500, java.util.concurrent.TimeUnit.MILLISECONDS).subscribe({
            guoNeiOption = guoNeiOption.copy(
                typeSelStr = null,
                typeSelPos = null,
                typeShowStr = "全部类型"
            )
            initFilterView()
            myRecycler.forceRefresh()
        }, { it.printStackTrace() })
        RxView.clicks(clearMoneyType).throttleFirst(500, java.util.concurrent.TimeUnit.MILLISECONDS).subscribe({
            guoNeiOption = guoNeiOption.copy(
                moneyTypeSelStr = null,
                moneyTypeSelPos = null,
                moneyTypeShowStr = "项目资金"
            )
            initFilterView()
            myRecycler.forceRefresh()
        }, { it.printStackTrace() })
        RxView.clicks(clearJieDuan).throttleFirst(500, java.util.concurrent.TimeUnit.MILLISECONDS).subscribe({
            guoNeiOption = guoNeiOption.copy(
                jieduanSelStr = null,
                jieduanSelPos = null,
                jieduanShowStr = "全部阶段"
            )
            initFilterView()
            myRecycler.forceRefresh()
        }, { it.printStackTrace() })
        RxView.clicks(clearModel).throttleFirst(500, java.util.concurrent.TimeUnit.MILLISECONDS).subscribe({
            guoNeiOption = guoNeiOption.copy(
                modelSelStr = null,
                modelSelPos = null,
                modelShowStr = "项目模式"
            )
            initFilterView()
            myRecycler.forceRefresh()
        }, { it.printStackTrace() })
        RxView.clicks(clearState).throttleFirst(500, java.util.concurrent.TimeUnit.MILLISECONDS).subscribe({
            guoNeiOption = guoNeiOption.copy(
                stateSelStr = null,
                stateSelPos = null,
                stateShowStr = "项目状态"
            )
            initFilterView()
            myRecycler.forceRefresh()
        }, { it.printStackTrace() })
    }

    private fun initFilterView() {
        // Each chip is drawn as active, and its clear icon shown, exactly when its text differs
        // from that field's default label.
        tvArea.bindFilterChip(guoNeiOption.area, guoNeiOption.area != "全部地区")
        clearArea.visibleWith(guoNeiOption.area != "全部地区")
        tvModel.bindFilterChip(guoNeiOption.modelShowStr, guoNeiOption.modelShowStr != "项目模式")
        clearModel.visibleWith(guoNeiOption.modelShowStr != "项目模式")
        tvState.bindFilterChip(guoNeiOption.stateShowStr, guoNeiOption.stateShowStr != "项目状态")
        clearState.visibleWith(guoNeiOption.stateShowStr != "项目状态")
        tvDate.bindFilterChip(guoNeiOption.dateShowStr, guoNeiOption.dateShowStr != "全部时间")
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
        // The order is reset after the labels, since it is derived from the same text.
        orderOption()
    }

    // Options that carry an active filter are moved in front of the ones still at their default label
    private fun orderOption() {
        val viewMap = listOf(
            viewOptionJieDuan to guoNeiOption.jieduanShowStr,
            viewOptionType to guoNeiOption.typeShowStr,
            viewOptionState to guoNeiOption.stateShowStr,
            viewOptionTypeMoney to guoNeiOption.moneyTypeShowStr,
            viewOptionModel to guoNeiOption.modelShowStr,
            viewOptionHangYe to guoNeiOption.hangyeShowStr,
            viewOptionMoney to guoNeiOption.moneyShowStr,
            viewOptionDate to guoNeiOption.dateShowStr,
            viewOptionArea to guoNeiOption.area,
        )
        val defaultViews = ArrayList<View>()
        val activeViews = ArrayList<View>()
        viewMap.forEach {
            // A label counts as default if it starts with "全部" or is one of the three fixed
            // default labels. Within each group, the order of viewMap is kept.
            if (it.second.startsWith("全部") || listOf("项目资金", "项目模式", "项目状态").contains(it.second)) {
                defaultViews.add(it.first)
            } else {
                activeViews.add(it.first)
            }
        }
        activeViews.addAll(defaultViews)
        // All children are removed and the same views added back in the new order, so btnFilter1
        // must hold only these nine views.
        btnFilter1.removeAllViews()
        activeViews.forEach { btnFilter1.addView(it) }
    }

    @Subscriber(tag = "GUONEIFILTER")
    private fun refreshFilter(guoNeiOption: GuoNeiOption) {
        // The received options replace the current ones whole, including the date and area fields.
        this.guoNeiOption = guoNeiOption
        initFilterView()
        myRecycler.forceRefresh()
    }

    private fun animateVip(newState: Int, view: View) {
        // The view slides out only while its tag holds 0, and the new state is then stored in the
        // tag. A state of 0 always plays the return animation and puts 0 back.
        if (newState > 0 && (view.tag !is Int || newState != view.tag as? Int) && view.tag == 0) {
            val vipAnimator = AnimatorSet()
            vipAnimator.playTogether(
                ObjectAnimator.ofFloat(view, "translationX", 0f, 0.6f * view.width),
                ObjectAnimator.ofFloat(view, "alpha", 1f, 0.3f)
            )
            vipAnimator.duration = 300
            vipAnimator.start()
            view.tag = newState
        } else if (newState == 0) {
            val vipAnimator = AnimatorSet()
            vipAnimator.playTogether(
                ObjectAnimator.ofFloat(view, "translationX", 0.6f * view.width, 0f),
                ObjectAnimator.ofFloat(view, "alpha", 0.3f, 1f)
            )
            vipAnimator.duration = 300
            vipAnimator.start()
            view.tag = 0
        }
    }

    override fun setUmPageName(): String {
        return "国内标讯"
    }

    /**
     * Page, pageSize and uid are set to null so they drop out of the JSON. The date keys are then
     * renamed to startTime and endTime by plain text replacement.
     */
    private fun exportCondition() = Gson().toJson(r.copy(page = null, pageSize = null, uid = null)).replace("startDate", "startTime").replace("endDate", "endTime")

    override fun updateGradeInfo(count: Int, gradeInfo: GradeInfo) {
        // The condition is taken before the dialog opens, so a reload while it is showing does not
        // change what gets exported.
        val condition = exportCondition()
        DataExportDialogs.show(
            fragment = this,
            count = count,
            grade = gradeInfo
        ) { email, pay ->
            mPresenter?.export(condition, "$pay", email)
        }
    }

    override fun exportSuc() {
        // Shown after the presenter reports the export done; the message tells the user to check
        // their email.
        ToastUtil.show(requireContext(), "导出成功，请注意查收邮件")
    }

    companion object {
        /**
         * apply sets onRecyclerScroll before the fragment is attached, which initListView needs to
         * attach its scroll listener.
         */
        fun newInstance(onRecyclerScroll: FocusNewsFragment.OnRecyclerScroll? = null, compactMode: Boolean = false, hotProjectsOnly: Boolean = false) = GuoNeiBiaoXunFragment(compactMode, hotProjectsOnly).apply { this.onRecyclerScroll = onRecyclerScroll }
    }
}
