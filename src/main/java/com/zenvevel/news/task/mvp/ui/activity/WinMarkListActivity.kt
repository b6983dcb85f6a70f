/*
 * Shows a paged list of companies that won bids for a filter object passed in the launching
 * Intent. Pages are loaded through the injected presenter, which calls back either setDataList or
 * loadListError. The page number and page count live in the base class: refresh resets to page 1,
 * load-more moves forward only while the page count allows, and a failed load steps the page back.
 * Non-VIP users get a mask below the top bar that leads to phone binding or grade exchange. VIP
 * users get a call button instead. Both overlays are removed in onDestroy.
 */
package com.zenvevel.news.task.mvp.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.zenvevel.common.base.DataListExt3
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.extension.createBlur
import com.zenvevel.common.extension.dpInt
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
import com.zenvevel.news.task.di.component.DaggerWinMarkListComponent
import com.zenvevel.news.task.di.module.WinMarkListModule
import com.zenvevel.news.task.entity.WinMarkE
import com.zenvevel.news.task.mvp.contract.WinMarkListContract
import com.zenvevel.news.task.mvp.presenter.WinMarkListPresenter
import com.zenvevel.news.task.mvp.ui.adapter.AdapterWinMark
import com.zenvevel.news.task.request.RWinMark
import com.zenvevel.news.personalcenter.mvp.ui.activity.BindPhoneActivity
import com.zenvevel.news.util.MyPermissionUtil
import com.zenvevel.news.vip.mvp.ui.activity.GradeExchangeActivity
import com.jakewharton.rxbinding2.view.RxView
import com.jess.arms.di.component.AppComponent

import java.util.concurrent.TimeUnit

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

import per.goweii.anylayer.Layer

/*
* 中标企业列表
* */
class WinMarkListActivity : IBaseActivity<WinMarkListPresenter>(), WinMarkListContract.View, RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnLoadMoreCallBack {

    companion object {
        /**
         * The filter is stored under the key "data" and read back in initData as a Serializable
         * RWinMark.
         */
        fun newIntent(activity: Activity, data: RWinMark): Intent {
            val intent = Intent(activity, WinMarkListActivity::class.java)
            intent.putExtra("data", data)
            return intent
        }
    }

    private val adapter = AdapterWinMark()
    lateinit var reqBody: RWinMark
    //VIP遮罩
    var maskView: View? = null
    //一键拨打
    var topView: View? = null

