/*
 * Shows a paged, searchable list of people for the company whose id arrives in the launching
 * intent, and opens a detail screen for the person tapped. initData reads the id, wires the search
 * field, sets up the list and loads page 1. loadListData sends the current keyword, company id and
 * page to the presenter. setListData stores the page count, gives the adapter the keyword and
 * hands the rows to the list. Each keystroke in the search field replaces the keyword and forces a
 * refresh, and onRefresh resets the page to 1.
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
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.news.R
import com.zenvevel.news.main.di.component.DaggerCompanyPeopleComponent
import com.zenvevel.news.main.di.module.CompanyPeopleModule
import com.zenvevel.news.main.entity.CompanyPeopleE
import com.zenvevel.news.main.mvp.contract.CompanyPeopleContract
import com.zenvevel.news.main.mvp.presenter.CompanyPeoplePresenter
import com.zenvevel.news.main.mvp.ui.adapter.AdapterCompanyPeople
import com.jess.arms.di.component.AppComponent

import kotlinx.android.synthetic.main.news_activity_company_people.*

class CompanyPeopleActivity : IBaseActivity<CompanyPeoplePresenter>(), CompanyPeopleContract.View,
    RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnLoadMoreCallBack, RefreshRecyclerView.OnItemClickCallBack,
    TextWatcher, TextView.OnEditorActionListener {


    // Assigned in initData; onClick and onEditorAction rely on that having run.
    private lateinit var editSearch : EditText

    private var companyId:Int = 0
    private val companyPeopleAdapter:AdapterCompanyPeople = AdapterCompanyPeople()
    private var name = ""
    private var keyword = ""
    // Empty at setup and "no_search" after the first keystroke; only notifyData sees the later
    // value.
    private var emptyTag = ""


    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerCompanyPeopleComponent
            .builder()
            .appComponent(appComponent)
            .companyPeopleModule(CompanyPeopleModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.news_activity_company_people
    }

    override fun initData(savedInstanceState: Bundle?) {
        setPage(1)
        setTitle("人员信息")
        // The company id falls back to 0 when the intent has no "id" extra.
        companyId = intent.getIntExtra("id",0)
        name = intent.getStringExtra("name") ?: ""

        editSearch = findViewById(R.id.etSearch)
        editSearch.setOnEditorActionListener(this)
        editSearch.addTextChangedListener(this)

        myRecycler.init(
            LinearLayoutManager(baseContext),
            companyPeopleAdapter,
            this,
            this,
            false,
            this,
            emptyTag = emptyTag
        )
        loadListData()
    }

    override fun setListData(data: DataListExt<List<CompanyPeopleE>>) {
        setPageCount(data.pageCount)
        // The adapter is given the keyword behind this result before the rows are shown.
        companyPeopleAdapter.setKeyWords(keyword)
        myRecycler.notifyData(data.list, data.list.isEmpty(), keyword, emptyTag)
    }

    fun loadListData(){
        mPresenter?.getPeople(keyword, companyId, getPage())
    }

    override fun onRefresh() {
        setPage(1)
        loadListData()
    }

    override fun onLoadMore() {
        setPage(getPage() + 1)
        // Once the incremented page passes the stored page count, no request is sent and no-more
        // is shown; the page keeps the larger value until onRefresh sets it to 1.
        if (getPage() <= getPageCount()){
            loadListData()
        }else{ myRecycler?.setNoMore() }
    }

    fun onClick(view: View) {
        // Clicks on any other view id are ignored.
        when(view.id){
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
                keyword = ""
                // Clearing the field fires onTextChanged, which reloads the list with an empty
                // keyword.
                editSearch.setText("")
                KeyBoardUtil.hideSoftInput(this, editSearch)
            }
        }
    }

    override fun onItemClick(position: Int) {
        var intent = Intent(this,PeopleDetailsActivity::class.java)
        val bundle = Bundle()
        // The whole row object is passed as a Serializable extra under the key "CompanyPeopleE".
        bundle.putSerializable("CompanyPeopleE", companyPeopleAdapter.data[position])
        intent.putExtras(bundle)
        launchActivity(intent)
    }

    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Every change to the text triggers a refresh with the trimmed text as the keyword.
        keyword = s.toString().trim()
        emptyTag = "no_search"
        myRecycler?.forceRefresh()
    }

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Only the search action hides the keyboard; returning false leaves the action unconsumed.
        if ( actionId == EditorInfo.IME_ACTION_SEARCH){
            KeyBoardUtil.hideSoftInput(this, editSearch)
        }
        return false
    }
}
