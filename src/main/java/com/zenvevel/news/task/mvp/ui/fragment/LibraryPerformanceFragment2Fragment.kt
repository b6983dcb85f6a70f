/*
 * Shows a paginated, filterable list of company achievement records for one company and keeps its
 * filter bar and the host activity's mask and blur in step with it. onLazyLoad reads the
 * arguments, wires the filter buttons and the list, and asks the presenter for the achievement
 * sources. setAchieveSource then selects the first source and forces a refresh. Refresh and
 * load-more go through loadListData, and setCompanyAchieve feeds the results back. All filter
 * state lives in the immutable option, which is replaced by copies when a clear button is tapped
 * or an event-bus result arrives. The host is only touched when it is a
 * CorporatePerformanceActivity.
 */
package com.zenvevel.news.task.mvp.ui.fragment

import android.graphics.Bitmap
import android.os.Bundle
import android.os.Message
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.extension.orZero
import com.zenvevel.common.extension.toBitmap
import com.zenvevel.common.extension.visibleWith
import com.zenvevel.common.util.StringUtil
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.news.R
import com.zenvevel.news.main.entity.AchieveSourceE
import com.zenvevel.news.router.RouterStart
import com.zenvevel.news.task.di.component.DaggerLibraryPerformanceFragment2Component
import com.zenvevel.news.task.di.module.LibraryPerformanceFragment2Module
import com.zenvevel.news.task.entity.CompanyAchieveE
import com.zenvevel.news.task.mvp.contract.LibraryPerformanceFragment2Contract
import com.zenvevel.news.task.mvp.presenter.LibraryPerformanceFragment2Presenter
import com.zenvevel.news.task.mvp.ui.activity.CorporatePerformanceActivity
import com.zenvevel.news.task.mvp.ui.adapter.AdapterCompanyAchieve
import com.jakewharton.rxbinding2.view.RxView
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.news_fragment_library_performance_fragment2.*
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import java.util.concurrent.TimeUnit

