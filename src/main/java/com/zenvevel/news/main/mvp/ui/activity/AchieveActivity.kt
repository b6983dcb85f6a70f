/*
 * Shows a paged, filterable list of achievement records for the company whose id arrives in the
 * launching intent, with filters for source, search text, submit time, section length and contract
 * price. On start it sets up the listeners and the list, then asks the presenter for the source
 * options. The list itself is first requested only in setAchieveSource, because each request needs
 * a source id taken from that reply. Every filter change stores its value in a field and forces
 * the list to refresh, and loadListData sends all stored filters with the current page.
 * setListData records the page count that onLoadMore later checks against.
 */
package com.zenvevel.news.main.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.KeyBoardUtil
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.news.R
import com.zenvevel.news.main.di.component.DaggerAchieveComponent
import com.zenvevel.news.main.di.module.AchieveModule
import com.zenvevel.news.main.entity.AchieveE
import com.zenvevel.news.main.entity.AchieveSourceE
import com.zenvevel.news.main.mvp.contract.AchieveContract
import com.zenvevel.news.main.mvp.presenter.AchievePresenter
import com.zenvevel.news.main.mvp.ui.adapter.AdapterAchieve
import com.zenvevel.news.task.mvp.ui.activity.AchieveDetailActivity
import com.jess.arms.di.component.AppComponent

import kotlinx.android.synthetic.main.news_activity_achieve.*

class AchieveActivity : IBaseActivity<AchievePresenter>(), AchieveContract.View, RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnLoadMoreCallBack, RefreshRecyclerView.OnItemClickCallBack, DialogUtil.OnItemSelectedListener, TextWatcher, TextView.OnEditorActionListener {

    // Assigned in initListener during initData; onClick and the editor callbacks use it, so they
    // must not run before initData.
    private lateinit var editSearch : EditText

    // Falls back to 0 when the intent has no "id" extra.
    private var companyId = 0
    private var sourceId = 0
    // Kept in the same order as listSourceE, so a picker position indexes both lists alike.
    private var sourceList = ArrayList<String>()
    private var listSourceE = listOf<AchieveSourceE>()
    private val adapterAchieve = AdapterAchieve()

    private var key = ""
    // Stays empty until the first search keystroke and is "no_search" from then on, even after the
    // search is cancelled.
    private var emptyTag = ""
    // These three filter strings start empty and are sent to the presenter exactly as typed or
    // picked.
    private var submittime = ""
    private var sectionlength = ""
    private var contractprice = ""


    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerAchieveComponent
            .builder()
            .appComponent(appComponent)
            .achieveModule(AchieveModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.news_activity_achieve
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("代表业绩")
        companyId = intent.getIntExtra("id",0)
        // The page is reset before any request, so the first load asks for page 1.
        setPage(1)
        initListener()
        //线性布局
        myRecycler.init(
            LinearLayoutManager(baseContext),
            adapterAchieve,
            this,
            this,
            false,
            this
        )

        // The first list load comes from setAchieveSource, not from here.
        mPresenter?.getAchieveSource()
    }