    @SuppressLint("CheckResult")
    override fun initData(savedInstanceState: Bundle?) {
        setTitle("中标信息")

        setPage(1)
        (intent.getSerializableExtra("data") as? RWinMark)?.let { reqBody = it } ?: let {
            ToastUtil.show(this, "筛选错误!")
            finish()
        }

        // Posting this tag reaches clearData below, so the close button ends this screen through
        // the event bus.
        RxView.clicks(findViewById<TextView>(R.id.close)).throttleFirst(500, TimeUnit.MILLISECONDS)//两次点击按钮之间的点击间隔不能少于500毫秒
                .subscribe({ EventBus.getDefault().post(1, "task_search_again") }, Throwable::printStackTrace)

        RxView.clicks(findViewById<TextView>(R.id.showChoose)).throttleFirst(500, TimeUnit.MILLISECONDS)//两次点击按钮之间的点击间隔不能少于500毫秒
                .subscribe({
                    // The dialog only shows the filter's selectStr text and can be dismissed with
                    // back or by tapping outside.
                    DialogUtil.showCustomDialog(this, R.layout.news_dialog_show_select, object : Layer.DataBinder {
                        override fun bindData(layer: Layer) {
                            layer.getView<TextView>(R.id.contentText).text = reqBody.selectStr
                        }
                    }, cancelableOnClickKeyBack = true, cancelableOnTouchOutside = true)
                }, Throwable::printStackTrace)

        // Opens the detail screen with the company name (empty if null) and the same filter; taps
        // on items whose company_id is null do nothing because of return@onClick.
        adapter.onClick = onClick@{
            launchActivity(WinMarkListDetailActivity.newIntent(it.company
                    ?: "", reqBody, it.company_id ?: return@onClick))
        }
        findViewById<RefreshRecyclerView>(R.id.refreshLayout).init(LinearLayoutManager(this), adapter, this, this)
        findViewById<RefreshRecyclerView>(R.id.refreshLayout).recyclerView.addItemDecoration(SpaceDecoration(4f.dpInt()))
        // Posting waits until ll_top has been laid out, so its bottom edge is known and the mask
        // can be placed from there down.
        findViewById<LinearLayout>(R.id.ll_top).post {
            if (!MyPermissionUtil.isVip(baseContext)) {
                //VIP遮罩
                maskView = addMask(findViewById<LinearLayout>(R.id.ll_top).bottom, true) {
                    if (!MyPermissionUtil.havePhone(this@WinMarkListActivity)) {
                        ToastUtil.show(baseContext, getString(com.zenvevel.news.R.string.news_need_bind_phone))
                        launchActivity(BindPhoneActivity.newsIntent(this@WinMarkListActivity, "typePhone"))
                    } else {
                        launchActivity(GradeExchangeActivity::class.java)
                    }
                }
            } else if (activityLevel && topView == null) {
                //一键拨打
                topView = showTopButton(goHomeBlock, getCallService(this))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Covers a user who became VIP while away, for example after grade exchange: the mask is
        // removed and the call button is shown once, without the activityLevel check used in
        // initData.
        if (MyPermissionUtil.isVip(baseContext)) {
            //VIP遮罩
            hideTopButton(maskView)
            maskView = null
            //一键拨打
            if (topView == null)
                topView = showTopButton(goHomeBlock, getCallService(this))
        }
    }

    override fun onDestroy() {
        //VIP遮罩
        hideTopButton(maskView)
        maskView = null

        //一键拨打
        hideTopButton(topView)
        topView = null
        super.onDestroy()
    }

    /**
     * Receives the "task_search_again" tag, which only works because useEventBus returns true; the
     * Int payload is ignored.
     */
    @Subscriber(tag = "task_search_again")
    private fun clearData(any: Int) {
        finish()
    }

    @SuppressLint("SetTextI18n")
    override fun setDataList(data: DataListExt3<List<WinMarkE>>) {
        // The page count from the response sets the upper bound that onLoadMore checks against.
        setPageCount(data.pageCount)

        findViewById<TextView>(R.id.tv1).text = "共找到"
        // With a count of 12, the three views read "共找到", "12" and "家符合单位".
        findViewById<TextView>(R.id.tv2).text = "${data.count}"
        findViewById<TextView>(R.id.tv3).text = "家符合单位"

        findViewById<RefreshRecyclerView>(R.id.refreshLayout).notifyData(data.list)

        // Only while the mask exists: after 1500 ms, which leaves time for the rows to draw, its
        // background becomes a blurred snapshot of the list.
        maskView?.let {
            RxTimer().timer(1500) {
                it.background = BitmapDrawable(resources, createBlur(findViewById<RefreshRecyclerView>(R.id.refreshLayout)))
            }
        }
    }

    override fun onRefresh() {
        setPage(1)
        loadListData()
    }

    override fun onLoadMore() {
        // Example: with 3 pages and page 3 already loaded, the page becomes 4, which is over 3, so
        // no request is sent and the list is marked as having no more items.
        setPage(getPage() + 1)
        if (getPage() <= getPageCount()) {
            loadListData()
        } else {
            findViewById<RefreshRecyclerView>(R.id.refreshLayout).setNoMore()
        }
    }

    override fun loadListData() {
        // The page number is sent as a string together with the unchanged filter.
        mPresenter?.queryWinMarkList(reqBody, getPage().toString())
    }

    override fun loadListError() {
        // Undoes the increment made in onLoadMore so that a retry asks for the same page; page 1
        // is never lowered.
        if (getPage() > 1) setPage(getPage() - 1)
        findViewById<RefreshRecyclerView>(R.id.refreshLayout).loadFail()
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.news_activity_win_mark_list
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Builds the Dagger component with this activity as the view in the module, which supplies
        // mPresenter.
        DaggerWinMarkListComponent
                .builder()
                .appComponent(appComponent)
                .winMarkListModule(WinMarkListModule(this))
                .build()
                .inject(this)
    }

    override fun setUmPageName(): String {
        return "中标信息企业列表"
    }

    override fun useStatusBarDarkFont() = true

}
