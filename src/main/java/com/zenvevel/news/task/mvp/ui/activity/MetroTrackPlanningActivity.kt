/*
 * Shows the planning text and picture for one metro line named in the launching intent. initData
 * sets the title from the "title" extra and asks the presenter for the line's plan. The presenter
 * answers through updateMetroTrackPlanning, which fills the text view and loads the image into the
 * background view.
 */
package com.zenvevel.news.task.mvp.ui.activity

import android.os.Bundle
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.news.R
import com.zenvevel.news.task.di.component.DaggerMetroTrackPlanningComponent
import com.zenvevel.news.task.di.module.MetroTrackPlanningModule
import com.zenvevel.news.task.entity.MetroTrackPlanningE
import com.zenvevel.news.task.mvp.contract.MetroTrackPlanningContract
import com.zenvevel.news.task.mvp.presenter.MetroTrackPlanningPresenter
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.news_activity_metro_track_planning.*

class MetroTrackPlanningActivity : IBaseActivity<MetroTrackPlanningPresenter>(), MetroTrackPlanningContract.View {

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerMetroTrackPlanningComponent
                .builder()
                .appComponent(appComponent)
                .metroTrackPlanningModule(MetroTrackPlanningModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.news_activity_metro_track_planning
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle(intent.getStringExtra("title"))

        // Missing extras become empty strings. type, typename and status are constants; status "1"
        // matches the status the main list checks before it opens this screen.
        val map = mutableMapOf<String, String>()
        map["name"] = intent.getStringExtra("name") ?: ""
        map["type"] = "2"
        map["area_id"] = intent.getStringExtra("area") ?: ""
        map["roadNetwork"] = intent.getStringExtra("roadNetwork") ?: ""
        map["typename"] = "subway"
        map["status"] = "1"
        mPresenter?.queryMetroTrackPlanning(map)

    }

    override fun updateMetroTrackPlanning(entity: MetroTrackPlanningE) {
        tvContent.text = entity.desces
        // R.mipmap.icon_home_img_default is passed to GlideUtil as the fallback image for pic_url.
        GlideUtil.display(this, entity.pic_url, ivBg, R.mipmap.icon_home_img_default)
    }


}
