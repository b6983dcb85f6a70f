/*
 * Shows a paged list of tender items filtered by industry and area, with the request chosen by the
 * dType argument. initData sets up the list and asks the presenter for both option lists.
 * setIndustrySuc and setAreaSuc turn the answers into pick lists that start with an "all" entry.
 * Picking an entry stores a filter and forces a refresh, which resets page to 1. loadListData then
 * sends an RRecentBid, and setRecentBidSuc or setRecentZidSuc stores pageCount and hands the rows
 * to myRecycler. A stored UserId is required both for loading and for opening an item.
 */
package com.zenvevel.news.main.mvp.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.base.ListPageCount
import com.zenvevel.common.config.Constans
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.extension.ifBlankTo
import com.zenvevel.common.view.layer.DialogUtil2
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.news.R
import com.zenvevel.news.entity.TenderAreaListE
import com.zenvevel.news.main.di.component.DaggerTenderNoticeComponent
import com.zenvevel.news.main.di.module.TenderNoticeModule
import com.zenvevel.news.main.entity.GetBidE
import com.zenvevel.news.main.mvp.contract.TenderNoticeContract
import com.zenvevel.news.main.mvp.presenter.TenderNoticePresenter
import com.zenvevel.news.main.mvp.ui.adapter.AdapterBidZid
import com.zenvevel.news.request.RRecentBid
import com.zenvevel.news.task.mvp.ui.activity.ZidDetailActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import kotlinx.android.synthetic.main.news_fragment_tender_notice.*

class TenderNoticeFragment : IBaseFragment<TenderNoticePresenter>(), TenderNoticeContract.View, RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnLoadMoreCallBack, RefreshRecyclerView.OnItemClickCallBack, View.OnClickListener {

