/*
 * Shows company search results for a keyword and starts each search through the list's
 * pull-to-refresh, so the refresh header and the request stay in step. A keyword comes from the
 * initialKeyword argument, from a SearchResultE message or from the search box, and each source
 * sets pendingSearch and calls refreshSearchWhenReady. That method runs only while the view
 * exists, the fragment is resumed and visible, and no request or queued start is running; it posts
 * startPullRefresh, which leads to onRefresh sending requestKeyword to the presenter. setListData
 * and loadListError close the request and pick up any search queued meanwhile. onPause and
 * onDestroyView bump refreshEpoch and cancel work, so stale callbacks do nothing.
 */
package com.zenvevel.news.task.mvp.ui.fragment

import android.os.Bundle
import android.os.Message
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.view.doOnPreDraw
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.config.Constans
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.extension.safe
import com.zenvevel.common.util.DeviceUtil
import com.zenvevel.common.util.KeyBoardUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.news.R
import com.zenvevel.news.entity.SearchResultE
import com.zenvevel.news.main.entity.GetCompanyByNameE
import com.zenvevel.news.main.mvp.ui.activity.CompanyProfileActivity
import com.zenvevel.news.task.di.component.DaggerEnterpriseComponent
import com.zenvevel.news.task.di.module.EnterpriseModule
import com.zenvevel.news.task.mvp.contract.EnterpriseContract
import com.zenvevel.news.task.mvp.presenter.EnterprisePresenter
import com.zenvevel.news.task.mvp.ui.adapter.EnterpriseAdapter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import kotlinx.android.synthetic.main.news_fragment_infrastructure_enterprise.*
import javax.inject.Inject

