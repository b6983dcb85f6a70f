/*
 * Shows one of four paged lists of business risk records for an entity id, with the integer type
 * choosing which list it is. The constructor values go into the arguments bundle, and the getters
 * read them back from there. Refresh, load-more and error callbacks move the shared page counter
 * and call loadListData. That method picks one of four presenter queries by type. The matching
 * setRunRisk callback writes the summary line, and initResult feeds the rows to the adapter,
 * tagged with the same type.
 */
package com.zenvevel.news.task.mvp.ui.fragment

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.extension.dpInt
import com.zenvevel.common.extension.safe
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.common.widget.SpaceDecoration
import com.zenvevel.news.R
import com.zenvevel.news.task.di.component.DaggerRiskContentComponent
import com.zenvevel.news.task.di.module.RiskContentModule
import com.zenvevel.news.task.entity.RunRiskE
import com.zenvevel.news.task.mvp.contract.RiskContentContract
import com.zenvevel.news.task.mvp.presenter.RiskContentPresenter
import com.zenvevel.news.task.mvp.ui.activity.Risk1DetailActivity
import com.zenvevel.news.task.mvp.ui.adapter.AdapterRunRisk
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.news_fragment_risk_content.*

/**
 * 风险概览RunRisk
 */
class RiskContentFragment(
    type: Int = 0,
    id: String = "",
    companyType: String? = null
) : IBaseFragment<RiskContentPresenter>(), RiskContentContract.View, RefreshRecyclerView.OnRefreshCallBack,
    RefreshRecyclerView.OnLoadMoreCallBack {

    // Made once per fragment; onLazyLoad wires its click handler and hands it to refreshLayout.
    private val adapter = AdapterRunRisk()
    // Page name reported by setUmPageName; it stays empty until initData runs.
    private var realTitle = ""

    companion object {
        private const val ARG_TYPE = "type"
        private const val ARG_ID = "id"
        private const val ARG_COMPANY_TYPE = "companyType"

        fun newInstance(type: Int = 0, id: String, companyType: String? = null) = RiskContentFragment(type, id, companyType)
    }

    init {
        // The values are put in the arguments bundle, so the getters below read the bundle and
        // never the constructor parameters.
        arguments = Bundle().apply { putInt(ARG_TYPE, type); putString(ARG_ID, id); putString(ARG_COMPANY_TYPE, companyType) }
    }
    private val type get() = requireArguments().getInt(ARG_TYPE)
    // Fails if the bundle has no id; the constructor always writes one, which defaults to "".
    private val id get() = requireArguments().getString(ARG_ID)!!
    val companyType get() = requireArguments().getString(ARG_COMPANY_TYPE)

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerRiskContentComponent
            .builder()
            .appComponent(appComponent)
            .riskContentModule(RiskContentModule(this))
            .build()
            .inject(this)
    }

    override fun initView(): Int = R.layout.news_fragment_risk_content

    override fun initData(savedInstanceState: Bundle?) {
        // Titles by position; index 0..3 matches the type values handled in loadListData.
        val rtitle = listOf("行政处罚", "股权出质", "经营异常", "动产抵押")
        // getOrNull gives null for a type outside 0..3, and that null then goes to
        // defaultValue("").
        realTitle = rtitle.getOrNull(type).defaultValue("")
    }

    override fun setUmPageName() = realTitle

    override fun onLazyLoad() {
        // Only action 0 is handled; it opens the detail screen for the row's admin_id, and only
        // when safe hands back both the activity and the id.
        adapter.onClick = { data, i ->
            when (i) {
                0 -> {
                    safe(activity, data.admin_id) { ac, id ->
                        startActivity(Risk1DetailActivity.newIntent(ac, id.toString()))
                    }
                }
            }
        }
        refreshLayout.init(
            LinearLayoutManager(context), adapter, this, this
        )
        // Puts a 10dp gap between items.
        refreshLayout.recyclerView.addItemDecoration(SpaceDecoration((10f.dpInt())))
    }

    override fun onRefresh() {
        // A refresh always restarts from the first page.
        page = 1
        loadListData()
    }

    override fun onLoadMore() {
        // The counter moves before the check. With pageCount 3 and page 3, page becomes 4, the
        // check fails and setNoMore is shown; page stays 4 until the next refresh sets it to 1.
        page++
        if (page <= pageCount) {
            loadListData()
        } else {
            refreshLayout.setNoMore()
        }
    }

    override fun loadListData() {
        // The same type picks the query here, the title in initData and the itemType in
        // initResult; any other type sends no request.
        when (type) {
            0 -> mPresenter?.queryRunRisk1(id, page, companyType)
            1 -> mPresenter?.queryRunRisk2(id, page, companyType)
            2 -> mPresenter?.queryRunRisk3(id, page, companyType)
            3 -> mPresenter?.queryRunRisk4(id, page, companyType)
        }
    }

    override fun setRunRisk1(data: DataListExt<List<RunRiskE>>) {
        // runRiskTv1, runRiskTv2 and runRiskTv3 together read as "found N ... records"; only this
        // suffix differs between the four callbacks.
        runRiskTv3.text = "条行政处罚信息"
        initResult(data)
    }

    override fun setRunRisk2(data: DataListExt<List<RunRiskE>>) {
        runRiskTv3.text = "条股权出质信息"
        initResult(data)
    }

    override fun setRunRisk3(data: DataListExt<List<RunRiskE>>) {
        runRiskTv3.text = "条经营异常信息"
        initResult(data)
    }

    override fun setRunRisk4(data: DataListExt<List<RunRiskE>>) {
        runRiskTv3.text = "条动产抵押信息"
        initResult(data)
    }

    private fun initResult(data: DataListExt<List<RunRiskE>>) {
        runRiskTv1.text = "共找到"
        runRiskTv2.text = "${data.total}"
        // Updated on every response, so onLoadMore always checks against the latest server page
        // count.
        pageCount = data.pageCount
        // Each row is tagged with the fragment type before it goes to the list.
        data.list.forEach { it.itemType = type }
        refreshLayout.notifyData(data.list)
    }

    override fun loadListError() {
        // Undoes the onLoadMore step. If page 3 fails, page goes back to 2, so the next load-more
        // asks for page 3 again; page 1 is never lowered.
        if (page > 1) page--
        refreshLayout.loadFail()
    }

}
