/*
 * Shows the signed-in account's shared files in a paged list, with a summary of how many were
 * shared and the points they earned. The add button opens SourceShareAddActivity. The list request
 * r gets the account id and a page size of 20 once in initData; after that, each load changes only
 * its page. The summary comes from a separate count query that onRefresh repeats.
 */
package com.zenvevel.news.vip.mvp.ui.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.extension.orZero
import com.zenvevel.common.extension.or
import com.zenvevel.common.util.StringUtil
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.news.R
import com.zenvevel.news.sourceshare.QueryVipContributePrice
import com.zenvevel.news.sourceshare.QueryVipContributePriceR
import com.zenvevel.news.sourceshare.mvp.ui.activity.SourceShareAddActivity
import com.zenvevel.news.sourceshare.mvp.ui.adapter.AdapterShare2
import com.zenvevel.news.vip.di.component.DaggerResShareComponent
import com.zenvevel.news.vip.di.module.ResShareModule
import com.zenvevel.news.vip.entity.ResCountE
import com.zenvevel.news.vip.mvp.contract.ResShareContract
import com.zenvevel.news.vip.mvp.presenter.ResSharePresenter
import com.zenvevel.news.vip.request.RResCount
import com.jakewharton.rxbinding2.view.RxView
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.math.max
import kotlinx.android.synthetic.main.news_activity_res_share.*
import org.simple.eventbus.Subscriber

class ResShareActivity : IBaseActivity<ResSharePresenter>(), ResShareContract.View,
    RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnLoadMoreCallBack,
    RefreshRecyclerView.OnItemClickCallBack {

    override fun setUmPageName(): String {
        return "我的共享"
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerResShareComponent.builder().appComponent(appComponent)
            .resShareModule(ResShareModule(this))
            .build().inject(this)
    }

    @Inject
    lateinit var mAdapter: AdapterShare2
    /**
     * Any event tagged source_share_add forces a list refresh; its payload is ignored.
     */
    @Subscriber(tag = "source_share_add")
    private fun refresh(any: Any) {
        refreshView.forceRefresh()
    }

    override fun useEventBus(): Boolean = true

    private var accountId = 0

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.news_activity_res_share
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("资源共享")
        accountId = DataHelper.getIntergerSF(this, "accountId")
        // copy keeps r's other fields. r's initializer has already run when the object was built,
        // so r is ready here.
        r = r.copy(contribute_account_id_un = accountId, page_size = 20)
        initRefresh()
        initEvent()
        mPresenter?.queryCount(RResCount(accountId, 0, 0))
    }


    override fun setListData(data: NetListExt<QueryVipContributePrice>) {
        setPageCount(data.total_pages)
        // The second argument is true when fewer than 20 rows came back, 20 being the page_size
        // set in initData; for example, 7 rows gives true.
        refreshView.notifyData(data.result, data.result.size < 20)
    }

    override fun setData(data: List<ResCountE>) {
        val text = if (data.isEmpty()) {
            "您分享了0个资源共享文件，被采纳获得了0积分"
        } else {
            "您分享了${data[0].contribute_counts.orZero()}个资源共享文件，被采纳获得了${data[0].contribute_scores}积分"
        }
        // The pattern [0-9] matches each digit, so the digits of both numbers in the sentence are
        // what StringUtil picks out.
        countTv.text = StringUtil.changeTextColorIndexAll(this, text, "[0-9]")
    }

    override fun onRefresh() {
        setPage(0)
        loadListData()
        mPresenter?.queryCount(RResCount(accountId, 0, 0))
    }

    override fun onLoadMore() {
        setPage(getPage() + 1)
        if (getPage() < getPageCount()) {
            loadListData()
        } else {
            refreshView.setNoMore()
        }
    }

    private var r = QueryVipContributePriceR()
    override fun loadListData() {
        // Only the page changes here. Copying keeps the account filter and the page size of 20.
        r = r.copy(page = getPage())
        mPresenter?.queryListData(r)
    }

    override fun loadListError() {
        // After a failed load, the page steps back so the next load-more asks for it again, never
        // going below 0. A failure on page 3 returns to 2, and one on page 0 stays at 0.
        setPage(max(0, getPage() - 1))
        refreshView.loadFail()
    }

    private fun initRefresh() {
        refreshView.init(LinearLayoutManager(this), mAdapter, this, this, true, this)
    }

    private fun initEvent() {
        // throttleFirst lets only the first tap in any 500 ms window open the add screen; errors
        // are only printed.
        RxView.clicks(addTv).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(
                { launchActivity(SourceShareAddActivity::class.java) },
                { it.printStackTrace() }
            )
    }

    override fun onItemClick(position: Int) {
        // The cast assumes every adapter item is a QueryVipContributePrice and throws otherwise.
        val item = mAdapter.data[position] as QueryVipContributePrice
        previewFile(item.contribute_tender, item.contribute_title)
    }

    private fun previewFile(url: String?, title: String? = null) {
        // A null or blank URL opens nothing. The .pdf check is case-sensitive, so a URL ending in
        // .PDF goes to FilePreviewActivity.
        if (url.isNullOrBlank()) return
        if (url.endsWith(".pdf")) {
            launchActivity(FilePdfActivity.newIntent(this, url, title.or("文件预览")))
        } else {
            launchActivity(FilePreviewActivity.newIntent(url, title))
        }
    }

    override fun useStatusBarDarkFont(): Boolean = true

}
