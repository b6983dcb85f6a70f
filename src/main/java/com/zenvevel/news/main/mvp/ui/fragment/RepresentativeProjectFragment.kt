/*
 * Shows one of three paged, refreshable lists, chosen by the pageType argument, and each list has
 * its own injected adapter. newInstance stores pageType and name in the arguments. initData picks
 * the adapter, and onLazyLoad forces a refresh. onRefresh and onLoadMore set page, then
 * loadListData asks the presenter for data filtered by name. The presenter answers through
 * setDataList, setTunnelDataList or setPurchaseData, which hand the items to listView, or through
 * loadListError. The inherited page and pageCount fields control how far paging goes.
 */
package com.zenvevel.news.main.mvp.ui.fragment

import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.base.ListTotal
import com.zenvevel.common.util.LocateUtil
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.news.R
import com.zenvevel.news.main.di.component.DaggerRepresentativeProjectComponent
import com.zenvevel.news.main.di.module.RepresentativeProjectModule
import com.zenvevel.news.main.entity.AchieveEntity
import com.zenvevel.news.main.entity.CpyTunnelEntity
import com.zenvevel.news.main.entity.TnlPurchaseEntity
import com.zenvevel.news.main.mvp.contract.RepresentativeProjectContract
import com.zenvevel.news.main.mvp.presenter.RepresentativeProjectPresenter
import com.zenvevel.news.main.mvp.ui.activity.OperatingProjectDetailActivity
import com.zenvevel.news.main.mvp.ui.adapter.AdapterCpyTunnel
import com.zenvevel.news.main.mvp.ui.adapter.AdapterRepresentativeProject
import com.zenvevel.news.main.mvp.ui.adapter.AdapterTnlPurchase
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.news_fragment_representative_project.*

import javax.inject.Inject

class RepresentativeProjectFragment : IBaseFragment<RepresentativeProjectPresenter>(), RepresentativeProjectContract.View, RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnLoadMoreCallBack, RefreshRecyclerView.OnItemClickCallBack {

    // 0: achievements, 1: company tunnels, otherwise: tunnel purchases. Both are kept in the
    // arguments, so a restored fragment loads the same list.
    private val pageType get() = arguments?.getInt("pageType") ?: 0
    /**
     * An empty name is used when the arguments are missing, and the name is passed unchanged to
     * every presenter request.
     */
    private val name get() = arguments?.getString("name") ?: ""

    override fun setupFragmentComponent(appComponent: AppComponent) {
        // Injection fills the three @Inject adapters, so initData and onItemClick depend on this
        // running first.
        DaggerRepresentativeProjectComponent
                .builder()
                .appComponent(appComponent)
                .representativeProjectModule(RepresentativeProjectModule(this))
                .build()
                .inject(this)
    }

    override fun initView(): Int {
        return R.layout.news_fragment_representative_project
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Each branch passes this fragment as the refresh, load-more and item-click callback, and
        // only the adapter differs.
        when (pageType) {
            0 -> listView.init(LinearLayoutManager(mContext), adapterRepresentativeProject,
                    this, this, onItemClickCallBack = this)
            1 -> listView.init(LinearLayoutManager(mContext), adapterCpyTunnel,
                    this, this, onItemClickCallBack = this)
            else -> listView.init(LinearLayoutManager(mContext), adapterTnlPurchase,
                    this, this, onItemClickCallBack = this)
        }
    }

    @Inject
    lateinit var adapterRepresentativeProject: AdapterRepresentativeProject

    @Inject
    lateinit var adapterCpyTunnel: AdapterCpyTunnel

    @Inject
    lateinit var adapterTnlPurchase: AdapterTnlPurchase


    override fun setDataList(list: List<AchieveEntity>) {
        // The flag is true only for an empty result.
        listView.notifyData(list, list.isEmpty())
    }

    override fun setTunnelDataList(list: ListTotal<CpyTunnelEntity>) {
        // pageCount is assigned only here, from the tunnel total, and a null total throws a
        // NullPointerException.
        pageCount = list.total!!.toInt()
        listView.notifyData(list.list, list.list == null || list.list!!.isEmpty())
    }

    override fun setPurchaseData(list: List<TnlPurchaseEntity>) {
        // Passes true for every result, whatever its size.
        listView.notifyData(list, true)
    }

    override fun onItemClick(position: Int) {
        // Only achievement rows (pageType 0) open a detail screen, and taps on the other list
        // types do nothing.
        when (pageType) {
            0 -> {
                adapterRepresentativeProject.data[position].let {
                    launchActivity(Intent(activity, OperatingProjectDetailActivity::class.java)
                            .putExtra("id", it.id)
                            .putExtra("name", it.name)
                            .putExtra("projectType", "tunnel")
                    )
                }
            }
        }
    }

    override fun onRefresh() {
        // Resetting page to 1 makes loadListData request the first page again.
        page = 1
        loadListData()
    }

    override fun onLoadMore() {
        // page grows before the check: with pageCount = 3, pages 2 and 3 are requested, and the
        // next call raises page to 4 and stops.
        page++
        if (page <= pageCount) loadListData() else listView.setNoMore()
    }

    override fun onLazyLoad() {
        listView.forceRefresh()
    }

    override fun loadListData() {
        when (pageType) {
            // The location is read twice, once for longitude and once for latitude, and both
            // values go to the presenter as strings along with the page number.
            0 -> mPresenter?.cpyAchieve(this.name, page.toString(), LocateUtil.getLocateLatLng(requireContext()).longitude.toString(), LocateUtil.getLocateLatLng(requireContext()).latitude.toString())
            1 -> mPresenter?.cpyTunnel(this.name, page.toString())
            // Purchase requests ignore page, and pageType values other than 0, 1 and 2 send no
            // request.
            2 -> mPresenter?.tnlPurchase(this.name)
        }
    }

    override fun loadListError() {
        listView.loadFail()
    }

    companion object {
        fun newInstance(pageType: Int, name: String): RepresentativeProjectFragment {
            return RepresentativeProjectFragment().apply {
                // apply sets the arguments on the new instance before it is returned.
                arguments = Bundle().apply { putInt("pageType", pageType); putString("name", name) }
            }
        }
    }
}
