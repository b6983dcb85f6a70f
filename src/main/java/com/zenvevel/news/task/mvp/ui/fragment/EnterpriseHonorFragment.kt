/*
 * Shows a company's honors as a paged, searchable list inside a host screen. newInstance puts the
 * company id and optional type into the arguments, and onLazyLoad reads them, wires the search box
 * and sets up the refreshable list. loadListData asks the presenter for the current page with the
 * keyword; setPrize and loadListError are the view callbacks that fill or fail the list. Refresh
 * resets page to 1, load-more steps it up to pageCount, and a search action stores a new keyword
 * and forces a refresh. When hosted by BusinessInformationActivity, the fragment also sizes that
 * activity's mask to the list and hands it the list as a blurred backdrop.
 */
package com.zenvevel.news.task.mvp.ui.fragment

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
import com.zenvevel.common.extension.gone
import com.zenvevel.common.extension.toBitmap
import com.zenvevel.common.util.KeyBoardUtil
import com.zenvevel.common.util.StringUtil
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.news.R
import com.zenvevel.news.task.di.component.DaggerEnterpriseHonorComponent
import com.zenvevel.news.task.di.module.EnterpriseHonorModule
import com.zenvevel.news.task.entity.EnterpriseHonorE
import com.zenvevel.news.task.mvp.contract.EnterpriseHonorContract
import com.zenvevel.news.task.mvp.presenter.EnterpriseHonorPresenter
import com.zenvevel.news.task.mvp.ui.activity.BusinessInformationActivity
import com.zenvevel.news.task.mvp.ui.adapter.AdapterEnterpriseHonor
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.news_fragment_enterprise_honor.*
import org.simple.eventbus.EventBus

class EnterpriseHonorFragment : IBaseFragment<EnterpriseHonorPresenter>(), EnterpriseHonorContract.View,
    RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnLoadMoreCallBack,
    RefreshRecyclerView.OnItemChildClickCallBack, TextWatcher, TextView.OnEditorActionListener {

    companion object {
        /**
         * The type is written only when non-null, so onLazyLoad reads back null whenever none was
         * passed.
         */
        fun newInstance(companyId: String, companyType: String? = null): EnterpriseHonorFragment {
            val fragment = EnterpriseHonorFragment()
            val bundle = Bundle()
            bundle.putString("companyId", companyId)
            if (companyType != null) {
                bundle.putString("companyType", companyType)
            }

            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var adapter: AdapterEnterpriseHonor
    private var companyType: String? = null
    /**
     * Stays empty until onLazyLoad reads the arguments, so a request sent earlier would carry an
     * empty id.
     */
    private var companyId: String = ""
    /**
     * Sent with every page request. It changes only on a search action and not while typing,
     * because the TextWatcher callbacks below are empty.
     */
    private var keyword: String = ""

    /**
     * Null until 1500 ms after the first setPrize, so a what-101 message before then passes null
     * to setBlurBack.
     */
    var blurBitmap: Bitmap? = null

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerEnterpriseHonorComponent
            .builder()
            .appComponent(appComponent)
            .enterpriseHonorModule(EnterpriseHonorModule(this))
            .build()
            .inject(this)
    }

    override fun initView(): Int {
        return R.layout.news_fragment_enterprise_honor
    }

    override fun initData(savedInstanceState: Bundle?) {
        tv_conditions.gone()
    }

    override fun setData(data: Any?) {
        // A Message with what 101 shows the mask again at the list's current height and hands over
        // the latest captured bitmap.
        if (data is Message && data.what == 101) {
            if (activity is BusinessInformationActivity) {
                (activity as BusinessInformationActivity).showMask(myRecycler.height)
            }

            (activity as? BusinessInformationActivity)?.setBlurBack(blurBitmap)

        }
    }

    override fun onResume() {
        super.onResume()
        (activity as? BusinessInformationActivity)?.hideMask()

    }

    override fun onLazyLoad() {
        etSearch.hint = "请输入荣誉关键字"

        etSearch.setOnEditorActionListener(this)
        etSearch.addTextChangedListener(this)

        companyId = arguments?.getString("companyId") ?: ""
        companyType = arguments?.getString("companyType")

        adapter = AdapterEnterpriseHonor()

        // The fragment itself is the refresh, load-more and item-child-click callback for the
        // list.
        myRecycler.init(
            LinearLayoutManager(activity), adapter,
            this, this, true, null, this
        )

        // Posting waits until the list is laid out, so its height is measured. The null check
        // covers a view that was destroyed before the runnable ran.
        myRecycler.post {
            if (myRecycler != null) {
                (activity as? BusinessInformationActivity)?.showMask(myRecycler.height)
            }
        }
    }

    override fun setPrize(data: DataListExt<List<EnterpriseHonorE>>) {
        // pageCount from the response is the upper bound onLoadMore checks against.
        pageCount = data.pageCount
        // The total is formatted into the string resource, and the same digits are passed again so
        // that substring is recolored.
        tv_all_info.text = StringUtil.changeTextColorIndexAll(mContext,String.format(getString(R.string.news_all_find_honor_count),data.total.toString()),data.total.toString())
        // The second argument is true when the returned list is null or empty.
        myRecycler.notifyData(data.list, data.list.isNullOrEmpty())

        // Capture the list as a bitmap once it has been laid out, for the blurred mask
        myRecycler.postDelayed({
            // Safe call because the view may be gone by the time the 1.5 s delay ends.
            myRecycler?.let {
                blurBitmap = it.toBitmap()
            }
        }, 1500)

        // The RecyclerView itself is passed at once; the bitmap version reaches the activity later
        // through setData.
        if (activity is BusinessInformationActivity) {
            (activity as BusinessInformationActivity).setBlurBack(myRecycler)
        }


    }

    override fun loadListData() {
        mPresenter?.getPrize(companyId, page.toString(), this.keyword, companyType)
    }

    override fun loadListError() {
        myRecycler.loadFail()
    }

    override fun onRefresh() {
        page = 1
        loadListData()
    }

    override fun onLoadMore() {
        // Pre-increment: with pageCount 2, page 1 becomes 2 and loads, then 2 becomes 3 and
        // setNoMore is called. page stays past the end until onRefresh resets it to 1.
        if (++page <= pageCount) {
            loadListData()
        } else {
            myRecycler.setNoMore()
        }
    }

    override fun onItemChildClick(position: Int, clickId: Int) {
        // Only items with projectType 1 react, posting their project name under the
        // "enterprise_detail_switch_to_win" tag; clicks on other items do nothing.
        if (adapter.data[position].projectType == 1) {
            EventBus.getDefault().post(adapter.data[position].projectNmae, "enterprise_detail_switch_to_win")
        }
    }

    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // Returning false below lets the editor continue its default handling for every action,
        // including search.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            this.keyword = etSearch.text.toString().trim()
            myRecycler.forceRefresh()
            KeyBoardUtil.hideSoftInput(mContext, etSearch)
        }

        return false
    }

    override fun afterTextChanged(s: Editable) {
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

    override fun setUmPageName(): String {
        return "企业荣誉"
    }

}
