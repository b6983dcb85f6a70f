/*
 * Shows a two-column staggered grid of metro track entries for the device's location and the area
 * passed in the launching intent, and opens one of two screens when an entry is tapped. Dagger
 * injection fills the presenter and the adapter before initData sets up the list and sends the
 * query. The presenter then returns results through updateMetroTrack, which replaces the adapter's
 * data. Clicks look up the entry by its position in that data.
 */
package com.zenvevel.news.task.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.ImmersionBarUtil
import com.zenvevel.common.util.LocateUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.news.R
import com.zenvevel.news.task.di.component.DaggerMetroTrackMainComponent
import com.zenvevel.news.task.di.module.MetroTrackMainModule
import com.zenvevel.news.task.entity.MetroTrackE
import com.zenvevel.news.task.mvp.contract.MetroTrackMainContract
import com.zenvevel.news.task.mvp.presenter.MetroTrackMainPresenter
import com.zenvevel.news.task.mvp.ui.adapter.AdapterMetroTrack
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.news_activity_metro_track_main.*
import javax.inject.Inject

class MetroTrackMainActivity : IBaseActivity<MetroTrackMainPresenter>(), MetroTrackMainContract.View, BaseQuickAdapter.OnItemClickListener {

    /**
     * Filled by the Dagger component in setupActivityComponent; being lateinit, any read before
     * injection throws.
     */
    @Inject
    lateinit var adapterMetroTrack: AdapterMetroTrack

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerMetroTrackMainComponent
            .builder()
            .appComponent(appComponent)
            .metroTrackMainModule(MetroTrackMainModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.news_activity_metro_track_main
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle(R.string.news_metro_track)
        // Two vertical columns, so items of different heights pack into staggered rows.
        listMetroTrack.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        adapterMetroTrack.setOnItemClickListener(this)
        // The adapter shows this layout in place of items while it holds no data, such as before
        // the first response arrives.
        adapterMetroTrack.setEmptyView(R.layout.default_empty_layout, listMetroTrack)
        listMetroTrack.adapter = adapterMetroTrack

        // Query parameters: type is fixed to "2" and uid is sent empty. A missing "area" extra
        // becomes an empty area_id rather than null.
        var map = mutableMapOf<String,String>()
        map["type"] = "2"
        // Coordinates are sent as Double.toString text, so 31.2 becomes "31.2".
        map["lat"] = LocateUtil.getLocateLatLng(baseContext).latitude.toString()
        map["lon"] = LocateUtil.getLocateLatLng(baseContext).longitude.toString()
        map["area_id"] = intent.getStringExtra("area") ?: ""
        map["uid"] = ""
        // With a null presenter nothing is requested and the empty view stays.
        mPresenter?.queryMetroTrack(map)
        ImmersionBarUtil.setStatusBarLightFont(this)
    }

    /**
     * Status 1 opens the planning screen; every other status opens the detail list, which also
     * gets the entry's coordinates. Both titles are the city followed directly by the name, with
     * no separator, and each part goes through defaultValue with an empty fallback.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
        // The cast is needed because the data is read through the adapter. The position must lie
        // within the list the adapter currently holds.
        var entity = adapterMetroTrack.data[position] as MetroTrackE
        if(entity.status == 1){
            launchActivity(Intent(this, MetroTrackPlanningActivity::class.java)
                .putExtra("title",defaultValue(entity.city,"")+defaultValue(entity.name,""))
                .putExtra("name",entity.name)
                .putExtra("roadNetwork",entity.roadnetwork)
                .putExtra("area",entity.area)
            )
        } else {
            launchActivity(Intent(this, MetroTrackDetailListActivity::class.java)
                .putExtra("title",defaultValue(entity.city,"")+defaultValue(entity.name,""))
                .putExtra("name",entity.name)
                .putExtra("roadNetwork",entity.roadnetwork)
                .putExtra("area",entity.area)
                .putExtra("lat",entity.latitude)
                .putExtra("lng",entity.longitude)
            )
        }
    }

    override fun updateMetroTrack(list: List<MetroTrackE>) {
        // setNewData replaces the data rather than appending, so each call shows only the latest
        // list.
        adapterMetroTrack.setNewData(list)
    }

    override fun useStatusBarDarkFont() = true
}
