/*
 * Shows a project listing in two stacked fragments inside flContainer, a list and a map, with one
 * visible at a time. initData reads the projectType and area extras from the intent, picks the
 * screen title, then calls initFragment. initFragment either reuses fragments the fragment manager
 * restored or adds both, with the map hidden. btnClick swaps which fragment is visible, and the
 * list fragment reports area changes through onAreaChanged, which forwards them to the map
 * fragment. Both fragment fields are lateinit, so initFragment must run before btnClick or
 * onAreaChanged.
 */
package com.zenvevel.news.main.mvp.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentTransaction
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.news.R
import com.zenvevel.news.main.di.component.DaggerOperatingProjectComponent
import com.zenvevel.news.main.di.module.OperatingProjectModule
import com.zenvevel.news.main.mvp.contract.OperatingProjectContract
import com.zenvevel.news.main.mvp.presenter.OperatingProjectPresenter
import com.zenvevel.news.main.mvp.ui.fragment.OperatingProjectListFragment
import com.zenvevel.news.main.mvp.ui.fragment.OperatingProjectMapFragment
import com.jess.arms.di.component.AppComponent

class OperatingProjectActivity : IBaseActivity<OperatingProjectPresenter>(), OperatingProjectContract.View, OperatingProjectListFragment.OnAreaChangedCallback {

    /**
     * Reassigned by initFragment and by every btnClick, so it only ever holds the latest
     * transaction.
     */
    private lateinit var transaction: FragmentTransaction
    private var mArea = ""
    private lateinit var listFragment: OperatingProjectListFragment
    private lateinit var mapFragment: OperatingProjectMapFragment


    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerOperatingProjectComponent
                .builder()
                .appComponent(appComponent)
                .operatingProjectModule(OperatingProjectModule(this))
                .build()
                .inject(this)
    }

    override fun useFragment() = true

    override fun useStatusBarDarkFont() = true

    override fun initView(savedInstanceState: Bundle?) = R.layout.news_activity_operating_project

    override fun initData(savedInstanceState: Bundle?) {
        // A missing extra becomes "", which falls to the else branch below.
        var projectType = intent.getStringExtra("projectType") ?: ""
        mArea = intent.getStringExtra("area") ?: ""

        // For example, "tunnel" gives news_operation_project, while "" or any unlisted value gives
        // news_planning_project.
        title = getString(
                when (projectType) {
                    "work" -> R.string.news_project_construction
                    "tunnel" -> R.string.news_operation_project
                    else -> R.string.news_planning_project
                }
        )

        initFragment(projectType)

    }

    private fun initFragment(projectType: String) {
        // After recreation the fragment manager has already restored both fragments, so reuse them.
        val restoredList = supportFragmentManager.fragments.filterIsInstance<OperatingProjectListFragment>().firstOrNull()
        val restoredMap = supportFragmentManager.fragments.filterIsInstance<OperatingProjectMapFragment>().firstOrNull()
        // Reuse happens only when both fragment types were found.
        if (restoredList != null && restoredMap != null) {
            listFragment = restoredList
            // The callback is registered again on the restored list so its area changes keep
            // reaching this activity.
            listFragment.setOnAreaChangedCallback(this)
            mapFragment = restoredMap
            return
        }
        transaction = supportFragmentManager.beginTransaction()
        listFragment = OperatingProjectListFragment.newInstance()
        listFragment.setOnAreaChangedCallback(this)
        mapFragment = OperatingProjectMapFragment.newInstance()
        transaction.add(R.id.flContainer, listFragment)
        transaction.add(R.id.flContainer, mapFragment)
        // The map is added but hidden, so the list is what shows first.
        transaction.hide(mapFragment)
        transaction.commit()
    }

    // Toggles between the list and the map fragment
    fun btnClick(view: View) {
        transaction = supportFragmentManager.beginTransaction()
        when (view.id) {
            R.id.layoutOperate -> {
                // The button text names the view a tap switches to: matching this literal shows
                // the map and relabels the button with the other literal, otherwise the list
                // returns.
                if (findViewById<TextView>(R.id.btnOperate).text.toString() == "地图") {
                    findViewById<TextView>(R.id.btnOperate).text = "列表"
                    findViewById<ImageView>(R.id.ivOperate).setImageResource(R.mipmap.btn_nav_change_list)
                    transaction.hide(listFragment)
                    transaction.show(mapFragment)
                } else {
                    findViewById<TextView>(R.id.btnOperate).text = "地图"
                    findViewById<ImageView>(R.id.ivOperate).setImageResource(R.mipmap.btn_nav_change_map)
                    transaction.hide(mapFragment)
                    transaction.show(listFragment)

                }
                // commitAllowingStateLoss lets the toggle commit even after state has been saved,
                // at the risk of the change being lost on restore.
                transaction.commitAllowingStateLoss()
            }
        }
    }

    /**
     * The area may be null and is passed to the map fragment unchanged.
     */
    override fun onAreaChanged(area: String?) {
        mapFragment.setData(area)
    }


}
