/*
 * Opens a detail screen for one record whose id comes in the launching intent, asks the injected
 * presenter to load it, and fills twelve text views when the presenter hands back a
 * JudRisk4DetailE through setDetail. The "id" key written by newIntent must match the one read in
 * initData. initData relies on mPresenter having been injected by setupActivityComponent; with no
 * id or no presenter it shows a toast and closes.
 */
package com.zenvevel.news.task.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.extension.ifBlankTo
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.news.R
import com.zenvevel.news.task.di.component.DaggerJudRisk4DetailComponent
import com.zenvevel.news.task.di.module.JudRisk4DetailModule
import com.zenvevel.news.task.entity.JudRisk4DetailE
import com.zenvevel.news.task.mvp.contract.JudRisk4DetailContract
import com.zenvevel.news.task.mvp.presenter.JudRisk4DetailPresenter
import com.jess.arms.di.component.AppComponent

class JudRisk4DetailActivity : IBaseActivity<JudRisk4DetailPresenter>(), JudRisk4DetailContract.View {

    companion object {
        /**
         * Builds the launch intent; if the "id" key here and in initData ever differ, initData
         * finds no id and the screen closes as soon as it opens.
         */
        fun newIntent(activity: Activity, id: String): Intent {
            return Intent(activity, JudRisk4DetailActivity::class.java).apply {
                putExtra("id", id)
            }
        }
    }

    override fun useStatusBarDarkFont(): Boolean {
        return true
    }

    override fun setUmPageName(): String {
        return "失信详情"

    }


    /**
     * Builds the Dagger component and injects mPresenter, handing this activity to the module so
     * the presenter can reach the View methods such as setDetail.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerJudRisk4DetailComponent.builder()
                .appComponent(appComponent)
                .judRisk4DetailModule(JudRisk4DetailModule(this))
                .build()
                .inject(this)
    }

    /**
     * The layout returned here must contain the judRisk4Text1 to judRisk4Text12 views that
     * setDetail looks up by id.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.news_activity_jud_risk4_detail
    }


    override fun initData(savedInstanceState: Bundle?) {
        setTitle("失信信息")
        val id = intent.getStringExtra("id")
        // Without an id or presenter there is nothing to show, so the screen closes.
        id?.let { mPresenter?.queryDetail(it) } ?: run {
            ToastUtil.show(this, "暂无数据")
            finish()
        }
    }

    /**
     * Each field passes through ifBlankTo before display, and only the first view puts a fixed
     * label in front of its value. Views are looked up again on every call rather than cached, so
     * calling this twice simply overwrites the texts.
     */
    override fun setDetail(data: JudRisk4DetailE) {
        findViewById<TextView>(R.id.judRisk4Text1).text = "履行义务:${data.duty.ifBlankTo()}"
        findViewById<TextView>(R.id.judRisk4Text2).text = data.iname.ifBlankTo()
        findViewById<TextView>(R.id.judRisk4Text3).text = data.legal.ifBlankTo()
        findViewById<TextView>(R.id.judRisk4Text4).text = data.cardnum.ifBlankTo()
        findViewById<TextView>(R.id.judRisk4Text5).text = data.performance.ifBlankTo()
        findViewById<TextView>(R.id.judRisk4Text6).text = data.reg_date.ifBlankTo()
        findViewById<TextView>(R.id.judRisk4Text7).text = data.publish_date.ifBlankTo()
        findViewById<TextView>(R.id.judRisk4Text8).text = data.province.ifBlankTo()
        findViewById<TextView>(R.id.judRisk4Text9).text = data.case_code.ifBlankTo()
        findViewById<TextView>(R.id.judRisk4Text10).text = data.gist_cid.ifBlankTo()
        findViewById<TextView>(R.id.judRisk4Text11).text = data.court_name.ifBlankTo()
        findViewById<TextView>(R.id.judRisk4Text12).text = data.gist_unit.ifBlankTo()
    }

}
