/*
 * Shows a paged, pull-to-refresh list of coupon usage records for the stored account, filtered by
 * a status picked from the fragment's type. The fragment owns the request r. loadListData stamps
 * the current page into r and passes it to the presenter, which replies through updateData or
 * loadListError. A refresh resets the page to 0, load-more advances it, and a failure steps it
 * back so the same page is asked for again.
 */
package com.zenvevel.news.coupon.mvp.ui.fragment

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.news.R
import com.zenvevel.news.coupon.CouponUsageList
import com.zenvevel.news.coupon.CouponUsageListR
import com.zenvevel.news.coupon.di.component.DaggerCouponHistoryListComponent
import com.zenvevel.news.coupon.di.module.CouponHistoryListModule
import com.zenvevel.news.coupon.mvp.contract.CouponHistoryListContract
import com.zenvevel.news.coupon.mvp.presenter.CouponHistoryListPresenter
import com.zenvevel.news.coupon.mvp.ui.adapter.CouponAdapterHistory
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper

import javax.inject.Inject

import kotlin.math.max

import kotlinx.android.synthetic.main.news_fragment_coupon_history_list.*

class CouponHistoryListFragment(type: Int = 0) :
    IBaseFragment<CouponHistoryListPresenter>(), CouponHistoryListContract.View,
    RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnLoadMoreCallBack {

    init {
        arguments = Bundle().apply { putInt("type", type) }
    }
    // Read from the arguments bundle filled in init, not kept in a field; requireArguments throws
    // if no arguments are set.
    val type get() = requireArguments().getInt("type")

    @Inject
    lateinit var mAdapter: CouponAdapterHistory

    // One request object reused for every call and changed only through copy: initData adds the
    // account and status, and loadListData adds the page. Its page_size of 20 also drives the
    // end-of-list check in updateData.
    private var r = CouponUsageListR(page_size = 20)

    companion object {
        fun newInstance(type: Int): CouponHistoryListFragment {
            return CouponHistoryListFragment(type)
        }
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {

        DaggerCouponHistoryListComponent.builder().appComponent(appComponent)
            .couponHistoryListModule(CouponHistoryListModule(this))
            .build().inject(this)
    }

    override fun loadListData() {
        r = r.copy(page = getPage())
        mPresenter?.getData(r)
    }

    override fun loadListError() {
        // Undoes the increment from onLoadMore so the next load-more asks for the same page again;
        // max keeps a failed page 0 at 0 instead of -1.
        setPage(max(0, getPage() - 1))
        listView.loadFail()
    }

    override fun onRefresh() {
        setPage(0)
        loadListData()
    }

    override fun onLoadMore() {
        setPage(getPage() + 1)
        // Pages count from 0, so with total_pages 3, moving to page 3 ends paging here and sends
        // no request.
        if (getPage() >= getPageCount()) {
            listView.setNoMore()
        } else {
            loadListData()
        }
    }

    override fun initView(): Int {
        return R.layout.news_fragment_coupon_history_list
    }

    override fun initData(savedInstanceState: Bundle?) {
        r = r.copy(
            coupon_usage_account_id_un = DataHelper.getIntergerSF(requireContext(), "accountId"),
            coupon_usage_status = if (type == 1) 2 else 3
        )
        mAdapter.addFooterView(View.inflate(requireContext(), R.layout.news_coupon_footer, null))
        listView.init(LinearLayoutManager(requireContext()), mAdapter, this, this)
    }

    override fun updateData(data: NetListExt<CouponUsageList>) {
        setPageCount(data.total_pages)
        // The second argument marks the last page. A page of 12 items is below the page size of
        // 20, so no further load is offered. A null page_size falls back to 20.
        listView.notifyData(data.result, data.result.size < (r.page_size ?: 20))
    }

    override fun onLazyLoad() {}
}
