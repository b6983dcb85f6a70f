/*
 * Shows a paged list of metro and track stations, filtered by name, area and road network and sent
 * with the device location. onLazyLoad and onRefresh reset the page to 1, and onLoadMore moves to
 * the next page. Each of them ends in loadListData, which builds the query map and calls the
 * presenter. The presenter answers with updateMetroTrackStation or loadListError. setValue only
 * stores the filters, so they take effect on the next load.
 */
package com.zenvevel.news.task.mvp.ui.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.LocateUtil
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.news.R
import com.zenvevel.news.main.entity.OperatingProjectE
import com.zenvevel.news.main.mvp.ui.adapter.AdapterOperatingProject
import com.zenvevel.news.task.di.component.DaggerMetroTrackListComponent
import com.zenvevel.news.task.entity.AchievementMapE
import com.zenvevel.news.task.di.module.MetroTrackListModule
import com.zenvevel.news.task.mvp.contract.MetroTrackListContract
import com.zenvevel.news.task.mvp.presenter.MetroTrackListPresenter
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.news_fragment_metro_track_list.*
import javax.inject.Inject

class MetroTrackListFragment : IBaseFragment<MetroTrackListPresenter>(), MetroTrackListContract.View, RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnLoadMoreCallBack, RefreshRecyclerView.OnItemClickCallBack {

    @Inject
    lateinit var adapterOperatingProject: AdapterOperatingProject

    /**
     * Filter values default to empty strings and are sent unchanged when setValue has not been
     * called.
     */
    private var mName: String = ""
    private var mArea: String = ""
    private var mRoadNetwork: String = ""

    companion object {
        fun newInstance(): MetroTrackListFragment {
            return MetroTrackListFragment()
        }


    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerMetroTrackListComponent
                .builder()
                .appComponent(appComponent)
                .metroTrackListModule(MetroTrackListModule(this))
                .build()
                .inject(this)
    }


    override fun initView(): Int {
        return R.layout.news_fragment_metro_track_list
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The fragment itself is registered as the refresh, load-more and item-click callback for
        // the list.
        myRecycler.init(LinearLayoutManager(mContext), adapterOperatingProject, this, this, false, this)
    }

    override fun onLazyLoad() {
        // The page is reset before the forced refresh, so a first load always starts at page 1.
        setPage(1)
        myRecycler.forceRefresh()
    }

    override fun onItemClick(position: Int) {

    }

    override fun onRefresh() {
        setPage(1)
        loadListData()
    }

    override fun onLoadMore() {
        // The page is advanced before the check: with pageCount 3 and page 3, page becomes 4,
        // which exceeds 3, so no request is made and the list is marked as having no more data.
        setPage(page + 1)
        if (page <= pageCount) {
            loadListData()
        } else {
            myRecycler.setNoMore()
        }
    }

    override fun loadListData() {
        var map = mutableMapOf<String, String>()
        map.put("name", mName)
        // "type" is always the fixed value "2"; only the other keys vary between calls.
        map.put("type", "2")
        map.put("roadNetwork", mRoadNetwork)
        // Latitude and longitude are read from LocateUtil at request time and sent as decimal
        // strings.
        map.put("lat", LocateUtil.getLocateLatLng(requireContext()).latitude.toString())
        map.put("lon", LocateUtil.getLocateLatLng(requireContext()).longitude.toString())
        // The area filter is sent under the key "area_id".
        map.put("area_id", mArea)
        map.put("page", page.toString())
        mPresenter?.queryMetroTrackStation(map)
    }

    override fun loadListError() {
        myRecycler.loadFail()
    }

    override fun updateMetroTrackStation(listExt: NetListExt<OperatingProjectE>) {
        // The stored pageCount is what onLoadMore compares the next page against.
        pageCount = listExt.pagecount
        // The shared adapter binds AchievementMapE rows.
        myRecycler.notifyData(listExt.list?.map { AchievementMapE(area = it.projectaddress, projectname = it.projectname, distance = it.distance, length = it.length, pic_url = it.pic_url) })
    }

    /**
     * Only overwrites the three filters; the caller has to trigger a refresh to fetch with them.
     */
    fun setValue(name: String, area: String, roadNetwork: String) {
        mName = name
        mArea = area
        mRoadNetwork = roadNetwork

    }
}
