/*
 * Lists a company's honor records page by page in a RefreshRecyclerView. newIntent packs the honor
 * parameters and company id as extras, and initData reads them back, falling back to empty
 * strings. initData also wires the list, with this activity as both refresh and load-more
 * callback. Every fetch goes through loadListData to the presenter with the current page number.
 * The contract's setHonorInfoList and loadListError handle the result and the failure.
 */
package com.zenvevel.news.task.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.extension.dpInt
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.common.widget.SpaceDecoration
import com.zenvevel.news.R
import com.zenvevel.news.task.di.component.DaggerComHonorListComponent
import com.zenvevel.news.task.di.module.ComHonorListModule
import com.zenvevel.news.task.entity.HonorInfoListDetailE
import com.zenvevel.news.task.mvp.contract.ComHonorListContract
import com.zenvevel.news.task.mvp.presenter.ComHonorListPresenter
import com.zenvevel.news.task.mvp.ui.adapter.AdapterHonorInfoDetail
import com.jess.arms.di.component.AppComponent

class ComHonorListActivity : IBaseActivity<ComHonorListPresenter>(),
        ComHonorListContract.View, RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnLoadMoreCallBack {

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerComHonorListComponent
                .builder()
                .appComponent(appComponent)
                .comHonorListModule(ComHonorListModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.news_activity_com_honor_list
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("荣誉信息")
        honor_params = intent.getStringExtra("honor_params") ?: ""
        comId = intent.getStringExtra("id") ?: ""

        // Passes this activity twice, as the refresh and the load-more callback, so onRefresh and
        // onLoadMore below drive all paging.
        findViewById<RefreshRecyclerView>(R.id.refreshLayout).init(LinearLayoutManager(this), adapter, this, this, true)
        findViewById<RefreshRecyclerView>(R.id.refreshLayout).recyclerView.addItemDecoration(
                SpaceDecoration(4f.dpInt())
        )
    }

    private var honor_params = ""
    private var comId = ""

    /**
     * Stores the page count that onLoadMore checks against, fills the "found N honor records"
     * summary from data.total, and hands this page's items to the list.
     */
    override fun setHonorInfoList(data: DataListExt<List<HonorInfoListDetailE>>) {

        setPageCount(data.pageCount)

        findViewById<TextView>(R.id.tv1).text = "共找到"
        findViewById<TextView>(R.id.tv2).text = data.total.toString()
        findViewById<TextView>(R.id.tv3).text = "条荣誉信息"

        findViewById<RefreshRecyclerView>(R.id.refreshLayout).notifyData(data.list)
    }

    override fun loadListData() {
        mPresenter?.queryList(honor_params, comId, page.toString())
    }

    /**
     * Undoes the increment made by onLoadMore so that a retry asks for the same page: a failure on
     * page 3 leaves page at 2, and the next load-more requests 3 again. Page 1 is never
     * decremented.
     */
    override fun loadListError() {
        if (page > 1) page--
        findViewById<RefreshRecyclerView>(R.id.refreshLayout).loadFail()
        findViewById<RefreshRecyclerView>(R.id.refreshLayout).setEmptyLayout()
    }

    /**
     * Created on first access, which is the init call in initData.
     */
    private val adapter by lazy {
        AdapterHonorInfoDetail()
    }

    override fun onRefresh() {
        page = 1
        loadListData()
    }

    override fun onLoadMore() {
        // page is raised before the check. With pageCount 3 and page 3 it becomes 4, which is past
        // the count, so no request is made and the list is marked as having no more data.
        page++
        when {
            page <= pageCount -> loadListData()
            else -> findViewById<RefreshRecyclerView>(R.id.refreshLayout).setNoMore()
        }
    }

    override fun setUmPageName(): String {
        return "竞争分析-企业荣誉信息"
    }

    override fun useStatusBarDarkFont(): Boolean {
        return true
    }

    companion object{
        /**
         * Either extra may be null; initData then reads it as an empty string.
         */
        fun newIntent(activity: Activity, honor_params:String?, id:String?): Intent {
            var intent = Intent(activity,ComHonorListActivity::class.java)
            intent.putExtra("honor_params",honor_params)
            intent.putExtra("id",id)
            return intent
        }
    }
}
