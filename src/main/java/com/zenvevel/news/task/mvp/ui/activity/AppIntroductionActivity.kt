/*
 * Shows the details of one application entry, selected by an integer id passed in the launching
 * Intent. After injection, initData reads the id and asks the presenter to query it. The presenter
 * answers through setViewData, which fills the header texts and images from the first result and
 * builds up to three horizontal image lists. A section is hidden when its list is null or empty.
 * Tapping either join button opens the order screen with the same id and then closes this one.
 */
package com.zenvevel.news.task.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.common.widget.RoundImageView
import com.zenvevel.news.R
import com.zenvevel.news.entity.AppApplicationEntity
import com.zenvevel.news.task.di.component.DaggerAppIntroductionComponent
import com.zenvevel.news.task.di.module.AppIntroductionModule
import com.zenvevel.news.task.mvp.contract.AppIntroductionContract
import com.zenvevel.news.task.mvp.presenter.AppIntroductionPresenter
import com.zenvevel.news.task.mvp.ui.adapter.AdapterAppImgs
import com.zenvevel.news.task.mvp.ui.adapter.AdapterWebImgs
import com.jess.arms.di.component.AppComponent

class AppIntroductionActivity : IBaseActivity<AppIntroductionPresenter>(), AppIntroductionContract.View {
    /**
     * Set in initData and forwarded unchanged by btnClick. It stays 0 when the launching Intent
     * has no "applet_id" extra.
     */
    private var applet_id = 0
    private var webAdapter: AdapterWebImgs? = null
    private var appAdapter: AdapterAppImgs? = null
    private var appletsAdapter: AdapterAppImgs? = null

    /**
     * Passes this activity into AppIntroductionModule and injects the resulting fields into it.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerAppIntroductionComponent.builder()
            .appComponent(appComponent)
            .appIntroductionModule(AppIntroductionModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.news_activity_app_introduction
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle(getString(R.string.app_introduction))
        // A missing extra yields 0, and that value is still sent to the presenter. The safe call
        // skips the query when mPresenter is null.
        applet_id = intent.getIntExtra("applet_id", 0)
        mPresenter?.queryAppApplication(applet_id)
    }

    override fun setViewData(netListExt: NetListExt<AppApplicationEntity>) {
        val result = netListExt.result
        // On a null or empty result, only the failure message is shown and every view keeps its
        // layout defaults.
        if (result.isNullOrEmpty()) {
            showMessage(R.string.news_select_fail)
            return
        }
        // Only the first entity is displayed, and any further entries are ignored.
        val entity = result[0]
        findViewById<TextView>(R.id.projectName).text = entity.application_name
        findViewById<TextView>(R.id.toolbar_title).text = entity.application_name
        GlideUtil.display(this, entity.application_icon_file, findViewById<RoundImageView>(R.id.projectImg))
        GlideUtil.display(this, entity.application_icon_file, findViewById<RoundImageView>(R.id.projectHeadImg))
        // Unlike the two icon calls, this one also passes a bundled mipmap resource.
        GlideUtil.display(this, entity.application_background_url, findViewById<ImageView>(R.id.headImg), R.mipmap.bg_task_apply_machine)
        findViewById<TextView>(R.id.projectDescTv).text = entity.application_desc
        findViewById<TextView>(R.id.subscriptionTv).text = entity.application_content
        // Each section hides its icon, title and list together. The web section also hides its
        // divider, line1.
        if (entity.web_list.isNullOrEmpty()) {
            findViewById<View>(R.id.line1).visibility = View.GONE
            findViewById<ImageView>(R.id.webImg).visibility = View.GONE
            findViewById<TextView>(R.id.webTv).visibility = View.GONE
            findViewById<RecyclerView>(R.id.webImgs).visibility = View.GONE
        } else {
            webAdapter = AdapterWebImgs(entity.web_list)
            // Each RecyclerView gets its own LinearLayoutManager because a layout manager can be
            // attached to only one RecyclerView. HORIZONTAL makes the items scroll sideways.
            val manager = LinearLayoutManager(this)
            manager.orientation = LinearLayoutManager.HORIZONTAL
            findViewById<RecyclerView>(R.id.webImgs).layoutManager = manager
            findViewById<RecyclerView>(R.id.webImgs).adapter = webAdapter
        }
        if (entity.app_list.isNullOrEmpty()) {
            findViewById<ImageView>(R.id.appImg).visibility = View.GONE
            findViewById<TextView>(R.id.appTv).visibility = View.GONE
            findViewById<RecyclerView>(R.id.appImgs).visibility = View.GONE
        } else {
            appAdapter = AdapterAppImgs(entity.app_list)
            val manager = LinearLayoutManager(this)
            manager.orientation = LinearLayoutManager.HORIZONTAL
            findViewById<RecyclerView>(R.id.appImgs).layoutManager = manager
            findViewById<RecyclerView>(R.id.appImgs).adapter = appAdapter
        }
        if (entity.mini_program_list.isNullOrEmpty()) {
            findViewById<ImageView>(R.id.appletsImg).visibility = View.GONE
            findViewById<TextView>(R.id.appletsTv).visibility = View.GONE
            findViewById<RecyclerView>(R.id.appletsImgs).visibility = View.GONE
        } else {
            // The mini program list reuses the AdapterAppImgs class that the app list uses, but
            // with a separate instance.
            appletsAdapter = AdapterAppImgs(entity.mini_program_list)
            val manager = LinearLayoutManager(this)
            manager.orientation = LinearLayoutManager.HORIZONTAL
            findViewById<RecyclerView>(R.id.appletsImgs).layoutManager = manager
            findViewById<RecyclerView>(R.id.appletsImgs).adapter = appletsAdapter
        }
    }

    /**
     * Both join buttons trigger the same action, and clicks from any other view id do nothing. The
     * order screen receives the same applet_id, so an id of 0 is passed on as it is.
     */
    fun btnClick(view: View) {
        when (view.id) {
            R.id.tvJoinNow, R.id.tvHeadJoinNow -> {
                launchActivity(
                    Intent(this, AppOrderActivity::class.java)
                        .putExtra("applet_id", applet_id)
                )
                killMyself()
            }
        }
    }
}
