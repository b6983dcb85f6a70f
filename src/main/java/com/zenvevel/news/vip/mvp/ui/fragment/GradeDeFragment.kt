/*
 * Shows a paged list of grade detail entries for the stored account, optionally filtered by a
 * type. The type goes into the arguments bundle at construction and is read back from there.
 * onLazyLoad reads the account id and hooks the refresh view to this fragment. Refresh and
 * load-more set the page before calling loadListData, which asks the presenter. The presenter
 * replies through setListData, which records the page count, or loadListError, which rolls the
 * page back.
 */
package com.zenvevel.news.vip.mvp.ui.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.news.R
import com.zenvevel.news.vip.di.component.DaggerGradeDeComponent
import com.zenvevel.news.vip.di.module.GradeDeModule
import com.zenvevel.news.vip.entity.GradeDetailE
import com.zenvevel.news.vip.mvp.contract.GradeDeContract
import com.zenvevel.news.vip.mvp.presenter.GradeDePresenter
import com.zenvevel.news.vip.mvp.ui.adapter.AdapterGradeDetail
import com.zenvevel.news.vip.request.RGradeDetail
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import kotlinx.android.synthetic.main.news_fragment_grade_de.*

class GradeDeFragment(type: Int? = null): IBaseFragment<GradeDePresenter>(),
    GradeDeContract.View, RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnLoadMoreCallBack {

    companion object {
        private const val ARG_TYPE = "type"

        fun newInstance(type: Int? = null): GradeDeFragment{
            return GradeDeFragment(type)
        }
    }

    init {
        // The type is stored in the arguments bundle, and the type property below reads it back
        // from there rather than from the constructor parameter.
        arguments = Bundle().apply { putSerializable(ARG_TYPE, type) }
    }
    // This is read again on each access. It is null when no type was given, and that null goes
    // into the request unchanged.
    private val type get() = requireArguments().getSerializable(ARG_TYPE) as Int?

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerGradeDeComponent.builder().appComponent(appComponent).gradeDeModule(GradeDeModule(this)).build().inject(this)
    }

    override fun initView()= R.layout.news_fragment_grade_de


    private val adapter = AdapterGradeDetail()
    private var accountId: Int? = null

    override fun onLazyLoad() {
        // The id is read from saved preferences under "accountId". loadListData fails early for as
        // long as it stays null.
        accountId = DataHelper.getIntergerSF(mContext, "accountId")

        // This fragment is passed as both the refresh callback and the load-more callback.
        refreshLayout.init(LinearLayoutManager(mContext), adapter, this, this)
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun setListData(data: NetListExt<GradeDetailE>) {
        // The server's total_pages is stored here, and onLoadMore checks each next page against
        // it.
        setPageCount(data.total_pages)
        refreshLayout.notifyData(data.result)
    }

    override fun onRefresh() {
        setPage(0)
        loadListData()
    }

    override fun onLoadMore() {
        // Pages count from zero. With total_pages 3, pages 0 to 2 load, and moving to page 3 calls
        // setNoMore.
        setPage(getPage() + 1)
        if (getPage() < getPageCount()){
            loadListData()
        }else{
            refreshLayout.setNoMore()
        }
    }

    override fun loadListData() {
        if (accountId == null) { refreshLayout.loadFail(); return }

        mPresenter?.queryListData(RGradeDetail(accountId, null, type, getPage()))
    }

    override fun loadListError() {
        // This undoes the increment from onLoadMore so a retry asks for the same page. Page 0 is
        // left as it is.
        if (getPage() > 0) setPage(getPage() - 1)
        refreshLayout.loadFail()
    }
}
