/*
 * Shows a paged, filterable list of GuoWaiItem records and opens a detail, login or app screen
 * when an item is tapped. initData puts the account id into the request `r`, then sets up the list
 * and the filter chips. Refresh and load-more callbacks set `page` and call loadListData.
 * loadListData copies the current `guoWaiOption` into `r` and asks the presenter for data, and
 * results come back through updateData or loadListError. Clear buttons or a "GUOWAIFILTER" event
 * replace `guoWaiOption`, redraw the chips and force a refresh. The scroll distance drives
 * `topMode` and "mainBtn" events.
 */
package com.zenvevel.news.qw_biaoxun.mvp.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.base.ListPageCount
import com.zenvevel.common.config.Constans
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.extension.matcherNumber
import com.zenvevel.common.extension.visible
import com.zenvevel.common.extension.visibleWith
import com.zenvevel.common.util.EventBusObject
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.news.R
import com.zenvevel.news.main.mvp.ui.fragment.FocusNewsFragment
import com.zenvevel.news.main.mvp.ui.fragment.MainFragment
import com.zenvevel.news.proinfo.mvp.ui.activity.MoreAppActivity
import com.zenvevel.news.qw_biaoxun.di.component.DaggerGuoWaiBiaoXunComponent
import com.zenvevel.news.qw_biaoxun.di.module.GuoWaiBiaoXunModule
import com.zenvevel.news.qw_biaoxun.mvp.contract.GuoWaiBiaoXunContract
import com.zenvevel.news.qw_biaoxun.mvp.presenter.GuoWaiBiaoXunPresenter
import com.zenvevel.news.qw_biaoxun.mvp.ui.activity.GuoWaiDetailActivity
import com.zenvevel.news.qw_biaoxun.mvp.ui.adapter.AdapterGuoWai
import com.zenvevel.news.qwcls.GuoWaiItem
import com.zenvevel.news.qwcls.GuoWaiOption
import com.zenvevel.news.qwcls.RGuoWai
import com.zenvevel.news.qwcls.bindFilterChip
import com.zenvevel.news.util.ScrollCalculatorHelper
import com.jakewharton.rxbinding2.view.RxView
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.android.synthetic.main.news_fragment_guo_wai_biao_xun.*
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

