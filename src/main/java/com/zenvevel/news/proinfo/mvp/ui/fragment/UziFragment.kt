/*
 * Shows a paged list of UziE items that can be filtered by keyword, time period, area and
 * industry. Each filter change replaces the immutable request with a copy and calls forceRefresh
 * on the list. onRefresh resets the page and onLoadMore advances it, and both go through
 * loadListData. That method adds the page and trimmed keyword to the request and passes it to the
 * presenter, which replies through setUzi or loadListError. A keyword set while the page is hidden
 * is held by needRequestNow until setUserVisibleHint reports it visible.
 */
package com.zenvevel.news.proinfo.mvp.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager

import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.config.Constans
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.dialog.AreaPickerDialog3
import com.zenvevel.common.extension.convertList
import com.zenvevel.common.extension.hideSoftKeyBord
import com.zenvevel.common.extension.safe
import com.zenvevel.common.view.layer.DialogUtil2
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.news.R
import com.zenvevel.news.entity.TenderAreaListE
import com.zenvevel.news.proinfo.di.component.DaggerUziComponent
import com.zenvevel.news.proinfo.di.module.UziModule
import com.zenvevel.news.proinfo.entity.UziE
import com.zenvevel.news.proinfo.mvp.contract.UziContract
import com.zenvevel.news.proinfo.mvp.presenter.UziPresenter
import com.zenvevel.news.proinfo.mvp.ui.activity.MoreAppActivity
import com.zenvevel.news.proinfo.mvp.ui.activity.UziDetailActivity
import com.zenvevel.news.proinfo.mvp.ui.adapter.AdapterUzi
import com.zenvevel.news.proinfo.request.RUzi
import com.zenvevel.news.task.mvp.ui.activity.AppIntroductionActivity
import com.zenvevel.news.util.MyPermissionUtil
import com.jess.arms.di.component.AppComponent

