/*
 * Hosts a tabbed pager of five JudicialContentFragment pages for one entity id, each built with
 * its own index 0 to 4 plus the same id and company type. newIntent writes the id, the starting
 * tab and an optional company type; initData builds the pages only when the id is present. The
 * titles and fragments lists are filled together in matching order and handed to attachViewPager
 * side by side, so their lengths and order must stay in step.
 */
package com.zenvevel.news.task.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.widget.HViewPager
import com.zenvevel.common.widget.tabLayout.SlidingTabLayout
import com.zenvevel.news.R
import com.zenvevel.news.task.di.component.DaggerJudicialRiskComponent
import com.zenvevel.news.task.di.module.JudicialRiskModule
import com.zenvevel.news.task.mvp.contract.JudicialRiskContract
import com.zenvevel.news.task.mvp.presenter.JudicialRiskPresenter
import com.zenvevel.news.task.mvp.ui.fragment.JudicialContentFragment
import com.jess.arms.di.component.AppComponent

class JudicialRiskActivity : IBaseActivity<JudicialRiskPresenter>(), JudicialRiskContract.View {
    /**
     * Filled only by initViewPage, which appends without clearing, so each tab title lines up with
     * the fragment at the same position.
     */
    private val titles = mutableListOf<String>()
    private val fragments = mutableListOf<Fragment>()

    companion object {
        // cur defaults to the first tab; companyType is only put into the intent when non-null,
        // and the reader falls back through defaultValue when it is absent.
        fun newIntent(activity: Activity, id: String, cur: Int = 0, companyType: String? = null): Intent {
            return Intent(activity, JudicialRiskActivity::class.java).apply {
                putExtra("id", id)
                putExtra("cur", cur)
                companyType?.let { putExtra("companyType", it) }
            }
        }
    }

    override fun useStatusBarDarkFont(): Boolean {
        return true
    }

    override fun useFragment(): Boolean {
        return true
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerJudicialRiskComponent.builder()
                .appComponent(appComponent)
                .judicialRiskModule(JudicialRiskModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.news_activity_judicial_risk
    }


    override fun initData(savedInstanceState: Bundle?) {
        val id = intent.getStringExtra("id")
        // With no id, initViewPage never runs and the tab layout is never attached to the pager,
        // but the activity stays open.
        id?.let { initViewPage(it) }
    }

    private fun initViewPage(id: String) {
        val companyType = intent.getStringExtra("companyType").defaultValue("")
        // Title order matches the index passed to newInstance below, so the tab at position 3 gets
        // the fragment created with index 3.
        titles.addAll(listOf("裁判文书", "法院公告", "开庭公告", "失信信息", "被执行信息"))
        fragments.addAll(
                listOf(
                        JudicialContentFragment.newInstance(0, id, companyType),
                        JudicialContentFragment.newInstance(1, id, companyType),
                        JudicialContentFragment.newInstance(2, id, companyType),
                        JudicialContentFragment.newInstance(3, id, companyType),
                        JudicialContentFragment.newInstance(4, id, companyType)
                )
        )

        findViewById<SlidingTabLayout>(R.id.tabLayout).attachViewPager(findViewById<HViewPager>(R.id.viewPager), titles, fragments, this)
        // cur is checked against the title count, so a value of 5 or -1 leaves the default tab
        // selected, while cur = 3 with five titles selects the fourth tab.
        val cur = intent.getIntExtra("cur", 0)
        if (cur >= 0 && titles.size > cur) findViewById<SlidingTabLayout>(R.id.tabLayout).currentTab = cur
    }
}
