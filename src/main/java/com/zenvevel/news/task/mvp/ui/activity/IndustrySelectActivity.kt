/*
 * Lets the user toggle industries in a list and hands the chosen ones back to the caller as an
 * activity result. After injection, initData attaches the adapter and asks the presenter for the
 * industry list. The presenter returns the list through setIndustryData, which marks items the
 * caller had already selected. Taps flip each item's isSelect flag, and the Complete button
 * returns the adapter's selectDataList.
 */
package com.zenvevel.news.task.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.news.R
import com.zenvevel.news.task.di.component.DaggerIndustrySelectComponent
import com.zenvevel.news.task.di.module.IndustrySelectModule
import com.zenvevel.news.task.entity.IndustryE
import com.zenvevel.news.task.entity.SelectData
import com.zenvevel.news.task.mvp.contract.IndustrySelectContract
import com.zenvevel.news.task.mvp.presenter.IndustrySelectPresenter
import com.zenvevel.news.task.mvp.ui.adapter.AdapterArea
import com.jess.arms.di.component.AppComponent
import javax.inject.Inject
import kotlinx.android.synthetic.main.news_activity_industry_select.*

class IndustrySelectActivity : IBaseActivity<IndustrySelectPresenter>(),
    IndustrySelectContract.View, BaseQuickAdapter.OnItemClickListener {

    // This field is filled by inject(this) in setupActivityComponent and must not be used before
    // that runs.
    @Inject
    lateinit var adapterIndustry: AdapterArea

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerIndustrySelectComponent
            .builder()
            .appComponent(appComponent)
            .industrySelectModule(IndustrySelectModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.news_activity_industry_select
    }

    override fun initData(savedInstanceState: Bundle?) {
        myRecycler.adapter = adapterIndustry
        myRecycler.layoutManager = LinearLayoutManager(this)
        mPresenter?.getIndustryList()
        adapterIndustry.onItemClickListener = this
    }

    // Only tvCancel and tvComplete are handled; taps on other views are ignored. Cancel closes the
    // screen without setting a result.
    fun btnClick(view: View) {
        when (view.id) {
            R.id.tvCancel -> killMyself()
            R.id.tvComplete -> {
                setResult(Activity.RESULT_OK, Intent().apply {
                    // The result carries the adapter's selectDataList under the key
                    // "selectIndustryData".
                    putExtra(
                        "selectIndustryData",
                        adapterIndustry.selectDataList
                    )
                })
                killMyself()
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // The apply block runs on the tapped item, so only that item's flag is flipped.
        // notifyItemChanged then redraws just that row.
        adapterIndustry.data[position].apply {
            isSelect = !adapterIndustry.data[position].isSelect
            adapterIndustry.notifyItemChanged(position)
        }
    }

    // The caller is expected to pass a SelectData array under "selectData". reSelectData uses that
    // array to restore earlier choices in the new list.
    override fun setIndustryData(list: List<IndustryE>) {
        adapterIndustry.setNewData(
            adapterIndustry.reSelectData(
                list, intent.getSerializableExtra("selectData")
                        as Array<SelectData>
            )
        )
    }

    override fun useNewAnimation() = true
}
