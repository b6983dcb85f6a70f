/*
 * Shows a paged list of one of five judicial-risk record kinds for one id, with the kind chosen by
 * an integer type from 0 to 4. The constructor stores type, id and companyType in the fragment
 * arguments, and the getters read them back from there. onLazyLoad wires the item click handler
 * and the refresh view, which then calls onRefresh and onLoadMore. Those set page and call
 * loadListData, which asks the presenter. The presenter answers with setJudRiskResult, which fills
 * the list and sets pageCount, or with loadListError.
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
import com.zenvevel.news.task.di.component.DaggerJudicialContentComponent
import com.zenvevel.news.task.di.module.JudicialContentModule
import com.zenvevel.news.task.entity.JudicialRiskE
import com.zenvevel.news.task.mvp.contract.JudicialContentContract
import com.zenvevel.news.task.mvp.presenter.JudicialContentPresenter
import com.zenvevel.news.task.mvp.ui.activity.JudRisk1DetailActivity
import com.zenvevel.news.task.mvp.ui.activity.JudRisk2DetailActivity
import com.zenvevel.news.task.mvp.ui.activity.JudRisk3DetailActivity
import com.zenvevel.news.task.mvp.ui.activity.JudRisk4DetailActivity
import com.zenvevel.news.task.mvp.ui.adapter.AdapterJudicialRisk
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.news_fragment_judicial_content.*

class JudicialContentFragment(type: Int = 0, id: String = "", companyType: String? = null) :
    IBaseFragment<JudicialContentPresenter>(), JudicialContentContract.View, RefreshRecyclerView.OnRefreshCallBack,
    RefreshRecyclerView.OnLoadMoreCallBack {

    // Returned by setUmPageName; initData replaces it with the label for the current type, so this
    // default only holds until then.
    private var realTitle = "裁判文书"

    companion object {
        private const val ARG_TYPE = "type"
        private const val ARG_ID = "id"
        private const val ARG_COMPANY_TYPE = "companyType"

        fun newInstance(type: Int = 0, id: String, companyType: String? = null) = JudicialContentFragment(type, id, companyType)
    }

    // The values go into the arguments Bundle instead of fields, and the getters below read them
    // from there.
    init {
        arguments = Bundle().apply { putInt(ARG_TYPE, type); putString(ARG_ID, id); putString(ARG_COMPANY_TYPE, companyType) }
    }
    // Each access reads the Bundle again; requireArguments throws if no arguments are attached.
    private val type get() = requireArguments().getInt(ARG_TYPE)
    // The !! throws if no id string was stored.
    private val id get() = requireArguments().getString(ARG_ID)!!
    val companyType get() = requireArguments().getString(ARG_COMPANY_TYPE)

    override fun setUmPageName(): String = realTitle

    private val adapter = AdapterJudicialRisk()

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerJudicialContentComponent.builder()
            .appComponent(appComponent)
            .judicialContentModule(JudicialContentModule(this))
            .build()
            .inject(this)
    }

    override fun initView(): Int = R.layout.news_fragment_judicial_content

    override fun initData(savedInstanceState: Bundle?) {
        // getOrNull turns a type outside 0..4 into null, so "" is passed to defaultValue as the
        // fallback; for example, type 3 picks "失信信息".
        realTitle = defaultValue(listOf("裁判文书", "法院公告", "开庭公告", "失信信息", "被执行信息").getOrNull(type), "")
    }

    override fun onLazyLoad() {
        // Each branch opens the detail screen for its type, using that type's own id field on the
        // clicked item. The activity and the id go to safe, whose block gets them as ac and i.
        // Type 4 has no branch, so clicks on it open nothing.
        adapter.onClick = { t, _ ->
            when (type) {
                0 -> safe(activity, t.document_id) { ac, i ->
                    startActivity(JudRisk1DetailActivity.newIntent(ac, i.toString()))
                }
                1 -> safe(activity, t.notice_id) { ac, i ->
                    startActivity(JudRisk2DetailActivity.newIntent(ac, i.toString()))
                }
                2 -> safe(activity, t.hold_id) { ac, i ->
                    startActivity(JudRisk3DetailActivity.newIntent(ac, i.toString()))
                }
                3 -> safe(activity, t.lose_id) { ac, i ->
                    startActivity(JudRisk4DetailActivity.newIntent(ac, i.toString()))
                }
            }
        }
        // This fragment is passed as both the refresh callback and the load-more callback.
        refreshLayout.init(LinearLayoutManager(context), adapter, this, this)
        // Spacing of 10 dp between rows, converted to an integer through dpInt.
        refreshLayout.recyclerView.addItemDecoration(SpaceDecoration(10f.dpInt()))
    }

    override fun onRefresh() {
        // A refresh always restarts from the first page.
        page = 1
        loadListData()
    }

    override fun onLoadMore() {
        // The page is raised before the check. For example, with pageCount 3 and page 3, page
        // becomes 4, which is greater than 3, so setNoMore is called and nothing is loaded.
        page += 1
        if (page <= pageCount) {
            loadListData()
        } else {
            refreshLayout.setNoMore()
        }
    }

    override fun loadListData() {
        mPresenter?.queryJudRisk(type, id, page, companyType)
    }

    override fun setJudRiskResult(data: DataListExt<List<JudicialRiskE>>) {
        // Tags every returned item with the current type.
        data.list.forEach {
            it.itemType = type
        }
        RiskTv1.text = "共找到"
        // A type outside 0..4 leaves judRiskTv3 unchanged.
        when (type) {
            0 -> judRiskTv3.text = "条裁判文书信息"
            1 -> judRiskTv3.text = "条法院公告信息"
            2 -> judRiskTv3.text = "条开庭公告信息"
            3 -> judRiskTv3.text = "条失信信息"
            4 -> judRiskTv3.text = "条被执行信息"
        }
        judRiskTv2.text = data.total.toString()
        // The page count from the response sets the upper bound that onLoadMore checks.
        pageCount = data.pageCount
        data.list.forEach { it.itemType = type }
        refreshLayout.notifyData(data.list)


    }

    override fun loadListError() {
        // Undoes the increment from onLoadMore so that a retry asks for the same page; page 1 is
        // never lowered.
        if (page > 1) page--
        refreshLayout.loadFail()
    }

}
