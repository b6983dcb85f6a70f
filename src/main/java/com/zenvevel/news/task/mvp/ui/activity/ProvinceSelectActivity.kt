/*
 * Shows a list of provinces and cities under sticky letter headers with a side letter index, lets
 * the user pick one or several, and returns the picks as the activity result. A caller builds the
 * Intent with newIntent, passing the items already chosen, the single-choice flag and the
 * credit-rating flag. initData reads the flags, sets up the list and asks the presenter for areas,
 * and the presenter answers through setAreaData with the items, the grouping maps, the index
 * letters and the scroll positions. Until that answer arrives, mHashMap is null and pHashMap is
 * empty, so headers carry no group data and index touches do nothing. The Complete button sends
 * back adapterArea.selectDataList under SELECTDATA.
 */
package com.zenvevel.news.task.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.StringUtil
import com.zenvevel.common.widget.LetterList.OnTouchSelectListener
import com.zenvevel.common.widget.stickinessHeader.GroupInfo
import com.zenvevel.common.widget.stickinessHeader.StickySectionDecoration
import com.zenvevel.news.R
import com.zenvevel.news.task.di.component.DaggerProvinceSelectComponent
import com.zenvevel.news.task.di.module.ProvinceSelectModule
import com.zenvevel.news.task.entity.AreaE
import com.zenvevel.news.task.entity.SelectData
import com.zenvevel.news.task.mvp.contract.ProvinceSelectContract
import com.zenvevel.news.task.mvp.presenter.ProvinceSelectPresenter
import com.zenvevel.news.task.mvp.ui.adapter.AdapterArea
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.news_activity_area_select.*

import java.io.Serializable

import javax.inject.Inject

/**
 * 省市选择列表
 */
class ProvinceSelectActivity : IBaseActivity<ProvinceSelectPresenter>(), ProvinceSelectContract.View, OnTouchSelectListener, OnItemClickListener {
    /**
     * Keyed by first letter, each inner map is keyed by item text; its size becomes the header's
     * group length and its value becomes the header position; it stays null until setAreaData
     * runs.
     */
    private var mHashMap: HashMap<String, HashMap<String, Int>>? = null
    /**
     * Maps an index letter to the adapter position that the list scrolls to when that letter is
     * touched.
     */
    private var pHashMap: HashMap<String, Int> = hashMapOf()
    private var isSingle: Boolean = false
    private var isCreditRating = false      //是否为信用评级查询
    @Inject
    lateinit var adapterArea: AdapterArea

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerProvinceSelectComponent
                .builder()
                .appComponent(appComponent)
                .provinceSelectModule(ProvinceSelectModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.news_activity_area_select
    }

    override fun initData(savedInstanceState: Bundle?) {

        // Both flags are read before the presenter call below, which needs isCreditRating.
        isSingle = intent.getBooleanExtra("isSingle", false)
        isCreditRating = intent.getBooleanExtra("isCreditRating", false)

        myRecycler.adapter = adapterArea
        myRecycler.layoutManager = LinearLayoutManager(this)
        // The decoration asks for header info for each position; returning null means there is no
        // header data for that row.
        myRecycler.addItemDecoration(StickySectionDecoration(this, object : StickySectionDecoration.GroupInfoCallback {
            override fun getGroupInfo(position: Int): GroupInfo? {
                if (adapterArea.data == null || adapterArea.data.isEmpty()) {
                    return null
                }
                return if (position >= 0 && adapterArea.data.size > position) {
                    val group = adapterArea.data[position].selectData
                    val firstLetter = StringUtil.getFirstLetter(group)
                    val groupInfo = GroupInfo(position, firstLetter)
                    // The !! lookups need every item's first letter and text to be present in the
                    // maps the presenter supplied, or they throw.
                    if (mHashMap != null) {
                        groupInfo.groupLength = mHashMap!![firstLetter]!!.size
                        groupInfo.position = mHashMap!![firstLetter]!![group]!!
                    }
                    groupInfo
                } else {
                    null
                }
            }

        }))
        mPresenter?.getAreaList(isCreditRating = isCreditRating)

        adapterArea.setOnItemClickListener(this)

        letterView.setOnTouchSelectListener(this)

    }

    /**
     * Only presses act, and letters missing from pHashMap are ignored, so a press before the data
     * loads does nothing.
     */
    override fun touch(isTouch: Boolean, select: String) {
        if (isTouch)
            if (pHashMap.containsKey(select)) {
                myRecycler.scrollToPosition(pHashMap[select]!!)
            }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // In single mode, if row 2 is selected and the user taps row 5, all rows are cleared and
        // row 5 is selected; tapping row 2 again clears it, leaving nothing selected.
        if (isSingle) {
            val positionSelect = adapterArea.data.indexOfFirst { it.isSelect }
            if (positionSelect == -1) {
                adapterArea.data[position].isSelect = true
                adapterArea.notifyDataSetChanged()
            } else if (positionSelect == position) {
                adapterArea.data[position].isSelect = false
                adapterArea.notifyDataSetChanged()
            } else {
                adapterArea.data.forEach {
                    it.isSelect = false
                }
                adapterArea.data[position].isSelect = true
                adapterArea.notifyDataSetChanged()
            }
        } else {
            // Multi mode toggles only the tapped row, so refreshing that one item is enough.
            adapterArea.data[position].isSelect = !adapterArea.data[position].isSelect
            adapterArea.notifyItemChanged(position)
        }

    }

    /**
     * The maps are stored before setNewData so the decoration reads the new groups when the list
     * redraws; reSelectData gets the caller's earlier choices so they show as selected.
     */
    override fun setAreaData(list: List<AreaE>, hashMap: HashMap<String, HashMap<String, Int>>, latterList: List<String>, pHashMap: HashMap<String, Int>) {
        this.pHashMap = pHashMap
        this.mHashMap = hashMap
        // This needs the selectData extra that newIntent always puts in; an Intent without it
        // fails this cast.
        val selectData: Array<SelectData> = intent.getSerializableExtra("selectData") as Array<SelectData>
        adapterArea.setNewData(adapterArea.reSelectData(list, selectData))
        letterView.setLetters(latterList.toTypedArray())
    }

    /**
     * Cancel closes without setting a result, so the caller keeps its earlier choices.
     */
    fun btnClick(view: View) {
        when (view.id) {
            R.id.tvCancel -> {
                killMyself()
            }
            R.id.tvComplete -> {
                val data = Intent()
                data.putExtra(SELECTDATA, adapterArea.selectDataList as Serializable)
                setResult(Activity.RESULT_OK, data)
                killMyself()
            }
        }
    }

    override fun useNewAnimation(): Boolean {
        return true
    }


    companion object {
        /**
         * The same key carries the earlier choices in and the final choices out.
         */
        const val SELECTDATA = "selectData"
        fun newIntent(activity: Activity, data: Array<SelectData>, isSingle: Boolean = false, isCreditRating: Boolean = false): Intent {
            val intent = Intent(activity, ProvinceSelectActivity::class.java)
            //传输已选择的省/市列表
            intent.putExtra(SELECTDATA, data as Serializable)
            //是否单选
            intent.putExtra("isSingle", isSingle)
            //是否为信用评级查询
            intent.putExtra("isCreditRating", isCreditRating)
            return intent
        }
    }
}
