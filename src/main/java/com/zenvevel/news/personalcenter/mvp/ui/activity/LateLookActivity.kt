/*
 * Shows the user's recently viewed articles as a paged list grouped by day. Loading goes through
 * the presenter, and each page's results come back to setQueryCreationArticleViewSuc, which merges
 * them into listLookE with a date header before each new day. Refresh resets the page counter, the
 * accumulated list and the last-seen date before reloading. Deleting one entry or clearing all
 * goes through the presenter and ends in a forced refresh. Tapping an article opens a detail
 * screen chosen by article type.
 */
package com.zenvevel.news.personalcenter.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.RxTimer
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.news.R
import com.zenvevel.news.entity.DelLookBody
import com.zenvevel.news.entity.QueryLookE
import com.zenvevel.news.main.mvp.ui.activity.MainDetailActivity
import com.zenvevel.news.main.mvp.ui.widget.SwipeMenuView
import com.zenvevel.news.personalcenter.di.component.DaggerLateLookComponent
import com.zenvevel.news.personalcenter.di.module.LateLookModule
import com.zenvevel.news.personalcenter.mvp.contract.LateLookContract
import com.zenvevel.news.personalcenter.mvp.presenter.LateLookPresenter
import com.zenvevel.news.personalcenter.mvp.ui.adapter.LateLookAdapter
import com.zenvevel.news.personalcenter.mvp.ui.widget.LateLookItemDecoration
import com.zenvevel.news.videonews.mvp.ui.activity.VNeswDetailSingleActivity
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.news_activity_late_look.*

import javax.inject.Inject

/**
 *
 * ================================================
 * 项目包名：com.zenvevel.news.personalcenter.mvp.ui.activity
 * 描 述：我的-最近浏览
 */
class LateLookActivity : IBaseActivity<LateLookPresenter>(), LateLookContract.View, RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnLoadMoreCallBack, RefreshRecyclerView.OnItemClickCallBack, RefreshRecyclerView.OnItemChildClickCallBack {
    companion object {
        fun newsIntent(activity: Activity): Intent {
            return Intent(activity, LateLookActivity::class.java)
        }
    }

    /**
     * Injected in setupActivityComponent, so that must run before initListView hands the adapter
     * to listView.
     */
    @Inject
    lateinit var lateLookAdapter: LateLookAdapter

    /**
     * Date prefix of the entry being processed.
     */
    private var strDate: String = ""
    /**
     * Date of the last header added; it survives across pages, so a page that starts on the same
     * day as the previous page ends adds no duplicate header.
     */
    private var strDateCun: String = ""
    /**
     * Every row loaded so far, headers included; the whole list is passed to notifyData after each
     * page.
     */
    private val listLookE = mutableListOf<QueryLookE>()
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerLateLookComponent
            .builder()
            .appComponent(appComponent)
            .lateLookModule(LateLookModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.news_activity_late_look
    }

    override fun initData(savedInstanceState: Bundle?) {
        title = getString(R.string.news_recently_browse)
        tvCatalog.setCompoundDrawablesWithIntrinsicBounds(resources.getDrawable(R.mipmap.btn_home_search_clear, null), null, null, null)
        tvCatalog.compoundDrawablePadding = resources.getDimensionPixelSize(R.dimen.default_margin_s)
        tvCatalog.text = getString(R.string.news_clear)
        tvCatalog.setTextColor(ContextCompat.getColor(this, R.color.color_main_blue))
        tvCatalog.visibility = View.VISIBLE
        initListView()


    }

    private fun initListView() {
        // Registers this activity for refresh, load-more, item-click and child-click callbacks.
        listView.init(LinearLayoutManager(this), lateLookAdapter, this, this, true, this, this,
                R.layout.default_empty_layout_gif, "no_browse")
        listView.recyclerView.addItemDecoration(LateLookItemDecoration())
    }

    /**
     * Clear-all asks for confirmation first, then sends a DelLookBody built with no arguments,
     * unlike single deletion, which passes article_view_id.
     */
    fun btnClick(view: View) {
        when (view.id) {
            R.id.tvCatalog -> {
                val string = getString(R.string.message_tips_2)
                DialogUtil.showAskDialog(this, string, object : DialogUtil.ConfirmListener {
                    override fun onConfirm() {
                        mPresenter?.delCreationArticleView(DelLookBody())
                    }
                })
            }
        }
    }

