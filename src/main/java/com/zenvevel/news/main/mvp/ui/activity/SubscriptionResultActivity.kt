/*
 * Lists the results of one project-tracking subscription in a paged list with pull-to-refresh.
 * initData reads followId, wires the RefreshRecyclerView to this activity's callbacks and loads
 * the first page only when a stored user record exists. loadListData sends the current page to the
 * presenter, which answers through setSecondSubList or setProject; both store the page count that
 * onLoadMore checks. The area and industry pickers are filled by setArea and setIndustryData.
 * Choosing an entry updates its label and forces a refresh. Tapping a row opens ZidDetailActivity
 * for that item.
 */
package com.zenvevel.news.main.mvp.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.base.ListPageCount
import com.zenvevel.common.base.ProjectList
import com.zenvevel.common.extension.ifBlankTo
import com.zenvevel.common.extension.safe
import com.zenvevel.common.view.entity.LoginE
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.news.R
import com.zenvevel.news.main.di.component.DaggerSubscriptionResultComponent
import com.zenvevel.news.main.di.module.SubscriptionResultModule
import com.zenvevel.news.main.entity.SecondSubListE
import com.zenvevel.news.main.entity.SubProjectE
import com.zenvevel.news.main.mvp.contract.SubscriptionResultContract
import com.zenvevel.news.main.mvp.presenter.SubscriptionResultPresenter
import com.zenvevel.news.main.mvp.ui.adapter.AdapterSubscriptionResult2
import com.zenvevel.news.task.entity.AreaE
import com.zenvevel.news.task.entity.IndustryE
import com.zenvevel.news.task.mvp.ui.activity.ZidDetailActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import kotlinx.android.synthetic.main.news_activity_subscription_result.*

@Route(path = "/msg/SubscriptionResultActivity")
class SubscriptionResultActivity : IBaseActivity<SubscriptionResultPresenter>(), SubscriptionResultContract.View, RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnLoadMoreCallBack, RefreshRecyclerView.OnItemClickCallBack, DialogUtil.OnItemSelectedListener {

    override fun setUmPageName(): String = "项目跟踪结果"

    companion object {
        /**
         * initData reads followId with a default of 0. The overload below omits the extra, so its
         * request is sent with followId "0".
         */
        fun newsIntent(activity: Activity, followId: Int): Intent {
            val intent = Intent(activity, SubscriptionResultActivity::class.java)
            intent.putExtra("followId", followId)
            return intent
        }

        fun newsIntent(activity: Activity): Intent {//查询项目跟踪结果列表
            return Intent(activity, SubscriptionResultActivity::class.java)
        }
    }

