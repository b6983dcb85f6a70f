/*
 * Shows video search results for a keyword in a paged RefreshRecyclerView, plus a horizontal strip
 * of popular videos that appears only when a search returns nothing. A keyword reaches the
 * fragment through setData, which stores it and forces a list refresh. onRefresh and onLoadMore
 * move the shared page counter and call loadListData, which asks the presenter for matching
 * articles. The presenter answers in setQueryLabelArticleSuc, which fills the list, records
 * pageCount and, on an empty result, requests popular videos that arrive in setQueryPopularVideo.
 * Taps on either list open a video detail screen by article_id.
 */
package com.zenvevel.news.search.mvp.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.os.Message
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.news.R
import com.zenvevel.news.entity.LabelArticleE
import com.zenvevel.news.entity.PopularVideoE
import com.zenvevel.news.entity.SearchResultE
import com.zenvevel.news.search.di.component.DaggerSearchVideoComponent
import com.zenvevel.news.search.di.module.SearchVideoModule
import com.zenvevel.news.search.mvp.contract.SearchVideoContract
import com.zenvevel.news.search.mvp.presenter.SearchVideoPresenter
import com.zenvevel.news.search.mvp.ui.adapter.AdapterSearchVideo
import com.zenvevel.news.videonews.mvp.ui.activity.VNeswDetailSingleActivity
import com.zenvevel.news.videonews.mvp.ui.activity.VNewsDetailActivity
import com.zenvevel.news.videonews.mvp.ui.adapter.BetterVideoAdapter
import com.jess.arms.di.component.AppComponent
import javax.inject.Inject

class SearchVideoFragment : IBaseFragment<SearchVideoPresenter>(), SearchVideoContract.View
        , RefreshRecyclerView.OnRefreshCallBack
        , RefreshRecyclerView.OnLoadMoreCallBack
        , RefreshRecyclerView.OnItemClickCallBack
        , BaseQuickAdapter.OnItemClickListener {


    // Backs the main result list and is given the current keywords whenever a search returns
    // items.
    @Inject
    lateinit var adapterSearchVideo: AdapterSearchVideo

    @Inject
    lateinit var betterVideoAdapter: BetterVideoAdapter

    // Stays empty until setData supplies a keyword, and is sent to the presenter unchanged.
    private var mKeywords = ""

    // Builds the Dagger component with this fragment as the view, filling the two @Inject adapters
    // that initData reads afterwards.
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerSearchVideoComponent.builder().appComponent(appComponent)
                .searchVideoModule(SearchVideoModule(this)).build().inject(this)
    }

    override fun initView(): Int {
        return R.layout.news_fragment_search_result_list
    }


    override fun initData(savedInstanceState: Bundle?) {
        // This fragment is passed as the refresh, load-more and item-click callback of the main
        // list.
        requireView().findViewById<RefreshRecyclerView>(R.id.listView).run {
            init(LinearLayoutManager(activity), adapterSearchVideo, this@SearchVideoFragment, this@SearchVideoFragment, false, this@SearchVideoFragment, emptyTag = "no_search")
        }
        requireView().findViewById<TextView>(R.id.hotTv).setText(R.string.news_better_video)
        // Horizontal layout so the popular videos scroll sideways as a strip.
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        requireView().findViewById<RecyclerView>(R.id.listViewHot).layoutManager = linearLayoutManager
        // Routes strip taps to the BaseQuickAdapter overload of onItemClick, kept apart from
        // main-list taps.
        betterVideoAdapter.onItemClickListener = this
        requireView().findViewById<RecyclerView>(R.id.listViewHot).adapter = betterVideoAdapter
    }

    override fun onLazyLoad() {
        requireView().findViewById<RefreshRecyclerView>(R.id.listView).forceRefresh()
    }

    // Only a Message whose what is 2001 is handled and anything else is ignored. A null obj throws
    // NullPointerException, and an obj that is not a SearchResultE fails the cast.
    override fun setData(data: Any?) {
        if (data is Message && data.what == 2001) {
            data.obj?.run {
                this as SearchResultE
                mKeywords = keywords
                onLazyLoad()
            } ?: throw NullPointerException()
        }
    }

    override fun loadListData() {
        mPresenter?.queryLabelArticle(mKeywords, mContext)
    }

    override fun loadListError() {
        requireView().findViewById<RefreshRecyclerView>(R.id.listView).loadFail()
    }

    override fun onRefresh() {
        // The page counter and pageCount live in the base class; resetting to 0 restarts paging
        // from the first page.
        page = 0
        loadListData()
    }

    override fun onLoadMore() {
        // Pre-increment, for example with pageCount 3: page 0 becomes 1 and loads, 1 becomes 2 and
        // loads, 2 becomes 3 and stops. At that point page stays at 3 until the next refresh.
        if (++page < pageCount) loadListData()
        else requireView().findViewById<RefreshRecyclerView>(R.id.listView).setNoMore()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // position indexes the strip adapter's data, not the search results.
        val popularVideoE = betterVideoAdapter.data[position] as PopularVideoE
        launchActivity(Intent(mContext, VNewsDetailActivity::class.java)
                .putExtra("article_id", popularVideoE.article_id)
                .putExtra("rule", 2)
        )
    }

    override fun onItemClick(position: Int) {
        // Taps on search results open a different detail screen than strip taps, with only
        // article_id passed.
        val labelArticleE = adapterSearchVideo.data[position] as LabelArticleE
        launchActivity(Intent(mContext, VNeswDetailSingleActivity::class.java)
                .putExtra("article_id", labelArticleE.article_id))
    }

    override fun setQueryLabelArticleSuc(t: NetListExt<LabelArticleE>) {
        // total_pages sets the limit that onLoadMore checks.
        pageCount = t.total_pages
        requireView().findViewById<RefreshRecyclerView>(R.id.listView).notifyData(t.result, keywords = mKeywords)
        // An empty result hides nothing from the list but reveals the popular block and triggers a
        // second request.
        if (t.result.isNotEmpty()) {
            adapterSearchVideo.setKeyWords(mKeywords)
            requireView().findViewById<LinearLayout>(R.id.llSearchHot).visibility = View.GONE
        } else {
            requireView().findViewById<LinearLayout>(R.id.llSearchHot).visibility = View.VISIBLE
            mPresenter?.queryPopularVideo()
        }
    }

    override fun setQueryPopularVideo(netListExt: NetListExt<PopularVideoE>) {
        // Replaces the strip's contents instead of appending.
        betterVideoAdapter.setNewData(netListExt.result)
    }

    companion object {

        /**
         * Takes no arguments; the keyword arrives later through setData.
         */
        fun newInstance(): SearchVideoFragment {
            return SearchVideoFragment()
        }

    }

}
