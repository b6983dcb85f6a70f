/*
 * Shows two tabs, followed accounts and fans, for the account given in the launch intent. Each tab
 * is an AttentionOfTaFragment created with type 1 or 2. A sliding tab bar and a ViewPager are
 * bound together, and listeners on each side move the other and keep typeFans at position + 1. The
 * tab titles depend on whether the account matches the stored accountId.
 */
package com.zenvevel.news.author.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.widget.tabLayout.OnTabSelectListener
import com.zenvevel.common.widget.tabLayout.SlidingTabLayout
import com.zenvevel.news.R
import com.zenvevel.news.author.di.component.DaggerAttentionAndFansComponent
import com.zenvevel.news.author.di.module.AttentionAndFansModule
import com.zenvevel.news.author.mvp.contract.AttentionAndFansContract
import com.zenvevel.news.author.mvp.presenter.AttentionAndFansPresenter
import com.zenvevel.news.author.mvp.ui.fragment.AttentionOfTaFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import kotlinx.android.synthetic.main.news_activity_attention_and_fans.*

/**
 * 关注和粉丝
 */
class AttentionAndFansActivity : IBaseActivity<AttentionAndFansPresenter>(), AttentionAndFansContract.View {

    // The account whose lists are shown. It is read from the intent in initData and is 0 when the
    // extra is absent.
    private var accountIdUnion = 0
    private var typeFans = 1 // 1 关注的人,2 粉丝


    companion object {
        /**
         * Builds the launch intent. The extra keys must match those read in initData, and typeFans
         * should be 1 or 2 to choose the starting tab.
         */
        fun newsIntent(context: Context, accountIdUnion: Int, typeFans: Int): Intent {
            return Intent(context, AttentionAndFansActivity::class.java)
                .putExtra("accountIdUnion", accountIdUnion)
                .putExtra("typeFans", typeFans)
        }
    }

    // Builds the Dagger component with this activity as the view and injects the presenter. It
    // must run before the presenter is used.
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerAttentionAndFansComponent.builder()
            .appComponent(appComponent)
            .attentionAndFansModule(AttentionAndFansModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.news_activity_attention_and_fans
    }

    override fun initData(savedInstanceState: Bundle?) {
        accountIdUnion = intent.getIntExtra("accountIdUnion", 0)
        typeFans = intent.getIntExtra("typeFans", 1)
        // Compares the viewed account with the stored accountId, so the user's own profile gets
        // the my-fans titles and any other account gets the attention/fans titles.
        val titleList = if (DataHelper.getIntergerSF(this, "accountId") == accountIdUnion) {
            resources.getStringArray(R.array.news_author_my_fans).toMutableList()
        } else {
            resources.getStringArray(R.array.news_author_attention_fans).toMutableList()
        }
        // The order of the fragments fixes the mapping: page 0 is type 1 and page 1 is type 2,
        // which matches the typeFans rule.
        tabLayout.attachViewPager2(
            viewPager, titleList, mutableListOf(
                AttentionOfTaFragment.newInstance(accountIdUnion, 1), AttentionOfTaFragment.newInstance(accountIdUnion, 2)
            ),
            this
        )
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Swiping to page 1 sets typeFans to 2 and moves the tab indicator to match.
            override fun onPageSelected(position: Int) {
                typeFans = position + 1
                tabLayout.currentTab = position
            }
        })
        tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabReselect(position: Int) {
            }

            // Tapping tab 0 sets typeFans to 1 and scrolls the pager there, mirroring
            // onPageSelected.
            override fun onTabSelect(position: Int) {
                typeFans = position + 1
                viewPager.currentItem = position
            }
        })
        // Runs after both listeners are attached. Any value other than 1, such as 2 or an
        // unexpected 3, opens the second tab.
        if (typeFans == 1) {
            tabLayout.currentTab = 0
            viewPager.currentItem = 0
        } else {
            tabLayout.currentTab = 1
            viewPager.currentItem = 1
        }
    }

    override fun useFragment(): Boolean {
        return true
    }

    override fun useStatusBarDarkFont(): Boolean {
        return true
    }


}
