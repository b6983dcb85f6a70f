/*
 * Shows paged tender search results for a keyword that arrives through setData. setData takes a
 * Message whose obj is a SearchResultE, stores its keywords and forces a refresh. onRefresh resets
 * page to 1, and loadListData sends an RRecentBid with empty area and trade. The request goes
 * through getZid or getBid, as chosen by dType. Each result stores pageCount and gives the keyword
 * to the adapter before the rows reach myRecycler. A stored UserId is checked only when opening an
 * item, not when loading.
 */
package com.zenvevel.news.main.mvp.ui.fragment

import android.os.Bundle
import android.os.Message
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.base.ListPageCount
import com.zenvevel.common.config.Constans
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.extension.ifBlankTo
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.news.R
import com.zenvevel.news.entity.SearchResultE
import com.zenvevel.news.main.di.component.DaggerTenderNoticeSearchComponent
import com.zenvevel.news.main.di.module.TenderNoticeSearchModule
import com.zenvevel.news.main.entity.GetBidE
import com.zenvevel.news.main.mvp.contract.TenderNoticeSearchContract
import com.zenvevel.news.main.mvp.presenter.TenderNoticeSearchPresenter
import com.zenvevel.news.main.mvp.ui.adapter.AdapterBidZid
import com.zenvevel.news.request.RRecentBid
import com.zenvevel.news.task.mvp.ui.activity.ZidDetailActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import kotlinx.android.synthetic.main.news_fragment_tender_notice_search.*

class TenderNoticeSearchFragment : IBaseFragment<TenderNoticeSearchPresenter>(), TenderNoticeSearchContract.View, RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnLoadMoreCallBack, RefreshRecyclerView.OnItemClickCallBack {

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerTenderNoticeSearchComponent.builder().appComponent(appComponent).tenderNoticeSearchModule(TenderNoticeSearchModule(this)).build().inject(this)
    }

    override fun initView(): Int =  R.layout.news_fragment_tender_notice_search

    // Set only by newInstance, in the arguments. 1 requests through getZid, 2 through getBid, and any
    // other value requests nothing.
    private val dType get() = arguments?.getInt("dType") ?: 0

    override fun initData(savedInstanceState: Bundle?) {
        // adapter is initialised at its declaration, which runs when the fragment is constructed,
        // so it exists here even though it is declared further down.
        myRecycler.init(LinearLayoutManager(mContext), adapter, this, this, true, this,emptyTag = "no_search")
    }

    override fun setData(data: Any?) {
        // Any other data is ignored. A Message whose obj is not a SearchResultE makes the cast
        // throw.
        if(data != null && data is Message){
            keyword = (data.obj as SearchResultE).keywords
            onLazyLoad()
        }
    }

    override fun onLazyLoad() {
        // page is not reset here; onRefresh sets it back to 1.
        myRecycler.forceRefresh()
    }

    private var keyword = ""

    override fun loadListData() {
        // Area and trade are always empty, so only the keyword narrows the search. The page size
        // is "20", as in TenderNoticeFragment.
        val bid = RRecentBid("", "", page.toString(), "20", keyword, "", "")
        when (dType) {
            1 -> mPresenter?.getZid(bid)
            2 -> mPresenter?.getBid(bid)
        }
    }

    override fun loadListError() {
        // A failed load-more steps page back so the next attempt requests the same page again.
        if (page > 1) page--
        myRecycler.loadFail()
    }

    override fun onRefresh() {
        page = 1
        loadListData()
    }

    override fun onLoadMore() {
        page++
        if(page <= pageCount){
            loadListData()
        }else{
            myRecycler.setNoMore()
        }
    }

    private val adapter = AdapterBidZid(false, false)


    // Loading needs no UserId here; only opening a detail does.
    override fun onItemClick(position: Int) {

        // Not logged in: open the login page instead of the detail
        DataHelper.getStringSF(context,"UserId").takeIf { !it.isNullOrEmpty() }?:let{
            activity?.let {
                NavigateUtil.navigation(it,Constans.landPage)
            }

            return }

        // The cast assumes every item in adapter.data is a GetBidE.
        val e = adapter.data[position] as GetBidE
        activity?.let {
            launchActivity(ZidDetailActivity.newIntent(it, e.id.ifBlankTo(""), dType.toString(), trade = e.trade.ifBlankTo(""), docId = e.docId.ifBlankTo()))
        }
    }

    override fun setRecentBidSuc(t: ListPageCount<GetBidE>) {
        pageCount = t.pageCount
        // The keyword is handed to the adapter when results arrive, so the rows and the keyword
        // used to fetch them stay paired.
        adapter.setKeyWords(keyword)
        myRecycler.notifyData(t.list, t.list.isNullOrEmpty(), keyword)
    }

    override fun setRecentZidSuc(t: ListPageCount<GetBidE>) {
        pageCount = t.pageCount
        adapter.setKeyWords(keyword)
        myRecycler.notifyData(t.list, t.list.isNullOrEmpty(), keyword)
    }

    companion object {
        fun newInstance(d_type: Int): TenderNoticeSearchFragment {
            val instance = TenderNoticeSearchFragment()
            // The key "dType" is the one the dType getter reads; TenderNoticeFragment uses
            // "d_type" instead.
            instance.arguments = Bundle().apply { putInt("dType", d_type) }
            return instance
        }
    }

}
