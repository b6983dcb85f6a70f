/*
 * Shows one author's articles in a paged refresh list, opens an article's detail screen on tap,
 * and updates view counts when a "view_total" event arrives. Loading starts directly in initData,
 * and onLazyLoad does nothing. After each page loads, the fragment posts the author's total
 * article count, paired with this fragment's position, so a listener on "AuthorListCount" can tell
 * which fragment the count belongs to.
 */
package com.zenvevel.news.author.mvp.ui.fragment

import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.EventBusObject
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.news.R
import com.zenvevel.news.author.di.component.DaggerAuthorArticleComponent
import com.zenvevel.news.author.di.module.AuthorArticleModule
import com.zenvevel.news.author.mvp.contract.AuthorArticleContract
import com.zenvevel.news.author.mvp.presenter.AuthorArticlePresenter
import com.zenvevel.news.author.mvp.ui.adapter.AdapterArticle
import com.zenvevel.news.entity.CreationArticleDetailE
import com.zenvevel.news.entity.CreationArticleE
import com.zenvevel.news.main.mvp.ui.activity.MainDetailActivity
import com.jess.arms.di.component.AppComponent

import javax.inject.Inject

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

class AuthorArticleFragment(
    accountIdUnion: Int = 0,
    position: Int = 0,
    is_bid: Int = 0
) : IBaseFragment<AuthorArticlePresenter>(), AuthorArticleContract.View, RefreshRecyclerView.OnLoadMoreCallBack,
    RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnItemClickCallBack {

    init {
        // The ids and flags are kept in the arguments so they survive a rebuild through the
        // default constructor.
        arguments = Bundle().apply {
            putInt("accountIdUnion", accountIdUnion); putInt("position", position); putInt("is_bid", is_bid)
        }
    }
    private val accountIdUnion get() = requireArguments().getInt("accountIdUnion")
    private val position get() = requireArguments().getInt("position")
    private val is_bid get() = requireArguments().getInt("is_bid")

    @Inject
    lateinit var adapterArticle: AdapterArticle

    companion object {
        fun newInstance(accountIdUnion: Int, position: Int, is_bid: Int) =
            AuthorArticleFragment(accountIdUnion, position, is_bid)
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerAuthorArticleComponent.builder()
            .appComponent(appComponent)
            .authorArticleModule(AuthorArticleModule(this))
            .build()
            .inject(this)
    }

    override fun initView(): Int = R.layout.news_fragment_recycler_list

    override fun initData(savedInstanceState: Bundle?) {

        requireView().findViewById<RefreshRecyclerView>(R.id.myRecycler).init(
            LinearLayoutManager(mContext), adapterArticle, null, this,
            false, this, null, 0, "no_collect_article"
        )

        // Asks for data at once with the current page, rather than waiting for onLazyLoad.
        loadListData()
    }


    override fun loadListData() {
        // The current page index and is_bid go to the presenter, so onRefresh and onLoadMore only
        // need to change page before calling this.
        mPresenter?.queryCreationArticle(accountIdUnion, page, is_bid)
    }

    override fun setDataList(netListExt: NetListExt<CreationArticleE>) {
        // The position here is the constructor argument, not a list row. The count is posted
        // before the list is updated.
        EventBus.getDefault().post(EventBusObject(Pair(position, netListExt.total_count)), "AuthorListCount")
        // Kept so that onLoadMore can tell when the last page has been reached.
        pageCount = netListExt.total_pages
        requireView().findViewById<RefreshRecyclerView>(R.id.myRecycler)
            .notifyData(netListExt.result, netListExt.result.isNullOrEmpty())
    }

    override fun loadListError() {
        requireView().findViewById<RefreshRecyclerView>(R.id.myRecycler).loadFail()
    }

    override fun onLoadMore() {
        page++
        // Pages count from 0: past the last one the list shows no more instead of asking again.
        if (page < pageCount) loadListData()
        else requireView().findViewById<RefreshRecyclerView>(R.id.myRecycler).setNoMore()
    }

    override fun onRefresh() {
        page = 0
        loadListData()
    }

    /**
     * This position is the adapter row and shadows the fragment's position.
     */
    override fun onItemClick(position: Int) {
        // The detail screen receives the article's id and a type of 1.
        val intent: Intent = Intent()
        intent.setClass(mContext, MainDetailActivity::class.java)
        intent.putExtra("article_id", adapterArticle.data[position].article_id)
        intent.putExtra("type", 1)
        launchActivity(intent)
    }

    override fun onLazyLoad() {
    }

    /**
     * Any "view_total" event passes its article id and view count to the adapter. A null event
     * passes two nulls.
     */
    @Subscriber(tag = "view_total")
    fun updateViewTotal(entity: CreationArticleDetailE?) {
        adapterArticle.updateViewTotal(entity?.article_id, entity?.view_total)
    }

    /**
     * Turns EventBus on for this fragment; the "view_total" subscriber above depends on it.
     */
    override fun useEventBus(): Boolean = true
}
