/*
 * Shows a paged list of credit records for one company, filtered by an area and a year picked from
 * dialogs. onCreate reads the company id; initData wires the click handlers and the list and asks
 * the presenter for the area list. The lazy load then forces the first refresh. Refresh and
 * load-more set page and call loadListData, and results come back through setListData or
 * loadListError. typeClick records which picker was opened so the shared selection callback knows
 * how to apply the choice.
 */
package com.zenvevel.news.task.mvp.ui.fragment

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.DatePickerYearDialog
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.news.R
import com.zenvevel.news.main.entity.CreditE
import com.zenvevel.news.task.di.component.DaggerCreditComponent
import com.zenvevel.news.task.di.module.CreditModule
import com.zenvevel.news.task.entity.AreaE
import com.zenvevel.news.task.mvp.contract.CreditContract
import com.zenvevel.news.task.mvp.presenter.CreditPresenter
import com.zenvevel.news.task.mvp.ui.adapter.AdapterCredit
import com.jess.arms.di.component.AppComponent

import kotlinx.android.synthetic.main.news_fragment_credit.*

class CreditFragment : IBaseFragment<CreditPresenter>(), CreditContract.View,
    RefreshRecyclerView.OnRefreshCallBack, View.OnClickListener, RefreshRecyclerView.OnLoadMoreCallBack,
    DialogUtil.OnItemSelectedListener {

    companion object {
        fun newInstance(companyId: Int): CreditFragment {
            val args = Bundle()
            args.putInt("companyId", companyId)
            val fragment = CreditFragment()
            fragment.arguments = args
            return fragment
        }
    }

    // Stays -1 if there are no arguments; with arguments but no companyId key, Bundle.getInt
    // yields 0.
    private var companyId = -1

    // listArea and listAreaStr stay index-aligned, so the position the picker returns indexes
    // both.
    private var listArea: List<AreaE> = emptyList()
    private var listAreaStr = ArrayList<String>()
    private lateinit var adapterCredit: AdapterCredit
    // Null areaId or year is sent as is, meaning that filter has not been chosen yet.
    private var areaId: Int? = null
    private var year: Int? = null
    private var typeClick = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            companyId = it.getInt("companyId")
        }
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerCreditComponent.builder()
            .appComponent(appComponent)
            .creditModule(CreditModule(this))
            .build()
            .inject(this)
    }

    override fun initView(): Int {
        return R.layout.news_fragment_credit
    }

    override fun initData(savedInstanceState: Bundle?) {
        layoutLocation.setOnClickListener(this)
        layoutYear.setOnClickListener(this)
        adapterCredit = AdapterCredit()
        page = 1
        myRecycler.init(
            LinearLayoutManager(mContext), adapterCredit,
            this, this, false
        )
        // Areas are fetched once; the picker shows whatever listAreaStr holds when tapped, which
        // is empty before the reply arrives.
        mPresenter?.getArea()
    }

    override fun onLazyLoad() {
        myRecycler.forceRefresh()
    }

    override fun setListData(data: DataListExt<List<CreditE>>) {
        pageCount = data.pageCount
        myRecycler.notifyData(data.list)
    }

    override fun setArea(data: List<AreaE>) {
        // An empty reply leaves the previous area lists untouched.
        if (data.isNotEmpty()) {
            listAreaStr.clear()
            listArea = data
            data.forEach {
                listAreaStr.add(it.area)
            }
        }
    }

    override fun loadListData() {
        mPresenter?.getCredit(
            companyId,
            page,
            areaId,
            year
        )
    }

    override fun loadListError() {
        // Rolls back a failed load-more so the same page is retried; page 1 is never lowered.
        if (page > 1) page--
        myRecycler.loadFail()
    }

    override fun onRefresh() {
        page = 1
        loadListData()
    }

    override fun onLoadMore() {
        // Example with pageCount 2: on page 2 a load-more makes page 3, which exceeds 2, so only
        // setNoMore runs.
        page++
        if (page <= pageCount) {
            loadListData()
        } else {
            myRecycler.setNoMore()
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.layoutLocation -> {
                typeClick = 1
                DialogUtil.showSinglePickDialog(
                    activity!!, "请选择地区",
                    listAreaStr, this
                )
            }
            R.id.layoutYear -> {
                typeClick = 2
                // The year picker uses its own listener rather than onItemSelected, so typeClick 2
                // is only a marker here.
                DialogUtil.showYearDialog(activity!!, DatePickerYearDialog.OnDateSelectedListener { _, _, year ->
                    yearTv.text = "$year${getString(R.string.year)}"
                    // The picked year text is parsed to an Int, for example "2020" becomes 2020,
                    // and stored for the next request.
                    this@CreditFragment.year = year!!.toInt()
                    myRecycler.forceRefresh()
                })
            }
        }
    }

    override fun onItemSelected(selStr: String, position: Int) {
        // Only an area selection updates the label and areaId; the refresh below runs for any
        // selection.
        if (typeClick == 1) {
            locationTv.text = selStr
            areaId =  listArea[position].area_id
        }
        myRecycler.forceRefresh()
    }
}
