/*
 * Shows the signed-in user's followed companies as a paged list and keeps it in step with follow
 * changes. Setup of the list view waits until onLazyLoad, which registers this fragment for
 * refresh, load-more, item-click and child-click callbacks. Refresh and load-more both go through
 * loadListData, which asks the presenter for one page; the presenter answers through getFocusList
 * or loadListError. The shared page and pageCount values decide which page is asked for next. An
 * unfollow from a row, a follow result or a "FollowCompany" bus event each reload the list with
 * forceRefresh.
 */
package com.zenvevel.news.personalcenter.mvp.ui.fragment

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.extension.safe
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.news.R
import com.zenvevel.news.main.mvp.ui.activity.CompanyProfileActivity
import com.zenvevel.news.personalcenter.di.component.DaggerCompaniesFocusComponent
import com.zenvevel.news.personalcenter.di.module.CompaniesFocusModule
import com.zenvevel.news.personalcenter.entity.FocusCompanyE
import com.zenvevel.news.personalcenter.mvp.contract.CompaniesFocusContract
import com.zenvevel.news.personalcenter.mvp.presenter.CompaniesFocusPresenter
import com.zenvevel.news.search.mvp.ui.adapter.AdapterFouceCompany
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import kotlinx.android.synthetic.main.news_fragment_companies_focus.*

import org.simple.eventbus.Subscriber

class CompaniesFocusFragment : IBaseFragment<CompaniesFocusPresenter>(), CompaniesFocusContract.View,
    RefreshRecyclerView.OnRefreshCallBack,
    RefreshRecyclerView.OnLoadMoreCallBack,
    RefreshRecyclerView.OnItemClickCallBack,
    RefreshRecyclerView.OnItemChildClickCallBack {

    /**
     * The same adapter is given to the list view in onLazyLoad and is indexed by position in both
     * click handlers.
     */
    private val adapter = AdapterFouceCompany()
    /**
     * Read once, when the fragment object is built, from the stored integer "accountId" and turned
     * into a string; it is passed to both findFocus and followCompany.
     */
    private val uid = DataHelper.getIntergerSF(mContext, "accountId").toString()

    companion object {
        fun newInstance(): CompaniesFocusFragment = CompaniesFocusFragment()
    }

    /**
     * Builds the Dagger component with a module that wraps this view, then injects this fragment.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerCompaniesFocusComponent
            .builder().appComponent(appComponent)
            .companiesFocusModule(CompaniesFocusModule(this))
            .build().inject(this)
    }

    override fun initView() = R.layout.news_fragment_companies_focus

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun onLazyLoad() {
        // The four callback arguments are all this fragment, so the RefreshRecyclerView calls back
        // into onRefresh, onLoadMore, onItemClick and onItemChildClick below.
        companiesFocusListView.init(LinearLayoutManager(activity), adapter, this, this, true,
            this, this, emptyTag = "no_corporate_intelligence")
    }

    override fun getFocusList(data: DataListExt<List<FocusCompanyE>>) {
        // pageCount is saved for onLoadMore; a null or empty page tells notifyData there is
        // nothing to show.
        pageCount = data.pageCount
        companiesFocusListView.notifyData(data.list, data.list.isNullOrEmpty())
    }

    override fun isFollowCompany(isFollow: Boolean) {
        // isFollow is not read: the list is reloaded whatever the result.
        companiesFocusListView.forceRefresh()
    }

    override fun loadListData() {
        // The page size is fixed at 20, and page is the value set by onRefresh or onLoadMore.
        mPresenter?.findFocus(page, 20, uid)
    }

    override fun loadListError() {
        // A failed load both marks the failure and shows the empty layout.
        companiesFocusListView.loadFail()
        companiesFocusListView.setEmptyLayout()
    }

    override fun onRefresh() {
        // Resets to the first page, so a later load-more goes on from page 2.
        page = 1
        loadListData()
    }

    override fun onLoadMore() {
        // page is advanced before the check. With pageCount 3, pages 2 and 3 are requested, then
        // page 4 only marks the list as finished.
        page++
        if (page <= pageCount) loadListData()
        else companiesFocusListView.setNoMore()
    }

    override fun onItemClick(position: Int) {
        // position indexes adapter.data directly, so it must match the adapter's current data.
        val e: FocusCompanyE = adapter.data[position]
        // safe is given company_id and activity; its block receives them as i and act and opens
        // the profile with the company name and type.
        safe(e.company_id, activity) { i, act ->
            launchActivity(CompanyProfileActivity.newIntent(act, i, e.company_name, e.company_type, true))
        }
    }

    override fun onItemChildClick(position: Int, clickId: Int) {
        val e: FocusCompanyE = adapter.data[position]
        when (clickId) {
            R.id.btnAttention -> {
                e.company_id?.let {
                    // Only for a row with a non-null company_id; "0" and an empty string are the
                    // fixed follow arguments sent with the row's company_type.
                    mPresenter?.followCompany(uid, it.toString(), "0", "", e.company_type)
                }
            }
        }
    }

    /**
     * Turns on event-bus registration, which updateFollowCompany needs in order to receive events.
     */
    override fun useEventBus() = true

    /**
     * Any event tagged "FollowCompany" reloads the list; the payload is ignored.
     */
    @Subscriber(tag = "FollowCompany")
    fun updateFollowCompany(any: Any) {
        companiesFocusListView.forceRefresh()
    }
}
