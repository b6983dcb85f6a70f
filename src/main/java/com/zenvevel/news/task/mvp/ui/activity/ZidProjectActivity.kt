/*
 * Shows a paged list of recent winning-bid projects for the id passed in the launching intent,
 * filtered by a search name, an area, an industry and a date range. initData wires the list and
 * the search field, asks the presenter for the area and industry options, and requests the first
 * page. The presenter reports back through setArea, setIndustryData and setListData. Each filter
 * change stores its value in a field and then asks the list to refresh. loadListData always sends
 * every stored filter along with the current page, so later pages keep the filters that page 1
 * used.
 */
package com.zenvevel.news.task.mvp.ui.activity

import android.app.Activity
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
import com.zenvevel.common.base.DataListExt2
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.KeyBoardUtil
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.view.mvp.ui.activity.DateChooseActivity
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.news.R
import com.zenvevel.news.main.entity.CompanyZidProjectE
import com.zenvevel.news.main.mvp.ui.activity.ZZBWebViewActivityActivity
import com.zenvevel.news.task.di.component.DaggerZidProjectComponent
import com.zenvevel.news.task.di.module.ZidProjectModule
import com.zenvevel.news.task.entity.AreaE
import com.zenvevel.news.task.entity.IndustryE
import com.zenvevel.news.task.mvp.contract.ZidProjectContract
import com.zenvevel.news.task.mvp.presenter.ZidProjectPresenter
import com.zenvevel.news.task.mvp.ui.adapter.AdapterZidProject
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.news_activity_zid_project.*

/**
 * 近期中标
 */
