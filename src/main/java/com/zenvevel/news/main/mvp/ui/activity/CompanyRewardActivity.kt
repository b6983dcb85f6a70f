/*
 * Shows a paged, searchable list of prize entries for the id passed in the intent. initData reads
 * that id, wires the search box and the RefreshRecyclerView, then asks the presenter for page 1.
 * The presenter answers through setListData, which stores pageCount and hands the rows to the
 * list. Refresh, load-more and every change to the search text send a new request built from the
 * shared keyword, id and page fields.
 */
package com.zenvevel.news.main.mvp.ui.activity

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
import com.zenvevel.news.main.di.component.DaggerCompanyRewardComponent
import com.zenvevel.news.main.di.module.CompanyRewardModule
import com.zenvevel.news.main.entity.PrizeE
import com.zenvevel.news.main.mvp.contract.CompanyRewardContract
import com.zenvevel.news.main.mvp.presenter.CompanyRewardPresenter
import com.zenvevel.news.main.mvp.ui.adapter.AdapterCompanyPrize
import com.jess.arms.di.component.AppComponent

class CompanyRewardActivity :
    IBaseActivity<CompanyRewardPresenter>(),
    CompanyRewardContract.View,
    RefreshRecyclerView.OnRefreshCallBack,
    RefreshRecyclerView.OnLoadMoreCallBack,
    TextWatcher,
    TextView.OnEditorActionListener {

    /**
     * Assigned in initData before any listener is registered on it, so the click and text
     * callbacks always find it set.
     */
    private lateinit var editSearch: EditText
    /**
     * Sent with every prize request. It stays 0 when the intent has no "id" extra.
     */
    private var id = 0
    private var prizeAdapter = AdapterCompanyPrize()

    private var keyword = ""
    /**
     * Starts empty and becomes "no_search" on the first text change. Nothing sets it back, not
     * even cancel, so it goes to notifyData together with the empty flag.
     */
    private var emptyTag = ""


    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerCompanyRewardComponent
            .builder()
            .appComponent(appComponent)
            .companyRewardModule(CompanyRewardModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.news_activity_company_reward
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("奖励与创新")

        id = intent.getIntExtra("id", 0)
        // Paging here starts at 1; onRefresh resets to the same value.
        page = 1

        editSearch = findViewById(R.id.etSearch)
        editSearch.setOnEditorActionListener(this)
        editSearch.addTextChangedListener(this)


        // This activity is passed as both the refresh and the load-more callback, which is how
        // onRefresh and onLoadMore get called.
        findViewById<RefreshRecyclerView>(R.id.myRecycler).init(
            LinearLayoutManager(baseContext), prizeAdapter, this, this, false)

        loadListData()
    }


    private fun loadListData() {
        // When the presenter has not been injected, the safe call just skips the request.
        mPresenter?.getPrize(keyword, id, page)
    }

    override fun setListData(data: DataListExt<List<PrizeE>>) {
        // onLoadMore compares the page counter against this value.
        pageCount = data.pageCount
        findViewById<RefreshRecyclerView>(R.id.myRecycler).notifyData(
            data.list,
            data.list.isEmpty(),
            keyword,
            emptyTag
        )
    }

    override fun onRefresh() {
        page = 1
        loadListData()

    }

    override fun onLoadMore() {
        // The counter is raised even when no page is left. With pageCount 3 and page 3, ++page
        // gives 4, which is over 3, so setNoMore runs and page stays 4 until a refresh resets it.
        if (++page <= pageCount) {
            loadListData()
        } else
            findViewById<RefreshRecyclerView>(R.id.myRecycler).setNoMore()
    }

    fun onClick(view: View) {
        when (view.id) {
            // Swaps the toolbar's right area for the search layout, then focuses the field and
            // opens the keyboard.
            R.id.searchImg -> {
                findViewById<RelativeLayout>(R.id.rl_toolbar_right).visibility = View.GONE
                findViewById<RelativeLayout>(R.id.layoutSearch).visibility = View.VISIBLE
                editSearch.isFocusable = true
                editSearch.isFocusableInTouchMode = true
                //请求获取焦点
                editSearch.requestFocus()
                editSearch.findFocus()
                //调用系统输入法
                KeyBoardUtil.showSoftInput(editSearch)

            }
            R.id.tvCancel -> {
                findViewById<RelativeLayout>(R.id.rl_toolbar_right).visibility = View.VISIBLE
                findViewById<RelativeLayout>(R.id.layoutSearch).visibility = View.GONE
                keyword = ""
                // setText fires onTextChanged, so clearing the field also refreshes the list with
                // an empty keyword.
                editSearch.setText(keyword)
                KeyBoardUtil.hideSoftInput(this, editSearch)
            }
        }
    }

    /**
     * 监听输入框输入
     */
    override fun afterTextChanged(s: Editable?) {

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Each keystroke starts a refresh, for example "  gold " is searched as "gold".
        keyword = s.toString().trim()
        emptyTag = "no_search"
        findViewById<RefreshRecyclerView>(R.id.myRecycler).forceRefresh()
    }

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // The search itself already ran while typing, so the IME search action only closes the
        // keyboard. Returning false leaves the default editor handling in place.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            KeyBoardUtil.hideSoftInput(this, editSearch)
        }
        return false
    }
}
