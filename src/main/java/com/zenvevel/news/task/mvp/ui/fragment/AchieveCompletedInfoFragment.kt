/*
 * Shows a paged list of completed entries for one project and source, fetched through the
 * presenter into a RefreshRecyclerView. onLazyLoad reads the ids saved by newInstance, builds the
 * adapter and registers this fragment as both the refresh and the load-more callback. A refresh
 * resets page to 1. A load-more advances page until it passes pageCount, which is taken from each
 * result in setAchieveCompletedInfo. A failed request steps page back. page and pageCount are not
 * declared here, so they come from IBaseFragment.
 */
package com.zenvevel.news.task.mvp.ui.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.news.R
import com.zenvevel.news.main.entity.AchieveCompletedInfoE
import com.zenvevel.news.task.di.component.DaggerAchieveCompletedInfoComponent
import com.zenvevel.news.task.di.module.AchieveCompletedInfoModule
import com.zenvevel.news.task.mvp.contract.AchieveCompletedInfoContract
import com.zenvevel.news.task.mvp.presenter.AchieveCompletedInfoPresenter
import com.zenvevel.news.task.mvp.ui.adapter.AdapterAchieveCompletedInfo
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.news_fragment_achieve_completed_info.*

class AchieveCompletedInfoFragment : IBaseFragment<AchieveCompletedInfoPresenter>(), AchieveCompletedInfoContract.View, RefreshRecyclerView.OnLoadMoreCallBack, RefreshRecyclerView.OnRefreshCallBack {


    companion object {
        /**
         * The ids go into the arguments bundle so they survive fragment re-creation; onLazyLoad
         * reads them back and falls back to 0.
         */
        fun newInstance(projectId: Int, source_id: Int): AchieveCompletedInfoFragment {
            val fragment = AchieveCompletedInfoFragment()
            fragment.arguments = Bundle().apply {
                putInt("projectId", projectId)
                putInt("source_id", source_id)
            }
            return fragment
        }
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {

        DaggerAchieveCompletedInfoComponent
            .builder()
            .appComponent(appComponent)
            .achieveCompletedInfoModule(AchieveCompletedInfoModule(this))
            .build()
            .inject(this)
    }

    override fun initView(): Int = R.layout.news_fragment_achieve_completed_info

    private var projectId = 0
    private var source_id = 0
    // Assigned only in onLazyLoad, so any access before the lazy load throws
    // UninitializedPropertyAccessException.
    lateinit var adapter: AdapterAchieveCompletedInfo

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun onLazyLoad() {
        page = 1
        projectId = arguments?.getInt("projectId", 0) ?: 0
        source_id = arguments?.getInt("source_id", 0) ?: 0
        adapter = AdapterAchieveCompletedInfo()
        myRecyclerView.init(LinearLayoutManager(activity), adapter, this, this)
    }

    override fun setAchieveCompletedInfo(data: DataListExt<List<AchieveCompletedInfoE>>) {
        // Kept so onLoadMore can tell when the last page has been passed.
        pageCount = data.pageCount
        myRecyclerView.notifyData(data.list)
    }

    override fun loadListData() {
        mPresenter?.getAchieveCompletedInfo(projectId, page, source_id)
    }

    override fun loadListError() {
        // Undoes the increment made in onLoadMore so a retry asks for the same page: if loading
        // page 3 fails, page returns to 2 and the next load-more requests 3 again. Page 1 is never
        // lowered, so page cannot reach 0.
        if (page > 1) page--
        myRecyclerView.loadFail()
    }

    override fun onLoadMore() {
        // The increment comes before the check. With pageCount 3 and page 3, page becomes 4 and
        // setNoMore is called without a request. page stays above pageCount until onRefresh resets
        // it.
        page++
        if (page <= pageCount) {
            loadListData()
        } else myRecyclerView.setNoMore()
    }

    override fun onRefresh() {
        // Starts again from the first page, which also clears any overshoot left by onLoadMore.
        page = 1
        loadListData()
    }


}
