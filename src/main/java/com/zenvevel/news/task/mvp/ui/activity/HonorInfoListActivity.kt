/*
 * Shows a paged list of results for a filter request passed in the launch intent, and renders them
 * in a RefreshRecyclerView. Each page fetch goes to the injected presenter. The request from the
 * intent is reused for every page query, for the filter-summary dialog and for opening a detail
 * screen when an item is tapped. Paging state lives in page and pageCount: refresh resets page to
 * 1, load-more advances it up to pageCount, and a failed load rolls it back. Non-VIP users get a
 * mask over the list that is blurred after data arrives, and onResume swaps it for top buttons
 * once VIP status is found.
 */
package com.zenvevel.news.task.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.extension.createBlur
import com.zenvevel.common.extension.dpInt
import com.zenvevel.common.extension.safe
import com.zenvevel.common.util.RxTimer
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.common.widget.SpaceDecoration
import com.zenvevel.news.R
import com.zenvevel.news.comm.view.activityLevel
import com.zenvevel.news.comm.view.addMask
import com.zenvevel.news.comm.view.getCallService
import com.zenvevel.news.comm.view.goHomeBlock
import com.zenvevel.news.comm.view.hideTopButton
import com.zenvevel.news.comm.view.showTopButton
import com.zenvevel.news.personalcenter.mvp.ui.activity.BindPhoneActivity
import com.zenvevel.news.task.di.component.DaggerHonorInfoListComponent
import com.zenvevel.news.task.di.module.HonorInfoListModule
import com.zenvevel.news.task.entity.HonorInfoListE
import com.zenvevel.news.task.mvp.contract.HonorInfoListContract
import com.zenvevel.news.task.mvp.presenter.HonorInfoListPresenter
import com.zenvevel.news.task.mvp.ui.adapter.AdapterHonorInfo
import com.zenvevel.news.task.request.RHonorInfoE
import com.zenvevel.news.util.MyPermissionUtil
import com.zenvevel.news.vip.mvp.ui.activity.GradeExchangeActivity
import com.jakewharton.rxbinding2.view.RxView
import com.jess.arms.di.component.AppComponent
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import java.util.concurrent.TimeUnit

