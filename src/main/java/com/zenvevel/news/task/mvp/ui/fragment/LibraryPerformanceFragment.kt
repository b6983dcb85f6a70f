/*
 * Shows a paged list of company performance records that can be filtered by source or area, by a
 * completion or award date, by contract price, by project manager name and by a keyword sent in
 * through setData. onLazyLoad reads the arguments packed by newInstance, sets up the
 * RefreshRecyclerView and then either asks the presenter for sources or refreshes at once,
 * depending on whether sourceId is 6. Each filter change calls forceRefresh; the refresh and
 * load-more callbacks build the request in loadListData, and results return through
 * setCompanyAchieve or loadListError. When the host is CorporatePerformanceActivity, the fragment
 * also drives its mask and hands it a bitmap snapshot of the list for a blurred background.
 */
package com.zenvevel.news.task.mvp.ui.fragment

import android.graphics.Bitmap
import android.os.Bundle
import android.os.Message
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.dialog.AreaPickerDialog3
import com.zenvevel.common.extension.orZero
import com.zenvevel.common.extension.toBitmap
import com.zenvevel.common.util.KeyBoardUtil
import com.zenvevel.common.util.StringUtil
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.view.layer.DialogUtil2
import com.zenvevel.common.widget.DatePickerDialog
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.news.R
import com.zenvevel.news.config.EnumAchieveSource
import com.zenvevel.news.main.entity.AchieveSourceE
import com.zenvevel.news.router.RouterStart
import com.zenvevel.news.task.di.component.DaggerLibraryPerformanceComponent
import com.zenvevel.news.task.di.module.LibraryPerformanceModule
import com.zenvevel.news.task.entity.CompanyAchieveE
import com.zenvevel.news.task.mvp.contract.LibraryPerformanceContract
import com.zenvevel.news.task.mvp.presenter.LibraryPerformancePresenter
import com.zenvevel.news.task.mvp.ui.activity.CorporatePerformanceActivity
import com.zenvevel.news.task.mvp.ui.adapter.AdapterCompanyAchieve
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.news_fragment_library_performance.*

/**
 * @description: 企业业绩库
 **/
