/*
 * Shows a paged list of companies matching a filter body passed in through the intent, and lets
 * the user open each company's detail screen. The presenter's queryList is called from
 * loadListData, and its results come back through setList or loadListError, which move the
 * inherited page counter forward or back. Non-VIP users get a mask below the top bar, which is
 * later given a blurred snapshot of the list; VIP users instead get a floating top button. Both
 * views are removed in onDestroy.
 */
package com.zenvevel.news.task.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.View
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
import com.zenvevel.news.task.di.component.DaggerHonestyListComponent
import com.zenvevel.news.task.di.module.HonestyListModule
import com.zenvevel.news.task.entity.HonestyListE
import com.zenvevel.news.task.mvp.contract.HonestyListContract
import com.zenvevel.news.task.mvp.presenter.HonestyListPresenter
import com.zenvevel.news.task.mvp.ui.adapter.AdapterHonesty
import com.zenvevel.news.task.request.RHonesty
import com.zenvevel.news.util.MyPermissionUtil
import com.zenvevel.news.personalcenter.mvp.ui.activity.BindPhoneActivity
import com.zenvevel.news.vip.mvp.ui.activity.GradeExchangeActivity
import com.jakewharton.rxbinding2.view.RxView
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.news_activity_honesty_list.*
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import per.goweii.anylayer.Layer
import java.util.concurrent.TimeUnit

class HonestyListActivity : IBaseActivity<HonestyListPresenter>(), HonestyListContract.View,
    RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnLoadMoreCallBack {
    companion object {
        /**
         * Puts the filter body under the "data" extra, which initData reads back as a
         * Serializable.
         */
        fun newIntent(
            activity: Activity,
            data: RHonesty
        ): Intent {
            return Intent(activity, HonestyListActivity::class.java)
                .putExtra("data", data)
        }
    }

    private var maskView: View? = null //蒙版背景VIP
    private var topView: View? = null //顶部悬浮按钮
    /**
     * Set once in initData and reused for every page query, the filter dialog and the detail
     * screen.
     */
    private lateinit var reqBody: RHonesty
    private val adapter = AdapterHonesty()
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerHonestyListComponent.builder()
            .appComponent(appComponent)
            .honestyListModule(HonestyListModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.news_activity_honesty_list
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("诚信信息")
        // Any extra that is not an RHonesty, including a missing one, shows a toast and finishes
        // the screen.
        when (val body = intent.getSerializableExtra("data")) {
            is RHonesty -> {
                reqBody = body
            }
            else -> {
                ToastUtil.show(this, "筛选错误!")
                finish()
            }
        }
        setPage(1)

        // Throttling drops repeat taps within 500 ms. The posted event reaches this activity's own
        // clearData, which finishes it.
        RxView.clicks(close).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                EventBus.getDefault().post(1, "task_search_again")

            }, { it.printStackTrace() })
        RxView.clicks(showChoose).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                DialogUtil.showCustomDialog(
                    this,
                    R.layout.news_dialog_show_select,
                    object : Layer.DataBinder {
                        override fun bindData(layer: Layer) {
                            // The dialog shows the filter's readable summary taken from the
                            // request body.
                            layer.getView<TextView>(R.id.contentText).text = reqBody.selectStr
                        }
                    },
                    cancelableOnTouchOutside = true,
                    cancelableOnClickKeyBack = true
                )
            }, { it.printStackTrace() })
        // The company id is converted to a string before it is passed to the detail screen
        // together with the name and the same filter body.
        adapter.onClick = {
            safe(it.companyid, it.companyname) { id, name ->
                launchActivity(HonestyListDetailActivity.newIntent(name, reqBody, id.toString()))
            }
        }

        // This activity serves as both the refresh and the load-more callback, so it drives
        // onRefresh and onLoadMore.
        refreshLayout.init(
            LinearLayoutManager(this),
            adapter,
            this,
            this
        )

        refreshLayout.recyclerView.run {
            addItemDecoration(SpaceDecoration(dpInt(4f)))
        }

        //VIP广告控制
        ll_top.post {
            // Runs after layout, so ll_top.bottom has its measured value and the mask starts right
            // below it. A tap on the mask sends users without a phone to bind one first; otherwise
            // it opens the exchange screen.
            if (!MyPermissionUtil.isVip(baseContext)) {
                maskView = addMask(ll_top.bottom, true) {
                    if (!MyPermissionUtil.havePhone(this)) {
                        ToastUtil.show(baseContext, getString(R.string.news_need_bind_phone))
                        launchActivity(BindPhoneActivity.newsIntent(this, "typePhone"))
                        return@addMask
                    }
                    launchActivity(GradeExchangeActivity::class.java)
                }
            } else if (activityLevel && topView == null) {
                topView = showTopButton(goHomeBlock, getCallService(this))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Handles users who became VIP while away, for example after returning from the exchange
        // screen. The mask is removed and the top button is shown, and this path does not check
        // activityLevel.
        if (MyPermissionUtil.isVip(baseContext)) {
            hideTopButton(maskView)
            maskView = null
            if (topView == null) {
                topView = showTopButton(goHomeBlock, getCallService(this))
            }
        }
    }

    override fun onDestroy() {
        hideTopButton(maskView)
        maskView = null
        hideTopButton(topView)
        topView = null
        super.onDestroy()
    }

    override fun onRefresh() {
        setPage(1)
        loadListData()
    }

    override fun onLoadMore() {
        // The page is advanced before the check. With page 3 and pageCount 3, the page becomes 4,
        // which exceeds the count, so setNoMore is called instead of a request.
        setPage(page + 1)
        when {
            page <= pageCount -> loadListData()
            else -> refreshLayout.setNoMore()
        }
    }

    override fun loadListData() {
        mPresenter?.queryList(reqBody,page)
    }

    /**
     * The tag matches the event posted by the close button, and the Int payload is ignored.
     */
    @Subscriber(tag = "task_search_again")
    private fun clearData(any: Int) {
        finish()
    }

    override fun setList(data: DataListExt<List<HonestyListE>>) {
        // This stores the page count that onLoadMore compares against.
        this.pageCount = data.pageCount
        tv1.text = "共找到"
        tv2.text = data.total.toString()
        tv3.text = "家符合单位"
        refreshLayout.notifyData(data.list)

        // Runs only while the non-VIP mask exists. After 1.5 s, the list is captured and blurred
        // into the mask's background.
        maskView?.let { maskView ->
            RxTimer().timer(1500) {
                val bitmap = createBlur(refreshLayout)
                maskView.background = BitmapDrawable(this.resources, bitmap)
            }
        }
    }

    override fun loadListError() {
        // Rolls back the page that onLoadMore advanced, so a retry asks for the same page again.
        // For example, if page 4 fails, the page returns to 3 and the next load-more requests 4
        // again. A failure on page 1 is left as is.
        if (page > 1) setPage(page - 1)
        refreshLayout.loadFail()
    }

    override fun setUmPageName(): String {
        return "诚信信息企业列表"
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun useStatusBarDarkFont(): Boolean {
        return true
    }
}
