/*
 * Hosts a pull-to-refresh, paged list of projects whose presenter and adapter come from Dagger
 * injection. Loading waits until onLazyLoad, which resets to page 1 and forces a refresh. After
 * that, the RefreshRecyclerView callbacks drive paging through onRefresh and onLoadMore. The host
 * passes an area id, industry, project type and map through setValue and can register an
 * area-change listener.
 */
package com.zenvevel.news.main.mvp.ui.fragment

import android.os.Bundle
import android.view.View

import com.amap.api.maps.AMap
import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.news.R
import com.zenvevel.news.main.di.component.DaggerOperatingProjectListComponent
import com.zenvevel.news.main.di.module.OperatingProjectListModule
import com.zenvevel.news.main.mvp.contract.OperatingProjectListContract
import com.zenvevel.news.main.mvp.presenter.OperatingProjectListPresenter
import com.zenvevel.news.main.mvp.ui.adapter.AdapterOperatingProject
import com.zenvevel.news.task.entity.AchievementMapE
import com.jess.arms.di.component.AppComponent

import javax.inject.Inject

class OperatingProjectListFragment : IBaseFragment<OperatingProjectListPresenter>(), OperatingProjectListContract.View, RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnLoadMoreCallBack, RefreshRecyclerView.OnItemClickCallBack, View.OnClickListener {
    @Inject
    lateinit var adapterOperatingProject: AdapterOperatingProject
    private var mAreaId: Int = 0
    private var projectType: String = ""
    private var mIndustry: String = ""
    private var areaChangedCallback: OnAreaChangedCallback? = null
    private var aMap: AMap? = null

    /**
     * Injection must run before adapterOperatingProject is read, since it is lateinit. The module
     * receives this fragment as the contract's View.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerOperatingProjectListComponent
                .builder()
                .appComponent(appComponent)
                .operatingProjectListModule(OperatingProjectListModule(this))
                .build()
                .inject(this)
    }

    override fun initView(): Int = R.layout.news_fragment_operating_project_list
    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun onLazyLoad() {
        setPage(1)
        requireView().findViewById<RefreshRecyclerView>(R.id.myRecycler).forceRefresh()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
        }
    }

    override fun onItemClick(position: Int) {
        val data = adapterOperatingProject.data[position] as AchievementMapE
    }

    override fun onRefresh() {
        setPage(1)
        loadListData()
    }

    /**
     * The page advances before the check. With 3 pages, starting from page 1, the next call loads
     * page 2; the one after moves to page 3, fails 3 < 3 and marks the list as having no more.
     */
    override fun onLoadMore() {
        setPage(getPage() + 1)
        if (getPage() < getPageCount()) loadListData()
        else requireView().findViewById<RefreshRecyclerView>(R.id.myRecycler).setNoMore()
    }

    override fun loadListData() {
    }

    override fun loadListError() {
    }

    companion object {
        fun newInstance(): OperatingProjectListFragment {
            return OperatingProjectListFragment()
        }


    }

    interface OnAreaChangedCallback {
        fun onAreaChanged(area: String?)
    }

    fun setOnAreaChangedCallback(callback: OnAreaChangedCallback) {
        areaChangedCallback = callback
    }

    /**
     * These values are only stored here; the host sets them through this method instead of through
     * the arguments.
     */
    fun setValue(areaId: Int, industry: String, projectType: String, aMap: AMap) {
        mAreaId = areaId
        this.projectType = projectType
        mIndustry = industry
        this.aMap = aMap
    }
}
