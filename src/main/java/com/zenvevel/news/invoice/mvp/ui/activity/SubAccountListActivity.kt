/*
 * Shows the sub-account list in a RefreshRecyclerView and lets the user add or delete entries. The
 * list calls back into onRefresh and loadListData, which ask the presenter for data. The presenter
 * answers through updateData, loadListError and delSuc. A delete asks for confirmation, then sends
 * the entry's three ids to the presenter and reloads the whole list on success. Adding happens in
 * SubAccountAddActivity, and this screen learns about a new entry through the "sub_account_list"
 * event-bus tag.
 */
package com.zenvevel.news.invoice.mvp.ui.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.extension.visible
import com.zenvevel.common.extension.visibleWith
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.news.R
import com.zenvevel.news.invoice.DelVipBypassR
import com.zenvevel.news.invoice.QueryVipBypassListWrap
import com.zenvevel.news.invoice.di.component.DaggerSubAccountListComponent
import com.zenvevel.news.invoice.di.module.SubAccountListModule
import com.zenvevel.news.invoice.mvp.contract.SubAccountListContract
import com.zenvevel.news.invoice.mvp.presenter.SubAccountListPresenter
import com.zenvevel.news.invoice.mvp.ui.adapter.AdapterSubAccount
import com.jakewharton.rxbinding2.view.RxView
import com.jess.arms.di.component.AppComponent
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.android.synthetic.main.news_activity_sub_account_list.*
import org.simple.eventbus.Subscriber

class SubAccountListActivity : IBaseActivity<SubAccountListPresenter>(), SubAccountListContract.View, RefreshRecyclerView.OnRefreshCallBack {

    /**
     * Set by Dagger in setupActivityComponent, so it must not be touched before injection. Its
     * onDel callback is assigned in initEvent.
     */
    @Inject
    lateinit var mAdapter: AdapterSubAccount

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerSubAccountListComponent
                .builder()
                .appComponent(appComponent)
                .subAccountListModule(SubAccountListModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.news_activity_sub_account_list
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Passing this as the refresh callback is what routes list refreshes to onRefresh and
        // loadListData.
        listView.init(LinearLayoutManager(baseContext), mAdapter, this)

        initEvent()
    }

    private fun initEvent() {
        RxView.clicks(btnAdd)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(
                Consumer {
                    launchActivity(SubAccountAddActivity::class.java)
                }
                ,
                Consumer {
                    it.printStackTrace()
                }
            )

        // The index argument is unused. Nothing is sent unless the user confirms the dialog.
        mAdapter.onDel = { i, item ->
            DialogUtil.showAskDialog(this, "确认删除子账号？", object : DialogUtil.ConfirmListener {
                override fun onConfirm() {
                    mPresenter?.del(DelVipBypassR(item.bypass_id, item.bypass_main_account_id_un, item.bypass_account_id_un))
                }
            })
        }

        // Throttled like btnAdd, so repeated taps within 500 ms open only one dialog.
        RxView.clicks(btnTel)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(
                Consumer {
                    DialogUtil.showKfDialog(this)
                }
                ,
                Consumer {
                    it.printStackTrace()
                }
            )

    }

    override fun loadListData() {
        mPresenter?.getData()
    }

    override fun loadListError() {
        listView.loadFail()
    }

    override fun onRefresh() {
        // The page is reset to 0 before loading, so a pull-to-refresh starts again from the first
        // page.
        setPage(0)
        loadListData()
    }

    override fun updateData(data: QueryVipBypassListWrap) {
        tvLimit.visible()
        // The total shown is the remaining allowance plus the accounts already in use. For
        // example, bypass_limit 2 with 3 listed accounts shows 5.
        tvLimit.text = "当前会员最多可授权${data.bypass_limit + data.bypass_list.size}个子账号"

        // The add button is hidden once no allowance remains, that is when bypass_limit is 0 or
        // below.
        btnAdd.visibleWith(data.bypass_limit > 0)

        listView.notifyData(data.bypass_list, true)
    }

    override fun delSuc() {
        // The list is reloaded from the presenter rather than removing the row locally, so the
        // limit text and add button are recomputed too.
        listView.forceRefresh()
    }

    /**
     * Returning true registers this activity with the event bus. Without it, refresh would never
     * receive the event posted by SubAccountAddActivity.
     */
    override fun useEventBus() = true

    /**
     * The payload is ignored; any post with this tag triggers a full reload.
     */
    @Subscriber(tag = "sub_account_list")
    private fun refresh(any: Any) {
        listView.forceRefresh()
    }

    override fun useStatusBarDarkFont() = true

}
