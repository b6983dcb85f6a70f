/*
 * Shows a paged list of honor records for one company, using the request body, company id and
 * company name passed in by newIntent. initData reads those extras, builds the text for the
 * selection dialog and wires refreshLayout to this activity as both its refresh and its load-more
 * callback. Each refresh or load-more sets page and calls loadListData. The presenter answers
 * through setHonorInfoList on success or loadListError on failure. The page and pageCount values
 * are shared by these callbacks and decide when paging stops.
 */
package com.zenvevel.news.task.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.extension.dpInt
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.common.widget.SpaceDecoration
import com.zenvevel.news.R
import com.zenvevel.news.task.di.component.DaggerHonorInfoListDetailComponent
import com.zenvevel.news.task.di.module.HonorInfoListDetailModule
import com.zenvevel.news.task.entity.HonorInfoListDetailE
import com.zenvevel.news.task.mvp.contract.HonorInfoListDetailContract
import com.zenvevel.news.task.mvp.presenter.HonorInfoListDetailPresenter
import com.zenvevel.news.task.mvp.ui.adapter.AdapterHonorInfoDetail
import com.zenvevel.news.task.request.RHonorInfoE
import com.jakewharton.rxbinding2.view.RxView
import com.jess.arms.di.component.AppComponent
import java.util.concurrent.TimeUnit
import kotlinx.android.synthetic.main.news_activity_honor_info_list_detail.*
import org.simple.eventbus.EventBus

class HonorInfoListDetailActivity : IBaseActivity<HonorInfoListDetailPresenter>(),
    HonorInfoListDetailContract.View,
    RefreshRecyclerView.OnRefreshCallBack,
    RefreshRecyclerView.OnLoadMoreCallBack {
    private lateinit var body: RHonorInfoE
    private lateinit var id: String
    private lateinit var showStr: String
    private val adapter = AdapterHonorInfoDetail()

    companion object {
        // The extra keys "data", "id" and "com" must match the keys that initData reads back.
        fun newIntent(
            activity: Activity, data: RHonorInfoE, comId: String, comName: String
        ) = Intent(activity, HonorInfoListDetailActivity::class.java).apply {
            putExtra("data", data)
            putExtra("id", comId)
            putExtra("com", comName)
        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerHonorInfoListDetailComponent.builder().appComponent(appComponent)
            .honorInfoListDetailModule(HonorInfoListDetailModule(this)).build().inject(this)
    }

    override fun initView(savedInstanceState: Bundle?) =
        R.layout.news_activity_honor_info_list_detail


    override fun initData(savedInstanceState: Bundle?) {
        setTitle("荣誉信息")
        (intent.getSerializableExtra("data") as? RHonorInfoE)?.let { body = it }
        intent.getStringExtra("id")?.let { id = it }
        // A blank or missing company name leaves only body.selectStr. A name such as "A" gives
        // "公司名称:A" followed by a newline and then selectStr.
        showStr = intent.getStringExtra("com").let {
            return@let if (it.isNullOrBlank()) body.selectStr else "公司名称:$it\n${body.selectStr}"
        }

        // The body and id are both required by loadListData, so the screen closes if either extra
        // was missing.
        if (!::body.isInitialized || !::id.isInitialized) {
            ToastUtil.show(this, "加载失败")
            finish()
        }

        adapter.onClick = {

        }
        // throttleFirst drops repeat taps that come within 500 ms. Closing also posts 1 under the
        // tag "task_search_again", so subscribers on that tag are notified before the activity
        // finishes.
        RxView.clicks(close).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
            EventBus.getDefault()
                .post(1, "task_search_again")
            finish()
        }, Throwable::printStackTrace)
        // The dialog shows the showStr text that was built above from the company name and the
        // selection summary.
        RxView.clicks(showChoose).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
            DialogUtil.showCustomDialog(this, R.layout.news_dialog_show_select, { layer ->
                layer.getView<TextView>(R.id.contentText).text = showStr
            })
        }, Throwable::printStackTrace)


        refreshLayout.init(
            LinearLayoutManager(this),
            adapter,
            this, this
        )
        refreshLayout.recyclerView
            .addItemDecoration(
                SpaceDecoration(4f.dpInt())
            )
    }


    /**
     * The pageCount from each response sets the upper bound that onLoadMore checks before asking
     * for another page.
     */
    override fun setHonorInfoList(data: DataListExt<List<HonorInfoListDetailE>>) {
        pageCount = data.pageCount
        tv1.text = "共找到"
        tv2.text = data.total.toString()
        tv3.text = "条荣誉信息"
        refreshLayout.notifyData(data.list)

    }

    override fun setUmPageName() = "荣誉信息详情"

    override fun onRefresh() {
        page = 1
        loadListData()
    }

    /**
     * The page counter is incremented before the check. With pageCount 3 and page 3, page becomes
     * 4, no request is made and the list is marked as having no more data.
     */
    override fun onLoadMore() {
        page++
        if (page <= pageCount) loadListData() else refreshLayout.setNoMore()
    }

    /**
     * This undoes the increment from onLoadMore so that a retry asks for the same page again. A
     * failed first page leaves page at 1.
     */
    override fun loadListError() {
        if (page > 1) page--
        refreshLayout.loadFail()
    }

    override fun loadListData() {
        // The page number is sent to the presenter as a decimal string.
        mPresenter?.queryList(body, id, "$page")
    }

    override fun useStatusBarDarkFont() = true
}
