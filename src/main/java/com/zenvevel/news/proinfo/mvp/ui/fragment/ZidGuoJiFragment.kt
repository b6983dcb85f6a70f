/*
 * Shows one of two paged, filterable lists, chosen by the int kept in the fragment arguments: 0
 * uses the bid adapter and request, and any other value uses the win-bid ones. Industry, area and
 * keyword filters are held in immutable request objects. Each change swaps in a copy and forces a
 * list refresh. loadListData passes the active request to the presenter, which answers through
 * updateGetBid, updateGetWinBidList or loadListError. onLazyLoad must run before any list call,
 * because it binds listView to the adapter and fills in the uid.
 */
package com.zenvevel.news.proinfo.mvp.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.base.ListPageCount
import com.zenvevel.common.config.Constans
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.extension.hideSoftKeyBord
import com.zenvevel.common.view.layer.DialogUtil2
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.news.R
import com.zenvevel.news.proinfo.GuojiGetBidList
import com.zenvevel.news.proinfo.GuojiGetBidListR
import com.zenvevel.news.proinfo.GuojigetWinBidList
import com.zenvevel.news.proinfo.GuojigetWinBidListR
import com.zenvevel.news.proinfo.di.component.DaggerZidGuoJiComponent
import com.zenvevel.news.proinfo.di.module.ZidGuoJiModule
import com.zenvevel.news.proinfo.mvp.contract.ZidGuoJiContract
import com.zenvevel.news.proinfo.mvp.presenter.ZidGuoJiPresenter
import com.zenvevel.news.proinfo.mvp.ui.activity.CountrySelectActivity
import com.zenvevel.news.proinfo.mvp.ui.activity.MoreAppActivity
import com.zenvevel.news.proinfo.mvp.ui.activity.ZidDetailGuojiActivity
import com.zenvevel.news.proinfo.mvp.ui.adapter.AdapterGetBidGj
import com.zenvevel.news.proinfo.mvp.ui.adapter.AdapterGetWinBidGj
import com.zenvevel.news.task.entity.SelectData
import com.jakewharton.rxbinding2.view.RxView
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import kotlinx.android.synthetic.main.news_fragment_zid_guo_ji.*

import java.util.concurrent.TimeUnit

import javax.inject.Inject

/**
 * type 0 shows the bid list through mAdapter1 and bidRequest; any other value shows the win-bid list
 * through mAdapter2 and winBidRequest.
 */
