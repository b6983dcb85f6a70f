/*
 * Switches one screen between a list and a map of items that share a name, road network and area
 * taken from the launching intent. initData sets the title from the intent, then initFragment
 * creates or reuses both fragments, pushes the intent values into each through setValue, and
 * stacks them in one container with the map hidden. btnClick, for a click on layoutOperate, swaps
 * which fragment is visible and flips the button's text and icon. The current mode is read back
 * from that text, so the text is the only record of which fragment is showing.
 */
package com.zenvevel.news.task.mvp.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.FragmentTransaction

import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.ImmersionBarUtil
import com.zenvevel.common.util.LocateUtil
import com.zenvevel.news.R
import com.zenvevel.news.main.mvp.ui.fragment.OperatingProjectMapFragment
import com.zenvevel.news.task.di.component.DaggerMetroTrackDetailListComponent
import com.zenvevel.news.task.di.module.MetroTrackDetailListModule
import com.zenvevel.news.task.mvp.contract.MetroTrackDetailListContract
import com.zenvevel.news.task.mvp.presenter.MetroTrackDetailListPresenter
import com.zenvevel.news.task.mvp.ui.fragment.MetroTrackListFragment
import com.jess.arms.di.component.AppComponent

class MetroTrackDetailListActivity : IBaseActivity<MetroTrackDetailListPresenter>(), MetroTrackDetailListContract.View {

    /**
     * Set in initFragment; btnClick relies on both fragments being assigned there first, otherwise
     * accessing them throws UninitializedPropertyAccessException.
     */
    private lateinit var mapFragment: OperatingProjectMapFragment
    private lateinit var metroTrackListFragment: MetroTrackListFragment
    /**
     * Replaced by a fresh transaction in each method that uses it, because a FragmentTransaction
     * can be committed only once.
     */
    private lateinit var transaction: FragmentTransaction

    override fun useStatusBarDarkFont(): Boolean {
        return true
    }

    override fun useFragment(): Boolean {
        return true
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerMetroTrackDetailListComponent.builder()
            .appComponent(appComponent)
            .metroTrackDetailListModule(MetroTrackDetailListModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.news_activity_operating_project
    }

    override fun initData(savedInstanceState: Bundle?) {
        ImmersionBarUtil.setStatusBarLightFont(this)
        // If the "title" extra is missing this sets a null title.
        title = intent.getStringExtra("title")
        initFragment()
    }


    private fun initFragment() {
        // Missing string extras become empty strings, and missing lat or lng fall back to 0.0.
        val name = intent.getStringExtra("name") ?: ""
        val roadNetwork = intent.getStringExtra("roadNetwork")?:""
        val area = intent.getStringExtra("area")?:""
        val lat = intent.getDoubleExtra("lat", 0.0)
        val lng = intent.getDoubleExtra("lng", 0.0)

        transaction = supportFragmentManager.beginTransaction()
        // After recreation the fragment manager has already restored both fragments; reuse them.
        val restoredList = supportFragmentManager.findFragmentByTag("metroTrackList") as? MetroTrackListFragment
        val restoredMap = supportFragmentManager.findFragmentByTag("operatingProjectMap") as? OperatingProjectMapFragment
        metroTrackListFragment = restoredList ?: MetroTrackListFragment.newInstance()
        // setValue runs on restored fragments too, so a fragment brought back after recreation
        // still gets the current intent values.
        metroTrackListFragment.setValue(name, area, roadNetwork)

        mapFragment = restoredMap ?: OperatingProjectMapFragment.newInstance()
        // The province comes from LocateUtil using the base context; "track" and the intent values
        // are passed on to the map fragment unchanged.
        mapFragment.setValue(LocateUtil.getLocateProvince(baseContext), "track",name , roadNetwork, lat, lng)

        // Both fragments share the container; the map starts hidden behind the list.
        if (restoredList == null) transaction.add(R.id.flContainer, metroTrackListFragment, "metroTrackList")
        else transaction.show(metroTrackListFragment)
        if (restoredMap == null) transaction.add(R.id.flContainer, mapFragment, "operatingProjectMap")
        // The map is hidden on every start, including after recreation, so the screen always opens
        // showing the list.
        transaction.hide(mapFragment)
        // commit here throws if the activity's state has already been saved.
        transaction.commit()

    }

    fun btnClick(view: View) {

        transaction = supportFragmentManager.beginTransaction()
        when (view.id) {
            R.id.layoutOperate -> {
                // If the button currently reads the map label, the map is shown and the button is
                // relabelled to offer the list; otherwise the reverse happens and the list comes
                // back.
                if (findViewById<TextView>(R.id.btnOperate).text.toString() == "地图") {
                    findViewById<TextView>(R.id.btnOperate).text = "列表"
                    findViewById<ImageView>(R.id.ivOperate)
                        .setImageResource(R.mipmap.btn_nav_change_list)
                    transaction.hide(metroTrackListFragment)
                    transaction.show(mapFragment)
                } else {
                    findViewById<TextView>(R.id.btnOperate).text = "地图"
                    findViewById<ImageView>(R.id.ivOperate)
                        .setImageResource(R.mipmap.btn_nav_change_map)
                    transaction.hide(mapFragment)
                    transaction.show(metroTrackListFragment)
                }
                // commitAllowingStateLoss lets the swap go through even after state has been
                // saved, at the cost that this change may not be kept if the activity is later
                // restored.
                transaction.commitAllowingStateLoss()
            }

        }
    }

}
