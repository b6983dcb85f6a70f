/*
 * Shows a paged list of bid entries for one project and source in a RefreshRecyclerView with
 * refresh and load-more. Unlike the other fragments in this document, it builds the adapter and
 * list in initData and only forces a refresh in onLazyLoad. Refresh resets the inherited page to 1
 * and load-more advances it, after which loadListData asks the presenter for that page. Results
 * come back through setAchieveBidInfo, and failures come back through loadListError.
 */
package com.zenvevel.news.task.mvp.ui.fragment

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.news.R
import com.zenvevel.news.main.entity.AchieveBidInfoE
import com.zenvevel.news.task.di.component.DaggerAchieveBidInfoComponent
import com.zenvevel.news.task.di.module.AchieveBidInfoModule
import com.zenvevel.news.task.mvp.contract.AchieveBidInfoContract
import com.zenvevel.news.task.mvp.presenter.AchieveBidInfoPresenter
import com.zenvevel.news.task.mvp.ui.adapter.AdapterAchieveBidInfo
import com.jess.arms.di.component.AppComponent

class AchieveBidInfoFragment : IBaseFragment<AchieveBidInfoPresenter>(), AchieveBidInfoContract.View, RefreshRecyclerView.OnLoadMoreCallBack, RefreshRecyclerView.OnRefreshCallBack {


    private var projectId: Int = 0
    private var source_id: Int = 0

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerAchieveBidInfoComponent
            .builder().appComponent(appComponent).achieveBidInfoModule(
                AchieveBidInfoModule(this)
            ).build().inject(this)
    }

    override fun initView(): Int = R.layout.news_fragment_achieve_bid_info

    /**
     * Setup runs here rather than on lazy load, so the ids and adapter already exist when
     * onLazyLoad calls forceRefresh. The trailing false is an init argument that the other
     * fragments here do not pass.
     */
    override fun initData(savedInstanceState: Bundle?) {
        setPage(1)
        projectId = arguments?.getInt("projectId", 0) ?: 0
        source_id = arguments?.getInt("source_id", 0) ?: 0
        adapter = AdapterAchieveBidInfo()
        view!!.findViewById<RefreshRecyclerView>(R.id.myRecyclerView).init(LinearLayoutManager(activity), adapter, this, this, false)
    }

    override fun onLazyLoad() {
        // Starts the first load through the widget instead of calling loadListData directly. It
        // throws if the view has been destroyed.
        view!!.findViewById<RefreshRecyclerView>(R.id.myRecyclerView).forceRefresh()
    }

    override fun setAchieveBidInfo(data: DataListExt<List<AchieveBidInfoE>>) {
        // Saves the server's page count as the limit for onLoadMore before passing this page's
        // items to the list.
        setPageCount(data.pageCount)
        view!!.findViewById<RefreshRecyclerView>(R.id.myRecyclerView).notifyData(data.list)
    }

    override fun loadListData() {
        mPresenter?.getAchieveBidInfo(projectId, page, source_id)
    }

    override fun loadListError() {
        // Reverts the load-more increment so a retry asks for the same page: if page 3 fails, page
        // goes back to 2. A failed first page leaves page at 1.
        if (page > 1) page--
        view!!.findViewById<RefreshRecyclerView>(R.id.myRecyclerView).loadFail()
    }

    override fun onLoadMore() {
        // The counter moves ahead first. With pageCount 2 and page 2, page becomes 3, which
        // exceeds the count, so setNoMore is shown and no request is made. Page stays at 3 until a
        // refresh resets it.
        page += 1
        if (page > pageCount) {
            view!!.findViewById<RefreshRecyclerView>(R.id.myRecyclerView).setNoMore()
        } else {
            loadListData()
        }
    }

    override fun onRefresh() {
        // Resetting to 1 before requesting means a refresh always reloads from the first page.
        setPage(1)
        loadListData()
    }

    lateinit var adapter: AdapterAchieveBidInfo

    companion object {
        /**
         * Both ids travel in the arguments under the keys read in initData; if a key is absent it
         * reads as 0.
         */
        fun newInstance(projectId: Int, source_id: Int): AchieveBidInfoFragment {
            val fragment = AchieveBidInfoFragment()
            fragment.arguments = Bundle().apply {
                putInt("projectId", projectId)
                putInt("source_id", source_id)
            }
            return fragment
        }
    }
}
