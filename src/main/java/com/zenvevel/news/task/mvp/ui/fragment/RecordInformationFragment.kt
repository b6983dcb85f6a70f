/*
 * Shows a paged, refreshable list of record entries for one company, which can be filtered by an
 * area picked from a dialog. The first lazy load reads the arguments stored by newInstance, wires
 * the list and its callbacks, and sets up the area filter. Refresh and load-more both go through
 * loadListData to the presenter, and the result returns in setCompanyRecord. The page counter is
 * shared by these callbacks. A bitmap snapshot of the list is kept so the hosting activity can
 * draw its mask over it.
 */
package com.zenvevel.news.task.mvp.ui.fragment

import android.graphics.Bitmap
import android.os.Bundle
import android.os.Message

import androidx.recyclerview.widget.LinearLayoutManager

import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.dialog.AreaPickerDialog3
import com.zenvevel.common.extension.toBitmap
import com.zenvevel.common.util.StringUtil
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.news.R
import com.zenvevel.news.task.di.component.DaggerRecordInformationComponent
import com.zenvevel.news.task.di.module.RecordInformationModule
import com.zenvevel.news.task.entity.RecordInformationE
import com.zenvevel.news.task.mvp.contract.RecordInformationContract
import com.zenvevel.news.task.mvp.presenter.RecordInformationPresenter
import com.zenvevel.news.task.mvp.ui.activity.BusinessInformationActivity
import com.zenvevel.news.task.mvp.ui.adapter.AdapterRecordInformation
import com.zenvevel.news.util.MyPermissionUtil
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.news_fragment_record_information.*

class RecordInformationFragment : IBaseFragment<RecordInformationPresenter>(), RecordInformationContract.View,
    RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnLoadMoreCallBack,
    RefreshRecyclerView.OnItemClickCallBack {
    companion object {
        /**
         * companyType is written to the bundle only when it is non-null, so onLazyLoad reads it
         * back as null otherwise.
         */
        fun newInstance(companyId: String, companyType: String? = null): RecordInformationFragment {
            val fragment = RecordInformationFragment()
            val bundle = Bundle()
            bundle.putString("companyId", companyId)
            companyType?.also { bundle.putString("companyType", companyType) }
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerRecordInformationComponent.builder().appComponent(appComponent).recordInformationModule(
            RecordInformationModule(this)
        ).build().inject(this)
    }

    override fun initView() = R.layout.news_fragment_record_information
    internal var areaId = ""
    private var companyId: String = ""
    override fun initData(savedInstanceState: Bundle?) {}
    private lateinit var adapter: AdapterRecordInformation
    private var companyType: String? = null
    /*
    界面级别的蒙层
     */
    var blurBitmap: Bitmap? = null
    override fun setData(data: Any?) {
        // Only a Message whose what is 101 shows the mask sized to the list's height; any other
        // data is ignored.
        if (data is Message && data.what == 101) {
            (activity as? BusinessInformationActivity)?.showMask(myRecycler.height)
            (activity as? BusinessInformationActivity)?.setBlurBack(blurBitmap)
        }
    }

    override fun onResume() {
        super.onResume()
        (activity as? BusinessInformationActivity)?.hideMask()
    }

    override fun onLazyLoad() {
        tv_conditions.text = "省份"
        // Arguments are read here rather than in initData, so nothing is loaded before the first
        // lazy load; a missing companyId becomes an empty string.
        companyId = arguments?.getString("companyId") ?: ""
        companyType = arguments?.getString("companyType")
        adapter = AdapterRecordInformation()
        myRecycler.init(LinearLayoutManager(activity), adapter, this, this, true, this)
        initListener()
        // Posting waits until the list is laid out so its height is measured; the null check
        // covers a view that is gone by the time the post runs.
        myRecycler.post {
            if (myRecycler != null) {
                (activity as? BusinessInformationActivity)?.showMask(myRecycler.height)
            }
        }
    }

    override fun setCompanyRecord(data: DataListExt<List<RecordInformationE>>) {
        // Stored pageCount is the upper bound onLoadMore checks before requesting another page.
        pageCount = data.pageCount
        tv_all_info.text = StringUtil.changeTextColorIndexAll(mContext, String.format(getString(R.string.news_all_find_record_information_count), data.total.toString()), data.total.toString())
        myRecycler.notifyData(data.list, data.list.isNullOrEmpty())
        // The assignment below runs first; after 1500 ms this snapshot of the list replaces it in
        // blurBitmap.
        myRecycler.postDelayed({
            myRecycler?.let { blurBitmap = it.toBitmap() }
        },1500)
        blurBitmap  = (activity as? BusinessInformationActivity)?.setBlurBack(myRecycler)
    }

    override fun onItemClick(position: Int) {
    }

    override fun loadListData() {
        mPresenter?.getCompanyRecord(companyId, page.toString(), areaId, companyType)
    }

    override fun loadListError() {
        // Undoes the increment made in onLoadMore so the failed page is requested again, while
        // never going below page 1.
        if (page > 1) page--
        myRecycler.loadFail()
    }

    override fun onRefresh() {
        page = 1
        loadListData()
    }

    override fun onLoadMore() {
        // With pageCount 3 and page 3, page becomes 4, so no request is made and the list is
        // marked as having no more data.
        page++
        if (page <= pageCount) loadListData() else myRecycler.setNoMore()
    }

    override fun setUmPageName(): String {
        return  "备案信息"
    }

    private fun initListener() {
        tv_area.setOnClickListener {
            // For non-VIP users, the click does nothing and no picker opens.
            if (!MyPermissionUtil.isVip(mContext)){
                return@setOnClickListener
            }
            val dialog = AreaPickerDialog3.newInstance()
            // The chosen areaId is stored before the forced refresh, so the next request carries
            // the new filter.
            dialog.onAreaClick = {
                tv_area.text = it.area ?: ""
                areaId = it.areaId.toString()
                myRecycler.forceRefresh()
            }
            dialog.show(childFragmentManager, "AreaPickerDialog3")
        }
    }


}
