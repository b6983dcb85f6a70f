/*
 * Shows two fragments for one company in a tab layout, a RecordAssFragment and a CreditFragment,
 * with tab titles taken from the record_info string array. initData reads the integer "id" extra,
 * or 0 when it is missing, and passes it to both fragments before attaching them to the ViewPager.
 */
package com.zenvevel.news.task.mvp.ui.activity

import android.os.Bundle
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.news.R
import com.zenvevel.news.task.di.component.DaggerRecordComponent
import com.zenvevel.news.task.di.module.RecordModule
import com.zenvevel.news.task.mvp.contract.RecordContract
import com.zenvevel.news.task.mvp.presenter.RecordPresenter
import com.zenvevel.news.task.mvp.ui.fragment.CreditFragment
import com.zenvevel.news.task.mvp.ui.fragment.RecordAssFragment
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.news_activity_record.*

class RecordActivity : IBaseActivity<RecordPresenter>(), RecordContract.View {

    private var companyId: Int = 0
    private lateinit var recordAssFragment: RecordAssFragment
    private lateinit var creditFragment: CreditFragment

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerRecordComponent
                .builder()
                .appComponent(appComponent)
                .recordModule(RecordModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.news_activity_record
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The company id arrives as an Int under the "id" key, with 0 as the default when the
        // extra is absent.
        companyId = intent.getIntExtra("id", 0)
        recordAssFragment = RecordAssFragment.newInstance(companyId)
        creditFragment = CreditFragment.newInstance(companyId)
        // The titles are matched to fragments by position, so the array order must follow the list
        // order of record fragment, then credit fragment.
        val tabString = resources.getStringArray(R.array.record_info).toMutableList()
        tabLayout.attachViewPager(myViewPager, tabString, mutableListOf(recordAssFragment, creditFragment), this)
    }

    override fun useFragment(): Boolean {
        return true
    }

}