class ZidGuoJiFragment(type: Int = 0) : IBaseFragment<ZidGuoJiPresenter>(), ZidGuoJiContract.View,
        RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnLoadMoreCallBack, RefreshRecyclerView.OnItemClickCallBack {

    init {
        // The type is written into the arguments and read back from there, not kept in a field.
        arguments = Bundle().apply { putInt("type", type) }
    }
    /**
     * Reads the arguments on every access; requireArguments does not throw here because init
     * always sets them.
     */
    val type get() = requireArguments().getInt("type")

    companion object {
        fun newInstance(type: Int): ZidGuoJiFragment {
            return ZidGuoJiFragment(type)
        }
    }

    @Inject
    lateinit var mAdapter1: AdapterGetBidGj
    @Inject
    lateinit var mAdapter2: AdapterGetWinBidGj

    /**
     * Both requests get uid, page, trade and key on every change, but area only for the one
     * matching type.
     */
    var bidRequest = GuojiGetBidListR()
    var winBidRequest = GuojigetWinBidListR()

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerZidGuoJiComponent.builder().appComponent(appComponent).zidGuoJiModule(ZidGuoJiModule(this)).build().inject(this)
    }

    override fun initView(): Int {
        return R.layout.news_fragment_zid_guo_ji
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun onLazyLoad() {
        // The uid comes from the stored integer accountId, turned into a string.
        bidRequest = bidRequest.copy(uid = DataHelper.getIntergerSF(requireContext(), "accountId").toString())
        winBidRequest = winBidRequest.copy(uid = DataHelper.getIntergerSF(requireContext(), "accountId").toString())

        if (type == 0) listView.init(LinearLayoutManager(requireContext()), mAdapter1, this, this, onItemClickCallBack = this)
        else listView.init(LinearLayoutManager(requireContext()), mAdapter2, this, this, onItemClickCallBack = this)

        // throttleFirst drops clicks within 500 ms of the last one that passed. The first click
        // only asks the presenter for industries. setIndustrySuc then replaces this click listener
        // with the picker, so later clicks open the dialog without fetching again.
        RxView.clicks(layoutIndustry)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe({
                    mPresenter?.getIndustry()
                }, {
                    it.printStackTrace()
                })

        // If layoutArea is null, onLazyLoad returns here and no area click is wired. The request
        // code is type + 200 (200 or 201), the only codes onActivityResult handles.
        RxView.clicks(layoutArea ?: return)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe({
                    val intent = Intent(requireContext(), CountrySelectActivity::class.java)
                    startActivityForResult(intent, type + 200)
                }, {
                    it.printStackTrace()
                })
    }

    override fun loadListData() {
        // Page is sent as a string; both requests are updated whichever type is active.
        bidRequest = bidRequest.copy(page = getPage().toString())
        winBidRequest = winBidRequest.copy(page = getPage().toString())
        if (type == 0) mPresenter?.getBidList(bidRequest)
        else mPresenter?.getWinBidList(winBidRequest)
    }

    override fun loadListError() {
        listView.loadFail()
    }

    override fun onRefresh() {
        setPage(1)
        loadListData()
    }

    override fun onLoadMore() {
        // The page is raised before the check. For example, with pageCount 3 and page 3, page
        // becomes 4, which is above 3, so setNoMore runs and page stays at 4 until a refresh sets
        // it to 1.
        setPage(getPage() + 1)
        if (getPage() <= getPageCount()) {
            loadListData()
        } else {
            listView.setNoMore()
        }
    }

    override fun updateGetBid(data: ListPageCount<GuojiGetBidList>) {
        // The page count is taken from every response and bounds later onLoadMore calls.
        setPageCount(data.pageCount)
        listView.notifyData(data.list)
    }

    override fun updateGetWinBidList(data: ListPageCount<GuojigetWinBidList>) {
        setPageCount(data.pageCount)
        listView.notifyData(data.list)
    }

    override fun setIndustrySuc(t: List<String>) {

        val list = arrayListOf<String>()
        // The all-industries entry sits at index 0. Picking it sends trade as an empty string
        // rather than its label.
        list.add("全部行业")
        list.addAll(t)
        layoutIndustry.setOnClickListener {
            activity?.let {
                it.hideSoftKeyBord()
                DialogUtil2.showSinglePickDialog(it, "选择行业", list) { s, i ->
                    industryTv.text = s
                    bidRequest = bidRequest.copy(trade = if (i == 0) "" else s)
                    winBidRequest = winBidRequest.copy(trade = if (i == 0) "" else s)
                    listView.forceRefresh()
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled result, or one without data, leaves the filters unchanged.
        if (resultCode != Activity.RESULT_OK || data == null) return
        when (requestCode) {
            200, 201 -> {
                val selectData = data.getSerializableExtra("selectAreaData") as? SelectData
                // Missing SelectData falls back to the all label, which is then sent as a null
                // area.
                val text = selectData?.selectData ?: "全部"
                //显示地区
                areaTv.text = text
                var params = if (text == "全部") null else text
                // Only the active list's request gets the area.
                if (type == 0) {
                    bidRequest = bidRequest.copy(area = params)
                } else {
                    winBidRequest = winBidRequest.copy(area = params)
                }
                listView.forceRefresh()
            }
        }
    }

    override fun onItemClick(position: Int) {
        // Picks the adapter matching type, since only that one is bound to listView.
        val data: MultiItemEntity = if (type == 0) {
            mAdapter1.data[position] as MultiItemEntity
        } else {
            mAdapter2.data[position] as MultiItemEntity
        }
        // This local type shadows the fragment's type; below, this.type means the list kind.
        val type = data.itemType
        // Any item type other than 1 opens MoreAppActivity instead of the detail page.
        if (type != 1) {
            activity?.run {
                launchActivity(MoreAppActivity.newIntent(this))
            }
            return
        }

        val userId = DataHelper.getStringSF(context, "UserId")
        // A null or empty UserId sends the user to the landing page instead of the detail page.
        if (userId.isNullOrEmpty()) {
            activity?.run {
                NavigateUtil.navigation(this, Constans.landPage)
            }
            return
        }
        // Bid items pass their numeric table_id as a string; win-bid items pass id.
        var id = if (this.type == 0) {
            (mAdapter1.data[position] as GuojiGetBidList).table_id.toString()
        } else {
            (mAdapter2.data[position] as GuojigetWinBidList).id
        }
        val i = Intent(requireContext(), ZidDetailGuojiActivity::class.java)
        i.putExtra("id", id)
        i.putExtra("type", this.type)
        launchActivity(i)
    }

    fun setKeyword(keyword: Editable?, needRequestNow: Boolean = false, canNull: Boolean = false) {
        // A null Editable gives a null key.
        bidRequest = bidRequest.copy(key = keyword?.toString())
        winBidRequest = winBidRequest.copy(key = keyword?.toString())

        // The list refreshes only when asked to and when the fragment is visible. listView is
        // reached through a safe call, so a missing view skips the refresh.
        if (needRequestNow && userVisibleHint) listView?.forceRefresh()
    }

}
