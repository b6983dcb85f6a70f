/*
 * Shows a company integrity record as a set of text fields plus a tab holding a snapshot fragment.
 * initData takes the record id from the intent and asks the presenter for it, or shows a failure
 * toast and finishes when the id is absent. setSincerityInfo then fills the fields. It also
 * rebuilds the fragment and title lists before attaching them to the tab layout and view pager.
 */
package com.zenvevel.news.task.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.extension.ifBlankTo
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.widget.tabLayout.SlidingTabLayout
import com.zenvevel.news.R
import com.zenvevel.news.task.di.component.DaggerComIntegrityComponent
import com.zenvevel.news.task.di.module.ComIntegrityModule
import com.zenvevel.news.task.entity.SincerityInfoE
import com.zenvevel.news.task.mvp.contract.ComIntegrityContract
import com.zenvevel.news.task.mvp.presenter.ComIntegrityPresenter
import com.zenvevel.news.task.mvp.ui.fragment.SnapshotAndFragmentFragment
import com.jess.arms.di.component.AppComponent

class ComIntegrityActivity : IBaseActivity<ComIntegrityPresenter>(), ComIntegrityContract.View {

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerComIntegrityComponent
                .builder()
                .appComponent(appComponent)
                .comIntegrityModule(ComIntegrityModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.news_activity_com_integrity
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("企业诚信")

        intent.getStringExtra("id")?.let {
            mPresenter?.sincerityInfo(it)
        } ?: let {
            ToastUtil.show(this, "数据加载失败！")
            finish()
        }
        initPage()
    }

    override fun setSincerityInfo(data: SincerityInfoE) {

        // Each of the seven fields goes through ifBlankTo with "--", so empty values still show a
        // placeholder row.
        findViewById<TextView>(R.id.tv_integrity_title).text = data.code.ifBlankTo("--")
        findViewById<TextView>(R.id.tv_integrity_people).text = data.manager.ifBlankTo("--")
        findViewById<TextView>(R.id.tv_integrity_truth).text = data.accident.ifBlankTo("--")
        findViewById<TextView>(R.id.tv_integrity_yiju).text = data.basis.ifBlankTo("--")
        findViewById<TextView>(R.id.tv_integrity_date).text = data.pubtime.ifBlankTo("--")
        findViewById<TextView>(R.id.tv_integrity_result).text = data.result.ifBlankTo("--")
        findViewById<TextView>(R.id.tv_integrity_source).text = data.author.ifBlankTo("--")

        snapshotFragment = SnapshotAndFragmentFragment.newInstance(0, data.outurl.ifBlankTo())
        // Both lists are cleared before the single fragment and its title are added, so a repeated
        // call replaces the tab instead of adding a second one. titles and fragments are passed to
        // attachViewPager2 as parallel lists.
        fragments.clear()
        fragments.add(snapshotFragment)
        titles.clear()
        titles.add("原文片段")
        findViewById<SlidingTabLayout>(R.id.tabLayout).attachViewPager2(findViewById<ViewPager>(R.id.viewPager), titles, fragments, this)
    }

    private lateinit var snapshotFragment: SnapshotAndFragmentFragment
    private var otherSnapshotFragment: SnapshotAndFragmentFragment? = null
    private fun initPage() {
    }
    val fragments = mutableListOf<Fragment>()
    val titles = mutableListOf<String>()

    override fun setUmPageName(): String {
        return "企业诚信信息详情"
    }

    override fun useStatusBarDarkFont(): Boolean {
        return true
    }
    companion object {
        /**
         * Puts the id that initData requires, along with the isShow flag.
         */
        fun newIntent(activity: Activity,id:String,isShow: Boolean=false): Intent{
            var intent = Intent(activity,ComIntegrityActivity::class.java)
            intent.putExtra("id",id)
            intent.putExtra("isShow",isShow)
            return intent
        }
    }
}
