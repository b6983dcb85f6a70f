/*
 * Shows the detail of one planning project whose id and name come from the launching Intent.
 * initData sets the title, wires the injected adapter to the dynamics list and asks the presenter
 * for the project info, passing the id and the device's located latitude and longitude. The
 * presenter answers through updatePlanningProjectInfo, which fills the text fields and header
 * image and then either loads the trends list or hides it. Tapping a trend opens its url in
 * TBSWebViewActivity.
 */
package com.zenvevel.news.main.mvp.ui.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.common.util.LocateUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.view.mvp.ui.activity.TBSWebViewActivity
import com.zenvevel.news.R
import com.zenvevel.news.main.di.component.DaggerPlanningProjectDetailComponent
import com.zenvevel.news.main.di.module.PlanningProjectDetailModule
import com.zenvevel.news.main.entity.OperatingProjectDetailE
import com.zenvevel.news.main.entity.TrendE
import com.zenvevel.news.main.mvp.contract.PlanningProjectDetailContract
import com.zenvevel.news.main.mvp.presenter.PlanningProjectDetailPresenter
import com.zenvevel.news.main.mvp.ui.adapter.AdapterDynamic
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.news_activity_planning_project_detail.*
import javax.inject.Inject

/**
 * @description 项目详情页面
 */

class PlanningProjectDetailActivity : IBaseActivity<PlanningProjectDetailPresenter>(), PlanningProjectDetailContract.View,
    BaseQuickAdapter.OnItemClickListener {

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerPlanningProjectDetailComponent.builder()
            .appComponent(appComponent)
            .planningProjectDetailModule(PlanningProjectDetailModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.news_activity_planning_project_detail
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Kotlin concatenation of a nullable String turns a missing "name" extra into "null详情".
        title = intent.getStringExtra("name") + "详情"
        listDynamic.layoutManager = LinearLayoutManager(this)
        // The activity itself handles item taps, routing them to onItemClick.
        adapterDynamic.onItemClickListener = this
        listDynamic.adapter = adapterDynamic
        // The id defaults to 0 when the extra is absent. The located position is read twice, once
        // for latitude and once for longitude.
        mPresenter?.queryPlanningProjectInfo(intent.getIntExtra("id", 0), LocateUtil.getLocateLatLng(baseContext).latitude
            , LocateUtil.getLocateLatLng(baseContext).longitude)
    }

    /**
     * Every item in adapterDynamic comes from entity.trends, so the position maps to a TrendE
     * whose url is opened with an empty title.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val data = adapterDynamic.data[position] as TrendE
        launchActivity(TBSWebViewActivity.newIntent(this, "", data.url, false))
    }

    /**
     * Provided by the Dagger component built in setupActivityComponent.
     */
    @Inject
    lateinit var adapterDynamic: AdapterDynamic

    override fun updatePlanningProjectInfo(entity: OperatingProjectDetailE) {
        tvTitle.text = entity.projectname + entity.getSectionStr()
        // Appends the unit directly, so a distance of 12 is shown as "12km".
        tvDistance.text = entity.distance.toString() + "km"
        tvAddress.text = entity.projectaddress
        tvInvestmentAmount.text = entity.getInvestmentStr()
        // defaultValue supplies the displayed text for these fields when the entity's own value is
        // missing.
        tvIndustryType.text = entity.standards.defaultValue()
        tvImplementationPhase.text = entity.status.defaultValue()
        tvConstructionStandard.text = entity.properties.defaultValue()
        tvConstructionUnit.text = entity.owner.defaultValue()
        tvProjectOverview.text = entity.projectscale.defaultValue()
        // The mipmap resource is passed to GlideUtil for the header image, alongside the pic_url.
        GlideUtil.display(this, entity.pic_url, ivBg, R.mipmap.icon_home_img_default)
        // A null or empty trends list hides the list. Otherwise setNewData replaces the adapter's
        // items with the project's trends.
        if (entity.trends.isNullOrEmpty()) {
            listDynamic.visibility = View.GONE
        } else {
            adapterDynamic.setNewData(entity.trends)
        }
    }
}
