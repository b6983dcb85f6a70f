/*
 * Shows a company's personnel as a searchable, paged list inside a host activity, and captures a
 * snapshot of that list for the host's blurred mask. On lazy load the fragment reads its
 * arguments, wires the search box and the conditions button, and sets up the refresh list. Refresh
 * and load-more set the page counter and call loadListData, which asks the presenter for one page.
 * The presenter replies through findPersonE on success or loadListError on failure. The page and
 * pageCount fields are shared by all of these steps.
 */
package com.zenvevel.news.task.mvp.ui.fragment

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.extension.toBitmap
import com.zenvevel.common.extension.visible
import com.zenvevel.common.util.KeyBoardUtil
import com.zenvevel.common.util.StringUtil
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.news.R
import com.zenvevel.news.main.entity.ComPersonE
import com.zenvevel.news.main.entity.CompanyPersonE
import com.zenvevel.news.task.di.component.DaggerCompanyPeosonComponent
import com.zenvevel.news.task.di.module.CompanyPeosonModule
import com.zenvevel.news.task.mvp.contract.CompanyPeosonContract
import com.zenvevel.news.task.mvp.presenter.CompanyPeosonPresenter
import com.zenvevel.news.task.mvp.ui.activity.BusinessInformationActivity
import com.zenvevel.news.task.mvp.ui.activity.ComPersonDetailActivity
import com.zenvevel.news.task.mvp.ui.activity.EnterprisePersonnelActivity
import com.zenvevel.news.task.mvp.ui.adapter.AdapterCompanyPerson
import com.jakewharton.rxbinding2.view.RxView
import com.jess.arms.di.component.AppComponent
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.news_fragment_company_peoson.*
import java.util.concurrent.TimeUnit

class CompanyPeosonFragment : IBaseFragment<CompanyPeosonPresenter>(), CompanyPeosonContract.View, RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnLoadMoreCallBack, RefreshRecyclerView.OnItemClickCallBack, TextWatcher, TextView.OnEditorActionListener {

    private var companyId = ""
    private var companyName: String? = null
    private var companyType: String? = null
    private var keyword: String = ""
    private lateinit var adapter: AdapterCompanyPerson

    /**
     * Snapshot of the list, taken 1.5 s after each result arrives. It stays null until the first
     * snapshot and is passed to the host in setData.
     */
    var blurBitmap: Bitmap? = null


    override fun setUmPageName(): String {
        return "人员列表"
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerCompanyPeosonComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .companyPeosonModule(CompanyPeosonModule(this@CompanyPeosonFragment))
            .build()
            .inject(this)
    }

    override fun initView(): Int {
        return R.layout.news_fragment_company_peoson
    }

    override fun setData(data: Any?) {
        // A message with what 101 makes the host show its mask at the list's height with the
        // stored snapshot as background. Before the first snapshot, a null bitmap is passed.
        if (data is Message && data.what == 101) {
            (activity as? BusinessInformationActivity)?.showMask(myRecycler.height)
            (activity as? BusinessInformationActivity)?.setBlurBack(blurBitmap)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun onResume() {
        super.onResume()
        (activity as? BusinessInformationActivity)?.hideMask()
    }

    override fun onLazyLoad() {
        // A missing companyId becomes an empty string, while a missing name or type stays null.
        companyId = arguments?.getString("companyId") ?: ""
        companyName = arguments?.getString("companyName")
        companyType = arguments?.getString("companyType")
        etSearch.hint = "请输入人员姓名"
        etSearch.setOnEditorActionListener(this)
        etSearch.addTextChangedListener(this)
        tv_conditions.visible()
        tv_conditions.setBackgroundResource(R.drawable.news_bac_shape_gray_stroke_padding)
        tv_conditions.setTextColor(resources.getColor(R.color.color_gradual_red_end))
        // throttleFirst lets only the first tap in any 500 ms window open the screen. It passes
        // keyword, which is the last submitted search and not unsubmitted text in the box.
        RxView.clicks(tv_conditions)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(Consumer {
                startActivity(Intent(activity, EnterprisePersonnelActivity::class.java)
                    .putExtra("edt_company_name", companyName)
                    .putExtra("person_name", keyword)
                    .putExtra("companyId", companyId))
            }, Consumer { throwable ->
                throwable.printStackTrace()
            })
        adapter = AdapterCompanyPerson()
        myRecycler.init(LinearLayoutManager(activity), adapter, this, this, true, this)
        // post defers the call until after layout, so the list's height is measured rather than
        // zero.
        myRecycler?.post {
            myRecycler?.let { recycler ->
                (activity as? BusinessInformationActivity)?.showMask(recycler.height)
            }
        }
    }

    override fun setPerson(data: DataListExt<List<CompanyPersonE>>) {
    }

    override fun findPersonE(data: DataListExt<List<ComPersonE>>) {
        // pageCount from the response is the upper bound that onLoadMore checks before requesting
        // more.
        pageCount = data.pageCount
        tv_all_info.text = StringUtil.changeTextColorIndexAll(
                mContext,
                "${String.format(getString(R.string.news_all_find_person_count), data.total.toString())}",
                data.total.toString()
        )
        // The second argument tells the list whether this page came back empty.
        myRecycler.notifyData(data.list, data.list.isNullOrEmpty())
        // The null check skips the snapshot if the view is gone by the time the 1500 ms delay
        // ends.
        myRecycler.postDelayed({
            myRecycler?.let { blurBitmap = it.toBitmap() }
        }, 1500)
        (activity as? BusinessInformationActivity)?.setBlurBack(myRecycler)
    }

    override fun loadListData() {
        // Each request uses a fixed page size of 20 and passes the current keyword and company
        // filters.
        mPresenter?.findPersonByCompanyId(page, 20, keyword, companyId, companyType = companyType)
    }

    override fun loadListError() {
        // Undoes the increment made in onLoadMore, so a retry asks for the same page. Page 1 is
        // never decremented to 0.
        if (page > 1) page--
        myRecycler.loadFail()
    }

    override fun onRefresh() {
        page = 1
        loadListData()
    }

    override fun onLoadMore() {
        // The page is incremented before the check. For example, with pageCount 3 and page 3, page
        // becomes 4, which is greater than 3, so setNoMore runs and no request is made.
        page++
        if (page <= pageCount) {
            loadListData()
        } else {
            myRecycler.setNoMore()
        }
    }

    override fun onItemClick(position: Int) {
        // The item at the tapped position is cast to ComPersonE and opened in the detail screen.
        val p = adapter.data[position] as ComPersonE
        activity?.run {
            launchActivity(ComPersonDetailActivity.newIntent(this, p))
        }
    }

    /**
     * Only the IME search action updates the keyword, which is trimmed, then reloads the list and
     * hides the keyboard. Returning false leaves the editor's own handling in place.
     */
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            keyword = etSearch.text.toString().trim()
            myRecycler.forceRefresh()
            KeyBoardUtil.hideSoftInput(mContext, etSearch)
        }
        return false
    }

    /**
     * The text watcher callbacks are empty, so typing alone never triggers a search.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
    }

    companion object {
        /**
         * companyId is always stored, while name and type are stored only when non-null, so
         * onLazyLoad reads absent keys back as null.
         */
        fun newInstance(companyId: String, companyName: String? = null, companyType: String? = null): CompanyPeosonFragment {
            val fragment = CompanyPeosonFragment()
            val bundle = Bundle()
            bundle.putString("companyId", companyId)
            if (companyName != null) bundle.putString("companyName", companyName)
            if (companyType != null) bundle.putString("companyType", companyType)
            fragment.arguments = bundle
            return fragment
        }
    }

}
