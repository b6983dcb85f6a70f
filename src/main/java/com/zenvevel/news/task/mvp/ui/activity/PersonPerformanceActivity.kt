/*
 * Shows a paged list of performance records for one person, described by an RPersonPerformance
 * passed in the intent as "params". initData reads that request and binds the RecyclerView to this
 * activity's refresh, load-more and item-click callbacks. Each load copies the current page into
 * the request and passes it to the presenter, which replies through updateData or loadListError.
 * Tapping a record opens its detail screen through RouterStart.
 */
package com.zenvevel.news.task.mvp.ui.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.news.R
import com.zenvevel.news.qwcls.PersonPerformance
import com.zenvevel.news.qwcls.RPersonPerformance
import com.zenvevel.news.router.RouterStart
import com.zenvevel.news.task.di.component.DaggerPersonPerformanceComponent
import com.zenvevel.news.task.di.module.PersonPerformanceModule
import com.zenvevel.news.task.mvp.contract.PersonPerformanceContract
import com.zenvevel.news.task.mvp.presenter.PersonPerformancePresenter
import com.zenvevel.news.task.mvp.ui.adapter.AdapterPersonPerformance
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.news_activity_person_performance.*
import javax.inject.Inject

/**
 * 人员业绩列表
 */
class PersonPerformanceActivity : IBaseActivity<PersonPerformancePresenter>(),
    PersonPerformanceContract.View,
    RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnLoadMoreCallBack,
    RefreshRecyclerView.OnItemClickCallBack {


    /**
     * Injected by the component built in setupActivityComponent, so it is usable only after that
     * call.
     */
    @Inject
    lateinit var mAdapter: AdapterPersonPerformance
    /**
     * Holds the person id and project conditions. initData replaces it with the intent extra, and
     * each load replaces it with a copy carrying the current page.
     */
    private var r: RPersonPerformance = RPersonPerformance()


    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerPersonPerformanceComponent.builder()
            .appComponent(appComponent)
            .personPerformanceModule(PersonPerformanceModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.news_activity_person_performance
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("业绩")
        // A missing "params" extra makes the !! throw, so callers must attach an
        // RPersonPerformance.
        r = intent.getParcelableExtra<RPersonPerformance>("params")!!
        recyclerView.init(LinearLayoutManager(this), mAdapter, this, this, true, this)
    }

    override fun loadListData() {
        r = r.copy(page = page)
        mPresenter?.getData(r)
    }

    override fun loadListError() {
        // A failed later page steps page back by one so the next load-more retries the same page;
        // page 1 stays 1.
        if (page > 1) page--
        recyclerView.loadFail()
        recyclerView.setEmptyLayout()
    }

    override fun onRefresh() {
        page = 1
        loadListData()
    }

    override fun onLoadMore() {
        page += 1
        // Once page passes the pageCount from the last response, no request is sent and the list
        // shows no more.
        if (page <= pageCount) {
            loadListData()
        } else {
            recyclerView.setNoMore()
        }
    }

    override fun onItemClick(position: Int) {
        val data = mAdapter.data[position] as PersonPerformance
        // Passes the record id with the fixed type value 6 that this screen uses to open the
        // detail page.
        RouterStart.startAchieveDetailActivity(this, 6, data.id)
    }

    override fun updateData(data: DataListExt<List<PersonPerformance>>) {
        pageCount = data.pageCount
        // A null or empty list sets the empty flag, so the list can show its empty state.
        recyclerView.notifyData(data.list, data.list.isNullOrEmpty())
    }

    override fun setUmPageName(): String = "人员分析-人员业绩列表"

    override fun useStatusBarDarkFont(): Boolean = true
}
