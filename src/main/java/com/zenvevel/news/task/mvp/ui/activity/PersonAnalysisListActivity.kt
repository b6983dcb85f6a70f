/*
 * Shows a paged list of persons who match the query in an RPersonAnalysis passed in the intent as
 * "params", plus a dialog that sums up that query. initData reads the query and binds the
 * RecyclerView to this activity's refresh, load-more and item-click callbacks. Each load copies
 * the current page into the query and hands it to the presenter, which answers through updateData
 * or loadListError. Tapping a person who has bids opens PersonPerformanceActivity with that
 * person's id and the query's project conditions.
 */
package com.zenvevel.news.task.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.extension.orZero
import com.zenvevel.common.util.AppLog
import com.zenvevel.common.util.StringUtil
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.news.R
import com.zenvevel.news.main.entity.ComPersonE
import com.zenvevel.news.qwcls.RPersonAnalysis
import com.zenvevel.news.qwcls.RPersonPerformance
import com.zenvevel.news.task.di.component.DaggerPersonAnalysisListComponent
import com.zenvevel.news.task.di.module.PersonAnalysisListModule
import com.zenvevel.news.task.mvp.contract.PersonAnalysisListContract
import com.zenvevel.news.task.mvp.presenter.PersonAnalysisListPresenter
import com.zenvevel.news.task.mvp.ui.adapter.AdapterCompanyPerson
import com.jakewharton.rxbinding2.view.RxView
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.news_activity_person_analysis_list.*
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * 人员分析
 */
class PersonAnalysisListActivity : IBaseActivity<PersonAnalysisListPresenter>(),
    PersonAnalysisListContract.View,
    RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnLoadMoreCallBack,
    RefreshRecyclerView.OnItemClickCallBack {

    /**
     * Supplied by the Dagger component built in setupActivityComponent, so it must not be read
     * before that injection has run.
     */
    @Inject
    lateinit var mAdapter: AdapterCompanyPerson
    /**
     * The current query. initData replaces it with the intent extra, and every load replaces it
     * with a page-updated copy, so getShowText and onItemClick see the latest copy.
     */
    private var r: RPersonAnalysis = RPersonAnalysis()

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerPersonAnalysisListComponent.builder()
            .appComponent(appComponent)
            .personAnalysisListModule(PersonAnalysisListModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.news_activity_person_analysis_list
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("人员信息")
        // The launching Intent must carry an RPersonAnalysis under "params"; without it the !!
        // throws and the screen cannot open.
        r = intent.getParcelableExtra<RPersonAnalysis>("params")!!
        AppLog.e("r = $r")
        recyclerView.init(LinearLayoutManager(this), mAdapter, this, this, true, this)
        // throttleFirst keeps only the first tap in each 500 ms window, so a quick double tap
        // opens one dialog, not two.
        RxView.clicks(tv_has_select)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                DialogUtil.showCustomDialog(this, R.layout.news_dialog_show_select, { layer ->
                    val contentText = layer.getView<TextView>(R.id.contentText)
                    // The summary is built when the dialog opens, from the query as it stands at
                    // that moment.
                    contentText.text = getShowText()
                }, cancelableOnTouchOutside = true, cancelableOnClickKeyBack = true)
            }, { it.printStackTrace() })
        // This screen only runs the query it was given, so a new query goes back through
        // killMyself; taps are throttled the same way.
        RxView.clicks(tv_query_again)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                // 重新查询
                killMyself()
            }, { it.printStackTrace() })
    }

    /**
     * 显示的详情
     */
    private fun getShowText(): String {
        // Each non-blank field adds one "label：value\n" line in a fixed order: company, person,
        // province, certificates, performance.
        val result = StringBuilder()
        if(!r.companyName.isNullOrBlank()){
            result.append("企业名称：")
            result.append(r.companyName)
            result.append("\n")
        }
        if(!r.personName.isNullOrBlank()){
            result.append("人员姓名：")
            result.append(r.personName)
            result.append("\n")
        }
        if(!r.province.isNullOrBlank()){
            result.append("省份：")
            result.append(r.province)
            result.append("\n")
        }
        getCertificationStr()?.let {
            result.append("证书：")
            result.append(it )
            result.append("\n")
        }
        // 业绩描述
        getPerformanceStr()?.let {
            result.append("业绩：")
            result.append(it)
            result.append("\n")
        }
        // Drops the trailing newline of the last appended line. Nothing is dropped when no line
        // was appended, since an empty builder has no index length - 1.
        if (result.isNotEmpty()) result.deleteCharAt(result.length - 1)
        return result.toString()
    }

    /**
     * 证书描述
     */
    private fun getCertificationStr(): String? {
        if (r.certification.isNullOrEmpty()) {
            return null
        }
        // allFlag 1 joins the titles as all required: A and B give "A且B". Any other value, null
        // included, gives "A或B".
        val separator = if (r.allFlag == 1) "且" else "或"
        return r.certification!!.joinToString(separator = separator) { it.title }
    }

    /**
     * 业绩描述
     */
    private fun getPerformanceStr(): String? {
        if (r.projectList.isNullOrEmpty()) {
            return null
        }
        // Performance conditions are always joined with "且". The null check above means
        // description is never null here.
        val description = r.projectList?.joinToString(separator = "且") { it.allCheck }
        return "$description"
    }

    override fun loadListData() {
        // The page goes into a copy of the query, so the presenter receives the page being
        // requested.
        r = r.copy(page = page)
        mPresenter?.getData(r)
    }

    override fun loadListError() {
        // Undoes a failed load-more: if page 3 fails, page drops back to 2 and the next load-more
        // asks for page 3 again. Page 1 is never lowered.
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
        // With pageCount 2, scrolling past page 2 moves page to 3. That fails this test, so no
        // request is sent and the list is marked as having no more.
        if (page <= pageCount) {
            loadListData()
        } else {
            recyclerView.setNoMore()
        }
    }

    override fun onItemClick(position: Int) {
        val data = mAdapter.data[position] as ComPersonE
        // A null or zero bid count means there is no performance to show, so the tap is ignored.
        if (data.bidCount.orZero() <= 0) {
            return
        }
        // The performance request carries this person's id and a copy of the query's project
        // conditions.
        launchActivity(
            Intent(this, PersonPerformanceActivity::class.java)
                .putExtra(
                    "params",
                    RPersonPerformance(data.id, projectList = r.projectList?.toMutableList())
                )
        )
    }

    override fun updateData(data: DataListExt<List<ComPersonE>>) {
        // The total appears twice: once formatted into the sentence, and again as the substring
        // passed to StringUtil.changeTextColorIndexAll.
        tv_all_info.text = StringUtil.changeTextColorIndexAll(
            this, String.format(
                "共找到%s条人员信息",
                data.total.toString()
            ), data.total.toString()
        )
        // Stored before notifying so the next onLoadMore compares against the latest page count. A
        // null or empty list sets the empty flag.
        pageCount = data.pageCount
        recyclerView.notifyData(data.list, data.list.isNullOrEmpty())
    }

    override fun setUmPageName(): String = "人员分析-人员列表"

    override fun useStatusBarDarkFont(): Boolean = true
}
