/*
 * Lists the points leaderboard ten rows per page and pins the viewer's own standing in a separate
 * header row. initData builds the adapter with the stored account id and requests that account's
 * row, which setSelfData renders. Leaderboard pages flow from onRefresh or onLoadMore through
 * loadListData to the presenter, then back into setListData or loadListError. Paging state lives
 * in the base class and is reached through setPage, getPage and setPageCount.
 */
package com.zenvevel.news.vip.mvp.ui.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.extension.gone
import com.zenvevel.common.extension.visible
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.news.R
import com.zenvevel.news.vip.di.component.DaggerRankingComponent
import com.zenvevel.news.vip.di.module.RankingModule
import com.zenvevel.news.vip.entity.RankingE
import com.zenvevel.news.vip.mvp.contract.RankingContract
import com.zenvevel.news.vip.mvp.presenter.RankingPresenter
import com.zenvevel.news.vip.mvp.ui.adapter.AdapterRanking
import com.zenvevel.news.vip.request.RRanking
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import kotlinx.android.synthetic.main.news_activity_ranking.*

class RankingActivity : IBaseActivity<RankingPresenter>(), RankingContract.View,
    RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnLoadMoreCallBack {


    private lateinit var adapter: AdapterRanking

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerRankingComponent.builder().appComponent(appComponent)
            .rankingModule(RankingModule(this))
            .build().inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.news_activity_ranking
    }

    override fun initData(savedInstanceState: Bundle?) {
        val accountId = DataHelper.getIntergerSF(this, "accountId")
        adapter = AdapterRanking(accountId)
        // Row clicks get an empty handler, so tapping an entry does nothing.
        adapter.onClick = {}
        mPresenter?.querySelfData(RRanking(accountId))

        refreshLayout.init(LinearLayoutManager(this), adapter, this, null)
    }

    override fun setListData(data: NetListExt<RankingE>) {
        setPageCount(data.total_pages)
        refreshLayout.notifyData(data.result)
    }

    override fun setSelfData(data: List<RankingE>) {
        if (data.isEmpty()) {
            // If no row comes back for this account, the whole personal header is hidden.
            mineLayout.gone()
        } else {
            val e = data.first()
            // A null rank_no leaves rankingCount's text as it was.
            e.rank_no?.let { rankingCount.text = "$it" }
            GlideUtil.display(this, e.account_pic ?: "", rankingIcon, R.mipmap.btn_profile_default)
            rankingName.text = "我"
            // rankingName2 shows outside the top ten: rank 11 or a null rank shows it, and rank 7
            // hides it, because a null Int is never in the range.
            if (e.rank_no !in 1..10) rankingName2.visible() else rankingName2.gone()
            rankingGrade.text = "${e.grade_score}积分"
            if (e.isVip()) vipIcon.visible() else vipIcon.gone()
            // The badge colour follows the rank: 1 is red, 2 yellow and 3 blue, and anything else,
            // null included, is gray.
            when (e.rank_no) {
                1 -> {
                    rankingCount.setBackgroundResource(R.mipmap.icon_billboard_red)
                }
                2 -> {
                    rankingCount.setBackgroundResource(R.mipmap.icon_billboard_yellow)
                }
                3 -> {
                    rankingCount.setBackgroundResource(R.mipmap.icon_billboard_blue)
                }
                else -> {
                    rankingCount.setBackgroundResource(R.mipmap.icon_billboard_gray)
                }
            }
        }
    }

    override fun onRefresh() {
        setPage(0)
        loadListData()
    }

    override fun onLoadMore() {
        // The page is advanced before the check. With total_pages 3 recorded, pages 0 to 2 load,
        // and the step to 3 reports no more.
        setPage(getPage() + 1)
        if (getPage() < getPageCount()) {
            loadListData()
        } else {
            refreshLayout.setNoMore()
        }
    }

    override fun loadListData() {
        // Leaderboard requests carry only the page and a page size of 10, not the account id.
        mPresenter?.queryGradeList(RRanking(page = getPage(), page_size = 10))
    }

    override fun loadListError() {
        refreshLayout.loadFail()
    }

    override fun useStatusBarDarkFont(): Boolean = true
}