class LibraryPerformanceFragment2Fragment : IBaseFragment<LibraryPerformanceFragment2Presenter>(), LibraryPerformanceFragment2Contract.View
    , RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnLoadMoreCallBack, RefreshRecyclerView.OnItemClickCallBack{
    // Snapshot of the list, taken 1500 ms after each data delivery. It stays null until the first
    // snapshot and is handed to the host on message 101.
    var blurBitmap: Bitmap? = null
    private var companyType: String? = null
    // Empty until onLazyLoad reads the "companyId" argument, with a missing argument also giving
    // an empty string.
    private var companyId: String = ""
    // Replaced by the String carried in message 121 and sent with every page request.
    private var keyword: String? = ""
    private val adapter: AdapterCompanyAchieve by lazy { AdapterCompanyAchieve() }
    // Holds both the filter values sent to the presenter and the labels shown in the filter bar.
    // Every change replaces it with a copy rather than mutating it.
    private var option = CorporatePerformanceActivity.OptionE(needState = true)

    companion object {
        // The arguments are read in onLazyLoad, not here. A null companyType is stored as null and
        // read back as null.
        fun newInstance(companyId: String, companyType: String? = null): LibraryPerformanceFragment2Fragment =
            LibraryPerformanceFragment2Fragment().apply {
                val bundle = Bundle()
                bundle.putString("companyId", companyId)
                bundle.putString("companyType", companyType)
                arguments = bundle
            }
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerLibraryPerformanceFragment2Component //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .libraryPerformanceFragment2Module(LibraryPerformanceFragment2Module(this))
            .build()
            .inject(this)
    }

    override fun initView(): Int = R.layout.news_fragment_library_performance_fragment2

    override fun onResume() {
        super.onResume()
        (activity as? CorporatePerformanceActivity)?.hideMask()
    }

    // Only Message payloads are handled and other what codes are ignored. For 121 the obj is cast
    // to String, so a non-String obj throws; for 101 the host shows its mask at the list's height
    // and gets the last snapshot, which may still be null.
    override fun setData(data: Any?) {
        if (data != null && data is Message) {
            when (data.what) {
                121 -> {
                    keyword = data.obj as String
                    myRecycler.forceRefresh()
                }
                101 -> {
                    (activity as? CorporatePerformanceActivity)?.showMask(myRecycler.height)
                    (activity as? CorporatePerformanceActivity)?.setBlurBack(blurBitmap)
                }
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Posting defers the call until after layout, so the list height passed to showMask is
        // measured rather than zero.
        myRecycler.post {
            (myRecycler)?.let {
                (activity as? CorporatePerformanceActivity)?.apply {
                    showMask(it.height)
                }
            }
        }
    }

    // No list request starts here: the first load waits for setAchieveSource, because requests
    // depend on the selected source id.
    override fun onLazyLoad() {
        initFilter()
        page = 1
        companyId = arguments?.getString("companyId") ?: ""
        companyType = arguments?.getString("companyType")
        myRecycler.init(LinearLayoutManager(activity), adapter, this, this, false, onItemClickCallBack = this)
        mPresenter?.getAchieveSource()
    }

    override fun loadListData() {
        // A null source id is sent as an empty string, and page is sent as text.
        mPresenter?.getCompanyAchieve(companyId, page.toString(), option.sourceSelId?.toString() ?: "", keyword, option.managerInputStr, option.areaId, companyType,
                option.dateStart, option.dateEnd, option.minMoney, option.maxMoney, option.stateSelStr)
    }

    override fun loadListError() {
        // Undoes the increment made by onLoadMore so a retry asks for the same page again; page 1
        // is never decremented.
        if (page > 1) page--
        myRecycler.loadFail()
    }

    override fun onRefresh() {
        page = 1
        loadListData()
    }

    override fun onLoadMore() {
        // The page is incremented before the check. For example, with pageCount 3 and page 3, page
        // becomes 4, exceeds 3, and setNoMore is shown without a request.
        page++
        if (page <= pageCount) {
            loadListData()
        } else {
            myRecycler.setNoMore()
        }
    }

    override fun onItemClick(position: Int) {
        // Indexes the adapter's data directly, so position must be within its current list.
        val e = adapter.data[position]
        activity?.let { RouterStart.startAchieveDetailActivity(it, option.sourceSelId.orZero(), e.project_id) }
    }

    override fun setAchieveSource(data: List<AchieveSourceE>) {
        // The first source becomes the selected one, all sources become the selectable list
        option = option.copy(data.first().source_name, data.first().source_name, 0, data.first().source_id,
                sourceData = data.map { Pair(it.source_name, it.source_id) })
        // The labels are redrawn first so the source label matches the refresh that follows.
        initFilterView()
        myRecycler.forceRefresh()
    }

    override fun setCompanyAchieve(data: DataListExt<List<CompanyAchieveE>>) {
        pageCount = data.pageCount
        // The total is formatted into the string resource, and every occurrence of that total in
        // the text is recoloured.
        tv_all_info.text = StringUtil.changeTextColorIndexAll(mContext, String.format(getString(R.string.news_all_find_sheng_performance_count), data.total.toString()), data.total.toString())
        // The source id is set before notifyData so new rows render against the current source.
        adapter.setSourceId(option.sourceSelId.orZero())
        myRecycler.notifyData(data.list, data.list.isNullOrEmpty())
        // The snapshot is delayed 1500 ms to capture the rendered rows. The safe call guards
        // against the view being gone by then.
        myRecycler.postDelayed({
            myRecycler?.let {
                blurBitmap = it.toBitmap()
            }
        }, 1500)
        (activity as? CorporatePerformanceActivity)?.setBlurBack(myRecycler)
    }

    private fun initFilter() {
        initFilterView()
        // throttleFirst passes only the first click in each 500 ms window; both filter buttons
        // open the same drawer.
        RxView.clicks(btnFilter).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
            showOptionDrawer()
        }, {
            it.printStackTrace()
        })
        RxView.clicks(btnFilter1).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
            showOptionDrawer()
        }, {
            it.printStackTrace()
        })
        // Each clear button resets its label to the placeholder text and nulls its values. That
        // placeholder must match the text checked in initFilterView and orderOption, or the clear
        // button and ordering go wrong.
        RxView.clicks(clearPrjState).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
            option = option.copy(stateShowStr = "项目状态", stateSelStr = null, stateSelPos = null)
            initFilterView()
            myRecycler.forceRefresh()
        }, {
            it.printStackTrace()
        })
        RxView.clicks(clearManager).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
            option = option.copy(managerShowStr = "项目经理", managerInputStr = null)
            initFilterView()
            myRecycler.forceRefresh()
        }, {
            it.printStackTrace()
        })
        RxView.clicks(clearMoney).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
            option = option.copy(moneyShowStr = "全部金额", minMoney = null, maxMoney = null)
            initFilterView()
            myRecycler.forceRefresh()
        }, {
            it.printStackTrace()
        })
        RxView.clicks(clearDate).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
            option = option.copy(dateShowStr = "全部时间", dateStart = null, dateEnd = null)
            initFilterView()
            myRecycler.forceRefresh()
        }, {
            it.printStackTrace()
        })
    }

    private fun initFilterView() {
        tvSource.text = option.sourceShowStr
        tvPrjState.text = option.stateShowStr
        // A clear button is visible only while its label differs from its placeholder, meaning a
        // value is set.
        clearPrjState.visibleWith(option.stateShowStr != "项目状态")
        tvManager.text = option.managerShowStr
        clearManager.visibleWith(option.managerShowStr != "项目经理")
        tvMoney.text = option.moneyShowStr
        clearMoney.visibleWith(option.moneyShowStr != "全部金额")
        tvDate.text = option.dateShowStr
        clearDate.visibleWith(option.dateShowStr != "全部时间")

        orderOption()

    }

    // Options with an active selection come first, unset ones move to the end
    private fun orderOption() {
        // For example, with only the money filter set, the order becomes money, then source,
        // state, manager and date. Relative order within each group is kept.
        val optionMap = listOf(viewOptionSource to option.sourceShowStr, viewOptionPrjState to option.stateShowStr
                , viewOptionManager to option.managerShowStr, viewOptionMoney to option.moneyShowStr, viewOptionDate to option.dateShowStr)
        val endList = mutableListOf<LinearLayout>()
        val frontList = mutableListOf<LinearLayout>()
        optionMap.forEach {
            if (it.second.startsWith("全部") || listOf("数据来源", "项目经理", "项目状态").contains(it.second)) {
                endList.add(it.first)
            } else {
                frontList.add(it.first)
            }
        }
        frontList.addAll(endList)

        // All option views are removed and re-added to btnFilter1 in the new order on every
        // redraw.
        btnFilter1.removeAllViews()
        frontList.forEach {
            btnFilter1.addView(it)
        }

    }

    @Subscriber(tag = "enterprise_yj_gl_result")
    private fun refreshFilter(option: CorporatePerformanceActivity.OptionE) {
        // The returned option replaces the whole filter state, including the source selection,
        // before redraw and refresh.
        this.option = option
        initFilterView()
        myRecycler.forceRefresh()
    }

    private fun showOptionDrawer() {
        // The drawer receives a copy of the current state. Its result comes back through
        // refreshFilter on the "_result" tag.
        EventBus.getDefault().post(option, "enterprise_yj_gl")
    }

    override fun useEventBus(): Boolean {
        return true
    }
}
