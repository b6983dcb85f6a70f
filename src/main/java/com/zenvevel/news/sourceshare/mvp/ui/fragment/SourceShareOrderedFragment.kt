/*
 * Shows a paged list of QueryVipContributePrice rows through the injected AdapterShare3 and lets
 * the user filter them by type. The refresh and load-more callbacks set the inherited page, and
 * loadListData copies that page into query before asking the presenter for data. The presenter
 * answers through updateData or loadListError. Tapping tvType asks the presenter for types,
 * updateType shows a picker, and the choice rewrites query and forces a refresh. Tapping a row
 * opens SourceShareDetailActivity with that row's contribute_id.
 */
package com.zenvevel.news.sourceshare.mvp.ui.fragment

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.extension.or
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.news.R
import com.zenvevel.news.sourceshare.QueryVipContributePrice
import com.zenvevel.news.sourceshare.QueryVipContributePriceR
import com.zenvevel.news.sourceshare.QueryVipContributeType
import com.zenvevel.news.sourceshare.di.component.DaggerSourceShareOrderedComponent
import com.zenvevel.news.sourceshare.di.module.SourceShareOrderedModule
import com.zenvevel.news.sourceshare.mvp.contract.SourceShareOrderedContract
import com.zenvevel.news.sourceshare.mvp.presenter.SourceShareOrderedPresenter
import com.zenvevel.news.sourceshare.mvp.ui.activity.SourceShareDetailActivity
import com.zenvevel.news.sourceshare.mvp.ui.adapter.AdapterShare3
import com.zenvevel.news.vip.mvp.ui.activity.FilePdfActivity
import com.zenvevel.news.vip.mvp.ui.activity.FilePreviewActivity
import com.jakewharton.rxbinding2.view.RxView
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.news_fragment_source_share_ordered.*
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class SourceShareOrderedFragment : IBaseFragment<SourceShareOrderedPresenter>(),
    SourceShareOrderedContract.View,
    RefreshRecyclerView.OnRefreshCallBack,
    RefreshRecyclerView.OnLoadMoreCallBack,
    RefreshRecyclerView.OnItemClickCallBack {

    companion object {
        fun newInstance(): SourceShareOrderedFragment = SourceShareOrderedFragment()
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerSourceShareOrderedComponent
            .builder()
            .appComponent(appComponent)
            .sourceShareOrderedModule(SourceShareOrderedModule(this))
            .build()
            .inject(this)
    }

    /**
     * Dagger sets this in setupFragmentComponent, and initData reads it. Injection must therefore
     * run first, or the lateinit access throws.
     */
    @Inject lateinit var mAdapter: AdapterShare3
    override fun initView(): Int = R.layout.news_fragment_source_share_ordered


    /**
     * Holds the current filter and page. Every change goes through copy, so pageSize 20 and the
     * chosen contribute_type carry into each later request.
     */
    private var query = QueryVipContributePriceR(pageSize = 20)

    override fun initData(savedInstanceState: Bundle?) {
        listView.init(LinearLayoutManager(requireContext()), mAdapter, this, this, true, this)

        // throttleFirst passes only the first tap in each 500 ms window, so a quick double tap
        // asks for types once; errors are only printed.
        RxView.clicks(tvType).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({ mPresenter?.getType()}, { it.printStackTrace() })
    }

    override fun loadListData() {
        query = query.copy(page = page)
        mPresenter?.getData(query)
    }

    override fun loadListError() {
        // Rolls back the page that onLoadMore advanced, so the next attempt asks for the same page
        // again. The floor keeps a failed first load at 0.
        page = maxOf(0, page - 1)
        listView.loadFail()
    }

    override fun onRefresh() {
        page = 0
        loadListData()
    }

    override fun onLoadMore() {
        page += 1

        // Pages are counted from 0, so with pageCount 3 the step from page 2 to page 3 stops
        // loading instead of sending a request.
        if (page >= pageCount) listView.setNoMore()
        else loadListData()
    }

    override fun onItemClick(position: Int) {
        val item = mAdapter.data[position]
        launchActivity(Intent(requireContext(), SourceShareDetailActivity::class.java).putExtra("id", item.contribute_id))
    }

    override fun setUmPageName(): String = "我的已订资源共享"

    private fun previewFile(url: String?, title: String? = null) {
        if (url.isNullOrBlank()) return
        if (url.endsWith(".pdf")) {
            launchActivity(FilePdfActivity.newIntent(requireActivity(), url, title.or("文件预览")))
        } else {
            launchActivity(FilePreviewActivity.newIntent(url, title))
        }
    }

    override fun updateType(type: List<QueryVipContributeType>) {
        DialogUtil.showSinglePickDialog1(requireContext(), null, type.map { it.contribute_type }, false, { selStr, position ->
            tvType.text = selStr
            // Position 0 clears the type filter; any other position sends the picked text as
            // contribute_type.
            query = query.copy(contribute_type = if (position == 0) null else selStr)
            listView.forceRefresh()
        })
    }

    override fun updateData(data: NetListExt<QueryVipContributePrice>) {
        pageCount = data.total_pages
        // The short-page flag compares against 20, the same number as pageSize in query, so the
        // two must change together.
        listView.notifyData(data.result, data.result.size < 20)
    }

    override fun onLazyLoad() {

    }
}
