/*
 * Shows the signed-in account's points total above three tabbed GradeDeFragment pages. initData
 * builds the tabs and pager first, then gives the score label its asset font. After that it asks
 * the presenter for this account's own ranking row, which comes back through setSelfData to fill
 * the label.
 */
package com.zenvevel.news.vip.mvp.ui.activity

import android.graphics.Typeface
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.extension.orZero
import com.zenvevel.news.R
import com.zenvevel.news.vip.di.component.DaggerGradeDetailComponent
import com.zenvevel.news.vip.di.module.GradeDetailModule
import com.zenvevel.news.vip.entity.RankingE
import com.zenvevel.news.vip.mvp.contract.GradeDetailContract
import com.zenvevel.news.vip.mvp.presenter.GradeDetailPresenter
import com.zenvevel.news.vip.mvp.ui.fragment.GradeDeFragment
import com.zenvevel.news.vip.request.RRanking
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import kotlinx.android.synthetic.main.news_activity_grade_detail.*

class GradeDetailActivity : IBaseActivity<GradeDetailPresenter>(), GradeDetailContract.View {

    // Tab titles (all, earned and used points) and their pages, paired by index when both lists
    // are handed to the tab layout.
    private val titles = arrayListOf<String>()
    private val fragments = arrayListOf<Fragment>()

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerGradeDetailComponent.builder().appComponent(appComponent)
            .gradeDetailModule(GradeDetailModule(this))
            .build().inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.news_activity_grade_detail
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("")
        initViewPager()
        gradeSource.typeface = Typeface.createFromAsset(assets, "fonts/Langdon.otf")
        // The account id stored in shared preferences decides whose score is queried.
        val accountId = DataHelper.getIntergerSF(this, "accountId")
        mPresenter?.querySelfData(RRanking(accountId))
    }

    override fun setSelfData(data: List<RankingE>) {
        // An empty result shows 0; otherwise only the first row's grade_score is shown, after
        // passing through orZero.
        if (data.isEmpty()) {
            gradeSource.text = "0"
        } else {
            gradeSource.text = data[0].grade_score.orZero().toString()
        }
    }

    private fun initViewPager() {
        titles.addAll(listOf("全部积分", "获取积分", "使用积分"))
        fragments.addAll(
            listOf(
                GradeDeFragment.newInstance(),
                GradeDeFragment.newInstance(1),
                GradeDeFragment.newInstance(2)
            )
        )
        // The activity itself is passed to attachViewPager2 along with the titles and fragments.
        tabLayout.attachViewPager2(viewPager, titles, fragments, this)
    }

    override fun useFragment(): Boolean = true

    override fun useStatusBarDarkFont(): Boolean = true
}
