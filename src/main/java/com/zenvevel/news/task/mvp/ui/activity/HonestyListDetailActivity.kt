/*
 * Shows a paged, pull-to-refresh list of honesty records for one id and search body passed in
 * through the intent. newIntent packs the company name, the RHonesty body and the id as extras,
 * and initData reads them back, closing the screen if the body or id is missing. initData also
 * wires the close button, the selection dialog and item clicks. Refresh and load-more callbacks
 * from refreshLayout adjust page and call loadListData, which asks the presenter for that page;
 * the presenter answers through setList or loadListError.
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
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.common.widget.SpaceDecoration
import com.zenvevel.news.R
import com.zenvevel.news.task.di.component.DaggerHonestyListDetailComponent
import com.zenvevel.news.task.di.module.HonestyListDetailModule
import com.zenvevel.news.task.entity.HonestyListDetailE
import com.zenvevel.news.task.mvp.contract.HonestyListDetailContract
import com.zenvevel.news.task.mvp.presenter.HonestyListDetailPresenter
import com.zenvevel.news.task.mvp.ui.adapter.AdapterHonestyDetail
import com.zenvevel.news.task.request.RHonesty
import com.jakewharton.rxbinding2.view.RxView
import com.jess.arms.di.component.AppComponent
import java.io.Serializable
import java.util.concurrent.TimeUnit
import kotlinx.android.synthetic.main.news_activity_honesty_list_detail.*
import per.goweii.anylayer.Layer
import org.simple.eventbus.EventBus

class HonestyListDetailActivity : IBaseActivity<HonestyListDetailPresenter>(), HonestyListDetailContract.View,
    RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnLoadMoreCallBack {

    private val adapter = AdapterHonestyDetail()
    /**
     * The search body and id are lateinit and only filled from intent extras in initData; every
     * query reads both.
     */
    private lateinit var body: RHonesty
    private lateinit var id: String
    /**
     * Text shown in the selection dialog, built once in initData.
     */
    private lateinit var showStr: String

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerHonestyListDetailComponent.builder()
            .appComponent(appComponent)
            .honestyListDetailModule(HonestyListDetailModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.news_activity_honesty_list_detail
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("诚信信息")
        val data = intent.getSerializableExtra("data")
        if (data is RHonesty)
            body = data
        intent.getStringExtra("id")?.let { id = it }
        // Checking isInitialized here keeps later loadListData calls from touching an unset body
        // or id; returning skips the rest of setup after finish.
        if (!(::body.isInitialized) || !(::id.isInitialized)) {
            ToastUtil.show(this, "加载失败")
            finish()
            return
        }
        // A blank or missing company name leaves just the selection text; otherwise the company
        // name goes on its own line above it.
        showStr = if (intent.getStringExtra("com").isNullOrBlank()) body.selectStr
        else "公司名称:" + intent.getStringExtra("com") + "\n" + body.selectStr

        // throttleFirst drops repeat taps within 500 ms, so one tap posts the task_search_again
        // event and finishes only once.
        RxView.clicks(close).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
            EventBus.getDefault().post(1, "task_search_again")
            finish()
        }, { it.printStackTrace() })

        RxView.clicks(showChoose).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
            DialogUtil.showCustomDialog(this, R.layout.news_dialog_show_select, Layer.DataBinder {
                it.getView<TextView>(R.id.contentText).setText(showStr)
            }, cancelableOnTouchOutside = true, cancelableOnClickKeyBack = true)
        }, { it.printStackTrace() })

        // Items without an id are ignored; otherwise the id is passed as a string to
        // ComIntegrityActivity.
        adapter.onClick = {
            it.id?.let { i ->
                launchActivity(
                    ComIntegrityActivity.newIntent(
                        this,
                        i.toString()
                    )
                )
            }
        }
        // This activity serves as both the refresh and the load-more callback for the list.
        refreshLayout.init(LinearLayoutManager(this), adapter, this, this)
        refreshLayout.recyclerView.addItemDecoration(SpaceDecoration(4f.dpInt()))
    }

    override fun setList(data: DataListExt<List<HonestyListDetailE>>) {
        // pageCount bounds paging in onLoadMore, while the total fills the header text.
        pageCount = data.pageCount
        tv1.setText("共找到")
        tv2.setText(data.total.toString())
        tv3.setText("条诚信信息")
        refreshLayout.notifyData(data.list)
    }

    override fun onRefresh() {
        page = 1
        loadListData()
    }

    /**
     * Example: with pageCount 3 and page 3, the next call makes page 4, which exceeds 3, so no
     * request is sent and the list shows no more data.
     */
    override fun onLoadMore() {
        page += 1
        if (page <= pageCount) {
            loadListData()
        } else refreshLayout.setNoMore()
    }

    override fun loadListError() {
        // Undoes the increment from onLoadMore so a retry asks for the same page, e.g. a failed
        // page 2 sets page back to 1 and the next load-more requests 2 again; page 1 is never
        // lowered.
        if (page > 1) page--
        refreshLayout.loadFail()
    }

    override fun loadListData() {
        // With mPresenter null, no request is made and neither setList nor loadListError is
        // called.
        mPresenter?.queryList(body, id, page)
    }

    override fun useStatusBarDarkFont(): Boolean {
        return true
    }

    override fun setUmPageName(): String {
        return "企业诚信信息列表"
    }

    companion object {
        fun newIntent(com: String, data: RHonesty, id: String): Intent {
            // The top activity serves as the Intent context, so callers need no Context of their
            // own.
            val intent = Intent(ActivityUtils.getTopActivity(), HonestyListDetailActivity::class.java)
            intent.putExtra("com", com)
            // The cast picks the Serializable overload of putExtra, matching the
            // getSerializableExtra read in initData.
            intent.putExtra("data", data as Serializable)
            intent.putExtra("id", id)
            return intent
        }
    }
}