// 荣誉信息企业列表
class HonorInfoListActivity : IBaseActivity<HonorInfoListPresenter>(), HonorInfoListContract.View,
        RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnLoadMoreCallBack {
    companion object {
        /**
         * Stores the request under "data", the key initData reads back as a Serializable.
         */
        fun newIntent(activity: Activity, data: RHonorInfoE) =
                Intent(activity, HonorInfoListActivity::class.java).apply {
                    putExtra("data", data)
                }
    }

    override fun setUmPageName() = "荣誉分析企业列表"

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerHonorInfoListComponent.builder()
                .appComponent(appComponent)
                .honorInfoListModule(HonorInfoListModule(this))
                .build()
                .inject(this)
    }

    override fun initView(bundle: Bundle?) = R.layout.news_activity_honor_info_list

    private val adapter = AdapterHonorInfo()
    /**
     * Assigned in initData from the intent extra, then used by every list query, the summary
     * dialog and the detail intent.
     */
    lateinit var reqBody: RHonorInfoE
    /**
     * Non-null only while the non-VIP overlay is attached; setHonorInfoList blurs its background
     * only in that case.
     */
    var maskView: View? = null
    /**
     * Checked for null before showTopButton is called, so the buttons are not added a second time.
     */
    var topView: View? = null
    override fun useEventBus() = true


    override fun initData(bundle: Bundle?) {
        setTitle("荣誉信息")
        (intent.getSerializableExtra("data") as? RHonorInfoE)?.let { reqBody = it }
                ?: run { ToastUtil.show(this, "筛选错误!");finish() }

        page = 1
        val close = findViewById<TextView>(R.id.close)
        // Clicks are throttled to one per 500 ms. The post uses the tag that clearData subscribes
        // to, so this screen finishes along with any other subscriber to that tag.
        RxView.clicks(close)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe({
                    EventBus.getDefault().post(1, "task_search_again")
                }) { e -> e.printStackTrace() }
        // The detail screen opens only when safe passes both company_id and company_name through,
        // and the id is turned into a string for the intent.
        adapter.onClick = {
            safe(it.company_id, it.company_name) { id, name ->
                launchActivity(HonorInfoListDetailActivity.newIntent(this@HonorInfoListActivity, reqBody, id.toString(), name))
            }

        }

        val showChoose = findViewById<TextView>(R.id.showChoose)
        RxView.clicks(showChoose)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe({
                    // Shows the request's selection summary in a dialog that can be closed with
                    // the back key or by touching outside it.
                    DialogUtil.showCustomDialog(this, R.layout.news_dialog_show_select, { layer ->
                        val contentText = layer.getView<TextView>(R.id.contentText)
                        contentText.text = reqBody.selectStr
                    }, cancelableOnClickKeyBack = true, cancelableOnTouchOutside = true)
                }) { e -> e.printStackTrace() }
        // This activity serves as both the refresh callback and the load-more callback.
        findViewById<RefreshRecyclerView>(R.id.refreshLayout).init(LinearLayoutManager(this)
                , adapter, this, this)
        findViewById<RefreshRecyclerView>(R.id.refreshLayout).recyclerView
                .addItemDecoration(SpaceDecoration(dpInt(4f)))
        // Posted so that ll_top has been laid out, and its bottom then gives the position where
        // the mask starts.
        findViewById<LinearLayout>(R.id.ll_top).post {
            if (!MyPermissionUtil.isVip(baseContext)) {
                maskView = addMask(
                        findViewById<LinearLayout>(R.id.ll_top).bottom,
                        true)
                {
                    // Users without a bound phone are sent to bind one, and the exchange screen is
                    // skipped for that tap.
                    if (!MyPermissionUtil.havePhone(this)) {
                        ToastUtil.show(baseContext, getString(R.string.news_need_bind_phone))
                        launchActivity(BindPhoneActivity.newsIntent(this, "typePhone"))
                        return@addMask
                    }
                    launchActivity(GradeExchangeActivity::class.java)
                }
            } else {
                // Top buttons are shown here only when activityLevel is true and none exist yet.
                if (activityLevel && topView == null)
                    topView = showTopButton(block1 = goHomeBlock, block2 = getCallService(activity = this))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Covers a user who became VIP while away: the mask is removed and the top buttons are
        // added once. This path does not check activityLevel.
        if (MyPermissionUtil.isVip(baseContext)) {
            hideTopButton(maskView)
            maskView = null
            if (topView == null) {
                topView = showTopButton(block1 = goHomeBlock, block2 = getCallService(activity = this))
            }
        }
    }

    override fun onDestroy() {
        // Both overlay views are removed and their references cleared before the base teardown
        // runs.
        hideTopButton(maskView)
        maskView = null
        hideTopButton(topView)
        topView = null
        super.onDestroy()
    }

    override fun useStatusBarDarkFont() = true

    @Subscriber(tag = "task_search_again")
    private fun clearData(any: Int) {
        finish()
    }

    override fun setHonorInfoList(data: DataListExt<List<HonorInfoListE>>) {
        // Kept for the bound check in onLoadMore.
        pageCount = data.pageCount
        val tv1 = findViewById<TextView>(R.id.tv1)
        tv1.text = "共找到"
        val tv2 = findViewById<TextView>(R.id.tv2)
        tv2.text = data.total.toString()
        val tv3 = findViewById<TextView>(R.id.tv3)
        tv3.text = "家符合单位"
        findViewById<RefreshRecyclerView>(R.id.refreshLayout).notifyData(data.list)
        maskView?.let {
            // After 1500 ms the list view is passed to createBlur, and the resulting bitmap
            // becomes the mask's background.
            RxTimer().timer(1500) {
                createBlur(findViewById<RefreshRecyclerView>(R.id.refreshLayout)).let { bitmap ->
                    it.background = BitmapDrawable(resources, bitmap)
                }
            }
        }
    }

    override fun onRefresh() {
        page = 1
        loadListData()
    }

    override fun onLoadMore() {
        // For example, with pageCount 3 and page 2, page becomes 3 and loads. From page 3, page
        // becomes 4, which is past the bound, so setNoMore is called instead.
        page++
        if (page <= pageCount)
            loadListData()
        else
            findViewById<RefreshRecyclerView>(R.id.refreshLayout).setNoMore()
    }

    override fun loadListData() {
        // The page number is sent to the presenter as a string.
        mPresenter?.queryHonorList(reqBody, page.toString())
    }

    override fun loadListError() {
        // Undoes the increment from onLoadMore so a retry requests the same page, and page never
        // drops below 1.
        if (page > 1) page--
        findViewById<RefreshRecyclerView>(R.id.refreshLayout).loadFail()
    }

}
