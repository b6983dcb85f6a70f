/*
 * Shows a paged, filterable list of shared contributions. The list view calls back into this
 * activity to refresh, load more and open an item. Each of those calls copies the query held in r
 * with a new page or type before sending it to the presenter. The presenter replies through
 * updateData, loadListError and updateType. Taps on the type button and add button are throttled,
 * and an event tagged "source_share_add" forces the list to reload.
 */
package com.zenvevel.news.sourceshare.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.news.R
import com.zenvevel.news.sourceshare.QueryVipContributePrice
import com.zenvevel.news.sourceshare.QueryVipContributePriceR
import com.zenvevel.news.sourceshare.QueryVipContributeType
import com.zenvevel.news.sourceshare.di.component.DaggerSourceShareListComponent
import com.zenvevel.news.sourceshare.di.module.SourceShareListModule
import com.zenvevel.news.sourceshare.mvp.contract.SourceShareListContract
import com.zenvevel.news.sourceshare.mvp.presenter.SourceShareListPresenter
import com.zenvevel.news.sourceshare.mvp.ui.adapter.AdapterShare
import com.jakewharton.rxbinding2.view.RxView
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.news_activity_source_share_list.*
import org.simple.eventbus.Subscriber
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.math.max

class SourceShareListActivity : IBaseActivity<SourceShareListPresenter>(), SourceShareListContract.View, RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnLoadMoreCallBack, RefreshRecyclerView.OnItemClickCallBack {

    @Inject
    lateinit var mAdapter: AdapterShare

    /**
     * Current query, replaced by copies whenever the page or type filter changes, so later loads
     * keep the active filter.
     */
    private var r = QueryVipContributePriceR(page_size = 20)

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerSourceShareListComponent
                .builder()
                .appComponent(appComponent)
                .sourceShareListModule(SourceShareListModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.news_activity_source_share_list
    }

    override fun initData(savedInstanceState: Bundle?) {
        // This activity is passed as the refresh, load-more and item-click callback.
        listView.init(LinearLayoutManager(baseContext), mAdapter, this, this, true, this)

        RxView.clicks(btnType)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe({
                    // The presenter answers through updateType, which opens the type picker.
                    mPresenter?.getType()
                }, { it.printStackTrace() })

        RxView.clicks(btnAdd)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe({
                    launchActivity(SourceShareAddActivity::class.java)
                }, { it.printStackTrace() })

    }

    override fun updateData(data: NetListExt<QueryVipContributePrice>) {
        setPageCount(data.total_pages)
        // A short page marks the end. With page_size 20, 13 results pass true, and exactly 20 pass
        // false.
        listView.notifyData(data.result, data.result.size < (r.page_size ?: 20))
    }

    override fun loadListData() {
        // The page number comes from the base class, which onRefresh and onLoadMore set before
        // calling here.
        r = r.copy(page = getPage())
        mPresenter?.getData(r)
    }

    override fun loadListError() {
        // Undoes the page step made by onLoadMore so a retry requests the same page, never going
        // below 0.
        setPage(max(0, getPage() - 1))
        listView.loadFail()
    }

    override fun onRefresh() {
        setPage(0)
        loadListData()
    }

    override fun onLoadMore() {
        setPage(getPage() + 1)
        // Pages count from 0, so with 3 pages, pages 0 to 2 load and reaching page 3 only shows
        // the no-more state.
        if (getPage() >= getPageCount()) {
            listView.setNoMore()
        } else {
            loadListData()
        }
    }

    override fun onItemClick(position: Int) {
        launchActivity(Intent(this@SourceShareListActivity, SourceShareDetailActivity::class.java).putExtra("id", mAdapter.data[position].contribute_id))
    }

    override fun updateType(type: List<QueryVipContributeType>) {
        DialogUtil.showSinglePickDialog1(this, list = type.map { it.contribute_type }) { selStr, i ->
            tvType.text = selStr
            // The first entry clears the type filter
            r = r.copy(contribute_type = if (i == 0) null else selStr)
            // Reloads from the first page with the new filter.
            listView.forceRefresh()
        }
    }

    @Subscriber(tag = "source_share_add")
    private fun refresh(added: Int) {
        // Reloads the list from the start.
        listView.forceRefresh()
    }

    override fun useEventBus(): Boolean {
        return true
    }
}
