/*
 * Lists the account's consignee records in a paged RefreshRecyclerView, where the user can add,
 * edit, delete or set a default record. When started with type 1, the user can also pick one
 * record and return it. Paging uses the inherited page and pageCount fields: onRefresh resets to
 * page 0 and onLoadMore advances. Each load copies page into the query request for the presenter,
 * and results come back through updateData. Delete and set-default succeed through delSuc and
 * defSuc, which force a refresh, as does the "address_change" event from AddressAddActivity.
 */
package com.zenvevel.news.invoice.mvp.ui.activity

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
import com.zenvevel.news.invoice.QueryVipConsigneeList
import com.zenvevel.news.invoice.QueryVipConsigneeListR
import com.zenvevel.news.invoice.UploadVipConsigneeR
import com.zenvevel.news.invoice.di.component.DaggerAddressListComponent
import com.zenvevel.news.invoice.di.module.AddressListModule
import com.zenvevel.news.invoice.mvp.contract.AddressListContract
import com.zenvevel.news.invoice.mvp.presenter.AddressListPresenter
import com.zenvevel.news.invoice.mvp.ui.adapter.AdapterAddress
import com.jakewharton.rxbinding2.view.RxView
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import kotlinx.android.synthetic.main.news_activity_address_list.*
import org.simple.eventbus.Subscriber
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.math.max

class AddressListActivity :
    IBaseActivity<AddressListPresenter>(),
    AddressListContract.View,
    RefreshRecyclerView.OnRefreshCallBack,
    RefreshRecyclerView.OnLoadMoreCallBack {

    @Inject
    lateinit var mAdapter: AdapterAddress
    /**
     * 0 gives the manage title, and 1 gives the picking mode with the tvRight confirm button
     * shown. The value is also handed to the adapter.
     */
    private var type = 0

    private var request = QueryVipConsigneeListR()

    @Subscriber(tag = "address_change")
    private fun refresh(any: Any){
        listView.forceRefresh()
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerAddressListComponent.builder()
            .appComponent(appComponent)
            .addressListModule(AddressListModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.news_activity_address_list
    }


    override fun loadListData() {
        // copy changes only page, so the consignee_account_id_un set in initData is kept on every
        // request.
        request = request.copy(page = page)
        mPresenter?.getData(request)
    }

    override fun loadListError() {
        listView.loadFail()
        // Undoes the page step so the failed page is asked for again. For example, a failure
        // loading page 3 leaves page at 2, and the next load-more requests 3 again. A floor of 0
        // keeps a failed refresh at page 0.
        page = max(0, page - 1)
    }

    override fun onRefresh() {
        page = 0
        loadListData()
    }

    override fun onLoadMore() {
        // Advances before the check. With pageCount 3, reaching page 4 calls setNoMore and sends
        // no request.
        page++
        if (page > pageCount) {
            listView.setNoMore()
            return
        }
        loadListData()
    }

    override fun initData(savedInstanceState: Bundle?) {

        type = intent.getIntExtra("type", 0)

        findViewById<View>(R.id.tvRight).visibleWith(type == 1)
        mAdapter.type = type

        title =getString(if (type == 0) R.string.news_address_manage else R.string.news_choose_address)

        request = request.copy(consignee_account_id_un = DataHelper.getIntergerSF(baseContext, "accountId"))
        listView.init(LinearLayoutManager(baseContext), mAdapter, this, this)

        initEvent()
    }


    override fun updateData(data: NetListExt<QueryVipConsigneeList>) {
        pageCount = data.total_pages
        // A page with fewer than 20 items marks the end. For example, 12 results ends paging,
        // while exactly 20 leaves load-more on.
        listView.notifyData(data.result, data.result.size < 20)
    }

    override fun delSuc() {
        listView.forceRefresh()
    }

    override fun defSuc() {
        listView.forceRefresh()
    }

    private fun initEvent() {

        RxView.clicks(findViewById<View>(R.id.tvRight)).throttleFirst(500,TimeUnit.MILLISECONDS).subscribe({

            // Takes the first item whose check flag is set. If none is checked, a toast is shown
            // and the screen stays open.
            val data = mAdapter.data.find { it.check }
            if (null == data){
                ToastUtil.show(baseContext,"请选择一个地址")
                return@subscribe
            }
            setResult(
                Activity.RESULT_OK,
                Intent().apply {
                    // The calling screen reads the chosen item from the "data" extra of the
                    // result.
                    putExtra("data", data)
                }
            )
            finish()

        },{

            it.printStackTrace()

        })

        RxView.clicks(btnAdd).throttleFirst(500,TimeUnit.MILLISECONDS).subscribe({

            launchActivity(AddressAddActivity::class.java)

        },{

            it.printStackTrace()

        })

        mAdapter.onEdit = { _, item ->

            launchActivity(
                Intent(this, AddressAddActivity::class.java)
                    .putExtra("data", UploadVipConsigneeR(
                        consignee_name = item.consignee_name,
                        consignee_phone = item.consignee_phone,
                        consignee_addr = item.consignee_addr,
                        consignee_account_id_un = item.consignee_account_id_un,
                        consignee_staus = item.consignee_staus,
                        consignee_id = item.consignee_id
                    ))
            )

        }

        // Only the id goes to the presenter. The list reloads when delSuc is called.
        mAdapter.onDelete = { _, item ->

            mPresenter?.del(item.consignee_id)

        }

        mAdapter.onSetDefault = { _, item ->

            mPresenter?.setDefault(item.consignee_id)

        }

    }


    override fun setUmPageName(): String {
        return "地址管理"
    }

    override fun useStatusBarDarkFont(): Boolean {
        return true
    }


    override fun useEventBus(): Boolean {
        return true
    }
}