class UziFragment : IBaseFragment<UziPresenter>(), UziContract.View,
    RefreshRecyclerView.OnRefreshCallBack,
    RefreshRecyclerView.OnLoadMoreCallBack,
    RefreshRecyclerView.OnItemClickCallBack,
    RefreshRecyclerView.OnItemChildClickCallBack {

    /**
     * Takes no arguments; all filter state starts from the defaults of the fields below.
     */
    companion object {
        fun newInstance(): UziFragment {
            return UziFragment()
        }
    }

    private val adapter = AdapterUzi()
    private var keyword: Editable? = null
    /**
     * Holds every current filter; each change makes a new copy instead of changing it in place, so
     * fields not named in a copy call keep their earlier values.
     */
    var request = RUzi()
    private var needRequestNow = false//需要立即请求数据，当用户没有看到时不请求数据，当用户看到时才请求数据

    val timeList = listOf("时间不限", "近七天", "近一月", "近一年")

    /**
     * Builds the Dagger component with UziModule(this), so this fragment is the view that the
     * injected presenter reports to.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerUziComponent
            .builder()
            .appComponent(appComponent)
            .uziModule(UziModule(this))
            .build()
            .inject(this)
    }

    /**
     * With canNull false, a null keyword is ignored and the previous one stays; with canNull true,
     * null clears it. The keyword is only read on the next loadListData, so the stored value
     * matters even when no refresh happens now.
     */
    fun setKeyword(keyword: Editable?, needRequestNow: Boolean = false, canNull: Boolean = false) {
        if (canNull) {
            this.keyword = keyword
        } else if (keyword != null) {
            this.keyword = keyword
        }

        if (needRequestNow) {
            if (userVisibleHint) {
                //用户已经看到了当前页面，直接获取数据进行筛选
                val rv = requireView().findViewById<RefreshRecyclerView>(R.id.myRecycler)
                rv?.forceRefresh()
            } else {
                //用户没有看到当前页面，设置标记
                this.needRequestNow = needRequestNow
            }
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // The flag is cleared before refreshing, so a pending keyword triggers exactly one reload
        // on the first visible transition.
        if (needRequestNow && isVisibleToUser) {
            this.needRequestNow = false
            //看到fragment时触发标记，获取数据
            val rv = requireView().findViewById<RefreshRecyclerView>(R.id.myRecycler)
            rv?.forceRefresh()
        }
    }

    override fun onLazyLoad() {
        requireView().findViewById<RefreshRecyclerView>(R.id.myRecycler).forceRefresh()
    }

    override fun initView(): Int {
        return R.layout.news_fragment_uzi
    }

    /**
     * The empty tag "no_search" set here is what an empty search result uses; loadListError passes
     * its own tag for failures.
     */
    override fun initData(savedInstanceState: Bundle?) {
        requireView().findViewById<RefreshRecyclerView>(R.id.myRecycler).init(
            LinearLayoutManager(mContext), adapter, this, this, false, this, emptyTag = "no_search"
        )

        requireView().findViewById<TextView>(R.id.industryTv).text = timeList[0]

        requireView().findViewById<ConstraintLayout>(R.id.layoutIndustry).setOnClickListener {
            activity?.let { hostActivity ->
                hostActivity.hideSoftKeyBord()
                DialogUtil2.showSinglePickDialog(hostActivity, "选择时间段", timeList) { selStr, i ->
                    requireView().findViewById<TextView>(R.id.industryTv).text = selStr
                    // Index 0 (the first timeList entry) clears pubTime; any other choice sends
                    // the label itself, e.g. index 2 sends timeList[2].
                    request = request.copy(pubTime = if (i < 1) "" else timeList.get(i))

                    requireView().findViewById<RefreshRecyclerView>(R.id.myRecycler).forceRefresh()
                }
            }
        }

        // The chosen area text is shown as is, but a choice equal to the all_area string, or a
        // null area, clears the request's area filter.
        requireView().findViewById<ConstraintLayout>(R.id.layoutArea).setOnClickListener {
            val dialog = AreaPickerDialog3.newInstance()
            dialog.onAreaClick = {
                requireView().findViewById<TextView>(R.id.areaTv).text = it.area ?: ""

                request = request.copy(area = if (it.area == getString(R.string.all_area)) "" else it.area ?: "")

                requireView().findViewById<RefreshRecyclerView>(R.id.myRecycler).forceRefresh()
            }
            dialog.show(childFragmentManager, "AreaPickerDialog3")
        }
    }

    override fun onItemChildClick(position: Int, clickId: Int) {
        when (clickId) {
            R.id.smallText, R.id.smallIcon -> {
                val e = adapter.data[position] as UziE

                // This is the same itemType test as in onItemClick: rows whose type is not 1 open
                // an app introduction page with a fixed url and applet_id 3.
                if (e.itemType != 1) {
                    val intent = Intent(activity, AppIntroductionActivity::class.java)
                    intent.putExtra("url", "https://news.example/portal/html/h5/currency.html?id=3&query=QueryAppApplication&queryId=application_id&content=application_content&title=application_name")
                    intent.putExtra("applet_id", 3)
                    launchActivity(intent)
                }
            }
        }
    }

    override fun loadListData() {
        adapter.setKeyWords(keyword?.toString()?.trim() ?: "")
        // page is sent as a string, and title gets the same trimmed keyword that the adapter
        // highlights, so results and highlighting stay in step.
        request = request.copy(page = page.toString(), title = keyword?.toString()?.trim() ?: "")
        mPresenter?.getUzi(request)
    }

    override fun setUzi(data: DataListExt<List<UziE>>) {
        // pageCount from the response is the bound that onLoadMore checks before requesting
        // another page.
        pageCount = data.pageCount
        requireView().findViewById<RefreshRecyclerView>(R.id.myRecycler).notifyData(
            data.list,
            keywords = keyword?.toString()?.trim() ?: ""
        )
    }

    override fun loadListError() {
        requireView().findViewById<RefreshRecyclerView>(R.id.myRecycler).loadFail()
        // Calls loadFail first, then shows an empty list with the "load_list_error" tag so a
        // failure looks different from an empty search.
        requireView().findViewById<RefreshRecyclerView>(R.id.myRecycler)
            .notifyData(arrayListOf<UziE>(), true, emptyTag = "load_list_error")
    }

    override fun onRefresh() {
        page = 1
        loadListData()
    }

    override fun onLoadMore() {
        // page is incremented before the check. With pageCount 3 and page 3 it becomes 4, so
        // setNoMore runs and page stays 4 until onRefresh sets it back to 1.
        page++
        if (page <= pageCount)
            loadListData()
        else
            requireView().findViewById<RefreshRecyclerView>(R.id.myRecycler).setNoMore()
    }

    override fun onItemClick(position: Int) {
        val e = adapter.data[position] as UziE

        // Rows of a type other than 1 open MoreAppActivity and skip both the isNotLand check and
        // the detail page.
        if (e.itemType != 1) {
            activity?.let {
                launchActivity(MoreAppActivity.newIntent(it))
            }
            return
        }

        // When isNotLand reports true, the user is sent to Constans.landPage instead of the detail
        // screen.
        if (MyPermissionUtil.isNotLand(mContext)) {
            activity?.let { NavigateUtil.navigation(it, Constans.landPage) }
            return
        }

        safe(activity, e.docId) { it, docId ->
            val intent = UziDetailActivity.newIntent(it, docId)
            launchActivity(intent)
        }
    }


    override fun setIndustrySuc(t: List<String>) {
        val list = arrayListOf<String>()
        list.add("全部行业")
        list.addAll(t)

        // Replaces the click listener set in initData. From then on the same row opens an industry
        // picker, and it writes into the same industryTv label.
        requireView().findViewById<ConstraintLayout>(R.id.layoutIndustry).setOnClickListener {
            activity?.let { hostActivity ->
                hostActivity.hideSoftKeyBord()
                DialogUtil2.showSinglePickDialog(hostActivity, "选择行业", list) { selStr, i ->
                    requireView().findViewById<TextView>(R.id.industryTv).text = selStr
                    // The first entry "全部行业" (index 0) clears trade; any other index sends the
                    // chosen name.
                    request = request.copy(trade = if (i < 1) "" else selStr)

                    requireView().findViewById<RefreshRecyclerView>(R.id.myRecycler).forceRefresh()
                }
            }
        }
    }

    override fun setAreaSuc(t: TenderAreaListE) {
        val list = arrayListOf<String>()
        list.add("全部地区")
        list.addAll(t.list.convertList { it.name })
    }
}
