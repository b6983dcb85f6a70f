/*
 * Hosts two tabs, each a CapitalConstructionChildFragment created with argument 1 or 2. One shared
 * button switches the visible child between map and list views. The button label and icon always
 * show the mode the button will switch to next, so they must be re-synced from the child's isMap
 * whenever the tab changes or a child is switched. A "capitalParent" event bus message forces
 * every child that is in map mode back to list mode.
 */
package com.zenvevel.news.task.mvp.ui.fragment

import android.os.Bundle
import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.widget.tabLayout.OnTabSelectListener
import com.zenvevel.news.R
import com.zenvevel.news.task.mvp.ui.activity.CapitalConstructionAddActivity
import com.jakewharton.rxbinding2.view.RxView
import com.jess.arms.mvp.IPresenter
import kotlinx.android.synthetic.main.news_fragment_capital_construction.*
import org.simple.eventbus.Subscriber
import java.util.concurrent.TimeUnit

class CapitalConstruction : IBaseFragment<IPresenter>() {

    companion object {
        fun newInstance(): CapitalConstruction = CapitalConstruction()
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun initView(): Int = R.layout.news_fragment_capital_construction

    override fun initData(savedInstanceState: Bundle?) {
        tabLayout.attachViewPager3(
            viewPager,
            mutableListOf(
                "在建项目",
                "已建项目"
            ),
            mutableListOf(
                CapitalConstructionChildFragment.newInstance(1),
                CapitalConstructionChildFragment.newInstance(2)
            ),
            childFragmentManager
        )
        tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // Syncs the label to the newly selected child. If that child shows the map, the
                // button offers the list.
                if((tabLayout.getFragment(position)as CapitalConstructionChildFragment).isMap){
                    btnOperate.text = "列表"
                    ivOperate.setImageResource(R.mipmap.btn_nav_change_list)
                }else {
                    btnOperate.text = "地图"
                    ivOperate.setImageResource(R.mipmap.btn_nav_change_map)
                }
            }

            override fun onTabReselect(position: Int) {
            }
        })
        // throttleFirst keeps only the first tap in each 500 ms window, so a double tap cannot
        // toggle the view twice.
        RxView.clicks(layoutOperate)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                (tabLayout.getFragment()as CapitalConstructionChildFragment).apply {
                    // The label is set from isMap before switchMapList runs, so it describes the
                    // mode after the toggle. For example, a child in list mode gets the list label
                    // and then switches to the map.
                    if(!isMap){
                        btnOperate.text = "列表"
                        ivOperate.setImageResource(R.mipmap.btn_nav_change_list)
                    }else {
                        btnOperate.text = "地图"
                        ivOperate.setImageResource(R.mipmap.btn_nav_change_map)
                    }
                    switchMapList()
                }
            }, {
                it.printStackTrace()
            })
        RxView.clicks(btnAddProject)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                launchActivity(CapitalConstructionAddActivity::class.java)
            }, {
                it.printStackTrace()
            })
    }

    @Subscriber(tag = "capitalParent")
    private fun search(key: String) {
        // Runs for tab indices 0 and 1. Only children currently in map mode are switched, and the
        // label is reset to offer the map again.
        repeat(2){
            (tabLayout.getFragment(it)as CapitalConstructionChildFragment).apply {
                if(isMap){
                    btnOperate.text = "地图"
                    ivOperate.setImageResource(R.mipmap.btn_nav_change_map)
                    switchMapList()
                }
            }
        }
    }

    override fun onLazyLoad() {
    }

}
