/*
 * Shows a list of winning-bid notices in a RefreshRecyclerView, with a presenter injected through
 * a Dagger component. initData attaches TenderNoticeAdapter and registers this fragment for both
 * the refresh and the item-click callbacks. Each refresh replaces the list with plain Any objects
 * rather than data from the presenter. Tapping any row opens TBSWebViewActivity with the same
 * fixed string.
 */
package com.zenvevel.news.main.mvp.ui.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.view.mvp.ui.activity.TBSWebViewActivity
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.news.R
import com.zenvevel.news.main.di.component.DaggerWinningBidNoticeComponent
import com.zenvevel.news.main.di.module.WinningBidNoticeModule
import com.zenvevel.news.main.mvp.contract.WinningBidNoticeContract
import com.zenvevel.news.main.mvp.presenter.WinningBidNoticePresenter
import com.zenvevel.news.main.mvp.ui.adapter.TenderNoticeAdapter
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.news_fragment_winning_bid_notice.*

class WinningBidNoticeFragment : IBaseFragment<WinningBidNoticePresenter>(), WinningBidNoticeContract.View, RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnItemClickCallBack {

    override fun setupFragmentComponent(appComponent: AppComponent) {
        // The module is given this fragment as the contract View, so the component is built around
        // it before inject(this) runs.
        DaggerWinningBidNoticeComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .winningBidNoticeModule(WinningBidNoticeModule(this))
                .build()
                .inject(this)
    }

    override fun initView(): Int = R.layout.news_fragment_winning_bid_notice

    override fun initData(savedInstanceState: Bundle?) {
        // This fragment is passed both as the refresh callback, by position, and as the item-click
        // callback, by name.
        myRecycler.init(LinearLayoutManager(mContext), TenderNoticeAdapter(), this, onItemClickCallBack = this)
    }

    override fun onLazyLoad() {

    }

    override fun onRefresh() {
        val list = ArrayList<Any>()
        // The range 0..12 is inclusive, so each refresh hands 13 items to notifyData.
        for (i in 0..12) list.add(Any())
        myRecycler.notifyData(list)
    }

    override fun onItemClick(position: Int) {
        // The position is ignored, so every row opens the same page.
        launchActivity(TBSWebViewActivity.newIntent(mContext, "中标公示"))
    }

    companion object {
        fun newInstance(): WinningBidNoticeFragment {
            return WinningBidNoticeFragment()
        }
    }
}
