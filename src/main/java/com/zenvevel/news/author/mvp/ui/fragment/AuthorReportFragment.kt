/*
 * Lists one author's research reports in a two-column grid, paging through results that the
 * presenter fetches. The author id and the tab position travel in the fragment's arguments bundle:
 * the init block fills it and the getters read it back. initData binds the list and asks for the
 * first page, and the presenter answers through setQueryDefineLectureSuc or loadListError. Each
 * successful page posts its total on "AuthorListCount" together with the tab position, and it
 * stores the page count that onLoadMore checks before asking for more.
 */
package com.zenvevel.news.author.mvp.ui.fragment

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.EventBusObject
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.news.R
import com.zenvevel.news.author.di.component.DaggerAuthorReportComponent
import com.zenvevel.news.author.di.module.AuthorReportModule
import com.zenvevel.news.author.mvp.contract.AuthorReportContract
import com.zenvevel.news.author.mvp.presenter.AuthorReportPresenter
import com.zenvevel.news.author.mvp.ui.adapter.AdapterReport
import com.zenvevel.news.entity.QueryDefineLectureE
import com.zenvevel.news.report.mvp.ui.activity.ResearchReportDetailActivity
import com.jess.arms.di.component.AppComponent
import javax.inject.Inject
import kotlinx.android.synthetic.main.news_fragment_author_report.*
import org.simple.eventbus.EventBus

class AuthorReportFragment(accountIdUnion:Int = 0,position:Int = 0) :IBaseFragment<AuthorReportPresenter>(),AuthorReportContract.View,
        RefreshRecyclerView.OnLoadMoreCallBack, RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnItemClickCallBack {

    init {
        arguments = Bundle().apply { putInt("accountIdUnion",accountIdUnion); putInt("position",position) }
    }
    /**
     * Both getters read the bundle on every access rather than the constructor parameters, and
     * requireArguments throws if the arguments are null.
     */
    private val accountIdUnion get() = requireArguments().getInt("accountIdUnion")
    private val position get() = requireArguments().getInt("position")

    companion object {
        fun newInstance(accountIdUnion:Int,position:Int) = AuthorReportFragment(accountIdUnion,position)
    }

    @Inject
    lateinit var adapterReport: AdapterReport

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerAuthorReportComponent
            .builder()
            .appComponent(appComponent)
            .authorReportModule(AuthorReportModule(this))
            .build()
            .inject(this)
    }

    override fun initView(): Int = R.layout.news_fragment_author_report

    override fun initData(savedInstanceState: Bundle?) {
        // Uses the injected adapterReport, so injection must already have happened. activity!!
        // throws if the fragment is not attached.
        listView.init(GridLayoutManager(activity!!,2),adapterReport, null,this,false,this, emptyTag = "no_collect_report")
        loadListData()
    }

    override fun loadListData() {
       // If mPresenter is null, no request is sent and neither callback follows.
       mPresenter?.queryDefineLecture(accountIdUnion,getPage())
    }

    override fun loadListError() {
        listView.loadFail()
    }

    override fun setQueryDefineLectureSuc(t: NetListExt<QueryDefineLectureE>) {
        // The Pair carries this tab's position with the server's total, so a subscriber can tell
        // which tab the count belongs to.
        EventBus.getDefault().post(EventBusObject(Pair(position,t.total_count)), "AuthorListCount")
        setPageCount(t.total_pages)
        // The second argument is true when the result is null or has no items.
        listView.notifyData(t.result,t.result==null||t.result!!.isEmpty())
    }

    override fun onRefresh() {
        setPage(0)
        loadListData()
    }

    override fun onLoadMore() {
        // With total_pages 3, pages 0, 1 and 2 are loaded. The next call moves the page to 3, and
        // because 3 < 3 fails, setNoMore is called. The page stays at 3 until onRefresh resets it
        // to 0.
        setPage((getPage()+1))
        if (getPage()<getPageCount())
            loadListData()
        else listView.setNoMore()
    }

    override fun onItemClick(position: Int) {
        // The cast throws ClassCastException if the adapter holds another type at that index.
        val e = adapterReport.data[position] as QueryDefineLectureE
        launchActivity(ResearchReportDetailActivity.newsIntent(activity!!, e.article_id))
    }

    override fun onLazyLoad() {}
}
