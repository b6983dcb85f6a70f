/*
 * Shows a paged list of recent tenders for one company, narrowed by keyword, area, industry and
 * publish date. Arguments from newInstance are read in initData, and every filter change calls
 * forceRefresh on the list. loadListData builds an RRecentBid2 request from the current filters
 * and page for the presenter. Results come back through setRecentZidSuc, and failures through
 * loadListError. The recentResultReady flag is set on the first success and cleared in
 * onDestroyView; it decides how the hosting BusinessInformationActivity's mask is shown.
 */
package com.zenvevel.news.task.mvp.ui.fragment

import android.os.Bundle
import android.os.Message
import android.view.View

import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.config.Constans
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.extension.convertList
import com.zenvevel.common.extension.hideSoftKeyBord
import com.zenvevel.common.extension.ifBlankTo
import com.zenvevel.common.extension.visible
import com.zenvevel.common.util.StringUtil
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.news.R
import com.zenvevel.news.entity.TenderAreaListE
import com.zenvevel.news.main.entity.RecentGetBidE2
import com.zenvevel.news.main.mvp.ui.adapter.AdapterBidZid2
import com.zenvevel.news.proinfo.mvp.ui.activity.MoreAppActivity
import com.zenvevel.news.proinfo.mvp.ui.activity.UziDetailActivity
import com.zenvevel.news.request.RRecentBid2
import com.zenvevel.news.task.di.component.DaggerRecentTenderFComponent
import com.zenvevel.news.task.di.module.RecentTenderFModule
import com.zenvevel.news.task.mvp.contract.RecentTenderFContract
import com.zenvevel.news.task.mvp.presenter.RecentTenderFPresenter
import com.zenvevel.news.task.mvp.ui.activity.BusinessInformationActivity
import com.zenvevel.news.task.mvp.ui.activity.BusinessInformationTab
import com.zenvevel.news.task.mvp.ui.activity.RecentTendersActivity
import com.zenvevel.news.task.mvp.ui.activity.ZidDetailActivity
import com.zenvevel.common.dialog.AreaPickerDialog3
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.view.layer.DialogUtil2
import com.zenvevel.common.widget.DatePickerDialog
import com.zenvevel.news.util.MyPermissionUtil
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import kotlinx.android.synthetic.main.news_fragment_recent_tender.*

class RecentTenderFFragment : IBaseFragment<RecentTenderFPresenter>(), RecentTenderFContract.View, RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnLoadMoreCallBack, RefreshRecyclerView.OnItemClickCallBack {


    // Stores the keyword and refreshes only while the fragment is visible to the user; otherwise
    // the new keyword is simply used by the next load.
    private fun setKeyword(keyword_: String?) {
        keyword = keyword_
        if (userVisibleHint) myRecycler?.forceRefresh()
    }

    // Null is treated as an empty keyword, and the value is trimmed wherever it is used.
    private var keyword: String? = null
    private var companyId = ""
    private var companyType: String? = null
    private var companyName: String? = null

    // Holds the date text exactly as the picker returns it, and is sent unchanged as the pubTime
    // filter.
    private var pubTime: String? = null // 日期筛选
    var total: Int = 0

    // False until the first successful load. While false, a load error shows an empty error state
    // instead of keeping the old list.
    private var recentResultReady = false

    companion object {

        /**
         * Null type or name is left out of the bundle, so the matching getString in initData
         * returns null.
         */
        fun newInstance(companyId: String, companyType: String? = null, companyName: String? = null): RecentTenderFFragment {
            val fragment = RecentTenderFFragment()
            val build = Bundle().apply {
                putString("companyId", companyId)
                companyType?.let { putString("companyType", it) }
                companyName?.let { putString("companyName", it) }
            }
            fragment.arguments = build
            return fragment
        }
    }


