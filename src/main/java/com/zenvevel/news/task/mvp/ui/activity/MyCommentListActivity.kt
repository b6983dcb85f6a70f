/*
 * Lists the user's own comments in a refreshable, load-more list and opens the article, video or
 * report that a tapped comment belongs to. RefreshRecyclerView calls onRefresh and onLoadMore,
 * which move the page counter inherited from the base class and then call loadListData. The
 * presenter answers with setCreationCommentList, or with loadListError on failure. Refresh
 * restarts at page 0, load more increments first, and a failure steps back.
 */
package com.zenvevel.news.task.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.extension.orZero
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.news.R
import com.zenvevel.news.entity.MyCreationCommentE
import com.zenvevel.news.entity.QueryMyCreationCommentBody
import com.zenvevel.news.main.mvp.ui.activity.MainDetailActivity
import com.zenvevel.news.report.mvp.ui.activity.ResearchReportDetailActivity
import com.zenvevel.news.task.di.component.DaggerMyCommentListComponent
import com.zenvevel.news.task.di.module.MyCommentListModule
import com.zenvevel.news.task.mvp.contract.MyCommentListContract
import com.zenvevel.news.task.mvp.presenter.MyCommentListPresenter
import com.zenvevel.news.task.mvp.ui.adapter.AdapterMyComment
import com.zenvevel.news.videonews.mvp.ui.activity.VNeswDetailSingleActivity
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.news_activity_my_comment_list.*

class MyCommentListActivity : IBaseActivity<MyCommentListPresenter>(), MyCommentListContract.View,
    RefreshRecyclerView.OnRefreshCallBack,
    RefreshRecyclerView.OnLoadMoreCallBack, RefreshRecyclerView.OnItemClickCallBack {

    // Created directly rather than injected, so it already exists when initData hands it to the
    // list.
    private val adapter = AdapterMyComment()

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerMyCommentListComponent
            .builder()
            .appComponent(appComponent)
            .myCommentListModule(MyCommentListModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.news_activity_my_comment_list
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle(getString(R.string.news_my_comment))
        // Registers this activity as the refresh, load-more and item-click callback.
        recyclerView.init(
            LinearLayoutManager(this),
            adapter,
            this, this, true, this
        )
    }

    override fun setCreationCommentList(list: NetListExt<MyCreationCommentE>) {
        // The response's pagecount sets the limit for later onLoadMore calls. A null or empty
        // result is reported to the list as empty.
        setPageCount(list.pagecount)
        recyclerView.notifyData(list.result, list.result.isNullOrEmpty())
    }

    override fun loadListData() {
        mPresenter?.queryMyCreationComment(
            QueryMyCreationCommentBody(
                page, 20
            )
        )
    }

    override fun loadListError() {
        // Undoes the increment from onLoadMore so that a retry asks for the same page; pages 0 and
        // 1 are left unchanged.
        if (page > 1) page--
        recyclerView.loadFail()
    }

    override fun onRefresh() {
        page = 0
        loadListData()
    }

    override fun onLoadMore() {
        // The increment comes before the bound check. With pageCount 3, pages 1 and 2 load, and
        // the call that reaches 3 marks the list as having no more.
        page++
        if (page < pageCount) {
            loadListData()
        } else {
            recyclerView.setNoMore()
        }
    }

    override fun onItemClick(position: Int) {
        val mEntity = adapter.data[position]
        launch(mEntity)
    }

    private fun launch(entity: MyCreationCommentE) {
        // article_type picks the target: 1 opens the detail screen with type 1, 2 opens the single
        // video screen, and 3 opens the report screen, with the id passed through orZero. Any
        // other type does nothing.
        when (entity.article_type) {
            //图文
            1 -> {
                val intent = Intent(this, MainDetailActivity::class.java)
                intent.putExtra("article_id", entity.comment_article_id_union)
                intent.putExtra("type", 1)
                launchActivity(intent)
            }

            //视频
            2 -> {
                val intent = Intent(this, VNeswDetailSingleActivity::class.java)
                intent.putExtra("article_id", entity.comment_article_id_union)
                launchActivity(intent)
            }
            //报告
            3 -> {
                launchActivity(
                    ResearchReportDetailActivity.newsIntent(
                        this,
                        entity.comment_article_id_union.orZero()
                    )
                )
            }
        }
    }

    override fun setUmPageName() = "我的评论"

    override fun useStatusBarDarkFont() = true

}
