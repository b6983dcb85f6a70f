/*
 * Shows a paged, filterable list of company achievement records inside
 * CorporatePerformanceActivity. On lazy load it reads its arguments, wires the filter controls and
 * starts the refresh list. Refresh and load-more adjust page and call loadListData, which sends
 * page, keyword and the current OptionE filters to the presenter, and setCompanyAchieve puts the
 * results back into the list. Filter state lives only in option: it is posted over EventBus to
 * open the drawer and comes back through refreshFilter, which redraws the labels and
 * force-refreshes. The fragment also takes a bitmap of the list for the host's blurred mask.
 */
package com.zenvevel.news.task.mvp.ui.fragment

import android.os.Bundle
import android.os.Message
import android.graphics.Bitmap
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.extension.orZero
import com.zenvevel.common.extension.toBitmap
import com.zenvevel.common.extension.visibleWith
import com.zenvevel.common.util.StringUtil
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.news.R
import com.zenvevel.news.router.RouterStart
import com.zenvevel.news.task.di.component.DaggerLibraryPerformanceFragment1Component
import com.zenvevel.news.task.di.module.LibraryPerformanceFragment1Module
import com.zenvevel.news.task.entity.CompanyAchieveE
import com.zenvevel.news.task.mvp.contract.LibraryPerformanceFragment1Contract
import com.zenvevel.news.task.mvp.presenter.LibraryPerformanceFragment1Presenter
import com.zenvevel.news.task.mvp.ui.activity.CorporatePerformanceActivity
import com.zenvevel.news.task.mvp.ui.activity.CorporatePerformanceActivity.OptionE
import com.zenvevel.news.task.mvp.ui.adapter.AdapterCompanyAchieve
import com.jakewharton.rxbinding2.view.RxView
import com.jess.arms.di.component.AppComponent

import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.news_fragment_library_performance_fragment1.*

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

class LibraryPerformanceFragment1Fragment : IBaseFragment<LibraryPerformanceFragment1Presenter>(), LibraryPerformanceFragment1Contract.View, RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnLoadMoreCallBack, RefreshRecyclerView.OnItemClickCallBack {

    /**
     * Snapshot of the list, taken 1500 ms after each result; it stays null until the first capture
     * and is handed to the host when setData receives what 101.
     */
    var blurBitmap: Bitmap? = null

    companion object {
        /**
         * The keys written here must match the ones read in onLazyLoad; a null companyType is
         * stored as is.
         */
        fun newInstance(companyId: String, companyType: String? = null): LibraryPerformanceFragment1Fragment {
            return LibraryPerformanceFragment1Fragment().apply {
                arguments = Bundle().apply {
                    putString("companyId", companyId)
                    putString("companyType", companyType)
                }
            }
        }
    }

    private var companyType: String? = null

    /**
     * Empty until onLazyLoad reads the arguments.
     */
    private var companyId: String = ""
    /**
     * Sent to the presenter as is and replaced only by a setData message with what 121.
     */
    private var keyword: String = ""

