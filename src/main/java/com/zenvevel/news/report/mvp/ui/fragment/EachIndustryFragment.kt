/*
 * Shows a refreshable, paged list of industry topics for the lecture define id passed in the
 * arguments, and reloads it whenever the sort rule or search keywords change. Every reload goes
 * through onLazyLoad, which forces the list view to refresh; the refresh and load-more callbacks
 * both end in loadListData, which asks the presenter using the current id, rule and keywords.
 * Results come back through setQueryDefineLectureSuc, which stores the page count and hands the
 * rows to the list, or through loadListError. The fields rule, sc and mKeywords are the shared
 * query state that the click, text and editor callbacks change before reloading.
 */
package com.zenvevel.news.report.mvp.ui.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.KeyBoardUtil
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.news.R
import com.zenvevel.news.entity.QueryDefineLectureE
import com.zenvevel.news.main.mvp.ui.adapter.AdapterIndustryTopic
import com.zenvevel.news.report.di.component.DaggerEachIndustryComponent
import com.zenvevel.news.report.di.module.EachIndustryModule
import com.zenvevel.news.report.mvp.contract.EachIndustryContract
import com.zenvevel.news.report.mvp.presenter.EachIndustryPresenter
import com.zenvevel.news.report.mvp.ui.activity.ResearchReportDetailActivity
import com.zenvevel.news.report.mvp.ui.activity.SearchReportActivity
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.news_fragment_each_industry.*
import javax.inject.Inject

