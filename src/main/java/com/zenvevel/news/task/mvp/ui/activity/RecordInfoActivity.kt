/*
 * Shows a paged, pull-to-refresh list of record-information entries for one company id and an
 * optional area. Dagger builds the presenter, and initData reads both values from the launching
 * Intent and attaches the list widget to this activity. Refresh and load-more change the page
 * counter and then call loadListData, which asks the presenter for that page. The presenter
 * replies through setCompanyRecord on success or loadListError on failure, and both of these read
 * or adjust the same page and pageCount counters.
 */
package com.zenvevel.news.task.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.extension.gone
import com.zenvevel.common.util.StringUtil
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.news.R
import com.zenvevel.news.task.di.component.DaggerRecordInfoComponent
import com.zenvevel.news.task.di.module.RecordInfoModule
import com.zenvevel.news.task.entity.RecordInformationE
import com.zenvevel.news.task.mvp.contract.RecordInfoContract
import com.zenvevel.news.task.mvp.presenter.RecordInfoPresenter
import com.zenvevel.news.task.mvp.ui.adapter.AdapterRecordInformation
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.news_activity_record_info.*

class RecordInfoActivity : IBaseActivity<RecordInfoPresenter>(), RecordInfoContract.View,
    RefreshRecyclerView.OnRefreshCallBack,
    RefreshRecyclerView.OnLoadMoreCallBack,
    RefreshRecyclerView.OnItemClickCallBack
{

    companion object {
        /**
         * Either extra may be null. initData turns a missing companyId into an empty string, while
         * a missing area stays null.
         */
        fun newIntent(aty: Activity, companyId: String? = null, area: String? = null): Intent {
            return Intent(aty, RecordInfoActivity::class.java)
                .putExtra("companyId", companyId)
                .putExtra("area", area)
        }
    }

    private lateinit var adapter: AdapterRecordInformation
    private var companyId = ""
    private var area: String? = null

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Injects mPresenter and gives this activity to RecordInfoModule as the contract view.
        DaggerRecordInfoComponent
            .builder()
            .appComponent(appComponent)
            .recordInfoModule(RecordInfoModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.news_activity_record_info
    }

    override fun initData(savedInstanceState: Bundle?) {

        setTitle("备案信息")

        gone(layoutSearch)
        tv_conditions.setText("省份")
        // An absent extra becomes "", so loadListData never sends a null id.
        companyId = intent?.getStringExtra("companyId") ?: ""
        area = intent?.getStringExtra("area")

        adapter = AdapterRecordInformation()
        // This activity is passed as the refresh, load-more and item-click callback, so pull and
        // scroll-end events come back to onRefresh and onLoadMore.
        myRecycler.init(LinearLayoutManager(this), adapter, this, this, true, this)
    }

    override fun setCompanyRecord(data: DataListExt<List<RecordInformationE>>) {
        // The stored pageCount limits onLoadMore. For example, with pageCount 3 the list can load
        // pages up to 3, and the next scroll-end calls setNoMore.
        setPageCount(data.pageCount)

        // The total is placed into the string resource, and every occurrence of that number's text
        // in the result is recoloured.
        tv_all_info.text = StringUtil.changeTextColorIndexAll(this,
            String.format(getString(R.string.news_all_find_record_information_count), data.total.toString()),
            data.total.toString())

        // The second argument is true when the list is null or empty.
        myRecycler.notifyData(data.list, data.list.isNullOrEmpty())
    }

    override fun loadListData() {
        mPresenter?.getCompanyRecord(companyId, "$page", area = area)
    }

    override fun loadListError() {
        // Reverses the increment from onLoadMore so that a retry asks for the same page. A failure
        // while on page 1 leaves page at 1.
        if (page > 1) page--
        myRecycler.loadFail()
    }

    override fun onRefresh() {
        page = 1
        loadListData()
    }

    override fun onLoadMore() {
        // The page is incremented before the check. For example, with pageCount 2 a move from page
        // 2 to 3 ends in setNoMore instead of a request.
        page++
        if (page <= pageCount) {
            loadListData()
        } else {
            myRecycler.setNoMore()
        }
    }

    override fun onItemClick(position: Int) {

    }

    override fun setUmPageName(): String {
        return "竞争分析-备案信息"
    }

    override fun useStatusBarDarkFont(): Boolean {
        return true
    }
}