    /**
     * Needed so that the refreshFilter subscriber gets registered.
     */
    override fun useEventBus(): Boolean = true

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerLibraryPerformanceFragment1Component
            .builder()
            .appComponent(appComponent)
            .libraryPerformanceFragment1Module(LibraryPerformanceFragment1Module(this))
            .build()
            .inject(this)
    }

    override fun initView(): Int {
        return R.layout.news_fragment_library_performance_fragment1
    }

    override fun onResume() {
        super.onResume()
        (activity as? CorporatePerformanceActivity)?.hideMask()
    }

    /**
     * Only a Message is handled; other data is ignored. For 101 the host gets a mask sized to the
     * list height and the last snapshot, which may still be null. For 121, obj must be a String or
     * the cast throws, and the list then reloads with the new keyword.
     */
    override fun setData(data: Any?) {
        (data as? Message)?.run<Message, Unit> {
            when (what) {
                101 -> {
                    (activity as? CorporatePerformanceActivity)?.showMask(myRecycler.height)
                    (activity as? CorporatePerformanceActivity)?.setBlurBack(blurBitmap)
                }
                121 -> {
                    keyword = obj as String
                    myRecycler.forceRefresh()
                }
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Posting waits for layout so that height is measured; the inner null check covers a view
        // that has gone by then.
        myRecycler.post {
            myRecycler?.let { (activity as? CorporatePerformanceActivity)?.showMask(it.height) }
        }
    }

    private val adapter by lazy {
        AdapterCompanyAchieve()
    }

    override fun onLazyLoad() {
        initFilter()
        // The arguments are read before myRecycler.init registers this fragment as the refresh
        // callback, so loadListData sees them.
        companyId = arguments?.getString("companyId") ?: ""
        companyType = arguments?.getString("companyType")
        adapter.setSourceId(6)
        myRecycler.init(LinearLayoutManager(activity), adapter, this, this, true, this)
    }

    override fun loadListData() {
        // A null sourceSelId becomes an empty string; the other option fields go through unchanged
        // and may be null.
        mPresenter?.getCompanyAchieve(
            companyId,
            page.toString(),
            option.sourceSelId?.toString() ?: "",
            keyword,
            option.managerInputStr,
            option.areaId,
            companyType,
            option.dateStart,
            option.dateEnd,
            option.minMoney,
            option.maxMoney,
            option.stateSelStr
        )
    }

    override fun loadListError() {
        // Undoes the increment from onLoadMore so a retry asks for the same page, for example a
        // failed page 3 goes back to 2; page 1 is never lowered.
        if (page > 1) page--
        myRecycler.loadFail()
    }

    override fun onRefresh() {
        page = 1
        loadListData()
    }

    override fun onLoadMore() {
        // With pageCount 3 and page 3, page becomes 4, which is over the limit, so setNoMore is
        // called and page stays 4 until onRefresh resets it.
        page++
        if (page <= pageCount) {
            loadListData()
        } else myRecycler.setNoMore()
    }

    override fun onItemClick(position: Int) {
        // The position must index adapter.data, and each item must be a CompanyAchieveE.
        val bean = adapter.data[position] as CompanyAchieveE
        activity?.let {
            // orZero passes 0 when sourceSelId is null.
            RouterStart.startAchieveDetailActivity(
                it, option.sourceSelId.orZero(), bean.project_id
            )
        }
    }

    override fun setCompanyAchieve(data: DataListExt<List<CompanyAchieveE>>) {
        // Kept for the bound check in onLoadMore.
        pageCount = data.pageCount
        // The total is formatted into the summary string, and every occurrence of the same number
        // is recoloured.
        tv_all_info.text = StringUtil.changeTextColorIndexAll(
            mContext, String.format(
                getString(R.string.news_all_find_si_performance_count), data.total.toString()
            ), data.total.toString()
        )
        // The second argument is true when the list is null or empty.
        myRecycler.notifyData(data.list, data.list.isNullOrEmpty())

        // The view is captured after a delay so the new rows are drawn first; the null check
        // covers a destroyed view.
        myRecycler.postDelayed({
            myRecycler?.let {
                blurBitmap = it.toBitmap()
            }
        }, 1500)
        (activity as? CorporatePerformanceActivity)?.setBlurBack(myRecycler)
    }

    private fun initFilter() {
        initFilterView()
        // Each control reacts to at most one click per 500 ms, and errors are only printed. Both
        // filter buttons open the drawer. Each clear button below resets its fields and its
        // default label, then redraws and reloads.
        RxView.clicks(btnFilter).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
            showOptionDrawer()
        }, { it.printStackTrace() })
        RxView.clicks(btnFilter1).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
            showOptionDrawer()
        }, { it.printStackTrace() })
        RxView.clicks(clearManager).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
            option = option.copy(managerShowStr = "项目经理", managerInputStr = null)
            initFilterView()
            myRecycler.forceRefresh()
        }, { it.printStackTrace() })
        RxView.clicks(clearMoney).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
            option = option.copy(moneyShowStr = "全部金额", minMoney = null, maxMoney = null)
            initFilterView()
            myRecycler.forceRefresh()
        }, { it.printStackTrace() })
        RxView.clicks(clearDate).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
            option = option.copy(dateShowStr = "全部时间", dateStart = null, dateEnd = null)
            initFilterView()
            myRecycler.forceRefresh()
        }, { it.printStackTrace() })
        RxView.clicks(clearArea).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
            option = option.copy(area = "全部地区", areaId = null)
            initFilterView()
            myRecycler.forceRefresh()
        }, { it.printStackTrace() })
    }

    /**
     * The whole filter state; it is replaced by copy or by refreshFilter and never changed in
     * place.
     */
    private var option = OptionE(sourceSelId = 6, needSource = false, needState = true)

    private fun initFilterView() {
        tvManager.text = option.managerShowStr
        // Each clear button shows only while its label differs from the default label, so the
        // check relies on the label text and not on the ids.
        clearManager.visibleWith(option.managerShowStr != "项目经理")
        tvMoney.text = option.moneyShowStr
        clearMoney.visibleWith(option.moneyShowStr != "全部金额")
        tvDate.text = option.dateShowStr
        clearDate.visibleWith(option.dateShowStr != "全部时间")
        tvArea.text = option.area
        clearArea.visibleWith(option.area != "全部地区")
        orderOption()
    }

    /** Puts the filter views that carry an active selection in front of the unset ones. */
    private fun orderOption() {
        val areaView = viewOptionArea
        val managerView = viewOptionManager
        val moneyView = viewOptionMoney
        val dateView = viewOptionDate
        val optionList = listOf(
            Pair(areaView, option.area),
            Pair(managerView, option.managerShowStr),
            Pair(moneyView, option.moneyShowStr),
            Pair(dateView, option.dateShowStr)
        )
        val hideList = mutableListOf<View>()
        val showList = mutableListOf<View>()
        optionList.forEach {
            // A label counts as unset when it starts with the prefix shared by the default labels
            // or equals one of the two placeholder labels. With manager and date set, the order
            // becomes manager, date, area, money, because each group keeps the order of
            // optionList.
            if (it.second.startsWith("全部") || listOf("项目经理", "项目状态").contains(it.second)) {
                hideList.add(it.first)
            } else {
                showList.add(it.first)
            }
        }
        showList.addAll(hideList)
        // The children are removed first because addView throws for a view that already has a
        // parent.
        btnFilter1.removeAllViews()
        showList.forEach {
            btnFilter1.addView(it)
        }
    }

    /**
     * Takes the OptionE posted with this tag as the complete new filter state.
     */
    @Subscriber(tag = "enterprise_yj_gk_result")
    private fun refreshFilter(option: OptionE) {
        this.option = option
        initFilterView()
        myRecycler.forceRefresh()
    }

    private fun showOptionDrawer() {
        // Sends the current filter to whatever listens on this tag; refreshFilter listens on the
        // result tag.
        EventBus.getDefault().post(option, "enterprise_yj_gk")
    }

}
