/*
 * Shows a paged list of winning-bid records for a query body and company id passed in the
 * launching intent, with pull-to-refresh, load-more and item clicks. The presenter's queryList
 * answers through setList on success or loadListError on failure. The page counter is shared
 * across calls: onRefresh resets it to 1, onLoadMore advances it and checks it against pageCount,
 * and loadListError steps it back. The close button posts an event and finishes, and showChoose
 * opens a dialog with the query summary.
 */
package com.zenvevel.news.task.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.extension.dpInt
import com.zenvevel.common.extension.ifBlankTo
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.common.widget.SpaceDecoration
import com.zenvevel.news.R
import com.zenvevel.news.task.di.component.DaggerWinMarkListDetailComponent
import com.zenvevel.news.task.di.module.WinMarkListDetailModule
import com.zenvevel.news.task.entity.ZidProjectE
import com.zenvevel.news.task.mvp.contract.WinMarkListDetailContract
import com.zenvevel.news.task.mvp.presenter.WinMarkListDetailPresenter
import com.zenvevel.news.task.mvp.ui.adapter.AdapterZidPro
import com.zenvevel.news.task.request.RWinMark
import com.jakewharton.rxbinding2.view.RxView
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.news_activity_win_mark_list_detail.*
import org.simple.eventbus.EventBus
import per.goweii.anylayer.Layer
import java.util.concurrent.TimeUnit

const val TITLE = "中标信息"
class WinMarkListDetailActivity : IBaseActivity<WinMarkListDetailPresenter>(), WinMarkListDetailContract.View, RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnLoadMoreCallBack, RefreshRecyclerView.OnItemClickCallBack {
    companion object {

        /**
         * The extra keys "com", "data" and "id" must match the ones read in initData. The intent
         * is built from the current top activity, not from a caller-supplied context.
         */
        fun newIntent(com: String, data: RWinMark, comId: String): Intent {
            val intent = Intent(ActivityUtils.getTopActivity(), WinMarkListDetailActivity::class.java)
            intent.putExtra("com", com)
            intent.putExtra("data", data)
            intent.putExtra("id", comId)
            return intent
        }
    }

    /**
     * Holds the rows that refreshLayout displays, so onItemClick can look up an item by its
     * position.
     */
    private val adapter = AdapterZidPro()

    private lateinit var body: RWinMark
    private lateinit var id: String
    /**
     * Text for the selection dialog, built once in initData from the company name and
     * body.selectStr.
     */
    private var showStr: String? = null

    override fun useStatusBarDarkFont(): Boolean = true

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerWinMarkListDetailComponent
                .builder()
                .appComponent(appComponent)
                .winMarkListDetailModule(WinMarkListDetailModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.news_activity_win_mark_list_detail

    override fun initData(savedInstanceState: Bundle?) {
        setTitle(TITLE)
        intent.apply {
            (getSerializableExtra("data") as? RWinMark)?.let { body = it }//条件请求体
            getStringExtra("id")?.let { id = it }
            val com = getStringExtra("com")//公司名称
            // With com "A", the dialog shows "公司名称:A" on one line and body.selectStr below it; a
            // null or blank com leaves only selectStr.
            showStr = if (com.isNullOrBlank()) {
                body.selectStr
            } else {
                "公司名称:$com\n${body.selectStr}"
            }
        }
        // Both extras are required; if either one is missing, the user sees a toast and the screen
        // finishes.
        if (!(this::body.isInitialized && this::id.isInitialized)) {
            ToastUtil.show(this, "加载失败")
            finish()
        }

        refreshLayout.init(LinearLayoutManager(this), adapter, this, this, onItemClickCallBack = this)
        // throttleFirst drops repeat taps within 500 ms, and the event is posted under the
        // "task_search_again" tag just before the screen closes.
        RxView.clicks(close).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe({
                    EventBus.getDefault().post(1, "task_search_again")
                    finish()
                }, Throwable::printStackTrace)
        RxView.clicks(showChoose).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe({
                    DialogUtil.showCustomDialog(this, R.layout.news_dialog_show_select, object : Layer.DataBinder {
                        override fun bindData(layer: Layer) {
                            (layer.getView<TextView>(R.id.contentText)).text = showStr
                        }
                    }, cancelableOnTouchOutside = true, cancelableOnClickKeyBack = true)
                }, Throwable::printStackTrace)
        refreshLayout.recyclerView.addItemDecoration(SpaceDecoration(4F.dpInt()))
    }

    /**
     * The response supplies pageCount, which onLoadMore checks, and the total, which is shown
     * between two fixed labels.
     */
    override fun setList(data: DataListExt<List<ZidProjectE>>) {
        pageCount = data.pageCount
        this.tv1.text = "共找到"
        this.tv2.text = "${data.total}"
        this.tv3.text = "条中标信息"
        refreshLayout.notifyData(data.list)
    }

    override fun onRefresh() {
        page = 1
        loadListData()
    }

    /**
     * With pageCount 3 and page 3, page becomes 4, which is past the last page, so no request is
     * sent and the list is marked as having no more.
     */
    override fun onLoadMore() {
        page++
        if (page <= pageCount) {
            loadListData()
        } else {
            refreshLayout.setNoMore()
        }
    }

    override fun loadListError() {
        // A failed load-more steps back one page so a retry asks for the same page again; page 1
        // is never decremented.
        if (page > 1) page--
        refreshLayout.loadFail()
    }

    override fun loadListData() {
        // The page is sent as a string, and no request goes out if mPresenter is null.
        mPresenter?.queryList(body, id, "$page")
    }

    //项目列表点击、准备查看项目详情
    override fun onItemClick(position: Int) {
        val id = adapter.data[position].id
        // Rows without an id ignore the click; otherwise the row's id and docId open
        // ZidDetailActivity.
        id?.let {
            launchActivity(ZidDetailActivity.newIntent(this, it, "2", docId = adapter.data[position].docId.ifBlankTo()))
        }
    }

    override fun setUmPageName(): String = "企业中标信息列表"

}
