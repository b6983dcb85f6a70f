/*
 * Lets the user pick several areas from a letter-grouped list and returns the picks to the caller.
 * After Dagger injects the adapter, initData sets up the list and asks the presenter for areas.
 * The presenter answers through setAreaData, which fills the adapter and the letter bar and stores
 * the two lookup maps that the sticky headers and letter touches read. Row taps toggle selection,
 * and the complete button sends the selection back as the activity result.
 */
package com.zenvevel.news.task.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.StringUtil
import com.zenvevel.common.widget.LetterList
import com.zenvevel.common.widget.stickinessHeader.GroupInfo
import com.zenvevel.common.widget.stickinessHeader.StickySectionDecoration
import com.zenvevel.news.R
import com.zenvevel.news.task.di.component.DaggerAreaSelectComponent
import com.zenvevel.news.task.di.module.AreaSelectModule
import com.zenvevel.news.task.entity.AreaE
import com.zenvevel.news.task.entity.SelectData
import com.zenvevel.news.task.mvp.contract.AreaSelectContract
import com.zenvevel.news.task.mvp.presenter.AreaSelectPresenter
import com.zenvevel.news.task.mvp.ui.adapter.AdapterArea
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.news_activity_area_select.*
import java.io.Serializable
import javax.inject.Inject

class AreaSelectActivity : IBaseActivity<AreaSelectPresenter>(), AreaSelectContract.View, LetterList.OnTouchSelectListener, BaseQuickAdapter.OnItemClickListener {

    @Inject
    lateinit var adapterArea: AdapterArea

    /**
     * Keyed by first letter, each inner map gives an item's position inside that letter's group;
     * it stays null until setAreaData runs, so headers drawn before then keep the GroupInfo
     * defaults.
     */
    private var mHashMap: HashMap<String, HashMap<String, Int>?>? = null
    /**
     * Maps a letter to the adapter position where its group starts, used to jump there from the
     * letter bar.
     */
    private var pHashMap = hashMapOf<String, Int>()

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerAreaSelectComponent
            .builder()
            .appComponent(appComponent)
            .areaSelectModule(AreaSelectModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.news_activity_area_select
    }

    override fun useNewAnimation(): Boolean = true

    override fun initData(savedInstanceState: Bundle?) {
        myRecycler.adapter = adapterArea
        myRecycler.layoutManager = LinearLayoutManager(this)
        // A row's group is the first letter of its text, so consecutive rows sharing a letter
        // share one sticky header.
        myRecycler.addItemDecoration(StickySectionDecoration(this, object : StickySectionDecoration.GroupInfoCallback {
            override fun getGroupInfo(position: Int): GroupInfo? {
                if (adapterArea.data == null || adapterArea.data.isEmpty())
                    return null
                val nextData: String = adapterArea.data[position].selectData
                val firstLetter = StringUtil.getFirstLetter(nextData)
                return GroupInfo(position, firstLetter).apply {
                    mHashMap?.let {
                        // Both lookups require every row's letter and text to be keys put in by
                        // setAreaData; a missing key throws here.
                        groupLength = it[firstLetter]!!.size
                        this.position = it[firstLetter]!![nextData]!!
                    }
                }
            }
        }))
        // Until data comes back through setAreaData the adapter is empty, and the decoration above
        // returns null.
        mPresenter?.getAreaList()
        adapterArea.onItemClickListener = this
        letterView.setOnTouchSelectListener(this)
    }

    override fun setAreaData(list: List<AreaE>, hashMap: HashMap<String, HashMap<String, Int>?>, latterList: List<String>, pHashMap: HashMap<String, Int>) {
        this.pHashMap = pHashMap
        mHashMap = hashMap
        // Earlier choices are read from the launching intent and passed with the new list to
        // reSelectData, whose result becomes the adapter data.
        val selectData = intent.getSerializableExtra("selectData") as Array<SelectData>
        adapterArea.setNewData(adapterArea.reSelectData(list, selectData))
        letterView.setLetters(latterList.toTypedArray())
    }

    @Suppress("UNCHECKED_CAST")
    fun btnClick(view: View) {
        when (view.id) {
            R.id.tvCancel -> {
                killMyself()
            }
            R.id.tvComplete -> {
                val intent = Intent().apply {
                    // The result goes under selectAreaData, not the selectData key this activity
                    // was started with.
                    putExtra("selectAreaData", adapterArea.selectDataList as Serializable)
                }
                setResult(Activity.RESULT_OK, intent)
                killMyself()
            }
        }
    }

    /**
     * Only a touch on a letter that has a group scrolls; if pHashMap maps that letter to 12, row
     * 12 is scrolled into view.
     */
    override fun touch(isTouch: Boolean, select: String) {
        if (isTouch && pHashMap.containsKey(select)) {
            myRecycler.scrollToPosition(pHashMap[select]!!)
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // Flips the tapped row and redraws only that row.
        adapterArea.data[position].isSelect = !adapterArea.data[position].isSelect
        adapterArea.notifyItemChanged(position)
    }

}
