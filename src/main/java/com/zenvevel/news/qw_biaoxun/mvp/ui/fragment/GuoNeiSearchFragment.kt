/*
 * Shows a paged, filterable list of domestic search results for a keyword and opens a detail
 * screen when an item is tapped. The keyword comes from the fragment arguments or later through
 * setData, and the filter comes from the clear buttons or an event-bus callback. Any of these
 * marks a search as pending. refreshSearchWhenReady then forces a refresh only once the list is
 * set up, the fragment is resumed and visible, and no refresh is already posted. onRefresh and
 * onLoadMore call loadListData, which merges the filter into the request for the presenter, and
 * the presenter answers through updateData or loadListError.
 */
package com.zenvevel.news.qw_biaoxun.mvp.ui.fragment

import android.os.Bundle
import android.os.Message
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.base.ListPageCount
import com.zenvevel.common.config.Constans
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.extension.ifBlankTo
import com.zenvevel.common.extension.matcherNumber
import com.zenvevel.common.extension.visible
import com.zenvevel.common.extension.visibleWith
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.news.R
import com.zenvevel.news.entity.SearchResultE
import com.zenvevel.news.proinfo.mvp.ui.activity.MoreAppActivity
import com.zenvevel.news.proinfo.mvp.ui.activity.ProposedDetailActivity
import com.zenvevel.news.proinfo.mvp.ui.activity.UziDetailActivity
import com.zenvevel.news.qw_biaoxun.di.component.DaggerGuoNeiSearchComponent
import com.zenvevel.news.qw_biaoxun.di.module.GuoNeiSearchModule
import com.zenvevel.news.qw_biaoxun.mvp.contract.GuoNeiSearchContract
import com.zenvevel.news.qw_biaoxun.mvp.presenter.GuoNeiSearchPresenter
import com.zenvevel.news.qw_biaoxun.mvp.ui.adapter.AdapterGuoNei
import com.zenvevel.news.qwcls.GuoNeiItem
import com.zenvevel.news.qwcls.GuoNeiOption
import com.zenvevel.news.qwcls.RGuoNei
import com.zenvevel.news.task.mvp.ui.activity.ZidDetailActivity
import com.jakewharton.rxbinding2.view.RxView
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.android.synthetic.main.news_qw_fragment_guo_nei_search.view.*

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

