/*
 * Lists lectures that match a search keyword and opens a report detail screen when a row is
 * tapped. Nothing loads in onLazyLoad. A search starts only when setData receives a Message whose
 * obj is a SearchResultE. Its keywords are stored in key, the page is reset, and the presenter is
 * queried. On success, setQueryDefineLectureSuc hands the keyword and the results to the injected
 * adapter.
 */
package com.zenvevel.news.task.mvp.ui.fragment

import android.os.Bundle
import android.os.Message
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.base.NetListExt
import com.zenvevel.news.R
import com.zenvevel.news.entity.QueryDefineLectureE
import com.zenvevel.news.entity.SearchResultE
import com.zenvevel.news.main.mvp.ui.adapter.AdapterIndustryTopic
import com.zenvevel.news.report.mvp.ui.activity.ResearchReportDetailActivity
import com.zenvevel.news.task.di.component.DaggerListIndustrySearchComponent
import com.zenvevel.news.task.di.module.ListIndustrySearchModule
import com.zenvevel.news.task.mvp.contract.ListIndustrySearchContract
import com.zenvevel.news.task.mvp.presenter.ListIndustrySearchPresenter
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.news_fragment_list_industry_search.*

import javax.inject.Inject

/**
 * 搜索结果 定义课
 */
class ListIndustrySearchFragment : IBaseFragment<ListIndustrySearchPresenter>(), ListIndustrySearchContract.View,
    BaseQuickAdapter.OnItemClickListener {


    private var key: String = ""

    companion object {
        fun newInstance() = ListIndustrySearchFragment()
    }

    /**
     * Filled by the inject call in setupFragmentComponent, so that call has to run before initData
     * uses the adapter.
     */
    @Inject
    lateinit var adapterIndustryTopic: AdapterIndustryTopic

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerListIndustrySearchComponent.builder()
            .appComponent(appComponent)
            .listIndustrySearchModule(ListIndustrySearchModule(this))
            .build()
            .inject(this)
    }

    override fun initView(): Int = R.layout.news_fragment_list_industry_search

    override fun initData(savedInstanceState: Bundle?) {
        listIndustryTopic.layoutManager = LinearLayoutManager(activity)
        adapterIndustryTopic.setShowHomePage(true)
        // This layout is shown in listIndustryTopic when the adapter has no rows.
        adapterIndustryTopic.setEmptyView(R.layout.default_empty_layout, listIndustryTopic)
        adapterIndustryTopic.onItemClickListener = this
        listIndustryTopic.adapter = adapterIndustryTopic
    }

    override fun setData(data: Any?) {

        // null and non-Message data are ignored. The cast below throws if obj is not a
        // SearchResultE.
        if (data != null && data is Message) {
            key = (data.obj as SearchResultE).keywords
            // Resets paging to 0 before the new keyword's query.
            setPage(0)
            loadPageData()
        }
    }

    override fun onLazyLoad() {
    }

    private fun loadPageData() {

        // Only the keyword is sent; the page number is not passed here.
        mPresenter?.queryDefineLecture(key = key)
    }

    override fun setQueryDefineLectureSuc(t: NetListExt<QueryDefineLectureE>) {
        // The keyword is set before the new list, so the rows and the keyword come from the same
        // search.
        adapterIndustryTopic.setKeyWords(key)
        adapterIndustryTopic.setNewData(t.result)

    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        var e: QueryDefineLectureE = adapterIndustryTopic.data[position]
        // If the fragment has no activity, return leaves onItemClick without launching anything.
        launchActivity(
            ResearchReportDetailActivity.newsIntent(
                activity ?: return,
                e.article_id
            )
        )
    }


}
