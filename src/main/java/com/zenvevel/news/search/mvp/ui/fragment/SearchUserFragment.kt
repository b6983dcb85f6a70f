/*
 * Shows author search results for a keyword in a paged vertical list, plus a horizontal row of
 * recommended authors when the results are empty. A 2001 message from setData stores the keyword
 * and forces a refresh. Refresh and load-more both ask the presenter to query, and the presenter
 * answers through setQueryAccountWithSubscribedSuc. When that result is empty, the recommended row
 * is shown and the presenter is queried again without a keyword, with its answer arriving in
 * setHotList. Follow buttons in either list flip the local subscribed flag, then call the
 * presenter, whose focusSuccess or focusCancel callbacks show a dialog and adjust the stored
 * follow count.
 */
package com.zenvevel.news.search.mvp.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.os.Message
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.news.R
import com.zenvevel.news.author.mvp.ui.activity.AuthorInformationActivity
import com.zenvevel.news.entity.AuthorShowE
import com.zenvevel.news.entity.SearchResultE
import com.zenvevel.news.main.mvp.ui.fragment.TextDialog
import com.zenvevel.news.search.di.component.DaggerSearchUserComponent
import com.zenvevel.news.search.di.module.SearchUserModule
import com.zenvevel.news.search.mvp.contract.SearchUserContract
import com.zenvevel.news.search.mvp.presenter.SearchUserPresenter
import com.zenvevel.news.search.mvp.ui.adapter.AdapterAuthor
import com.zenvevel.news.search.mvp.ui.adapter.AdapterAuthor1
import com.zenvevel.news.util.LoginEUtil
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.news_fragment_search_result_list.*

import javax.inject.Inject

