/*
 * Shows a paged list of award records for one company, with keyword search, a filter dialog and a
 * summary line of totals. The refresh widget drives paging: onRefresh and onLoadMore set page and
 * call loadListData, which asks the presenter, and the result comes back through setZidProject or
 * loadListError. At each step the hosting BusinessInformationActivity, when present, is told about
 * refresh start, data arrival and layout changes so it can keep the recent-results mask of the
 * AWARD tab in step with this list.
 */
package com.zenvevel.news.task.mvp.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Message
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.extension.safe
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.news.R
import com.zenvevel.news.qw_dialog.PublicWinDialog
import com.zenvevel.news.qw_dialog.PublicWinOption
import com.zenvevel.news.task.di.component.DaggerPublicWinningComponent
import com.zenvevel.news.task.di.module.PublicWinningModule
import com.zenvevel.news.task.entity.ZidProjectE
import com.zenvevel.news.task.mvp.contract.PublicWinningContract
import com.zenvevel.news.task.mvp.presenter.PublicWinningPresenter
import com.zenvevel.news.task.mvp.ui.activity.BusinessInformationActivity
import com.zenvevel.news.task.mvp.ui.activity.BusinessInformationTab
import com.zenvevel.news.task.mvp.ui.activity.ZidDetailActivity
import com.zenvevel.news.task.mvp.ui.adapter.AdapterZidPro
import com.jakewharton.rxbinding2.view.RxView
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.news_fragment_public_winning.*

import java.util.concurrent.TimeUnit

/**
 * details: 中标记录
 **/
