/*
 * Shows a paged list of the current account's invoice headers. The list is for managing headers
 * when the "type" extra is 0, and for picking one header to return when it is 1. Refresh and
 * load-more callbacks from listView set page and call loadListData, which sends the shared request
 * to the presenter. The presenter answers with updateData or loadListError. Successful delete or
 * set-default, and any "invoice_change" event, force a refresh. Click and row-action handlers are
 * wired in initEvent after each successful load.
 */
package com.zenvevel.news.invoice.mvp.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.extension.visibleWith
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.news.R
import com.zenvevel.news.invoice.QueryVipInvoiceList
import com.zenvevel.news.invoice.QueryVipInvoiceListR
import com.zenvevel.news.invoice.UploadVipInvoiceR
import com.zenvevel.news.invoice.di.component.DaggerTaiTouListComponent
import com.zenvevel.news.invoice.di.module.TaiTouListModule
import com.zenvevel.news.invoice.mvp.contract.TaiTouListContract
import com.zenvevel.news.invoice.mvp.presenter.TaiTouListPresenter
import com.zenvevel.news.invoice.mvp.ui.adapter.AdapterInvoice
import com.jakewharton.rxbinding2.view.RxView
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.android.synthetic.main.news_activity_tai_tou_list.*

import org.simple.eventbus.Subscriber

@SuppressLint("CheckResult")
class TaiTouListActivity : IBaseActivity<TaiTouListPresenter>(), TaiTouListContract.View, RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnLoadMoreCallBack {

    @Inject
    lateinit var mAdapter: AdapterInvoice

    /**
     * Screen mode from the "type" extra: 0 manages headers, 1 picks one and returns it.
     */
    private var type = 0

    /**
     * Kept across loads, so the account id set in initData stays in every later page request.
     */
    private var request = QueryVipInvoiceListR()

    override fun setUmPageName(): String {
        return "发票抬头管理"
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun useStatusBarDarkFont(): Boolean {
        return true
    }

    /**
     * Reached only because useEventBus returns true; any post with this tag reloads the list from
     * the start.
     */
    @Subscriber(tag = "invoice_change")
    private fun refresh(any: Any) {
        listView.forceRefresh()
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerTaiTouListComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .taiTouListModule(TaiTouListModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.news_activity_tai_tou_list
    }

    override fun loadListData() {
        // Only invoice_type (extra default 0) and page are replaced each call; the account id from
        // initData is kept.
        request = request.copy(invoice_type = intent.getIntExtra("invoice_type", 0), page = page)
        mPresenter?.getData(request)
    }

    override fun loadListError() {
        listView.loadFail()
        // Rolls back the page advanced by onLoadMore so a retry asks for the same page; a failure
        // on page 0 stays at 0.
        page = (page - 1).coerceAtLeast(0)
    }

    override fun onRefresh() {
        page = 0
        loadListData()
    }

    override fun onLoadMore() {
        page += 1
        // With pageCount 3, going from page 2 to 3 still loads, while going to 4 only marks the
        // list as finished.
        if (page > pageCount) {
            listView.setNoMore()
        } else {
            loadListData()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        type = intent.getIntExtra("type", 0)
        title = getString(if (type == 0) R.string.news_my_invoice_taitou else R.string.news_choose_invoice_taitou)
        // The confirm button in the title bar is shown only in picking mode.
        findViewById<View>(R.id.tvRight).visibleWith(type == 1)
        mAdapter.type = type
        // The account id comes from shared preferences under "accountId".
        request = request.copy(invoice_account_id_un = DataHelper.getIntergerSF(baseContext, "accountId"))

        listView.init(LinearLayoutManager(baseContext), mAdapter, this, this)
    }

    override fun delSuc() {
        listView.forceRefresh()
    }

    override fun defSuc() {
        listView.forceRefresh()
    }

    override fun updateData(data: NetListExt<QueryVipInvoiceList>) {
        pageCount = data.total_pages
        // Fewer than 20 rows in a page means no more pages, so a page of 12 ends paging.
        listView.notifyData(data.result, data.result.size < 20)
        // Runs after every successful load, not only the first.
        initEvent()
    }

    private fun initEvent() {
        RxView.clicks(findViewById<View>(R.id.tvRight))
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe({
                    // Returns the first checked row as the "data" extra with RESULT_OK; with no
                    // row checked it shows a toast and stays open.
                    mAdapter.data.firstOrNull { it.check }?.let {
                        setResult(Activity.RESULT_OK, Intent().apply {
                            putExtra("data", it)
                        })
                        finish()
                    } ?: let {
                        ToastUtil.show(baseContext, "请选择一个发票抬头")
                    }
                }, { it.printStackTrace() })

        RxView.clicks(btnAdd)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe({ launchActivity(TaiTouAddActivity::class.java) }, { it.printStackTrace() })

        // Editing opens the add screen with the row's fields copied into an upload request under
        // "data".
        mAdapter.onEdit = { _, it ->
            launchActivity(Intent(this, TaiTouAddActivity::class.java)
                    .putExtra("data",
                            UploadVipInvoiceR(it.invoice_id, it.invoice_default, it.invoice_type, it.invoice_title,
                                    it.invoice_tax,
                                    it.invoice_addr,
                                    it.invoice_phone, it.invoice_bank, it.invoice_bank_num)))
        }

        mAdapter.onDelete = { _, it ->
            mPresenter?.del(it.invoice_id)
        }

        mAdapter.onSetDefault = { _, it ->
            mPresenter?.setDefault(it.invoice_id)
        }
    }
}
