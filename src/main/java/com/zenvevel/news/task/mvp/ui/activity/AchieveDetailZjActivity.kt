/*
 * Shows the detail of one project record and lets the user share a link to it. The project id
 * arrives as the "project_id" intent extra, which newIntent writes and initData reads. initData
 * asks the presenter for the detail, and the presenter answers through setAchieveDetailZJ with the
 * data or through setAchieveDetailZJErr on failure. Both methods rebuild the same 25 label rows in
 * llContent, in the same order. The share button builds its link from the DES-encoded project id,
 * and the share title is read from the project-name view.
 */
package com.zenvevel.news.task.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.extension.clipboard
import com.zenvevel.common.extension.ifBlankTo
import com.zenvevel.common.extension.orZero
import com.zenvevel.common.util.addPrefixAndSuffix
import com.zenvevel.common.util.encypt.DesEncypt
import com.zenvevel.news.R
import com.zenvevel.news.task.di.component.DaggerAchieveDetailZjComponent
import com.zenvevel.news.task.di.module.AchieveDetailZjModule
import com.zenvevel.news.task.entity.AchieveDetailZJE
import com.zenvevel.news.task.mvp.contract.AchieveDetailZjContract
import com.zenvevel.news.task.mvp.presenter.AchieveDetailZjPresenter
import com.zenvevel.news.task.mvp.ui.adapter.AdapterProjectContent
import com.zenvevel.news.wiget.NameValueView
import com.zenvevel.common.view.layer.DialogUtil
import com.jakewharton.rxbinding2.view.RxView
import com.jess.arms.di.component.AppComponent
import com.umeng.socialize.ShareAction
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import kotlinx.android.synthetic.main.news_activity_achieve_detail_zj.*

import java.net.URLEncoder
import java.util.concurrent.TimeUnit

class AchieveDetailZjActivity : IBaseActivity<AchieveDetailZjPresenter>(), AchieveDetailZjContract.View {
    /**
     * Set only in initData; after that it is never null, because getIntExtra falls back to -1 when
     * the extra is absent.
     */
    private var projectId: Int? = null
    private val adapter = AdapterProjectContent()

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.news_activity_achieve_detail_zj
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("业绩详情")

        // The key must match the one written by newIntent; a missing extra yields -1, which is
        // then sent to the presenter as "-1".
        projectId = intent.getIntExtra("project_id", -1)

        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter

