/*
 * Shows paged search results for GuoWaiItem records, filtered by a keyword and a GuoWaiOption
 * filter. A keyword arrives through setData, and a new filter arrives through the EventBus tag
 * GUOWAIFILTERSEARCH. Either one updates the filter state and forces the list to refresh.
 * loadListData copies the current filter into the request r and asks the presenter for data. The
 * presenter answers through updateData on success or loadListError on failure. pendingListPage
 * links each request to its answer, so a failed page can be retried and an unloaded first page is
 * refreshed rather than skipped.
 */
package com.zenvevel.news.qw_biaoxun.mvp.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.os.Message
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.base.ListPageCount
import com.zenvevel.common.config.Constans
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.extension.matcherNumber
import com.zenvevel.common.extension.visible
import com.zenvevel.common.extension.visibleWith
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.news.R
import com.zenvevel.news.entity.SearchResultE
import com.zenvevel.news.proinfo.mvp.ui.activity.MoreAppActivity
import com.zenvevel.news.qw_biaoxun.di.component.DaggerGuoWaiSearchComponent
import com.zenvevel.news.qw_biaoxun.di.module.GuoWaiSearchModule
import com.zenvevel.news.qw_biaoxun.mvp.contract.GuoWaiSearchContract
import com.zenvevel.news.qw_biaoxun.mvp.presenter.GuoWaiSearchPresenter
import com.zenvevel.news.qw_biaoxun.mvp.ui.activity.GuoWaiDetailActivity
import com.zenvevel.news.qw_biaoxun.mvp.ui.adapter.AdapterGuoWai
import com.zenvevel.news.qwcls.GuoWaiItem
import com.zenvevel.news.qwcls.GuoWaiOption
import com.zenvevel.news.qwcls.RGuoWai
import com.jakewharton.rxbinding2.view.RxView
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * forceRefresh is passed unchanged to RefreshRecyclerView.init, and newInstance only forwards it,
 * defaulting to true.
 */
