/*
 * Presents a paged list of check records for a given project and source in a RefreshRecyclerView.
 * The ids go into the arguments in newInstance and are read back in onLazyLoad, which also
 * attaches a fresh adapter and makes this fragment the refresh and load-more handler. Refresh
 * restarts at page 1, and load-more steps the inherited page forward unless it passes pageCount.
 * In both cases loadListData asks the presenter for the current page, and the answer arrives in
 * setAchieveCheckInfo or loadListError.
 */
package com.zenvevel.news.task.mvp.ui.fragment

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.news.R
import com.zenvevel.news.main.entity.AchieveCheckInfoE
import com.zenvevel.news.task.di.component.DaggerAchieveCheckInfoComponent
import com.zenvevel.news.task.di.module.AchieveCheckInfoModule
import com.zenvevel.news.task.mvp.contract.AchieveCheckInfoContract
import com.zenvevel.news.task.mvp.presenter.AchieveCheckInfoPresenter
import com.zenvevel.news.task.mvp.ui.adapter.AdapterAchieveCheckInfo
import com.jess.arms.di.component.AppComponent

class AchieveCheckInfoFragment : IBaseFragment<AchieveCheckInfoPresenter>(), AchieveCheckInfoContract.View, RefreshRecyclerView.OnLoadMoreCallBack, RefreshRecyclerView.OnRefreshCallBack {


    /**
     * Remains 0 until lazy load reads the arguments.
     */
    private var projectId: Int = 0
    private var source_id: Int = 0

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerAchieveCheckInfoComponent
            .builder().appComponent(appComponent).achieveCheckInfoModule(
                AchieveCheckInfoModule(this)
            ).build().inject(this)
    }

    override fun initView(): Int = R.layout.news_fragment_achieve_check_info

    override fun initData(savedInstanceState: Bundle?) {
    }

    /**
     * Setup is done only on lazy load, and the view!! lookup fails if no view exists at that
     * moment.
     */
    override fun onLazyLoad() {
        setPage(1)
        projectId = arguments?.getInt("projectId", 0) ?: 0
        source_id = arguments?.getInt("source_id", 0) ?: 0
        adapter = AdapterAchieveCheckInfo()
        view!!.findViewById<RefreshRecyclerView>(R.id.myRecyclerView).init(LinearLayoutManager(activity), adapter, this, this)
    }

    override fun setAchieveCheckInfo(data: DataListExt<List<AchieveCheckInfoE>>) {
        // The page count from the response bounds later load-more calls, and the list widget
        // receives only this page's items.
        setPageCount(data.pageCount)
        view!!.findViewById<RefreshRecyclerView>(R.id.myRecyclerView).notifyData(data.list)
    }

    override fun loadListData() {
        mPresenter?.getAchieveCheckInfo(projectId, page, source_id)
    }

    override fun loadListError() {
        // Cancels the forward step made by onLoadMore: a failed page 2 returns page to 1, so the
        // same page is requested next time. It never goes below 1.
        if (page > 1) page--
        view!!.findViewById<RefreshRecyclerView>(R.id.myRecyclerView).loadFail()
    }

    override fun onLoadMore() {
        // The end check runs after the increment, so on page 1 of 1 the page becomes 2 and
        // setNoMore is shown without any request.
        page += 1
        if (page > pageCount) {
            view!!.findViewById<RefreshRecyclerView>(R.id.myRecyclerView).setNoMore()
        } else {
            loadListData()
        }
    }

    override fun onRefresh() {
        // Sets page 1 before loading so that a refresh never continues from a later page.
        setPage(1)
        loadListData()
    }

    lateinit var adapter: AdapterAchieveCheckInfo

    companion object {
        /**
         * The stored keys are the ones onLazyLoad reads, and any missing id reads back as 0.
         */
        fun newInstance(projectId: Int, source_id: Int): AchieveCheckInfoFragment {
            val fragment = AchieveCheckInfoFragment()
            fragment.arguments = Bundle().apply {
                putInt("projectId", projectId)
                putInt("source_id", source_id)
            }
            return fragment
        }
    }
}