class EnterpriseFragment(
        private val forceRefresh: Boolean = true
) : IBaseFragment<EnterprisePresenter>(), EnterpriseContract.View, View.OnClickListener,
        RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnItemClickCallBack, TextWatcher, TextView.OnEditorActionListener {
    companion object {
        /**
         * The keyword goes into arguments, where initData reads it and setData overwrites it with
         * each newer keyword.
         */
        fun newInstance(
                forceRefresh: Boolean = true,
                keyword: String = ""
        ) = EnterpriseFragment(forceRefresh).also {
            it.arguments = Bundle().apply {
                putString("initialKeyword", keyword)
            }
        }
    }

    @Inject
    lateinit var enterpriseAdapter: EnterpriseAdapter

    /**
     * Current trimmed keyword; typing, the editor action, cancel and setData all overwrite it.
     */
    private var searchStr = ""
    /**
     * Set once a non-empty argument keyword or any SearchResultE arrives, so initData won't
     * replace a keyword setData supplied first.
     */
    private var keywordReceived = false
    /**
     * True only between initData and onDestroyView; the callbacks that touch myRecycler check it.
     */
    private var recyclerReady = false
    /**
     * A search is wanted but not yet started; it survives pauses and view destruction until
     * onRefresh clears it.
     */
    private var pendingSearch = false
    /**
     * Set by onRefresh and cleared by a result, an error, onPause or onDestroyView; results or
     * errors arriving while it is false are dropped.
     */
    private var requestInFlight = false
    /**
     * Keyword sent with the running request, compared with searchStr to detect results for an old
     * keyword.
     */
    private var requestKeyword = ""
    /**
     * Lets setData queue the same keyword again after a failed load.
     */
    private var searchFailed = false
    /**
     * A startPullRefresh chain is queued; it blocks a second chain and is cleared when onRefresh
     * runs.
     */
    private var refreshPosted = false
    /**
     * A chain whose captured epoch no longer matches stops at its next step.
     */
    private var refreshEpoch = 0

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerEnterpriseComponent.builder().appComponent(appComponent).enterpriseModule(EnterpriseModule(this)).build().inject(this)
    }

    override fun initView() = R.layout.news_fragment_infrastructure_enterprise

    /**
     * Example: a first message "bank" counts as a change; a second "bank" leaves pendingSearch as
     * it was, unless loadListError set searchFailed, which queues the search again.
     */
    override fun setData(data: Any?) {
        if (data is Message && data.obj is SearchResultE) {
            val e = data.obj as SearchResultE
            val keywords = e.keywords.trim()
            val keywordChanged = !keywordReceived || searchStr != keywords
            searchStr = keywords
            keywordReceived = true
            arguments?.putString("initialKeyword", keywords)
            pendingSearch = pendingSearch || keywordChanged || searchFailed
            refreshSearchWhenReady()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Arguments are read only if setData hasn't already supplied a keyword; an empty argument
        // leaves keywordReceived false.
        if (!keywordReceived) {
            searchStr = (arguments?.getString("initialKeyword").orEmpty()).trim()
            keywordReceived = searchStr.isNotEmpty()
        }
        // With forceRefresh false and no keyword nothing is queued, and the list stays idle.
        pendingSearch = pendingSearch || forceRefresh || keywordReceived
        DeviceUtil.setMargins(myRecycler, 0, 30, 0, 0)
        layoutSelect.visibility = View.GONE

        ivSearch.setOnClickListener(this)
        layoutIndustry.setOnClickListener(this)
        layoutArea.setOnClickListener(this)
        tvCancel.setOnClickListener(this)
        etSearch.setOnEditorActionListener(this)
        etSearch.addTextChangedListener(this)
        val mRecyclerAdapter = enterpriseAdapter
        myRecycler.init(LinearLayoutManager(mContext), mRecyclerAdapter, this, null, false, this,
                null, 0, "no_search")
        // Set only after init, so refreshSearchWhenReady can post onto myRecycler.
        recyclerReady = true
        refreshSearchWhenReady()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivSearch -> {
                layoutSearch.visibility = View.VISIBLE
                layoutSelect.visibility = View.GONE
            }
            // Cancel clears the keyword and queues a search with the empty string.
            R.id.tvCancel -> {
                searchStr = ""
                etSearch.setText("")
                layoutSearch.visibility = View.GONE
                layoutSelect.visibility = View.VISIBLE
                pendingSearch = true
                refreshSearchWhenReady()
            }
        }
    }

    override fun onRefresh() {
        // Clearing this stops a running startPullRefresh retry loop at its next check and lets a
        // later chain be posted.
        refreshPosted = false
        if (!recyclerReady || !isResumed || !userVisibleHint) {
            pendingSearch = true
            if (recyclerReady) myRecycler.loadFail()
            return
        }
        // Only one request runs at a time; a newer keyword waits in pendingSearch.
        if (requestInFlight) {
            // Search again once the running request finishes if the keyword changed meanwhile
            pendingSearch = pendingSearch || requestKeyword != searchStr
            return
        }
        pendingSearch = false
        searchFailed = false
        requestInFlight = true
        requestKeyword = searchStr
        setPage(1)
        loadListData()
    }

    override fun onItemClick(position: Int) {
        val userId = DataHelper.getStringSF(context, "UserId")
        // Without a stored UserId the user goes to the landing page instead of the profile;
        // position indexes the adapter data directly.
        if (userId.isNullOrEmpty()) {
            activity?.let {
                NavigateUtil.navigation(it, Constans.landPage)
            }
        } else {
            val enterprise = enterpriseAdapter.data[position]
            safe(activity, enterprise.company_id) { aty, i ->
                launchActivity(CompanyProfileActivity.newIntent(aty, i, enterprise.company_name, enterprise.company_type))
            }
        }
    }

    /**
     * Results for the current keyword replace the list and scroll it to the top; results for a
     * keyword changed mid-request only stop the spinner. Then any search queued while the request
     * ran starts.
     */
    override fun setListData(list: List<GetCompanyByNameE>) {
        if (!recyclerReady || !requestInFlight) return
        requestInFlight = false
        if (requestKeyword == searchStr) {
            enterpriseAdapter.setKeyWords(searchStr)
            myRecycler.notifyData(list, list.isEmpty(), searchStr)
            myRecycler.setNewData(list)
            resetSearchScrollPosition(myRecycler)
        } else {
            // Result belongs to an outdated keyword
            myRecycler.loadFail()
        }
        refreshSearchWhenReady()
    }

    override fun loadListData() {
        // With no presenter the request fails at once through loadListError, which clears
        // requestInFlight.
        val presenter = mPresenter ?: return loadListError()
        presenter.getCompanyByName(requestKeyword, DataHelper.getIntergerSF(requireContext(), "accountId").toString())
    }

    override fun loadListError() {
        if (!recyclerReady || !requestInFlight) return
        requestInFlight = false
        searchFailed = true
        myRecycler.loadFail()
        // The error state replaces the list only when it is empty and the keyword is unchanged, so
        // earlier results stay visible after a failed refresh.
        if (requestKeyword == searchStr && enterpriseAdapter.data.isEmpty()) {
            myRecycler.notifyData(emptyList(), true, searchStr, "load_list_error")
        }
        refreshSearchWhenReady()
    }

    override fun onLazyLoad() {
        refreshSearchWhenReady()
    }

    override fun onResume() {
        super.onResume()
        refreshSearchWhenReady()
    }

    /**
     * A queued chain is invalidated by the epoch bump, and a running request is cancelled and
     * queued again, so onResume searches anew.
     */
    override fun onPause() {
        if (refreshPosted) {
            refreshPosted = false
            refreshEpoch++
            if (recyclerReady) {
                myRecycler.loadFail()
            }
        }
        if (requestInFlight) {
            pendingSearch = true
            requestInFlight = false
            myRecycler.loadFail()
            mPresenter?.cancelSearch()
        }
        super.onPause()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            refreshSearchWhenReady()
        }
    }

    /**
     * Posting defers the start past the current frame; the captured recycler and epoch tie the
     * callback to this view instance.
     */
    private fun refreshSearchWhenReady() {
        if (!recyclerReady || !isResumed || !userVisibleHint || !pendingSearch || refreshPosted || requestInFlight) return

        refreshPosted = true
        val currentRecycler = myRecycler
        // The epoch invalidates callbacks posted before a pause or view destruction
        val epoch = ++refreshEpoch
        val start = {
            startPullRefresh(currentRecycler, epoch, 0)
        }
        currentRecycler.post(start)
    }

    /**
     * Scrolling back to the top retries on pre-draw without counting an attempt. At the top, a
     * header already refreshing calls onRefresh directly. Otherwise a successful autoRefresh is
     * checked again after 900 ms, and a failed one is retried after 90 ms. After ten counted
     * attempts onRefresh is called directly, so the search starts even if the header never shows.
     * If autoRefresh fails every time, that takes about 10 × 90 = 900 ms.
     */
    private fun startPullRefresh(currentRecycler: RefreshRecyclerView, epoch: Int, attempt: Int) {
        if (epoch != refreshEpoch || !refreshPosted) return
        if (!recyclerReady || !isResumed || !userVisibleHint || !pendingSearch || requestInFlight) {
            refreshPosted = false
            return
        }

        currentRecycler.recyclerView.stopScroll()
        if (currentRecycler.recyclerView.canScrollVertically(-1)) {
            // Scroll back to the top first, then retry on the next draw
            resetSearchScrollPosition(currentRecycler)
            currentRecycler.recyclerView.doOnPreDraw {
                startPullRefresh(currentRecycler, epoch, attempt)
            }
            return
        }

        if (currentRecycler.isRefreshing) {
            onRefresh()
            return
        }

        if (attempt < 10 && currentRecycler.autoRefresh(0)) {
            currentRecycler.postDelayed({
                startPullRefresh(currentRecycler, epoch, attempt + 1)
            }, 900)
            return
        }

        if (attempt < 10) {
            currentRecycler.postDelayed({
                startPullRefresh(currentRecycler, epoch, attempt + 1)
            }, 90)
        } else {
            onRefresh()
        }
    }

    private fun resetSearchScrollPosition(currentRecycler: RefreshRecyclerView) {
        val currentList = currentRecycler.recyclerView
        currentList.stopScroll()
        val layoutManager = currentList.layoutManager
        if (layoutManager is LinearLayoutManager) {
            // Aligns item 0 with the top edge; other layout managers fall back to
            // scrollToPosition(0).
            layoutManager.scrollToPositionWithOffset(0, 0)
        } else {
            currentList.scrollToPosition(0)
        }
    }

    override fun onDestroyView() {
        // Invalidates posted chains and cancels the request. pendingSearch is reset, so a
        // recreated view searches again when it had a keyword or forceRefresh.
        refreshEpoch++
        recyclerReady = false
        refreshPosted = false
        requestInFlight = false
        mPresenter?.cancelSearch()
        pendingSearch = keywordReceived || forceRefresh
        super.onDestroyView()
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Tracks the box on each keystroke without queuing a search, so a result that arrives for
        // the previous text counts as outdated.
        searchStr = s.toString().trim()
    }

    override fun afterTextChanged(s: Editable?) {}

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun useEventBus() = true

    /**
     * Handles the IME search action or an Enter key, and returning true consumes the event. An
     * empty keyword shows a toast and queues nothing.
     */
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?) = if (actionId == EditorInfo.IME_ACTION_SEARCH
            || (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER)) {
        searchStr = etSearch.text.toString().trim()
        if (!TextUtils.isEmpty(searchStr)) {
            KeyBoardUtil.hideSoftInput(mContext, etSearch)
            pendingSearch = true
            refreshSearchWhenReady()
        } else {
            ToastUtil.show(mContext, getString(R.string.search_no_empty))
        }
        true
    } else false
}
