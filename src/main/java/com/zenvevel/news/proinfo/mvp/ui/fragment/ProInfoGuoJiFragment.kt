/*
 * Hosts two keyword-searchable list pages in a tabbed pager and passes keyword changes on to them.
 * Dagger injects the presenter, the base fragment inflates the returned layout, and the tabs and
 * pages are built only on the first lazy load. Until then the page list is empty, so notifyData
 * reaches nothing.
 */
package com.zenvevel.news.proinfo.mvp.ui.fragment

import android.os.Bundle
import android.text.Editable
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.widget.tabLayout.SlidingTabLayout
import com.zenvevel.news.R
import com.zenvevel.news.proinfo.di.component.DaggerProInfoGuoJiComponent
import com.zenvevel.news.proinfo.di.module.ProInfoGuoJiModule
import com.zenvevel.news.proinfo.mvp.contract.ProInfoGuoJiContract
import com.zenvevel.news.proinfo.mvp.presenter.ProInfoGuoJiPresenter
import com.jess.arms.di.component.AppComponent

class ProInfoGuoJiFragment : IBaseFragment<ProInfoGuoJiPresenter>(), ProInfoGuoJiContract.View {

    private val tabList = ArrayList<String>()
    /**
     * Kept parallel to tabList, so the page at index 0 pairs with the first title.
     */
    private val fragments = ArrayList<Fragment>()

    companion object {
        fun newInstance() =
            ProInfoGuoJiFragment()
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerProInfoGuoJiComponent.builder().appComponent(appComponent)
            .proInfoGuoJiModule(ProInfoGuoJiModule(this)).build().inject(this)
    }

    override fun initView(): Int = R.layout.news_fragment_pro_info_guo_ji

    override fun onLazyLoad() {
        tabList.addAll(
            listOf(
                "招标查询",
                "中标资讯"
            )
        )
        fragments.add(
            ZidGuoJiFragment.newInstance(0)
        )
        fragments.add(
            ZidGuoJiFragment.newInstance(1)
        )
        // Uses the child fragment manager so the pages are nested inside this fragment.
        view!!.findViewById<SlidingTabLayout>(R.id.tabLayout).attachViewPager3(
            view!!.findViewById<ViewPager>(R.id.myViewPager),
            tabList,
            fragments, childFragmentManager
        )
        // With only two pages, a limit of 2 keeps both alive, so switching tabs recreates neither.
        view!!.findViewById<ViewPager>(R.id.myViewPager).offscreenPageLimit = 2
    }

    fun notifyData(
        keyword: Editable?,
        needRequestNow: Boolean = false,
        canNull: Boolean = false
    ) {
        // The safe cast skips any page that is not a ZidGuoJiFragment, and every matching page
        // gets the same keyword and flags.
        fragments.forEach { fragment ->
            (fragment as? ZidGuoJiFragment)?.setKeyword(keyword, needRequestNow, canNull)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

}