    private fun initListener(){
        editSearch = findViewById(R.id.etSearch)
        editSearch.setOnEditorActionListener(this)
        editSearch.addTextChangedListener(this)
        // Both editor listeners read both fields, so a request always carries the latest section
        // length and contract price, not only the one just edited; returning false leaves the key
        // unconsumed.
        edit_sectionlength.setOnEditorActionListener(object : TextView.OnEditorActionListener{
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                sectionlength = edit_sectionlength?.text.toString()
                contractprice = edit_contractprice?.text.toString()
                myRecycler.forceRefresh()
                return false
            }
        })
        edit_contractprice.setOnEditorActionListener(object : TextView.OnEditorActionListener{
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                sectionlength = edit_sectionlength?.text.toString()
                contractprice = edit_contractprice?.text.toString()
                myRecycler.forceRefresh()
                return false
            }
        })
    }

    private fun loadListData(){
        mPresenter?.getAchieve(sourceId, companyId, key, getPage(), submittime,sectionlength,contractprice)
    }

    override fun setListData(data: DataListExt<List<AchieveE>>) {
        // The page count is stored first so that onLoadMore can compare later pages against it.
        setPageCount(data.pageCount)

        myRecycler.notifyData(
            data.list,data.list.isEmpty(),key, emptyTag)
    }

    override fun setAchieveSource(data: List<AchieveSourceE>) {
        // On an empty reply the list shows its empty layout, no list request is made and sourceId
        // keeps its old value.
        if (!data.isNullOrEmpty()){
            // Clearing first keeps repeated replies from piling up duplicate names.
            sourceList.clear()
            listSourceE = data
            sourceId = data[0].source_id
            data.forEach {
                sourceList.add(it.source_name)
            }
            loadListData()
        }else myRecycler.setEmptyLayout()

    }

    override fun onRefresh() {
        setPage(1)
        loadListData()
    }

    override fun onLoadMore() {
        setPage(getPage()+1)
        // With a page count of 2, the third call to onLoadMore makes the page 3, so no request is
        // sent and no-more is shown; the page stays at 3 until onRefresh resets it.
        if (getPage() <= getPageCount()){
            loadListData()
        }else{myRecycler.setNoMore()  }
    }

    override fun onItemClick(position: Int) {
        var intent = Intent(this, AchieveDetailActivity::class.java)
        intent.putExtra("source_id",sourceId)
        // The clicked row is cast to AchieveE and sent with the source id currently selected in
        // the filter.
        intent.putExtra("project_id", (adapterAchieve.data[position] as AchieveE).project_id)
        launchActivity(intent)
    }

    fun onClick(view: View){
        // Clicks on any other view id are ignored.
        when (view.id) {
            R.id.searchImg -> {
                findViewById<RelativeLayout>(R.id.rl_toolbar_right).visibility = View.GONE
                findViewById<RelativeLayout>(R.id.layoutSearch).visibility = View.VISIBLE
                editSearch.isFocusable = true;
                editSearch.isFocusableInTouchMode = true;
                editSearch.requestFocus();
                editSearch.findFocus()
                KeyBoardUtil.showSoftInput(editSearch)
            }
            R.id.tvCancel -> {
                findViewById<RelativeLayout>(R.id.rl_toolbar_right).visibility = View.VISIBLE
                findViewById<RelativeLayout>(R.id.layoutSearch).visibility = View.GONE
                key = ""
                // Clearing the field fires onTextChanged, which refreshes the list with the empty
                // key.
                editSearch.setText("")
                KeyBoardUtil.hideSoftInput(this, editSearch)
            }

            R.id.rl_source_name -> {
                DialogUtil.showSinglePickDialog(this, "请选择来源", sourceList,  this)
            }
            R.id.rl_time -> {
                DialogUtil.showDatePickerDialog(this, object : com.zenvevel.common.widget.DatePickerDialog.OnDateSelectedListener {
                    override fun onDateSelected(ints: IntArray?, strings: Array<out String>?, dateStr: String?) {
                        tv_time.text = dateStr
                        // The date string is required to be non-null here; a null throws before
                        // the refresh.
                        submittime = dateStr!!
                        myRecycler.forceRefresh()
                    }

                }, null, null, null,null ,2000, 2100,false)
            }

        }
    }


    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Every change to the text triggers a refresh with the trimmed text as the key.
        key = s.toString().trim()
        emptyTag = "no_search"
        myRecycler?.forceRefresh()
    }

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Only the search action hides the keyboard; returning false lets the default handling go
        // on.
        if ( actionId == EditorInfo.IME_ACTION_SEARCH){
            KeyBoardUtil.hideSoftInput(this, editSearch)
        }
        return false
    }

    override fun onItemSelected(selStr: String, position: Int) {
        tv_source_name.text = selStr
        // The picker position indexes listSourceE because sourceList was filled from the same data
        // in the same order.
        sourceId = listSourceE[position].source_id
        myRecycler.forceRefresh()
    }
}
