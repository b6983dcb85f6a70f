/*
 * Lets the user pick one country from a list grouped by first letter and returns the choice to the
 * calling screen as an activity result. The presenter delivers its data through updateData, which
 * stores two lookup maps and then fills the adapter and the side letter bar. The sticky header
 * callback and the letter bar both read those maps. Item clicks keep one row marked.
 */
package com.zenvevel.news.proinfo.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.StringUtil
import com.zenvevel.common.widget.LetterList
import com.zenvevel.common.widget.stickinessHeader.GroupInfo
import com.zenvevel.common.widget.stickinessHeader.StickySectionDecoration
import com.zenvevel.news.R
import com.zenvevel.news.proinfo.Country
import com.zenvevel.news.proinfo.di.component.DaggerCountrySelectComponent
import com.zenvevel.news.proinfo.di.module.CountrySelectModule
import com.zenvevel.news.proinfo.mvp.contract.CountrySelectContract
import com.zenvevel.news.proinfo.mvp.presenter.CountrySelectPresenter
import com.zenvevel.news.task.mvp.ui.adapter.AdapterArea
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.news_activity_country_select.*
import javax.inject.Inject

class CountrySelectActivity : IBaseActivity<CountrySelectPresenter>(), CountrySelectContract.View, LetterList.OnTouchSelectListener ,
    BaseQuickAdapter.OnItemClickListener {


    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerCountrySelectComponent
            .builder()
            .appComponent(appComponent)
            .countrySelectModule(CountrySelectModule(this))
            .build()
            .inject(this)
    }

    override fun useNewAnimation() = true

    @Inject
    lateinit var adapterArea: AdapterArea

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.news_activity_country_select

    override fun initData(savedInstanceState: Bundle?) {
        myRecycler.adapter = adapterArea

        adapterArea.setOnItemClickListener(this)

        myRecycler.layoutManager = LinearLayoutManager(this)
        myRecycler.addItemDecoration(StickySectionDecoration(this, object : StickySectionDecoration.GroupInfoCallback {
            override fun getGroupInfo(position: Int): GroupInfo? {
                // Returning null while the list is empty avoids indexing into it before updateData
                // has delivered rows.
                if(adapterArea.data.isNullOrEmpty()) return null

                val selectData = adapterArea.data[position].selectData
                // Rows are grouped by the first letter of selectData, so this key must match the
                // outer keys of mHashMap.
                val key = StringUtil.getFirstLetter(selectData)

                val groupInfo = GroupInfo(position, key)
                // Until mHashMap is set, the header carries only the adapter position and letter.
                // After that, the group length is the number of names under the letter, and the
                // position comes from the inner map. Both !! throw if the letter or the name is
                // missing.
                mHashMap?.let {
                    groupInfo.setGroupLength(it[key]!!.size)
                    groupInfo.setPosition(it[key]!![selectData]!!)
                }

                return groupInfo
            }
        }))

        letterView.setOnTouchSelectListener(this)

        mPresenter?.getData()
    }

    /**
     * Scrolls only while the bar is touched and only for letters that have a start position in
     * pHashMap.
     */
    override fun touch(isTouch: Boolean, select: String) {
        if (isTouch && pHashMap.containsKey(select)) {
            myRecycler.scrollToPosition(pHashMap[select]!!)
        }
    }

    fun btnClick(view: View) {
        when (view.id) {
            R.id.tvCancel -> killMyself()
            R.id.tvComplete -> {
                val selectData = adapterArea.selectDataList

                val intent = Intent()
                // With nothing selected, the extra is null but the result is still RESULT_OK.
                intent.putExtra("selectAreaData", selectData.getOrNull(0))
                setResult(Activity.RESULT_OK, intent)

                killMyself()
            }
        }
    }



    override fun updateData(
        list: List<Country>,
        hashMap: HashMap<String, HashMap<String, Int>>,
        letterList: List<String>,
        pHashMap: HashMap<String, Int>
    ) {
        // The maps are stored before setNewData so that headers drawn for the new rows find their
        // letters.
        this.pHashMap = pHashMap
        mHashMap = hashMap
        adapterArea.setNewData(list)

        letterView.setLetters(letterList.toTypedArray())
    }

    private var mHashMap: HashMap<String, HashMap<String, Int>>? = null
    /**
     * Starts empty rather than null, so a touch before data arrives finds no letter and does
     * nothing.
     */
    private var pHashMap = hashMapOf<String, Int>()


    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // Marks only the clicked row and clears all others, so the whole list is redrawn.
        adapterArea.data.forEachIndexed   { i, o -> o.isSelect = i == position }
        adapterArea.notifyDataSetChanged()
    }



}
