/*
 * Shows the detail of one performance record. It reads a project id and a table id from the
 * launching Intent, builds six tabbed fragments, and then asks the presenter for the detail. The
 * presenter answers through setAchieveDetail, which rebuilds the name-value rows in llContent and
 * passes the basic info to the first tab, or through setAchieveDetailErr, which fills the same ten
 * rows with "--". A throttled share button builds a link whose sign parameter is the DES-encoded,
 * URL-encoded project query.
 */
package com.zenvevel.news.task.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Message

import androidx.fragment.app.Fragment

import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.extension.ifBlankTo
import com.zenvevel.common.extension.clipboard
import com.zenvevel.common.util.encypt.DesEncypt
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.news.R
import com.zenvevel.news.config.EnumAchieveSource
import com.zenvevel.news.main.entity.AchieveDetailE
import com.zenvevel.news.task.di.component.DaggerAchieveDetailSiKuComponent
import com.zenvevel.news.task.di.module.AchieveDetailSiKuModule
import com.zenvevel.news.task.mvp.contract.AchieveDetailSiKuContract
import com.zenvevel.news.task.mvp.presenter.AchieveDetailSiKuPresenter
import com.zenvevel.news.task.mvp.ui.fragment.AchieveAgreementInfoFragment
import com.zenvevel.news.task.mvp.ui.fragment.AchieveBidInfoFragment
import com.zenvevel.news.task.mvp.ui.fragment.AchieveBuildInfoFragment
import com.zenvevel.news.task.mvp.ui.fragment.AchieveCheckInfoFragment
import com.zenvevel.news.task.mvp.ui.fragment.AchieveCompletedInfoFragment
import com.zenvevel.news.task.mvp.ui.fragment.ProjectBasicInfoFragment
import com.zenvevel.news.wiget.NameValueView
import com.jakewharton.rxbinding2.view.RxView
import com.jess.arms.di.component.AppComponent
import com.umeng.socialize.ShareAction
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import kotlinx.android.synthetic.main.news_activity_achieve_detail_si_ku.*

import java.net.URLEncoder
import java.util.concurrent.TimeUnit

class AchieveDetailSiKuActivity : IBaseActivity<AchieveDetailSiKuPresenter>(), AchieveDetailSiKuContract.View {

    /**
     * Defaults to 0 when the launching Intent has no "project_id" extra. It feeds the presenter
     * request, the five tab fragments and the share query.
     */
    private var projectId: Int = 0
    /**
     * Nullable to match the presenter call, but initData always assigns it, so it holds 0 when the
     * extra is absent.
     */
    private var tableId: Int? = null

    companion object {
        /**
         * The extra keys "project_id" and "tableId" must stay identical to the keys initData reads
         * back.
         */
        fun newIntent(aty: Activity, projectId: Int? = null, tableId: Int? = null): Intent {
            val intent = Intent(aty, AchieveDetailSiKuActivity::class.java)
            intent.putExtra("project_id", projectId).putExtra("tableId", tableId)
            return intent
        }
    }
    override fun setupActivityComponent(appComponent: AppComponent) {
        // Builds the component from the app component and a module holding this view, then injects
        // it. mPresenter comes from this injection.
        DaggerAchieveDetailSiKuComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .achieveDetailSiKuModule(AchieveDetailSiKuModule(this))
                .build()
                .inject(this)
    }

