/*
 * Shows a refreshable, pageable list of lectures and opens a report detail screen when a row is
 * tapped. Pull-to-refresh and load-more both call loadListData, which asks the presenter for data.
 * The presenter answers through setQueryPopularSuc, which passes the result to the list, or
 * through loadListError, which marks the load as failed. The page counter comes from IBaseActivity
 * and decides whether load-more fetches again or stops.
 */
package com.zenvevel.news.report.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.news.R
import com.zenvevel.news.entity.QueryDefineLectureE
import com.zenvevel.news.entity.QueryLectureDetailE
import com.zenvevel.news.report.di.component.DaggerPopularComponent
import com.zenvevel.news.report.di.module.PopularModule
import com.zenvevel.news.report.mvp.contract.PopularContract
import com.zenvevel.news.report.mvp.presenter.PopularPresenter
import com.zenvevel.news.report.mvp.ui.adapter.AdapterPopular
import com.jess.arms.di.component.AppComponent
import com.umeng.socialize.ShareAction
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb

import kotlinx.android.synthetic.main.news_activity_popular.*

import javax.inject.Inject

class PopularActivity : IBaseActivity<PopularPresenter>(), PopularContract.View, RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnLoadMoreCallBack, RefreshRecyclerView.OnItemClickCallBack {

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerPopularComponent.builder()
                .appComponent(appComponent)
                .popularModule(PopularModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.news_activity_popular
    }

    /**
     * Holds the lecture whose link, title, text and cover image the share dialog uses.
     */
    private var entity: QueryLectureDetailE? = null

    @Inject
    lateinit var adapterPopular: AdapterPopular

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("")
        toolbar_back.setImageResource(R.mipmap.nav_btn_back_white)
        // The share button keeps its white icon but starts hidden.
        ivShare.visibility = View.GONE
        ivShare.setImageResource(R.mipmap.nav_btn_share_white)

        // The activity serves as both the refresh callback and the item-click callback.
        listView.init(LinearLayoutManager(this), adapterPopular, this, null, true, this)
    }

    private fun getPriceText(pos: Int): String {
        return if (pos % 2 == 0) "299.01" else getString(R.string.news_member_free)
    }

    fun btnClick(view: View) {
        when (view.id) {
            // Sharing sends a web card built from entity's link, title, text and cover image. The
            // copy-link option puts the same link on the clipboard and confirms with a toast.
            // haveDownLoad = false is passed to the dialog.
            R.id.ivShare -> DialogUtil.showShareDialog(this, object : DialogUtil.Companion.ShareCallBack {
                override fun share(shareAction: ShareAction) {
                    shareAction.withMedia(UMWeb(entity!!.external_link, entity!!.title, entity!!.content, UMImage(this@PopularActivity, entity!!.title_page_pic_file)))
                            .share()
                }

                override fun linkCallBack() {
                    DialogUtil.copyToClipBoard(this@PopularActivity, entity!!.external_link)
                    ToastUtil.show(this@PopularActivity, this@PopularActivity.getString(R.string.news_copy_link_success))
                }

                override fun downloadFallBack() {
                }

                override fun refeshCallBack() {
                }
            }, haveDownLoad = false)
        }
    }

    override fun loadListData() {
        mPresenter?.queryPopular()
    }

    override fun loadListError() {
        listView.loadFail()
    }

    override fun setQueryPopularSuc(t: NetListExt<QueryDefineLectureE>) {
        listView.notifyData(t.result)
    }

    override fun onRefresh() {
        // Refresh restarts from page 0 before loading.
        setPage(0)
        loadListData()
    }

    override fun onLoadMore() {
        // The page is advanced before the check. For example, with a page count of 3, moving from
        // page 1 to page 2 loads more data. The next call moves to page 3, which is not below 3,
        // so the list is marked as having no more.
        setPage(getPage() + 1)
        if (getPage() < getPageCount()) {
            loadListData()
        }else{
            listView.setNoMore()
        }
    }

    override fun onItemClick(position: Int) {
        // The tapped row's article_id is the only value passed to the detail screen.
        val entity = adapterPopular.data[position] as QueryDefineLectureE
        launchActivity(ResearchReportDetailActivity.newsIntent(this, entity.article_id))
    }

    companion object {

        /**
         * The intent carries no extras, because this screen takes no input.
         */
        fun newsIntent(activity: Activity): Intent {
            return Intent(activity, PopularActivity::class.java)
        }
    }

}
