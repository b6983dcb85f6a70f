/*
 * Lists a company's records page by page, optionally filtered by an area picked from a dialog.
 * onCreate reads the company id, initData registers the area row and requests the area list, and
 * onLazyLoad sets up a recycler with refresh and load-more callbacks. Each load goes through
 * loadListData to the presenter, which answers with setListData (rows plus pageCount) or with
 * loadListError. Picking an area stores its id and forces a refresh.
 */
package com.zenvevel.news.task.mvp.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.news.R
import com.zenvevel.news.main.entity.RecordE
import com.zenvevel.news.task.di.component.DaggerRecordAssComponent
import com.zenvevel.news.task.di.module.RecordAssModule
import com.zenvevel.news.task.entity.AreaE
import com.zenvevel.news.task.mvp.contract.RecordAssContract
import com.zenvevel.news.task.mvp.presenter.RecordAssPresenter
import com.zenvevel.news.task.mvp.ui.adapter.AdapterRecordInfo
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.news_fragment_record_ass.*

class RecordAssFragment : IBaseFragment<RecordAssPresenter>(), RecordAssContract.View, RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnLoadMoreCallBack, View.OnClickListener, DialogUtil.OnItemSelectedListener {

    private var areaId: Int? = null
    private lateinit var adapterRecordInfo: AdapterRecordInfo
    // Kept index-aligned with listAreaStr, because the picker's position is used directly to index
    // this list.
    private var listArea = listOf<AreaE>()
    private val listAreaStr = arrayListOf<String>()
    // Stays 0 if the fragment has no arguments or no companyId entry.
    private var companyId = 0

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerRecordAssComponent
            .builder()
            .appComponent(appComponent)
            .recordAssModule(RecordAssModule(this))
            .build()
            .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            companyId = it.getInt("companyId")
        }
    }

    override fun initView(): Int {
        return R.layout.news_fragment_record_ass
    }

    override fun initData(savedInstanceState: Bundle?) {
        rl_location.setOnClickListener(this)
        mPresenter?.getArea()
    }


    override fun onLazyLoad() {
        page = 1
        adapterRecordInfo = AdapterRecordInfo()
        myRecycler.init(LinearLayoutManager(mContext), adapterRecordInfo, this, this, true, null, null,0,"no_recordass")
    }

    override fun setListData(data: DataListExt<List<RecordE>>) {
        pageCount = data.pageCount
        myRecycler.notifyData(data.list)
    }

    override fun setArea(data: List<AreaE>) {
        // An empty answer leaves the areas already loaded in place.
        if (data.isNotEmpty()) {
            listAreaStr.clear()
            listArea = data
            data.forEach {
                listAreaStr.add(it.area)
            }
        }
    }

    override fun loadListData() {
        // The area filter applies only once locationTv shows a choice; before any selection areaId
        // is still null anyway.
        if (locationTv.text.isNullOrBlank()) {
            mPresenter?.getRecord(companyId = companyId, page = page, areaId = null)
        } else {
            mPresenter?.getRecord(companyId = companyId, page = page, areaId = areaId)
        }
    }

    override fun loadListError() {
        // Undoes the increment from onLoadMore so the next load-more asks for the same page again;
        // page 1 is never taken below 1.
        if (page > 1) page--
        myRecycler.loadFail()
    }

    override fun onRefresh() {
        page = 1
        loadListData()
    }

    override fun onLoadMore() {
        page += 1
        // Past the last page nothing is requested; e.g. pageCount 3 with page 3 becomes 4,
        // setNoMore is called, and page stays at 4.
        if (page <= pageCount) {
            loadListData()
        } else {
            myRecycler.setNoMore()
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.rl_location -> {
                // 地区选择器
                if (listAreaStr.isEmpty()) {
                    mPresenter?.getArea()
                } else {
                    DialogUtil.showSinglePickDialog(activity!!, "请选择地区", listAreaStr, this)
                }
            }
        }
    }

    override fun onItemSelected(selStr: String, position: Int) {
        locationTv.text = selStr
        // The position comes from listAreaStr, which mirrors listArea entry for entry, so the same
        // index gives the matching area.
        areaId = listArea[position].area_id
        myRecycler.forceRefresh()
    }

    companion object {
        fun newInstance( companyId: Int): RecordAssFragment {
            val fragment = RecordAssFragment()
            val bundle = Bundle()
            bundle.putInt("companyId", companyId)
            fragment.arguments = bundle
            return fragment
        }
    }

}
