/*
 * Shows the detail page for one project record. The activity reads a project id from its launching
 * intent, sets up two vertical lists and the click handlers, then asks the injected presenter to
 * load that record. The presenter answers through setAchieveDetailCQ, which fills a label/value
 * list, the collapsible content text and two optional lists, or through setAchieveDetailCQErr,
 * which fills the same labels with "--". The share button builds a link carrying a DES-encoded
 * query for the same project id and passes it to the share dialog.
 */
package com.zenvevel.news.task.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.animation.Animation
import android.view.animation.RotateAnimation

import androidx.recyclerview.widget.LinearLayoutManager

import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.extension.clipboard
import com.zenvevel.common.extension.gone
import com.zenvevel.common.extension.ifBlankTo
import com.zenvevel.common.extension.visible
import com.zenvevel.common.util.encypt.DesEncypt
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.news.R
import com.zenvevel.news.task.di.component.DaggerAchieveDetailCQComponent
import com.zenvevel.news.task.di.module.AchieveDetailCQModule
import com.zenvevel.news.task.entity.AchieveDetailCQE
import com.zenvevel.news.task.mvp.contract.AchieveDetailCQContract
import com.zenvevel.news.task.mvp.presenter.AchieveDetailCQPresenter
import com.zenvevel.news.task.mvp.ui.adapter.AdapterCQPeople
import com.zenvevel.news.task.mvp.ui.adapter.AdapterCQStructure
import com.zenvevel.news.wiget.NameValueView
import com.jakewharton.rxbinding2.view.RxView
import com.jess.arms.di.component.AppComponent
import com.umeng.socialize.ShareAction
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import kotlinx.android.synthetic.main.news_activity_achieve_detail_c_q.*

import java.net.URLEncoder
import java.util.ArrayList
import java.util.concurrent.TimeUnit

/**
 * Dagger injection in setupActivityComponent supplies mPresenter. initData calls it through a safe
 * call, so if injection has not happened the load request is skipped without an error.
 */
class AchieveDetailCQActivity : IBaseActivity<AchieveDetailCQPresenter>(), AchieveDetailCQContract.View {

    companion object {
        /**
         * The id is stored under "project_id", the key initData reads back. Leaving projectId out
         * stores a null extra.
         */
        fun newIntent(aty: Activity, projectId: Int? = null): Intent {
            val intent = Intent(aty, AchieveDetailCQActivity::class.java)
            intent.putExtra("project_id", projectId)
            return intent
        }
    }

    private var projectId: Int? = null
    private var rotateAnimationN: RotateAnimation? = null
    private var rotateAnimationS: RotateAnimation? = null
    /**
     * True means the next click on the expand row expands the text. Each click flips the flag
     * after acting on it.
     */
    private var businessScopeExpand = true
    private val adapterPeople = AdapterCQPeople()
    private val adapterStructure = AdapterCQStructure()

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerAchieveDetailCQComponent
                .builder()
                .appComponent(appComponent)
                .achieveDetailCQModule(AchieveDetailCQModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.news_activity_achieve_detail_c_q
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("业绩详情")
        // A missing extra yields -1, and that value is then sent to the presenter as the string
        // "-1".
        projectId = intent!!.getIntExtra("project_id", -1)
        recyclerView1.layoutManager = LinearLayoutManager(this)
        recyclerView1.adapter = adapterPeople
        recyclerView2.layoutManager = LinearLayoutManager(this)
        recyclerView2.adapter = adapterStructure
        initAni()
        initListener()
        mPresenter?.getAchieveDetailCQ(projectId.toString())
    }

