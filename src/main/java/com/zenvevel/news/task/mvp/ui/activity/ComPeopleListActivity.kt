/*
 * Shows a paged list of one company's people, filtered by the company, certificate and type values
 * from the launching intent plus an optional search keyword. The list widget calls onRefresh and
 * onLoadMore, and both go through loadListData to ask the presenter for a page. The presenter
 * answers through findPersonE on success or loadListError on failure. The inherited page and
 * pageCount fields carry the paging state between these calls. Tapping a row opens
 * ComPersonDetailActivity with the whole person item.
 */
package com.zenvevel.news.task.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.extension.gone
import com.zenvevel.common.util.KeyBoardUtil
import com.zenvevel.common.util.StringUtil
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.news.R
import com.zenvevel.news.main.entity.ComPersonE
import com.zenvevel.news.task.di.component.DaggerComPeopleListComponent
import com.zenvevel.news.task.di.module.ComPeopleListModule
import com.zenvevel.news.task.mvp.contract.ComPeopleListContract
import com.zenvevel.news.task.mvp.presenter.ComPeopleListPresenter
import com.zenvevel.news.task.mvp.ui.adapter.AdapterCompanyPerson
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.news_activity_com_people_list.*

class ComPeopleListActivity : IBaseActivity<ComPeopleListPresenter>(), ComPeopleListContract.View,
    RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnLoadMoreCallBack,
    RefreshRecyclerView.OnItemClickCallBack {
    private var companyId = ""  // 企业id
    private var certificateId = ""  // 资质id
    private var type = ""   // 资质类型
    private var keyword = ""
    private lateinit var adapter: AdapterCompanyPerson

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerComPeopleListComponent
            .builder()
            .appComponent(appComponent)
            .comPeopleListModule(ComPeopleListModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?) = R.layout.news_activity_com_people_list

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("企业人员")
        // newIntent may put null extras. getStringExtra then returns null and orEmpty turns it
        // into "", so these fields never hold null.
        companyId = intent.getStringExtra("companyId").orEmpty()
        certificateId = intent.getStringExtra("certificateId").orEmpty()
        type = intent.getStringExtra("type").orEmpty()
        layoutSearch.gone()
        adapter = AdapterCompanyPerson()
        // This activity is passed as the refresh, load-more and item-click callback, so the widget
        // calls back into the overrides below.
        myRecycler.init(LinearLayoutManager(this), adapter, this, this, true, this)
        etSearch.setOnEditorActionListener { v, actionId, event ->
            keyword = v.text.toString()
            myRecycler.forceRefresh()
            KeyBoardUtil.hideSoftInput(this@ComPeopleListActivity, etSearch)
            // Returning false leaves the editor action unconsumed, so the field's default handling
            // still runs.
            false
        }
    }

    override fun onRefresh() {
        page = 1
        loadListData()
    }

    // page is raised before the check. With pageCount 3 and page 3, page becomes 4, the check
    // fails and the widget is told there is no more.
    override fun onLoadMore() {
        page++
        if (page <= pageCount) {
            loadListData()
        } else {
            myRecycler.setNoMore()
        }
    }

    override fun onItemClick(position: Int) {
        // The cast assumes every row is a ComPersonE. Passing the whole item lets the detail
        // screen show it without its own request.
        val e = adapter.data[position] as ComPersonE
        launchActivity(ComPersonDetailActivity.newIntent(this, e))
    }

    override fun findPersonE(data: DataListExt<List<ComPersonE>>) {
        // Each response resets the pageCount that onLoadMore checks against. The total appears in
        // the summary text, and the same number is passed again as the part of that text to mark.
        pageCount = data.pageCount
        tv_all_info.text =
            StringUtil.changeTextColorIndexAll(
                this,
                String.format(getString(R.string.news_all_find_person_count), data.total.toString()),
                data.total.toString()
            )
        myRecycler.notifyData(data.list, data.list.isNullOrEmpty())
    }

    override fun loadListData() {
        // Pages hold 20 rows. The keyword and the three filters are sent as they are, empty
        // strings included.
        mPresenter?.findPersonByCompanyId(page, 20, keyword, companyId, certificateId, type)
    }

    // This undoes the increment from onLoadMore, so a retry asks for the same page. Page 1 is
    // never lowered.
    override fun loadListError() {
        if (page > 1) page--
        myRecycler.loadFail()
    }

    companion object {
        fun newIntent(
            aty: Activity,
            companyId: String? = null,  // 企业id
            certificateId: String? = null,  // 资质id
            type: String? = null    // 资质类型
        ): Intent =
            Intent(aty, ComPeopleListActivity::class.java)
                .putExtra("companyId", companyId)
                .putExtra("certificateId", certificateId)
                .putExtra("type", type)
    }

    override fun setUmPageName(): String {
        return "竞争分析企业人员"
    }

    override fun useStatusBarDarkFont(): Boolean {
        return true
    }
}
