/*
 * Shows paged source-share search results in a RefreshRecyclerView and opens a detail screen when
 * a row is tapped. setData takes the keywords from a search Message, stores them in the request r
 * and forces a refresh. Refresh and load-more set the page index, which loadListData copies into r
 * before the presenter fetches. updateData or loadListError then report the outcome back to the
 * list.
 */
package com.zenvevel.news.sourceshare.mvp.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.os.Message
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.news.R
import com.zenvevel.news.entity.SearchResultE
import com.zenvevel.news.sourceshare.QueryVipContributePrice
import com.zenvevel.news.sourceshare.QueryVipContributePriceR
import com.zenvevel.news.sourceshare.di.component.DaggerSourceShareSearchComponent
import com.zenvevel.news.sourceshare.di.module.SourceShareSearchModule
import com.zenvevel.news.sourceshare.mvp.contract.SourceShareSearchContract
import com.zenvevel.news.sourceshare.mvp.presenter.SourceShareSearchPresenter
import com.zenvevel.news.sourceshare.mvp.ui.activity.SourceShareDetailActivity
import com.zenvevel.news.sourceshare.mvp.ui.adapter.AdapterShare
import com.jess.arms.di.component.AppComponent
import javax.inject.Inject

class SourceShareSearchFragment(private val forceRefresh: Boolean = true) :
    IBaseFragment<SourceShareSearchPresenter>(), SourceShareSearchContract.View,
    RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnLoadMoreCallBack,
    RefreshRecyclerView.OnItemClickCallBack {
    /**
     * Filled by inject in setupFragmentComponent; initData and onItemClick read it, and lateinit
     * throws if injection has not run yet.
     */
    @Inject
    lateinit var mAdapter: AdapterShare
    /**
     * One request object serves every fetch; only keywords and page change, through copy, so
     * page_size stays 20.
     */
    private var r = QueryVipContributePriceR(page_size = 20)
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerSourceShareSearchComponent.builder().appComponent(appComponent)
            .sourceShareSearchModule(SourceShareSearchModule(this)).build().inject(this)
    }

    override fun initView(): Int = R.layout.new_qw_fragment_source_share_search

    override fun initData(savedInstanceState: Bundle?) {
        requireView().let {
            it.findViewById<RefreshRecyclerView>(R.id.myRecycler)
                .init(LinearLayoutManager(requireContext()), mAdapter,
                    this, this, forceRefresh, this)
        }
    }

    override fun setData(data: Any?) {
        if (data is Message) {
            // Throws ClassCastException if the Message carries anything other than a
            // SearchResultE.
            val e = data.obj as SearchResultE
            r = r.copy(keywords = e.keywords)
            mAdapter.setKeyWord(e.keywords)
            requireView().findViewById<RefreshRecyclerView>(R.id.myRecycler).forceRefresh()
        }
    }

    override fun updateData(data: NetListExt<QueryVipContributePrice>) {
        // pageCount is the bound that onLoadMore checks before asking for another page.
        pageCount = data.total_pages
        // The flag is true when a page comes back short: with page_size 20, 13 rows give true and
        // 20 rows give false.
        requireView().findViewById<RefreshRecyclerView>(R.id.myRecycler)
            .notifyData(data.result, data.result.size < (r.page_size ?: 20))
    }

    override fun loadListData() {
        r = r.copy(page = page)
        // No request is made while mPresenter is null.
        mPresenter?.getData(r)
    }

    override fun loadListError() {
        // Undoes the increment made by onLoadMore, so the same page is retried next time; a failed
        // refresh at page 0 stays at 0.
        page = Math.max(0, page - 1)
        requireView().findViewById<RefreshRecyclerView>(R.id.myRecycler).loadFail()
    }

    override fun onRefresh() {
        page = 0
        loadListData()
    }

    override fun onLoadMore() {
        // With total_pages 3, pages 0 to 2 load; the next call raises page to 3, and 3 >= 3 marks
        // the list as having no more pages without sending a request.
        page++
        if (page >= pageCount) {
            requireView().findViewById<RefreshRecyclerView>(R.id.myRecycler).setNoMore()
        } else {
            loadListData()
        }
    }

    override fun onLazyLoad() {
    }

    override fun onItemClick(position: Int) {
        launchActivity(
            Intent(
                requireContext(),
                SourceShareDetailActivity::class.java
            ).putExtra("id", mAdapter.data[position].contribute_id)
        )
    }

    companion object {
        fun newInstance(forceRefresh: Boolean = true) = SourceShareSearchFragment(forceRefresh)
    }
}