class GuoWaiBiaoXunFragment : IBaseFragment<GuoWaiBiaoXunPresenter>(), GuoWaiBiaoXunContract.View,
    MainFragment.MainFragmentCallBack, RefreshRecyclerView.OnRefreshCallBack,
    RefreshRecyclerView.OnLoadMoreCallBack,
    RefreshRecyclerView.OnItemClickCallBack {
    override val recycler: RecyclerView
        get() = myRecycler.recyclerView

    @Inject
    lateinit var mAdapter: AdapterGuoWai

    /**
     * Set only through newInstance; when it is null, initListView adds no scroll listener, so
     * `topMode` stays false.
     */
    private var onRecyclerScroll: FocusNewsFragment.OnRecyclerScroll? = null

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerGuoWaiBiaoXunComponent.builder()
                .appComponent(appComponent)
                .guoWaiBiaoXunModule(GuoWaiBiaoXunModule(this))
                .build()
                .inject(this)
    }

    override fun initView(): Int {
        return R.layout.news_fragment_guo_wai_biao_xun
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The uid comes from the integer preference "accountId", while onItemClick checks a
        // separate string preference "UserId".
        r = r.copy(uid = DataHelper.getIntergerSF(requireContext(), "accountId").toString())

        initListView()

        initFilter()
    }

    private fun initListView() {
        val layoutManager = LinearLayoutManager(mContext)

        myRecycler.useInlinePagination()
        // This fragment is passed as every callback the list takes, so refresh, load-more and item
        // clicks all come back to the methods below.
        myRecycler.init(layoutManager, mAdapter, this, this, true, this)

        // With no scroll listener to notify, scroll tracking and the "mainBtn" events are skipped
        // entirely.
        if (onRecyclerScroll == null) return
        myRecycler.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            var totalDy = 0
            var firstVisibleItem: Int = 0
            var lastVisibleItem: Int = 0

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // `totalDy` adds up the negated dy, so `-totalDy` is the total downward scroll.
                // For example, scrolling down 400 then 300 gives -700, so 700 is reported. It is
                // reset to 0 whenever the list is back at offset 0, which clears any drift.
                totalDy -= dy
                if (myRecycler.recyclerView.computeVerticalScrollOffset() == 0) {
                    totalDy = 0
                }
                onRecyclerScroll?.onRecyclerScroll(-totalDy)

                firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
                lastVisibleItem = layoutManager.findLastVisibleItemPosition()

                // The `topMode` checks make each "mainBtn" event fire only on a change of state. A
                // distance of exactly 600 matches neither branch and leaves the state as it is.
                if (-totalDy > 600 && !topMode) {
                    EventBus.getDefault().post(EventBusObject(true), "mainBtn")
                    topMode = true
                } else if (-totalDy < 600 && topMode) {
                    EventBus.getDefault().post(EventBusObject(false), "mainBtn")
                    topMode = false
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                scrollCalculatorHelper?.onScrollStateChanged(recyclerView, newState)
            }
        })
    }


    //region OnCallBack
    private var pendingListPage: Int? = null

    /**
     * A pull-to-refresh always restarts at page 1, whatever page failed or is pending.
     */
    override fun onRefresh() {
        page = 1
        loadListData()
    }

    /**
     * `pendingListPage` is set when a request starts and cleared only on success. If page 1 never
     * succeeded, load-more turns into a full refresh. Otherwise the pending page is asked for
     * again. For example, if page 3 failed, loadListError rolls `page` to 2, but 3 is asked for
     * again here. If nothing is pending, the next page is loaded. Going past `pageCount` marks the
     * list as having no more data.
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
     * Items whose itemType is not 1 open MoreAppActivity. Type-1 items need a stored "UserId", or
     * the user is sent to the land page. With one, the detail screen gets the item's id, cate_id
     * and table_name.
     */
    override fun onItemClick(position: Int) {
        val data = mAdapter.data[position] as GuoWaiItem
        if (data.itemType != 1) {
            activity?.run { launchActivity(MoreAppActivity.newIntent(this)) }
            return
        }
        val uid = DataHelper.getStringSF(context, "UserId")
        if (uid.isNullOrEmpty()) {
            activity?.run { NavigateUtil.navigation(this, Constans.landPage) }
            return
        }
        launchActivity(
            Intent(requireContext(), GuoWaiDetailActivity::class.java)
                .putExtra("id", data.table_id)
                .putExtra("cate_id", data.cate_id)
                .putExtra("table_name", data.table_name)
        )
    }
    //endregion

    //region Load data
    private var r = RGuoWai(pageSize = "20")

    /**
     * The page is recorded before the request, so loadListError and onLoadMore know which page is
     * in flight. Unset filter selections go into the request as null.
     */
    override fun loadListData() {
        pendingListPage = page
        r = r.copy(
            trade = guoWaiOption.hangyeSelStr,
            area = guoWaiOption.countrySelStr,
            page = page.toString(),
            startDate = guoWaiOption.dateStart,
            endDate = guoWaiOption.dateEnd,
            cate_id = guoWaiOption.jieduanSelStr
        )
        mPresenter?.getData(r)
    }

    /**
     * Acts only while a request is pending. It sets `page` back to the one before the failed page,
     * but never below 1: a failed page 3 gives 2, and a failed page 1 stays at 1. The view is
     * looked up on demand, so nothing is shown if the fragment's view is already gone.
     */
    override fun loadListError() {
        pendingListPage?.let {
            page = (it - 1).coerceAtLeast(1)
            view?.findViewById<RefreshRecyclerView>(R.id.myRecycler)?.showRetryableLoadError()
        }
    }

    /**
     * Clearing `pendingListPage` marks the page as delivered. The regex colours each number in the
     * count, plus an optional trailing "+", in the main blue. `pageCount` is stored for the bound
     * check in onLoadMore.
     */
    override fun updateData(data: ListPageCount<GuoWaiItem>) {
        pendingListPage = null
        viewCountTip.visible()
        tvCountTip.text =
            "共找到${data.countStr}条数据".matcherNumber("(\\d+\\+?)", ContextCompat.getColor(requireContext(), R.color.color_main_blue))
        pageCount = data.pageCount
        myRecycler.notifyData(data.list)
    }


    //endregion

    //region 筛选
    private var guoWaiOption = GuoWaiOption()

    /**
     * Each button reacts only to the first click in any 500 ms. Both filter buttons post the
     * current options under "xiangmu_xinxi_filter". Each clear button resets its own show,
     * selection and position fields to the "全部…" default, then redraws the chips and reloads from
     * scratch.
     */
    private fun initFilter() {
        initFilterView()

        RxView.clicks(btnFilter).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
            EventBus.getDefault().post(guoWaiOption, "xiangmu_xinxi_filter")
        }, { it.printStackTrace() })

        RxView.clicks(btnFilter1).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
            EventBus.getDefault().post(guoWaiOption, "xiangmu_xinxi_filter")
        }, { it.printStackTrace() })

        RxView.clicks(clearArea).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
            guoWaiOption = guoWaiOption.copy(
                countryShowStr = "全部地区",
                countrySelStr = null,
                countrySelPos = null
            )
            initFilterView()
            myRecycler.forceRefresh()
        }, { it.printStackTrace() })

        RxView.clicks(clearDate).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
            guoWaiOption = guoWaiOption.copy(dateShowStr = "全部时间", dateStart = null, dateEnd = null)
            initFilterView()
            myRecycler.forceRefresh()
        }, { it.printStackTrace() })

        RxView.clicks(clearHangYe).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
            guoWaiOption = guoWaiOption.copy(
                hangyeShowStr = "全部行业",
                hangyeSelStr = null,
                hangyeSelPos = null
            )
            initFilterView()
            myRecycler.forceRefresh()
        }, { it.printStackTrace() })

        RxView.clicks(clearJieDuan).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
            guoWaiOption = guoWaiOption.copy(jieduanShowStr = "全部阶段", jieduanSelStr = null, jieduanSelPos = null)
            initFilterView()
            myRecycler.forceRefresh()
        }, { it.printStackTrace() })
    }

    /**
     * Each chip is highlighted, and its clear button shown, only when its show string differs from
     * that filter's "全部…" default.
     */
    private fun initFilterView() {
        tvArea.bindFilterChip(
            guoWaiOption.countryShowStr,
            guoWaiOption.countryShowStr != "全部地区"
        )
        this@GuoWaiBiaoXunFragment.clearArea.visibleWith(guoWaiOption.countryShowStr != "全部地区")

        tvDate.bindFilterChip(
            guoWaiOption.dateShowStr,
            guoWaiOption.dateShowStr != "全部时间"
        )
        this@GuoWaiBiaoXunFragment.clearDate.visibleWith(guoWaiOption.dateShowStr != "全部时间")

        tvHangYe.bindFilterChip(
            guoWaiOption.hangyeShowStr,
            guoWaiOption.hangyeShowStr != "全部行业"
        )
        this@GuoWaiBiaoXunFragment.clearHangYe.visibleWith(guoWaiOption.hangyeShowStr != "全部行业")

        tvJieDuan.bindFilterChip(
            guoWaiOption.jieduanShowStr,
            guoWaiOption.jieduanShowStr != "全部阶段"
        )
        this@GuoWaiBiaoXunFragment.clearJieDuan.visibleWith(guoWaiOption.jieduanShowStr != "全部阶段")

        orderOption()
    }

    // Selected filters first, unset ("全部...") filters after them
    private fun orderOption() {
        val childs = listOf(
                Pair(viewOptionJieDuan, guoWaiOption.jieduanShowStr),
                Pair(viewOptionHangYe, guoWaiOption.hangyeShowStr),
                Pair(viewOptionDate, guoWaiOption.dateShowStr),
                Pair(viewOptionArea, guoWaiOption.countryShowStr)
        )
        val unsetViews = ArrayList<View>()
        val selectedViews = ArrayList<View>()
        childs.forEach {
            // Within each group the order is JieDuan, HangYe, Date, Area.
            if (it.second.startsWith("全部")) unsetViews.add(it.first)
            else selectedViews.add(it.first)
        }
        // For example, with only the date set, the order becomes Date, JieDuan, HangYe, Area. Here
        // "unset" means any text starting with "全部", while initFilterView compares against each
        // exact default.
        selectedViews.addAll(unsetViews)
        // The same view instances are removed and added back, so only their order inside
        // btnFilter1 changes.
        btnFilter1.removeAllViews()
        selectedViews.forEach {
            btnFilter1.addView(it)
        }
    }


    /**
     * Takes the whole option object sent under "GUOWAIFILTER" in place of the current state. It
     * then redraws the chips and reloads from page 1 through a forced refresh.
     */
    @Subscriber(tag = "GUOWAIFILTER")
    private fun refreshFilter(guoWaiOption: GuoWaiOption) {
        this.guoWaiOption = guoWaiOption
        initFilterView()
        myRecycler.forceRefresh()
    }

    //endregion
    override fun setUmPageName(): String {
        return "国际标讯"
    }

    /**
     * Reports the `topMode` flag that the scroll listener keeps up to date.
     */
    override val topModel: Boolean get() {
        return topMode
    }

    private var topMode = false

    companion object {

        /**
         * The scroll listener is kept only if given here, because initListView reads it when the
         * list is set up.
         */
        fun newInstance(onRecyclerScroll: FocusNewsFragment.OnRecyclerScroll? = null): GuoWaiBiaoXunFragment {
            val fragment = GuoWaiBiaoXunFragment()
            fragment.onRecyclerScroll = onRecyclerScroll
            return fragment
        }
    }

    override fun onLazyLoad() {

    }

    private var scrollCalculatorHelper: ScrollCalculatorHelper? = null

    override fun useEventBus(): Boolean {
        return true
    }
}