class ZidProjectActivity : IBaseActivity<ZidProjectPresenter>(), ZidProjectContract.View,
    RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnLoadMoreCallBack,
    RefreshRecyclerView.OnItemClickCallBack, TextWatcher, TextView.OnEditorActionListener,
    DialogUtil.OnItemSelectedListener {


   // Read from the intent extra "id" and defaulting to 0 when absent; sent with every list query.
   private var zidId = 0
   // Records which pick dialog is open, 1 for area and 2 for industry, so onItemSelected knows
   // which filter the chosen string sets.
   private var type = 0
   private lateinit var editSearch: EditText
   private var name: String = ""
   // Passed to the list for its empty state; it stays empty until the first text change sets it to
   // "no_search".
   private var emptyTag = ""
   // Option names for the single-pick dialogs, filled by presenter callbacks; a dialog opened
   // before the data arrives gets an empty list.
   private var listAreaStr = ArrayList<String>()
   private var listIndustryStr = ArrayList<String>()
   private var area: String = ""
   private var trade: String = ""
   // Date-range filter; endTime is left empty when the chosen start and end dates are equal.
   private var startTime: String = ""
   private var endTime: String = ""

   lateinit var adapterZid: AdapterZidProject

   override fun setupActivityComponent(appComponent: AppComponent) {
      DaggerZidProjectComponent.builder()
         .appComponent(appComponent)
         .zidProjectModule(ZidProjectModule(this))
         .build()
         .inject(this)
   }

   override fun initView(savedInstanceState: Bundle?): Int {
      return R.layout.news_activity_zid_project
   }

   override fun initData(savedInstanceState: Bundle?) {
      setTitle("近期中标")
      zidId = intent.getIntExtra("id", 0)
      // The page is reset to 1 before the first query, so setListData's count applies from page 1.
      setPage(1)
      adapterZid = AdapterZidProject()

      editSearch = findViewById(R.id.etSearch)
      editSearch.setOnEditorActionListener(this)
      editSearch.addTextChangedListener(this)

      recyclerView.init(LinearLayoutManager(this), adapterZid, this, this, false, this, null, 0, emptyTag, null)

      // The option lists load independently of the project query, and nothing depends on which
      // response arrives first.
      mPresenter?.getArea()
      mPresenter?.getIndustryList()

      loadListData()
   }

   private fun loadListData() {
      mPresenter?.getZidProject(zidId, name, getPage(), area, trade, startTime, endTime)
   }

   override fun setListData(data: DataListExt2<List<CompanyZidProjectE>>) {
      // Stored as the upper bound that onLoadMore checks before requesting another page.
      setPageCount(data.count)

      recyclerView.notifyData(data.zidList, data.zidList.isEmpty(), name, emptyTag)
   }

   override fun setArea(data: List<AreaE>) {
      // An empty response keeps the previous options instead of clearing them.
      if (data.isNotEmpty()) {
         listAreaStr.clear()
         for (item in data) {
            listAreaStr.add(item.area)
         }
      }
   }

   override fun setIndustryData(list: List<IndustryE>) {
      if (list.isNotEmpty()) {
         listIndustryStr.clear()
         for (item in list) {
            listIndustryStr.add(item.industry)
         }
      }
   }

   override fun onRefresh() {
      setPage(1)
      loadListData()
   }

   // With a page count of 3 and the current page at 3, the page becomes 4, which is greater than
   // 3, so no request is made and the list shows its no-more state.
   override fun onLoadMore() {
      setPage(getPage() + 1)
      if (getPage() <= getPageCount()) {
         loadListData()
      } else {
         recyclerView.setNoMore()
      }
   }

   fun onClick(view: View) {
      when (view.id) {
         R.id.searchImg -> {
            findViewById<RelativeLayout>(R.id.rl_toolbar_right).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.layoutSearch).visibility = View.VISIBLE
            // Focusability is enabled before requestFocus so the field can take focus and the soft
            // keyboard.
            editSearch.isFocusable = true
            editSearch.isFocusableInTouchMode = true
            editSearch.requestFocus()
            editSearch.findFocus()
            KeyBoardUtil.showSoftInput(editSearch)
         }

         R.id.tvCancel -> {
            findViewById<RelativeLayout>(R.id.rl_toolbar_right).visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.layoutSearch).visibility = View.GONE
            // Setting the text to empty fires onTextChanged, which refreshes the list without a
            // name filter.
            name = ""
            editSearch.setText("")
            KeyBoardUtil.hideSoftInput(this, editSearch)
         }

         R.id.rl_location -> {
            // type must be set before the dialog opens, because the shared onItemSelected callback
            // reads it.
            type = 1
            DialogUtil.showSinglePickDialog(this, "请选择地区", listAreaStr, this)
         }

         R.id.rl_industry -> {
            type = 2
            DialogUtil.showSinglePickDialog(this, "请选择行业", listIndustryStr, this)
         }

         R.id.ll_start_end_time -> {
            startActivityForResult(Intent(this, DateChooseActivity::class.java), 1102)
         }
      }
   }

   override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
      super.onActivityResult(requestCode, resultCode, data)
      // 1102 matches the request code used when the date chooser is launched from
      // ll_start_end_time.
      if (resultCode == Activity.RESULT_OK && requestCode == 1102) {
         val date = data?.getSerializableExtra("data") as Pair<*, *>
         startTime = date.first.toString()
         // If the same day is picked for both ends, the query uses only startTime and endTime is
         // empty.
         endTime = if (date.first == date.second) "" else date.second.toString()
         tv_start_time.text = startTime
         tv_end_time.text = endTime
         recyclerView.forceRefresh()
      }
   }

   override fun onItemClick(position: Int) {
      // The position indexes the adapter's data directly, so it must refer to a row that is
      // currently loaded.
      val item = adapterZid.data[position]
      val path = "https://portal.example/AI/#/projectInfo?type=2&id=${item.id}"
      val title = getString(R.string.winning_bid_notice_detail)
      launchActivity(ZZBWebViewActivityActivity.newIntent(this, title, path, item.id, 2, true, false, ""))
   }

   override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
      // Every keystroke refilters; trimming means input made only of spaces queries with an empty
      // name.
      name = s.toString().trim()
      emptyTag = "no_search"
      recyclerView.forceRefresh()
   }

   override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
   }

   override fun afterTextChanged(s: Editable?) {
   }

   override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
      if (actionId == EditorInfo.IME_ACTION_SEARCH) {
         KeyBoardUtil.hideSoftInput(this, editSearch)
      }
      // Returning false lets the editor's default handling continue after the keyboard is hidden.
      return false
   }

   override fun onItemSelected(selStr: String, position: Int) {
      // Any other value of type ignores the selection.
      when (type) {
         1 -> {
            tv_location.text = selStr
            area = selStr
            recyclerView.forceRefresh()
         }
         2 -> {
            tv_industry.text = selStr
            trade = selStr
            recyclerView.forceRefresh()
         }
      }
   }
}
