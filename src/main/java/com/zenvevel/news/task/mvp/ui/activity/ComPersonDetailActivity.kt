/*
 * Shows one company person: a header with name, company and bid count, a list built from the
 * person's item list, and four fragment tabs. The screen starts either from a whole ComPersonE
 * parcel under "data", which is shown at once, or from separate company_id, id and name extras. In
 * the second case the presenter fetches the person and answers through setPersonInfo or
 * setPersonInfoErr. Either way, initData sets company_id and name before it creates the fragments,
 * because each fragment is built from them.
 */
package com.zenvevel.news.task.mvp.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.extension.gone
import com.zenvevel.common.extension.ifBlankTo
import com.zenvevel.common.extension.orZero
import com.zenvevel.common.extension.toArrayList
import com.zenvevel.common.util.defaultValue
import com.zenvevel.news.R
import com.zenvevel.news.main.entity.ComPersonE
import com.zenvevel.news.task.di.component.DaggerComPersonDetailComponent
import com.zenvevel.news.task.di.module.ComPersonDetailModule
import com.zenvevel.news.task.mvp.contract.ComPersonDetailContract
import com.zenvevel.news.task.mvp.presenter.ComPersonDetailPresenter
import com.zenvevel.news.task.mvp.ui.adapter.AdapterPersonDetail
import com.zenvevel.news.task.mvp.ui.fragment.AchievementsFragment
import com.zenvevel.news.task.mvp.ui.fragment.PeopleZidProjectFragment
import com.zenvevel.news.task.mvp.ui.fragment.PublicOpinionFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import kotlinx.android.synthetic.main.news_activity_com_person_detail.*

class ComPersonDetailActivity : IBaseActivity<ComPersonDetailPresenter>(),
    ComPersonDetailContract.View {
    companion object {
        fun newIntent(
            aty: Activity,
            company_id: String,
            id: String,
            name: String
        ): Intent {
            // Only the ids and the name travel here, so initData takes its branch that asks the
            // presenter for the person.
            val intent = Intent(aty, ComPersonDetailActivity::class.java)
            intent.putExtra("company_id", company_id)
            intent.putExtra("id", id)
            intent.putExtra("name", name)
            return intent
        }

        /**
         * This passes the whole item, so the detail screen makes no person request. The newIntent
         * above passes only ids.
         */
        fun newIntent(aty: Activity, item: ComPersonE): Intent {
            val intent = Intent(aty, ComPersonDetailActivity::class.java)
            val bundle = Bundle()
            bundle.putParcelable("data", item)
            intent.putExtras(bundle)
            return intent
        }
    }

    private lateinit var adapter: AdapterPersonDetail
    private var company_id: String = ""
    private var id: String = ""
    private var name: String = ""
    private lateinit var peopleZidFragment: PeopleZidProjectFragment//中标公示
    private lateinit var publicOpinionFragment: PublicOpinionFragment//舆情信息
    private lateinit var achievementsFragment: AchievementsFragment //公路业绩
    private lateinit var achievementsFragment6: AchievementsFragment   //国库业绩


    override fun initData(savedInstanceState: Bundle?) {
        setTitle("人员详情")
        adapter = AdapterPersonDetail()
        // No refresh or load-more callbacks are given, so this list is filled only by setNewData
        // in setPersonInfo.
        recyclerView.init(LinearLayoutManager(this), adapter, null, null, true)
        // The parcel wins whenever "data" is present, and any id extras are then ignored.
        if (intent.extras?.getParcelable<ComPersonE>("data") != null) {
            ((intent.extras!!.getParcelable<ComPersonE>("data"))!!).run {
                // A null companyid gives "", and id and name are each passed through
                // defaultValue("").
                company_id = this.companyid?.toString() ?: ""
                this@ComPersonDetailActivity.id = this.id.defaultValue("")
                this@ComPersonDetailActivity.name = this.name.defaultValue("")
                setPersonInfo(this)
            }
        } else {
            company_id = intent.getStringExtra("company_id").defaultValue("")
            id = intent.getStringExtra("id").defaultValue("")
            name = intent.getStringExtra("name").defaultValue("")
            // The request sends the account id, read from DataHelper as an integer and turned into
            // text, along with the person id.
            mPresenter?.getPersonMessage(DataHelper.getIntergerSF(baseContext, "accountId").toString(), id)
        }

        // Each fragment copies company_id and name as they stand at this point, so a later
        // setPersonInfo that changes these fields does not reach fragments already built. The tab
        // titles below pair with the fragments by position. The two AchievementsFragment instances
        // differ only in the third argument, 6 or 0.
        publicOpinionFragment = PublicOpinionFragment.newInstance(company_id, name)
        peopleZidFragment = PeopleZidProjectFragment.newInstance(company_id, name)
        achievementsFragment6 = AchievementsFragment.newInstance(company_id, name, 6)
        achievementsFragment = AchievementsFragment.newInstance(company_id, name, 0)

        //initTabLayout
        tabLayout.attachViewPager2(
            myViewPager,
            mutableListOf("舆情信息", "中标公示", "国库业绩", "公路业绩"),
            arrayOf<Fragment>(
                publicOpinionFragment,
                peopleZidFragment,
                achievementsFragment6,
                achievementsFragment
            ).toMutableList(),
            this
        )
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerComPersonDetailComponent
            .builder()
            .appComponent(appComponent)
            .comPersonDetailModule(ComPersonDetailModule(this))
            .build()
            .inject(this)
    }

    @SuppressLint("SetTextI18n")
    override fun setPersonInfo(item: ComPersonE) {
        if (item != null) {
            // company_id and name are overwritten only when the item carries a value, so a null
            // field keeps what initData read. companyid goes through toInt and back to text.
            item.companyid?.let { company_id = it.toInt().toString() }
            item.name?.let { name = it }
            adapter.setNewData(item.list?.toArrayList())
            // A missing bid count shows as 0, and a blank name or company name is passed through
            // ifBlankTo with "--".
            tv_yeji_count.text = "业绩：${item.bidCount.orZero()}条"
            tv_person_name.text = item.name.ifBlankTo("--")
            tv_company_name.text = item.companyname.ifBlankTo("--")
        }

    }

    override fun setPersonInfoErr() {
        // On a failed person request the header block is hidden, while the list and the tabs stay.
        cl_person_info.gone()
    }

    private fun loadListData() {
    }


    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.news_activity_com_person_detail
    }

    override fun useFragment(): Boolean {
        return true
    }

    override fun setUmPageName(): String {
        return "人员详情"
    }

    override fun useStatusBarDarkFont(): Boolean {
        return true
    }

}
