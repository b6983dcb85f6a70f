/*
 * Shows one person's detail page from the CompanyPeopleE passed in the launching intent. Dagger
 * injects the presenter first, then initData reads the person, builds two tab fragments keyed by
 * that person's company_id and login_name, fills the header, and binds the tabs to the ViewPager.
 * The lateinit fields must be assigned in initData before setPageData or the tab setup reads them.
 */
package com.zenvevel.news.main.mvp.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.common.widget.RoundImageView
import com.zenvevel.common.widget.tabLayout.SlidingTabLayout
import com.zenvevel.news.R
import com.zenvevel.news.main.di.component.DaggerPeopleDetailsComponent
import com.zenvevel.news.main.di.module.PeopleDetailsModule
import com.zenvevel.news.main.entity.CompanyPeopleE
import com.zenvevel.news.main.mvp.contract.PeopleDetailsContract
import com.zenvevel.news.main.mvp.presenter.PeopleDetailsPresenter
import com.zenvevel.news.task.mvp.ui.fragment.AchievementsFragment
import com.zenvevel.news.task.mvp.ui.fragment.PeopleZidProjectFragment
import com.jess.arms.di.component.AppComponent

class PeopleDetailsActivity : IBaseActivity<PeopleDetailsPresenter>(), PeopleDetailsContract.View {
    private lateinit var people: CompanyPeopleE
    private lateinit var peopleZidFragment: PeopleZidProjectFragment
    private lateinit var achievementsFragment: AchievementsFragment
    override fun setupActivityComponent(appComponent: AppComponent) {
        // The module receives this activity as the contract's View, and inject fills the presenter
        // that IBaseActivity is typed on.
        DaggerPeopleDetailsComponent.builder().appComponent(appComponent).peopleDetailsModule(PeopleDetailsModule(this)).build().inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.news_activity_people_details

    override fun useFragment(): Boolean = true
    override fun initData(savedInstanceState: Bundle?) {
        // The cast throws if the extra is missing or is not a CompanyPeopleE, so callers must
        // always put it under this exact key.
        people = intent.getSerializableExtra("CompanyPeopleE") as CompanyPeopleE
        // Both fragments receive the same pair of company id and login name.
        peopleZidFragment = PeopleZidProjectFragment.newInstance(people.company_id, people.login_name )

        achievementsFragment = AchievementsFragment.newInstance(people.company_id, people.login_name)

        setPageData()
        val tabLayout = findViewById<SlidingTabLayout>(R.id.tabLayout)

        // Tab titles from the string array are paired with the fragments by position, so the first
        // title labels peopleZidFragment and the second labels achievementsFragment.
        tabLayout.attachViewPager2(
                findViewById<ViewPager>(R.id.myViewPager),
                resources.getStringArray(R.array.news_people_detail).toMutableList(),
                mutableListOf<Fragment>(peopleZidFragment,achievementsFragment),
                this
        )
    }

    private fun getLastName(name: String): String{
        // The blank check uses the trimmed name, but first() reads the untrimmed one, so leading
        // spaces are kept. For example, "Wang" gives "W", and an empty or all-space name gives "".
        return if (name.trim().isNotBlank()) name.first().toString() else ""
    }
    private fun setPageData() {

        if(people.photo.isBlank())
        {
            findViewById<TextView>(R.id.tv_People).visibility=View.VISIBLE
            findViewById<RoundImageView>(R.id.RimgPeople).visibility=View.INVISIBLE

            findViewById<TextView>(R.id.tv_People).text=getLastName(people.login_name)

            // No photo: show the first character on a randomly coloured background
            val i = ((Math.random()*10).toInt())%4

            // The random digit 0..9 mod 4 gives 0..3, with 0 and 1 each hit by three digits and 2
            // and 3 by two. For example, 0.73 gives 7, then 3, then yellow.
            when (i) {
                0 -> findViewById<TextView>(R.id.tv_People).setBackgroundResource(R.mipmap.bg_company_profile_blue)
                1 -> findViewById<TextView>(R.id.tv_People).setBackgroundResource(R.mipmap.bg_company_profile_green)
                2 -> findViewById<TextView>(R.id.tv_People).setBackgroundResource(R.mipmap.bg_company_profile_red)
                3 -> findViewById<TextView>(R.id.tv_People).setBackgroundResource(R.mipmap.bg_company_profile_yellow)
            }
        }
        else{
            // INVISIBLE rather than GONE keeps each view's layout space, so the avatar and the
            // initial stay in the same slot.
            findViewById<TextView>(R.id.tv_People).visibility=View.INVISIBLE
            findViewById<RoundImageView>(R.id.RimgPeople).visibility=View.VISIBLE

            GlideUtil.display(this, people.photo, findViewById<RoundImageView>(R.id.RimgPeople))
        }


        title = "人员详情"
        findViewById<TextView>(R.id.TvPeopleName).text = people.login_name
        findViewById<TextView>(R.id.TvPeopleIdCard).text = people.id_Number
        findViewById<TextView>(R.id.TvCompanyName).text = people.company_name
        findViewById<TextView>(R.id.TvCategory).text = people.login_type
        findViewById<TextView>(R.id.TvProfession).text = people.login_major
        findViewById<TextView>(R.id.TvSealNumber).text = people.login_certificate

    }
}
