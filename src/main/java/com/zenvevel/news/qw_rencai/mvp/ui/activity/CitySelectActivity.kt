/*
 * Two-level area picker: the province list loads once through TalentNet.getAreaList and is kept,
 * while province marks which one is open. Every tap goes to pick, which drills into cities or
 * finishes with a result, and back restores the kept list. Callers open it with newIntentForResult
 * and match REQUEST_CODE.
 */
package com.zenvevel.news.qw_rencai.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.news.R
import com.zenvevel.news.qw_rencai.Area
import com.zenvevel.news.qw_rencai.TalentNet
import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.IPresenter

/**
 * 选择城市: the provinces from the talent area list, then the cities of the one tapped. A city (or a
 * province without cities) ends the pick; "data" carries "省-市" and "id" its area id.
 */
class CitySelectActivity : IBaseActivity<IPresenter>() {

    private var provinces: List<Area> = emptyList()
    /**
     * Null while provinces are listed; non-null while the adapter shows that province's cities.
     */
    private var province: Area? = null

    private val mAdapter = object : BaseAdapter<Area>(R.layout.news_qw_item_sel_more_country) {
        override fun convert(helper: BaseViewHolder, item: Area) {
            helper.setText(R.id.tvName, item.area)
        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) = Unit

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.news_qw_activity_city_select

    override fun initData(savedInstanceState: Bundle?) {
        title = "选择城市"
        findViewById<RecyclerView>(R.id.listView).apply {
            layoutManager = LinearLayoutManager(this@CitySelectActivity)
            adapter = mAdapter
        }
        // The row is read from the adapter's current data, so one listener serves both levels.
        mAdapter.setOnItemClickListener { _, _, position -> pick(mAdapter.data[position]) }
        TalentNet.getAreaList(baseContext, this) {
            provinces = it
            mAdapter.setNewData(it)
        }
    }

    private fun pick(area: Area) {
        // A local copy lets the compiler smart-cast it, which the mutable property does not allow.
        val parent = province
        if (parent == null && !area.city.isNullOrEmpty()) {
            province = area
            mAdapter.setNewData(area.city)
            return
        }
        // E.g. province A then city B gives "A-B"; a province with no cities gives just "A". The
        // id is always the tapped row's.
        val name = if (parent == null) area.area else "${parent.area}-${area.area}"
        setResult(Activity.RESULT_OK, Intent().putExtra("data", name).putExtra("id", area.area_id))
        finish()
    }

    override fun onBackPressed() {
        // From the cities, back returns to the provinces.
        if (province != null) {
            province = null
            mAdapter.setNewData(provinces)
        } else super.onBackPressed()
    }

    companion object {
        const val REQUEST_CODE = 2112

        fun newIntentForResult(aty: Activity) {
            aty.startActivityForResult(Intent(aty, CitySelectActivity::class.java), REQUEST_CODE)
        }
    }
}