    // If the list is already laid out with no layout pending, refresh now. Otherwise wait for the
    // next layout pass. The listener removes itself so it fires once. It re-checks that myRecycler
    // is still the same view, because the view may have been recreated in the meantime.
    override fun onLazyLoad() {
        val targetView = myRecycler ?: return
        if (ViewCompat.isLaidOut(targetView) && !targetView.isLayoutRequested) {
            if (myRecycler == targetView && userVisibleHint) {
                targetView.forceRefresh()
            }
        } else {
            targetView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                    v.removeOnLayoutChangeListener(this)
                    if (myRecycler == targetView && userVisibleHint) {
                        targetView.forceRefresh()
                    }
                }
            })
        }
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        // Builds the Dagger component with this fragment as the contract view and injects
        // mPresenter, which every later load relies on.
        DaggerRecentTenderFComponent  //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .recentTenderFModule(RecentTenderFModule(this))
                .build()
                .inject(this)
    }

    override fun initView(): Int = R.layout.news_fragment_recent_tender

    override fun initData(savedInstanceState: Bundle?) {
        companyId = arguments?.getString("companyId") ?: ""
        companyType = arguments?.getString("companyType")
        companyName = arguments?.getString("companyName")


        // The layout listener reports to the host only when the list's bounds really change, so
        // the preview mask keeps matching the list's size.
        myRecycler.init(LinearLayoutManager(mContext), adapter, this, this, false, this, emptyTag = "no_search")
        myRecycler.addOnLayoutChangeListener { _, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
                updateRecentMask(refreshPreview = true)
            }
        }
        // Reports the not-ready state to the host before any data has arrived.
        updateRecentMask()
        mPresenter?.getIndustry()

        // Gated on VIP. This listener is later replaced by the one set in setAreaSuc.
        layoutArea.setOnClickListener {
            if (!MyPermissionUtil.isVip(mContext)) return@setOnClickListener
            val dialog = AreaPickerDialog3.newInstance()
            // Choosing the all-areas label clears areaId, so no area filter is sent.
            dialog.onAreaClick = {
                areaTv.text = it.area ?: ""
                areaId = if (it.area != getString(R.string.all_area)) it.areaId.toString() else ""
                myRecycler.forceRefresh()
            }
            dialog.show(childFragmentManager, "AreaPickerDialog3")
        }

        // Gated on VIP. The chosen date string is shown as the label and also used as the filter.
        rl_zid_time.setOnClickListener {
            if (!MyPermissionUtil.isVip(mContext)) return@setOnClickListener
            DialogUtil.showDatePickerDialog(mContext, object : DatePickerDialog.OnDateSelectedListener {
                override fun onDateSelected(dates: IntArray?, dateTexts: Array<String>?, dateStr: String?) {
                    tv_zid_time.text = dateStr
                    pubTime = dateStr
                    myRecycler.forceRefresh()
                }
            })
        }
    }

    // Only a first-page load tells the host that a fresh result set is starting, so load-more
    // requests leave the host's state alone. Each request asks for 20 items.
    override fun loadListData() {
        if (page <= 1) {
            myRecycler?.let {
                (activity as? BusinessInformationActivity)?.beginRecentResultsRefresh(BusinessInformationTab.TENDER, it)
            }
        }
        adapter.setKeyWords((keyword ?: "").trim())
        mPresenter?.getZid(RRecentBid2(areaId, trade, page.toString(), "20", (keyword ?: "").trim(), companyName, pubTime = pubTime, company_type = companyType))
    }

    override fun loadListError() {
        // Steps back the page that onLoadMore advanced, so the next load-more asks for the same
        // page again.
        if (page > 1) page--
        myRecycler.loadFail()
        // Before any success, shows an empty list tagged as a load error. After one, the old data
        // stays and only the mask is updated.
        if (!recentResultReady)
            myRecycler.notifyData(ArrayList(), true, emptyTag = "load_list_error")
        else updateRecentMask()
    }

    override fun onRefresh() {
        page = 1
        loadListData()
    }

    // Stops with setNoMore once the next page would pass the pageCount from the last response.
    override fun onLoadMore() {
        page++
        if (page <= pageCount) {
            loadListData()
        } else myRecycler.setNoMore()
    }

    // Taps are ignored while the host locks the results. Items whose itemType is not 1 open
    // MoreAppActivity. Users who are not logged in (no stored UserId) go to the landing page. Rows
    // with a blank id open UziDetailActivity by docId; the rest open ZidDetailActivity.
    override fun onItemClick(position: Int) {
        if ((activity as? BusinessInformationActivity)?.recentResultsLocked() == true) return
        val networkBean = adapter.data.getOrNull(position)
        networkBean ?: return
        if (networkBean.itemType != 1) {
            activity?.let { launchActivity(MoreAppActivity.newIntent(it)) }
            return
        }
        val uid = DataHelper.getStringSF(context, "UserId")
        if (uid.isNullOrEmpty()) { //未登录
            activity?.let { NavigateUtil.navigation(it, Constans.landPage) }
            return
        }
        activity?.let { activity ->
            if (networkBean.id.isNullOrBlank()) {
                launchActivity(
                        UziDetailActivity.newIntent(activity, networkBean.docId.ifBlankTo(""), pname = networkBean.pname)
                )
            } else {
                launchActivity(ZidDetailActivity.newIntent(activity, networkBean.id.ifBlankTo(""), "1", trade = networkBean.trade.ifBlankTo(""), docId = networkBean.docId.ifBlankTo(""), needCollection = false, pname = networkBean.pname))
            }

        }
    }

    // Stores pageCount for onLoadMore and highlights every occurrence of the total in the summary
    // text. It then passes the list and keyword to the list and reports to the host whether any
    // rows arrived. The ready flag is set before the final mask update, so the host sees the data
    // as ready.
    override fun setRecentZidSuc(t: DataListExt<List<RecentGetBidE2>>) {
        pageCount = t.pageCount
        tv_all_info.text = StringUtil.changeTextColorIndexAll(mContext, String.format(getString(R.string.news_all_find_zid2_count), t.total.toString()), t.total.toString())
        tv_all_info.visible()
        myRecycler.notifyData(t.list, t.list.isNullOrEmpty(), (keyword ?: "").trim())
        myRecycler?.let {
            (activity as? BusinessInformationActivity)?.acceptRecentData(it, !t.list.isNullOrEmpty())
        }
        recentResultReady = true
        updateRecentMask(refreshPreview = true)
    }


    private var trade = ""
    private val adapter = AdapterBidZid2()

    // Puts an "all industries" entry at position 0, so picking it clears trade. For example, with
    // t = [A, B], position 2 sets trade to B. The picker's listener is only set once industries
    // have arrived.
    override fun setIndustrySuc(t: List<String>) {
        val dataList = ArrayList<String>()
        dataList.add("全部行业")
        dataList.addAll(t)
        layoutIndustry.setOnClickListener {
            if (!MyPermissionUtil.isVip(mContext)) return@setOnClickListener
            activity?.apply {
                hideSoftKeyBord()
                DialogUtil2.showSinglePickDialog(this, "选择行业", dataList) { selectStr, position ->
                    industryTv.text = selectStr
                    trade = if (position == 0) "" else selectStr
                    myRecycler.forceRefresh()
                }
            }
        }

    }


    private var areaId: String = ""
    // Same layout as the industry picker: position 0 is "all areas", and any other position p maps
    // to t.list[p - 1]. For example, position 1 gives t.list[0].id. This replaces the area
    // listener set in initData.
    override fun setAreaSuc(t: TenderAreaListE) {
        val dataList = ArrayList<String>()
        dataList.add("全部地区")
        dataList.addAll(t.list.convertList { it.name })
        layoutArea.setOnClickListener {
            activity?.apply {
                hideSoftKeyBord()
                DialogUtil2.showSinglePickDialog(this, "选择地区", dataList) { selectStr, position ->
                    areaTv.text = selectStr
                    areaId = if (position == 0) "" else t.list[position - 1].id
                    myRecycler.forceRefresh()
                }
            }
        }

    }


    // Message 101 only refreshes the mask. Message 121 carries the search keyword in obj; an obj
    // that is not a String gives a null keyword, which is treated as empty.
    override fun setData(data: Any?) {
        if (data != null && data is Message) {
            when (data.what) {
                101 -> {
                    updateRecentMask()
                }
                121 -> {
                    keyword = data.obj as? String?
                    setKeyword(keyword)
                }
            }
        }
    }

    // Does nothing unless the fragment sits in a BusinessInformationActivity and the list view
    // exists.
    private fun updateRecentMask(refreshPreview: Boolean = false) {
        myRecycler?.let { recycler ->
            (activity as? BusinessInformationActivity)?.updateRecentResultsMask(BusinessInformationTab.TENDER, recycler, recentResultReady, refreshPreview)
        }
    }

    override fun setUmPageName(): String = "近期招标"

    // Resets the ready flag and detaches the host mask before the view goes away. The adapter is
    // emptied too, so a recreated view starts with an empty list.
    override fun onDestroyView() {
        recentResultReady = false
        myRecycler?.let {
            (activity as? BusinessInformationActivity)?.detachRecentResultsMask(it)
        }
        adapter.setNewData(ArrayList())
        super.onDestroyView()

    }

    // Re-syncs the host mask on return. Inside RecentTendersActivity, that activity's own mask is
    // hidden instead.
    override fun onResume() {
        super.onResume()
        updateRecentMask()
        (activity as? RecentTendersActivity)?.hideMask()
    }

}