    /**
     * Returns the layout resource id for the screen. The synthetic view references used below come
     * from this layout.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.news_activity_achieve_detail_si_ku
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("业绩详情")
        // The ids are read before initPage because the tab fragments are created with projectId.
        // With no extras, both ids are 0 and the request becomes getAchieveDetail(0, "0").
        projectId = intent.getIntExtra("project_id", 0)
        tableId = intent.getIntExtra("tableId", 0)
        // initPage runs before the request, so projectBasicInfoFragment already exists when
        // setAchieveDetail forwards the basic info.
        initPage()
        initListener()
        mPresenter?.getAchieveDetail(tableId, projectId.toString())
    }

    private fun initListener() {
        // Applies the clipboard extension to the project name view.
        tv_projectname.clipboard()

        // throttleFirst keeps the first click and drops any further click within 500 ms, so a
        // double tap opens only one share dialog.
        RxView
            .clicks(shareImgpot)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                // The encoded sign is passed through URLEncoder so that characters which are not
                // URL-safe survive in the query string.
                var url = "https://news.example/app?op=share_bid&sign=${URLEncoder.encode(desEncryptionStr(), "utf-8")}"
                DialogUtil.showShareDialog(this, object : DialogUtil.Companion.ShareCallBack {
                    override fun share(shareAction: ShareAction) {
                        // The title is read when the user shares, so it shows whatever
                        // setAchieveDetail last wrote, or the layout's default text if no result
                        // has arrived yet.
                        shareAction.withMedia(UMWeb(url, tv_projectname.text.toString(), " ", UMImage(this@AchieveDetailSiKuActivity, R.mipmap.icon_512))).share()
                    }

                    // The refresh, link and download callbacks do nothing, and shareList is passed
                    // as an empty list.
                    override fun refeshCallBack() {
                    }

                    override fun linkCallBack() {
                    }

                    override fun downloadFallBack() {
                    }
                }, shareList = ArrayList())
            }, {
                // Errors from the click stream are only printed.
                it.printStackTrace()
            })
    }

    /**
     * 加密字符串
     */
    private fun desEncryptionStr(): String {
        // For projectId 42 this yields "cate=8&id=42&project_id=42". The project id fills both id
        // parameters, and cate is fixed at 8.
        var paramsStr = """cate=8&id=$projectId&project_id=$projectId"""
        // When encode returns null the sign falls back to an empty string, so the link is still
        // built.
        return DesEncypt.encode("DES_KEY_PLACEHOLDER", paramsStr) ?: ""
    }


    /**
     * Called with the presenter's result. The rows are rebuilt in a fixed order of ten labels,
     * each paired with a field of data.
     */
    override fun setAchieveDetail(data: AchieveDetailE) {
        // A blank project name shows "--".
        tv_projectname.text = data.basic_info.projectname.ifBlankTo("--")
        // Clearing first keeps repeated results from stacking extra rows.
        llContent.removeAllViews()
        // Only this row and the title replace blank values with "--". The other nine rows pass
        // their field through as-is.
        llContent.addView(
            NameValueView(
                this,
                name = getString(R.string.news_tv_companyname_left_2),
                value = data.project_number.toString().ifBlankTo("--")
            )
        )
        llContent.addView(
            NameValueView(
                this,
                name = getString(R.string.news_tv_contractprice_left_2),
                value = data.build_company
            )
        )
        llContent.addView(
            NameValueView(
                this,
                name = getString(R.string.news_tv_type_left_2),
                value = data.project_genre
            )
        )
        llContent.addView(
            NameValueView(
                this,
                name = getString(R.string.news_tv_starttime_left_2),
                value = data.build_pro
            )
        )
        llContent.addView(
            NameValueView(
                this,
                name = getString(R.string.news_tv_submittime_left_2),
                value = data.area_total
            )
        )
        llContent.addView(
            NameValueView(
                this,
                name = getString(R.string.news_tv_manager_left_2),
                value = data.manager
            )
        )
        llContent.addView(
            NameValueView(
                this,
                name = getString(R.string.news_tv_realprice_left_2),
                value = data.fund_total
            )
        )
        llContent.addView(
            NameValueView(
                this,
                name = getString(R.string.news_tv_sectionname_left_2),
                value = data.doc_level
            )
        )
        llContent.addView(
            NameValueView(
                this,
                name = getString(R.string.news_tv_area_left_2),
                value = data.doc_num
            )
        )
        llContent.addView(
            NameValueView(
                this,
                name = getString(R.string.news_tv_workstatus_left_2),
                value = data.build_credit_code
            )
        )

        //填充基本信息内容
        val msg = Message()
        // The basic info reaches the fragment wrapped in a Message, and this what value travels
        // with it to setData.
        msg.what = 33233
        msg.obj = data.basic_info
        // The safe call skips forwarding if initPage has not created the fragment.
        projectBasicInfoFragment?.setData(msg)
    }

