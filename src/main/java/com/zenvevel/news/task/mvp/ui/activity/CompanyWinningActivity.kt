/*
 * Shows a paged list of ZidProjectE records filtered by values passed in through the launching
 * Intent. newIntent writes the filters as extras, and initData reads them back into fields,
 * creates the adapter and wires myRecycler to this class's refresh, load-more and item-click
 * callbacks. Each load sends the current page and every filter to the presenter. The presenter
 * answers through setZidProject or loadListError, which update pageCount, the total banner and the
 * list. Tapping a row opens ZidDetailActivity for that record.
 */
package com.zenvevel.news.task.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.extension.ifBlankTo
import com.zenvevel.common.util.StringUtil
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.news.R
import com.zenvevel.news.task.di.component.DaggerCompanyWinningComponent
import com.zenvevel.news.task.di.module.CompanyWinningModule
import com.zenvevel.news.task.entity.ZidProjectE
import com.zenvevel.news.task.mvp.contract.CompanyWinningContract
import com.zenvevel.news.task.mvp.presenter.CompanyWinningPresenter
import com.zenvevel.news.task.mvp.ui.adapter.AdapterZidPro
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.news_activity_company_winning.*

class CompanyWinningActivity : IBaseActivity<CompanyWinningPresenter>(), CompanyWinningContract.View, RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnLoadMoreCallBack, RefreshRecyclerView.OnItemClickCallBack {

    companion object {
        /**
         * Every parameter is optional; a null argument is still put as an extra and comes back as
         * an empty string in initData, so callers may omit any filter.
         */
        fun newIntent(
            aty: Activity
            , companyId: String? = null//企业id
            , area: String? = null//区域
            , start_time: String? = null
            , minMoney: String? = null//中标金额最小值
            , noPublic: String? = null
            , name: String? = null//名称
            , key: String? = null//关键字
        ): Intent {
            return Intent(aty, CompanyWinningActivity::class.java)
                    .putExtra("companyId", companyId)
                    .putExtra("area", area)
                    .putExtra("start_time", start_time)
                    .putExtra("minMoney", minMoney)
                    .putExtra("noPublic", noPublic)
                    .putExtra("name", name)
                    .putExtra("key", key)
        }
    }

    // Filter values copied from the Intent in initData; each is non-null, falling back to an empty
    // string, and all are resent unchanged with every page request.
    private var companyId = ""
    private var area = ""
    private var start_time = ""
    private var minMoney = ""
    private var noPublic = ""
    private var name = ""
    private var key = ""
    private lateinit var adapter: AdapterZidPro

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerCompanyWinningComponent
                .builder()
                .appComponent(appComponent)
                .companyWinningModule(CompanyWinningModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.news_activity_company_winning

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("中标信息")
        companyId = intent?.getStringExtra("companyId") ?: ""
        area = intent?.getStringExtra("area") ?: ""
        start_time = intent?.getStringExtra("start_time") ?: ""
        minMoney = intent?.getStringExtra("minMoney") ?: ""
        noPublic = intent?.getStringExtra("noPublic") ?: ""
        name = intent?.getStringExtra("name") ?: ""
        key = intent?.getStringExtra("key") ?: ""

        adapter = AdapterZidPro()
        // The `this` arguments register this activity for the refresh, load-more and item-click
        // callbacks it implements, so list gestures arrive in onRefresh, onLoadMore and
        // onItemClick.
        myRecycler.init(LinearLayoutManager(this), adapter, this, this, true, this)
    }


    override fun useStatusBarDarkFont(): Boolean {
        return true
    }

    override fun setUmPageName(): String = "中标信息列表"

    // Handles each page result: it stores pageCount for onLoadMore's bound check, writes the total
    // into the banner, and hands the list to myRecycler with a flag that is true when the list is
    // null or empty.
    override fun setZidProject(data: DataListExt<List<ZidProjectE>>) {
        pageCount = data.pageCount
        // The total is formatted into the string resource, and the same digits are passed again so
        // StringUtil can color that number within the text.
        tv_all_info.text = StringUtil.changeTextColorIndexAll(this, getString(R.string.news_all_find_zid_count).format(data.total.toString()), data.total.toString())
        myRecycler.notifyData(data.list, data.list.isNullOrEmpty())
    }

    override fun loadListData() {
        // page is the inherited counter, sent as a string; the later filters are passed by name.
        mPresenter?.getZidProject(companyId, "$page", name, key, area, start_time = start_time, minMoney = minMoney, noPublic = noPublic)
    }

    override fun loadListError() {
        // Undoes the increment made by onLoadMore so the next attempt asks for the same page: a
        // failed page 3 goes back to 2, while a failed refresh stays at 1.
        if (page > 1) page--
        myRecycler.loadFail()
    }

    override fun onRefresh() {
        page = 1
        loadListData()
    }

    override fun onLoadMore() {
        // page is advanced before the check: with pageCount 3 and page 3, page becomes 4, exceeds
        // pageCount, and the list is marked as having no more data instead of sending a request.
        page++
        if (page <= pageCount) {
            loadListData()
        } else {
            myRecycler.setNoMore()
        }
    }

    override fun onItemClick(position: Int) {
        val e = adapter.data[position] as ZidProjectE
        // A row whose id is null does nothing; otherwise the detail screen receives the id, the
        // literal "2", this screen's companyId and the row's docId passed through ifBlankTo.
        e.id?.let { launchActivity(ZidDetailActivity.newIntent(this, it, "2", companyId, docId = e.docId.ifBlankTo())) }
    }
}