class PublicWinningFragment : IBaseFragment<PublicWinningPresenter>(), PublicWinningContract.View
        , RefreshRecyclerView.OnRefreshCallBack
        , RefreshRecyclerView.OnLoadMoreCallBack
        , RefreshRecyclerView.OnItemClickCallBack
        , TextWatcher, TextView.OnEditorActionListener {
    companion object {
        /**
         * companyType may be null; it is stored as a null string argument and read back as null in
         * onLazyLoad.
         */
        fun newInstance(companyId: String, companyType: String? = null): PublicWinningFragment {
            val fragment = PublicWinningFragment()
            val bundle = Bundle()
            bundle.putString("companyId", companyId)
            bundle.putString("companyType", companyType)
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var adapter: AdapterZidPro
    private var companyId: String = ""
    private var companyType: String? = null
    // Becomes true once a page of data has arrived and is reset in onDestroyView; it is passed to
    // every mask update and decides whether a load error re-syncs the mask.
    private var recentResultReady = false
    // Current search text, set by text changes or by message 121, and sent with every request.
    private var keyword = ""
    // Filter criteria replaced by the dialog's callback; each null field is sent to the presenter
    // as an empty string.
    var option = PublicWinOption()


    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerPublicWinningComponent.builder()
                .appComponent(appComponent)
                .publicWinningModule(PublicWinningModule(this))
                .build()
                .inject(this)
    }

    override fun initView(): Int {
        return R.layout.news_fragment_public_winning
    }

    // Arguments, adapter and recycler wiring are set up here, so adapter is only usable after the
    // lazy load has run.
    override fun onLazyLoad() {
        companyId = arguments?.getString("companyId") ?: ""
        companyType = arguments?.getString("companyType")
        adapter = AdapterZidPro()
        myRecycler.init(LinearLayoutManager(activity), adapter, this, this, true, this)
        initListener()
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Only a real change of the recycler's bounds asks for a preview refresh, so the mask
        // follows the list's position and size; layout passes with identical bounds are ignored.
        myRecycler.addOnLayoutChangeListener { _, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
                updateRecentMask(refreshPreview = true)
            }
        }
        updateRecentMask()
    }

    override fun onResume() {
        super.onResume()
        updateRecentMask()
    }

    // Clears the flag and detaches the mask from this recycler before the view goes away, so the
    // activity stops working with the old view.
    override fun onDestroyView() {
        recentResultReady = false
        myRecycler?.let { recycler ->
            (activity as? BusinessInformationActivity)?.detachRecentResultsMask(recycler)
        }
        super.onDestroyView()
    }


    override fun setZidProject(data: DataListExt<List<ZidProjectE>>) {
        // Kept for onLoadMore, which compares the next page number against it.
        pageCount = data.pageCount

        // Summary line: the total and then countColumn, each in the pink colour, with "0" shown
        // when countColumn is missing.
        tv_all_info.text = SpannableStringBuilder().apply {
            append("共")
            append(data.total.toString(), ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.color_main_pink)), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            append("条项目，")
            append("中标金额")
            append(defaultValue(data.countColumn, "0"), ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.color_main_pink)), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            append("亿")
        }

        // The second argument is true when the list is null or empty.
        myRecycler.notifyData(data.list, data.list.isNullOrEmpty())
        // Tells the activity whether this load produced any rows.
        myRecycler?.let { recycler ->
            (activity as? BusinessInformationActivity)?.acceptRecentData(recycler, !data.list.isNullOrEmpty())
        }
        recentResultReady = true
        updateRecentMask(refreshPreview = true)
    }

    override fun setData(data: Any?) {
        // Only Message objects are handled: 121 stores obj as the keyword and forces a refresh,
        // 101 only re-syncs the mask, and any other value is ignored.
        if (data != null && data is Message) {
            when (data.what) {
                121 -> {
                    keyword = data.obj as String
                    myRecycler?.forceRefresh()
                }
                101 -> updateRecentMask()
            }
        }
    }

    override fun loadListData() {
        // Only a first-page load tells the activity that a refresh began; load-more pages do not.
        if (page <= 1) {
            myRecycler?.let { recycler ->
                (activity as? BusinessInformationActivity)?.beginRecentResultsRefresh(BusinessInformationTab.AWARD, recycler)
            }
        }
        // Arguments follow the presenter's order; the seventh is always an empty string.
        mPresenter?.getZidProject(companyId, page.toString(),
                defaultValue(option.manager, ""),
                keyword,
                defaultValue(option.area, ""),
                defaultValue(option.city, ""),
                "",
                defaultValue(option.startDate, ""),
                defaultValue(option.endDate, ""),
                defaultValue(option.minMoney, ""),
                defaultValue(option.maxMoney, ""), companyType)
    }

    override fun loadListError() {
        // Undoes the increment made in onLoadMore so the next attempt asks for the same page
        // again; page 1 is never lowered.
        if (page > 1) {
            page--
        }
        myRecycler.loadFail()
        if (recentResultReady) {
            updateRecentMask()
        }
    }

    override fun onRefresh() {
        page = 1
        loadListData()
    }

    override fun onLoadMore() {
        // Increments before checking: with pageCount 3 and page 3, page becomes 4, which is above
        // 3, so setNoMore is called and no request is made.
        page++
        if (page <= pageCount) {
            loadListData()
        } else {
            myRecycler.setNoMore()
        }
    }

    override fun onItemClick(position: Int) {
        // Clicks are ignored while the activity reports the results locked, and getOrNull skips
        // positions outside the adapter's data.
        if ((activity as? BusinessInformationActivity)?.recentResultsLocked() == true) return
        adapter.data.getOrNull(position)?.let { item ->
            safe(activity, item.id, item.docId) { ac, id, docId ->
                launchActivity(ZidDetailActivity.newIntent(ac, id, "2", companyId, "", docId, false, false, false, item.pname))
            }
        }
    }

    // refreshPreview is true only after layout changes and new data; other callers re-sync the
    // mask without refreshing its preview.
    private fun updateRecentMask(refreshPreview: Boolean = false) {
        myRecycler?.let { recycler ->
            (activity as? BusinessInformationActivity)?.updateRecentResultsMask(BusinessInformationTab.AWARD, recycler, recentResultReady, refreshPreview)
        }
    }

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        return false
    }

    override fun afterTextChanged(edit: Editable?) {

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    // Every keystroke stores the trimmed text and forces a refresh from page 1.
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        keyword = s.toString().trim()
        myRecycler.forceRefresh()
    }

    @SuppressLint("CheckResult")
    private fun initListener() {
        // throttleFirst lets only the first tap in each 500 ms window through, so a quick double
        // tap opens a single dialog.
        RxView.clicks(btnFilter).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({

            PublicWinDialog(option) { opt, size ->
                option = opt
                // size from the dialog is shown on the button as a count, and plain text is
                // restored when it is 0.
                btnFilter.text = if (size == 0) "筛选" else "筛选($size)"
                myRecycler.forceRefresh()
            }.show(childFragmentManager, "dialog")
        }, {
            it.printStackTrace()
        })
    }

    override fun setUmPageName(): String = "近期中标"
}