class LibraryPerformanceFragment : IBaseFragment<LibraryPerformancePresenter>()
        , LibraryPerformanceContract.View
        , RefreshRecyclerView.OnRefreshCallBack
        , RefreshRecyclerView.OnLoadMoreCallBack
        , RefreshRecyclerView.OnItemClickCallBack
        , TextView.OnEditorActionListener {

    companion object {
        /**
         * Only packs the values into arguments; nothing is read back until onLazyLoad runs.
         */
        fun newInstance(
                companyId: String,
                source_id: Int = EnumAchieveSource.NONE.source_id,
                isNeedSearch: Boolean = true,
                companyType: String? = null,
        ): LibraryPerformanceFragment = LibraryPerformanceFragment().apply {
            arguments = Bundle().apply {
                putString("companyId", companyId)
                putInt("source_id", source_id)
                putBoolean("isNeedSearch", isNeedSearch)
                putString("companyType", companyType)
            }
        }
    }

    // Builds the Dagger component with a module that holds this view, and injection supplies
    // mPresenter.
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerLibraryPerformanceComponent
                .builder()
                .appComponent(appComponent)
                .libraryPerformanceModule(LibraryPerformanceModule(this))
                .build()
                .inject(this)
    }

    // Stays empty until a message with what == 121 arrives in setData.
    private var keyword: String = ""
    private lateinit var adapter: AdapterCompanyAchieve
    // A value of 6 selects area and award-date filtering; any other value selects source and
    // completion-date filtering, and a picked source id replaces it.
    var sourceId: Int = 0
    private var isNeedSearch = true
    private var companyId: String = ""
    private var companyType: String? = null
    // Holds the picked date string exactly as the picker returns it, and is empty while no date is
    // chosen.
    var submittime: String = ""
    var areaId: Int = 0
    // Snapshot taken 1.5 s after each result arrives; it stays null until the first snapshot
    // exists.
    var blurBitmap: Bitmap? = null

    override fun initView() = R.layout.news_fragment_library_performance

    override fun initData(savedInstanceState: Bundle?) {
        // post waits for layout so the height is measured; the safe call covers a view that is
        // gone by then.
        myRecycler.post {
            myRecycler?.let {
                (activity as? CorporatePerformanceActivity)?.showMask(it.height)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        (activity as? CorporatePerformanceActivity)?.hideMask()
    }

    // setPage(1) runs first so each lazy load starts at page one. When arguments are missing, the
    // defaults are true, "" and 0.
    override fun onLazyLoad() {
        setPage(1)
        isNeedSearch = arguments?.getBoolean("isNeedSearch") ?: true
        companyId = arguments?.getString("companyId") ?: ""
        sourceId = arguments?.getInt("source_id") ?: 0
        companyType = arguments?.getString("companyType")
        // Hiding the search rows does not clear the filters; loadListData still sends whatever
        // they contain.
        ll_search_line1.visibility = if (isNeedSearch) View.VISIBLE else View.GONE
        ll_search_line2.visibility = if (isNeedSearch) View.VISIBLE else View.GONE
        adapter = AdapterCompanyAchieve()
        myRecycler.init(LinearLayoutManager(activity), adapter, this, this, false, this)
        initListener()
        // In the non-6 path the first load waits for setAchieveSource, which picks a default
        // source and then refreshes.
        if (sourceId != 6) {
            tv_area.hint = "来源"
            tv_zid_time.hint = "交工时间"
            mPresenter?.getAchieveSource()
        } else {
            tv_area.hint = "全部地区"
            tv_zid_time.hint = "中标时间"
            myRecycler.forceRefresh()
        }
    }

    private fun initListener() {
        rl_area.setOnClickListener {
            // This tests the current sourceId, so after a source with id 6 is picked, the next tap
            // opens the area picker instead.
            if (sourceId != 6)//省级
            {
                mPresenter?.let { p ->
                    p.sourceList?.map { it.source_name }?.let { list ->
                        DialogUtil2.showSinglePickDialog(mContext, "请选择来源", list) { selStr, i ->
                            sourceId = mPresenter?.sourceList?.get(i)?.source_id ?: 0
                            tv_area.text = selStr
                            myRecycler.forceRefresh()
                        }
                    }
                }
            } else {     //地市级
                AreaPickerDialog3.newInstance().apply {
                    onAreaClick = {
                        areaId = it.areaId.orZero()
                        tv_area.text = it.area.orEmpty()
                        myRecycler.forceRefresh()
                    }
                }.show(childFragmentManager, "AreaPickerDialog3")
            }
        }
        rl_zid_time.setOnClickListener {
            activity?.let {
                // Only years 2015–2030 can be picked.
                DialogUtil.showDatePickerDialog(it, DatePickerDialog.OnDateSelectedListener { _, _, date ->
                    tv_zid_time.text = date
                    submittime = date
                    myRecycler.forceRefresh()
                }, startYear = 2015, endYear = 2030)
            }
        }

        // Any editor action refreshes and hides the keyboard; returning false lets the default
        // action handling continue.
        edit_money.setOnEditorActionListener { v, _, _ ->
            myRecycler.forceRefresh()
            KeyBoardUtil.hideSoftInput(mContext,v)
            false
        }
        edit_project_manager.setOnEditorActionListener{ v,_, _ ->
            myRecycler.forceRefresh()
            KeyBoardUtil.hideSoftInput(mContext,v)
            false
        }
    }

    override fun setData(data: Any?) {
        // Only Message payloads are handled, and only the codes 101 and 121; anything else is
        // ignored.
        if (data == null || data !is Message) return
        when (data.what) {
            // Passes the latest snapshot, which is still null if no load has been followed by 1.5
            // s of waiting.
            101 -> {
                (activity as? CorporatePerformanceActivity)?.showMask(myRecycler.height)
                (activity as? CorporatePerformanceActivity)?.setBlurBack(blurBitmap)
            }
            121 -> {
                // obj must be a String, or this cast throws.
                keyword = data.obj as String
                myRecycler.forceRefresh()
            }
        }
    }

    override fun setCompanyAchieve(data: DataListExt<List<CompanyAchieveE>>) {
        // Stored so that onLoadMore can stop once the page number passes it.
        setPageCount(data.pageCount)
        // The total goes into a mode-specific format string and is then highlighted wherever it
        // appears.
        tv_all_info.text = StringUtil.changeTextColorIndexAll(mContext, String.format(if (sourceId == 6) getString(R.string.news_all_find_si_performance_count) else getString(R.string.news_all_find_sheng_performance_count), "${data.total}"), "${data.total}")
        adapter.setSourceId(sourceId)
        myRecycler.notifyData(data.list, data.list.isNullOrEmpty())
        // The delay lets the new rows draw before the snapshot is taken; the safe call covers a
        // destroyed view.
        myRecycler.postDelayed({
            myRecycler?.let {
                blurBitmap = it.toBitmap()
            }
        }, 1500)
        (activity as? CorporatePerformanceActivity)?.setBlurBack(myRecycler)
    }

    override fun setAchieveSource(data: List<AchieveSourceE>) {
        // Chooses the first source as the default. An empty list triggers no refresh, so the list
        // stays unloaded.
        data.firstOrNull()?.let {
            sourceId = it.source_id
            tv_area.text = it.source_name
            myRecycler.forceRefresh()
        }
    }

    // Every filter is sent as a string, so an unset areaId goes out as "0" and empty fields go out
    // as "".
    override fun loadListData() {
        mPresenter?.let { p ->
            p.getCompanyAchieve(companyId, "$page",
                    keyword,
                    submittime,
                    contractprice = edit_money.text.toString(),
                    source_id = sourceId.toString(), name = edit_project_manager.text.toString(), area_id = areaId.toString(), company_type = companyType)
        }
    }


    override fun loadListError() {
        myRecycler.loadFail()
        myRecycler.setEmptyLayout()
    }

    /**
     * 下拉刷新
     */
    override fun onRefresh() {
        setPage(1)
        loadListData()
    }

    // Example: with pageCount 3 and page 3, the page becomes 4, and because 4 > 3 setNoMore is
    // called. page stays at 4 until onRefresh resets it to 1.
    override fun onLoadMore() {
        setPage(getPage()+1)
        if (getPage() > getPageCount()) {
            myRecycler.setNoMore()
            return
        }
        loadListData()
    }

    override fun onItemClick(position: Int) {
        // position indexes adapter.data directly, so it must match the adapter's rows.
        val vo = adapter.data[position]
        activity?.let {
            RouterStart.startAchieveDetailActivity(it, sourceId, vo.project_id)
        }
    }

    // Returns false without any handling; the two edit fields use the lambdas set in initListener
    // instead.
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {


        return false
    }
}
