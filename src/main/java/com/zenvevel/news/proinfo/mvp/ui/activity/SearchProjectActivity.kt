/*
 * Returns a search keyword to the caller, either typed and submitted from the keyboard or tapped
 * in a history list. On start it reads a category id and an optional default keyword from the
 * intent. It then asks the presenter for the saved keywords for that category and account and
 * shows them as wrapping chips. The clear controls delete the history through the presenter and
 * then empty the list locally. Both ways of choosing return the keyword under "searchKey" with
 * RESULT_OK, so the caller handles them alike.
 */
package com.zenvevel.news.proinfo.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.blankj.utilcode.util.ToastUtils
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.extension.gone
import com.zenvevel.common.extension.setOnClickWithGroup
import com.zenvevel.common.extension.visibleWith
import com.zenvevel.news.R
import com.zenvevel.news.proinfo.di.component.DaggerSearchProjectComponent
import com.zenvevel.news.proinfo.di.module.SearchProjectModule
import com.zenvevel.news.proinfo.mvp.contract.SearchProjectContract
import com.zenvevel.news.proinfo.mvp.presenter.SearchProjectPresenter
import com.zenvevel.news.search.mvp.ui.adapter.AdapterSearchHistory
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import kotlinx.android.synthetic.main.news_activity_search_project.*

class SearchProjectActivity : IBaseActivity<SearchProjectPresenter>(), SearchProjectContract.View, BaseQuickAdapter.OnItemClickListener {
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerSearchProjectComponent
            .builder()
            .appComponent(appComponent)
            .searchProjectModule(SearchProjectModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.news_activity_search_project

    var cate_id: String? = null

    override fun initData(savedInstanceState: Bundle?) {
        // May be null if the caller omits it; it is passed unchanged to both presenter calls.
        cate_id = intent.getStringExtra("cate_id")
        intent.getStringExtra("keyword_def")?.also { etSearch.setText(it) }

        listHistory.layoutManager = getFlexBoxLayoutManager()
        adapterHistory.setOnItemClickListener(this)
        listHistory.adapter = adapterHistory

        initListener()

        // The callback shows the clear controls only when history is non-empty, and the adapter
        // keeps just each entry's keyWord text.
        mPresenter?.getKeySearch("2", cate_id, uid.toString()) {
            btnClear.visibleWith(it.isNotEmpty())
            ivClearHistory.visibleWith(it.isNotEmpty())
            adapterHistory.setNewData(it.map { it.keyWord })
        }
    }

    // Both properties are created when the activity object is constructed, before initData runs;
    // uid is read once through DataHelper under "accountId".
    val adapterHistory = AdapterSearchHistory()

    val uid = DataHelper.getIntergerSF(this, "accountId")

    // A row direction with wrapping places keywords side by side and starts a new line when a row
    // fills, aligned to the start.
    private fun getFlexBoxLayoutManager(): FlexboxLayoutManager {
        val layoutManager = FlexboxLayoutManager(this)
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.flexWrap = FlexWrap.WRAP
        layoutManager.justifyContent = JustifyContent.FLEX_START
        return layoutManager
    }

    private fun initListener() {
        setOnClickWithGroup(arrayOf(btnClear, ivClearHistory)) {
            // The list and buttons are cleared only inside the callback, so the history stays
            // visible unless the presenter invokes it.
            mPresenter?.removeKey("2", cate_id, uid.toString()) {
                ToastUtils.showShort("热搜已清除")
                adapterHistory.data.clear()
                adapterHistory.notifyDataSetChanged()
                btnClear.gone()
                ivClearHistory.gone()
            }
        }

        // Cancel finishes without setting a result.
        btnCancel.setOnClickListener { finish() }

        etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // Shows the clear icon only while the field has text; the visibility checks skip
                // redundant updates.
                if (editable.toString().isNotEmpty()) {
                    if (ivClear.visibility == View.GONE) ivClear.visibility = View.VISIBLE
                } else {
                    if (ivClear.visibility == View.VISIBLE) ivClear.visibility = View.GONE
                }
            }

            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        etSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(textView: TextView?, actionId: Int, keyEvent: KeyEvent?): Boolean {
                // Accepts the IME search action or an Enter key release; only ACTION_UP counts, so
                // one Enter press submits once. Empty text is submitted as well.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || keyEvent?.let { it.getKeyCode() == KeyEvent.KEYCODE_ENTER && it.getAction() == KeyEvent.ACTION_UP } == true) {
                    var intent = Intent()
                    intent.putExtra("searchKey", etSearch.text.toString())
                    setResult(RESULT_OK, intent)
                    finish()
                    // Returning true consumes the action so the editor does no further handling.
                    return true
                }
                return false
            }
        })

        btnBack.setOnClickListener { }
        // Setting empty text also makes the watcher hide the icon.
        ivClear.setOnClickListener { etSearch.setText(""); ivClear.visibility = View.GONE }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // Only clicks from the history adapter are handled; the tapped keyword goes back exactly
        // like a typed search.
        when (adapter) {
            is AdapterSearchHistory -> {
                var key = adapterHistory.data[position]

                var intent = Intent()
                intent.putExtra("searchKey", key)
                setResult(RESULT_OK, intent)
                finish()
            }
        }
    }

    override fun useStatusBarDarkFont(): Boolean = true
}