        // Listeners are wired before the request starts, so the share button is already active
        // while the detail is still loading.
        initListener()
        // mPresenter is filled by setupActivityComponent's inject call; the safe call skips the
        // request if no presenter was injected.
        mPresenter?.getAchieveDetail(projectId.toString())
    }

    private fun initListener() {
        RxView.clicks(shareImgpot)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                // Built at click time from the current projectId. The encoded sign is URL-encoded
                // so characters that are reserved in a query string reach the server intact.
                val shareUrl = "https://news.example/app?op=share_bid&sign=${URLEncoder.encode(desEncryptionStr(), "utf-8")}"
                DialogUtil.showShareDialog(this, object : DialogUtil.Companion.ShareCallBack {
                    override fun refeshCallBack() {
                    }

                    override fun linkCallBack() {
                    }


                    override fun downloadFallBack() {
                    }

                    override fun share(shareAction: ShareAction) {
                        val url = shareUrl
                        // Read from the view when sharing, so before any data arrives, or after a
                        // blank name, the title is whatever tvProjectName shows, such as "--".
                        val title = tvProjectName.text.toString()
                        val thumb = UMImage(this@AchieveDetailZjActivity, R.mipmap.icon_512)

                        shareAction.withMedia(UMWeb(url, title, " ", thumb)).share()
                    }
                }, otherList = arrayListOf())
            }) {
                it.printStackTrace()
            }
        tvProjectName.clipboard()
    }

    // DES-encrypted query parameters used as the share link's sign
    fun desEncryptionStr(): String {
        // For projectId 12 this is "cate=7&id=12"; a null id would produce "id=null".
        val param = "cate=7&id=${projectId}"
        // A null result from the encoder becomes an empty string, so the sign in the share URL is
        // then empty.
        return DesEncypt.encode("YOUR_KEY", param) ?: ""
    }

    override fun setAchieveDetailZJ(data: AchieveDetailZJE) {
        tvProjectName.text = data.projectName.ifBlankTo("--")
        // Clearing first means a repeated delivery replaces the rows instead of appending a second
        // set.
        llContent.removeAllViews()
        llContent.addView(NameValueView(this, name = "合同段名称：", value = data.sectionName))
        llContent.addView(NameValueView(this, name = "所在省份：", value = data.province))
        llContent.addView(NameValueView(this, name = "合同段开始桩号：", value = data.beginCode))
        llContent.addView(NameValueView(this, name = "合同段结束桩号：", value = data.endCode))
        llContent.addView(NameValueView(this, name = "工程类别：", value = data.type))
        llContent.addView(NameValueView(this, name = "技术等级：", value = data.typeLevel))
        llContent.addView(NameValueView(this, name = "项目经理：", value = data.manager))
        llContent.addView(NameValueView(this, name = "项目总工、技术负责人：", value = data.engineer))
        llContent.addView(NameValueView(this, name = "项目副经理：", value = data.assManager))
        llContent.addView(NameValueView(this, name = "安全负责人：", value = data.security))
        // A null price becomes zero before the template, so the row shows a number with the 万元
        // suffix rather than "null".
        llContent.addView(NameValueView(this, name = "合同价：", value = "${data.contractPrice.orZero()}".addPrefixAndSuffix("", "万元")))
        llContent.addView(NameValueView(this, name = "计算价：", value = "${data.settlementPrice.orZero()}".addPrefixAndSuffix("", "万元")))
        llContent.addView(NameValueView(this, name = "开工时间：", value = data.startTime))
        llContent.addView(NameValueView(this, name = "竣工时间：", value = data.endTime))
        llContent.addView(NameValueView(this, name = "交工时间：", value = data.submitTime))
        llContent.addView(NameValueView(this, name = "质量评定结果：", value = data.property))
        llContent.addView(NameValueView(this, name = "交工验收报告：", value = data.checkReport))
        llContent.addView(NameValueView(this, name = "发证机关：", value = data.checkLicenceDepart))
        llContent.addView(NameValueView(this, name = "竣工验收鉴定书：", value = data.endCheck))
        llContent.addView(NameValueView(this, name = "竣工验收备案机关：", value = data.submitRecordDepart))
        llContent.addView(NameValueView(this, name = "竣工验收备案时间：", value = data.submitRecordTime))
        llContent.addView(NameValueView(this, name = "建设单位全称：", value = data.buildCompany))
        llContent.addView(NameValueView(this, name = "承包类型：", value = data.contractType))
        llContent.addView(NameValueView(this, name = "项目规模：", value = data.scale))
        llContent.addView(NameValueView(this, name = "项目获奖情况：", value = data.reward))

        // Replaces the list contents with the detail entries of this result.
        adapter.setNewData(data.detailList)

    }

    /**
     * Rebuilds the same 25 labels as setAchieveDetailZJ with "--" values. The project name and the
     * adapter list are not touched here, so they keep whatever they showed before.
     */
    override fun setAchieveDetailZJErr() {
        llContent.removeAllViews()
        llContent.addView(NameValueView(this, name = "合同段名称：", value = "--"))
        llContent.addView(NameValueView(this, name = "所在省份：", value = "--"))
        llContent.addView(NameValueView(this, name = "合同段开始桩号：", value = "--"))
        llContent.addView(NameValueView(this, name = "合同段结束桩号：", value = "--"))
        llContent.addView(NameValueView(this, name = "工程类别：", value = "--"))
        llContent.addView(NameValueView(this, name = "技术等级：", value = "--"))
        llContent.addView(NameValueView(this, name = "项目经理：", value = "--"))
        llContent.addView(NameValueView(this, name = "项目总工、技术负责人：", value = "--"))
        llContent.addView(NameValueView(this, name = "项目副经理：", value = "--"))
        llContent.addView(NameValueView(this, name = "安全负责人：", value = "--"))
        llContent.addView(NameValueView(this, name = "合同价：", value = "--"))
        llContent.addView(NameValueView(this, name = "计算价：", value = "--"))
        llContent.addView(NameValueView(this, name = "开工时间：", value = "--"))
        llContent.addView(NameValueView(this, name = "竣工时间：", value = "--"))
        llContent.addView(NameValueView(this, name = "交工时间：", value = "--"))
        llContent.addView(NameValueView(this, name = "质量评定结果：", value = "--"))
        llContent.addView(NameValueView(this, name = "交工验收报告：", value = "--"))
        llContent.addView(NameValueView(this, name = "发证机关：", value = "--"))
        llContent.addView(NameValueView(this, name = "竣工验收鉴定书：", value = "--"))
        llContent.addView(NameValueView(this, name = "竣工验收备案机关：", value = "--"))
        llContent.addView(NameValueView(this, name = "竣工验收备案时间：", value = "--"))
        llContent.addView(NameValueView(this, name = "建设单位全称：", value = "--"))
        llContent.addView(NameValueView(this, name = "承包类型：", value = "--"))
        llContent.addView(NameValueView(this, name = "项目规模：", value = "--"))
        llContent.addView(NameValueView(this, name = "项目获奖情况：", value = "--"))
    }

    /**
     * Builds the Dagger component with this activity as the view for AchieveDetailZjModule; inject
     * then fills mPresenter, which initData relies on.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerAchieveDetailZjComponent.builder()
            .appComponent(appComponent)
            .achieveDetailZjModule(AchieveDetailZjModule(this))
            .build()
            .inject(this)
    }

    override fun useStatusBarDarkFont() = true
    override fun setUmPageName() = "业绩详情"

    companion object {
        /**
         * Puts the id under the same "project_id" key that initData reads.
         */
        fun newIntent(aty: Activity, projectId: Int? = null): Intent {
            val intent = Intent(aty, AchieveDetailZjActivity::class.java)
            intent.putExtra("project_id", projectId)
            return intent
        }
    }

}