class GuoNeiSearchFragment(
    private val forceRefresh: Boolean = true
) : IBaseFragment<GuoNeiSearchPresenter>(), GuoNeiSearchContract.View,
    RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnLoadMoreCallBack, RefreshRecyclerView.OnItemClickCallBack {

    @Inject
    lateinit var mAdapter: AdapterGuoNei
    /**
     * The page size of 20 matches the check in updateData, where a raw page of fewer than 20 items
     * marks the list as ended.
     */
    private var request = RGuoNei(pageSize = "20")
    private var guoNeiOption = GuoNeiOption()

    /**
     * recyclerReady is true only between the end of initData and onDestroyView, and refreshPosted
     * keeps at most one refresh runnable queued at a time.
     */
    private var recyclerReady = false
    private var refreshPosted = false
    /**
     * pendingSearch means the list must be reloaded on the next ready moment, and searchFailed
     * records that the last request failed, so even an unchanged keyword searches again.
     */
    private var pendingSearch = false
    private var searchFailed = false
    private var keywordReceived = false
    /**
     * Holds the page of the request in flight; it is cleared on success but kept on failure, so
     * onLoadMore can retry that same page.
     */
    private var pendingListPage: Int? = null

    override fun onLazyLoad() {
        refreshSearchWhenReady()
    }

    override fun onResume() {
        super.onResume()
        refreshSearchWhenReady()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) refreshSearchWhenReady()
    }

    /**
     * Called from lazy load, resume, visibility change, initData and setData, so all five guards
     * are needed to keep a refresh from starting before the view exists or while it is hidden.
     */
    private fun refreshSearchWhenReady() {
        if (!recyclerReady || !isResumed || !userVisibleHint || !pendingSearch || refreshPosted) return
        refreshPosted = true
        // The refresh is posted to the list's queue and the guards are checked again inside it,
        // because the view may be destroyed or hidden before the runnable runs.
        requireView().myRecycler.post {
            refreshPosted = false
            if (recyclerReady && isResumed && userVisibleHint && pendingSearch) {
                requireView().myRecycler.forceRefresh()
            }
        }
    }

    override fun onDestroyView() {
        recyclerReady = false
        refreshPosted = false
        // A rebuilt view has an empty list, so a search is marked pending again whenever there is
        // a keyword or the instance forces refreshes.
        pendingSearch = keywordReceived || forceRefresh
        super.onDestroyView()
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerGuoNeiSearchComponent.builder()
            .appComponent(appComponent)
            .guoNeiSearchModule(GuoNeiSearchModule(this))
            .build()
            .inject(this)
    }

    override fun initView(): Int {
        return R.layout.news_qw_fragment_guo_nei_search
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The argument keyword is read only until a keyword has been received, so a keyword
        // delivered by setData is never overwritten by the argument.
        if (!keywordReceived) {
            request.copy(key = arguments?.getString(ARG_INITIAL_KEYWORD).orEmpty()).let { request = it }
            keywordReceived = request.key.isNullOrBlank().not()
        }
        // Uses OR so a pending state carried over from onDestroyView or setData is kept.
        pendingSearch = pendingSearch || forceRefresh || keywordReceived
        request.copy(
            uid = DataHelper.getIntergerSF(requireContext(), "accountId").toString()
        ).let { request = it }
        mAdapter.keyWords = request.key ?: ""
        requireView().myRecycler.useInlinePagination()
        requireView().myRecycler.init(LinearLayoutManager(mContext), mAdapter, this, this, false, this, emptyTag = "no_search")
        initFilter()
        // The flag is set after the list and filter bar are built, so the following call can queue
        // the first refresh.
        recyclerReady = true
        refreshSearchWhenReady()
    }

    override fun setData(data: Any?) {
        if (data is Message) {
            val msg = data.obj as SearchResultE
            // A repeat of the same received keyword does not search again by itself. For example,
            // "abc" followed by "abc" searches only if a search is already pending or the last one
            // failed.
            val shouldSearch = !(keywordReceived && request.key == msg.keywords)
            request.copy(key = msg.keywords).let { request = it }
            keywordReceived = true
            pendingSearch = pendingSearch || shouldSearch || searchFailed
            // Before initData the adapter keyword is left alone, because initData copies it from
            // the request.
            if (recyclerReady) mAdapter.keyWords = msg.keywords
            refreshSearchWhenReady()
        }
    }

    override fun onRefresh() {
        pendingSearch = false
        searchFailed = false
        page = 1
        loadListData()
    }

    override fun onLoadMore() {
        // When the first page failed and was never replaced, loading more would skip it, so a full
        // refresh is started instead.
        if (pendingListPage == 1) {
            requireView().myRecycler.forceRefresh()
            return
        }
        // After a failed page 3, pendingListPage is still 3, so this retries page 3; after a
        // success it is null and page goes from 3 to 4.
        page = pendingListPage ?: (page + 1)
        if (page <= pageCount) loadListData() else requireView().myRecycler.setNoMore()
    }

    override fun onItemClick(position: Int) {
        val result = mAdapter.data[position]
        // Only item type 1 opens a detail screen, and it falls back to the landing page when no
        // UserId is stored. Any other type opens MoreAppActivity.
        if (result.itemType == 1) {
            val userId = DataHelper.getStringSF(context, "UserId")
            when {
                userId.isNullOrEmpty() -> activity?.let { NavigateUtil.navigation(it, Constans.landPage) }
                else -> when (result.detailShow_label) {
                    1 -> { activity?.let { launchActivity(ProposedDetailActivity.newIntent(it, result.docId.ifBlankTo(""), false, result.pname)) } }
                    2 -> { activity?.let { launchActivity(ZidDetailActivity.newIntent(it, result.id.toString(), "1", null, result.trade_label.ifBlankTo(""), result.docId.ifBlankTo(""), false, false, false, result.pname, false)) } }
                    3 -> { activity?.let { launchActivity(ZidDetailActivity.newIntent(it, result.id.toString(), "2", null, result.trade_label.ifBlankTo(""), result.docId.ifBlankTo(""), false, false, false, result.pname, false)) } }
                    else -> {
                        activity?.let {
                            launchActivity(UziDetailActivity.newIntent(it,
                                result.docId.ifBlankTo(""),
                                false, result.pname
                            ))
                        }
                    }
                }
            }
        } else {
            activity?.let { launchActivity(MoreAppActivity.newIntent(it)) }
        }
    }

    override fun loadListData() {
        // Recorded before the request goes out, so loadListError and onLoadMore know which page
        // failed.
        pendingListPage = page
        request = request.copy(
            page = page.toString(),
            trade = guoNeiOption.hangyeSelStr,
            area = guoNeiOption.area.replace("全部地区", ""),
            model = guoNeiOption.modelSelStr,
            minMoney = guoNeiOption.minMoney,
            maxMoney = guoNeiOption.maxMoney,
            startDate = guoNeiOption.dateStart,
            projectStage = guoNeiOption.stateSelStr,
            endDate = guoNeiOption.dateEnd,
            stage = guoNeiOption.jieduanSelStr,
            type = guoNeiOption.typeSelStr,
            project_label = guoNeiOption.moneyTypeSelStr
        )
        mPresenter?.getData(request)
    }

    override fun loadListError() {
        // Errors with no request in flight are ignored. Otherwise page steps back one, floored at
        // 1: a failed page 3 leaves page 2, and a failed page 1 leaves page 1.
        pendingListPage?.let {
            page = (it - 1).coerceAtLeast(1)
            searchFailed = true
            view?.myRecycler?.showRetryableLoadError()
        }
    }

    override fun updateData(data: ListPageCount<GuoNeiItem>) {
        pendingListPage = null
        requireView().viewCountTip.visible()
        // Colors the count digits and an optional trailing plus. For "共找到120+条数据", the part "120+"
        // gets the main blue color.
        requireView().tvCountTip.text = "共找到${data.countStr}条数据".matcherNumber("(\\d+\\+?)", ContextCompat.getColor(requireContext(), R.color.color_main_blue))
        pageCount = data.pageCount
        // Only tender or winning items are shown, so a page can show fewer than 20 rows even while
        // more pages remain.
        val list = data.list.filter {
            it.isTenderOrWinning()
        }
        requireView().myRecycler.notifyData(
            list,
            data.list.size < 20
        )
    }

    private fun initFilter() {
        initFilterView()
        // Both filter buttons post the current option under the same tag. Clicks within 500 ms of
        // the previous one are dropped.
        RxView.clicks(requireView().btnFilter)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                EventBus.getDefault().post(guoNeiOption, "xiangmu_xinxi_filter_search")
            }, { it.printStackTrace() })
        RxView.clicks(requireView().btnFilter1)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                EventBus.getDefault().post(guoNeiOption, "xiangmu_xinxi_filter_search")
            }, { it.printStackTrace() })
        RxView.clicks(requireView().clearArea)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                // Each clear button resets one filter field to the default label that
                // initFilterView and orderOption test against, nulls its selection, redraws the
                // bar and reloads from page 1.
                guoNeiOption = guoNeiOption.copy(area = "全部地区")
                initFilterView()
                requireView().myRecycler.forceRefresh()
            }, { it.printStackTrace() })
        RxView.clicks(requireView().clearDate)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                guoNeiOption = guoNeiOption.copy(dateShowStr = "全部时间", dateStart = null, dateEnd = null)
                initFilterView()
                requireView().myRecycler.forceRefresh()
            }, { it.printStackTrace() })
        RxView.clicks(requireView().clearMoney)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                guoNeiOption = guoNeiOption.copy(moneyShowStr = "全部金额", minMoney = null, maxMoney = null)
                initFilterView()
                requireView().myRecycler.forceRefresh()
            }, { it.printStackTrace() })
        RxView.clicks(requireView().clearHangYe)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                guoNeiOption = guoNeiOption.copy(
                    hangyeShowStr = "全部行业",
                    hangyeSelStr = null,
                    hangyeSelPos = null
                )
                initFilterView()
                requireView().myRecycler.forceRefresh()
            }, { it.printStackTrace() })
        RxView.clicks(requireView().clearType)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                guoNeiOption = guoNeiOption.copy(typeShowStr = "全部类型", typeSelStr = null, typeSelPos = null)
                initFilterView()
                requireView().myRecycler.forceRefresh()
            }, { it.printStackTrace() })
        RxView.clicks(requireView().clearMoneyType)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                guoNeiOption = guoNeiOption.copy(moneyTypeShowStr = "项目资金", moneyTypeSelStr = null, moneyTypeSelPos = null)
                initFilterView()
                requireView().myRecycler.forceRefresh()
            }, { it.printStackTrace() })
        RxView.clicks(requireView().clearJieDuan)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                guoNeiOption = guoNeiOption.copy(jieduanShowStr = "全部阶段", jieduanSelStr = null, jieduanSelPos = null)
                initFilterView()
                requireView().myRecycler.forceRefresh()
            }, { it.printStackTrace() })
        RxView.clicks(requireView().clearModel)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                guoNeiOption = guoNeiOption.copy(modelShowStr = "项目模式", modelSelStr = null, modelSelPos = null)
                initFilterView()
                requireView().myRecycler.forceRefresh()
            }, { it.printStackTrace() })
        RxView.clicks(requireView().clearState)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                guoNeiOption = guoNeiOption.copy(stateShowStr = "项目状态", stateSelStr = null, stateSelPos = null)
                initFilterView()
                requireView().myRecycler.forceRefresh()
            }, { it.printStackTrace() })
    }

    private fun initFilterView() {
        requireView().tvArea.text = guoNeiOption.area
        // Each clear icon shows only while its label differs from that filter's default label, so
        // the labels here must match the ones set by the clear handlers.
        requireView().clearArea.visibleWith(guoNeiOption.area != "全部地区")
        requireView().tvModel.text = guoNeiOption.modelShowStr
        requireView().clearModel.visibleWith(guoNeiOption.modelShowStr != "项目模式")
        requireView().tvState.text = guoNeiOption.stateShowStr
        requireView().clearState.visibleWith(guoNeiOption.stateShowStr != "项目状态")
        requireView().tvDate.text = guoNeiOption.dateShowStr
        requireView().clearDate.visibleWith(guoNeiOption.dateShowStr != "全部时间")
        requireView().tvMoney.text = guoNeiOption.moneyShowStr
        requireView().clearMoney.visibleWith(guoNeiOption.moneyShowStr != "全部金额")
        requireView().tvHangYe.text = guoNeiOption.hangyeShowStr
        requireView().clearHangYe.visibleWith(guoNeiOption.hangyeShowStr != "全部行业")
        requireView().tvMoneyType.text = guoNeiOption.moneyTypeShowStr
        requireView().clearMoneyType.visibleWith(guoNeiOption.moneyTypeShowStr != "项目资金")
        requireView().tvType.text = guoNeiOption.typeShowStr
        requireView().clearType.visibleWith(guoNeiOption.typeShowStr != "全部类型")
        requireView().tvJieDuan.text = guoNeiOption.jieduanShowStr
        requireView().clearJieDuan.visibleWith(guoNeiOption.jieduanShowStr != "全部阶段")
        orderOption()
    }

    // Options that are set come first, default ("全部…" / placeholder) ones after them
    private fun orderOption() {
        val options = listOf(
            Pair(requireView().viewOptionJieDuan, guoNeiOption.jieduanShowStr),
            Pair(requireView().viewOptionType, guoNeiOption.typeShowStr),
            Pair(requireView().viewOptionState, guoNeiOption.stateShowStr),
            Pair(requireView().viewOptionTypeMoney, guoNeiOption.moneyTypeShowStr),
            Pair(requireView().viewOptionModel, guoNeiOption.modelShowStr),
            Pair(requireView().viewOptionHangYe, guoNeiOption.hangyeShowStr),
            Pair(requireView().viewOptionMoney, guoNeiOption.moneyShowStr),
            Pair(requireView().viewOptionDate, guoNeiOption.dateShowStr),
            Pair(requireView().viewOptionArea, guoNeiOption.area)
        )
        val defaultViews = arrayListOf<View>()
        val activeViews = arrayListOf<View>()
        options.forEach { opt ->
            if (opt.second.startsWith("全部") || listOf("项目资金","项目模式","项目状态").contains(opt.second)) {
                defaultViews.add(opt.first)
            } else {
                activeViews.add(opt.first)
            }
        }
        activeViews.addAll(defaultViews)
        // The option views are removed and added back in the new order, so btnFilter1 ends up
        // holding all nine of them.
        requireView().btnFilter1.removeAllViews()
        activeViews.forEach {
            requireView().btnFilter1.addView(it)
        }
    }

    /**
     * Receives a complete GuoNeiOption posted under this tag, replaces the whole filter, redraws
     * the bar and reloads the list. useEventBus returning true is what lets this method be
     * registered.
     */
    @Subscriber(tag = "GUONEIFILTERSEARCH")
    private fun refreshFilter(_guoNeiOption: GuoNeiOption) {
        this.guoNeiOption = _guoNeiOption
        initFilterView()
        requireView().myRecycler.forceRefresh()
    }

    override fun useEventBus(): Boolean = true

    override fun setUmPageName(): String = "国内标讯搜索"

    companion object {
        private const val ARG_INITIAL_KEYWORD = "initialKeyword"

        /**
         * The keyword is stored in arguments, where initData reads it; forceRefresh is passed only
         * through the constructor.
         */
        fun newInstance(forceRefresh: Boolean = true, keyword: String = "") = GuoNeiSearchFragment(forceRefresh).apply {
            arguments = Bundle().apply { putString(ARG_INITIAL_KEYWORD, keyword) }
        }
    }

}
