/*
 * Shows a task center with a horizontal list of mini-program entries and a vertical list of
 * recommended applications, each filled by its own presenter query. Dagger injects both adapters
 * before initData binds them to the lists. Loading starts in onLazyLoad, and the presenter hands
 * results back through the two list setters. Tapping a mini-program entry either launches it in
 * WeChat or opens an introduction page, while tapping an application always opens the introduction
 * page.
 */
package com.zenvevel.news.main.mvp.ui.fragment

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.WXLaunchMiniUtil
import com.zenvevel.news.R
import com.zenvevel.news.entity.AppAppletEntity
import com.zenvevel.news.entity.AppApplicationEntity
import com.zenvevel.news.main.di.component.DaggerTaskComponent
import com.zenvevel.news.main.di.module.TaskModule
import com.zenvevel.news.main.mvp.contract.TaskContract
import com.zenvevel.news.main.mvp.presenter.TaskPresenter
import com.zenvevel.news.main.mvp.ui.adapter.AdapterAppRecommend
import com.zenvevel.news.main.mvp.ui.adapter.AdapterMiniApp
import com.zenvevel.news.task.mvp.ui.activity.AppIntroductionActivity
import com.zenvevel.news.task.mvp.ui.activity.AppOrderActivity
import com.jess.arms.di.component.AppComponent
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.android.synthetic.main.news_fragment_task.*
import javax.inject.Inject

/**
 *  任务中心
 */
class TaskFragment : IBaseFragment<TaskPresenter>(), TaskContract.View, View.OnClickListener, BaseQuickAdapter.OnItemClickListener {

    /**
     * Both adapters stay unset until setupFragmentComponent runs inject, so they must not be
     * touched before that.
     */
    @Inject
    lateinit var adapterAppRecommend: AdapterAppRecommend
    @Inject
    lateinit var adapterMiniApp: AdapterMiniApp

    /**
     * TaskModule receives this fragment so the presenter gets it as its view. The same call fills
     * the two lateinit adapters.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerTaskComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .taskModule(TaskModule(this))
                .build()
                .inject(this)
    }

    override fun initView(): Int = R.layout.news_fragment_task

    override fun initData(initData: Bundle?) {

        // Both adapters report clicks to this fragment, and onItemClick tells them apart by
        // adapter type.
        listMini.init(LinearLayoutManager(activity).also { it.orientation = RecyclerView.HORIZONTAL }, adapterMiniApp)
        adapterMiniApp.onItemClickListener = this
        listApp.init(LinearLayoutManager(activity), adapterAppRecommend)
        adapterAppRecommend.onItemClickListener = this

        backIv.setOnClickListener { activity?.finish() }
        rlOrder.setOnClickListener(this)
    }

    /**
     * The two requests run independently, so one list may fill before the other or alone if a
     * request fails.
     */
    private fun getData() {
        mPresenter?.queryAppApplet()
        mPresenter?.queryAppApplication()
    }

    /**
     * Fills the mini-program list with the response's result list.
     */
    override fun setAppAppletList(netListExt: NetListExt<AppAppletEntity>) {
        listMini.notifyData(netListExt.result)
    }

    override fun setAppApplicationList(netListExt: NetListExt<AppApplicationEntity>) {
        listApp.notifyData(netListExt.result)
    }

    /**
     * Data loads only on lazy load, not in initData, so the lists stay empty until this fires.
     */
    override fun onLazyLoad() {
        getData()
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.rlOrder -> {
                launchActivity(AppOrderActivity::class.java)
            }
        }
    }

    /**
     * Any adapter other than AdapterMiniApp is treated as the recommendation list, and position
     * indexes that adapter's data.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        if (adapter is AdapterMiniApp) {
            val entity = adapterMiniApp.data[position]
            // An applet_type of 1 goes to WeChat, and any other value opens the introduction page.
            if (entity.applet_type == 1) {//小程序
                val api: IWXAPI = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID")
                // Without WeChat installed, a toast is shown and no request is sent.
                if (!api.isWXAppInstalled) {
                    ToastUtil.show(context, "您还未安装微信")
                    return
                }
                val req = WXLaunchMiniProgram.Req()
                req.userName = entity.applet_link
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE// 可选打开 开发版，体验版和正式版
                // On EMUI with API level 29 or higher, WeChat is opened first and the launch
                // request is sent after.
                if (WXLaunchMiniUtil.isEMUI() && Build.VERSION.SDK_INT >= 29) {
                    api.openWXApp()//EMUI 且 Android 10 及以上先打开微信
                }
                api.sendReq(req)
            } else {//小程序介绍页
                val intent = Intent(activity, AppIntroductionActivity::class.java)
                intent.putExtra("url", entity.applet_content_url)
                intent.putExtra("applet_id", entity.applet_id)
                launchActivity(intent)
            }
        } else {
            val entity = adapterAppRecommend.data[position]
            val intent = Intent(activity, AppIntroductionActivity::class.java)
            intent.putExtra("url", entity.application_content_url)
            // Applications reuse the "applet_id" and "url" keys, so AppIntroductionActivity reads
            // the same extras for both lists.
            intent.putExtra("applet_id", entity.application_id)
            launchActivity(intent)
        }
    }

    companion object {

        fun newInstance(): TaskFragment {
            return TaskFragment()
        }
    }
}
