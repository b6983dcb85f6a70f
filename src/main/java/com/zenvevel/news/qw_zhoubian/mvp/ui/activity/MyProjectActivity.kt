/*
 * Shows the user's projects as a paged list that starts at page 1, with pull-to-refresh and
 * load-more through listView. Each load asks the presenter for the current page. updateData stores
 * the page count and pushes the rows, while a failed load steps page back. Tapping a row opens the
 * detail screen with that project under the key data.
 */
package com.zenvevel.news.qw_zhoubian.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.base.ListPageCount
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.news.R
import com.zenvevel.news.qw_zhoubian.di.component.DaggerMyProjectComponent
import com.zenvevel.news.qw_zhoubian.di.module.MyProjectModule
import com.zenvevel.news.qw_zhoubian.mvp.contract.MyProjectContract
import com.zenvevel.news.qw_zhoubian.mvp.presenter.MyProjectPresenter
import com.zenvevel.news.qw_zhoubian.mvp.ui.adapter.AdapterMyProject
import com.zenvevel.news.qwcls.MyProject
import com.jess.arms.di.component.AppComponent
import javax.inject.Inject
import kotlin.math.max
import kotlinx.android.synthetic.main.news_qw_activity_my_project.*

class MyProjectActivity : IBaseActivity<MyProjectPresenter>(), MyProjectContract.View
    , RefreshRecyclerView.OnLoadMoreCallBack, RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnItemClickCallBack {
    @Inject
    lateinit var mAdapter: AdapterMyProject

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerMyProjectComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .myProjectModule(MyProjectModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.news_qw_activity_my_project
    override fun useStatusBarDarkFont(): Boolean = true

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("我的项目")
        listView.init(LinearLayoutManager(baseContext), mAdapter, this, this, true, this)
    }


    override fun loadListData() {
        mPresenter?.getData(page)
    }

    override fun loadListError() {
        // Undoes the increment from onLoadMore so a retry asks for the same page, but page never
        // drops below 1. A failed page 3 resets to 2, and a failed refresh stays at 1.
        page = max(1, page - 1)
        listView.loadFail()
    }

    override fun onRefresh() {
        page = 1
        loadListData()
    }

    override fun onLoadMore() {
        page++
        when {
            // Pages are counted from 1, so with pageCount 3, pages 1 to 3 load and only reaching 4
            // ends paging.
            page > pageCount -> listView.setNoMore()
            else -> loadListData()
        }
    }

    override fun updateData(data: ListPageCount<MyProject>) {
        pageCount = data.pageCount
        // Passes true when fewer than 20 projects came back.
        listView.notifyData(data.list, data.list.size < 20)
    }

    override fun onItemClick(position: Int) {
        launchActivity(Intent(this, MyProjectDetailActivity::class.java).putExtra("data", mAdapter.data[position]))
    }

    override fun setUmPageName(): String = "我的项目"
}
