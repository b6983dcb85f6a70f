/*
 * Shows one paged list of company records, chosen by an integer type from 0 to 5, inside a
 * refreshable recycler. The constructor values go into the arguments Bundle, and the getters read
 * them back from there. onLazyLoad builds the adapter and registers this fragment as the refresh
 * and load-more callback. Those callbacks move page and call loadListData, which asks the
 * presenter for the list that matches type. The presenter answers through one of the
 * find…ByCompanyE methods, and each one funnels into notifyPageData with its own summary format
 * string.
 */
package com.zenvevel.news.task.mvp.ui.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.util.StringUtil
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.news.R
import com.zenvevel.news.task.di.component.DaggerBasicInfoListComponent
import com.zenvevel.news.task.di.module.BasicInfoListModule
import com.zenvevel.news.task.entity.BasicInfoE
import com.zenvevel.news.task.mvp.contract.BasicInfoListContract
import com.zenvevel.news.task.mvp.presenter.BasicInfoListPresenter
import com.zenvevel.news.task.mvp.ui.adapter.AdapterBasicInfo
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.news_fragment_basic_info_list.*

class BasicInfoListFragment(type: Int = 0, id: String = "", companyType: String? = null):
        IBaseFragment<BasicInfoListPresenter>(), BasicInfoListContract.View, RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnLoadMoreCallBack {
    companion object {
        private const val ARG_TYPE = "type"
        private const val ARG_ID = "id"
        private const val ARG_COMPANY_TYPE = "companyType"

        fun newInstance(type: Int = 0, id: String, companyType: String? = null): BasicInfoListFragment {
            return BasicInfoListFragment(type, id, companyType)
        }
    }

    init {
        // The values are stored in the Bundle rather than in fields, and the getters below read
        // them back from the arguments. id always gets a String here, so the !! in its getter only
        // fails if the arguments are later replaced without that key.
        arguments = Bundle().apply { putInt(ARG_TYPE, type); putString(ARG_ID, id); putString(ARG_COMPANY_TYPE, companyType) }
    }
    private val type get() = requireArguments().getInt(ARG_TYPE)
    private val id get() = requireArguments().getString(ARG_ID)!!
    val companyType get() = requireArguments().getString(ARG_COMPANY_TYPE)
    private lateinit var adapter: AdapterBasicInfo

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerBasicInfoListComponent
            .builder()
            .appComponent(appComponent)
            .basicInfoListModule(BasicInfoListModule(this))
            .build()
            .inject(this)
    }

    override fun initView(): Int = R.layout.news_fragment_basic_info_list

    override fun initData(savedInstanceState: Bundle?) {
    }

    // The adapter is created here and not in initData, so the recycler is first wired up when the
    // fragment lazily loads. This passes this twice: once as the refresh callback and once as the
    // load-more callback.
    override fun onLazyLoad() {
        adapter = AdapterBasicInfo()
        myRecycler.init(LinearLayoutManager(mContext), adapter, this, this)
    }

    // Stamps every item with this fragment's type so the adapter can choose a layout. It then
    // stores the page count that onLoadMore checks against and shows the total with the number
    // highlighted. For example, a total of 12 is formatted into format as "12", and then "12" is
    // coloured.
    fun notifyPageData(data: DataListExt<List<BasicInfoE>>, format: String){
        data.list.forEach {
            it.itemType = type
        }
        setPageCount(data.pageCount)
        tv_all_info.text = StringUtil.changeTextColorIndexAll(mContext, String.format(format, data.total.toString()), data.total.toString())
        // The second argument tells the recycler whether this page came back empty.
        myRecycler.notifyData(data.list, data.list.isNullOrEmpty())
    }

    override fun findStockByCompanyE(data: DataListExt<List<BasicInfoE>>) {
        notifyPageData(data, getString(R.string.news_all_find_guquan_count))
    }

    override fun findBranchByCompanyE(data: DataListExt<List<BasicInfoE>>) {
        notifyPageData(data, getString(R.string.news_all_find_jigou_count))
    }

    override fun findInvestmentByCompanyE(data: DataListExt<List<BasicInfoE>>) {
        notifyPageData(data, getString(R.string.news_all_find_touzi_count))
    }

    override fun findChangeByCompanyE(data: DataListExt<List<BasicInfoE>>) {
        notifyPageData(data, getString(R.string.news_all_find_biangeng_count))
    }

    override fun findPersonByCompanyE(data: DataListExt<List<BasicInfoE>>) {
        notifyPageData(data, getString(R.string.news_all_find_main_person_count))
    }

    override fun findTaxByCompanyE(data: DataListExt<List<BasicInfoE>>) {
        notifyPageData(data, getString(R.string.news_all_find_shuiwu_count))
    }

    // Every request asks for 20 rows of the current page for this company id. A type outside 0 to
    // 5 matches no branch, so no request is made.
    override fun loadListData() {
        when (type) {
            0 -> mPresenter?.findStockByCompany(page, 20, id, company_type = companyType)
            1 -> mPresenter?.findBranchByCompany(page, 20, id, company_type = companyType)
            2 -> mPresenter?.findInvestmentByCompany(page, 20, id, company_type = companyType)
            3 -> mPresenter?.findChangeByCompany(page, 20, id, company_type = companyType)
            4 -> mPresenter?.findPersonByCompany(page, 20, id, company_type = companyType)
            5 -> mPresenter?.findTaxByCompany(page, 20, id, company_type = companyType)
        }
    }

    override fun loadListError() {
        // Rolls back the increment from onLoadMore, so the next load-more retries the same page.
        // For example, if page 3 fails, page returns to 2. A failure on page 1 leaves page at 1.
        if (page > 1) page--
        myRecycler.loadFail()
    }

    override fun onRefresh() {
        page = 1
        loadListData()
    }

    // With pageCount 3 and page 3, page becomes 4, which is past the count, so the recycler is
    // told there is no more data instead of making a request.
    override fun onLoadMore() {
        page++
        if(page <= pageCount){
            loadListData()
        }else{
            myRecycler.setNoMore()
        }
    }


}
