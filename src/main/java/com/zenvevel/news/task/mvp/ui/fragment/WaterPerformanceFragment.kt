/*
 * Shows a paged, filterable list of a company's performance records inside
 * CorporatePerformanceActivity and loads the data through WaterPerformancePresenter. The filter
 * state lives in one OptionE value. Clear buttons, the drawer result event and setAchieveSource
 * replace that value, then redraw the filter bar and force a refresh, and loadListData turns the
 * option into request parameters. The presenter passes results back through setCompanyAchieve and
 * setAchieveSource, and paging comes from the RefreshRecyclerView refresh and load-more callbacks.
 * It also feeds the host activity a mask height and a blurred snapshot of the list.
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
import com.zenvevel.news.config.EnumAchieveSource
import com.zenvevel.news.main.entity.AchieveSourceE
import com.zenvevel.news.router.RouterStart
import com.zenvevel.news.task.di.component.DaggerWaterPerformanceComponent
import com.zenvevel.news.task.di.module.WaterPerformanceModule
import com.zenvevel.news.task.entity.CompanyAchieveE
import com.zenvevel.news.task.mvp.contract.WaterPerformanceContract
import com.zenvevel.news.task.mvp.presenter.WaterPerformancePresenter
import com.zenvevel.news.task.mvp.ui.activity.CorporatePerformanceActivity
import com.zenvevel.news.task.mvp.ui.adapter.AdapterCompanyAchieve
import com.jakewharton.rxbinding2.view.RxView
import com.jess.arms.di.component.AppComponent

import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.news_fragment_water_performance.*

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

class WaterPerformanceFragment : IBaseFragment<WaterPerformancePresenter>(), WaterPerformanceContract.View, RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnLoadMoreCallBack, RefreshRecyclerView.OnItemClickCallBack {
    /**
     * Snapshot of the list, taken 1500 ms after each result; it is handed to the activity when the
     * setData branch for 101 runs.
     */
    var blurBitmap: Bitmap? = null

    private var companyType: String? = null
    private var keyword: String? = null
    private var isNeedSearch = true
    private var companyId = ""
    private val adapter = AdapterCompanyAchieve()
    /**
     * The single filter state: the display text, the selected values and the source list all sit
     * in this copy-on-change value.
     */
    private var option = CorporatePerformanceActivity.OptionE(needState = true, needArea = false)
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerWaterPerformanceComponent.builder().appComponent(appComponent).waterPerformanceModule(WaterPerformanceModule(this)).build().inject(this)
    }

    override fun initView(): Int = R.layout.news_fragment_water_performance

    override fun initData(savedInstanceState: Bundle?) {
        mPresenter?.getAchieveSource()
        // Posting to the view's queue defers the read until after layout, so the mask gets the
        // list's real height and not a height of zero.
        myRecycler.post {
            myRecycler?.also { recycler -> (activity as? CorporatePerformanceActivity)?.showMask(recycler.height) }
        }
    }

    override fun onResume() {
        super.onResume()
        (activity as? CorporatePerformanceActivity)?.hideMask()
    }

    /**
     * Runs the setup that needs arguments and views. It resets page to 1 before the recycler is
     * initialised, so the first load asks for page 1.
     */
    override fun onLazyLoad() {
        initFilter()
        page = 1
        // newInstance never puts this key, so it normally falls back to true.
        isNeedSearch = arguments?.getBoolean("isNeedSearch") ?: true
        companyId = arguments?.getString("companyId") ?: ""
        // Bundle.getInt already returns 0 for a missing key; the elvis only covers null arguments.
        option = option.copy(sourceSelId = arguments?.getInt("source_id") ?: 0)
        companyType = arguments?.getString("companyType");
        myRecycler.init(LinearLayoutManager(activity), adapter, this, this, true, this)
    }

    override fun setData(data: Any?) {
        // Anything other than a Message is ignored; 101 and 121 are the only codes handled.
        if (data !is Message) return
        when (data.what) {
            101 -> {
                (activity as? CorporatePerformanceActivity)?.showMask(myRecycler.height)
                (activity as? CorporatePerformanceActivity)?.setBlurBack(blurBitmap)
            }
            121 -> {
                // The cast expects obj to be a String; a forced refresh then reloads from page 1
                // with the new keyword.
                keyword = data.obj as String
                myRecycler.forceRefresh()
            }
        }
    }

    override fun setCompanyAchieve(data: DataListExt<List<CompanyAchieveE>>) {
        pageCount = data.pageCount
        tv_all_info.text = StringUtil.changeTextColorIndexAll(
            mContext,
            String.format(
                if (option.sourceSelId == 6) getString(R.string.news_all_find_si_performance_count) else getString(
                    R.string.news_all_find_water_performance_count
                ), data.total.toString()
            ), data.total.toString()
        )
       adapter.setSourceId(option.sourceSelId.orZero())
        // An empty or null list is reported to the recycler as empty.
        myRecycler.notifyData(data.list, (data.list?.isEmpty()) ?: true)
        // The delay takes the snapshot later, after the new rows have had time to draw; the safe
        // call covers a view that is gone by then.
        myRecycler.postDelayed({
            myRecycler?.also { blurBitmap = it.toBitmap() }
        }, 1500)
        (activity as? CorporatePerformanceActivity)?.setBlurBack(myRecycler)
    }

    override fun setAchieveSource(data: List<AchieveSourceE>) {
        // Every field is taken from the first source, so this expects a non-empty list; first()
        // throws on an empty one. It also replaces any source id that onLazyLoad set from
        // arguments.
        option = option.copy(
            sourceShowStr = data.first().source_name,
            sourceSelStr = data.first().source_name,
            sourceSelPos = 0,
            sourceSelId = data.first().source_id,
            sourceData = data.map { Pair(it.source_name, it.source_id) }
        )
        initFilterView()
    }

    override fun loadListData() {
        // Null optional filters are passed through as null; only a missing source id becomes an
        // empty string.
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
        // Undoes the increment from onLoadMore. If page 3 fails, page goes back to 2 and the next
        // load-more asks for 3 again; page 1 never drops below 1.
        if (page > 1) page--
        myRecycler.loadFail()
    }

    override fun onRefresh() {
        page = 1
        loadListData()
    }

    override fun onLoadMore() {
        // Increments before checking. With pageCount 3 and page 3, page becomes 4, which is over
        // the limit, so setNoMore is called and no request is sent.
        page++
        if (page <= pageCount) loadListData() else myRecycler.setNoMore()
    }

    override fun onItemClick(position: Int) {
        // The cast assumes every adapter item is a CompanyAchieveE.
        val e = adapter.data[position] as CompanyAchieveE
        activity?.also { RouterStart.startAchieveDetailActivity(it, option.sourceSelId.orZero(), e.project_id) }
    }

    private fun initFilter() {
        initFilterView()
        // throttleFirst lets one click through per 500 ms window and drops the rest.
        RxView.clicks(btnFilter).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({ showOptionDrawer() }, { it.printStackTrace() })
        RxView.clicks(btnFilter1).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({ showOptionDrawer() }, { it.printStackTrace() })
        RxView.clicks(clearPrjState).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
            // Each clear handler resets its own fields to the default text, redraws the filter bar
            // and reloads from page 1.
            option = option.copy(stateShowStr = "项目状态", stateSelStr = null, stateSelPos = null)
            initFilterView()
            myRecycler.forceRefresh()
        }, { it.printStackTrace() })
        RxView.clicks(clearDate).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
            option = option.copy(dateShowStr = "全部时间", dateStart = null, dateEnd = null)
            initFilterView()
            myRecycler.forceRefresh()
        }, { it.printStackTrace() })
        RxView.clicks(clearMoney).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
            option = option.copy(moneyShowStr = "全部金额", minMoney = null, maxMoney = null)
            initFilterView()
            myRecycler.forceRefresh()
        }, { it.printStackTrace() })
        RxView.clicks(clearManager).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
            option = option.copy(managerShowStr = "项目经理", managerInputStr = null)
            initFilterView()
            myRecycler.forceRefresh()
        }, { it.printStackTrace() })
    }

    private fun initFilterView() {
        tvSource.text = option.sourceShowStr
        tvPrjState.text = option.stateShowStr
        // A clear button shows only while its option text differs from the default label.
        clearPrjState.visibleWith(option.stateShowStr != "项目状态")
        tvManager.text = option.managerShowStr
        clearManager.visibleWith(option.managerShowStr != "项目经理")
        tvMoney.text = option.moneyShowStr
        clearMoney.visibleWith(option.moneyShowStr != "全部金额")
        tvDate.text = option.dateShowStr
        clearDate.visibleWith(option.dateShowStr != "全部时间")
        orderOption()
    }

    // Options still showing their default text are moved behind the others
    private fun orderOption() {
        val all = listOf(
                Pair(viewOptionSource, option.sourceShowStr),
                Pair(viewOptionPrjState, option.stateShowStr),
                Pair(viewOptionManager, option.managerShowStr),
                Pair(viewOptionMoney, option.moneyShowStr),
                Pair(viewOptionDate, option.dateShowStr)
        )
        val selected = arrayListOf<LinearLayout>()
        val unSelected = arrayListOf<LinearLayout>()
        all.forEach {
            // A label counts as default if it starts with the all-prefix or is one of the three
            // listed labels; for example the default date text matches through the prefix.
            if (it.second.startsWith("全部") || listOf("数据来源", "项目经理", "项目状态").contains(it.second)) {
                selected.add(it.first)
            } else {
                unSelected.add(it.first)
            }
        }
        // Puts the default-labelled views after the others, and then rebuilds the container in
        // that order.
        unSelected.addAll(selected)
        btnFilter1.removeAllViews()
        unSelected.forEach { btnFilter1.addView(it) }
    }

    @Subscriber(tag = "enterprise_yj_water_result")
    private fun refreshFilter(option: CorporatePerformanceActivity.OptionE) {
        this.option = option
        initFilterView()
        myRecycler.forceRefresh()
    }

    private fun showOptionDrawer() {
        // Sends the current option under a different tag from the one refreshFilter listens on, so
        // the drawer opens pre-filled.
        EventBus.getDefault().post(option, "enterprise_yj_water")
    }

    override fun useEventBus(): Boolean = true

    companion object {
        /**
         * The source id defaults to the NONE entry and companyType can be null; these arguments
         * are read back in onLazyLoad.
         */
        fun newInstance(companyId: String, source_id: Int = EnumAchieveSource.NONE.source_id, companyType: String? = null): WaterPerformanceFragment {
            val fragment = WaterPerformanceFragment()
            val bundle = Bundle()
            bundle.putString("companyId", companyId)
            bundle.putInt("source_id", source_id)
            bundle.putString("companyType", companyType)
            fragment.arguments = bundle
            return fragment
        }
    }
}
