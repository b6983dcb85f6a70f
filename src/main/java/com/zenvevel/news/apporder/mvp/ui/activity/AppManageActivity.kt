/*
 * Shows the member apps in a refreshable list and opens a detail screen for the app that is
 * tapped. Dagger injects this activity in setupActivityComponent. Then initData binds the list
 * view to the injected adapter and registers this activity for refresh and item-click callbacks.
 * The presenter reports back through updateData on success, or through loadListError on failure or
 * disposal.
 */
package com.zenvevel.news.apporder.mvp.ui.activity

import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.widget.RefreshRecyclerView.OnItemClickCallBack
import com.zenvevel.common.widget.RefreshRecyclerView.OnRefreshCallBack
import com.zenvevel.news.R
import com.zenvevel.news.apporder.VipApp
import com.zenvevel.news.apporder.di.component.DaggerAppManageComponent
import com.zenvevel.news.apporder.di.module.AppManageModule
import com.zenvevel.news.apporder.mvp.contract.AppManageContract
import com.zenvevel.news.apporder.mvp.presenter.AppManagePresenter
import com.zenvevel.news.apporder.mvp.ui.adapter.AppAdapter
import com.jess.arms.di.component.AppComponent

import javax.inject.Inject

import kotlinx.android.synthetic.main.news_activity_app_manage.*

/**
 * 应用管理
 */
class AppManageActivity : IBaseActivity<AppManagePresenter>(), AppManageContract.View, OnRefreshCallBack, OnItemClickCallBack {

    @Inject
    lateinit var mAdapter: AppAdapter

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Passes this activity to the module as the view. mAdapter is lateinit, so this injection
        // has to run before initData uses it.
        DaggerAppManageComponent.builder().appComponent(appComponent).appManageModule(AppManageModule(this)).build().inject(this)
    }

    override fun setUmPageName(): String {
        return "应用管理"
    }

    override fun useStatusBarDarkFont(): Boolean {
        return true
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        // This layout provides the listView that the synthetic imports reach in the methods below.
        return R.layout.news_activity_app_manage
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("应用管理")

        listView.init(LinearLayoutManager(baseContext), mAdapter, this, null, true, this)
    }

    override fun loadListData() {
        // Uses a null-safe call, so if no presenter is set nothing is requested and the list stays
        // as it is.
        mPresenter?.getData()
    }

    override fun loadListError() {
        // Moves the page counter back one step after a failed load, never below zero: page 3
        // becomes 2, and page 0 stays 0.
        setPage(Math.max(0, getPage() - 1))
        listView.loadFail()
    }

    override fun onRefresh() {
        // Resets the page to 0 before reloading. getData takes no page, so this counter only
        // changes the activity's own paging state.
        setPage(0)
        loadListData()
    }

    override fun onItemClick(position: Int) {
        // position is an index into the adapter's current data, so it has to come from this same
        // adapter.
        val model = mAdapter.data[position]
        // The detail screen receives the tapped app's app_id under the key "id".
        launchActivity(Intent(this, AppManageDetailActivity::class.java).putExtra("id", model.app_id))
    }

    override fun updateData(data: List<VipApp>) {
        // Receives the full result of the presenter's single request, which onNext passes in.
        listView.notifyData(data, true)
    }
}