class EachIndustryFragment : IBaseFragment<EachIndustryPresenter>(), EachIndustryContract.View,
    RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnLoadMoreCallBack,
    RefreshRecyclerView.OnItemClickCallBack, View.OnClickListener, TextWatcher,
    TextView.OnEditorActionListener {

    companion object {
        /**
         * The bundle key must match the one read in onCreate, or the id falls back to 0.
         */
        fun newInstance(lectureDefineIdUnion: Int): EachIndustryFragment {
            val args = Bundle()
            args.putInt("lectureDefineIdUnion", lectureDefineIdUnion)
            val fragment = EachIndustryFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Filled by the Dagger component built in setupFragmentComponent, which must run before
     * initData hands it to the list.
     */
    @Inject
    lateinit var adapterIndustryTopic: AdapterIndustryTopic

    private var lectureDefineIdUnion: Int = 0
    /**
     * Price sort direction: false means the next price tap picks rule 3 with the up arrow, true
     * means rule 4 with the down arrow.
     */
    private var sc: Boolean = false
    /**
     * Sort code sent to the presenter: 1 hottest, 2 newest, 3 or 4 price; it starts at 1 to match
     * the initially selected hottest tab.
     */
    private var rule: Int = 1
    /**
     * Trimmed search text; an empty value means the list is not filtered.
     */
    private var mKeywords: String = ""

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerEachIndustryComponent
            .builder()
            .appComponent(appComponent)
            .eachIndustryModule(EachIndustryModule(this))
            .build()
            .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            lectureDefineIdUnion = it.getInt("lectureDefineIdUnion", 0)
        }
    }

    override fun initView(): Int {
        return R.layout.news_fragment_each_industry
    }

    override fun initData(savedInstanceState: Bundle?) {
        // This fragment is registered for the refresh, load-more and item-click callbacks, so list
        // events come back to onRefresh, onLoadMore and onItemClick.
        listView.init(LinearLayoutManager(activity), adapterIndustryTopic, this, this, true, this)

        tvHottest.setOnClickListener(this)
        tvNewest.setOnClickListener(this)
        tvPrice.setOnClickListener(this)
        layoutToSearch.setOnClickListener(this)
        tvCancel.setOnClickListener(this)
        ivClear.setOnClickListener(this)
        etSearch.addTextChangedListener(this)
        etSearch.setOnEditorActionListener(this)

        tvHottest.isSelected = true
        tvNewest.isSelected = false
        tvPrice.isSelected = false

    }

    override fun onLazyLoad() {
        listView.forceRefresh()
    }

    /**
     * Each sort tab selects only itself, sets rule and reloads from the first page.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvHottest -> {
                tvHottest.isSelected = true
                tvNewest.isSelected = false
                tvPrice.isSelected = false
                rule = 1
                onLazyLoad()
            }
            R.id.tvNewest -> {
                tvHottest.isSelected = false
                tvNewest.isSelected = true
                tvPrice.isSelected = false
                rule = 2
                onLazyLoad()
            }
            R.id.tvPrice -> {
                tvHottest.isSelected = false
                tvNewest.isSelected = false
                tvPrice.isSelected = true
                // Price sorting toggles between ascending (3) and descending (4)
                if (sc) {
                    rule = 4
                    val drawableRight = resources.getDrawable(R.mipmap.btn_report_list_sort_down)
                    // setCompoundDrawables draws nothing unless bounds are set first; the
                    // drawable's minimum size is used here.
                    drawableRight.setBounds(0, 0, drawableRight.minimumWidth, drawableRight.minimumHeight)
                    tvPrice.setCompoundDrawables(null, null, drawableRight, null);
                } else {
                    rule = 3
                    val drawableRight = resources.getDrawable(R.mipmap.btn_report_list_sort_up)
                    drawableRight.setBounds(0, 0, drawableRight.minimumWidth, drawableRight.minimumHeight)
                    tvPrice.setCompoundDrawables(null, null, drawableRight, null);
                }
                // Flipped after choosing, so taps alternate: the first gives rule 3, the second
                // rule 4, the third rule 3 again.
                sc = !sc
                onLazyLoad()
            }
            R.id.layoutToSearch -> {
                launchActivity(SearchReportActivity::class.java)
            }
            R.id.tvCancel -> {
                toCancel()
            }
            R.id.ivClear -> {
                etSearch.setText("")
                mKeywords = ""
            }
        }
    }

    /**
     * Restores the sort bar, drops the keywords and reloads the unfiltered list.
     */
    private fun toCancel() {
        layoutRule.visibility = View.VISIBLE
        layoutSearch.visibility = View.GONE
        mKeywords = ""
        KeyBoardUtil.hideSoftInput(requireActivity(), etSearch)
        onLazyLoad()
    }


    private fun toSearch() {
        layoutRule.visibility = View.GONE
        layoutSearch.visibility = View.VISIBLE
        etSearch.isFocusable = true
        etSearch.isFocusableInTouchMode = true
        etSearch.requestFocus()
        etSearch.findFocus()
        KeyBoardUtil.showSoftInput(etSearch)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // This updates on every keystroke, but no reload happens here. A sort tap after typing
        // "abc" will therefore query with "abc".
        mKeywords = s.toString().trim()
        if (mKeywords.isNotBlank()) {
            ivClear.visibility = View.VISIBLE
        } else {
            ivClear.visibility = View.GONE
        }
    }

    override fun afterTextChanged(s: Editable?) {

    }

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Only the keyboard search action triggers a reload with the typed keywords.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            onLazyLoad()
            KeyBoardUtil.hideSoftInput(requireActivity(), etSearch)
        }
        // Returning false leaves the editor's default handling of the action in place.
        return false
    }


    override fun loadListData() {
        mPresenter?.queryDefineLecture(lectureDefineIdUnion, rule = rule, keywords = mKeywords)
    }

    override fun loadListError() {
        listView.loadFail()
    }

    override fun onRefresh() {
        // Pages count from 0, so a refresh always restarts at the first page.
        page = 0
        loadListData()
    }

    override fun onLoadMore() {
        // page is incremented before the check. With pageCount 3, pages 1 and 2 load, and the next
        // call reaches 3 and marks the list as having no more.
        page++
        if (page < pageCount) {
            loadListData()
        } else {
            listView.setNoMore()
        }
    }

    override fun onItemClick(position: Int) {
        // position indexes the adapter's current data, and that row's article_id opens the detail
        // screen.
        val data = adapterIndustryTopic.data[position]
        launchActivity(ResearchReportDetailActivity.newsIntent(requireActivity(), data.article_id))
    }


    override fun setQueryDefineLectureSuc(t: NetListExt<QueryDefineLectureE>) {
        // total_pages sets the limit that onLoadMore checks against.
        pageCount = t.total_pages
        listView.notifyData(t.result)
    }

}
