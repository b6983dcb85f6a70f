/*
 * Shows a refreshable list whose dependencies come from a Dagger component built from the app
 * component and a module that receives this fragment. The layout from initView supplies
 * myRecycler, which initData binds to a linear layout manager, an adapter and this fragment as
 * both the refresh and the item-click callback. A refresh fills the list locally without calling
 * the presenter, and a tap on any row opens the same web view screen.
 */
package com.zenvevel.news.main.mvp.ui.fragment

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.view.mvp.ui.activity.TBSWebViewActivity
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.news.R
import com.zenvevel.news.main.di.component.DaggerProposedProjectComponent
import com.zenvevel.news.main.di.module.ProposedProjectModule
import com.zenvevel.news.main.mvp.contract.ProposedProjectContract
import com.zenvevel.news.main.mvp.presenter.ProposedProjectPresenter
import com.zenvevel.news.main.mvp.ui.adapter.AdapterProposedProject
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.news_fragment_proposed_project.*

class ProposedProjectFragment : IBaseFragment<ProposedProjectPresenter>(), ProposedProjectContract.View, RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnItemClickCallBack {

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerProposedProjectComponent
                .builder()
                .appComponent(appComponent)
                .proposedProjectModule(ProposedProjectModule(this))
                .build()
                .inject(this)
    }

    override fun initView(): Int {
        return R.layout.news_fragment_proposed_project
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The fragment is passed as the refresh callback, which routes pull-to-refresh to
        // onRefresh, and by name as the click callback, which routes taps to onItemClick.
        myRecycler.init(LinearLayoutManager(mContext), AdapterProposedProject(), this, onItemClickCallBack = this)
    }

    override fun onRefresh() {
        // Fills the list with 13 placeholder items
        val list = ArrayList<Any>()
        for (i in 0..12) list.add(Any())
        myRecycler.notifyData(list)
    }

    override fun onItemClick(position: Int) {
        // The position is ignored, so every row launches the same intent with the same fixed text
        // argument.
        launchActivity(TBSWebViewActivity.newIntent(mContext, "拟建项目"))
    }

    override fun onLazyLoad() {
    }

    companion object {

        fun newInstance(): ProposedProjectFragment {
            return ProposedProjectFragment()
        }
    }
}