    // Created in initData. onItemClick indexes its data directly, so positions must match the rows
    // last pushed by notifyData.
    lateinit var adapter: AdapterSubscriptionResult2
    private var followId = 0
    // Records which picker is open, 1 for area and 2 for industry. onItemSelected uses it to
    // decide which label changes. Any other value changes neither, but the list still refreshes.
    private var type = 0
    private var keyWords = ""
    private var emptyTag = ""
    private var phone = ""
    // Filled by setArea and setIndustryData. They stay empty until the presenter delivers data, so
    // a picker opened earlier gets an empty list.
    private val listAreaStr = ArrayList<String>()
    private val listIndustryStr = ArrayList<String>()
    private var area = ""
    private var trade = ""

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerSubscriptionResultComponent
            .builder()
            .appComponent(appComponent)
            .subscriptionResultModule(SubscriptionResultModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.news_activity_subscription_result

    override fun initData(savedInstanceState: Bundle?) {
        // The first request starts at page 1. onRefresh resets to the same value.
        setPage(1)
        setTitle("项目跟踪结果")
        adapter = AdapterSubscriptionResult2()
        followId = intent.getIntExtra("followId", 0)
        findViewById<ImageView>(R.id.searchImg).visibility = View.GONE
        recyclerView.init(LinearLayoutManager(baseContext), adapter, this, this, false, this)
        val data = DataHelper.getDeviceData<LoginE>(this, "user")
        // Without a stored user record, nothing is requested here. The list stays empty until a
        // refresh reaches loadListData's login check.
        if (data != null) {
            var storedPhone = DataHelper.getStringSF(this, "phone_num")
            // A null or blank stored number becomes an empty string; otherwise the stored value is
            // kept.
            phone = when {
                storedPhone.isNullOrBlank() -> ""
                else -> DataHelper.getStringSF(this, "phone_num")
            }
            loadListData()
        }
    }

    override fun setSecondSubList(data: ListPageCount<SecondSubListE>) {
        // The page count replaces the previous one and bounds onLoadMore. A null or empty list is
        // flagged to the view together with keyWords and emptyTag.
        pageCount = data.pageCount
        recyclerView.notifyData(data.list, data.list.isNullOrEmpty(), keyWords, emptyTag)
    }

    override fun setProject(data: ProjectList<List<SubProjectE>>) {
        // This is the project-list form of the same update; its page count comes from totalPage.
        pageCount = data.totalPage
        recyclerView.notifyData(data.projectList, data.projectList.isNullOrEmpty(), keyWords, emptyTag)
    }

    override fun setArea(data: List<AreaE>) {
        // An empty response keeps the previous names, while a non-empty one replaces them
        // completely. setIndustryData follows the same rule.
        if (data.isNotEmpty()) {
            listAreaStr.clear()
            data.forEach {
                listAreaStr.add(it.area)
            }
        }
    }

    override fun setIndustryData(list: List<IndustryE>) {
        if (list.isNotEmpty()) {
            listIndustryStr.clear()
            list.forEach {
                listIndustryStr.add(it.industry)
            }
        }
    }

    override fun onRefresh() {
        page = 1
        loadListData()
    }

    fun loadListData() {
        // An account id of -1 means no login. The screen then shows a toast and closes without a
        // request. Otherwise every argument goes out as text; for example, account 42, follow 7
        // and page 2 become "42", "7" and "2".
        val accountId = DataHelper.getIntergerSF(this, "accountId")
        if (accountId == -1) {
            ToastUtils.showShort("你还没有登录")
            finish()
            return
        }
        //查询项目跟踪结果列表
        mPresenter?.getSecondSubList(accountId.toString(), followId.toString(), keyWords, page.toString())
    }

    override fun onLoadMore() {
        // The page is advanced before the check. With pageCount 3, a load-more on page 3 makes
        // page 4, which exceeds the count, so only setNoMore runs. page then stays at 4 until
        // onRefresh resets it.
        page++
        if (page <= pageCount) {
            loadListData()
        } else {
            recyclerView.setNoMore()
        }
    }

    fun onClick(view: View) {
        when (view.id) {
            R.id.rl_btn_area -> {
                // type must be set before the dialog opens, because the selection callback relies
                // on it.
                type = 1
                DialogUtil.showSinglePickDialog(this, "请选择地区", listAreaStr, this)
            }
            R.id.rl_btn_industry -> {
                type = 2
                DialogUtil.showSinglePickDialog(this, "请选择行业", listIndustryStr, this)
            }
        }
    }

    override fun onItemClick(position: Int) {
        // The position indexes the adapter's current data, with no bounds check here.
        val item = adapter.data[position]
        // The detail screen receives the item's id, doc id, category id as text, trade, which
        // becomes "" when blank, and pname, along with fixed flags.
        safe(item.id, item.docId, item.cateId) { id, docId, cateId ->
            launchActivity(
                ZidDetailActivity.newIntent(
                    this, id, cateId.toString(), null, item.trade.ifBlankTo(""),
                    docId, false, false, false, item.pname, false
                )
            )
        }
    }


    // The chosen text is written to the label and to area or trade, and then the list is
    // force-refreshed.
    override fun onItemSelected(selStr: String, position: Int) {
        when(type){
            1->{
                tv_area.text = selStr
                area = selStr
            }
            2->{
                tv_industry.text = selStr
                trade = selStr
            }
        }
        recyclerView.forceRefresh()
    }
}