    private fun initAni() {
        // Turns the arrow from 0 to -180 degrees around its own centre over 300 ms. setFillAfter
        // keeps the arrow flipped once the animation ends, instead of snapping back.
        rotateAnimationS = RotateAnimation(0f, -180f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        rotateAnimationS?.setFillAfter(true)
        rotateAnimationS?.duration = 300
        // The reverse turn, from -180 back to 0, used when the text collapses. It also keeps its
        // end position.
        rotateAnimationN = RotateAnimation(-180f, 0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        rotateAnimationN?.setFillAfter(true)
        rotateAnimationN?.duration = 300
    }

    private fun initListener() {
        tvProjectName.clipboard()
        // throttleFirst lets the first click through and drops any further clicks in the next 500
        // ms. A fast double tap therefore toggles once, not twice.
        RxView.clicks(rlContentExpand)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe({
                    // With the flag true, the text shows every line, the label changes to the
                    // collapse text, and the arrow turns. With the flag false, the text is limited
                    // to 3 lines again. For example, with 5 lines of content, the first click
                    // shows all 5 and the second cuts back to 3.
                    if (businessScopeExpand) {
                        contentImg.startAnimation(rotateAnimationS)
                        tvContentExpand.text = "收起"
                        tvLastContent.maxLines = Integer.MAX_VALUE
                    } else {
                        contentImg.startAnimation(rotateAnimationN)
                        tvContentExpand.text = "展开"
                        tvLastContent.maxLines = 3
                    }
                    businessScopeExpand = !businessScopeExpand
                }, { it.printStackTrace() })

        RxView.clicks(shareImgpot)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe({
                    // The encoded sign is URL-encoded as UTF-8, so the whole string travels as one
                    // value of the sign query parameter.
                    val opUrl = "https://news.example/JiJianTong?op=share_bid&sign=${URLEncoder.encode(desEncryptionStr(), "utf-8")}"
                    DialogUtil.showShareDialog(this, object: DialogUtil.Companion.ShareCallBack {
                        override fun linkCallBack() {
                        }

                        override fun refeshCallBack() {
                        }

                        // Only this callback does work; the others are empty. The project name
                        // read at share time is the title, the description is a single space, and
                        // the app icon is the thumbnail.
                        override fun share(shareAction: ShareAction) {
                            val title = tvProjectName.text.toString()
                            val web = UMWeb(opUrl, title, " ", UMImage(this@AchieveDetailCQActivity, R.mipmap.icon_512))
                            shareAction.withMedia(web).share()
                        }

                        override fun downloadFallBack() {
                        }
                    }, otherList = ArrayList())
                }, { it.printStackTrace() })
    }

    /**
     * Builds the plain text "cate=11&id=<projectId>", for example "cate=11&id=42", and DES-encodes
     * it with a fixed key. A null result from the encoder becomes an empty string.
     */
    internal fun desEncryptionStr(): String {
        val str = "&id=$projectId"
        val begincode = DesEncypt.encode("DES_KEY_PLACEHOLDER", "cate=11$str") ?: ""
        return begincode
    }

    override fun setAchieveDetailCQ(data: AchieveDetailCQE) {
        tvProjectName.text = data.projectName ?: ""
        // Clearing first means a repeated call replaces the rows instead of appending a second
        // set.
        llContent.removeAllViews()
        llContent.addView(NameValueView(this, name = "项目建设管理单位：", value = data.managementUnit))
        llContent.addView(NameValueView(this, name = "类型：", value = data.projectType))
        llContent.addView(NameValueView(this, name = "合同段名称：", value = data.contractName))
        llContent.addView(NameValueView(this, name = "联合体业绩：", value = data.consortium))
        llContent.addView(NameValueView(this, name = "技术等级：", value = data.level))
        llContent.addView(NameValueView(this, name = "开始桩号：", value = data.startCode))
        llContent.addView(NameValueView(this, name = "合同价(万元)：", value = data.contractMoney.toString()))
        llContent.addView(NameValueView(this, name = "结算价(万元)：", value = data.finalMoney.toString()))
        llContent.addView(NameValueView(this, name = "开工时间：", value = data.startTime))
        llContent.addView(NameValueView(this, name = "交工时间：", value = data.submitTime))
        llContent.addView(NameValueView(this, name = "竣工时间：", value = data.endTime))
        llContent.addView(NameValueView(this, name = "合同段长度(公里)：", value = data.contractLength.toString()))
        llContent.addView(NameValueView(this, name = "项目所在省：", value = data.province))
        llContent.addView(NameValueView(this, name = "项目所在城市：", value = data.city))
        // Blank or missing content is shown as "--".
        tvLastContent.text = data.projectContent.ifBlankTo("--")

        // lineCount is only known after the text has been laid out, so the check is posted to run
        // after layout. Content of 3 lines or fewer hides the expand row. Longer content is cut to
        // 3 lines and shows the row, which matches the flag's starting value of true (expand
        // next).
        tvLastContent.post {
            if (tvLastContent.lineCount <= 3) {
                rlContentExpand.gone()
            } else {
                tvLastContent.maxLines = 3
                rlContentExpand.visible()
            }
        }

        // A null or empty person list hides its header, list and divider. Otherwise they are shown
        // and setNewData replaces the adapter's items.
        if (data.personList == null || data.personList.isEmpty()) {
            tvBridge.gone()
            recyclerView1.gone()
            lineBridge.gone()
        } else {
            tvBridge.visible()
            recyclerView1.visible()
            lineBridge.visible()
            adapterPeople.setNewData(data.personList)
        }

        // Same rule for the structure list, except this section has no divider to toggle.
        if (data.structureList == null || data.structureList.isEmpty()) {
            tvTunnel.gone()
            recyclerView2.gone()
        } else {
            tvTunnel.visible()
            recyclerView2.visible()
            adapterStructure.setNewData(data.structureList)
        }
    }

    /**
     * Writes the same fourteen labels, in the same order as the success path, each with "--". The
     * project name, content text and both lists are left as they were.
     */
    override fun setAchieveDetailCQErr() {
        llContent.removeAllViews()
        llContent.addView(NameValueView(this, name = "项目建设管理单位：", value = "--"))
        llContent.addView(NameValueView(this, name = "类型：", value = "--"))
        llContent.addView(NameValueView(this, name = "合同段名称：", value = "--"))
        llContent.addView(NameValueView(this, name = "联合体业绩：", value = "--"))
        llContent.addView(NameValueView(this, name = "技术等级：", value = "--"))
        llContent.addView(NameValueView(this, name = "开始桩号：", value = "--"))
        llContent.addView(NameValueView(this, name = "合同价(万元)：", value = "--"))
        llContent.addView(NameValueView(this, name = "结算价(万元)：", value = "--"))
        llContent.addView(NameValueView(this, name = "开工时间：", value = "--"))
        llContent.addView(NameValueView(this, name = "交工时间：", value = "--"))
        llContent.addView(NameValueView(this, name = "竣工时间：", value = "--"))
        llContent.addView(NameValueView(this, name = "合同段长度(公里)：", value = "--"))
        llContent.addView(NameValueView(this, name = "项目所在省：", value = "--"))
        llContent.addView(NameValueView(this, name = "项目所在城市：", value = "--"))
    }

    /**
     * Returns the fixed page name, the same text as the title set in initData.
     */
    override fun setUmPageName(): String {
        return "业绩详情"
    }

    override fun useStatusBarDarkFont(): Boolean {
        return true
    }

}
