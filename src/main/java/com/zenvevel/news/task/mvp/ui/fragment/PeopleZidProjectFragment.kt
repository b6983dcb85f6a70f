/*
 * Lists a company's projects page by page, with a search box that narrows the list by name, and
 * opens a detail screen when a row is tapped. newInstance stores companyId and an initial name in
 * the arguments, and onCreate reads them back. Each text change overwrites name, sets emptyTag and
 * forces a refresh. onRefresh and onLoadMore set the page and call loadListData, which asks the
 * presenter. The presenter replies through setZidProject or loadListError, and the stored
 * pageCount decides when loading more stops.
 */
package com.zenvevel.news.task.mvp.ui.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.extension.safe
import com.zenvevel.common.util.KeyBoardUtil
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.news.R
import com.zenvevel.news.task.di.component.DaggerPeopleZidProjectComponent
import com.zenvevel.news.task.di.module.PeopleZidProjectModule
import com.zenvevel.news.task.entity.ZidProjectE
import com.zenvevel.news.task.mvp.contract.PeopleZidProjectContract
import com.zenvevel.news.task.mvp.presenter.PeopleZidProjectPresenter
import com.zenvevel.news.task.mvp.ui.activity.ZidDetailActivity
import com.zenvevel.news.task.mvp.ui.adapter.AdapterPeopleZidProject
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.news_fragment_people_zid_project.*

class PeopleZidProjectFragment : IBaseFragment<PeopleZidProjectPresenter>(), PeopleZidProjectContract.View, RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnLoadMoreCallBack, TextWatcher, TextView.OnEditorActionListener, RefreshRecyclerView.OnItemClickCallBack {

    // The adapter is created here rather than injected; onItemClick reads rows from its data list.
    private var adapter = AdapterPeopleZidProject()
    private var companyId = ""
    private var name = ""
    private var emptyTag = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // Missing keys fall back to empty strings, so companyId and name are never null.
            companyId = arguments!!.getString("companyId", "")
            name = arguments!!.getString("name", "")
        }
    }

    companion object {
        fun newInstance(companyId: String, name: String): PeopleZidProjectFragment {
            val fragment = PeopleZidProjectFragment()
            val bundle = Bundle()
            bundle.putString("companyId", companyId)
            bundle.putString("name", name)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerPeopleZidProjectComponent
                .builder()
                .appComponent(appComponent)
                .peopleZidProjectModule(PeopleZidProjectModule(this))
                .build()
                .inject(this)
    }

    override fun initView(): Int {
        return R.layout.news_fragment_people_zid_project
    }

    override fun onLazyLoad() {
        myRecycler.forceRefresh()
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The page is set to 1 before the list is wired, so the first load requests page 1.
        page = 1
        etSearch.setOnEditorActionListener(this)
        etSearch.addTextChangedListener(this)
        myRecycler.init(LinearLayoutManager(mContext), adapter, this, this, onItemClickCallBack = this)
    }

    override fun setZidProject(data: DataListExt<List<ZidProjectE>>) {
        pageCount = data.pageCount
        // Passes whether the page came back empty, together with the current search text and
        // emptyTag, so the list can choose how to show an empty result.
        myRecycler.notifyData(data.list, data.list.isEmpty(), name, emptyTag)
    }

    override fun loadListData() {
        // Sends the current page and search text, so every request reflects whatever was last
        // typed.
        mPresenter?.getZidProject(companyId, page.toString(), name)
    }

    override fun loadListError() {
        // Undoes the increment from onLoadMore so a retry asks for the same page: a failed page 3
        // leaves page at 2, and the next load-more asks for 3 again. Page 1 never drops below 1.
        if (page > 1) page--
        myRecycler.loadFail()
    }

    override fun onRefresh() {
        page = 1
        loadListData()
    }

    override fun onLoadMore() {
        page++
        if (page <= pageCount) {
            loadListData()
        } else {
            myRecycler.setNoMore()
        }
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Every keystroke triggers a full refresh with the new text. emptyTag stays "no_search"
        // after the first change and is never cleared.
        name = s.toString()
        emptyTag = "no_search"
        myRecycler.forceRefresh()
    }

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Only the search action hides the keyboard; returning false leaves the event unconsumed.
        if (actionId == EditorInfo.IME_ACTION_SEARCH)
            KeyBoardUtil.hideSoftInput(activity!!, etSearch)
        return false
    }

    override fun afterTextChanged(s: Editable?) {

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onItemClick(position: Int) {
        // The position indexes adapter.data directly, and each row is cast to ZidProjectE.
        val item = adapter.data[position] as ZidProjectE
        // safe receives the activity, id and docId and hands them to the block, which opens
        // ZidDetailActivity with the fixed value "2".
        safe(activity, item.id, item.docId) { ac, id, docId ->
            launchActivity(ZidDetailActivity.newIntent(ac, id, "2", docId = docId))
        }
    }
}
