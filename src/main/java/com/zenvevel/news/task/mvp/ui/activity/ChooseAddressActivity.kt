/*
 * Lets the user pick a first-level area and, optionally, a second-level area, and returns both as
 * the activity result. At start the presenter is asked for level 1, and its answer comes back
 * through setArea into the first adapter. Tapping a first-list item makes it the only selected
 * one, empties the second list and queries level 2 for that item's id, which setArea puts in the
 * second adapter. The OK button reads the selected item of each adapter and returns them under
 * "data" and "data2".
 */
package com.zenvevel.news.task.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.ToastUtils
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.news.R
import com.zenvevel.news.task.di.component.DaggerChooseAddressComponent
import com.zenvevel.news.task.di.module.ChooseAddressModule
import com.zenvevel.news.task.entity.FindAreaE
import com.zenvevel.news.task.mvp.contract.ChooseAddressContract
import com.zenvevel.news.task.mvp.presenter.ChooseAddressPresenter
import com.zenvevel.news.task.mvp.ui.adapter.AdapterChooseAddress
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.jakewharton.rxbinding2.view.RxView
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.news_activity_choose_address.*
import java.util.concurrent.TimeUnit

class ChooseAddressActivity : IBaseActivity<ChooseAddressPresenter>(), ChooseAddressContract.View {

    /**
     * Level-1 areas; which one is chosen is kept on each item's isSelect flag, not in the adapter.
     */
    private val adapter1 = AdapterChooseAddress()
    /**
     * Level-2 areas of the level-1 item tapped last; emptied on every level-1 tap.
     */
    private val adapter2 = AdapterChooseAddress()


    override fun useStatusBarDarkFont(): Boolean {
        return true
    }

    override fun useNewAnimation(): Boolean{
        return true
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerChooseAddressComponent
            .builder()
            .appComponent(appComponent)
            .chooseAddressModule(ChooseAddressModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?) =  R.layout.news_activity_choose_address

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("地区选择")
        // Asks for level 1 with parent id "1"; the result arrives through setArea with lv 1.
        mPresenter?.queryArea("1", 1)
        initRecycler()
        // throttleFirst ignores taps within 500 ms of an accepted one, so a double tap cannot set
        // the result and finish twice.
        RxView.clicks(btnOk).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
            val data1 = adapter1.data.firstOrNull { it.isSelect }
            val data2 = adapter2.data.firstOrNull { it.isSelect }
            // Only a level-1 choice is required; a missing level-2 choice just leaves out the
            // "data2" extra.
            if (data1 == null) {
                ToastUtils.showShort("你还没有选择省份")
            } else {
                val intent = Intent()
                intent.putExtra("data", data1)
                if (data2 != null) {
                    intent.putExtra("data2", data2)
                }
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }) {
            it.printStackTrace()
        }
    }

    /**
     * Any lv other than 1 or 2 is ignored.
     */
    override fun setArea(data: List<FindAreaE>, lv: Int) {
        if (lv == 1) {
            adapter1.setNewData(data)
        } else if (lv == 2) {
            adapter2.setNewData(data)
        }
    }

    private fun initRecycler() {
        // Single selection: every flag is cleared before the tapped item is marked, so OK's
        // firstOrNull finds at most one.
        adapter1.onClick = { e, position ->
            adapter1.data.forEach {
                it.isSelect = false
            }
            adapter1.data[position].isSelect = true
            adapter1.notifyDataSetChanged()

            adapter2.setNewData(null)
            mPresenter?.queryArea(e.id.toString(), 2)
        }
        recyclerView1.layoutManager = getLayoutManager()
        recyclerView1.adapter = adapter1

        adapter2.onClick = { _, position ->
            adapter2.data.forEach {
                it.isSelect = false
            }
            adapter2.data[position].isSelect = true
            adapter2.notifyDataSetChanged()
        }
        recyclerView2.layoutManager = getLayoutManager()
        recyclerView2.adapter = adapter2
    }

    /**
     * Builds a new manager per call because one layout manager cannot serve two RecyclerViews;
     * items run left to right and wrap to new rows.
     */
    private fun getLayoutManager(): FlexboxLayoutManager {
        val flexboxLayoutManager = FlexboxLayoutManager(this)
        flexboxLayoutManager.flexWrap = FlexWrap.WRAP
        flexboxLayoutManager.flexDirection = FlexDirection.ROW
        flexboxLayoutManager.alignItems = AlignItems.FLEX_START
        flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START
        return flexboxLayoutManager
    }

}
