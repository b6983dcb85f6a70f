/*
 * Shows a paged, pull-to-refresh list of the stored account's coupons with usage status 1,
 * narrowed to a coupon_type derived from the fragment's type. It uses the same paging flow as the
 * history list. loadListData stamps the current page into the request r and asks the presenter.
 * updateData records total_pages and fills the list, and loadListError rolls the page back. An
 * event-bus post tagged getNewCoupon forces the list to refresh, and the adapter's use action
 * opens GradeExchangeActivity.
 */
package com.zenvevel.news.coupon.mvp.ui.fragment

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.news.R
import com.zenvevel.news.coupon.CouponUsageList
import com.zenvevel.news.coupon.CouponUsageListR
import com.zenvevel.news.coupon.di.component.DaggerCouponListComponent
import com.zenvevel.news.coupon.di.module.CouponListModule
import com.zenvevel.news.coupon.mvp.contract.CouponListContract
import com.zenvevel.news.coupon.mvp.presenter.CouponListPresenter
import com.zenvevel.news.coupon.mvp.ui.adapter.CouponAdapter
import com.zenvevel.news.vip.mvp.ui.activity.GradeExchangeActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper

import javax.inject.Inject

import kotlin.math.max

import kotlinx.android.synthetic.main.news_fragment_coupon_list.*

import org.simple.eventbus.Subscriber

class CouponListFragment(type: Int = 0) :
    IBaseFragment<CouponListPresenter>(),
    CouponListContract.View, RefreshRecyclerView.OnRefreshCallBack,
    RefreshRecyclerView.OnLoadMoreCallBack {

    init {
        arguments = Bundle().apply { putInt("type", type) }
    }
    val type get() = requireArguments().getInt("type")

    @Inject
    lateinit var mAdapter: CouponAdapter

    /**
     * A reused request changed only through copy: initData layers on the account, coupon type and
     * status, and each load sets the page.
     */
    private var r = CouponUsageListR(page_size = 20)

    companion object {
        fun newInstance(type: Int): CouponListFragment {
            return CouponListFragment(type)
        }
    }

    /**
     * Called through the event bus for posts tagged getNewCoupon; the payload is ignored and the
     * list is forced to refresh.
     */
    @Subscriber(tag = "getNewCoupon")
    private fun getNewCoupon(any: Any) {
        listView.forceRefresh()
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerCouponListComponent.builder().appComponent(appComponent).couponListModule(CouponListModule(this)).build().inject(this)
    }

    override fun initView(): Int {
        return R.layout.news_fragment_coupon_list
    }

    override fun loadListData() {
        r = r.copy(page = getPage())
        mPresenter?.getData(r)
    }

    override fun loadListError() {
        // Steps back the page that onLoadMore advanced so a retry reloads it, never going below 0.
        setPage(max(0, getPage() - 1))
        listView.loadFail()
    }

    override fun onRefresh() {
        setPage(0)
        loadListData()
    }

    override fun onLoadMore() {
        setPage(getPage() + 1)
        // Page numbers start at 0, so once the page reaches total_pages there is nothing left to
        // fetch and no request is sent.
        if (getPage() >= getPageCount()) {
            listView.setNoMore()
        } else {
            loadListData()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        r = r.copy(
            coupon_usage_account_id_un = DataHelper.getIntergerSF(requireContext(), "accountId"),
            coupon_type = when (this.type) {
                1 -> 0
                2 -> 2
                3 -> 3
                else -> 1
            },
            coupon_usage_status = 1
        )
        listView.init(LinearLayoutManager(requireContext()), mAdapter, this, this)
        // The adapter's use callback starts GradeExchangeActivity from this fragment.
        mAdapter.goUse = {
            launchActivity(GradeExchangeActivity::class.java)
        }
    }

    override fun updateData(data: NetListExt<CouponUsageList>) {
        setPageCount(data.total_pages)
        // A page with fewer items than page_size (20, also used when page_size is null) is treated
        // as the final page.
        listView.notifyData(data.result, data.result.size < (r.page_size ?: 20))
    }

    override fun onLazyLoad() {}

    /**
     * Opts this fragment into the event bus so the getNewCoupon subscriber can be reached.
     */
    override fun useEventBus() = true
}
