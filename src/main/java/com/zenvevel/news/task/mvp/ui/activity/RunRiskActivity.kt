/*
 * Shows four tabs for the same id and companyType, each one a RiskContentFragment that differs
 * only by its index from 0 to 3. initData passes the "id" extra to initViewPage, which fills the
 * titles and fragments lists in matching order and attaches them to the tab layout with the view
 * pager. If the launching Intent has no id, no tabs are built. The "curr" extra chooses the first
 * tab shown.
 */
package com.zenvevel.news.task.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.defaultValue
import com.zenvevel.news.R
import com.zenvevel.news.task.di.component.DaggerRunRiskComponent
import com.zenvevel.news.task.di.module.RunRiskModule
import com.zenvevel.news.task.mvp.contract.RunRiskContract
import com.zenvevel.news.task.mvp.presenter.RunRiskPresenter
import com.zenvevel.news.task.mvp.ui.fragment.RiskContentFragment
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.news_activity_run_risk.*

class RunRiskActivity : IBaseActivity<RunRiskPresenter>(), RunRiskContract.View {

    companion object {
        fun newIntent(activity: Activity, id: String, curr: Int = 0, companyType: String?=null): Intent {
            return Intent(activity, RunRiskActivity::class.java).apply {
                putExtra("id", id)
                putExtra("curr", curr)
                // The companyType extra is added only when it is non-null. initViewPage reads it
                // through defaultValue("").
                companyType?.let { putExtra("companyType", it)}
            }
        }
    }

    // titles and fragments are parallel lists, so the entry at index i of titles labels fragment
    // i.
    private val titles = mutableListOf<String>()
    private val fragments = mutableListOf<Fragment>()

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerRunRiskComponent
                .builder()
                .appComponent(appComponent)
                .runRiskModule(RunRiskModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.news_activity_run_risk
    }

    override fun initData(savedInstanceState: Bundle?) {
        intent.getStringExtra("id")?.let {
            initViewPage(it)
        }
    }

    private fun initViewPage(id: String) {
        // Both lists are appended to, not replaced, so this method relies on being called once per
        // activity to keep four entries in each.
        titles.addAll(listOf("行政处罚","股权出质","经营异常","动产抵押"))

        val companyType = intent.getStringExtra("companyType").defaultValue("")
        // The first argument is the tab index and must follow the same order as titles.
        fragments.addAll(listOf(
            RiskContentFragment.newInstance(0, id, companyType),
            RiskContentFragment.newInstance(1, id, companyType),
            RiskContentFragment.newInstance(2, id, companyType),
            RiskContentFragment.newInstance(3, id, companyType)
        ))

        tabLayout.attachViewPager(viewPager, titles, fragments, this)
        // A curr value of 2 opens the third tab. Values such as -1 or 4 fail the range check and
        // leave the tab that attachViewPager selected.
        intent.getIntExtra("curr", 0).let {
            if (it >= 0 && titles.size > it) {
                tabLayout.currentTab = it
            }
        }
    }

    override fun useFragment(): Boolean {
        return true
    }

    override fun useStatusBarDarkFont(): Boolean {
        return true
    }
}