class GuoWaiSearchFragment(private val forceRefresh: Boolean = true) : IBaseFragment<GuoWaiSearchPresenter>(), GuoWaiSearchContract.View,
    RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnLoadMoreCallBack, RefreshRecyclerView.OnItemClickCallBack {

    @Inject
    lateinit var mAdapter: AdapterGuoWai

    /**
     * Holds the page of the request in flight or of the last failed request, and is null after a
     * success. onLoadMore reads it to decide between retrying, refreshing and moving to the next
     * page.
     */
    private var pendingListPage: Int? = null
    /**
     * pageSize "20" goes with the size < 20 end-of-list check in updateData; change both together.
     */
    private var r = RGuoWai(pageSize = "20")
    private var guoWaiOption = GuoWaiOption()

    companion object {
        fun newInstance(forceRefresh: Boolean = true): GuoWaiSearchFragment {
            return GuoWaiSearchFragment(forceRefresh)
        }
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerGuoWaiSearchComponent
            .builder()
            .appComponent(appComponent)
            .guoWaiSearchModule(GuoWaiSearchModule(this))
            .build()
            .inject(this)
    }

    override fun initView(): Int {
        return R.layout.news_qw_fragment_guo_wai_search
    }

    override fun initData(savedInstanceState: Bundle?) {
        // uid comes from the stored accountId integer and stays in r, because later copies do not
        // overwrite it.
        r = r.copy(uid = DataHelper.getIntergerSF(requireContext(), "accountId").toString())
        requireView().findViewById<RefreshRecyclerView>(R.id.myRecycler).useInlinePagination()
        requireView().findViewById<RefreshRecyclerView>(R.id.myRecycler).init(
            LinearLayoutManager(mContext), mAdapter, this, this, forceRefresh, this, emptyTag = "no_search"
        )
        initFilter()
    }

    override fun setData(data: Any?) {
        // Only a Message is handled, and its obj must be a SearchResultE, or the cast throws
        // ClassCastException.
        if (data is Message) {
            val searchResultE = data.obj as SearchResultE
            // key persists in r across requests, because loadListData's copy leaves it untouched.
            r = r.copy(key = searchResultE.keywords)
            mAdapter.keyWords = searchResultE.keywords
            requireView().findViewById<RefreshRecyclerView>(R.id.myRecycler).forceRefresh()
        }
    }

    override fun onRefresh() {
        // page and pageCount are inherited from IBaseFragment.
        page = 1
        loadListData()
    }

    override fun onLoadMore() {
        // A pending page of 1 means the first page never loaded, so the whole list is refreshed
        // instead of paged.
        if (pendingListPage == 1) {
            requireView().findViewById<RefreshRecyclerView>(R.id.myRecycler).forceRefresh()
        } else {
            // A pending page is retried; with none, the next page is loaded. Example: if page 3
            // failed, loadListError set page to 2 and the pending page stayed 3, so this line
            // requests 3 again.
            page = pendingListPage ?: (1 + page)
            // pageCount comes from the last successful response; past it, the list is marked as
            // having no more pages.
            if (page <= pageCount)
                loadListData()
            else
                requireView().findViewById<RefreshRecyclerView>(R.id.myRecycler).setNoMore()
        }
    }

    override fun onLazyLoad() {

    }

    override fun onItemClick(position: Int) {
        val item = mAdapter.data[position]
        // Any item type other than 1 opens MoreAppActivity instead of a detail page.
        if (item.itemType != 1) {
            activity?.let {
                launchActivity(MoreAppActivity.newIntent(it))
            }
            return
        }

        // Opening a detail page needs a stored UserId; if it is missing or empty, the user is sent
        // to Constans.landPage and nothing else opens.
        val sfId = DataHelper.getStringSF(context, "UserId")
        if (sfId.isNullOrEmpty()) {
            activity?.run {
                NavigateUtil.navigation(this, Constans.landPage)
            }
            return
        }

        launchActivity(
            Intent(requireContext(), GuoWaiDetailActivity::class.java)
                .putExtra("id", item.table_id)
                .putExtra("cate_id", item.cate_id)
                .putExtra("table_name", item.table_name)
        )
    }

    override fun loadListData() {
        // Recorded before the call, so that loadListError knows which page failed.
        pendingListPage = page
        // Filter fields are rebuilt from guoWaiOption on every request, so a cleared selection
        // sends null for that field.
        r = r.copy(page = page.toString(),
            trade = guoWaiOption.hangyeSelStr,
            area = guoWaiOption.countrySelStr,
            startDate = guoWaiOption.dateStart,
            endDate = guoWaiOption.dateEnd,
            cate_id = guoWaiOption.jieduanSelStr
        )
        mPresenter?.getData(r)
    }

    override fun loadListError() {
        if (pendingListPage != null) {
            // 回滚数据
            page = (pendingListPage!! - 1).coerceAtLeast(1)
            view?.findViewById<RefreshRecyclerView>(R.id.myRecycler)?.showRetryableLoadError()
        }
    }

    override fun updateData(data: ListPageCount<GuoWaiItem>) {
        // A success clears the pending page, so the next load-more moves forward.
        pendingListPage = null
        requireView().findViewById<LinearLayout>(R.id.viewCountTip).visible()
        // matcherNumber colours the digits matched by (\d+\+?) in main blue; with a count of
        // "500+", the whole "500+" is coloured.
        requireView().findViewById<TextView>(R.id.tvCountTip).text = "共找到${data.countStr}条数据".matcherNumber(
            "(\\d+\\+?)",
            ContextCompat.getColor(requireContext(), R.color.color_main_blue)
        )

        pageCount = data.pageCount
        // The second argument is true when this page held fewer than 20 items, the request page
        // size.
        requireView().findViewById<RefreshRecyclerView>(R.id.myRecycler).notifyData(data.list, data.list.size < 20)
    }

    private fun initFilter() {
        initFilterView()
        // btnFilter and btnFilter1 both post the current option under this tag; throttleFirst
        // drops repeat taps within 500 ms.
        RxView.clicks(requireView().findViewById<TextView>(R.id.btnFilter))
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                EventBus.getDefault().post(guoWaiOption, "xiangmu_xinxi_filter_search")
            }, { it.printStackTrace() })

        RxView.clicks(requireView().findViewById<LinearLayout>(R.id.btnFilter1))
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                EventBus.getDefault().post(guoWaiOption, "xiangmu_xinxi_filter_search")
            }, { it.printStackTrace() })

        RxView.clicks(requireView().findViewById<ImageView>(R.id.clearArea))
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                // Each clear button resets one filter to its default label and nulls its
                // selection, then redraws and refreshes. The label must match the string that
                // initFilterView compares against, or the clear icon stays visible.
                guoWaiOption = guoWaiOption.copy(countryShowStr = "全部地区", countrySelStr = null, countrySelPos = null)
                initFilterView()
                requireView().findViewById<RefreshRecyclerView>(R.id.myRecycler).forceRefresh()
            }, { it.printStackTrace() })

        RxView.clicks(requireView().findViewById<ImageView>(R.id.clearDate))
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                guoWaiOption = guoWaiOption.copy(dateShowStr = "全部时间", dateStart = null, dateEnd = null)
                initFilterView()
                requireView().findViewById<RefreshRecyclerView>(R.id.myRecycler).forceRefresh()
            }, { it.printStackTrace() })

        RxView.clicks(requireView().findViewById<ImageView>(R.id.clearHangYe))
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                guoWaiOption = guoWaiOption.copy(hangyeShowStr = "全部行业", hangyeSelStr = null, hangyeSelPos = null)
                initFilterView()
                requireView().findViewById<RefreshRecyclerView>(R.id.myRecycler).forceRefresh()
            }, { it.printStackTrace() })

        RxView.clicks(requireView().findViewById<ImageView>(R.id.clearJieDuan))
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                guoWaiOption = guoWaiOption.copy(jieduanShowStr = "全部阶段", jieduanSelStr = null, jieduanSelPos = null)
                initFilterView()
                requireView().findViewById<RefreshRecyclerView>(R.id.myRecycler).forceRefresh()
            }, { it.printStackTrace() })
    }

    private fun initFilterView() {
        requireView().findViewById<TextView>(R.id.tvArea).text = guoWaiOption.countryShowStr
        // Each clear icon shows only when its label differs exactly from that filter's default
        // label.
        requireView().findViewById<ImageView>(R.id.clearArea).visibleWith(guoWaiOption.countryShowStr != "全部地区")

        requireView().findViewById<TextView>(R.id.tvDate).text = guoWaiOption.dateShowStr
        requireView().findViewById<ImageView>(R.id.clearDate).visibleWith(guoWaiOption.dateShowStr != "全部时间")

        requireView().findViewById<TextView>(R.id.tvHangYe).text = guoWaiOption.hangyeShowStr
        requireView().findViewById<ImageView>(R.id.clearHangYe).visibleWith(guoWaiOption.hangyeShowStr != "全部行业")

        requireView().findViewById<TextView>(R.id.tvJieDuan).text = guoWaiOption.jieduanShowStr
        requireView().findViewById<ImageView>(R.id.clearJieDuan).visibleWith(guoWaiOption.jieduanShowStr != "全部阶段")

        orderOption()
    }

    /**
     * Rebuilds btnFilter1 so that set filters come before unset ones, and each group keeps the
     * order stage, trade, date, area. Example: with only date and area set, the order is date,
     * area, stage, trade. A filter counts as unset when its label starts with "全部", and a null
     * label throws at the !! below.
     */
    private fun orderOption() {
        val options = listOf(
            (requireView().findViewById<LinearLayout>(R.id.viewOptionJieDuan) to guoWaiOption.jieduanShowStr),
            (requireView().findViewById<LinearLayout>(R.id.viewOptionHangYe) to guoWaiOption.hangyeShowStr),
            (requireView().findViewById<LinearLayout>(R.id.viewOptionDate) to guoWaiOption.dateShowStr),
            (requireView().findViewById<LinearLayout>(R.id.viewOptionArea) to guoWaiOption.countryShowStr)
        )

        val unsetViews = mutableListOf<View>()
        val selectedViews = mutableListOf<View>()
        options.forEach {
            if (it.second!!.startsWith("全部"))
                unsetViews.add(it.first)
            else
                selectedViews.add(it.first)
        }
        selectedViews.addAll(unsetViews)

        // Every child is removed before re-adding, so each option view has no parent when addView
        // runs.
        requireView().findViewById<LinearLayout>(R.id.btnFilter1).removeAllViews()
        selectedViews.forEach {v->
            requireView().findViewById<LinearLayout>(R.id.btnFilter1).addView(v)
        }
    }

    override fun useEventBus(): Boolean = true

    @Subscriber(tag = "GUOWAIFILTERSEARCH")
    private fun refreshFilter(guoWaiOption: GuoWaiOption) {
        this.guoWaiOption = guoWaiOption
        initFilterView()
        requireView().findViewById<RefreshRecyclerView>(R.id.myRecycler).forceRefresh()
    }

    override fun setUmPageName(): String {
        return "国际标讯搜索"
    }
}
