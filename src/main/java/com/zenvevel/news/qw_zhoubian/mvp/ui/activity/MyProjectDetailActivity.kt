/*
 * Fills a read-only project screen from the MyProject placed in the launching intent under data,
 * which is how the project list opens it. Text fields get empty strings for missing values. The
 * cover image loads through GlideUtil and opens a preview when tapped. The comma-separated pic
 * value feeds the imgs gallery.
 */
package com.zenvevel.news.qw_zhoubian.mvp.ui.activity

import android.os.Bundle
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.extension.orZero
import com.zenvevel.common.extension.visibleWith
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.common.util.PicSelUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.news.R
import com.zenvevel.news.qw_zhoubian.di.component.DaggerMyProjectDetailComponent
import com.zenvevel.news.qw_zhoubian.di.module.MyProjectDetailModule
import com.zenvevel.news.qw_zhoubian.mvp.contract.MyProjectDetailContract
import com.zenvevel.news.qw_zhoubian.mvp.presenter.MyProjectDetailPresenter
import com.zenvevel.news.qwcls.MyProject
import com.jakewharton.rxbinding2.view.RxView
import com.jess.arms.di.component.AppComponent
import java.util.concurrent.TimeUnit
import kotlinx.android.synthetic.main.news_qw_activity_my_project_detail.*

class MyProjectDetailActivity : IBaseActivity<MyProjectDetailPresenter>(), MyProjectDetailContract.View {
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerMyProjectDetailComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .myProjectDetailModule(MyProjectDetailModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.news_qw_activity_my_project_detail
    override fun useStatusBarDarkFont(): Boolean = true
    override fun setUmPageName(): String = "项目详情"

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("项目详情")
        // Without this extra, setDetail is skipped and no field is set.
        intent.getParcelableExtra<MyProject>("data")?.let { setDetail(it) }
    }


    private fun setDetail(detail: MyProject) {
        tvProjectName.text = detail.name.defaultValue("")
        tvProjectAddress.text = detail.address.defaultValue("")
        tvProjectSgdw.text = detail.construction_company.defaultValue("")
        tvProjectContactName.text = detail.contacts.defaultValue("")
        tvProjectContactTel.text = detail.phone.defaultValue("")
        tvProjectDes.text = detail.project_detail.defaultValue("")
        GlideUtil.display(baseContext, detail.project_pic.defaultValue(""), img)
        // The gallery shows only when pic splits into more than one entry. For example, a,b gives
        // 2 and shows it, while a single name gives 1 and a null pic gives 0, both of which hide
        // it.
        imgs.visibleWith(detail.pic?.split(",")?.size.orZero() > 1)
        // Only the first tap in each 500 millisecond window opens the preview, and errors in the
        // stream are printed rather than rethrown.
        RxView.clicks(img).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                PicSelUtil.previewPic(this, detail.project_pic.defaultValue(""))
            }, {
                it.printStackTrace()
            })
        // The gallery still receives the split list when it holds a single entry, although it
        // stays hidden then.
        detail.pic?.split(",")?.let { imgs.setNewData(it) }
    }
}
