/*
 * Lists the project performances of one team, identified by tid, in a RefreshRecyclerView backed
 * by an injected TalentAdapterTeamPerformance. Both onRefresh and loadListData ask the presenter
 * for that tid's data. The presenter answers through updateData or loadListError, which hand
 * either the result or a null list with an error tag to the list view. Loading starts on lazy load
 * through forceRefresh.
 */
package com.zenvevel.news.qw_rencai.mvp.ui.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.news.R
import com.zenvevel.news.qw_rencai.TeamProject
import com.zenvevel.news.qw_rencai.di.component.DaggerTalentTeamPerformanceComponent
import com.zenvevel.news.qw_rencai.di.module.TalentTeamPerformanceModule
import com.zenvevel.news.qw_rencai.mvp.contract.TalentTeamPerformanceContract
import com.zenvevel.news.qw_rencai.mvp.presenter.TalentTeamPerformancePresenter
import com.zenvevel.news.qw_rencai.mvp.ui.adapter.TalentAdapterTeamPerformance
import com.jess.arms.di.component.AppComponent
import javax.inject.Inject

class TalentTeamPerformanceFragment(tid: String = "") : IBaseFragment<TalentTeamPerformancePresenter>(), TalentTeamPerformanceContract.View, RefreshRecyclerView.OnRefreshCallBack {

    /**
     * tid is kept in arguments so it can be read back when the fragment is rebuilt. The getter
     * asserts that the stored value is non-null.
     */
    init {
        arguments = Bundle().apply { putString("tid", tid) }
    }
    private val tid get() = requireArguments().getString("tid")!!

    @Inject
    lateinit var mAdapter: TalentAdapterTeamPerformance

    /**
     * Dagger fills mAdapter here, and initData reads it, so this injection must run before
     * initData.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerTalentTeamPerformanceComponent.builder()
                .appComponent(appComponent)
                .talentTeamPerformanceModule(TalentTeamPerformanceModule(this))
                .build()
                .inject(this)
    }

    override fun initView(): Int {
        return R.layout.news_talent_fragment_team_performance
    }

    override fun initData(savedInstanceState: Bundle?) {
        (requireView().findViewById<RefreshRecyclerView>(R.id.listViewPerformance)).apply {
            // Passing this fragment as the refresh callback lets the list call back into
            // onRefresh, loadListData and loadListError.
            init(LinearLayoutManager(requireContext()), mAdapter, this@TalentTeamPerformanceFragment, null, false)
        }
    }

    override fun onLazyLoad() {
        requireView().findViewById<RefreshRecyclerView>(R.id.listViewPerformance).forceRefresh()
    }

    //*************************************  TalentTeamPerformanceContract.View  ***************************************//

    override fun updateData(data: List<TeamProject>) {
        requireView().findViewById<RefreshRecyclerView>(R.id.listViewPerformance).notifyData(data)
    }

    //*************************************  RefreshRecyclerView.OnRefreshCallBack  ***************************************//

    override fun loadListData() {
        // When mPresenter is null, the call is skipped and the list receives neither data nor an
        // error.
        mPresenter?.getData(tid)
    }

    override fun loadListError() {
        // Passes no data plus the "load_list_error" tag, which keeps a failure apart from a normal
        // result delivered through updateData.
        requireView().findViewById<RefreshRecyclerView>(R.id.listViewPerformance).notifyData(null, emptyTag = "load_list_error")
    }

    override fun onRefresh() {
        // A refresh goes through the same presenter request as loadListData.
        loadListData()
    }
}
