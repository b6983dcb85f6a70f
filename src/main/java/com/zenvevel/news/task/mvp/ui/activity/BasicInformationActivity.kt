/*
 * Shows a company's basic records as six tabs, each a list fragment for one record kind, opened on
 * a chosen tab. Callers build the launch intent with newIntent. initData then reads companyId,
 * companyType and cur from it, creates one fragment per title with indexes 0 to 5, and hands the
 * titles and fragments to the tab layout bound to the view pager.
 */
package com.zenvevel.news.task.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.defaultValue
import com.zenvevel.news.R
import com.zenvevel.news.task.di.component.DaggerBasicInformationComponent
import com.zenvevel.news.task.di.module.BasicInformationModule
import com.zenvevel.news.task.mvp.contract.BasicInformationContract
import com.zenvevel.news.task.mvp.presenter.BasicInformationPresenter
import com.zenvevel.news.task.mvp.ui.fragment.BasicInfoListFragment
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.news_activity_basic_information.*

class BasicInformationActivity : IBaseActivity<BasicInformationPresenter>(), BasicInformationContract.View {

    companion object {
        /**
         * companyType is put into the intent only when it is non-null, and cur defaults to the
         * first tab.
         */
        fun newIntent(aty: Activity, companyId: String, cur: Int = 0, companyType: String? = null): Intent {
            return Intent(aty, BasicInformationActivity::class.java).putExtra("companyId", companyId).putExtra("cur", cur).also {
                companyType?.let { type ->
                    it.putExtra("companyType", type)
                }
            }
        }
    }

    private var companyType: String? = null

    private var companyId: String = ""

    // Filled by initPager; each call appends another six fragments.
    private val fragments = mutableListOf<Fragment>()


    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerBasicInformationComponent
            .builder()
            .appComponent(appComponent)
            .basicInformationModule(BasicInformationModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.news_activity_basic_information
    }

    override fun initData(savedInstanceState: Bundle?) {
        initPager()
    }

    private fun initPager() = intent.run {
        companyId = getStringExtra("companyId") ?: ""
        companyType = getStringExtra("companyType").defaultValue("")
        val titles = mutableListOf("股权结构", "分支机构", "对外投资", "变更信息", "主要人员", "税务信息").apply {
            // Fragment index n pairs with the nth title, so the titles and fragments must keep the
            // same length and order.
            fragments.add(BasicInfoListFragment.newInstance(0, companyId, companyType))
            fragments.add(BasicInfoListFragment.newInstance(1, companyId, companyType))
            fragments.add(BasicInfoListFragment.newInstance(2, companyId, companyType))
            fragments.add(BasicInfoListFragment.newInstance(3, companyId, companyType))
            fragments.add(BasicInfoListFragment.newInstance(4, companyId, companyType))
            fragments.add(BasicInfoListFragment.newInstance(5, companyId, companyType))
            tabLayout.attachViewPager2(viewPager, this, fragments, this@BasicInformationActivity)
        }

        // An out-of-range cur is ignored: with six titles, cur 6 or -1 leaves the tab layout's
        // current selection unchanged.
        getIntExtra("cur", 0).let { cur ->
            if (cur >= 0 && titles.size > cur) {
                tabLayout.currentTab = cur
            }
        }
    }

    // Reports the first tab's title as the page name, whichever tab is open.
    override fun setUmPageName(): String = "股权结构"

    override fun useFragment(): Boolean = true

    override fun useStatusBarDarkFont(): Boolean = true


}