    override fun loadListData() {
        mPresenter?.queryCreationArticleView()
    }

    override fun loadListError() {
        listView.loadFail()
    }

    /**
     * Clearing strDateCun makes the first entry of the fresh load start with a header again.
     */
    override fun onRefresh() {
        page = 0
        listLookE.clear()
        strDateCun = ""
        loadListData()
    }

    override fun onLoadMore() {
        // page is increased before the check, so with pageCount 3 the third load-more (page 3)
        // shows "no more" instead of loading.
        page++
        if (page < pageCount)
            loadListData()
        else listView.setNoMore()
    }

    override fun setUmPageName() = "我的最近浏览"

    override fun useStatusBarDarkFont() = true
    override fun setQueryCreationArticleViewSuc(t: NetListExt<QueryLookE>) {
        for (i in t.result.indices) {
            // Takes the first 10 characters of view_time as the day key; a null view_time throws,
            // and so does one shorter than 10 characters.
            strDate = t.result[i].view_time!!.substring(0, 10)
            t.result[i].item_time = strDate
            if (strDateCun != strDate) {
                // On a day change inside a batch, the previous entry is the last one added, so
                // removing and re-adding it keeps it at the end and only turns off its cut line.
                // For days A, A, B this gives: header A, item, item (no line), header B, item.
                if (i > 0) {
                    listLookE.remove(t?.result!![i - 1])
                    t.result[i - 1].showCutLine = false
                    t.result[i - 1].itemFlag = 2
                    listLookE.add(t?.result!![i - 1])
                }
                // Date header item (itemFlag 1)
                var queryLookE: QueryLookE = QueryLookE(0, "", 0, 0, "", 0, 0, strDate, false, 1, "", "", 0, 0)
                listLookE.add(queryLookE)
                strDateCun = strDate
                t.result[i].itemFlag = 2
                t.result[i].showCutLine = true
                listLookE.add(t.result[i])
            } else {
                t.result[i].itemFlag = 2
                t.result[i].showCutLine = true
                listLookE.add(t.result[i])
            }
        }
        listView.notifyData(listLookE)
    }

    override fun setDelCreationArticleView() {
        // Reloads from the first page, so the list reflects the deletion.
        listView.forceRefresh()
    }

    override fun onItemChildClick(position: Int, clickId: Int) {
        // The position indexes the adapter data, which includes the header rows.
        var e = lateLookAdapter.data[position] as QueryLookE

        when (clickId) {
            // Deleting takes two taps. The first hides delImg, shows delTv and re-expands the
            // swipe menu. The second tap, with delTv already visible, sends the delete for this
            // entry's article_view_id.
            R.id.flDelete -> {

                var delImg = lateLookAdapter.getViewByPosition(listView.recyclerView, position, R.id.delImg)
                var delTv = lateLookAdapter.getViewByPosition(listView.recyclerView, position, R.id.delTv)
                if (null == delTv) throw NullPointerException()
                if (delTv.visibility == View.VISIBLE) mPresenter?.delCreationArticleView(DelLookBody(e.article_view_id))
                else {
                    delImg?.visibility = View.GONE
                    delTv.visibility = View.VISIBLE
                    var swipeMenuView = lateLookAdapter.getViewByPosition(listView.recyclerView, position, R.id.swipeMenuView) as SwipeMenuView
                    swipeMenuView.invalidate()
                    // The 100 ms delay lets the invalidated menu re-lay out before it expands.
                    RxTimer().timer(100) {
                        swipeMenuView.smoothExpand()
                    }
                }
            }
            R.id.llItemContent -> {
                // Header rows (flag 1) ignore taps; only article rows open a detail screen.
                if (e.itemFlag == 2) {
                    //跳转新闻详情/视频模块
                    when {
                        // Type 2 opens the video detail screen; every other type opens
                        // MainDetailActivity with type 1.
                        e.article_type == 2 -> {
                            var intent = Intent(this, VNeswDetailSingleActivity::class.java).apply {
                                putExtra("article_id", e.article_id)
                            }
                            launchActivity(intent)
                        }
                        else -> {
                            var intent = Intent(this, MainDetailActivity::class.java).apply {
                                putExtra("article_id", e.article_id)
                                putExtra("type", 1)
                            }
                            launchActivity(intent)
                        }
                    }
                }
            }
        }
    }

    override fun onItemClick(position: Int) {
    }
}
