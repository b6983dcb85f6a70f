/*
 * Shows a tabbed pager with one tab per child entry of a QueryLectureDefineE that arrives in the
 * launching Intent. newsIntent stores that object under the key "queryLectureDefineE", and
 * initData reads it back under the same key. initData then builds matching title and fragment
 * lists in child order and binds both to the SlidingTabLayout and the ViewPager.
 * setupActivityComponent injects the presenter through Dagger before the view is used.
 */
package com.zenvevel.news.report.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.widget.tabLayout.SlidingTabLayout
import com.zenvevel.news.R
import com.zenvevel.news.entity.QueryLectureDefineE
import com.zenvevel.news.report.di.component.DaggerIndustryTopicComponent
import com.zenvevel.news.report.di.module.IndustryTopicModule
import com.zenvevel.news.report.mvp.contract.IndustryTopicContract
import com.zenvevel.news.report.mvp.presenter.IndustryTopicPresenter
import com.zenvevel.news.report.mvp.ui.fragment.EachIndustryFragment
import com.jess.arms.di.component.AppComponent

class IndustryTopicActivity : IBaseActivity<IndustryTopicPresenter>(), IndustryTopicContract.View {
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerIndustryTopicComponent
                .builder()
                .appComponent(appComponent)
                .industryTopicModule(IndustryTopicModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?) = R.layout.news_activity_industry_topic

    //页头(各子业态的名称)
    private var titleList: MutableList<String> = mutableListOf()
    //页体(各子业态对应的Fragment)
    private var fragmentList: MutableList<Fragment> = mutableListOf()
    /**
     * Assigned only in initData, so reading it earlier throws an uninitialized-property exception.
     */
    private lateinit var queryLectureDefineE: QueryLectureDefineE

    override fun initData(savedInstanceState: Bundle?) {
        val backButton = findViewById<ImageView>(R.id.toolbar_back) //页头左侧的返回键
        backButton.setImageResource(R.mipmap.nav_btn_back)
        // The non-null cast throws if the extra is missing, so the activity must be started with
        // an Intent built by newsIntent.
        queryLectureDefineE = intent.getParcelableExtra<QueryLectureDefineE>("queryLectureDefineE") as QueryLectureDefineE
//循环生成页头和页体
        for (i in 0 until queryLectureDefineE.children.size) {
            // Titles and fragments are inserted at the same index i, so tab i's label always
            // matches page i; with three children, there are three tabs.
            titleList.add(i, queryLectureDefineE.children[i].lecture_define_name) //这个就是页头里的标题
            fragmentList.add(i,
                    EachIndustryFragment.newInstance(queryLectureDefineE.children[i].lecture_define_id)// 这个fragment就是页体里的具体内容,通过业态ID来判定是哪一种业态
            )
        }
        val viewPager = findViewById<ViewPager>(R.id.viewPager)
        // Setting the limit to the child count keeps every page alive once it is created, so
        // switching tabs does not rebuild the fragments.
        viewPager.offscreenPageLimit = queryLectureDefineE.children.size
        findViewById<SlidingTabLayout>(R.id.tabLayout).attachViewPager2(
                findViewById(R.id.viewPager),
                titleList,
                fragmentList,
                this
        )
    }

    companion object {
        /**
         * The extra key must stay identical to the one read in initData.
         */
        fun newsIntent(activity: Activity, queryLectureDefineE: QueryLectureDefineE): Intent {
            val intent = Intent(activity, IndustryTopicActivity::class.java)
            intent.putExtra("queryLectureDefineE", queryLectureDefineE)
            return intent
        }
    }

    override fun useFragment(): Boolean {
        return true
    }

    override fun useStatusBarDarkFont(): Boolean {
        return true
    }

}