    /**
     * Failure path. It shows the same ten labels in the same order as setAchieveDetail, each with
     * "--". The title and the tab fragments are left unchanged.
     */
    override fun setAchieveDetailErr() {
        llContent.removeAllViews()
        llContent.addView(
            NameValueView(
                this,
                name = getString(R.string.news_tv_companyname_left_2),
                value = "--"
            )
        )
        llContent.addView(
            NameValueView(
                this,
                name = getString(R.string.news_tv_contractprice_left_2),
                value = "--"
            )
        )
        llContent.addView(
            NameValueView(
                this,
                name = getString(R.string.news_tv_type_left_2),
                value = "--"
            )
        )
        llContent.addView(
            NameValueView(
                this,
                name = getString(R.string.news_tv_starttime_left_2),
                value = "--"
            )
        )
        llContent.addView(
            NameValueView(
                this,
                name = getString(R.string.news_tv_submittime_left_2),
                value = "--"
            )
        )
        llContent.addView(
            NameValueView(
                this,
                name = getString(R.string.news_tv_manager_left_2),
                value = "--"
            )
        )
        llContent.addView(
            NameValueView(
                this,
                name = getString(R.string.news_tv_realprice_left_2),
                value = "--"
            )
        )
        llContent.addView(
            NameValueView(
                this,
                name = getString(R.string.news_tv_sectionname_left_2),
                value = "--"
            )
        )
        llContent.addView(
            NameValueView(
                this,
                name = getString(R.string.news_tv_area_left_2),
                value = "--"
            )
        )
        llContent.addView(
            NameValueView(
                this,
                name = getString(R.string.news_tv_workstatus_left_2),
                value = "--"
            )
        )
    }

    /**
     * Assigned in initPage. It is the only tab the activity keeps a reference to, because it gets
     * its data pushed from here rather than loading by id.
     */
    private var projectBasicInfoFragment: ProjectBasicInfoFragment? = null

    /**
     * Titles and fragments are paired by position, so the six titles must stay in the same order
     * as the six fragments added below.
     */
    fun initPage() {
        val fragments = ArrayList<Fragment>()
        val titles: MutableList<String> =
            mutableListOf("工程基本信息", "招投标信息", "合同登记信息", "施工图审查", "施工许可", "竣工验收")
        projectBasicInfoFragment = ProjectBasicInfoFragment.newInstance()
        projectBasicInfoFragment?.let { fragments.add(it) }
        // Each of the five remaining tabs is created with projectId and the same QGJZSCJG source
        // id.
        fragments.add(AchieveBidInfoFragment.newInstance(projectId = projectId,source_id = EnumAchieveSource.QGJZSCJG.source_id))
        fragments.add(AchieveAgreementInfoFragment.newInstance(projectId,source_id = EnumAchieveSource.QGJZSCJG.source_id))
        fragments.add(AchieveCheckInfoFragment.newInstance(projectId,source_id = EnumAchieveSource.QGJZSCJG.source_id))
        fragments.add(AchieveBuildInfoFragment.newInstance(projectId,source_id = EnumAchieveSource.QGJZSCJG.source_id))
        fragments.add(AchieveCompletedInfoFragment.newInstance(projectId,source_id = EnumAchieveSource.QGJZSCJG.source_id))

        // Binds the tab layout to the pager, using the title list and fragment list built above.
        tabLayout.attachViewPager(viewPager, titles, fragments, this)
    }

    /**
     * Returns the page name the base class asks for, the same text used as the screen title.
     */
    override fun setUmPageName(): String {
        return "业绩详情"
    }

    /**
     * Along with the two overrides below, this returns true to switch on the matching base-class
     * behaviour for this screen.
     */
    override fun useEventBus(): Boolean {
        return true
    }

    override fun useStatusBarDarkFont(): Boolean {
        return true
    }

    override fun useFragment(): Boolean {
        return true
    }
}