class SearchUserFragment(private val forceRefresh: Boolean = true) : IBaseFragment<SearchUserPresenter>(), SearchUserContract.View, RefreshRecyclerView.OnRefreshCallBack
        , RefreshRecyclerView.OnLoadMoreCallBack
        , RefreshRecyclerView.OnItemClickCallBack, RefreshRecyclerView.OnItemChildClickCallBack
        , BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    // Keyword sent with every list query; it starts empty and only a 2001 message replaces it, so
    // a refresh before that queries with an empty keyword.
    private var mKeywords = ""

    // Backs the horizontal recommended row listViewHot, while adapterAuthor1 backs the main result
    // list.
    @Inject
    lateinit var adapterAuthor: AdapterAuthor
    @Inject
    lateinit var adapterAuthor1: AdapterAuthor1

    // Must run before the adapters and mPresenter are used, since this injection fills them
    // through a module that receives this view.
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerSearchUserComponent.builder().appComponent(appComponent)
            .searchUserModule(SearchUserModule(this)).build().inject(this)
    }

    override fun initView(): Int {
        return R.layout.news_fragment_search_result_list
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The fragment registers itself as every callback of the main list, and forceRefresh comes
        // from the constructor.
        listView.init(
            LinearLayoutManager(activity), adapterAuthor1, this, this, forceRefresh, this,
            this, 0, "no_search"
        )
        hotTv.setText(R.string.news_better_author)
        val manager =LinearLayoutManager(context);
        manager.orientation = LinearLayoutManager.HORIZONTAL;
        listViewHot.layoutManager =manager;
        // The horizontal row uses BaseQuickAdapter listeners, so its clicks reach the
        // three-argument overloads, while main-list clicks arrive through the position-only
        // RefreshRecyclerView callbacks.
        adapterAuthor.onItemClickListener = this
        adapterAuthor.onItemChildClickListener = this
        listViewHot.adapter =adapterAuthor;
    }

    override fun onLazyLoad() {
        listView.forceRefresh()
    }

    override fun setData(data: Any?) {
        if (data is Message) {
            // 2001: a new search keyword was submitted
            if (data.what == 2001) {
                // The cast throws if obj is not a SearchResultE.
                mKeywords = (data.obj as SearchResultE).keywords
                onLazyLoad()
            }
        }
    }


    override fun loadListData() {
        mPresenter?.queryAccountWithSubscribed(mKeywords)
    }

    override fun loadListError() {
        listView.loadFail()
    }

    override fun onRefresh() {
        // Resetting page makes paging start again from the first page before the new query.
        page = 0
        loadListData()
    }

    override fun onLoadMore() {
        // Example: with pageCount 3, load-more moves page from 0 to 1 and then to 2, loading both
        // times. The next load-more makes page 3, so setNoMore is called instead of loading.
        page++
        if (page < pageCount)
            loadListData()
        else
            listView.setNoMore()
    }

    override fun onItemClick(position: Int) {
        // The position indexes adapterAuthor1.data, and the cast assumes each item is an
        // AuthorShowE.
        val authorShowE = adapterAuthor1.data[position] as AuthorShowE
        val intent = Intent(activity!!, AuthorInformationActivity::class.java)
        intent.putExtra("account_id", authorShowE.account_id)
        launchActivity(intent)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val authorShowE = adapterAuthor.data[position] as AuthorShowE
        launchActivity(AuthorInformationActivity.newIntent(mContext,authorShowE.account_id))

    }

    override fun onItemChildClick(position: Int, clickId: Int) {
        val authorShowE = adapterAuthor1.data[position] as AuthorShowE
        when (clickId) {
            R.id.btnAttention -> {

                // Only 1 counts as followed, and any other value is switched to 1. The flag
                // changes locally before the request returns, and the whole list is redrawn.
                if (authorShowE.subscribed == 1) {
                    authorShowE.subscribed = 2
                    mPresenter?.delStaffFan(authorShowE.account_id)
                } else {
                    authorShowE.subscribed = 1
                    mPresenter?.uploadStaffFan(authorShowE.account_id)
                }
                adapterAuthor1.notifyDataSetChanged()
            }
        }
    }

    override fun focusSuccess() {
        TextDialog(getString(com.zenvevel.news.R.string.news_follow_success)).show(childFragmentManager, "textDialog")
        LoginEUtil.addFocusCount(mContext)
    }

    override fun focusCancel() {
        TextDialog().show(childFragmentManager, "textDialog")
        LoginEUtil.lessFocusCount(mContext);
    }

    override fun setQueryAccountWithSubscribedSuc(t: NetListExt<AuthorShowE>) {
        // total_pages becomes the bound that onLoadMore checks.
        pageCount = t.total_pages
        listView.notifyData(t.result, false, mKeywords)
        // The recommended row is hidden when results exist. On empty results it is shown and
        // filled by the no-keyword query, and setHotList hides it again if that list is also
        // empty.
        if (t.result.isNotEmpty()){
            llSearchHot.visibility =View.GONE
        }else{
            llSearchHot.visibility =View.VISIBLE
            mPresenter?.queryAccountWithSubscribed()
        }

    }

    override fun setHotList(netListExt: NetListExt<AuthorShowE>) {
        if (netListExt.result.isNullOrEmpty()){
            llSearchHot.visibility =View.GONE
        }else{
        adapterAuthor.setNewData(netListExt.result)
        }

    }

    // Applies the same follow toggle as the position-only overload, but to adapterAuthor; view!!
    // throws if view is null.
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val authorShowE = adapterAuthor.data[position] as AuthorShowE
        when (view!!.id) {
            R.id.btnAttention -> {

                if (authorShowE.subscribed == 1) {
                    authorShowE.subscribed = 2
                    mPresenter?.delStaffFan(authorShowE.account_id)
                } else {
                    authorShowE.subscribed = 1
                    mPresenter?.uploadStaffFan(authorShowE.account_id)
                }
                adapterAuthor.notifyDataSetChanged()
            }
        }
    }


    companion object {
        /**
         * The default of true matches the constructor's default.
         */
        fun newInstance(forceRefresh: Boolean = true) = SearchUserFragment(forceRefresh)
    }
}
