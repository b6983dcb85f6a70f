/*
 * Shows the merchants submitted by the signed-in account as a paged list with pull-to-refresh and
 * load-more. The list's refresh and load-more callbacks set page and call loadListData, which asks
 * the presenter for that page. The presenter answers through updateData, which stores the page
 * count and passes rows to listView, or through loadListError. A posted edit_my_company event
 * reloads the list. A row's edit action opens the add screen, and tapping an eligible merchant
 * opens its profile.
 */
package com.zenvevel.news.qw_zhoubian.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.config.Constans
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.news.R
import com.zenvevel.news.main.mvp.ui.activity.CompanyProfileActivity
import com.zenvevel.news.qw_zhoubian.di.component.DaggerMyCompanyComponent
import com.zenvevel.news.qw_zhoubian.di.module.MyCompanyModule
import com.zenvevel.news.qw_zhoubian.mvp.contract.MyCompanyContract
import com.zenvevel.news.qw_zhoubian.mvp.presenter.MyCompanyPresenter
import com.zenvevel.news.qw_zhoubian.mvp.ui.adapter.AdapterMyCompany
import com.zenvevel.news.qwcls.MyCompany
import com.zenvevel.news.qwcls.RMyCompany
import com.zenvevel.news.util.MyPermissionUtil
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import javax.inject.Inject
import kotlinx.android.synthetic.main.news_qw_activity_my_company.*
import org.simple.eventbus.Subscriber
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/app/MyCompanyActivity")
class MyCompanyActivity : IBaseActivity<MyCompanyPresenter>(), MyCompanyContract.View,
    RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnLoadMoreCallBack, RefreshRecyclerView.OnItemClickCallBack {
    @Inject
    lateinit var mAdapter: AdapterMyCompany

    /**
     * Runs whenever a message with this tag is posted, and only because useEventBus returns true.
     */
    @Subscriber(tag = "edit_my_company")
    private fun refreshEdit(any: Any) {
        listView.forceRefresh()
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerMyCompanyComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .myCompanyModule(MyCompanyModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.news_qw_activity_my_company

    override fun useStatusBarDarkFont(): Boolean = true

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("我的商家")
        listView.init(LinearLayoutManager(baseContext), mAdapter, this, this, true, this)

        // The adapter hands back the merchant whose edit action was tapped, and it goes to the add
        // screen under the key old.
        mAdapter.onEditClick = {
            launchActivity(Intent(this, CompanyAddActivity::class.java).putExtra("old", it))
        }
    }

    override fun loadListData() {
        // The account id is read from stored preferences under accountId and sent with the current
        // page, and no request is made while the presenter is null.
        mPresenter?.getData(RMyCompany(merchant_submit_account_id_un = DataHelper.getIntergerSF(baseContext, "accountId"), page = page))
    }

    override fun loadListError() {
        listView.loadFail()
    }

    override fun onRefresh() {
        // Paging here starts at 0.
        page = 0
        loadListData()
    }

    override fun onLoadMore() {
        page++
        when {
            // With pageCount 3, pages 0, 1 and 2 load, and the step to 3 ends paging. Page still
            // grows by one on each later call.
            page >= pageCount -> listView.setNoMore()
            else -> loadListData()
        }
    }

    override fun updateData(data: NetListExt<MyCompany>) {
        pageCount = data.total_pages
        // The second argument is true when fewer than 20 rows came back, so a page of 12 passes
        // true.
        listView.notifyData(data.result, data.result.size < 20)
    }

    override fun onItemClick(position: Int) {
        when {
            // When isNotLand holds, the user is sent to Constans.landPage and no row data is read.
            MyPermissionUtil.isNotLand(baseContext) -> {
                NavigateUtil.navigation(baseContext, Constans.landPage)
            }
            else -> {
                val information = mAdapter.data[position]
                when {
                    // Only a merchant whose id is all digits and whose status is 2 opens its
                    // profile, and any other row is ignored.
                    !TextUtils.isDigitsOnly(information.merchant_pd_id.defaultValue("")) -> return
                    information.merchant_status != 2 -> return
                    else -> {

                    }
                }
                launchActivity(
                    CompanyProfileActivity.newIntent(
                        this, information.merchant_pd_id.defaultValue("0").toInt(), information.merchant_pd_name
                    )
                )
            }
        }
    }

    override fun useEventBus(): Boolean = true
    override fun setUmPageName(): String = "我的商家"

}
