/*
 * Shows a pull-to-refresh list of claimable coupons and lets the user claim them one row at a
 * time. A refresh runs onRefresh, then loadListData, then the presenter, which answers through
 * updateData or loadListError. A tap in the adapter runs the toGet callback, which records the
 * coupon id under the row's position and sends the claim. When the presenter reports success
 * through getOk with that same position, the activity removes the matching row by id. If any claim
 * succeeded, onDestroy posts a "getNewCoupon" event.
 */
package com.zenvevel.news.coupon.mvp.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.view.entity.CouponValid
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.news.R
import com.zenvevel.news.coupon.di.component.DaggerCouponCenterComponent
import com.zenvevel.news.coupon.di.module.CouponCenterModule
import com.zenvevel.news.coupon.mvp.contract.CouponCenterContract
import com.zenvevel.news.coupon.mvp.presenter.CouponCenterPresenter
import com.zenvevel.news.coupon.mvp.ui.adapter.CouponCenterAdapter
import com.jess.arms.di.component.AppComponent
import org.simple.eventbus.EventBus
import javax.inject.Inject

@Route(path = "/coupon/CouponCenterActivity")
class CouponCenterActivity : IBaseActivity<CouponCenterPresenter>(), CouponCenterContract.View, RefreshRecyclerView.OnRefreshCallBack {

    @Inject
    lateinit var mAdapter: CouponCenterAdapter
    /**
     * Set by any successful claim and read only in onDestroy, so the event fires at most once per
     * screen, however many coupons were claimed.
     */
    private var getNew = false
    /** Coupon ids of claims still waiting for a response, keyed by the position sent with the claim. */
    private val pendingClaims = HashMap<Int, MutableList<Int>>()

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerCouponCenterComponent
            .builder()
            .appComponent(appComponent)
            .couponCenterModule(CouponCenterModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.news_activity_coupon_center
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("领券中心")

        // This activity is passed as the refresh callback, so pulling the list leads to onRefresh.
        findViewById<RefreshRecyclerView>(R.id.listView).init(LinearLayoutManager(baseContext), mAdapter, this)
        // The id is read at tap time because rows shift as claimed ones are removed. Taps at the
        // same position queue their ids in send order.
        mAdapter.toGet = { it ->
            val couponId = mAdapter.data[it].coupon_id
            pendingClaims.getOrPut(it) { mutableListOf() }.add(couponId)
            mPresenter?.get(it, couponId)
        }
    }

    override fun loadListError() {
        findViewById<RefreshRecyclerView>(R.id.listView).loadFail()
    }

    override fun onRefresh() {
        loadListData()
    }

    override fun loadListData() {
        mPresenter?.getData()
    }

    override fun updateData(data: List<CouponValid>) {
        findViewById<RefreshRecyclerView>(R.id.listView).notifyData(data, true)
    }

    /**
     * Pairs the response with the earliest unanswered claim sent for this position. For example,
     * coupon 7 is claimed at position 1, and coupon 8 later moves into position 1 and is claimed
     * too, giving [7, 8]. The first getOk(1) then removes coupon 7's row.
     */
    override fun getOk(position: Int) {
        getNew = true
        // Removes the row of the coupon claimed at the position the presenter reports back,
        // wherever it sits now, so it cannot be tapped again.
        val pending = pendingClaims[position]
        // With no pending claim for this position, no row is removed, but the flag and toast still
        // apply.
        if (pending != null && pending.isNotEmpty()) {
            val couponId = pending.removeAt(0)
            // Searches by id because the row may have moved. If a refresh has since replaced the
            // list and the id is gone, nothing is removed.
            val index = mAdapter.data.indexOfFirst { it.coupon_id == couponId }
            if (index >= 0) mAdapter.remove(index)
        }
        ToastUtil.show(baseContext, "领取成功，请在我的优惠券查看")
    }

    override fun onDestroy() {
        super.onDestroy()

        if (getNew)
            EventBus.getDefault().post(1, "getNewCoupon")
    }

    override fun useStatusBarDarkFont(): Boolean {
        return true
    }
}