    // Builds the Dagger component with this fragment as the view passed to TenderNoticeModule,
    // then injects into it.
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerTenderNoticeComponent.builder().appComponent(appComponent).tenderNoticeModule(TenderNoticeModule(this)).build().inject(this)
    }

    private var dType: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the key written by newInstance; missing arguments give 0, and with 0 loadListData
        // sends no request at all.
        dType = arguments?.getInt("d_type", 0) ?: 0
    }

    override fun initView(): Int =  R.layout.news_fragment_tender_notice

    // Created only in initData, so loadListData or onItemClick running before initData would throw
    // UninitializedPropertyAccessException.
    private lateinit var adapter: AdapterBidZid

    override fun initData(savedInstanceState: Bundle?) {
        adapter = AdapterBidZid(false, false)
        // This fragment is passed as the refresh, load-more and item-click callback, matching the
        // three RefreshRecyclerView interfaces it implements.
        myRecycler.init(LinearLayoutManager(mContext), adapter, this, this, false, this)

        layoutIndustry.setOnClickListener(this)
        layoutArea.setOnClickListener(this)

        // Both option requests are only started here; until setIndustrySuc and setAreaSuc run, the
        // pick dialogs get empty lists.
        mPresenter?.getIndustry()
        mPresenter?.getArea()
    }

    override fun onLazyLoad() {
        // page is reset here as well as in onRefresh, so a lazy load always starts from the first
        // page.
        page = 1
        myRecycler.forceRefresh()
    }

    // Pick-dialog options; index 0 is the "all" label added in setIndustrySuc and setAreaSuc,
    // ahead of the fetched names.
    private val listIndustry = arrayListOf<String>()
    private val listArea = arrayListOf<String>()
    // Filters sent in RRecentBid; an empty string is what choosing position 0 leaves, meaning no
    // filter.
    private var area = ""
    private var trade = ""
    private var keyword = ""

    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.layoutIndustry -> {
                activity?.let {
                    DialogUtil2.showSinglePickDialog(it, getString(R.string.news_please_select_industry), listIndustry)
                    { selStr, position ->
                        industryTv.text = selStr
                        // Position 0 is the "all" label, so it clears the filter instead of
                        // sending the label text; picking index 3 sends listIndustry[3] as trade.
                        trade = if (position == 0) "" else selStr
                        // Reloads so the list matches the new filter.
                        myRecycler.forceRefresh()
                    }
                }
            }

            R.id.layoutArea -> {
                activity?.let {
                    DialogUtil2.showSinglePickDialog(it, getString(R.string.news_please_select_area), listArea)
                    { selStr, position ->
                        locationTv.text = selStr
                        // Same rule as trade: position 0 clears area, any other position sends the
                        // picked name.
                        area = if (position == 0) "" else selStr
                        myRecycler.forceRefresh()
                    }
                }
            }
        }
    }

    override fun loadListData() {
        adapter.setKeyWords(keyword)
        // Not logged in: open the login page instead of loading
        DataHelper.getStringSF(mContext, "UserId").takeIf { !it.isNullOrEmpty() }?:let {
            NavigateUtil.navigation(mContext, Constans.landPage)
            // Returning here sends no request for this page.
            return
        }
        // Fields by position: area, trade, page as text, page size "20", keyword, then two empty
        // strings.
        val bid = RRecentBid(area, trade, page.toString(), "20", keyword, "", "")
        // 1 requests through getZid and 2 through getBid; any other dType sends nothing.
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
        // page is raised before the check. With pageCount 3 and page 3, page becomes 4, 4 > 3, so
        // setNoMore runs and page stays 4 until a refresh resets it.
        page++
        if (page <= pageCount) {
            loadListData()
        } else {
            myRecycler.setNoMore()
        }
    }

    override fun onItemClick(position: Int) {
        // Not logged in: open the login page instead of the detail
        DataHelper.getStringSF(context,"UserId").takeIf { !it.isNullOrEmpty() }?:let {
            activity?.let {
                NavigateUtil.navigation(it, Constans.landPage)
            }
            return
        }
        // The cast assumes every item in adapter.data is a GetBidE.
        val e = adapter.data[position] as GetBidE
        activity?.let {
            // dType is passed on as text, so the detail screen gets the same 1 or 2 that chose the
            // request.
            launchActivity(ZidDetailActivity.newIntent(it, e.id.ifBlankTo(""), dType.toString(), trade = e.trade.ifBlankTo(""), docId = e.docId.ifBlankTo("")))
        }
    }

    override fun setIndustrySuc(t: List<String>) {
        // Clearing first means a repeated answer replaces the options instead of adding
        // duplicates.
        listIndustry.clear()
        listIndustry.add(getString(R.string.all_industry))
        listIndustry.addAll(t)

        // The label resets to "all"; the stored trade value is not touched here.
        industryTv.text = listIndustry[0]
    }

    override fun setAreaSuc(t: TenderAreaListE) {
        listArea.clear()
        listArea.add(getString(R.string.all_location))
        for (e in t.list) {
            listArea.add(e.name)
        }
        locationTv.text = listArea[0]
    }

    override fun setRecentBidSuc(t: ListPageCount<GetBidE>) {
        // Each response replaces pageCount, and onLoadMore compares page against the latest value.
        pageCount = t.pageCount
        // The second argument is true when the returned list is null or empty.
        myRecycler.notifyData(t.list, t.list.isNullOrEmpty(), keyword)
    }

    override fun setRecentZidSuc(t: ListPageCount<GetBidE>) {
        pageCount = t.pageCount
        myRecycler.notifyData(t.list, t.list.isNullOrEmpty(), keyword)
    }

    companion object {
        /**
         * Stores d_type under "d_type", the key onCreate reads back into dType.
         */
        fun newInstance(d_type: Int): TenderNoticeFragment {
            val instance = TenderNoticeFragment()
            val arg = Bundle()
            arg.putInt("d_type", d_type)
            instance.arguments = arg
            return instance
        }
    }

}
