/*
 * Shows the followed-authors screen as a tab bar over a ViewPager2 with a single "作者" tab backed
 * by AuthorFocusesFragment. attachViewPager2 pairs tab titles with fragments by index. useFragment
 * returning true tells the base activity that this screen hosts fragments.
 */
package com.zenvevel.news.personalcenter.mvp.ui.activity

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.news.R
import com.zenvevel.news.personalcenter.di.component.DaggerMyFocusComponent
import com.zenvevel.news.personalcenter.di.module.MyFocusModule
import com.zenvevel.news.personalcenter.mvp.contract.MyFocusContract
import com.zenvevel.news.personalcenter.mvp.presenter.MyFocusPresenter
import com.zenvevel.news.personalcenter.mvp.ui.fragment.AuthorFocusesFragment
import com.zenvevel.news.search.mvp.ui.adapter.AdapterAuthor1
import com.jess.arms.di.component.AppComponent

import kotlinx.android.synthetic.main.news_activity_list_common.*

import javax.inject.Inject

//我的关注
class MyFocusActivity : IBaseActivity<MyFocusPresenter>(), MyFocusContract.View {

    @Inject
    lateinit var adapterAuthor: AdapterAuthor1
    /**
     * Each fragment is paired by index with a title in the list given to attachViewPager2, so both
     * lists must keep the same length and order.
     */
    private val fragments = mutableListOf<Fragment>()
    private lateinit var authorFocusesFragment: AuthorFocusesFragment

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerMyFocusComponent
            .builder()
            .appComponent(appComponent)
            .myFocusModule(MyFocusModule(this))
            .build().inject(this)
    }

    override fun initView(savedInstanceState: Bundle?) = R.layout.news_activity_list_common


    /**
     * Creates the fragment and appends it to fragments before attaching, since the pager reads the
     * list when it is attached.
     */
    override fun initData(savedInstanceState: Bundle?) {
        authorFocusesFragment = AuthorFocusesFragment.newInstance()
        fragments.add(authorFocusesFragment)

        tabLayout.attachViewPager2(
            myViewPager, mutableListOf("作者"), fragments, this
        )
    }
    override fun setUmPageName(): String {
        return "我的关注"
    }
    override fun useFragment(): Boolean {
        return true
    }

    override fun useStatusBarDarkFont(): Boolean {
        return true
    }
}
